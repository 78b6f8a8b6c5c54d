/*
 * Carries a game's id, key, name, picture and room type, filled from JSON through the Gson names
 * and sent between Android components as a Parcelable. The parcel holds just these five strings,
 * so writing and reading must stay in step.
 */
package com.quasaro.cloudgame.module.live.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CreateRoomGameInfo(
        //游戏ID
        @SerializedName("game_id")
        var gameId: String? = null,

        //分类Key
        @SerializedName("game_key")
        var gameKey: String? = null,

        //游戏名字
        @SerializedName("game_name")
        var gameName: String? = null,


        //头像图片
        @SerializedName("game_pic")
        var gamePic: String? = null,

        //是否允许游戏（true   false）
        @SerializedName("room_type")
        val roomType : String? = null,

        ) : Parcelable {

    /**
     * Writes fields in constructor order; a null field goes in as a null string and comes back
     * null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(gameId)
        dest.writeString(gameKey)
        dest.writeString(gameName)
        dest.writeString(gamePic)
        dest.writeString(roomType)
    }

    override fun describeContents(): Int {
        return 0;
    }


    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CreateRoomGameInfo> = object : Parcelable.Creator<CreateRoomGameInfo> {
            override fun createFromParcel(source: Parcel): CreateRoomGameInfo {
                // Positional arguments mean each read fills the slot written at the same position
                // by writeToParcel.
                return CreateRoomGameInfo(source.readString(), source.readString(), source.readString(),
                        source.readString(), source.readString());
            }

            override fun newArray(size: Int): Array<CreateRoomGameInfo?> {
                return arrayOfNulls(size) ;
            }
        }
    }

}
