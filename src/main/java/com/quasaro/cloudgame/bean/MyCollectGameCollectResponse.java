/*
 * Decodes a collected-games reply: a status code, a message and a list of entries. Each entry
 * names a game by id, key and name and embeds a HasGameDTO with a description, images and an icon.
 * Gson's @SerializedName ties each field to its snake_case key. Numbers are boxed Integers that
 * stay null when missing. HasGameDTO's gameName and gameIcon start as empty strings, so a reply
 * lacking those keys still yields non-null text.
 */
package com.quasaro.cloudgame.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MyCollectGameCollectResponse implements Serializable {

    /**
     * The getter hands back this list itself, so changes made through it alter the response.
     */
    @SerializedName("data")
    private List<DataDTO> data;
    @SerializedName("msg")
    private String msg;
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
     * One collected entry. It carries game_key and game_name both at this level and inside
     * has_game, and nothing here keeps the two copies in step.
     */
    public static class DataDTO implements Serializable {

        @SerializedName("created_at")
        private String createdAt;
        @SerializedName("game_id")
        private Integer gameId;
        @SerializedName("game_key")
        private String gameKey;
        @SerializedName("game_name")
        private String gameName;
        @SerializedName("has_game")
        private HasGameDTO hasGame;
        /**
         * Plain list of strings: null when the key is absent, empty when the reply sends an empty
         * array.
         */
        @SerializedName("has_game_labels")
        private List<String> hasGameLabels;
        @SerializedName("id")
        private Integer id;
        @SerializedName("uid")
        private Integer uid;
        @SerializedName("updated_at")
        private String updatedAt;
        @SerializedName("user_key")
        private String userKey;

        public String getCreatedAt() {
            return createdAt;
        }

        public Integer getGameId() {
            return gameId;
        }

        public String getGameKey() {
            return gameKey;
        }

        public String getGameName() {
            return gameName;
        }

        public HasGameDTO getHasGame() {
            return hasGame;
        }

        public List<String> getHasGameLabels() {
            return hasGameLabels;
        }

        public Integer getId() {
            return id;
        }

        public Integer getUid() {
            return uid;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public String getUserKey() {
            return userKey;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setGameId(Integer gameId) {
            this.gameId = gameId;
        }

        public void setGameKey(String gameKey) {
            this.gameKey = gameKey;
        }

        public void setGameName(String gameName) {
            this.gameName = gameName;
        }

        public void setHasGame(HasGameDTO hasGame) {
            this.hasGame = hasGame;
        }

        public void setHasGameLabels(List<String> hasGameLabels) {
            this.hasGameLabels = hasGameLabels;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setUid(Integer uid) {
            this.uid = uid;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        public void setUserKey(String userKey) {
            this.userKey = userKey;
        }

        /**
         * Text and image details of the game. It is a different type from
         * MyCollectGameRecordResponse's HasGameDTO, which has only icon, main image and id.
         */
        public static class HasGameDTO implements Serializable {

            @SerializedName("game_desc")
            private String gameDesc;
            @SerializedName("game_key")
            private String gameKey;
            @SerializedName("game_main_img")
            private String gameMainImg;
            /**
             * Boxed, so it can be null here, unlike the primitive id in the record response's
             * HasGameDTO.
             */
            @SerializedName("id")
            private Integer id;

            /**
             * Starts as an empty string. When Gson builds the object through the implicit no-arg
             * constructor and the key is missing, getGameName returns "" instead of null.
             * setGameName(null) still replaces it with null.
             */
            @SerializedName("game_name")
            private String gameName = "";
            /**
             * Same empty-string default as gameName, so icon-loading code gets "" rather than null
             * when the key is missing.
             */
            @SerializedName("game_icon")
            private String gameIcon = "";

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

            public Integer getId() {
                return id;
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

            public void setId(Integer id) {
                this.id = id;
            }
        }
    }
}
