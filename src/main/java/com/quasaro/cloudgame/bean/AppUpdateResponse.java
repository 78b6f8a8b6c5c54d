/*
 * Models a version-check response: status, message and data holding a version code and name, a
 * download URL, a title, content text, a force-upgrade flag and two QQ fields. Every field is
 * bound with @SerializedName, and all but one Java name match their JSON keys.
 */
package com.quasaro.cloudgame.bean;

import com.google.gson.annotations.SerializedName;

public class AppUpdateResponse {

    @SerializedName("data")
    private DataBean data;
    @SerializedName("msg")
    private String msg;
    @SerializedName("status")
    private int status;

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static class DataBean {

        @SerializedName("content")
        private String content;
        /**
         * An int flag rather than a boolean, so it reads as 0 when the key is missing and needs an
         * explicit comparison.
         */
        @SerializedName("is_force_upgrade")
        private int is_force_upgrade;
        @SerializedName("qq")
        private String qq;
        /**
         * The one field whose Java name differs from its key: JSON qq_key lands in qqKey, so this
         * annotation must stay.
         */
        @SerializedName("qq_key")
        private String qqKey;
        @SerializedName("title")
        private String title;
        /**
         * An int that can be compared numerically, while version_name is free text meant for
         * display.
         */
        @SerializedName("version_code")
        private int version_code;
        @SerializedName("version_name")
        private String version_name;
        /**
         * Kept as a plain string; no URL validation happens here.
         */
        @SerializedName("version_url")
        private String version_url;

        public String getContent() {
            return content;
        }

        public int getIs_force_upgrade() {
            return is_force_upgrade;
        }

        public String getQq() {
            return qq;
        }

        public String getQqKey() {
            return qqKey;
        }

        public String getTitle() {
            return title;
        }

        public int getVersion_code() {
            return version_code;
        }

        public String getVersion_name() {
            return version_name;
        }

        public String getVersion_url() {
            return version_url;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setIs_force_upgrade(int is_force_upgrade) {
            this.is_force_upgrade = is_force_upgrade;
        }

        public void setQq(String qq) {
            this.qq = qq;
        }

        public void setQqKey(String qqKey) {
            this.qqKey = qqKey;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setVersion_code(int version_code) {
            this.version_code = version_code;
        }

        public void setVersion_name(String version_name) {
            this.version_name = version_name;
        }

        public void setVersion_url(String version_url) {
            this.version_url = version_url;
        }
    }
}
