package com.quasaro.cloudgame.weight.xuanfu

import android.app.Activity
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import androidx.annotation.LayoutRes
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.quasaro.cloudgame.module.floatball.SimpleOnFloatCallbacks

/**
 * 悬浮窗: the overlay permission check, and the builder of the app's floating windows (balls over
 * the screens). A window shows over one activity (ShowPattern.CURRENT_ACTIVITY) or, with the overlay
 * permission, over the whole app (ShowPattern.ALL_TIME). FloatViewHelper keeps the windows shown.
 */
class FloatWindowManager private constructor() {

    /**
     * Whether the app may draw over other apps (always true before Android 6).
     */
    fun isOpenFloatPermission(context: Context): Boolean {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context)
    }

    /**
     * Called with the float's view once it is made, to set up its content.
     */
    fun interface OnInvokeView {
        fun invoke(view: View)
    }

    /**
     * Callbacks given as a block: registerCallback { result { ... }; touchMove { ... } }.
     */
    class CallbackBuilder {
        internal var result: ((Boolean, String?, View?) -> Unit)? = null
        internal var click: ((View) -> Unit)? = null
        internal var longClick: ((View) -> Unit)? = null
        internal var dismiss: (() -> Unit)? = null
        internal var touchDown: ((View, MotionEvent) -> Unit)? = null
        internal var touchMove: ((View, MotionEvent) -> Unit)? = null
        internal var layout: ((View) -> Unit)? = null

        fun result(block: (isShow: Boolean, msg: String?, view: View?) -> Unit) {
            result = block
        }

        fun click(block: (View) -> Unit) {
            click = block
        }

        fun longClick(block: (View) -> Unit) {
            longClick = block
        }

        fun dismiss(block: () -> Unit) {
            dismiss = block
        }

        fun touchDown(block: (View, MotionEvent) -> Unit) {
            touchDown = block
        }

        fun touchMove(block: (View, MotionEvent) -> Unit) {
            touchMove = block
        }

        fun layout(block: (View) -> Unit) {
            layout = block
        }
    }

    /**
     * What a float looks like and where it goes. Unset, it sits at the right edge, vertically
     * centred, over the current activity, can be dragged, and sticks to no edge.
     */
    class Builder(internal val activity: Activity) {
        @LayoutRes
        internal var layoutId = 0
        internal var invokeView: OnInvokeView? = null
        internal var tag: String = DEFAULT_TAG
        internal var showPattern = ShowPattern.CURRENT_ACTIVITY
        internal var sidePattern = SidePattern.DEFAULT
        internal var dragEnable = true
        internal var gravity = android.view.Gravity.END or android.view.Gravity.CENTER_VERTICAL
        internal var locationX = 0
        internal var locationY = 0
        internal var hasLocation = false
        internal var filter: Set<String> = emptySet()
        internal var callbacks: SimpleOnFloatCallbacks? = null
        internal var callbackBuilder: CallbackBuilder? = null

        fun setLayout(@LayoutRes layoutId: Int): Builder = setLayout(layoutId, null)

        fun setLayout(@LayoutRes layoutId: Int, invokeView: OnInvokeView?): Builder {
            this.layoutId = layoutId
            this.invokeView = invokeView
            return this
        }

        fun layout(@LayoutRes layoutId: Int, block: (View) -> Unit): Builder =
            setLayout(layoutId, OnInvokeView { block(it) })

        /**
         * Show and hide run without animation; the animator is not used.
         */
        fun setAnimator(animator: Any?): Builder = this

        fun setTag(tag: String?): Builder {
            this.tag = tag ?: DEFAULT_TAG
            return this
        }

        fun tag(tag: String?): Builder = setTag(tag)

        fun setShowPattern(showPattern: ShowPattern): Builder {
            this.showPattern = showPattern
            return this
        }

        fun showPattern(showPattern: ShowPattern): Builder = setShowPattern(showPattern)

        fun setSidePattern(sidePattern: SidePattern): Builder {
            this.sidePattern = sidePattern
            return this
        }

        fun sidePattern(sidePattern: SidePattern): Builder = setSidePattern(sidePattern)

        fun dragEnable(enable: Boolean): Builder {
            dragEnable = enable
            return this
        }

        /**
         * Activities over which an app-wide float is hidden.
         */
        fun setFilter(vararg classes: Class<*>?): Builder {
            filter = classes.filterNotNull().map { it.name }.toSet()
            return this
        }

        fun filter(vararg classes: Class<*>?): Builder = setFilter(*classes)

        /**
         * Top-left corner of the float, in pixels of the window.
         */
        fun setLocation(x: Int, y: Int): Builder {
            locationX = x
            locationY = y
            hasLocation = true
            return this
        }

        fun offset(x: Int, y: Int): Builder = setLocation(x, y)

        fun setGravity(gravity: Int): Builder {
            this.gravity = gravity
            hasLocation = false
            return this
        }

        fun setOffset(gravity: Int): Builder = setGravity(gravity)

        fun registerCallbacks(callbacks: SimpleOnFloatCallbacks?): Builder {
            this.callbacks = callbacks
            return this
        }

        fun registerCallback(block: CallbackBuilder.() -> Unit): Builder {
            callbackBuilder = CallbackBuilder().apply(block)
            return this
        }

        /**
         * Makes and shows the float, unless one with this tag already shows there.
         */
        fun show() {
            FloatViewHelper.show(this)
        }
    }

    companion object {
        internal const val DEFAULT_TAG = "default_float_tag"

        private val instance = FloatWindowManager()

        @JvmStatic
        fun getInstance(): FloatWindowManager = instance

        @JvmStatic
        fun with(activity: Activity): Builder = Builder(activity)

        @JvmStatic
        fun isShowing(activity: Activity?, tag: String?): Boolean = FloatViewHelper.isShowing(activity, tag)

        @JvmStatic
        fun dismiss(activity: Activity?, tag: String?) {
            FloatViewHelper.dismiss(activity, tag)
        }
    }
}
