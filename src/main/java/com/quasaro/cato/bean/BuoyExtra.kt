/*
 * Holds an id and a type string, filled by Gson from JSON keys of the same names. It is passed
 * between Android components as a Parcelable through the CREATOR below.
 */
package com.quasaro.cato.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BuoyExtra(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("type")
    val type: String = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(id)
            writeString(type)
        }
    }

    class Creator : Parcelable.Creator<BuoyExtra> {
        override fun createFromParcel(parcel: Parcel): BuoyExtra {
            // Reads id then type, the same order writeToParcel wrote them; a null string read here
            // throws from the !! operator.
            return BuoyExtra(
                id = parcel.readString()!!,
                type = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<BuoyExtra?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BuoyExtra> = Creator()
    }
}
