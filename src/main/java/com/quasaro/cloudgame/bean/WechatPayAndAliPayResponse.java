/*
 * One reply type serves the WeChat, QQ and Alipay orders: status and msg plus the payment data
 * parsed into a shared WeChatQQPayEntity.
 */
package com.quasaro.cloudgame.bean;

import com.quasaro.cloudgame.module.entity.WeChatQQPayEntity;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson response of a WeChat / QQ / Alipay order.
 */
public class WechatPayAndAliPayResponse implements Serializable {
    @SerializedName("status")
    private int status;
    @SerializedName("msg")
    private String msg;
    /**
     * Null when the reply carries no data object, so check it before reading any payment field.
     */
    @SerializedName("data")
    private WeChatQQPayEntity data;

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

    public WeChatQQPayEntity getData() {
        return data;
    }

    public void setData(WeChatQQPayEntity data) {
        this.data = data;
    }
}
