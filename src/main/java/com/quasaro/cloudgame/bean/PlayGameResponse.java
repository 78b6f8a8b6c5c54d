/*
 * Holds the decoded JSON reply to a request to start playing a game. Gson fills the message,
 * status and a DataBean, which gathers queue figures, game identity, image addresses, display
 * texts and a nested steam game object. Several fields carry non-zero initializers, so a reply
 * that omits them reports those defaults rather than 0. isCreateRoom is the only member that
 * derives a value instead of returning a field as stored. Callers read everything through getData,
 * and nothing here validates or links one field to another.
 */
package com.quasaro.cloudgame.bean;

import com.google.gson.annotations.SerializedName;

public class PlayGameResponse {

    /**
     * Stays "" when "msg" is missing, because Gson keeps field initializers when it builds the
     * object through the implicit no-argument constructor.
     */
    @SerializedName("msg")
    private String msg = "";

    @SerializedName("data")
    private DataBean data;
    /**
     * Primitive, so a reply without "status" reads as 0.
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
     * Int fields without an initializer read 0, and String or object fields read null, when their
     * keys are absent. The fields below with explicit initializers are the exceptions.
     */
    public static class DataBean {

        /**
         * Starts at 1, so a reply without "create_room" makes isCreateRoom report true. If the key
         * is present, its value replaces this default.
         */
        @SerializedName("create_room")
        private int createRoom = 1;
        @SerializedName("accelerate")
        private int accelerate;
        @SerializedName("archive_from")
        private String archive_from;
        @SerializedName("queue_type")
        private int queue_type;

        @SerializedName("queue_pos")
        private int queue_pos;

        @SerializedName("game_key")
        private String game_key;
        @SerializedName("level")
        private int level;
        /**
         * Defaults to -1 rather than 0 when the key is absent. A caller can therefore tell a
         * missing value from an explicit 0 sent by the server.
         */
        @SerializedName("trigger_queue_min")
        private int triggerQueueMin = -1;
        @SerializedName("game_id")
        private String game_id;
        /**
         * Defaults to 60 when the reply omits "estimate_max_time"; any value the server sends
         * replaces it unchanged.
         */
        @SerializedName("estimate_max_time")
        private int estimateMaxTime = 60;
        /**
         * Like triggerQueueMin, reads -1 when the key is absent, so a missing value stays distinct
         * from 0.
         */
        @SerializedName("popup_interval_min")
        private int popupIntervalMin = -1;
        @SerializedName("platform_return_code")
        private String platformReturnCode;
        @SerializedName("game_recommend_img")
        private String game_recommend_img;
        @SerializedName("second_card_way_text")
        private String secondCardWayText;
        @SerializedName("game_main_img")
        private String game_main_img;
        /**
         * The explicit 0 matches the primitive default; getEstimateQueueTime returns 0 when the
         * key is missing.
         */
        @SerializedName("estimate_queue_time")
        private int estimateQueueTime = 0;

        @SerializedName("game_icon")
        private String game_icon;

        @SerializedName("gs_desc")
        private String gs_desc;

        @SerializedName("result")
        private String result;
        @SerializedName("card_queues_num")
        private int card_queues_num;

        @SerializedName("change")
        private String change;
        /**
         * Reads false when the key is absent, the primitive boolean default.
         */
        @SerializedName("show_card_way_position")
        private boolean showCardWayPosition;
        @SerializedName("game_platform_name")
        private String game_platform_name;
        /**
         * Typed as String here, unlike the int in PlayGameQueueResponse. Gson turns a JSON number
         * such as 42 into the text "42" instead of failing, and a missing key leaves null.
         */
        @SerializedName("play_queue_id")
        private String play_queue_id;
        @SerializedName("game_name")
        private String game_name;
        @SerializedName("version")
        private String version;
        @SerializedName("room_key")
        private String roomKey;
        @SerializedName("age_remind_img")
        private String age_remind_img;
        @SerializedName("game_handle_img")
        private String game_handle_img;
        @SerializedName("vip_card_way_text")
        private String vipCardWayText;
        @SerializedName("game_type")
        private String game_type;
        @SerializedName("member_queues_num")
        private int member_queues_num;
        @SerializedName("in_game_remind")
        private String inGameRemind;
        /**
         * Reuses the nested type from GameDetailResponse, so both replies decode "steam_game" the
         * same way; it stays null when the key is absent.
         */
        @SerializedName("steam_game")
        private GameDetailResponse.DataDTO.SteamGameBean steamGame;
        @SerializedName("is_exist_walkthrough")
        private int is_exist_walkthrough;

        public int getAccelerate() {
            return accelerate;
        }

        public String getAge_remind_img() {
            return age_remind_img;
        }

        public String getArchive_from() {
            return archive_from;
        }

        public int getCard_queues_num() {
            return card_queues_num;
        }

        public String getChange() {
            return change;
        }

        /**
         * Returns the raw stored code, whatever number the server sent, while isCreateRoom reduces
         * it to a yes or no.
         */
        public int getCreateRoom() {
            return createRoom;
        }

        public int getEstimateMaxTime() {
            return estimateMaxTime;
        }

        public int getEstimateQueueTime() {
            return estimateQueueTime;
        }

        public String getGame_handle_img() {
            return game_handle_img;
        }

        public String getGame_icon() {
            return game_icon;
        }

        public String getGame_id() {
            return game_id;
        }

        public String getGame_key() {
            return game_key;
        }

        public String getGame_main_img() {
            return game_main_img;
        }

        public String getGame_name() {
            return game_name;
        }

        public String getGame_platform_name() {
            return game_platform_name;
        }

        public String getGame_recommend_img() {
            return game_recommend_img;
        }

        public String getGame_type() {
            return game_type;
        }

        public String getGs_desc() {
            return gs_desc;
        }

        public String getInGameRemind() {
            return inGameRemind;
        }

        public int getIs_exist_walkthrough() {
            return is_exist_walkthrough;
        }

        public int getLevel() {
            return level;
        }

        public int getMember_queues_num() {
            return member_queues_num;
        }

        public String getPlatformReturnCode() {
            return platformReturnCode;
        }

        public String getPlay_queue_id() {
            return play_queue_id;
        }

        public int getPopupIntervalMin() {
            return popupIntervalMin;
        }

        public int getQueue_pos() {
            return queue_pos;
        }

        public int getQueue_type() {
            return queue_type;
        }

        public String getResult() {
            return result;
        }

        public String getRoomKey() {
            return roomKey;
        }

        public String getSecondCardWayText() {
            return secondCardWayText;
        }

        public GameDetailResponse.DataDTO.SteamGameBean getSteamGame() {
            return steamGame;
        }

        public int getTriggerQueueMin() {
            return triggerQueueMin;
        }

        public String getVersion() {
            return version;
        }

        public String getVipCardWayText() {
            return vipCardWayText;
        }

        /**
         * True only when the stored code is exactly 1. For example, 1 gives true, while 0 or 2
         * give false. A reply without the key keeps the initial 1 and gives true.
         */
        public boolean isCreateRoom() {
            return createRoom == 1;
        }

        public boolean isShowCardWayPosition() {
            return showCardWayPosition;
        }

        public void setAccelerate(int accelerate) {
            this.accelerate = accelerate;
        }

        public void setAge_remind_img(String age_remind_img) {
            this.age_remind_img = age_remind_img;
        }

        public void setArchive_from(String archive_from) {
            this.archive_from = archive_from;
        }

        public void setCard_queues_num(int card_queues_num) {
            this.card_queues_num = card_queues_num;
        }

        public void setChange(String change) {
            this.change = change;
        }

        /**
         * Any value other than 1 passed here makes isCreateRoom return false from then on.
         */
        public void setCreateRoom(int createRoom) {
            this.createRoom = createRoom;
        }

        public void setEstimateMaxTime(int estimateMaxTime) {
            this.estimateMaxTime = estimateMaxTime;
        }

        public void setEstimateQueueTime(int estimateQueueTime) {
            this.estimateQueueTime = estimateQueueTime;
        }

        public void setGame_handle_img(String game_handle_img) {
            this.game_handle_img = game_handle_img;
        }

        public void setGame_icon(String game_icon) {
            this.game_icon = game_icon;
        }

        public void setGame_id(String game_id) {
            this.game_id = game_id;
        }

        public void setGame_key(String game_key) {
            this.game_key = game_key;
        }

        public void setGame_main_img(String game_main_img) {
            this.game_main_img = game_main_img;
        }

        public void setGame_name(String game_name) {
            this.game_name = game_name;
        }

        public void setGame_platform_name(String game_platform_name) {
            this.game_platform_name = game_platform_name;
        }

        public void setGame_recommend_img(String game_recommend_img) {
            this.game_recommend_img = game_recommend_img;
        }

        public void setGame_type(String game_type) {
            this.game_type = game_type;
        }

        public void setGs_desc(String gs_desc) {
            this.gs_desc = gs_desc;
        }

        public void setInGameRemind(String inGameRemind) {
            this.inGameRemind = inGameRemind;
        }

        public void setIs_exist_walkthrough(int is_exist_walkthrough) {
            this.is_exist_walkthrough = is_exist_walkthrough;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setMember_queues_num(int member_queues_num) {
            this.member_queues_num = member_queues_num;
        }

        public void setPlatformReturnCode(String platformReturnCode) {
            this.platformReturnCode = platformReturnCode;
        }

        public void setPlay_queue_id(String play_queue_id) {
            this.play_queue_id = play_queue_id;
        }

        public void setPopupIntervalMin(int popupIntervalMin) {
            this.popupIntervalMin = popupIntervalMin;
        }

        public void setQueue_pos(int queue_pos) {
            this.queue_pos = queue_pos;
        }

        public void setQueue_type(int queue_type) {
            this.queue_type = queue_type;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public void setRoomKey(String roomKey) {
            this.roomKey = roomKey;
        }

        public void setSecondCardWayText(String secondCardWayText) {
            this.secondCardWayText = secondCardWayText;
        }

        public void setShowCardWayPosition(boolean showCardWayPosition) {
            this.showCardWayPosition = showCardWayPosition;
        }

        public void setSteamGame(GameDetailResponse.DataDTO.SteamGameBean steamGame) {
            this.steamGame = steamGame;
        }

        public void setTriggerQueueMin(int triggerQueueMin) {
            this.triggerQueueMin = triggerQueueMin;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public void setVipCardWayText(String vipCardWayText) {
            this.vipCardWayText = vipCardWayText;
        }
    }
}
