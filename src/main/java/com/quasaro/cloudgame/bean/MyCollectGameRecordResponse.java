/*
 * Decodes a game-record reply whose list sits two levels down. The top-level data object
 * (DataDTOX) holds its own data array, so a reply shaped {"data":{"data":[...]}} is read as
 * getData().getData(). Each entry records a game's ids, name, a time string and a total count,
 * with a small HasGameDTO for the icon and main image. Gson's @SerializedName binds each field to
 * its key.
 */
package com.quasaro.cloudgame.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyCollectGameRecordResponse {

    @SerializedName("data")
    private DataDTOX data;
    @SerializedName("msg")
    private String msg;
    /**
     * Primitive int: a missing status becomes 0 and cannot be told apart from a sent 0.
     */
    @SerializedName("status")
    private int status;

    public DataDTOX getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public void setData(DataDTOX data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Exists only to hold the inner list. When the outer data is null, getData().getData() throws
     * a NullPointerException, so check each level.
     */
    public static class DataDTOX {
        @SerializedName("data")
        private List<DataDTO> data;

        public List<DataDTO> getData() {

            return data;
        }

        public void setData(List<DataDTO> data) {
            this.data = data;
        }

        /**
         * One record entry. This file's DataDTO and HasGameDTO are separate from the same-named
         * classes in MyCollectGameCollectResponse.
         */
        public static class DataDTO {

            @SerializedName("created_at")
            private String createdAt;
            @SerializedName("game_id")
            private int gameId;
            @SerializedName("game_key")
            private String gameKey;
            @SerializedName("game_name")
            private String gameName;
            /**
             * Kept as the string received, and nothing here derives it from gameTotalTimes or any
             * other field.
             */
            @SerializedName("game_time_str")
            private String gameTimeStr;
            /**
             * Primitive int, so an absent count reads as 0, and the value must fit in 32 signed
             * bits.
             */
            @SerializedName("game_total_times")
            private int gameTotalTimes;
            @SerializedName("has_game")
            private HasGameDTO hasGame;

            public String getCreatedAt() {
                return createdAt;
            }

            public int getGameId() {
                return gameId;
            }

            public String getGameKey() {
                return gameKey;
            }

            public String getGameName() {
                return gameName;
            }

            public String getGameTimeStr() {
                return gameTimeStr;
            }

            public int getGameTotalTimes() {
                return gameTotalTimes;
            }

            public HasGameDTO getHasGame() {
                return hasGame;
            }

            public void setCreatedAt(String createdAt) {
                this.createdAt = createdAt;
            }

            public void setGameId(int gameId) {
                this.gameId = gameId;
            }

            public void setGameKey(String gameKey) {
                this.gameKey = gameKey;
            }

            public void setGameName(String gameName) {
                this.gameName = gameName;
            }

            public void setGameTimeStr(String gameTimeStr) {
                this.gameTimeStr = gameTimeStr;
            }

            public void setGameTotalTimes(int gameTotalTimes) {
                this.gameTotalTimes = gameTotalTimes;
            }

            public void setHasGame(HasGameDTO hasGame) {
                this.hasGame = hasGame;
            }

            /**
             * Has fewer fields than the collect response's HasGameDTO, and is null when the entry
             * has no has_game object.
             */
            public static class HasGameDTO {

                @SerializedName("game_icon")
                private String gameIcon;
                @SerializedName("game_main_img")
                private String gameMainImg;
                @SerializedName("id")
                private int id;

                public String getGameIcon() {
                    return gameIcon;
                }

                public String getGameMainImg() {
                    return gameMainImg;
                }

                public int getId() {
                    return id;
                }

                public void setGameIcon(String gameIcon) {
                    this.gameIcon = gameIcon;
                }

                public void setGameMainImg(String gameMainImg) {
                    this.gameMainImg = gameMainImg;
                }

                public void setId(int id) {
                    this.id = id;
                }
            }
        }
    }
}
