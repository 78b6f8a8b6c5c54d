/*
 * Holds a reply whose data is a flat list of game entries. Each entry has an id, a name, images, a
 * score, a description, a VIP flag, a unit price, a game key, a local-server flag, a tip, and tag
 * and label lists. Everything is Serializable, so the list can be passed in an Intent or Bundle.
 * Entries share many JSON keys with GameLibraryResponse.DataDTO but are not Parcelable, store
 * is_vip as a nullable Integer, and add unit_price.
 */
package com.quasaro.cloudgame.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class IndexRecommentTopTenResponse implements Serializable {

    @SerializedName("msg")
    private String msg;
    /**
     * A boxed Integer that is null when the reply omits "status".
     */
    @SerializedName("status")
    private Integer status;
    @SerializedName("data")
    private List<DataDTO> data;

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

    public static class DataDTO implements Serializable {

        @SerializedName("id")
        private String id;
        @SerializedName("game_name")
        private String gameName;
        @SerializedName("game_main_img")
        private String gameMainImg;
        @SerializedName("score")
        private String score;
        @SerializedName("game_desc")
        private String gameDesc;
        @SerializedName("game_icon")
        private String gameIcon;
        /**
         * isVip and unitPrice are boxed, so they are null when absent, and unboxing them then
         * throws.
         */
        @SerializedName("is_vip")
        private Integer isVip;
        @SerializedName("unit_price")
        private Integer unitPrice;
        @SerializedName("game_key")
        private String gameKey;
        /**
         * Starts at 2 whenever the implicit no-arg constructor runs, which is how Gson builds
         * entries, so a reply without "is_local_server" keeps 2. A copy restored by Java
         * deserialization takes the serialized value instead.
         */
        @SerializedName("is_local_server")
        private int isLocalServer = 2;

        private String normal_tip;
        @SerializedName("has_game_tags")
        private List<String> hasGameTags;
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

        public List<String> getHasGameTags() {
            return hasGameTags;
        }

        public String getId() {
            return id;
        }

        public int getIsLocalServer() {
            return isLocalServer;
        }

        public Integer getIsVip() {
            return isVip;
        }

        public String getNormal_tip() {
            return normal_tip;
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

        public void setHasGameTags(List<String> hasGameTags) {
            this.hasGameTags = hasGameTags;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsLocalServer(int isLocalServer) {
            this.isLocalServer = isLocalServer;
        }

        public void setIsVip(Integer isVip) {
            this.isVip = isVip;
        }

        public void setNormal_tip(String normal_tip) {
            this.normal_tip = normal_tip;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setUnitPrice(Integer unitPrice) {
            this.unitPrice = unitPrice;
        }
    }
}
