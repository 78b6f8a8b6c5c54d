/*
 * Models a reply as Gson reads it: a status and message envelope around one DataDTO. The DataDTO
 * holds int counters, two strings and an int reminder value. Every accessor reads or writes one
 * field without checks.
 */
package com.quasaro.cloudgame.bean;

import com.google.gson.annotations.SerializedName;

public class GameCostResponse {
    @SerializedName("data")
    private DataDTO data;
    @SerializedName("msg")
    private String msg;
    /**
     * An absent status reads as 0, the same as an explicit 0.
     */
    @SerializedName("status")
    private int status;

    public DataDTO getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static class DataDTO {
        /**
         * Each int counter reads as 0 when its key is missing. A non-numeric value, such as "1.5"
         * or text, aborts parsing of the whole response.
         */
        @SerializedName("free_times")
        private int free_times;
        @SerializedName("member_times")
        private int member_times;
        @SerializedName("remain_times")
        private int remain_times;
        /**
         * Several Java names differ from their keys: remain_golds maps to remain_gold,
         * remain_coins to remain_coin, and costOrder, showRemainTimes and subscribeEndTime to
         * their snake_case keys. Changing a field name is safe, but changing the annotation string
         * leaves the value at its default.
         */
        @SerializedName("remain_gold")
        private int remain_golds;
        @SerializedName("remain_coin")
        private int remain_coins;
        @SerializedName("remain_gold_times")
        private int remain_gold_times;
        @SerializedName("remain_coin_times")
        private int remain_coin_times;
        /**
         * costOrder and subscribeEndTime are Strings kept as sent, so parsing a time or an order
         * number is left to the caller. Both are null when their keys are absent.
         */
        @SerializedName("cost_order")
        private String costOrder;
        @SerializedName("show_remain_times")
        private int showRemainTimes;
        @SerializedName("subscribe_end_time")
        private String subscribeEndTime ;
        /**
         * remind is an int as sent, and nothing here limits its range.
         */
        @SerializedName("remind")
        private int remind;

        public String getCostOrder() {
            return costOrder;
        }

        public int getFree_times() {
            return free_times;
        }

        public int getMember_times() {
            return member_times;
        }

        public int getRemain_coin_times() {
            return remain_coin_times;
        }

        public int getRemain_coins() {
            return remain_coins;
        }

        public int getRemain_gold_times() {
            return remain_gold_times;
        }

        public int getRemain_golds() {
            return remain_golds;
        }

        public int getRemain_times() {
            return remain_times;
        }

        public int getRemind() {
            return remind;
        }

        public int getShowRemainTimes() {
            return showRemainTimes;
        }

        public String getSubscribeEndTime() {
            return subscribeEndTime;
        }

        public void setCostOrder(String costOrder) {
            this.costOrder = costOrder;
        }

        public void setFree_times(int free_times) {
            this.free_times = free_times;
        }

        public void setMember_times(int member_times) {
            this.member_times = member_times;
        }

        public void setRemain_coin_times(int remain_coin_times) {
            this.remain_coin_times = remain_coin_times;
        }

        public void setRemain_coins(int remain_coins) {
            this.remain_coins = remain_coins;
        }

        public void setRemain_gold_times(int remain_gold_times) {
            this.remain_gold_times = remain_gold_times;
        }

        public void setRemain_golds(int remain_golds) {
            this.remain_golds = remain_golds;
        }

        public void setRemain_times(int remain_times) {
            this.remain_times = remain_times;
        }

        public void setRemind(int remind) {
            this.remind = remind;
        }

        public void setShowRemainTimes(int showRemainTimes) {
            this.showRemainTimes = showRemainTimes;
        }

        public void setSubscribeEndTime(String subscribeEndTime) {
            this.subscribeEndTime = subscribeEndTime;
        }
    }
}
