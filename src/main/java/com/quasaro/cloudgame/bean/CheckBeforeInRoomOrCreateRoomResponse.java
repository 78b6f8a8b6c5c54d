/*
 * Carries the check done before joining or creating a room. The data object says whether a
 * password is needed, gives the user's room state, and embeds the game info. Gson builds DataBean,
 * UserInfoBean and the live module's CreateRoomGameInfo from the nested JSON objects in one pass,
 * using the SerializedName keys.
 */
package com.quasaro.cloudgame.bean;

import com.quasaro.cloudgame.module.live.model.CreateRoomGameInfo;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson response of room/joinOrCreateRoom/check.
 */
public class CheckBeforeInRoomOrCreateRoomResponse implements Serializable {
    @SerializedName("status")
    private int status;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * int flag, so a missing key reads as 0, just like an explicit 0.
         */
        @SerializedName("is_need_password")
        private int isNeedPassword;
        /**
         * Null when the reply has no user_info object; callers must check it before reading the
         * room state.
         */
        @SerializedName("user_info")
        private UserInfoBean userInfo;
        /**
         * Parsed into CreateRoomGameInfo, so that class's own field mapping decides which game
         * keys are read.
         */
        @SerializedName("game_info")
        private CreateRoomGameInfo gameInfo;

        public int getIsNeedPassword() {
            return isNeedPassword;
        }

        public void setIsNeedPassword(int isNeedPassword) {
            this.isNeedPassword = isNeedPassword;
        }

        public UserInfoBean getUserInfo() {
            return userInfo;
        }

        public void setUserInfo(UserInfoBean userInfo) {
            this.userInfo = userInfo;
        }

        public CreateRoomGameInfo getGameInfo() {
            return gameInfo;
        }

        public void setGameInfo(CreateRoomGameInfo gameInfo) {
            this.gameInfo = gameInfo;
        }

        public static class UserInfoBean implements Serializable {
            @SerializedName("is_first")
            private int isFirst;
            @SerializedName("in_room_role")
            private int inRoomRole;
            /**
             * Only room_id is a boxed Integer. It stays null when the key is absent or null, while
             * isFirst, inRoomRole, userRole and inGame fall back to 0. Unboxing it without a null
             * check throws NullPointerException.
             */
            @SerializedName("room_id")
            private Integer room_id;
            @SerializedName("user_role")
            private int userRole;
            @SerializedName("in_game")
            private int inGame;
            /**
             * Game key as text; null when absent.
             */
            @SerializedName("game_key")
            private String gameKey;

            public int getIsFirst() {
                return isFirst;
            }

            public void setIsFirst(int isFirst) {
                this.isFirst = isFirst;
            }

            public int getInRoomRole() {
                return inRoomRole;
            }

            public void setInRoomRole(int inRoomRole) {
                this.inRoomRole = inRoomRole;
            }

            public Integer getRoom_id() {
                return room_id;
            }

            public void setRoom_id(Integer room_id) {
                this.room_id = room_id;
            }

            public int getUserRole() {
                return userRole;
            }

            public void setUserRole(int userRole) {
                this.userRole = userRole;
            }

            public int getInGame() {
                return inGame;
            }

            public void setInGame(int inGame) {
                this.inGame = inGame;
            }

            public String getGameKey() {
                return gameKey;
            }

            public void setGameKey(String gameKey) {
                this.gameKey = gameKey;
            }
        }
    }
}
