/*
 * Holds pay-guide data that Gson fills through the serialized names, and makes it Parcelable. The
 * Parcel constructor and writeToParcel mirror each other field by field. The nested list is stored
 * as a presence flag and a size, followed by each PayGuideEntity's own record, which is read back
 * through PayGuideEntity.CREATOR.
 */
package com.quasaro.cloudgame.module.payguide

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class PayGuideDataEntity(
    @SerializedName("key")
    val key: String? = null,

    @SerializedName("list")
    val list: List<PayGuideEntity>? = null,

    @SerializedName("unit_rate")
    val unitRate: Float = 10f,

    @SerializedName("expired_at")
    val expiredAt: Long = 0,

    @SerializedName("countdown")
    val countDownSecond: Long = 0,

    @SerializedName("card_countdown")
    val cardCountDown: Long = 0,

    @SerializedName("member_card_game_time")
    val memberCardGameTime: Long = 0,

    @SerializedName("upgrade_type")
    val upgradeType: Int = 0,
): Parcelable {

    /**
     * Reads key, then the optional list, then unitRate, the four longs in declaration order, and
     * upgradeType.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        // Presence flag, then size and entries without per-item markers
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            // For example, a two-entry list is written as 1, 2 and then two entity records. A null
            // list is written as a lone 0 and read back as null. An empty list is written as 1, 0
            // and read back as an empty ArrayList.
            ArrayList<PayGuideEntity>(size).apply {
                repeat(size) { add(PayGuideEntity.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readFloat(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readInt(),
        )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            // Each entry's writeToParcel is called directly, so no class name is stored and the
            // reader must already know the element type.
            list.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeFloat(unitRate)
        parcel.writeLong(expiredAt)
        parcel.writeLong(countDownSecond)
        parcel.writeLong(cardCountDown)
        parcel.writeLong(memberCardGameTime)
        parcel.writeInt(upgradeType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PayGuideDataEntity> {
        override fun createFromParcel(parcel: Parcel): PayGuideDataEntity {
            return PayGuideDataEntity(parcel)
        }

        override fun newArray(size: Int): Array<PayGuideDataEntity?> {
            return arrayOfNulls(size)
        }
    }
}
