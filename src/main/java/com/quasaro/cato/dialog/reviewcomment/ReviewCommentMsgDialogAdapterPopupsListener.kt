/*
 * Forwards a list row's shield and report actions to the owning ReviewCommentMsgDialog. It uses
 * the comment and user ids of the row at the given position in mListBean.
 */
package com.quasaro.cato.dialog.reviewcomment

import com.quasaro.cato.ui.game.fragment.review.popups.ReviewPopups

class ReviewCommentMsgDialogAdapterPopupsListener(
    private val outer: ReviewCommentMsgDialog,
    private val position: Int
) : ReviewPopups.ReviewPopupsListener {
    override fun Shield() {
        outer.addCommentBlack(outer.mListBean[position].comment_id)
    }

    override fun Report() {
        outer.reCommentReport(
            outer.mListBean[position].comment_id,
            outer.mListBean[position].user_id
        )
    }

    override fun blockUser() {
    }
}
