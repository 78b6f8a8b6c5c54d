/*
 * Suspends delayMs (500 ms by default), then calls GoogleReviewUtils.outGame. If the coroutine is
 * cancelled during the delay, the call is skipped.
 */
package com.quasaro.cato.ui.main

import com.quasaro.cato.utils.google.GoogleReviewUtils
import kotlinx.coroutines.delay

internal suspend fun MainActivity.outGameAfterDelay(delayMs: Long = 500L) {
    delay(delayMs)
    GoogleReviewUtils.outGame()
}
