/*
 * Callbacks that a game detail screen implements so its caller can drive the screen. They cover
 * the loading indicator, detail and extra results, collection state, play-game failures, line-up
 * queue updates and dialogs, membership prompts, real-name and teen-mode prompts, and changes to
 * the user's own comment.
 */
package com.quasaro.cloudgame.module.game

import com.quasaro.cloudgame.bean.GameCommentListResponse
import com.quasaro.cloudgame.bean.GameDetailResponse
import com.quasaro.cloudgame.bean.PlayGameQueueResponse
import com.quasaro.cloudgame.bean.PlayGameResponse
import com.quasaro.cloudgame.module.detail.GameDetailMoreEntity
import com.quasaro.cloudgame.module.detail.LineUpQueue

interface GameDetailView {
    fun showOrHideLoadingDialog(toShow: Boolean)
    fun handleOnGameResult(gameDetailResponse: GameDetailResponse)
    /**
     * detailEntity may be null, and onlyUpdateNum is passed straight through for the
     * implementation to act on.
     */
    fun handleOnGameMoreResult(detailEntity: GameDetailMoreEntity?, onlyUpdateNum: Boolean)
    fun onCollectStatusChanged(isCollected: Boolean)
    fun showEmptyOnError()
    fun checkGameFailed(code: Int, msg: String)
    fun playGameFailedNoEnoughMoney()
    fun updateLineUpNum(queue: LineUpQueue)
    /**
     * data may be null, so implementations must be able to show the dialog without queue details.
     */
    fun showLineUpDialog(data: PlayGameQueueResponse.DataBean?)
    fun dismissLineUpQueueDialog()
    fun showOpenMemberDialog(msg: String)
    fun onMyCommentChanged(item: GameCommentListResponse.DataBean.ListBean?)
    fun onAutoLineUpChanged(lineUp: Boolean)
    fun playGameShowLineUpDialog(autoPlayBean: PlayGameResponse.DataBean)
    fun showRealNamAuthDialog()
    fun showTeenModeRemindDialog(msg: String)
    fun onManualGameStop()
    fun showBuyMemberCardOnHighGsLevel()
    fun onPlayGameError(code: Int)
    fun showPlayGameDiamondNotEnoughDialog(isVip: Boolean)
}
