/*
 * Passes a nickname, content and score to GoogleReviewRepository from a coroutine in
 * viewModelScope, and does not give the caller any result or error.
 */
package com.quasaro.cato.ui.googlereview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class GoogleReviewViewModel: ViewModel() {
    private val googleReviewRepository = GoogleReviewRepository()

    //提交数据
    fun feedbackSubmit(nickname: String, content: String, score: String) {
        viewModelScope.launch {
            googleReviewRepository.feedbackSubmit(nickname, content, score)
        }
    }
}
