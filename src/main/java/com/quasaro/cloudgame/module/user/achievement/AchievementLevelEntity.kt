/*
 * Describes one achievement level with ids, status, text fields and an optional award list, which
 * Gson reads and which is copied across components as a Parcel. The four ints go first, then six
 * nullable strings, then the award list framed as a 0/1 null marker, a size and each award's own
 * fields. createFromParcel reads them in exactly that order. AchievementLevelDataEntity relies on
 * this layout when it nests entries in its own parcel.
 */
package com.quasaro.cloudgame.module.user.achievement

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AchievementLevelEntity(
    @SerializedName("achieve_id") val achieveId: Int = 0,
    @SerializedName("level_id") val levelId: Int = 0,
    @SerializedName("level") val level: Int = 0,
    @SerializedName("status") val status: Int = 0,
    @SerializedName("name") val name: String? = null,
    @SerializedName("img") val img: String? = null,
    @SerializedName("desc") val desc: String? = null,
    @SerializedName("rank_desc") val rankDesc: String? = null,
    @SerializedName("share_desc") val shareDesc: String? = null,
    @SerializedName("gain_date") val gainDate: String? = null,
    @SerializedName("award") val awardList: List<AchievementLevelAward>? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(achieveId)
        dest.writeInt(levelId)
        dest.writeInt(level)
        dest.writeInt(status)
        dest.writeString(name)
        dest.writeString(img)
        dest.writeString(desc)
        dest.writeString(rankDesc)
        dest.writeString(shareDesc)
        dest.writeString(gainDate)
        // 先写入 0/1 标记列表是否为空, 再写入长度和每一项
        if (awardList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(awardList.size)
            awardList.forEach {
                it.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AchievementLevelEntity> {
        override fun createFromParcel(parcel: Parcel): AchievementLevelEntity {
            // Reads mirror writeToParcel field for field. Swapping two reads of the same type
            // would not fail but would silently put values in the wrong fields.
            val achieveId = parcel.readInt()
            val levelId = parcel.readInt()
            val level = parcel.readInt()
            val status = parcel.readInt()
            val name = parcel.readString()
            val img = parcel.readString()
            val desc = parcel.readString()
            val rankDesc = parcel.readString()
            val shareDesc = parcel.readString()
            val gainDate = parcel.readString()

            val isAwardListNonNull = parcel.readInt()
            // For example, marker 1 and then size 2 leads to two AchievementLevelAward reads of
            // two strings each, while marker 0 gives null and reads nothing more.
            val awardList = if (isAwardListNonNull == 0)
                null
            else {
                val awardListSize = parcel.readInt()
                // The size serves as the initial capacity, so the list does not grow while awards
                // are added.
                ArrayList<AchievementLevelAward>(awardListSize).apply {
                    repeat(awardListSize) {
                        add(AchievementLevelAward.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            return AchievementLevelEntity(achieveId, levelId, level, status, name, img, desc, rankDesc, shareDesc,
                    gainDate, awardList)
        }

        override fun newArray(size: Int): Array<AchievementLevelEntity?> {
            return arrayOfNulls(size)
        }
    }
}
