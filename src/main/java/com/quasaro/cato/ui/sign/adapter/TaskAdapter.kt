/*
 * Binds task rows and runs a single shared countdown for the row whose task is "bind_invite_code".
 * For that row, convert computes bindTime from the item's now and end times and stops any running
 * timer. It then starts a new timer that writes HH:mm:ss into the row's tip view, or it shows
 * zeros once the time has run out. Because countDownTimer and timerView belong to the whole
 * adapter, at most one row counts down at a time. A recycled holder bound to another task stops
 * the timer, so the timer no longer writes into a view that now shows different content.
 */
package com.quasaro.cato.ui.sign.adapter

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.view.View
import android.widget.CheckedTextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.module.task.TaskListEntity
import com.quasaro.cloudgame.utils.TimeUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class TaskAdapter(data: MutableList<TaskListEntity>) :
    BaseQuickAdapter<TaskListEntity, BaseViewHolder>(R.layout.item_task, data) {


    /**
     * Holds the remaining time for the invite-code task, used as the CountDownTimer length in
     * milliseconds and rewritten on every bind of that task.
     */
    private var bindTime = 0L

    private var countDownTimer: CountDownTimer? = null

    private var timerView: AppCompatTextView? = null

    /**
     * 开始倒计时
     */
    fun startCountDownTimer(textView: AppCompatTextView) {
        timerView = textView
        countDownTimer = object : CountDownTimer(bindTime, 1000) {
            @SuppressLint("DefaultLocale")
            override fun onTick(millisUntilFinished: Long) {
                // For example, 3725000 ms left gives 3725 s, which is 1 hour, 2 minutes and 5
                // seconds, shown as "01:02:05".
                val totalSeconds = millisUntilFinished / 1000
                val hours = totalSeconds / 3600
                val minutes = (totalSeconds % 3600) / 60
                val seconds = totalSeconds % 60
                // 格式化时间为 HH:mm:ss
                val timeRemainingStr = String.format("%02d:%02d:%02d", hours, minutes, seconds)
                textView.text = timeRemainingStr
            }

            override fun onFinish() {
            }
        }.start()
    }

    /**
     * 关闭 CountDownTimer
     */
    fun stopCountDownTimer() {
        countDownTimer?.cancel()
        countDownTimer = null
        timerView = null
    }

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: TaskListEntity) {

        helper.setText(R.id.tv_title, item.name)
            .setText(R.id.tv_tip, item.desc ?: "")
            .setGone(R.id.tv_tip, !item.desc.isNullOrEmpty())
            .setText(R.id.tv_finish, item.btn ?: "")
            .addOnClickListener(R.id.tv_finish)


        val tipTV: AppCompatTextView = helper.getView(R.id.tv_tip)

        // Resets the tip colour on each bind, since the invite-code row may have left its
        // highlight colour on a recycled view.
        tipTV.setTextColor(ContextCompat.getColor(mContext, R.color._80ffffff))
        //展示任务条数
        if (item.taskNum > 1) {
            helper.setVisible(R.id.tv_num, true)
                .setText(R.id.tv_num, "(${item.doneNum}/${item.taskNum})")
        } else {
            helper.setVisible(R.id.tv_num, false)
                .setText(R.id.tv_num, "")
        }
        //任务当前状态
        helper.getView<CheckedTextView>(R.id.tv_finish)
            .isChecked = item.status != 2

        if (item.task == "bind_invite_code") {
            //绑定邀请码
            tipTV.visibility = View.VISIBLE
            bindTime = TimeUtil.compareDateTime(item.nowTime, item.endTime)
            tipTV.setTextColor(ContextCompat.getColor(mContext, R.color.f0b51e))
            // Cancels any earlier timer before starting again, so rebinding the row never leaves
            // two timers writing into views.
            stopCountDownTimer()
            if (bindTime > 0) {
                //小黄字
                startCountDownTimer(tipTV)
            } else {
                //过期了就置为00:00:00
                tipTV.text = "00:00:00"
            }
        } else if (timerView === tipTV) {
            stopCountDownTimer()
        }
        // awardDesc fills the tip only when neither desc nor the invite countdown has made it
        // visible, and a null or empty awardDesc leaves the tip as it was.
        if (tipTV.visibility != View.VISIBLE) {
            item.awardDesc?.takeIf { it.isNotEmpty() }?.apply {
                tipTV.visibility = View.VISIBLE
                tipTV.setTextColor(ContextCompat.getColor(mContext, R.color._80ffffff))
                tipTV.text = this
            }
        }
    }
}
