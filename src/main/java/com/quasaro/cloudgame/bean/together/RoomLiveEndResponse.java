/*
 * Gson-mapped reply carrying a numeric status, a message and a nested DataBean of end-of-session
 * figures: counts, a nickname, a head image and a total time string. Gson fills the private fields
 * by reflection through the @SerializedName keys, so the getters only read what parsing stored,
 * and the setters let callers build or adjust an instance by hand.
 */
package com.quasaro.cloudgame.bean.together;

import com.google.gson.annotations.SerializedName;

public class RoomLiveEndResponse {

    /**
     * Stays null when the reply has no "data" key, so callers must check it before reading any
     * count.
     */
    @SerializedName("data")
    private DataBean data;
    @SerializedName("msg")
    private String msg;
    /**
     * Defaults to 0 when the key is absent, so a missing status cannot be told apart from a
     * literal 0.
     */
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

    /**
     * Holds the per-session figures; each int defaults to 0 and each String to null when its key
     * is missing.
     */
    public static class DataBean {

        @SerializedName("gift_num")
        private int giftNum;
        @SerializedName("beans")
        private int beans;
        @SerializedName("headimg")
        private String headimg;
        @SerializedName("battle_count")
        private int battleCount;
        @SerializedName("fans")
        private int fans;
        @SerializedName("gift_user_num")
        private int giftUserNum;
        @SerializedName("nickname")
        private String nickname;
        @SerializedName("join_user_num")
        private int join_user_num;
        @SerializedName("mike_num")
        private int mike_num;
        /**
         * Kept as the raw String the server sends; nothing here parses it into a number or a
         * duration.
         */
        @SerializedName("total_time")
        private String total_time;

        public int getGiftNum() {
            return giftNum;
        }

        public int getBeans() {
            return beans;
        }

        public String getHeadimg() {
            return headimg;
        }

        public int getBattleCount() {
            return battleCount;
        }

        public int getFans() {
            return fans;
        }

        public int getGiftUserNum() {
            return giftUserNum;
        }

        public String getNickname() {
            return nickname;
        }

        public int getJoin_user_num() {
            return join_user_num;
        }

        public int getMike_num() {
            return mike_num;
        }

        public String getTotal_time() {
            return total_time;
        }

        public void setGiftNum(int giftNum) {
            this.giftNum = giftNum;
        }

        public void setBeans(int beans) {
            this.beans = beans;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
        }

        public void setBattleCount(int battleCount) {
            this.battleCount = battleCount;
        }

        public void setFans(int fans) {
            this.fans = fans;
        }

        public void setGiftUserNum(int giftUserNum) {
            this.giftUserNum = giftUserNum;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setJoin_user_num(int join_user_num) {
            this.join_user_num = join_user_num;
        }

        public void setMike_num(int mike_num) {
            this.mike_num = mike_num;
        }

        public void setTotal_time(String total_time) {
            this.total_time = total_time;
        }
    }
}
