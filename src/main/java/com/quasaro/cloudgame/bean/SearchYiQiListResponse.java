/*
 * Holds a game search reply parsed by Gson, where data is a JSON array of DataDTO game entries
 * with key, name, images, description, score, VIP flag, unit price and labels. Both the outer
 * class and DataDTO implement Serializable, so a parsed reply or a single entry can go through
 * Java serialization as long as the list instances it holds are serializable too.
 */
package com.quasaro.cloudgame.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SearchYiQiListResponse implements Serializable{

    @SerializedName("data")
    private List<DataDTO> data;
    @SerializedName("msg")
    private String msg;
    /**
     * status is a boxed Integer, so it is null, not 0, when the key is missing, and unboxing it
     * then throws NullPointerException.
     */
    @SerializedName("status")
    private Integer status;

    public List<DataDTO> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public Integer getStatus() {
        return status;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
    

    /**
     * DataDTO must stay Serializable itself, because the outer object's list holds these entries
     * and Java serialization writes each one.
     */
    public static class DataDTO implements Serializable{

        @SerializedName("id")
        private Integer id;
        @SerializedName("game_key")
        private String gameKey;
        /**
         * unitPrice is an Integer and is null when absent; score, by contrast, stays a String as
         * sent.
         */
        @SerializedName("unit_price")
        private Integer unitPrice;
        @SerializedName("game_desc")
        private String gameDesc;
        @SerializedName("score")
        private String score;
        /**
         * isVip is boxed too, so compare it with equals or guard against null before unboxing.
         */
        @SerializedName("is_vip")
        private Integer isVip;
        @SerializedName("game_main_img")
        private String gameMainImg;
        @SerializedName("game_icon")
        private String gameIcon;
        @SerializedName("game_name")
        private String gameName;
        /**
         * hasGameLabels is null when the key is absent.
         */
        @SerializedName("has_game_labels")
        private List<String> hasGameLabels;

        public String getGameDesc() {
            return gameDesc;
        }

        public String getGameIcon() {
            return gameIcon;
        }

        public String getGameKey() {
            return gameKey;
        }

        public String getGameMainImg() {
            return gameMainImg;
        }

        public String getGameName() {
            return gameName;
        }

        public List<String> getHasGameLabels() {
            return hasGameLabels;
        }

        public Integer getId() {
            return id;
        }

        public Integer getIsVip() {
            return isVip;
        }

        public String getScore() {
            return score;
        }

        public Integer getUnitPrice() {
            return unitPrice;
        }

        public void setGameDesc(String gameDesc) {
            this.gameDesc = gameDesc;
        }

        public void setGameIcon(String gameIcon) {
            this.gameIcon = gameIcon;
        }

        public void setGameKey(String gameKey) {
            this.gameKey = gameKey;
        }

        public void setGameMainImg(String gameMainImg) {
            this.gameMainImg = gameMainImg;
        }

        public void setGameName(String gameName) {
            this.gameName = gameName;
        }

        public void setHasGameLabels(List<String> hasGameLabels) {
            this.hasGameLabels = hasGameLabels;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setIsVip(Integer isVip) {
            this.isVip = isVip;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setUnitPrice(Integer unitPrice) {
            this.unitPrice = unitPrice;
        }
    }
}
