/*
 * Shows a play-time countdown in a centered vertical layout, redrawn each second by a main-looper
 * handler that re-posts itself. startCountDown resets state, makes the view visible and starts a
 * per-second chain plus a 55 ms millisecond chain; stopCountDown cancels both. The listener is
 * called once at 60 seconds left and once at zero. On a tap it receives the remaining seconds.
 */
package com.quasaro.cloudgame.tools.gametool.customLayout

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.quasaro.cloudgame.databinding.GameTimeNoEnoughBinding
import com.qmuiteam.qmui.kotlin.onClick
import kotlin.ranges.coerceAtLeast

private const val MSG_WHAT_GAME_TIME_UP_COUNT_DOWN = 1
private const val MSG_WHAT_GAME_TIME_UP_MILLIS = 2
private const val DURATION_TIME_UP_MILLIS = 55L

/**
 * 说明：游戏时长不足倒计时
 */
class GameTimeUpCountDownLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Inflated into this layout on first access, which is the first tick.
     */
    private val binding: GameTimeNoEnoughBinding by lazy {
        GameTimeNoEnoughBinding.inflate(LayoutInflater.from(context), this, true)
    }

    var timeUpActionListener: GameTimeUpActionListener? = null

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // onFinishInflate runs only for XML inflation, so a layout created in code gets no tap
        // handler. The value reported is already one below the last one shown.
        onClick {
            timeUpActionListener?.onPurchaseMember(secondTime)
        }
    }

    private var secondTime = 0
    private var currentMillis = 0L
    private var isTimeUp = false

    private val handler = object : Handler(Looper.getMainLooper()) {
        @SuppressLint("SetTextI18n")
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                MSG_WHAT_GAME_TIME_UP_COUNT_DOWN -> {
                    val min = secondTime / 60
                    val seconds = secondTime % 60
                    binding.run {
                        if (min > 0) {//显示几分几秒
                            tvGameSetTime.text = "${min}"+ "min"+ "${seconds}"+ "s"
                        } else {
                            tvGameSetTime.text = "${seconds}"+ "s"
                        }
                    }
                    // Fires on the tick that displays 1min0s.
                    if (secondTime == 60) {
                        timeUpActionListener?.onRemain60Second(60)
                    }
                    secondTime--
                    if (min == 0 && seconds == 0) {
                        isTimeUp = true
                        removeCallbacksAndMessages(null)
                        timeUpActionListener?.onTimeUp()
                    } else {
                        sendEmptyMessageDelayed(MSG_WHAT_GAME_TIME_UP_COUNT_DOWN, 1000)
                    }
                }
                // Adds 55 each step and wraps past 1000: 990 becomes 1045, then 0.
                MSG_WHAT_GAME_TIME_UP_MILLIS -> {
                    //毫秒
                    if (currentMillis >= 1000)
                        currentMillis = 999
                    currentMillis += DURATION_TIME_UP_MILLIS
                    if (currentMillis > 1000)
                        currentMillis = 0L
                    if (!isTimeUp) {
                        sendEmptyMessageDelayed(MSG_WHAT_GAME_TIME_UP_MILLIS, DURATION_TIME_UP_MILLIS)
                    }
                }
            }
        }
    }

    fun startCountDown(second: Int, atLeast: Int = 120) {
        // Takes the larger value: second 30 with the default gives 120, shown first as 2min0s,
        // while second 300 stays 300.
        secondTime = atLeast.coerceAtLeast(second)
        currentMillis = 0
        isTimeUp = false
        // Clearing first keeps a restart from running two chains of each message.
        handler.removeCallbacksAndMessages(null)
        handler.sendEmptyMessage(MSG_WHAT_GAME_TIME_UP_COUNT_DOWN)
        handler.sendEmptyMessage(MSG_WHAT_GAME_TIME_UP_MILLIS)
        visibility = VISIBLE
    }

    fun stopCountDown() {
        handler.removeCallbacksAndMessages(null)
    }

    interface GameTimeUpActionListener {
        //购买会员
        fun onPurchaseMember(second: Int)

        //剩余60s
        fun onRemain60Second(second: Int)

        //时间到
        fun onTimeUp()
    }
}
