/*
 * Gson-mapped reply listing room entries, with a status code and message around a DataBean that
 * holds a total count, the entry list, a type string and a single user summary. Each ListBean
 * entry can carry an ornament and a nested HasUserBean for the user in it. All keyed fields are
 * filled by Gson through @SerializedName. The one unkeyed field, isShow, is still read by Gson
 * under its own field name, and getShow and setShow expose it for callers to flip.
 */
package com.quasaro.cloudgame.bean.together;

import com.quasaro.cloudgame.module.live.ornament.UserCommOrnament;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RoomUserListResponse {

    /**
     * Null when the reply lacks "data", and then every nested lookup below must be guarded.
     */
    @SerializedName("data")
    private DataBean data;
    @SerializedName("msg")
    private String msg;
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
         * Comes from the server separately from the list, so it need not equal list.size(), for
         * example a total of 40 with only 10 entries sent.
         */
        @SerializedName("total_count")
        private int totalCount;
        /**
         * Null, not empty, when the "list" key is missing, so iterate only after a null check.
         */
        @SerializedName("list")
        private List<ListBean> list;
        /**
         * Stored as an unparsed string; no values are checked here.
         */
        @SerializedName("type")
        private String type;
        /**
         * A single summary object beside the list; it is null if the reply omits "user_info".
         */
        @SerializedName("user_info")
        private UserInfoBean user_info;

        public String getType() {
            return type;
        }

        public UserInfoBean getUser_info() {
            return user_info;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUser_info(UserInfoBean user_info) {
            this.user_info = user_info;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Summary of one user: an id string, head image, nickname and an int rank that reads 0
         * when absent.
         */
        public static class UserInfoBean {

            @SerializedName("apply_id")
            private String apply_id;
            @SerializedName("headimg")
            private String headimg;
            @SerializedName("nickname")
            private String nickname;
            @SerializedName("rank")
            private int rank;

            public String getApply_id() {
                return apply_id;
            }

            public String getHeadimg() {
                return headimg;
            }

            public String getNickname() {
                return nickname;
            }

            public int getRank() {
                return rank;
            }

            public void setApply_id(String apply_id) {
                this.apply_id = apply_id;
            }

            public void setHeadimg(String headimg) {
                this.headimg = headimg;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setRank(int rank) {
                this.rank = rank;
            }
        }

        /**
         * One entry in the list; every keyed field maps straight from JSON, and isShow is the only
         * one without an annotation.
         */
        public static class ListBean {

            @SerializedName("id")
            private int id;
            /**
             * Typed as UserCommOrnament, so Gson parses the nested object using that class's own
             * field mappings.
             */
            @SerializedName("ornament")
            private UserCommOrnament ornament;
            /**
             * Null when the entry has no "has_user" object, so callers reading the nickname or
             * head image must check it first.
             */
            @SerializedName("has_user")
            private HasUserBean has_user;
            /**
             * Kept as text, so any percent sign or decimal format is whatever the server sends.
             */
            @SerializedName("win_rate")
            private String winRate;
            @SerializedName("room_id")
            private int room_id;
            @SerializedName("battle_num")
            private String battleNum;
            /**
             * A JSON boolean; it is false when the key is absent.
             */
            @SerializedName("on_mike")
            private boolean onMike;
            private boolean isShow;

            /**
             * Returns the isShow flag, the same value setShow writes.
             */
            public boolean getShow() {
                return isShow;
            }

            public void setShow(boolean show) {
                isShow = show;
            }

            public int getId() {
                return id;
            }

            public UserCommOrnament getOrnament() {
                return ornament;
            }

            public HasUserBean getHas_user() {
                return has_user;
            }

            public String getWinRate() {
                return winRate;
            }

            public int getRoom_id() {
                return room_id;
            }

            public String getBattleNum() {
                return battleNum;
            }

            public boolean isOnMike() {
                return onMike;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setOrnament(UserCommOrnament ornament) {
                this.ornament = ornament;
            }

            public void setHas_user(HasUserBean has_user) {
                this.has_user = has_user;
            }

            public void setWinRate(String winRate) {
                this.winRate = winRate;
            }

            public void setRoom_id(int room_id) {
                this.room_id = room_id;
            }

            public void setBattleNum(String battleNum) {
                this.battleNum = battleNum;
            }

            public void setOnMike(boolean onMike) {
                this.onMike = onMike;
            }

            /**
             * Nested user object inside one entry: an int id, head image, nickname and a user_key
             * string.
             */
            public static class HasUserBean {
                @SerializedName("id")
                private int id;
                @SerializedName("headimg")
                private String headimg;
                @SerializedName("nickname")
                private String nickname;
                @SerializedName("user_key")
                private String user_key;

                public String getUser_key() {
                    return user_key;
                }

                public void setUser_key(String user_key) {
                    this.user_key = user_key;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getHeadimg() {
                    return headimg;
                }

                public String getNickname() {
                    return nickname;
                }

                public void setHeadimg(String headimg) {
                    this.headimg = headimg;
                }

                public void setNickname(String nickname) {
                    this.nickname = nickname;
                }
            }
        }
    }
}
