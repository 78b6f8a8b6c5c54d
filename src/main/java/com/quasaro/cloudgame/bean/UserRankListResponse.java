/*
 * Holds the JSON reply of a ranking request as a status, a message and a data block, mapped field
 * by field through the @SerializedName keys. The data block carries the ranked entries as a list,
 * a tips string and one separate user entry with its own ranking. The two entry types share most
 * keys, but the separate user entry adds user_key and holds user_id as a String, while list
 * entries hold it as an int. Nothing here checks or derives values, so callers read whatever the
 * JSON supplied.
 */
package com.quasaro.cloudgame.bean;

import com.quasaro.cloudgame.module.live.ornament.UserCommOrnament;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserRankListResponse {

    /**
     * Null when the JSON has no "data" key, so callers must check it before reaching
     * getRankingList() or getUser().
     */
    @SerializedName("data")
    private DataBean data;
    @SerializedName("msg")
    private String msg;
    /**
     * A primitive, so a reply without "status" reads back as 0, not null.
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
     * Wraps the three parts of the ranking payload; each stays null if its key is missing.
     */
    public static class DataBean {

        /**
         * Gson keeps the order of the JSON array, so list position follows the server's order and
         * not the ranking field.
         */
        @SerializedName("rankingList")
        private List<RankingListBean> rankingList;
        @SerializedName("tips")
        private String tips;
        @SerializedName("user")
        private UserBean user;

        public List<RankingListBean> getRankingList() {
            return rankingList;
        }

        public String getTips() {
            return tips;
        }

        public UserBean getUser() {
            return user;
        }

        public void setRankingList(List<RankingListBean> rankingList) {
            this.rankingList = rankingList;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        /**
         * Uses the same keys as list entries plus user_key, but user_id is a String here, so
         * matching it against a list entry needs a conversion, e.g. "42" against 42.
         */
        public static class UserBean {

            @SerializedName("user_key")
            private String user_key;
            @SerializedName("user_id")
            private String user_id;
            @SerializedName("nickname")
            private String nickname;
            @SerializedName("headimg")
            private String headimg;
            /**
             * Kept as the raw string; no parsing or formatting is done here.
             */
            @SerializedName("times")
            private String times;
            @SerializedName("ranking")
            private int ranking;
            /**
             * Filled as a nested object from the fields of UserCommOrnament; null when the key is
             * absent.
             */
            @SerializedName("ornament")
            private UserCommOrnament ornament;

            public String getUser_key() {
                return user_key;
            }

            public String getUser_id() {
                return user_id;
            }

            public String getNickname() {
                return nickname;
            }

            public String getHeadimg() {
                return headimg;
            }

            public String getTimes() {
                return times;
            }

            public int getRanking() {
                return ranking;
            }

            public void setUser_key(String user_key) {
                this.user_key = user_key;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setHeadimg(String headimg) {
                this.headimg = headimg;
            }

            public void setTimes(String times) {
                this.times = times;
            }

            public void setRanking(int ranking) {
                this.ranking = ranking;
            }

            public UserCommOrnament getOrnament() {
                return ornament;
            }

            public void setOrnament(UserCommOrnament ornament) {
                this.ornament = ornament;
            }
        }

        /**
         * One ranked entry; ranking defaults to 0 and object fields to null when their keys are
         * missing.
         */
        public static class RankingListBean {

            /**
             * An int, so Gson accepts a JSON number or a numeric string such as "42", but a
             * non-numeric value fails the whole parse.
             */
            @SerializedName("user_id")
            private int user_id;
            @SerializedName("nickname")
            private String nickname;
            @SerializedName("headimg")
            private String headimg;
            @SerializedName("times")
            private String times;
            @SerializedName("ranking")
            private int ranking;
            @SerializedName("ornament")
            private UserCommOrnament ornament;

            public int getUser_id() {
                return user_id;
            }

            public String getNickname() {
                return nickname;
            }

            public String getHeadimg() {
                return headimg;
            }

            public String getTimes() {
                return times;
            }

            public int getRanking() {
                return ranking;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setHeadimg(String headimg) {
                this.headimg = headimg;
            }

            public void setTimes(String times) {
                this.times = times;
            }

            public void setRanking(int ranking) {
                this.ranking = ranking;
            }

            public UserCommOrnament getOrnament() {
                return ornament;
            }

            public void setOrnament(UserCommOrnament ornament) {
                this.ornament = ornament;
            }
        }
    }
}
