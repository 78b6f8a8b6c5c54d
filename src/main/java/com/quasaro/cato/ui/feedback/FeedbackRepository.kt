/*
 * Sends the two feedback requests, one fetching the problem categories and one submitting a
 * report, and reports each outcome by setting a LiveData the caller passes in. Both build form
 * parameters with system_type 3, run the call through RxSchedulers.ioMain() and subscribe with an
 * ApiObserver. Its onSuccess sets the response and its onError sets null, so observers must treat
 * a null value as a failed request.
 */
package com.quasaro.cato.ui.feedback

import androidx.lifecycle.MutableLiveData
import com.android.common.base.BaseRespose
import com.quasaro.cato.bean.FeedbackProblemBean
import com.quasaro.cloudgame.api.ApiFactory
import com.quasaro.cloudgame.api.RequestParams
import toast.ToastUtils2
import network.ApiObserver
import network.RxSchedulers
import java.io.File

class FeedbackRepository {

    fun feedbackProblem(feedbackProblemBean: MutableLiveData<FeedbackProblemBean>) {
        val api = ApiFactory.gitApiService()
        val params = RequestParams()
        params.put("system_type",3.toString())
        api.feedbackProblem(params.requestBody).compose(RxSchedulers.ioMain())
            .subscribe(object : ApiObserver<FeedbackProblemBean>() {
                override fun onError(e: Throwable?) {
                    super.onError(e)
                    // Null is the only failure signal observers of this LiveData get.
                    feedbackProblemBean.value = null
                }
                override fun onSuccess(t: FeedbackProblemBean?) {
                    feedbackProblemBean.value = t
                }
            })
    }
    /**
     * A null or empty fileList adds no image fields, while the four text fields are always sent.
     */
    fun feedbackSubmit(nickname: String, content: String,problemType: String,fileList: List<File>?,report: MutableLiveData<BaseRespose<*>>) {
        val api = ApiFactory.gitApiService()
        val params = RequestParams()
        params.put("nickname",nickname)
        params.put("system_type",3.toString())
        params.put("problem_type",problemType)
        params.put("content",content)
        // Image parts are numbered from 1: img1, img2, ...
        fileList?.forEachIndexed { index, file ->
            params.put("img${index+1}",file)
        }
        api.feedbackSubmit(params.requestBody).compose(RxSchedulers.ioMain())
            .subscribe(object : ApiObserver<BaseRespose<*>>() {
                override fun onError(e: Throwable?) {
                    super.onError(e)
                    ToastUtils2.show("net error")
                    report.value = null
                }
                override fun onSuccess(t: BaseRespose<*>?) {
                    // The server message is shown before the whole response is handed on, so the
                    // caller can still inspect it.
                    ToastUtils2.show(t?.msg)
                    report.value = t
                }
            })
    }
}
