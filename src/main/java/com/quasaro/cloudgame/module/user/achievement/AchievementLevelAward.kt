/*
 * Holds one award entry that Gson fills from the goods_desc and img_url keys. It moves between
 * Android components by writing both strings into a Parcel and reading them back in the same
 * order.
 */
package com.quasaro.cloudgame.module.user.achievement

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AchievementLevelAward(
    @SerializedName("goods_desc") val goodsDesc: String? = null,
    @SerializedName("img_url") val imageUrl: String? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(goodsDesc)
        dest.writeString(imageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AchievementLevelAward> {
        /**
         * Reads must follow writeToParcel's order, description first and then image URL, or the
         * two values swap.
         */
        override fun createFromParcel(parcel: Parcel): AchievementLevelAward {
            return AchievementLevelAward(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AchievementLevelAward?> {
            return arrayOfNulls(size)
        }
    }
}
