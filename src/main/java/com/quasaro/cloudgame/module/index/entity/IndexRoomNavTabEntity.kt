/*
 * Tab model read by Gson and passed between Android components as a Parcelable.
 */
package com.quasaro.cloudgame.module.index.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class IndexRoomNavTabEntity(
    @SerializedName("tab_id")
    val tabId: Int = 0,

    @SerializedName("tab_name")
    val name: String? = null,
): Parcelable {

    /**
     * Writes tabId and then name; createFromParcel must read them back in this same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(tabId)
        dest.writeString(name)
    }

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static creator the Android framework looks
     * up.
     */
    companion object CREATOR : Parcelable.Creator<IndexRoomNavTabEntity> {
        override fun createFromParcel(parcel: Parcel): IndexRoomNavTabEntity {
            return IndexRoomNavTabEntity(parcel.readInt(), parcel.readString())
        }

        override fun newArray(size: Int): Array<IndexRoomNavTabEntity?> {
            return arrayOfNulls(size)
        }
    }
}
