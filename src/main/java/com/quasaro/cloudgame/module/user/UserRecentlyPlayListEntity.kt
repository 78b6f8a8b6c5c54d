package com.quasaro.cloudgame.module.user

import android.os.Parcel
import android.os.Parcelable

/**
 * One entry of the recently played list of the user center. It carries no fields of its own, so
 * it writes nothing to the parcel.
 */
class UserRecentlyPlayListEntity() : Parcelable {

    constructor(parcel: Parcel) : this()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserRecentlyPlayListEntity> {
        override fun createFromParcel(parcel: Parcel): UserRecentlyPlayListEntity {
            return UserRecentlyPlayListEntity(parcel)
        }

        override fun newArray(size: Int): Array<UserRecentlyPlayListEntity?> {
            return arrayOfNulls(size)
        }
    }
}
