/*
 * Carries a level list, a QR code string, the current level id and an other-user flag, which Gson
 * fills and which pass between components as a Parcel. writeToParcel and createFromParcel walk the
 * fields in one fixed order: list marker, optional size and nested entries, then QR code, level id
 * and flag. Any mismatch shifts every later read.
 */
package com.quasaro.cloudgame.module.user.achievement

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AchievementLevelDataEntity(
        @SerializedName("level_list") val list: List<AchievementLevelEntity>? = null,
        @SerializedName("qr_code") val qrCode: String? = null,
        @SerializedName("now_level") val currLevelId: Int = 0,
        @SerializedName("is_other_user_level") val isOtherUserLevel: Boolean = false
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // 先写入 0/1 标记列表是否为空, 再写入长度和每一项
        if (list == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(list.size)
            // Each entry writes its own fields inline, so the reader hands back to
            // AchievementLevelEntity's CREATOR for each one.
            list.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        dest.writeString(qrCode)
        dest.writeInt(currLevelId)
        dest.writeInt(if (isOtherUserLevel) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AchievementLevelDataEntity> {
        override fun createFromParcel(parcel: Parcel): AchievementLevelDataEntity {
            val isListNonNull = parcel.readInt()
            // A zero marker gives a null list, while an empty list is written as marker 1 and size
            // 0.
            val list = if (isListNonNull == 0)
                null
            else {
                val listSize = parcel.readInt()
                ArrayList<AchievementLevelEntity>(listSize).apply {
                    repeat(listSize) {
                        add(AchievementLevelEntity.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            val qrCode = parcel.readString()
            val currLevelId = parcel.readInt()
            // The flag was written as 1 or 0, and any nonzero value reads as true.
            val isOtherUserLevel = parcel.readInt() != 0
            return AchievementLevelDataEntity(list, qrCode, currLevelId, isOtherUserLevel)
        }

        override fun newArray(size: Int): Array<AchievementLevelDataEntity?> {
            return arrayOfNulls(size)
        }
    }
}
