/*
 * Holds one queue entry as parsed by Gson, made Parcelable by hand so it can travel in an Intent
 * or Bundle. Each nullable Int is written as a 0 or 1 presence flag followed by the value.
 * createFromParcel must read fields in exactly the order writeToParcel writes them, so a new field
 * has to be added to both at the same position.
 */
package com.quasaro.cloudgame.module.floatball

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FloatBallQueueInfo(
    @SerializedName("play_queue_id") val playQueueId: Int = 0,
    @SerializedName("os") val os: String? = null,
    @SerializedName("grade") val grade: Int? = null,
    @SerializedName("created_at") val createdAt: String? = null,
    @SerializedName("queue_type") val queue_type: Int? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(playQueueId)
        dest.writeString(os)
        // A grade of 0 is written as flag 1 and then 0, so it reads back as 0, not null.
        if (grade == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(grade)
        }
        dest.writeString(createdAt)
        if (queue_type == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(queue_type)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FloatBallQueueInfo> {
        override fun createFromParcel(parcel: Parcel): FloatBallQueueInfo {
            // Nullable ints are stored as a presence flag followed by the value
            return FloatBallQueueInfo(
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() }
            )
        }

        override fun newArray(size: Int): Array<FloatBallQueueInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FloatBallQueueInfo> = Creator()
    }
}
