/*
 * Parcelable set of title-bar options for a web page, written nested inside WebParams' parcel.
 */
package com.quasaro.cloudgame.module.web

import android.os.Parcel
import android.os.Parcelable

data class WebTitleBarParams(
    val showTitleBar: Boolean = true,
    val fitsSystemWindows: Boolean = false,
    val darkFont: Boolean = true,
    val statusBarColor: String? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Booleans are written as 1/0 ints in the order showTitleBar, fitsSystemWindows, darkFont,
        // and statusBarColor follows as a nullable string.
        dest.writeInt(if (showTitleBar) 1 else 0)
        dest.writeInt(if (fitsSystemWindows) 1 else 0)
        dest.writeInt(if (darkFont) 1 else 0)
        dest.writeString(statusBarColor)
    }

    companion object CREATOR : Parcelable.Creator<WebTitleBarParams> {
        override fun createFromParcel(parcel: Parcel): WebTitleBarParams {
            // The parcel holds no field names, so these positional reads must match the write
            // order, and any non-zero int reads as true.
            return WebTitleBarParams(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<WebTitleBarParams?> {
            return arrayOfNulls(size)
        }
    }
}
