/*
 * Represents one user-center section that can carry a game career, recent plays or honors, and can
 * be passed through a Parcel. writeToParcel writes a 0/1 presence flag before each nested entity
 * and ends with the item type. createFromParcel reads those values back in the same order, so the
 * two methods must change together.
 */
package com.quasaro.cloudgame.module.user

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName

data class UserCenterListEntity(
    @SerializedName("game_career")
    val gameCareer: UserGameCareerEntity? = null,
    @SerializedName("play_recently")
    val recentlyPlay: UserRecentlyPlayEntity? = null,
    @SerializedName("honor")
    val honor: UserHonorEntity? = null,
    @SerializedName("item_type")
    val _itemType: Int = 0
) : MultiItemEntity,
    Parcelable {

    /**
     * Passes the JSON item_type through unchanged as the row type a multi-item adapter switches
     * on.
     */
    override fun getItemType(): Int =
        _itemType

    companion object CREATOR : Parcelable.Creator<UserCenterListEntity> {
        override fun createFromParcel(parcel: Parcel): UserCenterListEntity {
            // Kotlin evaluates the arguments left to right, which matches the write order. For
            // example, the ints 0, 1 (then recentlyPlay's own data), 0 and 3 give an entity with
            // only recentlyPlay set and item type 3.
            return UserCenterListEntity(
                if (parcel.readInt() == 0) null else UserGameCareerEntity.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else UserRecentlyPlayEntity.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else UserHonorEntity.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<UserCenterListEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A lone 0 stands for null, while a 1 means the nested entity's fields follow directly.
        if (gameCareer == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            gameCareer.writeToParcel(dest, flags)
        }

        if (recentlyPlay == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            recentlyPlay.writeToParcel(dest, flags)
        }

        if (honor == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            honor.writeToParcel(dest, flags)
        }

        // This is written last because createFromParcel reads the item type as the final int.
        dest.writeInt(_itemType)
    }
}
