/*
 * Carries the order number and archive version from a purchase, read by Gson from the JSON keys
 * order_no and version. Its hand-written Parcelable code lets the object travel in a Parcel.
 */
package com.quasaro.cloudgame.module.archive.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ArchiveBuyEntity(
    @SerializedName("order_no") val orderNum: String? = null,
    @SerializedName("version") val version: String? = null
) : Parcelable {

    /**
     * Writes the fields in the same order that createFromParcel reads them. Swapping either side
     * would load the version into orderNum.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(orderNum)
        dest.writeString(version)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable lookup
     * needs.
     */
    companion object CREATOR : Parcelable.Creator<ArchiveBuyEntity> {
        override fun createFromParcel(parcel: Parcel): ArchiveBuyEntity {
            return ArchiveBuyEntity(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ArchiveBuyEntity?> {
            return arrayOfNulls(size)
        }
    }
}
