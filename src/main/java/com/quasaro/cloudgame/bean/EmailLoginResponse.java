/*
 * Parses the e-mail login reply. Status and message wrap a data object that Gson maps onto
 * LoginEntity.
 */
package com.quasaro.cloudgame.bean;

import com.quasaro.cloudgame.module.login.entity.LoginEntity;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson response of the e-mail login.
 */
public class EmailLoginResponse implements Serializable {
    @SerializedName("status")
    private int status;
    @SerializedName("msg")
    private String msg;
    /**
     * Null when data is absent; otherwise LoginEntity's own mapping decides which login keys are
     * read.
     */
    @SerializedName("data")
    private LoginEntity data;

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

    public LoginEntity getData() {
        return data;
    }

    public void setData(LoginEntity data) {
        this.data = data;
    }
}
