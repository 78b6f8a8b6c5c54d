/*
 * Rotates a list of short HTML notices inside a two-child ViewSwitcher, one notice per tick. A
 * java.util.Timer fires on its own thread and only posts message 0 to a main-looper Handler, so
 * doNext always changes views on the UI thread. setDataList resets the list and index and picks
 * the mode: several notices start periodic ticking, one notice is shown once without a timer, and
 * none stops ticking. Attach and detach stop and restart the timer, and mTimer being null is what
 * marks it as stopped.
 */
package com.quasaro.cloudgame.module.game

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Html
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.TextView
import android.widget.ViewSwitcher
import androidx.annotation.AnimRes
import com.quasaro.cloudgame.R
import java.util.Timer
import java.util.TimerTask

/**
 * Duration in milliseconds, applied over whatever the loaded animation resources declare.
 */
private const val AD_ANIM_DURATION = 300L

/**
 * 广告文字轮播器
 */
class AdTextSwitcher @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null) : ViewSwitcher(context, attrs), ViewSwitcher.ViewFactory {

    // 使用编号快速切换列表数据
    @Volatile
    private var curPosition: Int = 0

    private var mTask: TimerTask? = null
    private val mInUp: Animation = buildTranslateAnimation(R.anim.anim_ad_switcher_in)
    private val mOutUp: Animation = buildTranslateAnimation(R.anim.anim_ad_switcher_out)
    private var mTimer: Timer? = null
    /**
     * Tick period in seconds, multiplied by 1000 when scheduling, so 5 gives a 5000 ms period.
     */
    private var interval = 5

    // 需要轮播的公告、活动等信息
    private val notices = mutableListOf<String>()


    /**
     * Receives the timer's message 0 so that doNext runs on the main thread.
     */
    private val handler =  object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == 0) {
                doNext()
            }
        }
    }

    init {
        setFactory(this)
    }

    private fun buildTranslateAnimation(@AnimRes animRes: Int = 0): Animation {
        // Keeps the resource's translation but forces a 300 ms linear run, and fillAfter holds the
        // end position.
        return AnimationUtils.loadAnimation(context, animRes).also {
            it.duration = AD_ANIM_DURATION
            it.interpolator = LinearInterpolator()
            it.fillAfter = true
        }
    }

    /**
     * Writes notices[curPosition] into the hidden child and flips to it; an index at or past the
     * list size shows nothing and leaves the index unchanged.
     */
    private fun doNext() {
        switchNextAnimation()
        (notices.takeIf { !it.isNullOrEmpty() && curPosition < notices.size }?.get(curPosition))?.run {
            // The inflated layout must contain a TextView with android.R.id.title, or findViewById
            // returns null here.
            nextView.findViewById<TextView>(android.R.id.title).apply {
                text = Html.fromHtml(this@run)
                requestLayout()
            }
            this@AdTextSwitcher.showNext()
            // Wraps to the start: with 3 notices the index goes 0, 1, 2, 0.
            curPosition = when {
                curPosition >= notices.size - 1 -> 0
                else -> curPosition + 1
            }
        }
    }


    private fun startToTickWork() {
        // Cancels the previous task and its Timer first so repeated setDataList calls never stack
        // several tick sources.
        stopTickWork()
        val task = object : TimerTask() {
            override fun run() {
                handler.sendEmptyMessage(0)
            }
        }
        mTask = task
        // Delay 0 shows the first notice at once, then again every interval seconds.
        mTimer = Timer().also { it.schedule(task, 0L, interval*1000.toLong()) }
    }

    private fun stopTickWork() {
        mTask?.cancel()
        mTimer?.cancel()
        mTimer = null
    }

    private fun switchNextAnimation() {
        // Each animation is assigned once, and each listener puts its partner back when it ends,
        // so both directions stay set up.
        if (inAnimation != mInUp) {
            inAnimation = mInUp
            mInUp.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                }

                override fun onAnimationEnd(animation: Animation) {
                    outAnimation = mOutUp
                }

                override fun onAnimationRepeat(animation: Animation) {
                }
            })
        }
        if (outAnimation != mOutUp) {
            outAnimation = mOutUp
            mOutUp.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                }

                override fun onAnimationEnd(animation: Animation) {
                    inAnimation = mInUp
                }

                override fun onAnimationRepeat(animation: Animation) {
                }
            })
        }
    }


    /**
     * ViewSwitcher calls this for each of its two children, and doNext alternates between them.
     */
    override fun makeView(): View = View.inflate(context, R.layout.view_ad_text_switcher, null)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Ticking stopped by a detach starts again when the view comes back.
        if (notices.size > 1 && mTimer == null) startToTickWork()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopTickWork()
    }

    /**
     * Null or empty data stops ticking but leaves whatever text is already shown.
     */
    fun setDataList(data: List<String>? = null) {
        notices.clear()
        curPosition = 0
        when {
            !data.isNullOrEmpty() -> {
                notices.addAll(data)

                if (data.size > 1) {
                    startToTickWork()
                } else {
                    stopTickWork()
                    // Drops a tick that may already be queued before the single notice is shown
                    // directly.
                    handler.removeMessages(0)
                    doNext()
                }
            }
            else -> stopTickWork()
        }
    }
}
