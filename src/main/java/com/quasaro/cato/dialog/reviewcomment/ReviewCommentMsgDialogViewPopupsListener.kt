/*
 * Forwards shield and report actions to the dialog for the comment held in
 * replyCommentListRep.data.detail, reading its comment and user ids from there.
 */
package com.quasaro.cato.dialog.reviewcomment

import com.quasaro.cato.ui.game.fragment.review.popups.ReviewPopups

class ReviewCommentMsgDialogViewPopupsListener(private val outer: ReviewCommentMsgDialog) :
    ReviewPopups.ReviewPopupsListener {
    override fun Shield() {
        // Nothing happens while replyCommentListRep, its data or its detail is null, because each
        // null step ends the chain.
        outer.replyCommentListRep?.also {
            it.data?.also { data ->
                data.detail?.also { detail ->
                    outer.addCommentBlack(detail.comment_id!!)
                }
            }
        }
    }

    override fun Report() {
        outer.replyCommentListRep?.also {
            it.data?.also { data ->
                data.detail?.also { detail ->
                    outer.reCommentReport(detail.comment_id!!, detail.user_id!!)
                }
            }
        }
    }

    override fun blockUser() {
    }
}
