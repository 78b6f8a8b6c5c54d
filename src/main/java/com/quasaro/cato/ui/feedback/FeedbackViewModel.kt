/*
 * Holds the feedback screen's state in two private LiveData, one for problem categories and one
 * for the submit result, exposed through getters. The two methods fill them by calling
 * FeedbackRepository inside viewModelScope.
 */
package com.quasaro.cato.ui.feedback

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.common.base.BaseRespose
import com.quasaro.cato.bean.FeedbackProblemBean
import kotlinx.coroutines.launch
import java.io.File

class FeedbackViewModel : ViewModel() {

    private val feedbackRepository = FeedbackRepository()

    private val feedbackProblemBean = MutableLiveData<FeedbackProblemBean>()
    val nowFeedbackProblemBean: MutableLiveData<FeedbackProblemBean>
        get() = feedbackProblemBean

    private val report = MutableLiveData<BaseRespose<*>>()
    val nowReport: MutableLiveData<BaseRespose<*>>
        get() = report

    fun feedbackProblem() {
        viewModelScope.launch {
            feedbackRepository.feedbackProblem(feedbackProblemBean)
        }
    }

    fun feedbackSubmit(
        nickname: String,
        content: String,
        problemType: String,
        fileList: List<File>?
    ) {
        // The repository subscribes and returns at once, so this coroutine only starts the
        // request, and the result arrives later through report.
        viewModelScope.launch {
            feedbackRepository.feedbackSubmit(nickname, content, problemType, fileList,report)
        }
    }
}
