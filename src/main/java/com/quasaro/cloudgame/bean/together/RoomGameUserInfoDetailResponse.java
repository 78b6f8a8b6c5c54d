/*
 * Holds a JSON reply of message, status and one DataBean describing a user in a room: key, avatar,
 * nickname, integer flags and counters, role and sign strings, and a UserCommOrnament. Gson fills
 * DataBean through the serialized-name keys, and DataBean also implements Parcelable so it can be
 * written to a Parcel. writeToParcel, the Parcel constructor and readFromParcel must all walk the
 * fields in one order, and CREATOR sends unparcelling through the Parcel constructor.
 */
package com.quasaro.cloudgame.bean.together;

import android.os.Parcel;
import android.os.Parcelable;

import com.quasaro.cloudgame.module.live.ornament.UserCommOrnament;
import com.google.gson.annotations.SerializedName;

public class RoomGameUserInfoDetailResponse {

    @SerializedName("msg")
    private String msg;
    @SerializedName("status")
    private int status;
    @SerializedName("data")
    private DataBean data;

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
     * Only this inner type is Parcelable; the outer reply with msg and status is not, so only the
     * user data itself can be written to a Parcel.
     */
    public static class DataBean implements Parcelable {

        @SerializedName("id")
        private int id;
        @SerializedName("user_key")
        private String user_key;
        @SerializedName("headimg")
        private String headimg;
        @SerializedName("nickname")
        private String nickname;
        @SerializedName("conn_mike")
        private int conn_mike;
        @SerializedName("play_game")
        private int play_game;
        @SerializedName("is_follow")
        private int is_follow;
        @SerializedName("role")
        private String role;
        @SerializedName("mike_status")
        private int mike_status;
        @SerializedName("is_master")
        private int is_master;
        @SerializedName("fans")
        private int fans;
        @SerializedName("follows")
        private int follows;
        @SerializedName("sign")
        private String sign;
        /**
         * The Java field name differs from the JSON key, so Gson relies on this annotation;
         * without it the "mike_disable" value would not be matched and mikeDisable would stay 0
         * after parsing.
         */
        @SerializedName("mike_disable")
        private int mikeDisable;
        /**
         * Parsed as a nested object from the ornament key; because writeToParcel passes it to
         * writeParcelable, UserCommOrnament has to be Parcelable.
         */
        @SerializedName("ornament")
        private UserCommOrnament ornament;

        public int getConn_mike() {
            return conn_mike;
        }

        public int getFans() {
            return fans;
        }

        public int getFollows() {
            return follows;
        }

        public String getHeadimg() {
            return headimg;
        }

        public int getId() {
            return id;
        }

        public int getIs_follow() {
            return is_follow;
        }

        public int getIs_master() {
            return is_master;
        }

        public int getMike_status() {
            return mike_status;
        }

        public String getNickname() {
            return nickname;
        }

        public int getPlay_game() {
            return play_game;
        }

        public String getRole() {
            return role;
        }

        public String getSign() {
            return sign;
        }

        public String getUser_key() {
            return user_key;
        }

        public int getMikeDisable() {
            return mikeDisable;
        }

        public UserCommOrnament getOrnament() {
            return ornament;
        }

        public void setOrnament(UserCommOrnament ornament) {
            this.ornament = ornament;
        }

        public void setConn_mike(int conn_mike) {
            this.conn_mike = conn_mike;
        }

        public void setFans(int fans) {
            this.fans = fans;
        }

        public void setFollows(int follows) {
            this.follows = follows;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIs_follow(int is_follow) {
            this.is_follow = is_follow;
        }

        public void setIs_master(int is_master) {
            this.is_master = is_master;
        }

        public void setMikeDisable(int mikeDisable) {
            this.mikeDisable = mikeDisable;
        }

        public void setMike_status(int mike_status) {
            this.mike_status = mike_status;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setPlay_game(int play_game) {
            this.play_game = play_game;
        }

        public void setRole(String role) {
            this.role = role;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public void setUser_key(String user_key) {
            this.user_key = user_key;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes values in a fixed order with no field tags, so the reader recovers each value
         * only by its position: reading the 14 fields before the ornament in any other order would
         * put, for example, the fans count into follows.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            // writeString accepts null, and readString returns null at the matching position, so
            // absent strings survive the round trip.
            dest.writeString(this.user_key);
            dest.writeString(this.headimg);
            dest.writeString(this.nickname);
            dest.writeInt(this.conn_mike);
            dest.writeInt(this.play_game);
            dest.writeInt(this.is_follow);
            dest.writeString(this.role);
            dest.writeInt(this.mike_status);
            dest.writeInt(this.is_master);
            dest.writeInt(this.fans);
            dest.writeInt(this.follows);
            dest.writeString(this.sign);
            dest.writeInt(this.mikeDisable);
            // A null ornament is written as a null marker and read back as null; flags is passed
            // on so the nested object sees the same write context.
            dest.writeParcelable(this.ornament, flags);
        }

        /**
         * Repeats the Parcel constructor's read sequence field for field to refill an existing
         * instance, so a field added to writeToParcel must be added here and in the constructor at
         * the same position.
         */
        public void readFromParcel(Parcel in) {
            this.id = in.readInt();
            this.user_key = in.readString();
            this.headimg = in.readString();
            this.nickname = in.readString();
            this.conn_mike = in.readInt();
            this.play_game = in.readInt();
            this.is_follow = in.readInt();
            this.role = in.readString();
            this.mike_status = in.readInt();
            this.is_master = in.readInt();
            this.fans = in.readInt();
            this.follows = in.readInt();
            this.sign = in.readString();
            this.mikeDisable = in.readInt();
            // The class loader of UserCommOrnament is passed so the parcel can find the concrete
            // class when it recreates the object.
            this.ornament = in.readParcelable(UserCommOrnament.class.getClassLoader());
        }

        public DataBean() {
        }

        /**
         * Reads values in exactly the order writeToParcel wrote them; the Parcel's read position
         * moves forward with each call, so one skipped read shifts every later field.
         */
        public DataBean(Parcel in) {
            this.id = in.readInt();
            this.user_key = in.readString();
            this.headimg = in.readString();
            this.nickname = in.readString();
            this.conn_mike = in.readInt();
            this.play_game = in.readInt();
            this.is_follow = in.readInt();
            this.role = in.readString();
            this.mike_status = in.readInt();
            this.is_master = in.readInt();
            this.fans = in.readInt();
            this.follows = in.readInt();
            this.sign = in.readString();
            this.mikeDisable = in.readInt();
            this.ornament = in.readParcelable(UserCommOrnament.class.getClassLoader());
        }

        /**
         * Android looks up this public static CREATOR field when unparcelling a DataBean;
         * createFromParcel delegates to the Parcel constructor and newArray supplies typed arrays.
         */
        public static final Parcelable.Creator<DataBean> CREATOR = new Parcelable.Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };
    }
}
