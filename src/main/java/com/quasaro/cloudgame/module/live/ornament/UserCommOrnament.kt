/*
 * Carries a user's comment-widget decorations as Gson-mapped fields and moves them through Android
 * Parcels: writeToParcel writes avatar, nameplate list and name color in order, and CREATOR
 * rebuilds an instance through the Parcel constructor.
 */
package com.quasaro.cloudgame.module.live.ornament

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * @Description 评论组件相关配饰
 */
data class UserCommOrnament(
    @SerializedName("avatar")
    val avatar: String? = null,
    @SerializedName("nameplate")
    val nameplate: List<String>? = null,
    @SerializedName("nickname_color")
    val nameColor: String? = null
) : Parcelable {
    /**
     * Reads the fields in the same order writeToParcel writes them; changing one order without the
     * other would shift values into the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatar)
        parcel.writeStringList(nameplate)
        parcel.writeString(nameColor)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserCommOrnament> {
            override fun createFromParcel(parcel: Parcel): UserCommOrnament {
                return UserCommOrnament(parcel)
            }

            override fun newArray(size: Int): Array<UserCommOrnament?> {
                return arrayOfNulls(size)
            }
        }
    }
}
