/*
 * Models one row of the game detail list, holding game data, a review or neither; getItemType
 * returns viewType so a multi-type adapter picks the layout.
 */
package com.quasaro.cato.bean

import com.quasaro.cloudgame.bean.GameCommentListResponse
import com.quasaro.cloudgame.bean.GameDetailResponse
import com.chad.library.adapter.base.entity.MultiItemEntity

data class GameDetailV2ListBean(
        var viewType: Int = 0,
        var gameData: GameDetailResponse.DataDTO? = null,
        var reviewData: GameCommentListResponse.DataBean.ListBean? = null,
        var hasReview: Boolean = false
) : MultiItemEntity {
    override fun getItemType(): Int = viewType
}
