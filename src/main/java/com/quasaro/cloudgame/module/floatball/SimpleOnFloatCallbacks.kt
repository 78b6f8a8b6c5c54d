package com.quasaro.cloudgame.module.floatball

import android.view.MotionEvent
import android.view.View

/**
 * Callbacks of a floating window, each doing nothing until overridden.
 */
open class SimpleOnFloatCallbacks {
    /**
     * The float was made (isCreated) or not (msg tells why); view is its content.
     */
    open fun createdResult(isCreated: Boolean, msg: String?, view: View?) {}

    open fun show(view: View) {}

    open fun hide(view: View) {}

    open fun dismiss() {}

    open fun touchEvent(view: View, event: MotionEvent) {}

    open fun drag(view: View, event: MotionEvent) {}

    open fun dragEnd(view: View) {}
}
