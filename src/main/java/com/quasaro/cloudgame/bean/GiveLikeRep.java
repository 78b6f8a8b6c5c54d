/*
 * Holds the parsed reply to a comment like: status and msg sit at the top, and the like state sits
 * in the nested DataBean, which stays null when the reply has no data object.
 */
package com.quasaro.cloudgame.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson response of api/game/likeComment. clickPosition is set by the caller.
 */
public class GiveLikeRep implements Serializable {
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
         * Kept as an int, so a missing is_like key reads as 0.
         */
        @SerializedName("is_like")
        private int is_like;
        /**
         * Gson fills this only when the reply has a clickPosition key; otherwise it is 0 until
         * setClickPosition runs.
         */
        @SerializedName("clickPosition")
        private int clickPosition;

        public int getIs_like() {
            return is_like;
        }

        public void setIs_like(int is_like) {
            this.is_like = is_like;
        }

        public int getClickPosition() {
            return clickPosition;
        }

        public void setClickPosition(int clickPosition) {
            this.clickPosition = clickPosition;
        }
    }
}
