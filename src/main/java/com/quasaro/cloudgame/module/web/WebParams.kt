/*
 * Parcelable holder for a web page's url, title and optional title-bar settings, for passing
 * through an Intent or Bundle. writeToParcel and createFromParcel must keep the same field order.
 */
package com.quasaro.cloudgame.module.web

import android.os.Parcel
import android.os.Parcelable

data class WebParams(
    val url: String? = null,
    val title: String? = null,
    val titleBarParams: WebTitleBarParams? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeString(title)
        // An int marker, 0 for null and 1 for present, comes before the nested object so the
        // reader knows whether to read it.
        if (titleBarParams == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            titleBarParams.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<WebParams> {
        override fun createFromParcel(parcel: Parcel): WebParams {
            // Fields are read in write order: url, title, then the marker and, if it is non-zero,
            // the nested WebTitleBarParams from the same parcel position.
            return WebParams(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else WebTitleBarParams.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<WebParams?> {
            return arrayOfNulls(size)
        }
    }

}
