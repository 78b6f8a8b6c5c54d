/*
 * Serializable, Gson-mapped reply to an image upload: status, msg, time and version_time wrap a
 * DataDTO holding a url and an as_user_token string.
 */
package com.quasaro.cloudgame.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UploadImgResposne implements Serializable {

    @SerializedName("data")
    private DataDTO data;
    @SerializedName("msg")
    private String msg;
    /**
     * Boxed Integer, so a missing key leaves null rather than 0, and unboxing it, for example
     * comparing getStatus() with an int using ==, throws NullPointerException.
     */
    @SerializedName("status")
    private Integer status;
    @SerializedName("time")
    private Integer time;
    @SerializedName("version_time")
    private Integer versionTime;

    public DataDTO getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getTime() {
        return time;
    }

    public Integer getVersionTime() {
        return versionTime;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTime(Integer time) {
        this.time = time;
    }

    public void setVersionTime(Integer versionTime) {
        this.versionTime = versionTime;
    }

    /**
     * Fields here have no annotations, so Gson matches the keys url and as_user_token by field
     * name; renaming either field breaks that mapping.
     */
    public static class DataDTO implements Serializable{

        private String url;
        private String as_user_token;

        public String getUrl() {
            return url;
        }

        public String getAs_user_token() {
            return as_user_token;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setAs_user_token(String as_user_token) {
            this.as_user_token = as_user_token;
        }
    }
}
