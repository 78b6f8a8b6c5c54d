/*
 * Holds a decoded JSON reply that lists goods. Gson maps each key named in a SerializedName
 * annotation onto the matching field. The outer object carries a message, a numeric status and a
 * nested DataBean. The DataBean groups three lists of PayTypeV3InnerBean under separate keys, plus
 * one string key. Callers go through getData and then pick a list; nothing here checks the status
 * or fills in values.
 */
package com.quasaro.cloudgame.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PayTypeV3Rep {

    @SerializedName("msg")
    private String msg;

    /**
     * Stays null when the reply has no "data" object, so check it before reaching any of the
     * lists.
     */
    @SerializedName("data")
    private DataBean data;
    @SerializedName("status")
    private int status;

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static class DataBean {

        /**
         * Gson builds a new list from the JSON array; a missing key leaves this field null, not an
         * empty list, and the same holds for the other two lists.
         */
        @SerializedName("coin_goods_list")
        private List<PayTypeV3InnerBean> coin_goods_list;
        @SerializedName("card_goods_list")
        private List<PayTypeV3InnerBean> card_goods_list;
        @SerializedName("last_pay_key")
        private String lastPayKey;
        @SerializedName("member_card_list")
        private List<PayTypeV3InnerBean> member_card_list;

        public List<PayTypeV3InnerBean> getCard_goods_list() {
            return card_goods_list;
        }

        public List<PayTypeV3InnerBean> getCoin_goods_list() {
            return coin_goods_list;
        }

        public String getLastPayKey() {
            return lastPayKey;
        }

        public List<PayTypeV3InnerBean> getMember_card_list() {
            return member_card_list;
        }

        public void setCard_goods_list(List<PayTypeV3InnerBean> card_goods_list) {
            this.card_goods_list = card_goods_list;
        }

        public void setCoin_goods_list(List<PayTypeV3InnerBean> coin_goods_list) {
            this.coin_goods_list = coin_goods_list;
        }

        public void setLastPayKey(String lastPayKey) {
            this.lastPayKey = lastPayKey;
        }

        public void setMember_card_list(List<PayTypeV3InnerBean> member_card_list) {
            this.member_card_list = member_card_list;
        }
    }
}
