/*
 * Holds a user's game-career figures and their display labels, read from JSON through Gson field
 * names, with every field nullable and null by default. It implements Parcelable so it can pass
 * between Android components. The parcel constructor reads the seven strings in the exact order
 * writeToParcel writes them, so both must change together.
 */
package com.quasaro.cloudgame.module.user

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class UserGameCareerEntity(

        @SerializedName("title") val title: String? = null,
        @SerializedName("register_day") val registerDay: String? = null,
        @SerializedName("game_hour") val gameHour: String? = null,
        @SerializedName("game_number") val gameNumber: String? = null,
        @SerializedName("register_day_str") val registerDayTitle: String? = null,
        @SerializedName("game_hour_str") val gameHourTitle: String? = null,
        @SerializedName("game_number_str") val gameNumberTitle: String? = null


) : Parcelable {
    /**
     * Fields are read by position only, so reordering either side silently swaps values between
     * fields.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    /**
     * The write order must match the constructor's read order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(registerDay)
        parcel.writeString(gameHour)
        parcel.writeString(gameNumber)
        parcel.writeString(registerDayTitle)
        parcel.writeString(gameHourTitle)
        parcel.writeString(gameNumberTitle)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android's
     * Parcelable machinery looks up.
     */
    companion object CREATOR : Parcelable.Creator<UserGameCareerEntity> {
        override fun createFromParcel(parcel: Parcel): UserGameCareerEntity {
            return UserGameCareerEntity(parcel)
        }

        override fun newArray(size: Int): Array<UserGameCareerEntity?> {
            return arrayOfNulls(size)
        }
    }
}
