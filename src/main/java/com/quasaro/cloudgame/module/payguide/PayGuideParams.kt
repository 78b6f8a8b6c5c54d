/*
 * Bundles the arguments for showing a pay guide and makes them Parcelable: a key, an optional
 * config, and room, source and extra strings. The nested config is written after a 0 or 1 marker
 * so that it can be null.
 */
package com.quasaro.cloudgame.module.payguide

import android.os.Parcel
import android.os.Parcelable

class PayGuideParams(
		val key: String,
		var payGuideConfig: PayGuideDataEntity? = null,
		val roomId: String? = null,
		val from: String? = null,
		val extra: String? = null) : Parcelable {

	/**
	 * The 0/1 marker decides whether a config follows. The key is read with !!, so a parcel
	 * holding a null key throws here.
	 */
	constructor(parcel: Parcel) : this(
			parcel.readString()!!,
			if (parcel.readInt() == 0) null else PayGuideDataEntity.CREATOR.createFromParcel(parcel),
			parcel.readString(),
			parcel.readString(),
			parcel.readString()) {
	}

	companion object CREATOR : Parcelable.Creator<PayGuideParams> {
		override fun createFromParcel(parcel: Parcel): PayGuideParams {
			return PayGuideParams(parcel)
		}

		override fun newArray(size: Int): Array<PayGuideParams?> {
			return arrayOfNulls(size)
		}
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(key)

		if (payGuideConfig == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			payGuideConfig!!.writeToParcel(parcel, flags)
		}

		parcel.writeString(roomId)
		parcel.writeString(from)
		parcel.writeString(extra)
	}

	override fun describeContents(): Int {
		return 0
	}
}
