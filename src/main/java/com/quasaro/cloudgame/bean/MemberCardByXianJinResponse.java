/*
 * Holds a payment reply as Gson maps it: a status, a message, a trade number and a
 * WeChatQQPayEntity payload under "data". It is neither Parcelable nor Serializable, so it cannot
 * be put in an Intent or Bundle as it stands.
 */
package com.quasaro.cloudgame.bean;

import com.quasaro.cloudgame.module.entity.WeChatQQPayEntity;
import com.google.gson.annotations.SerializedName;

public class MemberCardByXianJinResponse {

    @SerializedName("data")
    private WeChatQQPayEntity data;
    @SerializedName("msg")
    private String msg;
    /**
     * A primitive int, so a missing "status" reads 0.
     */
    @SerializedName("status")
    private int status;
    /**
     * trade_no is read from the top level of the reply, beside "data" rather than inside it.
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
