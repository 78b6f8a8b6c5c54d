/*
 * Gson-mapped account reply: status and msg wrap a DataDTO of profile values such as names,
 * avatar, keys, gold, coins, flags, age, member type and teen-mode flag, plus a UserCommOrnament.
 * Neither class is Serializable and every number is a primitive, so absent keys read as 0 or false
 * rather than null.
 */
package com.quasaro.cloudgame.bean;

import com.quasaro.cloudgame.module.live.ornament.UserCommOrnament;
import com.google.gson.annotations.SerializedName;

public class UserAccountResponse {

    @SerializedName("data")
    private DataDTO data;
    @SerializedName("msg")
    private String msg;
    /**
     * Starts at 404. Gson builds the object through the implicit no-argument constructor, so this
     * initializer runs first, and a body that omits status leaves getStatus() at 404 rather than
     * 0.
     */
    @SerializedName("status")
    private int status = 404;

    public DataDTO getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static class DataDTO {

        @SerializedName("area")
        private int area;
        @SerializedName("name")
        private String name;
        @SerializedName("nickname")
        private String nickname;
        /**
         * The JSON key headimg is bound to the field avatar, so getAvatar and setAvatar read and
         * write the headimg value.
         */
        @SerializedName("headimg")
        private String avatar;
        @SerializedName("user_key")
        private String userKey;
        @SerializedName("channel_key")
        private String channelKey;
        @SerializedName("gold")
        private int gold;
        /**
         * identify is a boolean while need_identify below is an int; each has to match its JSON
         * type or Gson fails the parse.
         */
        @SerializedName("identify")
        private boolean identify;
        @SerializedName("created_at")
        private String createdAt;
        /**
         * These four are ints, not booleans. Gson reads them from JSON numbers, a JSON true or
         * false here fails to parse, and absent keys give 0.
         */
        @SerializedName("is_ordinary_user")
        private int isOrdinaryUser;
        @SerializedName("is_expire")
        private int isExpire;
        @SerializedName("need_identify")
        private int need_identify;
        @SerializedName("need_bind_phone")
        private int need_bind_phone;
        @SerializedName("coins")
        private int coins;
        @SerializedName("real_age")
        private int real_age;
        @SerializedName("member_type")
        private int memberType;
        /**
         * The field spells Identity while the key spells identify; only this annotation binds
         * them.
         */
        @SerializedName("show_index_identify")
        private boolean showIndexIdentity;
        //是否开启青少年模式
        @SerializedName("teen_mode")
        private boolean teen_mode;

        /**
         * 用户佩戴的勋章
         */
        @SerializedName("ornament")
        private UserCommOrnament ornament;

        public boolean isShowIndexIdentity() {
            return showIndexIdentity;
        }

        public void setShowIndexIdentity(boolean showIndexIdentity) {
            this.showIndexIdentity = showIndexIdentity;
        }

        public int getArea() {
            return area;
        }

        public String getName() {
            return name;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getUserKey() {
            return userKey;
        }

        public String getChannelKey() {
            return channelKey;
        }

        public int getGold() {
            return gold;
        }

        /**
         * Returns false both when the key is absent and when the server sent false.
         */
        public boolean getIdentify() {
            return identify;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public int getIsOrdinaryUser() {
            return isOrdinaryUser;
        }

        public int getIsExpire() {
            return isExpire;
        }

        public int getNeed_identify() {
            return need_identify;
        }

        public int getNeed_bind_phone() {
            return need_bind_phone;
        }

        public int getCoins() {
            return coins;
        }

        public int getMemberType() {
            return memberType;
        }

        public void setMemberType(int memberType) {
            this.memberType = memberType;
        }

        /**
         * Reads 0 when absent, which cannot be told apart from an age sent as 0.
         */
        public int getReal_age() {
            return real_age;
        }

        public void setArea(int area) {
            this.area = area;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        /**
         * Null when the reply has no ornament key.
         */
        public UserCommOrnament getOrnament() {
            return ornament;
        }

        public void setOrnament(UserCommOrnament ornament) {
            this.ornament = ornament;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setUserKey(String userKey) {
            this.userKey = userKey;
        }

        public void setChannelKey(String channelKey) {
            this.channelKey = channelKey;
        }

        public void setGold(int gold) {
            this.gold = gold;
        }

        public void setIdentify(boolean identify) {
            this.identify = identify;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setIsOrdinaryUser(int isOrdinaryUser) {
            this.isOrdinaryUser = isOrdinaryUser;
        }

        public void setIsExpire(int isExpire) {
            this.isExpire = isExpire;
        }

        public void setNeed_identify(int need_identify) {
            this.need_identify = need_identify;
        }

        public void setNeed_bind_phone(int need_bind_phone) {
            this.need_bind_phone = need_bind_phone;
        }

        public void setCoins(int coins) {
            this.coins = coins;
        }

        public void setReal_age(int real_age) {
            this.real_age = real_age;
        }


        /**
         * Boolean getter named getTeen_mode rather than isTeen_mode; it returns false when the
         * teen_mode key is absent.
         */
        public boolean getTeen_mode() {
            return teen_mode;
        }

        public void setTeen_mode(boolean teen_mode) {
            this.teen_mode = teen_mode;
        }

    }
}
