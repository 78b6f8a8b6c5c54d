/*
 * Carries the options for a member recharge screen and makes them Parcelable, so they can be
 * passed through a Parcel. Writing and reading are hand-written and must keep the same field
 * order.
 */
package com.quasaro.cloudgame.module.member

import android.os.Parcel
import android.os.Parcelable

data class MemberRechargeParams(
    var from: String? = null,
    var showMember: Boolean = true,
    val onlyShowOneTab: Boolean = false,
    val showPayResultTip: Boolean = true,
    var balanceNotEnough: Boolean = false,
    var memberPrivilege: Boolean = false,
    var remainTimes: Int = -1,
    var payGuideRemark: String? = null,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<MemberRechargeParams> {
        override fun createFromParcel(parcel: Parcel): MemberRechargeParams {
            // Reads fields in the order writeToParcel writes them: from, then five booleans stored
            // as ints, then remainTimes and payGuideRemark. Changing one side alone shifts every
            // later field.
            return MemberRechargeParams(
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<MemberRechargeParams?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(from)
        // Booleans are written as 1 or 0, and the reader treats any nonzero int as true.
        // remainTimes is copied unchanged, so its default of -1 survives a round trip.
        dest.writeInt(if (showMember) 1 else 0)
        dest.writeInt(if (onlyShowOneTab) 1 else 0)
        dest.writeInt(if (showPayResultTip) 1 else 0)
        dest.writeInt(if (balanceNotEnough) 1 else 0)
        dest.writeInt(if (memberPrivilege) 1 else 0)
        dest.writeInt(remainTimes)
        dest.writeString(payGuideRemark)
    }
}
