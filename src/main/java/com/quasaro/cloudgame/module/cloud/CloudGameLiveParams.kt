/*
 * Parcelable holder for a room id, a user role and a live control status, which start2CloudGame
 * attaches to the game params.
 */
package com.quasaro.cloudgame.module.cloud

import android.os.Parcel
import android.os.Parcelable
import com.quasaro.cloudgame.module.live.status.LiveGameControlStatus

data class CloudGameLiveParams(
    val roomId: String? = null,
    val userRole: String? = null,
    var status: LiveGameControlStatus = LiveGameControlStatus.NONE
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<CloudGameLiveParams> {
        override fun createFromParcel(parcel: Parcel): CloudGameLiveParams {
            return CloudGameLiveParams(
                parcel.readString(),
                parcel.readString(),
                LiveGameControlStatus.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<CloudGameLiveParams?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The write order of roomId, userRole and status name must match the read order in
        // createFromParcel.
        dest.writeString(this.roomId)
        dest.writeString(this.userRole)
        dest.writeString(status.name)
    }
}
