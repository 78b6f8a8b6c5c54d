/*
 * Gson-mapped model of a room-detail JSON reply: an envelope of data, msg and status wraps
 * DataBean. DataBean holds the room's settings, a GameInfoBean for the attached game with its
 * GameLablesBean labels, and two UserInfoBean objects read from user_info and master_info. Gson
 * fills the private fields by reflection through @SerializedName, so the JSON keys are what must
 * match, and accessors only get or set a field without checks or copying. A missing key leaves an
 * int at 0 and a String, list or nested object null. Several keys also appear in
 * RoomInfoPollingResponse.DataBean, but the two are separate types with no shared values.
 */
package com.quasaro.cloudgame.bean.together;

import com.quasaro.cloudgame.module.live.ornament.UserCommOrnament;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Top-level object Gson builds from the reply. msg and status are read even when data is absent,
 * in which case getData() returns null.
 */
public class RoomInfoResponse {

    @SerializedName("data")
    private DataBean data;
    @SerializedName("msg")
    private String msg;
    /**
     * This envelope status is separate from DataBean's status key one level down. Each defaults to
     * 0 when its key is missing.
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

        @SerializedName("room_id")
        private int room_id;
        @SerializedName("room_name")
        private String room_name;
        @SerializedName("password")
        private String password;
        @SerializedName("notice")
        private String notice;
        @SerializedName("desc")
        private String desc;
        @SerializedName("is_open")
        private int is_open;
        /**
         * Null when game_info is absent or JSON null, so callers must test it before reading the
         * game name, images or labels.
         */
        @SerializedName("game_info")
        private GameInfoBean game_info;
        @SerializedName("status")
        private int status;
        /**
         * user_info and master_info both map to UserInfoBean, so one type describes two JSON
         * objects. Adding a key to UserInfoBean changes how both are read.
         */
        @SerializedName("user_info")
        private UserInfoBean userInfo;
        @SerializedName("master_info")
        private UserInfoBean master_info;
        @SerializedName("room_user_id")
        private int room_user_id;
        @SerializedName("user_role")
        private String user_role;

        @SerializedName("limit_num")
        private int limit_num;
        @SerializedName("sc_id")
        private String sc_id;

        /**
         * Stored as a String, so a JSON number such as 123 becomes "123". Compare it as text, not
         * as a number.
         */
        @SerializedName("im_group_num")
        private String im_group_num;

        @SerializedName("battle_mode")
        private int battleMode;

        public int getBattleMode() {
            return battleMode;
        }

        public void setBattleMode(int battleMode) {
            this.battleMode = battleMode;
        }

        public String getIm_group_num() {
            return im_group_num;
        }

        public void setIm_group_num(String im_group_num) {
            this.im_group_num = im_group_num;
        }

        public int getLimit_num() {
            return limit_num;
        }

        public void setLimit_num(int limit_num) {
            this.limit_num = limit_num;
        }

        public String getSc_id() {
            return sc_id;
        }

        public void setSc_id(String sc_id) {
            this.sc_id = sc_id;
        }

        @SerializedName("sys_notice")
        private String sys_notice;

        /**
         * The JSON key is is_close_mike, but here the field and accessors are camelCase
         * (getIsCloseMike). RoomInfoPollingResponse.DataBean exposes the same key as
         * getIs_close_mike.
         */
        @SerializedName("is_close_mike")
        private int isCloseMike;
        @SerializedName("join_voice_room")
        private int joinVoiceRoom;
        public int getJoinVoiceRoom() {
            return joinVoiceRoom;
        }

        public void setJoinVoiceRoom(int joinVoiceRoom) {
            this.joinVoiceRoom = joinVoiceRoom;
        }



        public int getIsCloseMike() {
            return isCloseMike;
        }

        public void setIsCloseMike(int isCloseMike) {
            this.isCloseMike = isCloseMike;
        }
        /**
         * Read as an int here, while GameInfoBean reads its own room_type key as a String. A
         * non-numeric value for this one makes the parse throw, whereas the GameInfoBean field
         * accepts any scalar.
         */
        @SerializedName("room_type")
        private int room_type;
        /**
         * Kept as received text; nothing here parses it into a date or time.
         */
        @SerializedName("created_at")
        private String created_at;

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public int getRoom_type() {
            return room_type;
        }

        public void setRoom_type(int room_type) {
            this.room_type = room_type;
        }

        /**
         * A String although the key reads like a flag. Gson stores a JSON number or boolean as its
         * text, so 1 becomes "1" and true becomes "true", and callers must compare strings.
         */
        @SerializedName("is_follow")
        private String is_follow;

        public String getIs_follow() {
            return is_follow;
        }

        public void setIs_follow(String is_follow) {
            this.is_follow = is_follow;
        }

        public String getSys_notice() {
            return sys_notice;
        }

        public void setSys_notice(String sys_notice) {
            this.sys_notice = sys_notice;
        }


        public int getRoom_id() {
            return room_id;
        }

        public void setRoom_id(int room_id) {
            this.room_id = room_id;
        }

        public String getRoom_name() {
            return room_name;
        }

        public void setRoom_name(String room_name) {
            this.room_name = room_name;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public String getNotice() {
            return notice;
        }

        public void setNotice(String notice) {
            this.notice = notice;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public int getIs_open() {
            return is_open;
        }

        public void setIs_open(int is_open) {
            this.is_open = is_open;
        }

        public GameInfoBean getGame_info() {
            return game_info;
        }

        public void setGame_info(GameInfoBean game_info) {
            this.game_info = game_info;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public UserInfoBean getUserInfo() {
            return userInfo;
        }

        public void setUserInfo(UserInfoBean userInfo) {
            this.userInfo = userInfo;
        }

        public UserInfoBean getMaster_info() {
            return master_info;
        }

        public void setMaster_info(UserInfoBean master_info) {
            this.master_info = master_info;
        }

        public int getRoom_user_id() {
            return room_user_id;
        }

        public void setRoom_user_id(int room_user_id) {
            this.room_user_id = room_user_id;
        }

        public String getUser_role() {
            return user_role;
        }

        public void setUser_role(String user_role) {
            this.user_role = user_role;
        }

        /**
         * Static nested type for game_info. Every scalar here is a String, so numeric JSON values
         * arrive as their text; has_game_labels and source_level stay null when absent.
         */
        public static class GameInfoBean {

            @SerializedName("gid")
            private String gid;
            @SerializedName("game_name")
            private String game_name;
            @SerializedName("game_icon")
            private String game_icon;
            @SerializedName("game_id")
            private String game_id;
            @SerializedName("game_key")
            private String game_key;
            @SerializedName("game_img")
            private String game_img;
            @SerializedName("game_handle_img")
            private String game_handle_img;
            /**
             * Kept as text: a JSON number such as 1.5 is stored as "1.5", and no numeric parsing
             * happens here.
             */
            @SerializedName("high_source_rate")
            private String highSourceRate;
            @SerializedName("high_configuration_tip")
            private String highSourceTip;
            @SerializedName("normal_tip")
            private String normalTip;
            @SerializedName("remind")
            private String remind;
            /**
             * An int that defaults to 0 when support_never_remind is missing. A JSON boolean here
             * makes the parse throw.
             */
            @SerializedName("support_never_remind")
            private int supportNeverRemind;
            @SerializedName("has_game_labels")
            private List<GameLablesBean> has_game_labels;
            /**
             * A list of strings built by Gson as an ArrayList. It is empty for an empty array and
             * null when the key is missing.
             */
            @SerializedName("source_level")
            private List<String> sourceLevel;

            public String getRoomType() {
                return roomType;
            }

            public void setRoomType(String roomType) {
                this.roomType = roomType;
            }

            /**
             * A String here, so a JSON number 2 reads back as "2". DataBean.room_type reads the
             * same key name as an int, so compare the two with a conversion such as
             * String.valueOf.
             */
            @SerializedName("room_type")
            private String roomType;
            @SerializedName("save_time")
            private String save_time;

            public String getSave_time() {
                return save_time;
            }

            public void setSave_time(String save_time) {
                this.save_time = save_time;
            }

            public String getHighSourceTip() {
                return highSourceTip;
            }

            public void setHighSourceTip(String highSourceTip) {
                this.highSourceTip = highSourceTip;
            }

            public String getNormalTip() {
                return normalTip;
            }

            public void setNormalTip(String normalTip) {
                this.normalTip = normalTip;
            }

            public String getRemind() {
                return remind;
            }

            public void setRemind(String remind) {
                this.remind = remind;
            }

            public String getHighSourceRate() {
                return highSourceRate;
            }

            public void setHighSourceRate(String highSourceRate) {
                this.highSourceRate = highSourceRate;
            }

            public String getGid() {
                return gid;
            }

            public void setGid(String gid) {
                this.gid = gid;
            }

            public String getGame_name() {
                return game_name;
            }

            public void setGame_name(String game_name) {
                this.game_name = game_name;
            }

            public String getGame_icon() {
                return game_icon;
            }

            public void setGame_icon(String game_icon) {
                this.game_icon = game_icon;
            }

            public String getGame_id() {
                return game_id;
            }

            public void setGame_id(String game_id) {
                this.game_id = game_id;
            }

            public String getGame_key() {
                return game_key;
            }

            public void setGame_key(String game_key) {
                this.game_key = game_key;
            }

            public String getGame_img() {
                return game_img;
            }

            public void setGame_img(String game_img) {
                this.game_img = game_img;
            }

            public String getGame_handle_img() {
                return game_handle_img;
            }

            public void setGame_handle_img(String game_handle_img) {
                this.game_handle_img = game_handle_img;
            }


            public int getSupportNeverRemind() {
                return supportNeverRemind;
            }

            public void setSupportNeverRemind(int supportNeverRemind) {
                this.supportNeverRemind = supportNeverRemind;
            }

            public List<GameLablesBean> getHas_game_labels() {
                return has_game_labels;
            }

            public void setHas_game_labels(List<GameLablesBean> has_game_labels) {
                this.has_game_labels = has_game_labels;
            }

            public List<String> getSourceLevel() {
                return sourceLevel;
            }

            public void setSourceLevel(List<String> sourceLevel) {
                this.sourceLevel = sourceLevel;
            }


            /**
             * One label in has_game_labels. Its gid is an int, while GameInfoBean.gid is a String,
             * so matching a label to its game needs a conversion: a label gid of 42 equals a
             * parent gid of "42" only through String.valueOf or Integer.parseInt.
             */
            public static class GameLablesBean {

                @SerializedName("id")
                private int id;
                @SerializedName("gid")
                private int gid;
                @SerializedName("label_name")
                private String label_name;
                @SerializedName("created_at")
                private String created_at;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public int getGid() {
                    return gid;
                }

                public void setGid(int gid) {
                    this.gid = gid;
                }

                public String getLabel_name() {
                    return label_name;
                }

                public void setLabel_name(String label_name) {
                    this.label_name = label_name;
                }

                public String getCreated_at() {
                    return created_at;
                }

                public void setCreated_at(String created_at) {
                    this.created_at = created_at;
                }
            }
        }

        /**
         * Shared shape for user_info and master_info. It has the same id, user_key, nickname and
         * headimg keys as the polling HasUserBean, plus ornament fields, but it is a separate
         * type.
         */
        public static class UserInfoBean {

            @SerializedName("id")
            private int id;
            @SerializedName("user_key")
            private String user_key;
            @SerializedName("nickname")
            private String nickname;
            @SerializedName("headimg")
            private String headimg;

            /**
             * The nested ornament object and the ornament_url string are independent keys. Either
             * may be null while the other is set, and nothing here derives one from the other.
             */
            @SerializedName("ornament")
            private UserCommOrnament ornament;

            public String getOrnament_url() {
                return ornament_url;
            }

            public void setOrnament_url(String ornament_url) {
                this.ornament_url = ornament_url;
            }

            @SerializedName("ornament_url")
            private String ornament_url;

            public UserCommOrnament getOrnament() {
                return ornament;
            }

            public void setOrnament(UserCommOrnament ornament) {
                this.ornament = ornament;
            }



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
