/*
 * Sends the two report requests through the API service with Rx, switching threads through
 * RxSchedulers.ioMain, and hands the results back by setting the MutableLiveData passed in by the
 * caller. violationReport posts the server response, or null on error. violationType posts only
 * responses with status 200.
 */
package com.quasaro.cato.dialog.report

import androidx.lifecycle.MutableLiveData
import com.android.common.base.BaseRespose
import com.quasaro.cloudgame.api.ApiFactory
import com.quasaro.cloudgame.api.RequestParams
import com.quasaro.cloudgame.ui.dialog.ReportTypeRespEntity
import toast.ToastUtils2
import network.ApiObserver
import network.RxSchedulers
import java.io.File

class GameReviewReportRepository {

    fun violationReport(typeId: String, content: String, commentId: String, userId: String, fileList: List<File>?,
                        report: MutableLiveData<BaseRespose<*>>) {
        ApiFactory.gitApiService()
            .violationReport(
                RequestParams().apply {
                    put("type_id", typeId) // 举报类型
                    put("content", content) //评论内容
                    // object_type is sent as the fixed value "3" on every report.
                    put("object_type", "3")
                    put("object_id", commentId)//相关目标ID
                    put("object_user_id", userId) //用户Id
                    // Attachments are numbered from 1 in list order, so two files give img1 and
                    // img2; a null or empty list adds none.
                    fileList?.forEachIndexed { index, file ->
                        put("img${index + 1}", file)
                    }
                }.requestBody
            )
            .compose(RxSchedulers.ioMain())
            .subscribe(object : ApiObserver<BaseRespose<*>?>() {
                override fun onSuccess(t: BaseRespose<*>?) {

                    // The server message is shown as a toast for every response, successful or
                    // not.
                    ToastUtils2.show(t?.msg)
                    report.value = t
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // Posting null lets observers end their loading state, so observers must treat
                    // null as a failure.
                    report.value = null
                }
            })
    }

    fun violationType(reportTypeRespEntity: MutableLiveData<ReportTypeRespEntity>) {
        ApiFactory.gitApiService()
            .violationType(
                RequestParams().requestBody
            )
            .compose(RxSchedulers.ioMain())
            .subscribe(object : ApiObserver<ReportTypeRespEntity?>() {
                override fun onSuccess(t: ReportTypeRespEntity?) {
                    t?.let {
                        // Non-200 responses are only shown as a toast, so observers receive
                        // nothing and keep the previous types.
                        if (it.status == 200) {
                            reportTypeRespEntity.value = it
                        } else {
                            ToastUtils2.show(it.msg)
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    ToastUtils2.show("Net error")
                    super.onError(e)
                }
            })
    }
}
