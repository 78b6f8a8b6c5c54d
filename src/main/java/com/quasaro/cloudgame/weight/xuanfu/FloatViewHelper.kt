/*
 * Creates, tracks and removes floating views described by a FloatWindowManager.Builder. show picks
 * by showPattern: ALL_TIME adds the view to the window manager and records it in appFloats, and
 * any other pattern adds it to the activity's decor view and records it per activity. A null tag
 * means DEFAULT_TAG, and a tag already in use is refused. Lookup, visibility and dismiss calls all
 * go through these records and fire the builder's callbacks. FloatContainer turns drags into
 * moveTo calls, and stickToSide snaps the float to an edge when the drag ends.
 */
package com.quasaro.cloudgame.weight.xuanfu

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import java.util.WeakHashMap
import kotlin.math.abs

/**
 * Keeps the floating windows that show: per activity (added on top of its window's content) and
 * app-wide (an overlay window, with the overlay permission), each under its tag. Handles dragging,
 * sticking to a side and the callbacks.
 */
object FloatViewHelper {

    /**
     * windowParams is set only for app-wide floats, and moveTo, currentX and currentY use whether
     * it is null to choose between window coordinates and view offsets.
     */
    private class FloatRecord(val builder: FloatWindowManager.Builder, val view: FloatContainer, val appWide: Boolean) {
        var windowParams: WindowManager.LayoutParams? = null
    }

    /**
     * The weak keys keep this map from holding an activity alive. Each inner map goes from tag to
     * record.
     */
    private val activityFloats = WeakHashMap<Activity, MutableMap<String, FloatRecord>>()
    private val appFloats = HashMap<String, FloatRecord>()
    /**
     * Lets registerFilter register the lifecycle callbacks only once.
     */
    private var filterCallbacksRegistered = false

    fun newBuilder(activity: Activity): FloatWindowManager.Builder = FloatWindowManager.with(activity)

    /**
     * Whether a float with this tag shows over this activity (its own, or an app-wide one).
     */
    fun isShowing(activity: Activity?, tag: String?): Boolean {
        // The activity's own float is checked before an app-wide one with the same tag. A GONE
        // record counts as not showing.
        val record = activityRecord(activity, tag) ?: appFloats[tag ?: FloatWindowManager.DEFAULT_TAG]
        return record != null && record.view.visibility == View.VISIBLE
    }

    fun getView(activity: Activity?, tag: String?): View? = activityRecord(activity, tag)?.view

    fun getAppView(tag: String?): View? = appFloats[tag ?: FloatWindowManager.DEFAULT_TAG]?.view

    /**
     * Removes this activity's float with the tag.
     */
    fun dismiss(activity: Activity?, tag: String?) {
        if (activity == null) return
        val key = tag ?: FloatWindowManager.DEFAULT_TAG
        // Only this tag's entry is removed, and the activity's map stays even when it is empty. A
        // tag with no record returns before any callback.
        val record = activityFloats[activity]?.remove(key) ?: return
        (record.view.parent as? ViewGroup)?.removeView(record.view)
        onDismissed(record)
    }

    fun dismissApp(tag: String?) {
        val record = appFloats.remove(tag ?: FloatWindowManager.DEFAULT_TAG) ?: return
        // Errors from removeView are swallowed, so the record, already out of appFloats, still
        // gets its dismiss callbacks.
        try {
            windowManager(record).removeView(record.view)
        } catch (_: Exception) {
        }
        onDismissed(record)
    }

    /**
     * Removes the app-wide float with this tag and the activities' floats with it.
     */
    @JvmStatic
    fun removeByTag(tag: String?) {
        dismissApp(tag)
        // Walks a copy of the activity keys. Activities without the tag return early inside
        // dismiss.
        activityFloats.keys.toList().forEach { dismiss(it, tag) }
    }

    fun setVisible(activity: Activity?, tag: String?, visible: Boolean) {
        activityRecord(activity, tag)?.let { setVisible(it, visible) }
    }

    fun setAppVisible(tag: String?, visible: Boolean) {
        appFloats[tag ?: FloatWindowManager.DEFAULT_TAG]?.let { setVisible(it, visible) }
    }

    private fun setVisible(record: FloatRecord, visible: Boolean) {
        val newVisibility = if (visible) View.VISIBLE else View.GONE
        // An unchanged visibility returns early, so show and hide fire only on a real change.
        // Hidden means GONE, not INVISIBLE.
        if (record.view.visibility == newVisibility) return
        record.view.visibility = newVisibility
        if (visible) record.builder.callbacks?.show(record.view) else record.builder.callbacks?.hide(record.view)
    }

    private fun activityRecord(activity: Activity?, tag: String?): FloatRecord? {
        if (activity == null) return null
        return activityFloats[activity]?.get(tag ?: FloatWindowManager.DEFAULT_TAG)
    }

    private fun onDismissed(record: FloatRecord) {
        record.builder.callbacks?.dismiss()
        // Both callback styles on the builder are told: the interface first, then the lambda.
        record.builder.callbackBuilder?.dismiss?.invoke()
    }

    /**
     * The application context's window manager is used both to remove and to update, the same one
     * that addToWindow adds through.
     */
    private fun windowManager(record: FloatRecord): WindowManager =
        record.builder.activity.applicationContext.getSystemService(WindowManager::class.java)

    fun show(builder: FloatWindowManager.Builder) {
        val activity = builder.activity
        val appWide = builder.showPattern == ShowPattern.ALL_TIME
        // Duplicates are checked per scope. An app-wide tag is checked only against appFloats, and
        // an activity tag only against that activity, so the same tag can exist in both.
        if (if (appWide) appFloats.containsKey(builder.tag) else activityRecord(activity, builder.tag) != null) {
            builder.callbacks?.createdResult(false, "Tag exists", null)
            builder.callbackBuilder?.result?.invoke(false, "Tag exists", null)
            return
        }
        // An app-wide container is built on the application context, while the layout is still
        // inflated with the activity.
        val container = FloatContainer(if (appWide) activity.applicationContext else activity, builder)
        // A layoutId of 0 leaves the container empty for invokeView to fill.
        if (builder.layoutId != 0) {
            LayoutInflater.from(activity).inflate(builder.layoutId, container, true)
        }
        val record = FloatRecord(builder, container, appWide)
        // The record must be set before any touch arrives, because the container's touch handling
        // reads this lateinit field.
        container.record = record
        try {
            // If adding fails, for example when an overlay is not permitted, the result callbacks
            // get the exception message and nothing is recorded.
            if (appWide) addToWindow(record) else addToActivity(record)
        } catch (e: Exception) {
            builder.callbacks?.createdResult(false, e.message, null)
            builder.callbackBuilder?.result?.invoke(false, e.message, null)
            return
        }
        // Recording only after a successful add keeps failed floats out of both maps.
        if (appWide) appFloats[builder.tag] = record else activityFloats.getOrPut(activity) { HashMap() }[builder.tag] = record
        // invokeView, both created results and show then run in that order, each with the
        // container.
        builder.invokeView?.invoke(container)
        builder.callbacks?.createdResult(true, null, container)
        builder.callbackBuilder?.result?.invoke(true, null, container)
        builder.callbacks?.show(container)
    }

    private fun addToActivity(record: FloatRecord) {
        val builder = record.builder
        val decor = builder.activity.window.decorView as ViewGroup
        val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // With a set location, the gravity stays at the FrameLayout default of top-start, so the x
        // and y set in the layout listener are offsets from the decor's corner.
        if (!builder.hasLocation) params.gravity = builder.gravity
        decor.addView(record.view, params)
        // Registered for activity floats too, so a destroyed activity's records are dropped.
        registerFilter(builder.activity.application)
        record.view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(v: View, l: Int, t: Int, r: Int, b: Int, ol: Int, ot: Int, or: Int, ob: Int) {
                v.removeOnLayoutChangeListener(this)
                // The float is moved by x and y from here on, starting where gravity placed it.
                if (builder.hasLocation) {
                    v.x = builder.locationX.toFloat()
                    v.y = builder.locationY.toFloat()
                }
                builder.callbackBuilder?.layout?.invoke(v)
            }
        })
    }

    private fun addToWindow(record: FloatRecord) {
        val builder = record.builder
        val params = WindowManager.LayoutParams().apply {
            // From Android O an overlay must use TYPE_APPLICATION_OVERLAY; older releases use
            // TYPE_PHONE.
            type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            } else {
                @Suppress("DEPRECATION")
                WindowManager.LayoutParams.TYPE_PHONE
            }
            format = PixelFormat.RGBA_8888
            // NOT_FOCUSABLE leaves key input and focus with the windows below, and
            // LAYOUT_NO_LIMITS lets the window extend past the screen.
            flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            width = WindowManager.LayoutParams.WRAP_CONTENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            if (builder.hasLocation) {
                // A set location becomes x and y from the top-left, the same gravity that moveTo
                // switches to during a drag.
                gravity = Gravity.START or Gravity.TOP
                x = builder.locationX
                y = builder.locationY
            } else {
                gravity = builder.gravity
            }
        }
        record.windowParams = params
        windowManager(record).addView(record.view, params)
        // Only floats with a filter need the resume callback that hides them.
        if (builder.filter.isNotEmpty()) registerFilter(builder.activity.application)
        // Posted, so the layout callback runs from the view's queue after the view has been added
        // to the window.
        builder.callbackBuilder?.layout?.let { block -> record.view.post { block(record.view) } }
    }

    /**
     * App-wide floats hide over the activities their filter names.
     */
    private fun registerFilter(application: Application) {
        if (filterCallbacksRegistered) return
        filterCallbacksRegistered = true
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityResumed(activity: Activity) {
                appFloats.values.forEach { record ->
                    if (record.builder.filter.isNotEmpty()) {
                        /**
                         * Filter entries are matched against the resumed activity's full class
                         * name. Resuming a listed activity hides the float, and resuming any other
                         * shows it again.
                         */
                        setVisible(record, activity.javaClass.name !in record.builder.filter)
                    }
                }
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {
                // Drops the activity's map without removing its views or firing dismiss callbacks.
                activityFloats.remove(activity)
            }
        })
    }

    /**
     * The float's frame: it takes a drag from anywhere on the float (also over its buttons, once the
     * finger has moved past the touch slop) and passes taps on to its views.
     */
    @SuppressLint("ViewConstructor")
    private class FloatContainer(context: Context, private val builder: FloatWindowManager.Builder) : FrameLayout(context) {
        lateinit var record: FloatRecord
        private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
        private var downRawX = 0f
        private var downRawY = 0f
        private var startX = 0f
        private var startY = 0f
        private var dragging = false

        override fun dispatchTouchEvent(event: MotionEvent): Boolean {
            builder.callbacks?.touchEvent(this, event)
            if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                downRawX = event.rawX
                downRawY = event.rawY
                // The start position is taken again on each down, in window coordinates or view
                // offsets as currentX decides, and a drag is measured from it in raw screen
                // coordinates.
                startX = currentX(record)
                startY = currentY(record)
                dragging = false
                builder.callbackBuilder?.touchDown?.invoke(this, event)
            }
            return super.dispatchTouchEvent(event)
        }

        override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
            if (event.actionMasked == MotionEvent.ACTION_MOVE && builder.dragEnable && movedPastSlop(event)) {
                dragging = true
            }
            // Once this returns true, the child gets ACTION_CANCEL and the later moves come to
            // onTouchEvent.
            return dragging
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouchEvent(event: MotionEvent): Boolean {
            when (event.actionMasked) {
                MotionEvent.ACTION_MOVE -> {
                    // This repeats the slop check for the case where no child took the down,
                    // because onInterceptTouchEvent is then skipped and the moves arrive here
                    // directly.
                    if (!dragging && builder.dragEnable && movedPastSlop(event)) dragging = true
                    if (dragging) {
                        // A down at raw (100, 200) with a start of (40, 60), followed by a move to
                        // raw (130, 180), places the float at (70, 40).
                        moveTo(record, startX + event.rawX - downRawX, startY + event.rawY - downRawY)
                        builder.callbacks?.drag(this, event)
                        builder.callbackBuilder?.touchMove?.invoke(this, event)
                    }
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    if (dragging) {
                        stickToSide(record)
                        builder.callbacks?.dragEnd(this)
                        builder.callbackBuilder?.layout?.invoke(this)
                    } else if (event.actionMasked == MotionEvent.ACTION_UP) {
                        // A release without a drag is a long click when the press lasted at least
                        // the long-press timeout, otherwise a click. It is decided only on
                        // release, and a cancel gives neither.
                        if (event.eventTime - event.downTime >= ViewConfiguration.getLongPressTimeout()) {
                            builder.callbackBuilder?.longClick?.invoke(this)
                        } else {
                            builder.callbackBuilder?.click?.invoke(this)
                        }
                    }
                    dragging = false
                }
            }
            return true
        }

        private fun movedPastSlop(event: MotionEvent): Boolean =
            abs(event.rawX - downRawX) > touchSlop || abs(event.rawY - downRawY) > touchSlop
    }

    private fun currentX(record: FloatRecord): Float = record.windowParams?.let {
        // Window params with top-start gravity hold the real x and y. With any other gravity, the
        // on-screen position is read instead, and moveTo later writes it back as top-start
        // offsets.
        if (it.gravity == Gravity.START or Gravity.TOP) it.x.toFloat() else screenLocation(record.view)[0].toFloat()
    } ?: record.view.x

    private fun currentY(record: FloatRecord): Float = record.windowParams?.let {
        if (it.gravity == Gravity.START or Gravity.TOP) it.y.toFloat() else screenLocation(record.view)[1].toFloat()
    } ?: record.view.y

    private fun screenLocation(view: View): IntArray = IntArray(2).also { view.getLocationOnScreen(it) }

    private fun moveTo(record: FloatRecord, x: Float, y: Float) {
        val params = record.windowParams
        if (params != null) {
            params.gravity = Gravity.START or Gravity.TOP
            params.x = x.toInt()
            params.y = y.toInt()
            windowManager(record).updateViewLayout(record.view, params)
        } else {
            val parent = record.view.parent as? View ?: return
            // An activity float stays inside its parent: x is kept within [0, parentWidth -
            // viewWidth], and the upper bound is floored at 0 when the view is wider than the
            // parent.
            record.view.x = x.coerceIn(0f, (parent.width - record.view.width).coerceAtLeast(0).toFloat())
            record.view.y = y.coerceIn(0f, (parent.height - record.view.height).coerceAtLeast(0).toFloat())
        }
    }

    /**
     * After a drag, the RESULT_* and side patterns move the float to the chosen screen edge.
     */
    private fun stickToSide(record: FloatRecord) {
        val view = record.view
        // Falls back to the display width when the parent is not a View, as for a view added to
        // the window manager.
        val parentWidth = (view.parent as? View)?.width ?: view.resources.displayMetrics.widthPixels
        val right = (parentWidth - view.width).toFloat()
        val x = currentX(record)
        // Any pattern not listed returns without moving the float.
        val newX = when (record.builder.sidePattern) {
            SidePattern.LEFT, SidePattern.RESULT_LEFT -> 0f
            SidePattern.RIGHT, SidePattern.RESULT_RIGHT -> right
            // The automatic patterns choose the side nearer the view's centre. With a parent 1080
            // wide and a view 200 wide, x = 400 gives a centre of 500, which is below 540, so x
            // becomes 0. x = 500 gives a centre of 600, so x becomes 880.
            SidePattern.AUTO_HORIZONTAL, SidePattern.RESULT_HORIZONTAL -> if (x + view.width / 2f < parentWidth / 2f) 0f else right
            else -> return
        }
        // Only x snaps; y keeps the position where the drag ended.
        moveTo(record, newX, currentY(record))
    }
}
