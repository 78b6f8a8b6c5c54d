/*
 * Keeps only status and msg from the theme reply, so a caller can tell the outcome but gets no
 * theme fields from this class.
 */
package com.quasaro.cloudgame.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson response of a game theme.
 */
public class IndexGameThemeResponse implements Serializable {
    /**
     * An int, so a missing key reads as 0.
     */
    @SerializedName("status")
    private int status;
    @SerializedName("msg")
    private String msg;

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
}
