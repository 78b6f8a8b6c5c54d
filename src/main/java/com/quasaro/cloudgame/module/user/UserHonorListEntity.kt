/*
 * Represents one honor entry parsed from JSON, made Parcelable so UserHonorEntity can write and
 * read each entry inline within its own parcel.
 */
package com.quasaro.cloudgame.module.user

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class UserHonorListEntity(

        @SerializedName("achieve_id") val id : Int = 0,
        @SerializedName("img") val img : String? = null,
        @SerializedName("name") val name : String? = null,
        @SerializedName("status_text") val text : String? = null

) : Parcelable {
    /**
     * Reads one int, then three strings, mirroring writeToParcel. Because UserHonorEntity reads
     * entries back to back, any mismatch here shifts every later entry.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    /**
     * The field order here must stay identical to the constructor's.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(img)
        parcel.writeString(name)
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserHonorListEntity> {
        override fun createFromParcel(parcel: Parcel): UserHonorListEntity {
            return UserHonorListEntity(parcel)
        }

        override fun newArray(size: Int): Array<UserHonorListEntity?> {
            return arrayOfNulls(size)
        }
    }
}
