/*
 * Parses the unread reply into status, msg and a bare int count under data.
 */
package com.quasaro.cloudgame.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson response of message/unread.
 */
public class MsgCenterUnReadNumResponse implements Serializable {
    @SerializedName("status")
    private int status;
    @SerializedName("msg")
    private String msg;
    /** The number of unread messages. */
    @SerializedName("data")
    private int data;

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

    /**
     * No setter exists; Gson sets the field by reflection, and a missing data key leaves 0.
     */
    public int getData() {
        return data;
    }
}
