/*
 * Models a response with status, message and a data object describing a user account: numeric ids,
 * tokens, messaging credentials, profile fields and a version id. Each field carries
 * @SerializedName with the same text as its name. Renaming a Java field therefore keeps the JSON
 * mapping, but editing an annotation changes which key is read.
 */
package com.quasaro.cloudgame.bean;

import com.google.gson.annotations.SerializedName;

public class AccountFangQiDestroyResponse {

    @SerializedName("data")
    private DataDTO data;
    @SerializedName("msg")
    private String msg;
    @SerializedName("status")
    private int status;

    public DataDTO getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Account snapshot. The int fields default to 0 and the String fields to null when their keys
     * are missing.
     */
    public static class DataDTO {

        /**
         * An int, so a value outside the int range makes Gson parsing fail rather than wrap
         * around.
         */
        @SerializedName("area")
        private int area;
        /**
         * A token kept as an opaque string and never parsed here.
         */
        @SerializedName("as_user_token")
        private String as_user_token;
        @SerializedName("channel_key")
        private String channel_key;
        /**
         * Kept as raw text; no date parsing happens in this class.
         */
        @SerializedName("created_at")
        private String created_at;
        /**
         * Numeric, unlike the string keys around it, so a quoted non-numeric value from the server
         * would fail to parse.
         */
        @SerializedName("did")
        private int did;
        /**
         * Held as an int; a number too large for int fails during Gson parsing.
         */
        @SerializedName("expires_time")
        private int expires_time;
        @SerializedName("headimg")
        private String headimg;
        @SerializedName("id")
        private int id;
        /**
         * im_userId and im_user_id are separate JSON keys mapped to separate fields, so each must
         * be read from the one the server fills.
         */
        @SerializedName("im_userId")
        private String im_userId;
        @SerializedName("im_userSig")
        private String im_userSig;
        /**
         * Distinct from im_userId above even though the names look alike.
         */
        @SerializedName("im_user_id")
        private String im_user_id;
        @SerializedName("nickname")
        private String nickname;
        @SerializedName("sn")
        private String sn;
        /**
         * The account's own status, separate from the response status on the outer class.
         */
        @SerializedName("status")
        private int status;
        @SerializedName("user_key")
        private String user_key;
        /**
         * An int id, not a version string.
         */
        @SerializedName("version_id")
        private int version_id;

        public int getArea() {
            return area;
        }

        public String getAs_user_token() {
            return as_user_token;
        }

        public String getChannel_key() {
            return channel_key;
        }

        public String getCreated_at() {
            return created_at;
        }

        public int getDid() {
            return did;
        }

        public int getExpires_time() {
            return expires_time;
        }

        public String getHeadimg() {
            return headimg;
        }

        public int getId() {
            return id;
        }

        public String getIm_userId() {
            return im_userId;
        }

        public String getIm_userSig() {
            return im_userSig;
        }

        public String getIm_user_id() {
            return im_user_id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getSn() {
            return sn;
        }

        public int getStatus() {
            return status;
        }

        public String getUser_key() {
            return user_key;
        }

        public int getVersion_id() {
            return version_id;
        }

        public void setArea(int area) {
            this.area = area;
        }

        public void setAs_user_token(String as_user_token) {
            this.as_user_token = as_user_token;
        }

        public void setChannel_key(String channel_key) {
            this.channel_key = channel_key;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setDid(int did) {
            this.did = did;
        }

        public void setExpires_time(int expires_time) {
            this.expires_time = expires_time;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIm_userId(String im_userId) {
            this.im_userId = im_userId;
        }

        public void setIm_userSig(String im_userSig) {
            this.im_userSig = im_userSig;
        }

        public void setIm_user_id(String im_user_id) {
            this.im_user_id = im_user_id;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUser_key(String user_key) {
            this.user_key = user_key;
        }

        public void setVersion_id(int version_id) {
            this.version_id = version_id;
        }
    }
}
