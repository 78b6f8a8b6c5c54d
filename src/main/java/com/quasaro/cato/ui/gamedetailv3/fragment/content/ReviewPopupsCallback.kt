/*
 * Acts on the review at a fixed adapter position for the popup opened from its more button: report
 * it, or block it after confirmation. Unlike ReviewCommentCallback it keeps only the position and
 * reads reviewList when an action runs.
 */
package com.quasaro.cato.ui.gamedetailv3.fragment.content

import com.quasaro.cato.manager.CatoEventBusManager
import com.quasaro.cato.manager.review.CatoReviewManager
import com.quasaro.cato.ui.game.fragment.review.popups.ReviewDetailPopups
import com.quasaro.cloudgame.utils.CommonHelper
import toast.ToastUtils2

class ReviewPopupsCallback(
                           private val fragment: GameDetailContentFragment,
                           private val position: Int, ) : ReviewDetailPopups.ReviewPopupsListener {
    override fun Report() {
        // Comment and user ids come from whichever review sits at this position when reporting.
        CatoReviewManager.reCommentReport(
            fragment.reviewList[position].comment_id,
            fragment.reviewList[position].user_id, fragment.requireActivity()
        )
    }

    override fun Shield() {
        CommonHelper.showTipDialog(fragment.requireActivity(), fragment.blackTip, fragment.sure, fragment.buttonNameCancel, {
            fragment.showLoadingTipDialog()
            // The comment id is read once the user confirms and kept for the async result, so the
            // success branch adds that id even if the list changes meanwhile; a null id throws
            // here.
            val commentId = fragment.reviewList[position].comment_id
            CatoReviewManager.blacklistAdd(commentId!!, "user_game_comment") { response ->
                fragment.dismissLoadingTipDialog()
                response?.let {
                    ToastUtils2.show(response.msg)
                    if (it.status == 200) {
                        fragment.blackReviewList.add(commentId)
                        CatoEventBusManager.commentBlackSuccess(commentId, fragment.nowGameId)
                    }
                }
            }
        }, null)
    }

    override fun blockUser() {
    }

}
