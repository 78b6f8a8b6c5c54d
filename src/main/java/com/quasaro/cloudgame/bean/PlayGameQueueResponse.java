/*
 * Holds the decoded JSON reply about a game's play queue. Gson fills the top-level message, status
 * and DataBean from the keys in the SerializedName annotations. DataBean holds the queue details:
 * position, counts, game identity, display texts and an optional nested QueueRoomInfo. These types
 * only hold values; nothing here computes, validates or compares them, so the numeric codes take
 * their meaning from the callers. Field names mix snake_case and camelCase, but each annotation
 * keeps the wire name. A Java field can therefore be renamed without changing decoding, while
 * altering an annotation value stops that key from being read.
 */
package com.quasaro.cloudgame.bean;

import com.google.gson.annotations.SerializedName;

public class PlayGameQueueResponse {

    /**
     * Starts as an empty string, so getMsg returns "" rather than null when the reply omits "msg".
     * Gson builds the object through its implicit no-argument constructor, which keeps the
     * initializer, but an explicit JSON null still overwrites it with null.
     */
    @SerializedName("msg")
    private String msg = "";

    /**
     * Stays null when the reply carries no "data" object, so callers must check it before reading
     * queue details.
     */
    @SerializedName("data")
    private DataBean data;
    /**
     * Primitive, so a reply without a "status" key reads as 0.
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

    /**
     * Each int field here becomes 0 and each String or object field becomes null when its key is
     * absent. A genuine 0 from the server therefore cannot be told apart from a missing value.
     */
    public static class DataBean {

        @SerializedName("queue_type")
        private int queue_type;
        /**
         * The explicit 0 only restates the primitive default; a reply without this key yields 0
         * from getEstimateQueueTime.
         */
        @SerializedName("estimate_queue_time")
        private int estimateQueueTime = 0;
        @SerializedName("level")
        private int level;

        @SerializedName("game_icon")
        private String game_icon;

        @SerializedName("gs_desc")
        private String gs_desc;

        @SerializedName("card_queues_num")
        private int card_queues_num;

        /**
         * Typed as int here, so Gson accepts a JSON number or a numeric string such as "42", but
         * any other text fails the whole parse. PlayGameResponse.DataBean reads the same key as a
         * String.
         */
        @SerializedName("play_queue_id")
        private int play_queue_id;

        @SerializedName("queue_pos")
        private int queue_pos;

        @SerializedName("game_name")
        private String gameName;
        @SerializedName("version")
        private String version;
        @SerializedName("gid")
        private int gid;
        @SerializedName("game_key")
        private String game_key;
        @SerializedName("accelerate")
        private int accelerate;
        @SerializedName("gs_level")
        private int gs_level;
        @SerializedName("archive_from")
        private String archive_from;
        @SerializedName("vip_card_way_text")
        private String vipCardWayText;
        @SerializedName("second_card_way_text")
        private String secondCardWayText;
        /**
         * Reads false when the key is absent, the default for a primitive boolean.
         */
        @SerializedName("show_card_way_position")
        private boolean showCardWayPosition;
        @SerializedName("created_at")
        private String created_at;
        /**
         * Null when the reply has no "room_info" object; getRoom_info passes that null straight to
         * the caller.
         */
        @SerializedName("room_info")
        private QueueRoomInfo room_info;
        @SerializedName("member_queues_num")
        private int member_queues_num;

        public int getAccelerate() {
            return accelerate;
        }

        public String getArchive_from() {
            return archive_from;
        }

        public int getCard_queues_num() {
            return card_queues_num;
        }

        public String getCreated_at() {
            return created_at;
        }

        public int getEstimateQueueTime() {
            return estimateQueueTime;
        }

        public String getGameName() {
            return gameName;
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

        public String getGs_desc() {
            return gs_desc;
        }

        public int getGs_level() {
            return gs_level;
        }

        public int getLevel() {
            return level;
        }

        public int getMember_queues_num() {
            return member_queues_num;
        }

        public int getPlay_queue_id() {
            return play_queue_id;
        }

        public int getQueue_pos() {
            return queue_pos;
        }

        public int getQueue_type() {
            return queue_type;
        }

        public QueueRoomInfo getRoom_info() {
            return room_info;
        }

        public String getSecondCardWayText() {
            return secondCardWayText;
        }

        public String getVersion() {
            return version;
        }

        public String getVipCardWayText() {
            return vipCardWayText;
        }

        public boolean isShowCardWayPosition() {
            return showCardWayPosition;
        }

        public void setAccelerate(int accelerate) {
            this.accelerate = accelerate;
        }

        public void setArchive_from(String archive_from) {
            this.archive_from = archive_from;
        }

        public void setCard_queues_num(int card_queues_num) {
            this.card_queues_num = card_queues_num;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setEstimateQueueTime(int estimateQueueTime) {
            this.estimateQueueTime = estimateQueueTime;
        }

        public void setGameName(String gameName) {
            this.gameName = gameName;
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

        public void setGs_desc(String gs_desc) {
            this.gs_desc = gs_desc;
        }

        public void setGs_level(int gs_level) {
            this.gs_level = gs_level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setMember_queues_num(int member_queues_num) {
            this.member_queues_num = member_queues_num;
        }

        public void setPlay_queue_id(int play_queue_id) {
            this.play_queue_id = play_queue_id;
        }

        public void setQueue_pos(int queue_pos) {
            this.queue_pos = queue_pos;
        }

        public void setQueue_type(int queue_type) {
            this.queue_type = queue_type;
        }

        public void setRoom_info(QueueRoomInfo room_info) {
            this.room_info = room_info;
        }

        public void setSecondCardWayText(String secondCardWayText) {
            this.secondCardWayText = secondCardWayText;
        }

        public void setShowCardWayPosition(boolean showCardWayPosition) {
            this.showCardWayPosition = showCardWayPosition;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public void setVipCardWayText(String vipCardWayText) {
            this.vipCardWayText = vipCardWayText;
        }

        /**
         * Three integer room identifiers decoded from the "room_info" object; each reads 0 if its
         * key is missing, and nothing here checks them.
         */
        public static class QueueRoomInfo {
            @SerializedName("in_room_role")
            private int inRoomRole;
            @SerializedName("room_id")
            private int roomId;
            @SerializedName("room_user_id")
            private int roomUserId;


            public int getInRoomRole() {
                return inRoomRole;
            }

            public int getRoomId() {
                return roomId;
            }

            public int getRoomUserId() {
                return roomUserId;
            }

            public void setInRoomRole(int inRoomRole) {
                this.inRoomRole = inRoomRole;
            }

            public void setRoomId(int roomId) {
                this.roomId = roomId;
            }

            public void setRoomUserId(int roomUserId) {
                this.roomUserId = roomUserId;
            }
        }
    }
}
