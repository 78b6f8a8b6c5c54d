package com.quasaro.cloudgame.module.detail

/**
 * 各种类型排队下的动画参数，包含外层金边，内层金边及美术资源ID，每种类型有独立的各种美术资源ID
 * @param type 队列类型
 * @param animFrameVisible 是否需要显示框线
 * @param outerWidth 框线外层宽度
 * @param innerWidth 框线内层宽度
 * @param outerAnimResId 外层金边美术资源ID
 * @param innerAnimResId 内层金边美术资源ID
 * @param animFrameResId 背景帧动画美术资源ID
 */
data class LineUpAnimParams(
    val type: Int = 0,
    val animFrameVisible: Boolean = true,
    val outerWidth: Float = 213f,
    val innerWidth: Float = 192f,
    val outerAnimResId: Int = 0,
    val innerAnimResId: Int = 0,
    val animFrameResId: Int = 0
)
