/*
 * Carries a titled list of honor entries from JSON and passes it between components as a
 * Parcelable. Writing emits the title, then a flag (0 for a null list, 1 otherwise), then the
 * size, then each entry's fields inline. The constructor reads them back in that order, so an
 * empty list stays empty instead of becoming null.
 */
package com.quasaro.cloudgame.module.user

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class UserHonorEntity(

        @SerializedName("title") val title: String? = null,
        @SerializedName("list") val list: MutableList<UserHonorListEntity>? = null

) : Parcelable {


    constructor(parcel: Parcel) : this(
            parcel.readString(),
            // a zero flag marks a null list
            if (parcel.readInt() == 0) null else mutableListOf<UserHonorListEntity>().apply {
                // The size follows the flag; for example, flag 1 and size 2 make the loop read two
                // entries.
                val list = parcel.readInt()
                for (i in 0 until  list){
                    add(UserHonorListEntity.createFromParcel(parcel))
                }
            }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // apply here only binds the list to this; its null check picks the flag.
        list.apply {
            if (this == null){
                parcel.writeInt(0)
            }else {
                parcel.writeInt(1)
                parcel.writeInt(this.size)
                forEach { it.writeToParcel(parcel, flags) }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserHonorEntity> {
        override fun createFromParcel(parcel: Parcel): UserHonorEntity {
            return UserHonorEntity(parcel)
        }

        override fun newArray(size: Int): Array<UserHonorEntity?> {
            return arrayOfNulls(size)
        }
    }
}
