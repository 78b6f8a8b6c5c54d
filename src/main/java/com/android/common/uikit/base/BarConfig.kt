/*
 * Holds a fixed set of status and navigation bar settings. Callers set the mutable fields of
 * BarConfigBuilder, and build() copies each value into a BarConfig. The constructor is private, so
 * the builder is the only way to create one. BaseActivity and BaseFragment read these fields to
 * configure ImmersionBar.
 */
package com.android.common.uikit.base

import android.view.View
import androidx.annotation.ColorRes
import com.android.common.R
import com.gyf.immersionbar.BarHide

/**
 * 沉浸式状态栏配置
 */
class BarConfig private constructor(builder: BarConfigBuilder) {

    /**
     * 是否全屏模式
     */
    val fullScreen = builder.fullScreen
    /**
     * 状态栏背景颜色
     */
    val statusBarColor = builder.statusBarColor
    /**
     * 状态栏是否使用暗色字体
     */
    val darkStatusText = builder.darkStatusText
    /**
     * 状态栏alpha值
     */
    val statusBarAlpha = builder.statusBarAlpha
    /**
     * 底部(导航栏)是否使用暗色字体
     */
    val darkNavigationText = builder.darkNavigationText
    /**
     * 目标view
     */
    val targetView = builder.targetView
    /**
     * 隐藏状态栏或者导航栏
     */
    val barHide = builder.barHide

    /**
     * With no changes, the defaults give a non-fullscreen bar in R.color.status_bar_color, dark
     * status and navigation text, alpha 0.2, no target view and no hidden bar.
     */
    class BarConfigBuilder {
        /**
         * 是否全屏模式
         */
        var fullScreen: Boolean = false
        /**
         * 状态栏背景颜色
         */
        @ColorRes
        var statusBarColor: Int = R.color.status_bar_color
        /**
         * 状态栏是否使用暗色字体
         */
        var darkStatusText: Boolean = true
        /**
         * 状态栏alpha值
         */
        var statusBarAlpha: Float = 0.2f
        /**
         * 底部(导航栏)是否使用暗色字体
         */
        var darkNavigationText: Boolean = true
        /**
         * 目标view
         */
        var targetView: View? = null
        /**
         * 隐藏状态栏或者导航栏
         */
        var barHide: BarHide? = null

        /**
         * Values are copied once here, so changing the builder afterwards does not alter configs
         * already built.
         */
        fun build(): BarConfig {
            return BarConfig(this)
        }
    }
}
