/*
 * Parses the reply for one message: status and msg at the top, then DataBean with the message id,
 * content and time, and inside it a ContentBean under a second data key. Two content keys exist at
 * different depths, so getData().getContent() and getData().getData().getContent() read different
 * values.
 */
package com.quasaro.cloudgame.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson response of reading one message.
 */
public class MsgCenterReadResponse implements Serializable {
    @SerializedName("status")
    private int status;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * Id as a string; the time below stays an unparsed string too.
         */
        @SerializedName("id")
        private String id;
        @SerializedName("content")
        private String content;
        /**
         * created_at maps to createdAt; the Java name differs from the JSON key.
         */
        @SerializedName("created_at")
        private String createdAt;
        /**
         * Nested data key inside data; for
         * {"data":{"content":"a","data":{"title":"t","content":"b"}}} the outer getContent gives a
         * and this bean's getContent gives b.
         */
        @SerializedName("data")
        private ContentBean data;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public ContentBean getData() {
            return data;
        }

        public void setData(ContentBean data) {
            this.data = data;
        }

        /**
         * Both fields stay null when the inner data object is missing or lacks them.
         */
        public static class ContentBean implements Serializable {
            @SerializedName("title")
            private String title;
            @SerializedName("content")
            private String content;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }
}
