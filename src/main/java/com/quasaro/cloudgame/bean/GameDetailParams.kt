/*
 * Carries a game detail screen's arguments between components as a Parcelable, and derives the
 * preload background image URL. Writing and reading the parcel must keep the same field order.
 */
package com.quasaro.cloudgame.bean

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

/**
 * 游戏详情页面
 * 参数列表
 */

class GameDetailParams(var gameId: String? = null, var gameKey: String? = null,
                       private val bgBlurUrl: String? = null,

                       var isAutoLineUp: Boolean? = false, val backFromGame: Boolean? = false,
                       var from: String? = null, val startGame: Boolean? = false) : Parcelable {


    /**
     * Reads fields in the order writeToParcel writes them; each nullable Boolean is a presence
     * int, 0 for null, followed by a value int only when present, and Kotlin evaluates these
     * arguments left to right so each pair is read in sequence.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    ) {
    }

    /**
     * 有背景模糊图，用背景图，没有根据gameKey组装一个
     */
    fun generatePreloadUrl(): String? {
        // For example, a null bgBlurUrl with gameKey "abc" gives .../blur/abc.png, while a set
        // bgBlurUrl is returned as is; if both are empty the result is bgBlurUrl itself, null or
        // empty.
        return if (TextUtils.isEmpty(bgBlurUrl) && !TextUtils.isEmpty(gameKey)) {
            "https://images.games.example/uploads/blur/$gameKey.png"
        } else {
            bgBlurUrl
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(gameId)
        parcel.writeString(gameKey)
        parcel.writeString(bgBlurUrl)
        // isAutoLineUp = true writes 1 then 1, false writes 1 then 0, and null writes only 0.
        if (isAutoLineUp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isAutoLineUp!!) 1 else 0)
        }
        if (backFromGame == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (backFromGame!!) 1 else 0)
        }
        parcel.writeString(from)
        if (startGame == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (startGame!!) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GameDetailParams> = Creator()
    }

    class Creator : Parcelable.Creator<GameDetailParams> {
        override fun createFromParcel(parcel: Parcel): GameDetailParams {
            return GameDetailParams(parcel)
        }

        override fun newArray(size: Int): Array<GameDetailParams?> {
            return arrayOfNulls(size)
        }
    }


}
