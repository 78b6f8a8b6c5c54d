/*
 * Holds a rectangle as left, top, width and height floats, read by Gson from JSON and sent through
 * a Parcel as four untagged floats by writeToParcel and the Creator.
 */
package com.quasaro.cato.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BuoySize(
    @SerializedName("left")
    val left: Float = 0f,
    @SerializedName("top")
    val top: Float = 0f,
    @SerializedName("width")
    val width: Float = 0f,
    @SerializedName("height")
    val height: Float = 0f
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The floats carry no tags, so the Creator must read them back in exactly this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeFloat(left)
            writeFloat(top)
            writeFloat(width)
            writeFloat(height)
        }
    }

    class Creator : Parcelable.Creator<BuoySize> {
        override fun createFromParcel(parcel: Parcel): BuoySize {
            // Reads are positional: swapping two of them would silently exchange values, such as
            // width and height.
            return BuoySize(
                left = parcel.readFloat(),
                top = parcel.readFloat(),
                width = parcel.readFloat(),
                height = parcel.readFloat()
            )
        }

        override fun newArray(size: Int): Array<BuoySize?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BuoySize> = Creator()
    }
}
