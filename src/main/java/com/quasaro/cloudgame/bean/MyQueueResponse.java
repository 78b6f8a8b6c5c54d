/*
 * Decodes a queue reply: a status code, a message and a DataBean describing one queued game by
 * key, gid, icon, version and queue id. Gson's @SerializedName ties each field to its key. The
 * room details reuse the QueueRoomInfo type nested in PlayGameQueueResponse instead of a class of
 * their own. Numbers are primitive ints, so absent keys read as 0.
 */
package com.quasaro.cloudgame.bean;

import com.google.gson.annotations.SerializedName;

public class MyQueueResponse {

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

    /**
     * A single object, not a list. It is null when the reply has no data, so check it before
     * reading its fields.
     */
    public static class DataBean {
        @SerializedName("archive_from")
        private String archive_from;
        @SerializedName("game_icon")
        private String game_icon;
        @SerializedName("game_key")
        private String game_key;
        @SerializedName("gid")
        private int gid;
        @SerializedName("gs_level")
        private int gs_level;
        /**
         * Held as a String while gid is an int, so compare it with equals, not ==.
         */
        @SerializedName("play_queue_id")
        private String play_queue_id;
        /**
         * The type comes from PlayGameQueueResponse, so any change to QueueRoomInfo changes how
         * both responses decode room_info.
         */
        @SerializedName("room_info")
        private PlayGameQueueResponse.DataBean.QueueRoomInfo room_info;
        @SerializedName("version")
        private String version;

        public String getArchive_from() {
            return archive_from;
        }

        public String getGame_icon() {
            return game_icon;
        }

        public String getGame_key() {
            return game_key;
        }

        public int getGid() {
            return gid;
        }

        public int getGs_level() {
            return gs_level;
        }

        public String getPlay_queue_id() {
            return play_queue_id;
        }

        public PlayGameQueueResponse.DataBean.QueueRoomInfo getRoom_info() {
            return room_info;
        }

        public String getVersion() {
            return version;
        }

        public void setArchive_from(String archive_from) {
            this.archive_from = archive_from;
        }

        public void setGame_icon(String game_icon) {
            this.game_icon = game_icon;
        }

        public void setGame_key(String game_key) {
            this.game_key = game_key;
        }

        public void setGid(int gid) {
            this.gid = gid;
        }

        public void setGs_level(int gs_level) {
            this.gs_level = gs_level;
        }

        public void setPlay_queue_id(String play_queue_id) {
            this.play_queue_id = play_queue_id;
        }

        public void setRoom_info(PlayGameQueueResponse.DataBean.QueueRoomInfo room_info) {
            this.room_info = room_info;
        }

        public void setVersion(String version) {
            this.version = version;
        }
    }
}
