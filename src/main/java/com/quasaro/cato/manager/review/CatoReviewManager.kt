/*
 * Sends review actions to the server and opens the report dialog: a blacklist request, a comment
 * like, and a report for a comment. Each network call puts its fields into a RequestParams body
 * and sends it through ApiFactory's service, using the RxSchedulers transformer. It passes the
 * response to the caller's callback. On error the base observer runs first, and then the callback
 * gets null, so callers treat null as failure. The object keeps no state between calls.
 */
package com.quasaro.cato.manager.review

import androidx.fragment.app.FragmentActivity
import com.android.common.base.BaseRespose
import com.quasaro.cato.dialog.report.GameReviewReportDialog
import com.quasaro.cloudgame.api.ApiFactory
import com.quasaro.cloudgame.api.RequestParams
import com.quasaro.cloudgame.bean.GiveLikeRep
import toast.ToastUtils2
import network.ApiObserver
import network.RxSchedulers

object CatoReviewManager {
    /** 黑名单 */
    fun blacklistAdd(
        tableId: String,
        type: String,
        block: (BaseRespose<*>?) -> Unit
    ) {
        val params = RequestParams().apply {
            put("table_id", tableId)
            put("table_type", type)
        }

        ApiFactory.gitApiService()
            .blacklistAdd(params.requestBody)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<BaseRespose<*>>() {
                // super.onError runs before the callback, so the base observer's own error
                // handling always happens first.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    block(null)
                }

                override fun onSuccess(data: BaseRespose<*>?) {
                    block(data)
                }
            })
    }

    fun likeComment(
        commentId: String,
        clickPosition: Int,
        block: (GiveLikeRep?) -> Unit
    ) {
        val params = RequestParams().apply {
            put("comment_id", commentId)
            // The like type is always sent as "1"; only the comment id changes between calls.
            put("type", "1")
        }
        ApiFactory.gitApiService()
            .getGiveLike(params.requestBody)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<GiveLikeRep>() {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    ToastUtils2.show("Net error")
                    block(null)
                }

                override fun onSuccess(data: GiveLikeRep?) {
                    // Only a response with a data payload gets its message toasted and the given
                    // list position stored on it. The callback still receives the whole response
                    // either way, so it may see a null payload.
                    data?.data?.let {
                        ToastUtils2.show(data.msg)
                        it.clickPosition = clickPosition
                    }
                    block(data)
                }
            })
    }


    /**
     * The ids are handed over through showReport before the dialog is shown under its own tag.
     */
    fun reCommentReport(reportId: String, userId: String, activity: FragmentActivity) {
        val dialog = GameReviewReportDialog()
        dialog.showReport(reportId, userId)
        dialog.show(activity.supportFragmentManager, dialog.tag)
    }
}
