/*
 * Parses the play-cost check reply. Status and message wrap a data object with one membership
 * value.
 */
package com.quasaro.cloudgame.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson response of userGame/checkCost.
 */
public class CheckGameResponse implements Serializable {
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
         * Boxed Boolean, so it is null when the key is missing or null. Unboxing it straight into
         * a boolean then throws NullPointerException.
         */
        @SerializedName("is_member")
        private Boolean isMember;

        public Boolean getIsMember() {
            return isMember;
        }

        public void setIsMember(Boolean isMember) {
            this.isMember = isMember;
        }
    }
}
