/*
 * Models the reply to a room-creation request as Gson reads it. An outer envelope holds a status
 * code, a message and a data object, and the data describes the room and carries a list of
 * per-user entries. Parsing runs top down: the envelope holds one DataBean, and the DataBean holds
 * a List of ListBean. Every accessor just reads or writes one field. Only ListBean implements
 * Serializable, so a single entry can be passed on with Java serialization while the envelope and
 * DataBean cannot.
 */
package com.quasaro.cloudgame.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CreateRoomResponse {

    @SerializedName("data")
    private DataBean data;
    @SerializedName("msg")
    private String msg;
    /**
     * This is the envelope status. DataBean declares its own "status" key one level down, so the
     * two are separate values read from different JSON objects.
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

    public static class DataBean {

        @SerializedName("device_id")
        private int device_id;
        @SerializedName("room_name")
        private String room_name;
        @SerializedName("game_name")
        private String game_name;
        @SerializedName("game_img")
        private String game_img;
        @SerializedName("status")
        private int status;
        @SerializedName("my_id")
        private int my_id;
        /**
         * The Java names scId and playQueueId differ from their JSON keys sc_id and play_queue_id.
         * Renaming the field is harmless, but changing the annotation string breaks the binding
         * and leaves the value at 0.
         */
        @SerializedName("sc_id")
        private int scId;
        /**
         * is_open is a String while the neighbouring counters are ints, so checks on it must
         * compare text.
         */
        @SerializedName("is_open")
        private String is_open;
        @SerializedName("limit_num")
        private int limit_num;
        @SerializedName("play_queue_id")
        private int playQueueId;
        @SerializedName("room_id")
        private int room_id;
        /**
         * This stays null when the list key is missing, so code iterating it needs a null check.
         * An empty JSON array gives an empty list instead.
         */
        @SerializedName("list")
        private List<ListBean> list;

        public int getDevice_id() {
            return device_id;
        }

        public String getGame_img() {
            return game_img;
        }

        public String getGame_name() {
            return game_name;
        }

        public String getIs_open() {
            return is_open;
        }

        public int getLimit_num() {
            return limit_num;
        }

        public List<ListBean> getList() {
            return list;
        }

        public int getMy_id() {
            return my_id;
        }

        public int getPlayQueueId() {
            return playQueueId;
        }

        public int getRoom_id() {
            return room_id;
        }

        public String getRoom_name() {
            return room_name;
        }

        public int getScId() {
            return scId;
        }

        public int getStatus() {
            return status;
        }

        public void setDevice_id(int device_id) {
            this.device_id = device_id;
        }

        public void setGame_img(String game_img) {
            this.game_img = game_img;
        }

        public void setGame_name(String game_name) {
            this.game_name = game_name;
        }

        public void setIs_open(String is_open) {
            this.is_open = is_open;
        }

        public void setLimit_num(int limit_num) {
            this.limit_num = limit_num;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setMy_id(int my_id) {
            this.my_id = my_id;
        }

        public void setPlayQueueId(int playQueueId) {
            this.playQueueId = playQueueId;
        }

        public void setRoom_id(int room_id) {
            this.room_id = room_id;
        }

        public void setRoom_name(String room_name) {
            this.room_name = room_name;
        }

        public void setScId(int scId) {
            this.scId = scId;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public static class ListBean implements Serializable {

            private int user_id;
            private int device_id;
            /**
             * is_master is an int exactly as sent, and an absent key reads as 0.
             */
            private int is_master;
            private String device_name;
            private int status;
            private String nickname;
            private String headimg;

            public int getDevice_id() {
                return device_id;
            }

            public String getDevice_name() {
                return device_name;
            }

            public String getHeadimg() {
                return headimg;
            }

            public int getIs_master() {
                return is_master;
            }

            public String getNickname() {
                return nickname;
            }

            public int getStatus() {
                return status;
            }

            public int getUser_id() {
                return user_id;
            }

            public void setDevice_id(int device_id) {
                this.device_id = device_id;
            }

            public void setDevice_name(String device_name) {
                this.device_name = device_name;
            }

            public void setHeadimg(String headimg) {
                this.headimg = headimg;
            }

            public void setIs_master(int is_master) {
                this.is_master = is_master;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }
        }
    }
}
