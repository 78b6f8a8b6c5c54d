/*
 * Times startup stages against SystemClock.elapsedRealtime, which keeps counting while the device
 * sleeps. beginStage stores a start time per stage name, and endStage turns that into a
 * StageDuration record. report runs once and measures the total from the "app_start" stage up to
 * the call, then builds a percentage bar for each recorded stage. The concurrent map, list and
 * atomic flag let stages be recorded from different threads.
 */
package com.quasaro.cato.utils.coldstart

import android.app.Activity
import android.os.SystemClock

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 启动计时器
 */
object ColdStartMonitor {

    /**
     * Holds the latest start time for each stage name; beginning a stage again overwrites it, and
     * entries are never removed.
     */
    private val timestamps = ConcurrentHashMap<String, Long>()
    /**
     * Gets one record per endStage call that has a known start, so ending the same stage twice
     * adds two records.
     */
    private val stageDurations = CopyOnWriteArrayList<StageDuration>()
    private val reported = AtomicBoolean(false)

    data class StageDuration(
        val stage: String,
        val startTime: Long,
        val endTime: Long,
        val duration: Long
    )

    /**
     * 开始阶段计时
     */
    fun beginStage(stage: String) {
        val time = SystemClock.elapsedRealtime()
        timestamps[stage] = time
        "▶️ 阶段开始: $stage - $time"
    }

    /**
     * 结束阶段计时并记录耗时
     */
    fun endStage(stage: String) {
        val endTime = SystemClock.elapsedRealtime()
        // A stage that is ended without a matching beginStage is skipped.
        timestamps[stage]?.let { startTime ->
            val duration = endTime - startTime
            stageDurations.add(StageDuration(stage, startTime, endTime, duration))
            printStageDuration(stage, duration)
        }
    }

    /**
     * 标记一个时间点
     */
    fun mark(stage: String) {
        val time = SystemClock.elapsedRealtime()
        "📍 标记点: $stage - $time"
    }

    /**
     * 应用启动完成，输出详细报告
     */
    fun report(activity: Activity) {
        // Only the first caller gets past this check; if "app_start" was never begun, that first
        // call builds nothing and no later call retries.
        if (!reported.compareAndSet(false, true)) return

        timestamps["app_start"]?.let { appStart ->
            val firstFrameTime = SystemClock.elapsedRealtime()
            val totalTime = firstFrameTime - appStart

            printDetailedReport(appStart, firstFrameTime, totalTime)
        }
    }

    /**
     * 打印单个阶段耗时
     */
    private fun printStageDuration(stage: String, duration: Long) {
        // The thresholds are in milliseconds: for example, 80 gets ✅, 250 gets ⚠️ and 300 gets ❌.
        val emoji = when {
            duration < 100 -> "✅"
            duration < 300 -> "⚠️"
            else -> "❌"
        }
        "$emoji 阶段 [$stage] 耗时: ${duration}ms"
    }

    /**
     * 打印详细的启动报告
     */
    private fun printDetailedReport(appStart: Long, firstFrameTime: Long, totalTime: Long) {
        """
            | =================== 冷启动完成报告 ===================
            |（1）各阶段耗时明细:${"=".repeat(60)}
        """.trimIndent()
        stageDurations.forEach { stage ->
            val percentage = (stage.duration.toFloat() / totalTime * 100).toInt()
            // Each 5% fills one of 20 cells, so a 150 ms stage out of a 1000 ms total is 15% and
            // gives 3 filled cells and 17 empty ones; coerceIn caps the bar when a stage exceeds
            // the total.
            val barLength = (percentage / 5).coerceIn(0, 20)
            val bar = "█".repeat(barLength) + "░".repeat(20 - barLength)
            "   ${stage.stage.padEnd(25)}: ${stage.duration}ms [$bar] ${percentage}%"
        }
        """
            |= =================== 时间点记录 ===================
        """.trimIndent()
        "   - 应用启动时间: $appStart"
        "   - 第一帧时间: $firstFrameTime"
        "   - 总耗时: ${totalTime}ms"
        printPerformanceSuggestions(totalTime)
    }

    private fun printPerformanceSuggestions(totalTime: Long) {
    }
}
