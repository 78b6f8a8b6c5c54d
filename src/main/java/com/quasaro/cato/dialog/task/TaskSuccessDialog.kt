/*
 * Shows a dialog listing claimed task rewards in a horizontal list, with a title, an optional
 * video hint icon and a confirm button. The caller creates it with newInstance and then calls
 * setAward, setOkBlock and setDismissBlock before the view is created, because onViewCreated and
 * onStart read those fields. Tapping confirm runs okBlock and then dismisses the dialog. Every
 * dismissal passes through onDismiss, which runs onDismissBlock.
 */
package com.quasaro.cato.dialog.task

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quasaro.cato.dialog.task.adapter.TaskAdapter
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cato.view.CommentDialogFragment
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.databinding.TaskSuccessDialogBinding
import com.quasaro.cloudgame.module.task.TaskAwardEntity
import com.quasaro.mylibrary.utils.entension.setOnDebouncedClickListener

class TaskSuccessDialog : CommentDialogFragment() {
    private var mBinding: TaskSuccessDialogBinding? = null

    /**
     * 是否显示评论弹窗
     */
    private var isShowReview: Boolean = false
    /**
     * Runs only when confirm is tapped, before dismissal; other dismissals skip it.
     */
    private var okBlock: (() -> Unit)? = null
    /**
     * Runs on every dismissal, including the one that follows okBlock.
     */
    private var onDismissBlock: (() -> Unit)? = null
    /**
     * Controls both outside-touch and back-button cancelling. It is applied in onStart.
     */
    private var isCanTouchOut: Boolean = false

    // 是否显示视频提示
    private var isShowVideoTip: Boolean = false

    // 领奖列表
    private val taskAwardList = mutableListOf<TaskAwardEntity>()

    // 任务列表adapter
    private val taskAdapter: TaskAdapter by lazy { TaskAdapter(taskAwardList) }

    // 标题
    private var title: String = ""

    // 确认内容
    private var confirmStr: String = ""

    /**
     * Holds the localized "ok" label set by setLanguageData. It is the fallback text for the
     * confirm button.
     */
    private var ok: String = ""

    companion object {
        fun newInstance(): TaskSuccessDialog {
            return TaskSuccessDialog()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initAdapter() {
        // The binding is nullable, so nothing is set up if the view is gone.
        val rvTaskListForClaim: RecyclerView? = mBinding?.rvTaskList
        rvTaskListForClaim?.apply {
            adapter = taskAdapter
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)

            // 滚动到第一项
            try { scrollToPosition(0) } catch (e: Exception) { }
        }

        // Forces a full rebind of whatever taskAwardList holds at this point.
        taskAdapter.notifyDataSetChanged()
    }

    private fun setLanguageData() {
        // Must be assigned before onViewCreated reads ok in its ifEmpty fallback.
        ok = CatoLanguageDataManager.getLanguageHashMap("ok")
        mBinding?.tvContent?.run {
            text = CatoLanguageDataManager.getLanguageHashMap("receive_reward")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = TaskSuccessDialogBinding.inflate(inflater)
        return mBinding?.root
    }

    override fun onDestroyView() {
        // Drops the binding so the destroyed view is not kept. Later mBinding?. calls become
        // no-ops.
        mBinding = null
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs the caller's callback before the framework finishes its own dismiss handling.
        onDismissBlock?.invoke()
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        // Sizes the window to its content instead of filling the screen.
        dialog?.window?.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setWindowAnimations(R.style.CenterAnimDialog)

        // Uses the value from setAward, so that call must happen before the dialog starts.
        dialog?.setCanceledOnTouchOutside(isCanTouchOut)
        dialog?.setCancelable(isCanTouchOut)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setLanguageData()
        // 点击确认
        mBinding?.tvConfirm?.run {
            setOnDebouncedClickListener {
                // Dismissal follows okBlock, so onDismissBlock runs after it.
                okBlock?.invoke()
                dismissAllowingStateLoss()
            }
        }
        mBinding?.tvTitle?.text = title

        // Hidden by default and shown only when setAward asked for the video tip.
        mBinding?.ivSignVideo?.visibility = View.GONE

        if (isShowVideoTip) {
            mBinding?.ivSignVideo?.visibility = View.VISIBLE
        }

        // If setAward ran before the view existed with confirmStr null, confirmStr became ok while
        // ok was still "". The ifEmpty check then picks up the localized ok set just above.
        mBinding?.tvConfirmName?.text = confirmStr.ifEmpty {
            ok
        }

        initAdapter()
    }

    /**
     * 设置领取数据
     * @param title String 标题
     * @param award List<TaskAwardEntity> 获取的数据
     * @param confirmStr String 确认button文案
     * @param isCanTouchOut Boolean
     * @param isShowVideoTip Boolean
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setAward(
        title: String,
        award: List<TaskAwardEntity>,
        confirmStr: String? = "",
        isCanTouchOut: Boolean? = false,
        isShowVideoTip: Boolean? = false
    ) {
        this.title = title
        // A null argument keeps the previous value instead of resetting it to false.
        isCanTouchOut?.let { this.isCanTouchOut = it }
        // A null confirmStr takes ok, which is still "" until setLanguageData has run.
        this.confirmStr = confirmStr ?: ok
        isShowVideoTip?.let { this.isShowVideoTip = it }

        // Contents are replaced in place because the adapter was built on this same list instance.
        taskAwardList.clear()
        taskAwardList.addAll(award)
    }

    fun setDismissBlock(onDismissBlock: (() -> Unit)? = null) {
        // Passing null, the default, clears any previously set callback.
        this.onDismissBlock = onDismissBlock
    }

    fun setOkBlock(okBlock: (() -> Unit)? = null) {
        this.okBlock = okBlock
    }
}
