/*
 * Parcelable sign-in state that Gson fills from the server and that travels between Android
 * components in Parcels. writeToParcel writes the fields in declaration order, encoding booleans
 * as 1/0 ints and each nullable list as a presence flag, a size and then its elements. The CREATOR
 * companion reads that same sequence back into the positional constructor. The two sides share no
 * state, but they must stay in lockstep: adding, removing or reordering a field on one side shifts
 * every later read. Sign items are delegated to LoginSignItemEntity's own parcel methods.
 */
package com.quasaro.cloudgame.module.sign

import android.os.Parcel
import android.os.Parcelable
import com.quasaro.cloudgame.module.banner.BannerAdItemEntity
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class LoginSignEntity(
    @SerializedName("is_done")
    val isDone: Boolean = false,

    @SerializedName("is_done_user")
    val isDoneUser: Boolean = false,

    @SerializedName("is_done_device")
    val isDeviceDone: Boolean = false,

    @SerializedName("done_device_tip")
    val doneDeviceTip: String? = null,

    @SerializedName("headimg")
    val headImg: String? = null,

    @SerializedName("list")
    val list: List<LoginSignItemEntity>? = null,

    @SerializedName("vip_list")
    val vipList: List<LoginSignItemEntity>? = null,

    @SerializedName("user_type")
    var userType: Int = 0,//用户类型

    @SerializedName("ad_list")
    val adList: List<BannerAdItemEntity>? = null,

    @SerializedName("count_down")
    val countDown: Int = 1,

    @SerializedName("vip_award_desc")
    val vipAwardDesc: String? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Booleans are written as ints because createFromParcel decodes them with readInt() != 0, so
     * any nonzero value comes back as true.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(if (isDone) 1 else 0)
        writeInt(if (isDoneUser) 1 else 0)
        writeInt(if (isDeviceDone) 1 else 0)
        writeString(doneDeviceTip)
        writeString(headImg)
        val mList = list
        // A null list writes only the flag 0. A present list writes 1, its size and each item, so
        // an empty list becomes 1, 0 and reads back as an empty list, not null.
        if (mList == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(mList.size)
            // Items carry no per-element null marker and each writes its four fields inline, so a
            // two-item list adds 1, 2 and then eight values.
            mList.forEach { it.writeToParcel(dest, flags) }
        }
        val mVipList = vipList
        if (mVipList == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(mVipList.size)
            mVipList.forEach { it.writeToParcel(dest, flags) }
        }
        writeInt(userType)
        val mAdList = adList
        if (mAdList == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(mAdList.size)
            mAdList.forEach { it.writeToParcel(dest, flags) }
        }
        writeInt(countDown)
        writeString(vipAwardDesc)
    }

    companion object CREATOR : Parcelable.Creator<LoginSignEntity> {
        override fun createFromParcel(parcel: Parcel): LoginSignEntity = with(parcel) {
            LoginSignEntity(
                readInt() != 0,
                readInt() != 0,
                readInt() != 0,
                readString(),
                readString(),
                if (readInt() == 0) {
                    null
                } else {
                    // This size both preallocates the ArrayList and drives repeat, so it must
                    // match the count written before the items.
                    readInt().let { size ->
                        ArrayList<LoginSignItemEntity>(size).apply {
                            repeat(size) {
                                add(LoginSignItemEntity.createFromParcel(parcel))
                            }
                        }
                    }
                },
                if (readInt() == 0) {
                    null
                } else {
                    readInt().let { size ->
                        ArrayList<LoginSignItemEntity>(size).apply {
                            repeat(size) {
                                add(LoginSignItemEntity.createFromParcel(parcel))
                            }
                        }
                    }
                },
                readInt(),
                if (readInt() == 0) {
                    null
                } else {
                    readInt().let { size ->
                        ArrayList<BannerAdItemEntity>(size).apply {
                            repeat(size) {
                                // Ad items are rebuilt through the creator that parcelableCreator
                                // finds for BannerAdItemEntity, mirroring the writeToParcel call
                                // made on each element.
                                add(parcelableCreator<BannerAdItemEntity>().createFromParcel(parcel))
                            }
                        }
                    }
                },
                readInt(),
                readString(),
            )
        }

        override fun newArray(size: Int): Array<LoginSignEntity?> = arrayOfNulls(size)
    }
}
