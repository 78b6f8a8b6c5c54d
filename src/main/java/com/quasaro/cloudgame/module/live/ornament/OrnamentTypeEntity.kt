/*
 * Holds one ornament type, mapping the JSON keys val and name onto type and title, and makes it
 * Parcelable so it can be passed between Android components.
 */
package com.quasaro.cloudgame.module.live.ornament

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OrnamentTypeEntity(
    @SerializedName("val")
    val type: Int = 0,

    @SerializedName("name")
    val title: String? = null
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Writes type, then title; createFromParcel reads them back in that same order, so both must
     * change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeInt(type)
        writeString(title)
    }

    class Creator : Parcelable.Creator<OrnamentTypeEntity> {
        override fun createFromParcel(parcel: Parcel): OrnamentTypeEntity {
            return OrnamentTypeEntity(
                parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<OrnamentTypeEntity>(size)
    }

    /**
     * Android finds the static CREATOR by name through JvmField.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrnamentTypeEntity> = Creator()
    }
}
