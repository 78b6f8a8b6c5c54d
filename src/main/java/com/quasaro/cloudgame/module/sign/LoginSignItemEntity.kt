/*
 * Parcelable model for one sign-in reward entry, mapped from JSON by Gson. writeToParcel writes
 * goods name, stage, image URL and status in that order. createFromParcel reads them back by
 * position, so both methods must change together.
 */
package com.quasaro.cloudgame.module.sign

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LoginSignItemEntity(
    @SerializedName("goods_name")
    val goodsName: String? = null,

    @SerializedName("stage_value")
    val stage: Int = 0,

    @SerializedName("img_url")
    val imgUrl: String? = null,

    @SerializedName("status")
    val status: Int = 0,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(goodsName)
        writeInt(stage)
        writeString(imgUrl)
        writeInt(status)
    }

    companion object CREATOR : Parcelable.Creator<LoginSignItemEntity> {
        /**
         * No leading null flag is read here, because LoginSignEntity calls this directly for each
         * list element after writing the size.
         */
        override fun createFromParcel(parcel: Parcel): LoginSignItemEntity = with(parcel) {
            LoginSignItemEntity(
                readString(),
                readInt(),
                readString(),
                readInt(),
            )
        }

        override fun newArray(size: Int): Array<LoginSignItemEntity?> = arrayOfNulls(size)
    }
}
