/*
 * Models a search reply that Gson builds from JSON: status and msg wrap a DataBean with a total, a
 * more flag and a list of result groups. Each group is a ListBean with its own type, name and
 * inner list of ListItemBean entries. Because ListBean extends ListItemBean, it also inherits
 * every item field and the item type. ListItemBean implements MultiItemEntity so the same objects
 * can feed a multi-type adapter, but getItemType reports 0 for every instance. Item fields cover
 * games, rooms and users together, and Gson fills only the keys a given entry actually contains.
 */
package com.quasaro.cloudgame.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchMultiEntity {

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

        @SerializedName("total")
        private int total;

        /**
         * more is an int flag read as sent; nothing here derives it from total or from the list
         * length.
         */
        @SerializedName("more")
        private int more;
        /**
         * list is null rather than empty when the key is missing.
         */
        @SerializedName("list")
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public int getMore() {
            return more;
        }

        public void setMore(int more) {
            this.more = more;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Extending ListItemBean means Gson also reads every item key into a group. A key declared
         * both here and in ListItemBean would make Gson reject the class for duplicate JSON field
         * names, so keep the two key sets apart.
         */
        public static class ListBean extends ListItemBean{

            /**
             * type is this group's own int, separate from getItemType(), which stays 0 unless it
             * is overridden here.
             */
            @SerializedName("type")
            private int type;
            @SerializedName("name")
            private String name;
            /**
             * The inner list holds plain ListItemBean entries, not ListBean, so nested items carry
             * no type, name or list of their own.
             */
            @SerializedName("list")
            private List<ListItemBean> list;

            public int getType() {
                return type;
            }

            public String getName() {
                return name;
            }

            public List<ListItemBean> getList() {
                return list;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setList(List<ListItemBean> list) {
                this.list = list;
            }
        }

        public static class ListItemBean implements MultiItemEntity{
            /**
             * Always returns 0, so every item and every group reports the same view type; an
             * adapter that registers layouts per type needs this overridden to tell them apart.
             */
            @Override
            public int getItemType() {
                return 0;
            }

            @SerializedName("id")
            private String id;
            @SerializedName("title")
            private String title;
            @SerializedName("desc")
            private String desc;
            @SerializedName("is_vip")
            private int isVip;
            /**
             * has_password and the other int flags read as 0 when their key is absent.
             */
            @SerializedName("has_password")
            private int has_password;
            /**
             * room_id and room_user_num are ints, and both are 0 when absent.
             */
            @SerializedName("room_id")
            private int room_id;
            @SerializedName("room_name")
            private String room_name;
            /**
             * The field avatar is filled from the key headimg, and nickName below is filled from
             * nickname; the annotation, not the Java name, decides the key.
             */
            @SerializedName("headimg")
            private String avatar;
            @SerializedName("room_user_num")
            private int room_user_num;
            @SerializedName("nickname")
            private String nickName;
            @SerializedName("is_focus_on")
            private int is_focus_on;
            @SerializedName("game_key")
            private String game_key;
            @SerializedName("game_main_img")
            private String game_main_img;
            @SerializedName("game_name")
            private String game_name;
            @SerializedName("game_img")
            private String game_img;
            @SerializedName("main_img")
            private String main_img;
            @SerializedName("game_desc")
            private String gameDesc;
            /**
             * has_game_labels and hasGameTags are separate lists from separate keys, and either is
             * null when its key is missing.
             */
            @SerializedName("has_game_labels")
            private List<String> has_game_labels;
            @SerializedName("has_game_tags")
            private List<String> hasGameTags;

            @SerializedName("user_key")
            private String userKey;

            /**
             * Defaults to 2. Gson creates the item through the implicit no-argument constructor,
             * so the initializer runs and 2 stays when is_local_server is absent; ListBean
             * inherits this default too.
             */
            @SerializedName("is_local_server")
            private int isLocalServer = 2;

            public int getIsLocalServer() {
                return isLocalServer;
            }

            public void setIsLocalServer(int isLocalServer) {
                this.isLocalServer = isLocalServer;
            }

            public String getUserKey() {
                return userKey;
            }

            public void setUserKey(String userKey) {
                this.userKey = userKey;
            }

            public String getGameDesc() {
                return gameDesc;
            }

            public List<String> getHasGameTags() {
                return hasGameTags;
            }

            public void setGameDesc(String gameDesc) {
                this.gameDesc = gameDesc;
            }

            public void setHasGameTags(List<String> hasGameTags) {
                this.hasGameTags = hasGameTags;
            }

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getDesc() {
                return desc;
            }

            public int getIsVip() {
                return isVip;
            }

            public int getHas_password() {
                return has_password;
            }

            public int getRoom_id() {
                return room_id;
            }

            public String getRoom_name() {
                return room_name;
            }

            public String getAvatar() {
                return avatar;
            }

            public int getRoom_user_num() {
                return room_user_num;
            }

            public String getNickName() {
                return nickName;
            }

            public int getIs_focus_on() {
                return is_focus_on;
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

            public String getGame_img() {
                return game_img;
            }

            public String getMain_img() {
                return main_img;
            }

            public List<String> getHas_game_labels() {
                return has_game_labels;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setIsVip(int isVip) {
                this.isVip = isVip;
            }

            public void setHas_password(int has_password) {
                this.has_password = has_password;
            }

            public void setRoom_id(int room_id) {
                this.room_id = room_id;
            }

            public void setRoom_name(String room_name) {
                this.room_name = room_name;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setRoom_user_num(int room_user_num) {
                this.room_user_num = room_user_num;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public void setIs_focus_on(int is_focus_on) {
                this.is_focus_on = is_focus_on;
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

            public void setGame_img(String game_img) {
                this.game_img = game_img;
            }

            public void setMain_img(String main_img) {
                this.main_img = main_img;
            }

            public void setHas_game_labels(List<String> has_game_labels) {
                this.has_game_labels = has_game_labels;
            }
        }
    }
}
