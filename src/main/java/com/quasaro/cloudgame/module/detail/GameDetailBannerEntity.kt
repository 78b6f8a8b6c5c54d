/*
 * Describes one banner item in a game detail carousel, filled by Gson from the JSON names in the
 * annotations, with fields defaulting to an empty string or 0.
 */
package com.quasaro.cloudgame.module.detail

import com.google.gson.annotations.SerializedName

data class GameDetailBannerEntity(
    @SerializedName("type")
    var type: String = "",

    @SerializedName("room_id")
    var roomId: Int = 0,

    @SerializedName("room_name")
    var roomName: String = "",

    @SerializedName("url")
    var url: String = "",

    @SerializedName("img")
    var img: String = "",

    @SerializedName("room_type_name")
    var roomTypeName: String = ""

)
