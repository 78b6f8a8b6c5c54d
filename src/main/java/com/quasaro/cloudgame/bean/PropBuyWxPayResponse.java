/*
 * Holds a decoded JSON reply with a message, a status, a WeChatQQPayEntity payload and a trade
 * number, each exposed through plain getters and setters.
 */
package com.quasaro.cloudgame.bean;

import com.quasaro.cloudgame.module.entity.WeChatQQPayEntity;
import com.google.gson.annotations.SerializedName;

public class PropBuyWxPayResponse {


    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private WeChatQQPayEntity data;
    @SerializedName("status")
    private int status;
    /**
     * Read from the top level of the reply, beside "data" rather than inside it; this field stays
     * null if the reply has no top-level "trade_no".
     */
    @SerializedName("trade_no")
    private String trade_no;

    public WeChatQQPayEntity getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public String getTrade_no() {
        return trade_no;
    }

    public void setData(WeChatQQPayEntity data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTrade_no(String trade_no) {
        this.trade_no = trade_no;
    }
}
