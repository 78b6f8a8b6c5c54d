/*
 * Gson-mapped model of a polled room-state JSON reply: an envelope of data, msg and status wraps
 * DataBean. DataBean holds the room's flags and counters plus three lists, mike_list of
 * MikeListBean, apply_play_info of ApplyPlayInfo and room_users of RoomUserEntity, and the first
 * two nest their own HasUserBean. Gson fills the private fields by reflection through the
 * @SerializedName keys, so the JSON keys, not the Java names, must match the server. Accessors
 * only read or write a field and never check or copy it. A missing key leaves an int at 0, a
 * boolean false and a String, list or nested object null, so callers must test those before use.
 */
package com.quasaro.cloudgame.bean.together;

import com.quasaro.cloudgame.module.live.ornament.UserCommOrnament;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Top-level object that Gson builds from the whole reply. Because status and msg sit beside data
 * rather than inside it, a reply whose data key is absent or null still yields status and msg,
 * while getData() returns null.
 */
public class RoomInfoPollingResponse {

    @SerializedName("data")
    private DataBean data;
    @SerializedName("msg")
    private String msg;
    /**
     * This status is read one level above DataBean's key of the same name and is a separate value.
     * An absent key reads as 0, which can't be told apart from an explicit 0.
     */
    @SerializedName("status")
    private int status;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static class DataBean {

        @SerializedName("notice")
        private String notice;
        @SerializedName("status")
        private int status;
        @SerializedName("room_user_status")
        private int room_user_status;
        @SerializedName("my_status")
        private int my_status;
        /**
         * This count is received on its own and is never derived from apply_play_info. For
         * example, apply_mike_num could be 3 while the list holds 2 entries, and nothing here
         * reconciles them.
         */
        @SerializedName("apply_mike_num")
        private int apply_mike_num;
        /**
         * Gson builds these lists as ArrayList from JSON arrays. An empty array gives an empty
         * list, but an absent or null key leaves the field null, so callers must handle both
         * cases. The getters return the same list object, so changes made through it alter the
         * bean.
         */
        @SerializedName("apply_play_info")
        private List<ApplyPlayInfo> apply_play_info;
        @SerializedName("mike_list")
        private List<MikeListBean> mike_list;
        @SerializedName("limit_num")
        private int limit_num;
        @SerializedName("user_role")
        private String user_role;
        @SerializedName("room_type")
        private int room_type;
        /**
         * sc_id and my_sc_id are independent strings. Nothing here compares them or requires
         * either to be set.
         */
        @SerializedName("sc_id")
        private String sc_id;
        @SerializedName("my_sc_id")
        private String my_sc_id;

        /**
         * These values are plain ints rather than booleans. Gson accepts a JSON number or a
         * numeric string such as "1", but a JSON true or false here makes the whole parse throw.
         */
        @SerializedName("is_close_mike")
        private int is_close_mike;
        @SerializedName("conn_mike")
        private int conn_mike;
        @SerializedName("play_game")
        private int play_game;
        @SerializedName("game_key")
        private String game_key;
        @SerializedName("game_img")
        private String game_img;
        /**
         * This accessor comes before the field it reads; Java allows a method body to use a field
         * declared later in the class. Its value is 0 when mike_switch is missing.
         */
        public int getMike_switch() {
            return mike_switch;
        }

        public void setMike_switch(int mike_switch) {
            this.mike_switch = mike_switch;
        }

        public int getMike_remain_num() {
            return mike_remain_num;
        }

        public void setMike_remain_num(int mike_remain_num) {
            this.mike_remain_num = mike_remain_num;
        }

        @SerializedName("mike_switch")
        private int mike_switch;
        @SerializedName("mike_remain_num")
        private int mike_remain_num;

        @SerializedName("battle_mode")
        private int battleMode;
        @SerializedName("my_battle_status")
        private int myBattleStatus;

        public String getLive_url() {
            return live_url;
        }

        public void setLive_url(String live_url) {
            this.live_url = live_url;
        }

        @SerializedName("live_url")
        private String live_url;

        /**
         *  1:禁言 2:禁麦 3:禁言并且禁麦
         */
        public static final int USER_STATUS_ENABLE = 0;
        /**
         * Like USER_STATUS_ENABLE, these constants are static, so Gson neither reads nor writes
         * them and they never vary per reply. USER_STATUS_ENABLE is 0, the same value an int field
         * gets when its key is missing. Any int compared against these constants therefore reads
         * as USER_STATUS_ENABLE when its key is absent.
         */
        public static final int USER_STATUS_DISABLE_SEND_MSG = 1;
        public static final int USER_STATUS_DISABLE_MIC = 2;
        public static final int USER_STATUS_DISABLE_SEND_MSG_AND_MIC = 3;

        /**
         * Unlike the int flags, this must arrive as a JSON boolean, or as a string Gson passes to
         * Boolean.parseBoolean, where "1" gives false. A numeric 0 or 1 here makes the parse
         * throw.
         */
        @SerializedName("room_in_battle")
        private boolean inBattle;
        @SerializedName("show_room_task")
        private boolean showRoomTask;


        @SerializedName("join_voice_room")
        private int joinVoiceRoom;
        public int getJoinVoiceRoom() {
            return joinVoiceRoom;
        }

        public void setJoinVoiceRoom(int joinVoiceRoom) {
            this.joinVoiceRoom = joinVoiceRoom;
        }

        /**
         * Nested object under master_ornaments_all. It is null when the key is absent or JSON
         * null.
         */
        @SerializedName("master_ornaments_all")
        private UserCommOrnament masterOrnaments;

        public UserCommOrnament getMasterOrnaments() {
            return masterOrnaments;
        }

        public void setMasterOrnaments(UserCommOrnament masterOrnaments) {
            this.masterOrnaments = masterOrnaments;
        }

        public int getRoomMikeLock() {
            return roomMikeLock;
        }

        public void setRoomMikeLock(int roomMikeLock) {
            this.roomMikeLock = roomMikeLock;
        }

        @SerializedName("room_mike_lock")
        private int roomMikeLock;

        public int getRoomChatDisable() {
            return roomChatDisable;
        }

        public void setRoomChatDisable(int roomChatDisable) {
            this.roomChatDisable = roomChatDisable;
        }

        @SerializedName("room_chat_disable")
        private int roomChatDisable;

        /**
         * When mike_apply_id is absent the value is 0, so 0 can't be told apart from an explicit 0
         * sent by the server.
         */
        @SerializedName("mike_apply_id")
        private int mikeApplyId;

        public int getMikeApplyId() {
            return mikeApplyId;
        }

        public void setMikeApplyId(int mikeApplyId) {
            this.mikeApplyId = mikeApplyId;
        }

        public int getMasterGameControl() {
            return masterGameControl;
        }

        public void setMasterGameControl(int masterGameControl) {
            this.masterGameControl = masterGameControl;
        }

        @SerializedName("master_game_control")
        private int masterGameControl;
        public boolean isInBattle() {
            return inBattle;
        }

        public void setInBattle(boolean inBattle) {
            this.inBattle = inBattle;
        }

        public boolean isShowRoomTask() {
            return showRoomTask;
        }

        public void setShowRoomTask(boolean showRoomTask) {
            this.showRoomTask = showRoomTask;
        }

        public String getGame_img() {
            return game_img;
        }

        public void setGame_img(String game_img) {
            this.game_img = game_img;
        }


        public int getIs_close_mike() {
            return is_close_mike;
        }

        public void setIs_close_mike(int is_close_mike) {
            this.is_close_mike = is_close_mike;
        }

        public int getConn_mike() {
            return conn_mike;
        }

        public void setConn_mike(int conn_mike) {
            this.conn_mike = conn_mike;
        }

        public int getPlay_game() {
            return play_game;
        }

        public void setPlay_game(int play_game) {
            this.play_game = play_game;
        }

        public String getGame_key() {
            return game_key;
        }

        public void setGame_key(String game_key) {
            this.game_key = game_key;
        }

        public int getBattleMode() {
            return battleMode;
        }

        public void setBattleMode(int battleMode) {
            this.battleMode = battleMode;
        }

        public int getMyBattleStatus() {
            return myBattleStatus;
        }

        public void setMyBattleStatus(int myBattleStatus) {
            this.myBattleStatus = myBattleStatus;
        }

        /**
         * online_user is an int while hot_num is a String. Gson stores a JSON number for hotNum as
         * its text, so 1200 becomes "1200", but a non-numeric value for online_user makes the
         * parse throw.
         */
        @SerializedName("online_user")
        private int online_user;

       /**
        * The value is kept as received text; nothing in the model parses it into a time value.
        */
       @SerializedName("live_time")
        private String liveTime;

        @SerializedName("room_name")
        private String room_name;
        @SerializedName("hot_num")
        private String hotNum;
        @SerializedName("password")
        private String password;
        public String getRoom_name() {
            return room_name;
        }

        public void setRoom_name(String room_name) {
            this.room_name = room_name;
        }


        public String getNotice() {
            return notice;
        }

        public void setNotice(String notice) {
            this.notice = notice;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getRoom_user_status() {
            return room_user_status;
        }

        public void setRoom_user_status(int room_user_status) {
            this.room_user_status = room_user_status;
        }

        public int getMy_status() {
            return my_status;
        }

        public void setMy_status(int my_status) {
            this.my_status = my_status;
        }

        public int getApply_mike_num() {
            return apply_mike_num;
        }

        public void setApply_mike_num(int apply_mike_num) {
            this.apply_mike_num = apply_mike_num;
        }

        public List<ApplyPlayInfo> getApply_play_info() {
            return apply_play_info;
        }

        public void setApply_play_info(List<ApplyPlayInfo> apply_play_info) {
            this.apply_play_info = apply_play_info;
        }

        public List<MikeListBean> getMike_list() {
            return mike_list;
        }

        public void setMike_list(List<MikeListBean> mike_list) {
            this.mike_list = mike_list;
        }

        public int getLimit_num() {
            return limit_num;
        }

        public void setLimit_num(int limit_num) {
            this.limit_num = limit_num;
        }

        public String getUser_role() {
            return user_role;
        }

        public void setUser_role(String user_role) {
            this.user_role = user_role;
        }

        public int getRoom_type() {
            return room_type;
        }

        public void setRoom_type(int room_type) {
            this.room_type = room_type;
        }



        public String getHotNum() {
            return hotNum;
        }

        public void setHotNum(String hotNum) {
            this.hotNum = hotNum;
        }

        public String getLiveTime() {
            return liveTime;
        }

        public void setLiveTime(String liveTime) {
            this.liveTime = liveTime;
        }

        public int getOnline_user() {
            return online_user;
        }

        public void setOnline_user(int online_user) {
            this.online_user = online_user;
        }

        public String getSc_id() {
            return sc_id;
        }

        public void setSc_id(String sc_id) {
            this.sc_id = sc_id;
        }

        public String getMy_sc_id() {
            return my_sc_id;
        }

        public void setMy_sc_id(String my_sc_id) {
            this.my_sc_id = my_sc_id;
        }

        /**
         * The list stays null when room_users is absent, and it is separate from mike_list. A user
         * may appear in either list, both or neither, with no cross-check here.
         */
        @SerializedName("room_users")
        private List<RoomUserEntity> roomUsers;

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public List<RoomUserEntity> getRoomUsers() {
            return roomUsers;
        }

        public void setRoomUsers(List<RoomUserEntity> roomUsers) {
            this.roomUsers = roomUsers;
        }

        /**
         * Maps the same headimg, nickname and user_key keys as HasUserBean, but to the camelCase
         * fields avatar, nickName and userKey, and it has no id. It is a distinct type, so it
         * can't be passed where a HasUserBean is expected.
         */
        public static class RoomUserEntity {
            @SerializedName("headimg")
            private String avatar;
            @SerializedName("nickname")
            private String nickName;
            @SerializedName("user_key")
            private String userKey;

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public String getUserKey() {
                return userKey;
            }

            public void setUserKey(String userKey) {
                this.userKey = userKey;
            }
        }

        /**
         * One element of mike_list. Its status and room_user_status are keys inside each entry,
         * separate from DataBean's fields with the same JSON names, so each entry carries its own
         * values.
         */
        public static class MikeListBean {

            @SerializedName("mike")
            private int mike;
            @SerializedName("status")
            private int status;
            @SerializedName("mike_name")
            private String mike_name;
            @SerializedName("room_user_status")
            private int room_user_status;
            @SerializedName("user_key")
            private String user_key;
            @SerializedName("room_id")
            private int room_id;
            @SerializedName("tag")
            private int tag;
            /**
             * Null when the entry's has_user key is absent or JSON null, so test it before reading
             * the nickname, headimg or user_key inside.
             */
            @SerializedName("has_user")
            private HasUserBean has_user;

            @SerializedName("ornament")
            private UserCommOrnament ornament;
            public UserCommOrnament getOrnament() {
                return ornament;
            }

            public void setOrnament(UserCommOrnament ornament) {
                this.ornament = ornament;
            }

            @SerializedName("is_support")
            private boolean isSupport;
            @SerializedName("support_num")
            private int supportNum;

            /**
             * Kept as text: a JSON number such as 0.5 is stored as "0.5", and nothing here parses
             * it back into a number.
             */
            @SerializedName("win_rate")
            private String winRate;


            public String getWinRate() {
                return winRate;
            }

            public void setWinRate(String winRate) {
                this.winRate = winRate;
            }

            public int getSupportNum() {
                return supportNum;
            }

            public void setSupportNum(int supportNum) {
                this.supportNum = supportNum;
            }

            public boolean isSupport() {
                return isSupport;
            }

            public void setSupport(boolean support) {
                isSupport = support;
            }

            public int getMike() {
                return mike;
            }

            public void setMike(int mike) {
                this.mike = mike;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getMike_name() {
                return mike_name;
            }

            public void setMike_name(String mike_name) {
                this.mike_name = mike_name;
            }

            public int getRoom_user_status() {
                return room_user_status;
            }

            public void setRoom_user_status(int room_user_status) {
                this.room_user_status = room_user_status;
            }

            public String getUser_key() {
                return user_key;
            }

            public void setUser_key(String user_key) {
                this.user_key = user_key;
            }

            public int getRoom_id() {
                return room_id;
            }

            public void setRoom_id(int room_id) {
                this.room_id = room_id;
            }

            public int getTag() {
                return tag;
            }

            public void setTag(int tag) {
                this.tag = tag;
            }

            public HasUserBean getHas_user() {
                return has_user;
            }

            public void setHas_user(HasUserBean has_user) {
                this.has_user = has_user;
            }

            /**
             * Nested inside MikeListBean and distinct from ApplyPlayInfo.HasUserBean even though
             * both map the same four keys. The two are not assignment-compatible, and editing one
             * leaves the other unchanged.
             */
            public static class HasUserBean {

                @SerializedName("id")
                private int id;
                @SerializedName("user_key")
                private String user_key;
                @SerializedName("nickname")
                private String nickname;
                @SerializedName("headimg")
                private String headimg;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getUser_key() {
                    return user_key;
                }

                public void setUser_key(String user_key) {
                    this.user_key = user_key;
                }

                public String getNickname() {
                    return nickname;
                }

                public void setNickname(String nickname) {
                    this.nickname = nickname;
                }

                public String getHeadimg() {
                    return headimg;
                }

                public void setHeadimg(String headimg) {
                    this.headimg = headimg;
                }
            }
        }

        /**
         * Element type of apply_play_info. Each entry carries its own id, room_id and status plus
         * a nested HasUserBean that may be null.
         */
        public static class ApplyPlayInfo {

            @SerializedName("id")
            private int id;
            @SerializedName("room_id")
            private int room_id;
            @SerializedName("has_user")
            private HasUserBean has_user;
            @SerializedName("status")
            private int status;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getRoom_id() {
                return room_id;
            }

            public void setRoom_id(int room_id) {
                this.room_id = room_id;
            }

            public HasUserBean getHas_user() {
                return has_user;
            }

            public void setHas_user(HasUserBean has_user) {
                this.has_user = has_user;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            /**
             * Mirrors MikeListBean.HasUserBean key for key. A change to this JSON shape has to be
             * made in both classes for both lists to pick it up.
             */
            public static class HasUserBean {

                @SerializedName("id")
                private int id;
                @SerializedName("user_key")
                private String user_key;
                @SerializedName("nickname")
                private String nickname;
                @SerializedName("headimg")
                private String headimg;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getUser_key() {
                    return user_key;
                }

                public void setUser_key(String user_key) {
                    this.user_key = user_key;
                }

                public String getNickname() {
                    return nickname;
                }

                public void setNickname(String nickname) {
                    this.nickname = nickname;
                }

                public String getHeadimg() {
                    return headimg;
                }

                public void setHeadimg(String headimg) {
                    this.headimg = headimg;
                }
            }
        }
    }
}
