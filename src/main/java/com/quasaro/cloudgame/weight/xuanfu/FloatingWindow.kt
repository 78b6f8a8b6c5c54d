package com.quasaro.cloudgame.weight.xuanfu

import android.app.Activity
import android.view.View

/**
 * Floating windows by tag: the activity's own (show, isShow, getFloatView, dismiss) and the
 * app-wide ones (*AppFloat).
 */
class FloatingWindow {
    companion object {
        fun with(activity: Activity): FloatWindowManager.Builder = FloatWindowManager.with(activity)

        fun isShow(activity: Activity?, tag: String?): Boolean = FloatViewHelper.isShowing(activity, tag)

        fun getFloatView(activity: Activity?, tag: String?): View? = FloatViewHelper.getView(activity, tag)

        /**
         * Shows again this activity's float that was hidden.
         */
        fun show(activity: Activity?, tag: String?) {
            FloatViewHelper.setVisible(activity, tag, true)
        }

        fun dismiss(activity: Activity?, tag: String?) {
            FloatViewHelper.dismiss(activity, tag)
        }

        fun getAppFloatView(tag: String?): View? = FloatViewHelper.getAppView(tag)

        fun showAppFloat(tag: String?) {
            FloatViewHelper.setAppVisible(tag, true)
        }

        fun hideAppFloat(tag: String?) {
            FloatViewHelper.setAppVisible(tag, false)
        }

        fun dismissAppFloat(tag: String?) {
            FloatViewHelper.dismissApp(tag)
        }
    }
}
