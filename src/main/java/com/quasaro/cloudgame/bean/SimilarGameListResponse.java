/*
 * Holds a similar-games reply parsed by Gson: data is a JSON array of DataDTO entries, each with
 * an id, name, main and recommend images and a VIP flag. The outer class and DataDTO both
 * implement Serializable, so a parsed reply can pass through Java serialization.
 */
package com.quasaro.cloudgame.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SimilarGameListResponse implements Serializable {

    @SerializedName("data")
    private List<DataDTO> data;
    @SerializedName("msg")
    private String msg;
    /**
     * status is a boxed Integer; it is null when the key is missing, so unboxing it then throws
     * NullPointerException.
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

    public static class DataDTO implements Serializable{

        @SerializedName("id")
        private Integer id;
        @SerializedName("game_name")
        private String gameName;
        @SerializedName("game_main_img")
        private String gameMainImg;
        /**
         * gameRecommendImg and gameMainImg come from separate keys, and neither falls back to the
         * other here.
         */
        @SerializedName("game_recommend_img")
        private String gameRecommendImg;
        /**
         * id and isVip are boxed as well and read as null, not 0, for absent keys.
         */
        @SerializedName("is_vip")
        private Integer isVip;

        public String getGameMainImg() {
            return gameMainImg;
        }

        public String getGameName() {
            return gameName;
        }

        public String getGameRecommendImg() {
            return gameRecommendImg;
        }

        public Integer getId() {
            return id;
        }

        public Integer getIsVip() {
            return isVip;
        }

        public void setGameMainImg(String gameMainImg) {
            this.gameMainImg = gameMainImg;
        }

        public void setGameName(String gameName) {
            this.gameName = gameName;
        }

        public void setGameRecommendImg(String gameRecommendImg) {
            this.gameRecommendImg = gameRecommendImg;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setIsVip(Integer isVip) {
            this.isVip = isVip;
        }
    }
}
