/*
 * Carries one pay guide item, mapped from JSON fields by Gson and passed between Android
 * components as a Parcelable. Writing and reading the parcel go field by field in one fixed order,
 * so the secondary constructor rebuilds exactly what writeToParcel stored.
 */
package com.quasaro.cloudgame.module.payguide

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PayGuideEntity(

		@SerializedName("id")
		val id: Int = 0,

		@SerializedName("remark")
		val remark: String? = null,

		@SerializedName("type")
		val type: Int = 0,

		@SerializedName("original_price")
		val originalPrice: Float = 0f,

		@SerializedName("current_price")
		val currentPrice: Float = 0f,

		@SerializedName("img")
		val img: String? = null,

		@SerializedName("img_selected")
		val imgSelected: String? = null,

		@SerializedName("expire_type")
		val expireType: Int = 0,

		@SerializedName("name")
		val name: String? = null
) : Parcelable {
	companion object CREATOR : Parcelable.Creator<PayGuideEntity> {
		override fun createFromParcel(parcel: Parcel): PayGuideEntity {
			return PayGuideEntity(parcel)
		}

		override fun newArray(size: Int): Array<PayGuideEntity?> {
			return arrayOfNulls(size)
		}
	}

	/**
	 * Reads fields in exactly the order writeToParcel writes them. Adding, removing or reordering
	 * a field on only one side shifts every later value.
	 */
	constructor(parcel: Parcel) : this(
			parcel.readInt(),
			parcel.readString(),
			parcel.readInt(),
			parcel.readFloat(),
			parcel.readFloat(),
			parcel.readString(),
			parcel.readString(),
			parcel.readInt(),
			parcel.readString()
	) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(id)
		parcel.writeString(remark)
		parcel.writeInt(type)
		parcel.writeFloat(originalPrice)
		parcel.writeFloat(currentPrice)
		parcel.writeString(img)
		parcel.writeString(imgSelected)
		parcel.writeInt(expireType)
		parcel.writeString(name)
	}

	/**
	 * Returns 0 because no field holds a file descriptor.
	 */
	override fun describeContents(): Int {
		return 0
	}
}
