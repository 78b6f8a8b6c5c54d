package com.quasaro.cloudgame.module.live.danmu

import com.blankj.utilcode.util.SizeUtils

/**
 * Size defaults pass through SizeUtils.a. The scale and speed values are used as plain factors.
 */
private const val DANMU_DEFAULT_TEXT_SIZE = 12f
private const val DANMU_DEFAULT_PADDING = 8f
private const val DANMU_DEFAULT_INNER_PADDING = 6f
private const val DANMU_DEFAULT_RADIUS = 11f
private const val DANMU_DEFAULT_SCALE_TEXT_SIZE = 1.2f
private const val DANMU_DEFAULT_SPEED_FACTOR = 1.8f

/**
 * Default arguments are evaluated for each new instance, so SizeUtils.a runs every time.
 */
data class DanmuConfig(
    // 弹幕默认文本大小
    val textSize: Int = SizeUtils.dp2px(DANMU_DEFAULT_TEXT_SIZE),
    // 弹幕默认内边距
    val padding: Int = SizeUtils.dp2px(DANMU_DEFAULT_PADDING),
    // 弹幕默认内部边距
    val innerPadding: Int = SizeUtils.dp2px(DANMU_DEFAULT_INNER_PADDING),
    // 默认圆角
    val radius: Int = SizeUtils.dp2px(DANMU_DEFAULT_RADIUS),
    // 默认缩放大小
    val scaleTextSize: Float = DANMU_DEFAULT_SCALE_TEXT_SIZE,
    // 弹幕的默认速度系数
    val speedFactor: Float = DANMU_DEFAULT_SPEED_FACTOR,
)
