/*
 * Carries a room's creation settings between Android components as a Parcelable: writeToParcel
 * flattens the fields in a fixed order, and CREATOR rebuilds an instance through the Parcel
 * constructor, which reads them back in that same order.
 */
package com.quasaro.cloudgame.module.live.model

import android.os.Parcel
import android.os.Parcelable

data class CreateRoomInfo(
    val roomId: String? = null,//房间号
    var roomType: Int = ROOM_TYPE_RELAY_PLAY,//当前房间类型（1：接力,2：多人,3：自由,4:PK,5:音聊）
    val battleMode: Int = -1,//0=不限制;1=吃鸡模式;2=淘汰模式
    val userRole: String? = null,//用户角色 1 admin，2用户
    val roomName: String? = null,//房间名字
    val isOpen: Boolean = true,//true=能加入发言，false=不能
    val roomUserStatus: String? = null,
    val notice: String? = null,
    val password: String? = null,
    val inBattle: Boolean = false,
    val isSuperAdmin: Boolean = false
) : Parcelable {
    /**
     * Parcel stores no field names, so this read order must match writeToParcel exactly;
     * reordering either side shifts later values into the wrong properties.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(roomId)
        parcel.writeInt(roomType)
        parcel.writeInt(battleMode)
        parcel.writeString(userRole)
        parcel.writeString(roomName)
        // Booleans travel as ints, 1 or 0; the reader treats any nonzero value as true.
        parcel.writeInt(if (isOpen) 1 else 0)
        parcel.writeString(roomUserStatus)
        parcel.writeString(notice)
        parcel.writeString(password)
        parcel.writeInt(if (inBattle) 1 else 0)
        parcel.writeInt(if (isSuperAdmin) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field Android looks up when
     * unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<CreateRoomInfo> {
        override fun createFromParcel(parcel: Parcel): CreateRoomInfo {
            return CreateRoomInfo(parcel)
        }

        override fun newArray(size: Int): Array<CreateRoomInfo?> {
            return arrayOfNulls(size)
        }
    }
}
