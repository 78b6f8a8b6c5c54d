/*
 * Carries a game detail's carousel banners and its room, archive and comment counts, which arrive
 * as strings; an absent field stays null.
 */
package com.quasaro.cloudgame.module.detail

import com.google.gson.annotations.SerializedName

data class GameDetailMoreEntity(
    @SerializedName("carousel_list")
    val carouselList: List<GameDetailBannerEntity>? = null,

    @SerializedName("room_num")
    val roomNum: String? = null,

    @SerializedName("archive_num")
    val archiveNum: String? = null,

    @SerializedName("comment_num")
    val commentNum: String? = null
)
