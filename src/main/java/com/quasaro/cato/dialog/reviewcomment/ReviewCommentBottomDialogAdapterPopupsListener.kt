/*
 * Routes the report and shield actions from a list row's popup to the dialog's
 * reviewCommentListener. It reads the comment and user ids from the row at the given position,
 * cast to ReplyCommentListRep.DataBean.ListBean.
 */
package com.quasaro.cato.dialog.reviewcomment

import com.quasaro.cato.ui.game.fragment.review.popups.ReviewPopups
import com.quasaro.cloudgame.bean.ReplyCommentListRep

class ReviewCommentBottomDialogAdapterPopupsListener(
    private val dialog: ReviewCommentBottomDialog,
    private val position: Int
) : ReviewPopups.ReviewPopupsListener {

    /**
     * Nothing happens when the dialog has no listener.
     */
    override fun Report() {
        dialog.reviewCommentListener?.report(
            (dialog.mListBean[position] as ReplyCommentListRep.DataBean.ListBean).comment_id,
            (dialog.mListBean[position] as ReplyCommentListRep.DataBean.ListBean).user_id
        )
    }

    override fun Shield() {
        dialog.reviewCommentListener?.addBlack((dialog.mListBean[position] as ReplyCommentListRep.DataBean.ListBean).comment_id)
    }

    override fun blockUser() {
    }

}
