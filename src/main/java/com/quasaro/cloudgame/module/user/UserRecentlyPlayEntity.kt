/*
 * Carries a titled list of recently played entries from JSON and passes it between components as a
 * Parcelable. The parcel holds the title, a flag of 0 for a null list or 1 otherwise, then the
 * entry count and each entry's fields inline. The constructor consumes the same sequence, keeping
 * null and empty lists distinct.
 */
package com.quasaro.cloudgame.module.user

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class UserRecentlyPlayEntity(

        @SerializedName("title") val title: String? = null,
        @SerializedName("list") val list: MutableList<UserRecentlyPlayListEntity>? = null

) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            // a zero flag marks a null list
            if (parcel.readInt() == 0) null else mutableListOf<UserRecentlyPlayListEntity>().apply {
                // The count follows the flag; a count of 3 makes the loop read three entries.
                val list = parcel.readInt()
                for (i in 0 until  list){
                    add(UserRecentlyPlayListEntity.createFromParcel(parcel))
                }
            }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        list.apply {
            if (this == null){
                parcel.writeInt(0)
            }else {
                // The 1 flag must come before the size so the reader knows a count follows.
                parcel.writeInt(1)
                parcel.writeInt(this.size)
                forEach { it.writeToParcel(parcel, flags) }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserRecentlyPlayEntity> {
        override fun createFromParcel(parcel: Parcel): UserRecentlyPlayEntity {
            return UserRecentlyPlayEntity(parcel)
        }

        override fun newArray(size: Int): Array<UserRecentlyPlayEntity?> {
            return arrayOfNulls(size)
        }
    }
}
