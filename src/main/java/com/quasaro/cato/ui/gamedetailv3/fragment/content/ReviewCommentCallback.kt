/*
 * Bridges the review comment sheet back to the fragment: play starts the game, report and block go
 * through CatoReviewManager, and likes are announced on the event bus. It reads the fragment's
 * strings and lists directly, so the fragment must be attached when these run.
 */
package com.quasaro.cato.ui.gamedetailv3.fragment.content

import android.annotation.SuppressLint
import com.quasaro.cato.dialog.reviewcomment.ReviewCommentBottomDialog
import com.quasaro.cato.manager.CatoEventBusManager
import com.quasaro.cato.manager.review.CatoReviewManager
import com.quasaro.cloudgame.utils.CommonHelper
import toast.ToastUtils2

/**
 * Actions from the comment bottom sheet, tied to the review at position in fragment.reviewList
 * when the sheet opened; its id is kept, since the list can be rebuilt while the sheet is open.
 */
class ReviewCommentCallback(private val fragment: GameDetailContentFragment, position: Int) : ReviewCommentBottomDialog.ReviewCommentListener{
    private val commentId = fragment.reviewList[position].comment_id

    override fun play() {
        fragment.startPlay()
    }

    override fun report(reportId: String, userId: String) {
        CatoReviewManager.reCommentReport(reportId, userId, fragment.requireActivity())
    }

    /**
     * After confirmation the block request runs; any non-null response message is toasted, and
     * only status 200 adds the id to blackReviewList, refreshes the open sheet and posts the block
     * event. A null response only closes the loading dialog.
     */
    override fun addBlack(blackId: String) {
        CommonHelper.showTipDialog(fragment.requireActivity(), fragment.blackTip, fragment.sure, fragment.buttonNameCancel, {
            fragment.showLoadingTipDialog()
            CatoReviewManager.blacklistAdd(blackId, "user_game_comment") { response ->
                fragment.dismissLoadingTipDialog()
                response?.let {
                    ToastUtils2.show(response.msg)
                    if (it.status == 200) {
                        fragment.blackReviewList.add(blackId)
                        fragment.reviewCommentBottomDialog?.addBlackRefresh(blackId)
                        CatoEventBusManager.commentBlackSuccess(blackId, fragment.nowGameId)
                    }
                }
            }
        }, null)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun setLike(isLike: Int) {
        fragment.isSelf = true
        CatoEventBusManager.commentLikeSuccess(commentId, fragment.nowGameId)
    }
}
