/*
 * Carries a decoded login reply: Gson fills the message, the integer status and the LoginEntity
 * payload from their JSON keys.
 */
package com.quasaro.cloudgame.bean;

import com.quasaro.cloudgame.module.login.entity.LoginEntity;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PhoneLoginResponse implements Serializable {

    @SerializedName("msg")
    private String msg;

    @SerializedName("data")
    private LoginEntity data;
    @SerializedName("status")
    private int status;

    public LoginEntity getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Boxes the primitive status on return; setStatus unboxes its argument, so passing null there
     * throws NullPointerException.
     */
    public Integer getStatus() {
        return status;
    }

    public void setData(LoginEntity data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(Integer integer) {
        status = integer;
    }


}
