/*
 * Routes the popup's report and shield actions for the dialog's own comment to
 * reviewCommentListener. Both actions do nothing while commentData or the listener is null.
 */
package com.quasaro.cato.dialog.reviewcomment

import com.quasaro.cato.ui.game.fragment.review.popups.ReviewPopups

class ReviewCommentBottomDialogViewPopupsListener(private val dialog: ReviewCommentBottomDialog) :
    ReviewPopups.ReviewPopupsListener {

    override fun Report() {
        dialog.commentData?.also { data ->
            dialog.reviewCommentListener?.report(data.comment_id, data.user_id)
        }

    }

    override fun Shield() {
        dialog.commentData?.also { data ->
            dialog.reviewCommentListener?.addBlack(data.comment_id)
        }
    }

    override fun blockUser() {
    }


}
