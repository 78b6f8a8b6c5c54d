package com.quasaro.mylibrary.utils

import android.app.Activity
import android.view.View

/**
 * Sizes views that stand in for the title bar area.
 */
class ViewParamsUtils {

    /** Makes [view] as tall as the status bar plus [titleHeight] pixels. */
    fun setTitleBarHeight(view: View, activity: Activity, titleHeight: Int = 0) {
        val params = view.layoutParams ?: return
        params.height = statusBarHeight(activity) + titleHeight
        view.layoutParams = params
    }

    private fun statusBarHeight(activity: Activity): Int {
        val res = activity.resources
        val id = res.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) res.getDimensionPixelSize(id) else 0
    }
}
