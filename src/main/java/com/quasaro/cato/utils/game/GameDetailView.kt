/*
 * Defines the callbacks a game-detail screen implements so the code driving it can push results to
 * it. These cover game detail data, collection and comment changes, and line-up queue counts and
 * dialogs. They also cover play failures such as insufficient money or diamonds, teen-mode and
 * real-name prompts, and the loading state.
 */
package com.quasaro.cato.utils.game

import com.quasaro.cloudgame.bean.GameCommentListResponse
import com.quasaro.cloudgame.bean.GameDetailResponse
import com.quasaro.cloudgame.bean.PlayGameQueueResponse
import com.quasaro.cloudgame.bean.PlayGameResponse
import com.quasaro.cloudgame.module.detail.GameDetailMoreEntity
import com.quasaro.cloudgame.module.detail.LineUpQueue

interface GameDetailView {

    fun onManualGameStop()
    fun onCollectStatusChanged(isCollect: Boolean)
    fun onMyCommentChanged(data:GameCommentListResponse.DataBean.ListBean?)
    /**
     * Both comment callbacks take nullable data, so implementations must handle a null argument
     * instead of assuming a loaded list.
     */
    fun onCommentChanged(data:GameCommentListResponse.DataBean?)
    fun onAutoLineUpChanged(lineUp: Boolean)
    fun showLineUpDialog(data: PlayGameQueueResponse.DataBean?)
    fun showTeenModeRemindDialog(msg: String)
    fun showRealNamAuthDialog()
    fun updateLineUpNum(queue: LineUpQueue)
    fun showEmptyOnError()
    fun onPlayGameError(status:Int)
    fun showOrHideLoadingDialog(show: Boolean)
    fun checkGameFailed(status: Int, msg: String)
    fun handleOnGameResult(data: GameDetailResponse)
    fun handleOnGameMoreResult(data:GameDetailMoreEntity?,onlyUpdateNum:Boolean)
    fun playGameFailedNoEnoughMoney()
    fun playGameShowLineUpDialog(data: PlayGameResponse.DataBean)
    fun showPlayGameDiamondNotEnoughDialog(isMember: Boolean)
    fun showBuyMemberCardOnHighGsLevel()
    fun dismissLineUpQueueDialog()
    fun showOpenMemberDialog(from: String)
}
