/*
 * Holds the report-type list and the report result as LiveData for the report dialogs and forwards
 * both requests to GameReviewReportRepository, which sets these LiveData objects directly.
 */
package com.quasaro.cato.dialog.report

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.common.base.BaseRespose
import com.quasaro.cloudgame.ui.dialog.ReportTypeRespEntity
import java.io.File
import kotlinx.coroutines.launch

class GameReviewReportViewModel : ViewModel() {

    private val gameReviewReportRepository = GameReviewReportRepository()
    private val reportTypeRespEntity = MutableLiveData<ReportTypeRespEntity>()
    val nowReportTypeRespEntity: MutableLiveData<ReportTypeRespEntity>
        get() = reportTypeRespEntity

    private val report = MutableLiveData<BaseRespose<*>>()
    val nowReport: MutableLiveData<BaseRespose<*>>
        get() = report

    fun violationReport(typeId: String,
                        content: String,
                        commentId: String,
                        userId: String,
                        fileList: List<File>?) {
        // The repository call only sets up an Rx subscription and returns, so the coroutine ends
        // at once and the network work is not tied to this scope.
        viewModelScope.launch {
            gameReviewReportRepository.violationReport(
                typeId,
                content,
                commentId, userId, fileList, report
            )
        }
    }

    fun violationType() {
        viewModelScope.launch {
            gameReviewReportRepository.violationType(reportTypeRespEntity)
        }
    }
}
