/*
 * Holds a game-library reply as Gson maps it from JSON: a status code, a message, a label id and a
 * list of game entries. Each entry (DataDTO) and each of its tags (GameLibraryTag) implements
 * Parcelable, so a list of entries can be put in an Intent or Bundle and rebuilt on the other
 * side. Parcelling works by order, not by name: each writeToParcel writes its fields in a fixed
 * sequence, and the matching Parcel constructor reads them back in that same sequence. Tag lists
 * are handed to GameLibraryTag.CREATOR, so the two classes' parcel formats nest. No method
 * validates or changes data, and getters return the stored list references, so callers share those
 * lists with the object.
 */
package com.quasaro.cloudgame.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GameLibraryResponse {

    @SerializedName("data")
    private List<DataDTO> data;
    /**
     * Filled from the reply's top-level "id" key, not from a key named labelId. Renaming the Java
     * field is harmless, but changing the annotation value breaks the mapping.
     */
    @SerializedName("id")
    private String labelId;
    @SerializedName("msg")
    private String msg;
    /**
     * A primitive int, so a reply without "status" leaves it at 0 rather than null.
     */
    @SerializedName("status")
    private int status;

    public List<DataDTO> getData() {
        return data;
    }

    public String getLabelId() {
        return labelId;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public void setLabelId(String labelId) {
        this.labelId = labelId;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Takes an Integer but stores it into an int field, so the value is unboxed here and a null
     * argument throws NullPointerException.
     */
    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * One game entry in the library list. It is built either by Gson through the no-arg
     * constructor or from a Parcel through the Parcel constructor, and only the second path reads
     * isLocalServer from outside the JSON.
     */
    public static class DataDTO implements Parcelable {

        @SerializedName("id")
        private String id;
        @SerializedName("is_vip")
        private int isVip;
        @SerializedName("game_name")
        private String gameName;
        @SerializedName("game_main_img")
        private String gameMainImg;
        @SerializedName("score")
        private String score;
        @SerializedName("game_desc")
        private String gameDesc;
        @SerializedName("game_icon")
        private String gameIcon;
        /**
         * The JSON "tag_array" is an array of objects; each element becomes a GameLibraryTag with
         * "key" in its type and "value" in its name.
         */
        @SerializedName("tag_array")
        private List<GameLibraryTag> tagList;
        @SerializedName("type")
        private int type;
        /**
         * room_num and has_room are primitive ints, so entries whose JSON lacks them read back 0.
         */
        @SerializedName("room_num")
        private int roomNum;
        @SerializedName("has_room")
        private int has_room;

        @SerializedName("game_key")
        private String game_key;
        /**
         * Starts at 2 whenever a constructor runs. A copy rebuilt from a Parcel then takes the
         * sender's value from the parcel.
         */
        @SerializedName("is_local_server")
        private int isLocalServer = 2;

        @SerializedName("source_level")
        private String sourceLevel;

        @SerializedName("room_type")
        private String roomType;

        /**
         * 游戏标签
         */
        @SerializedName("has_game_labels")
        private List<String> hasGameLabels;

        /**
         * 游戏tag
         */
        @SerializedName("has_game_tags")
        private List<String> hasGameTags;


        public String getGameDesc() {
            return gameDesc;
        }

        public String getGameIcon() {
            return gameIcon;
        }

        public String getGameMainImg() {
            return gameMainImg;
        }

        public String getGameName() {
            return gameName;
        }

        public String getGame_key() {
            return game_key;
        }

        public List<String> getHasGameLabels() {
            return hasGameLabels;
        }

        public List<String> getHasGameTags() {
            return hasGameTags;
        }

        public int getHas_room() {
            return has_room;
        }

        public String getId() {
            return id;
        }

        public int getIsLocalServer() {
            return isLocalServer;
        }

        public int getIsVip() {
            return isVip;
        }

        public int getRoomNum() {
            return roomNum;
        }

        public String getRoomType() {
            return roomType;
        }

        public String getScore() {
            return score;
        }

        public String getSourceLevel() {
            return sourceLevel;
        }

        public List<GameLibraryTag> getTagList() {
            return tagList;
        }

        public int getType() {
            return type;
        }

        public void setGameDesc(String gameDesc) {
            this.gameDesc = gameDesc;
        }

        public void setGameIcon(String gameIcon) {
            this.gameIcon = gameIcon;
        }

        public void setGameMainImg(String gameMainImg) {
            this.gameMainImg = gameMainImg;
        }

        public void setGameName(String gameName) {
            this.gameName = gameName;
        }

        public void setGame_key(String game_key) {
            this.game_key = game_key;
        }

        public void setHasGameLabels(List<String> hasGameLabels) {
            this.hasGameLabels = hasGameLabels;
        }

        public void setHasGameTags(List<String> hasGameTags) {
            this.hasGameTags = hasGameTags;
        }

        public void setHas_room(int has_room) {
            this.has_room = has_room;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsLocalServer(int isLocalServer) {
            this.isLocalServer = isLocalServer;
        }

        public void setIsVip(int isVip) {
            this.isVip = isVip;
        }

        public void setRoomNum(int roomNum) {
            this.roomNum = roomNum;
        }

        public void setRoomType(String roomType) {
            this.roomType = roomType;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setSourceLevel(String sourceLevel) {
            this.sourceLevel = sourceLevel;
        }

        public void setTagList(List<GameLibraryTag> tagList) {
            this.tagList = tagList;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Returns 0 because the parcelled content holds only strings, ints and nested Parcelables,
         * with no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.gameName);
            dest.writeString(this.gameMainImg);
            dest.writeString(this.score);
            dest.writeString(this.gameDesc);
            dest.writeString(this.gameIcon);
            dest.writeInt(this.isVip);
            dest.writeInt(this.type);
            dest.writeString(this.game_key);
            dest.writeInt(this.has_room);
            dest.writeInt(this.roomNum);
            // Android's writeTypedList records a null list as a marker that createTypedArrayList
            // turns back into null, so a missing tag list stays null after the round trip rather
            // than becoming empty.
            dest.writeTypedList(this.tagList);
            dest.writeString(this.sourceLevel);
            dest.writeString(this.roomType);
            // The two string lists go through writeStringList and come back through
            // createStringArrayList, which likewise restores a null list as null.
            dest.writeStringList(this.hasGameLabels);
            dest.writeStringList(this.hasGameTags);
            dest.writeInt(this.isLocalServer);
        }

        /**
         * Gson builds entries through this constructor, so a reply without is_local_server keeps 2.
         */
        public DataDTO() {
        }

        /**
         * Mirrors writeToParcel step for step: six strings, two ints, a string, two ints, the tag
         * list, two strings, the label list, the game tag list, then the local-server int.
         */
        public DataDTO(Parcel parcel) {
            this.id = parcel.readString();
            this.gameName = parcel.readString();
            this.gameMainImg = parcel.readString();
            this.score = parcel.readString();
            this.gameDesc = parcel.readString();
            this.gameIcon = parcel.readString();
            this.isVip = parcel.readInt();
            this.type = parcel.readInt();
            this.game_key = parcel.readString();
            this.has_room = parcel.readInt();
            this.roomNum = parcel.readInt();
            // Each tag is rebuilt through GameLibraryTag.CREATOR, which reads an int and then a
            // string per element, matching GameLibraryTag.writeToParcel.
            this.tagList = parcel.createTypedArrayList(GameLibraryTag.CREATOR);
            this.sourceLevel = parcel.readString();
            this.roomType = parcel.readString();
            this.hasGameLabels = parcel.createStringArrayList();
            this.hasGameTags = parcel.createStringArrayList();
            this.isLocalServer = parcel.readInt();
        }

        /**
         * Android looks up this static CREATOR field to unparcel entries. createFromParcel
         * delegates to the Parcel constructor, and newArray returns an array of nulls for the
         * framework to fill.
         */
        public static final Creator<DataDTO> CREATOR = new Creator<DataDTO>() {
            @Override
            public DataDTO createFromParcel(Parcel source) {
                return new DataDTO(source);
            }

            @Override
            public DataDTO[] newArray(int size) {
                return new DataDTO[size];
            }
        };
    }

    /**
     * A key/value tag attached to a game. JSON "key" lands in type and "value" lands in name. It
     * declares only the Parcel constructor, so there is no public no-arg way to build one in code.
     */
    public static class GameLibraryTag implements Parcelable {

        @SerializedName("key")
        private int type;
        @SerializedName("value")
        private String name;

        public String getName() {
            return name;
        }

        public int getType() {
            return type;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setType(int type) {
            this.type = type;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes type before name. The Parcel constructor below reads them in the same order,
            // so both must change together.
            dest.writeInt(this.type);
            dest.writeString(this.name);
        }

        /**
         * Reads the int and then the string, mirroring writeToParcel.
         */
        public GameLibraryTag(Parcel parcel) {
            this.type = parcel.readInt();
            this.name = parcel.readString();
        }

        public static final Creator<GameLibraryTag> CREATOR = new Creator<GameLibraryTag>() {
            @Override
            public GameLibraryTag createFromParcel(Parcel source) {
                return new GameLibraryTag(source);
            }

            @Override
            public GameLibraryTag[] newArray(int size) {
                return new GameLibraryTag[size];
            }
        };
    }
}
