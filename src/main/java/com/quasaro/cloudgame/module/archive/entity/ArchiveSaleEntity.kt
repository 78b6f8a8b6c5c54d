/*
 * Carries a sale rule and game key between Android components as a Parcelable, and can also be
 * filled by Gson, where url takes the saleRule key. writeToParcel and Creator must keep the same
 * field order.
 */
package com.quasaro.cloudgame.module.archive.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ArchiveSaleEntity(
    @field:SerializedName("saleRule")
    val url: String? = null,
    @field:SerializedName("gameKey")
    val gameKey: String? = null
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeString(gameKey)
    }

    override fun describeContents(): Int = 0

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, the name Android looks up to rebuild
         * parcels.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ArchiveSaleEntity> =
            Creator()
    }

    class Creator : Parcelable.Creator<ArchiveSaleEntity> {
        override fun createFromParcel(parcel: Parcel): ArchiveSaleEntity {
            // The first string read becomes url and the second gameKey, matching the order
            // writeToParcel used.
            return ArchiveSaleEntity(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ArchiveSaleEntity?> {
            return arrayOfNulls(size)
        }
    }
}
