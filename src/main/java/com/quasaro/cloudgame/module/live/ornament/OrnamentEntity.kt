/*
 * Holds one ornament parsed by Gson from the annotated JSON keys, and makes it Parcelable so it
 * can be passed between Android components. writeToParcel and Creator must handle the same seven
 * fields in the same order.
 */
package com.quasaro.cloudgame.module.live.ornament

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OrnamentEntity(
    @SerializedName("id")
    val id: Int = 0,

    @SerializedName("goods_id")
    val goodsId: Int = 0,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("img")
    val img: String? = null,

    @SerializedName("status")
    var status: Int = 0,

    @SerializedName("type")
    val type: Int = 0,

    @SerializedName("term_desc")
    val termDesc: String? = null
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Writes fields in constructor order because createFromParcel reads them back by position, so
     * adding or reordering a field means changing both methods together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(goodsId)
        dest.writeString(name)
        dest.writeString(img)
        dest.writeInt(status)
        dest.writeInt(type)
        dest.writeString(termDesc)
    }

    class Creator : Parcelable.Creator<OrnamentEntity> {
        override fun createFromParcel(parcel: Parcel): OrnamentEntity {
            return OrnamentEntity(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<OrnamentEntity>(size)
    }

    companion object {
        /**
         * Android finds this static CREATOR field by name, so JvmField exposes it as a plain
         * static field.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<OrnamentEntity> = Creator()
    }
}
