/*
 * Parses the notice list reply in three levels: the top holds status, msg and data, data wraps a
 * list, and each list entry is a ListBean with text fields plus a nested jump object. Any level
 * can be null when its key is missing, so callers walk getData, then getList, then each entry with
 * null checks.
 */
package com.quasaro.cloudgame.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson response of message/noticeListV2.
 */
public class LikeAndCommentRep implements Serializable {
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
        @SerializedName("list")
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable {
            /**
             * Ids are held as strings here, so compare them with equals rather than as numbers.
             */
            @SerializedName("id")
            private String id;
            @SerializedName("title")
            private String title;
            @SerializedName("desc")
            private String desc;
            /**
             * img_url is taken as given; no URL check happens here.
             */
            @SerializedName("img_url")
            private String img_url;
            @SerializedName("nickname")
            private String nickname;
            /**
             * date and created_at are two separate keys, both kept as raw strings with no parsing
             * into a time type.
             */
            @SerializedName("date")
            private String date;
            @SerializedName("created_at")
            private String createdAt;
            /**
             * jump_id and the jump object are read independently; either may be present without
             * the other.
             */
            @SerializedName("jump_id")
            private String jump_id;
            /**
             * MessageJump comes from another package and is referenced by its full name rather
             * than an import; Gson builds it from the nested jump object or leaves it null.
             */
            @SerializedName("jump")
            private com.quasaro.cato.bean.MessageJump jump;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public String getImg_url() {
                return img_url;
            }

            public void setImg_url(String img_url) {
                this.img_url = img_url;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public String getCreatedAt() {
                return createdAt;
            }

            public void setCreatedAt(String createdAt) {
                this.createdAt = createdAt;
            }

            public String getJump_id() {
                return jump_id;
            }

            public void setJump_id(String jump_id) {
                this.jump_id = jump_id;
            }

            public com.quasaro.cato.bean.MessageJump getJump() {
                return jump;
            }

            public void setJump(com.quasaro.cato.bean.MessageJump jump) {
                this.jump = jump;
            }
        }
    }
}
