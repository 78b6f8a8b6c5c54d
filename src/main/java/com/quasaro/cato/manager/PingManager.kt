/*
 * Measures the delay to a host by running ten timed reachability checks on an IO coroutine. It
 * then writes a result string and extra data into the two shared fields, fires the ping-end event
 * and calls the caller's callback. Each run clears both fields first, so runs that overlap
 * overwrite each other's output. The average counts only checks that got a reply; no replies, or
 * an exception before notifying, goes to the error callback.
 */
package com.quasaro.cato.manager

import com.quasaro.cato.utils.PriceUtils
import java.net.InetAddress
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object PingManager {

    var pingExtraData = ""

    var pingEvent = ""

    fun pingHost(urls : String, isClose : Boolean, block : ((Double) -> Unit)? = null , errorBlock : (()-> Unit)? = null) {
        CoroutineScope(Dispatchers.IO).launch {
            pingEvent = ""
            pingExtraData = ""
            var pingInfo = ""
            val totalCount = 10

            // Only the first dealyTimeCount slots hold samples, one per successful check, so ten
            // slots always suffice.
            val delayTimes = LongArray(totalCount)

            var dealyTimeCount = 0

            var notified = false

            try {
                for (i in 0 until totalCount) {
                    // stop when the caller has closed
                    if (isClose) return@launch
                    val tempStartTime = System.nanoTime()


                    // Each check waits up to 1100 ms; a check that gets no reply stores nothing,
                    // so it does not lower the average.
                    val result = InetAddress.getByName(urls).isReachable(1100)

                    val tempEndTimne = System.nanoTime()

                    if (result) {
                        // Integer division turns nanoseconds into whole milliseconds, e.g.
                        // 23,400,000 ns becomes 23.
                        delayTimes[dealyTimeCount] = (tempEndTimne - tempStartTime) / 1000000 // ms
                        dealyTimeCount += 1
                    }

                    // The one-second gap means a full run takes at least ten seconds.
                    delay(1000)

                }
                if (isClose) return@launch
                if (dealyTimeCount > 0) {

                    var tempDelayTimes = 0L
                    var minDelayTimes = Long.MAX_VALUE
                    var maxDelayTimes = 0L
                    for (i in 0 until dealyTimeCount) {
                        minDelayTimes = min(minDelayTimes.toDouble(), delayTimes[i].toDouble()).toLong()
                        maxDelayTimes = max(maxDelayTimes.toDouble(), delayTimes[i].toDouble()).toLong()
                        tempDelayTimes += delayTimes[i]
                    }
                    // The sum is divided by the reply count, e.g. replies of 20, 25 and 30 ms give
                    // 75 / 3.
                    val delayTimesAVG = PriceUtils.divideUp(tempDelayTimes.toFloat(), dealyTimeCount.toFloat())

                    try {
                        pingInfo = "Ping $urls 成功"
                        pingEvent = pingInfo
                        pingExtraData = "启动Ping的均值：${delayTimesAVG.toDouble()}"
                        notified = true
                        CatoEventBusManager.pingEnd()
                        block?.invoke(delayTimesAVG.toDouble())
                    } catch (e: Exception) {
                        // Because notified is set before the callback runs, an exception thrown by
                        // the callback ends the run without sending a second ping-end event.
                        if (notified) return@launch
                        pingInfo = "Ping $urls 失败"
                        pingEvent = pingInfo
                        pingExtraData = ""
                        notified = true
                        CatoEventBusManager.pingEnd()
                        // average could not be parsed; report a fallback value
                        block?.invoke(100.0)
                    }
                    return@launch
                }

                // Reached only when none of the ten checks got a reply.
                pingInfo = "Ping $urls 失败"
                pingEvent = pingInfo
                pingExtraData = ""
                notified = true
                CatoEventBusManager.pingEnd()
                errorBlock?.invoke()
            } catch (e: Exception) {
                // Lookup failures, such as an unknown host, end up here before any event has been
                // sent.
                if (notified) return@launch
                pingInfo = "Ping $urls 失败"
                pingEvent = pingInfo
                pingExtraData = ""
                CatoEventBusManager.pingEnd()
                errorBlock?.invoke()
            }

        }
    }


}
