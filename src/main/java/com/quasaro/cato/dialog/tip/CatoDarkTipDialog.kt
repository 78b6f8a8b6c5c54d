/*
 * Wraps a CustomDialog built from dialog_base_dark_tip that shows a title, content and cancel/sure
 * buttons, and forwards taps and dismissal to a Call. All setup happens in the init block, which
 * also shows the dialog at once when the context is an Activity that isn't finishing; any other
 * context needs an explicit show(). If the context is null or a finishing Activity, no dialog is
 * built, and every method then does nothing or returns null or false.
 */
package com.quasaro.cato.dialog.tip

import android.app.Activity
import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import com.android.common.widget.CustomDialog
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.utils.CommonHelper

class CatoDarkTipDialog(
    context: Context?,
    title: String?,
    content: String?,
    cancelBtnText: String?,
    sureBtnText: String?,
    isOutCLose: Boolean?,
    isShowCloseBtn: Boolean?,
    call: Call
) {
    /**
     * Null when construction was skipped or after release().
     */
    private var dialog: CustomDialog? = null
    private val isActivity = context is Activity

    /**
     * Only drops the reference: a dialog that is showing is not dismissed, and later calls on this
     * wrapper do nothing.
     */
    fun release() {
        dialog = null
    }

    fun getText(): TextView? {
        return if (dialog != null) dialog!!.findViewById(R.id.tv_content) else null
    }

    fun dismiss() {
        try {
            dialog?.dismiss()
        } catch (_: Exception) {
        }
    }

    fun show() {
        // Shows only an existing dialog that is hidden; a null dialog makes the comparison false.
        // Exceptions from show() are swallowed.
        if (dialog?.isShowing == false) {
            try {
                dialog!!.show()
            } catch (_: Exception) {
            }
        }
    }

    fun isShow(): Boolean {
        return dialog?.isShowing == true
    }

    /**
     * Empty defaults let callers override just the callbacks they need.
     */
    interface SimpleCall : Call {
        override fun sure() {}
        override fun cancel() {}
        override fun OnDismissListener() {}
    }

    interface Call {
        fun sure()
        fun cancel()
        fun OnDismissListener()
    }

    public fun setHtmlContent(content: String?) {
        if (dialog == null) return
        // Null or empty content is ignored and the previous text stays.
        if (!TextUtils.isEmpty(content)) {
            val tvContent: TextView? = dialog!!.findViewById(R.id.tv_content)
            tvContent?.text = Html.fromHtml(content)
        }
    }

    init {
        if (context != null && (!isActivity || !(context as Activity).isFinishing)) {
            dialog = CustomDialog(
                context,
                R.style.MyDialog,
                R.layout.dialog_base_dark_tip,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER
            )
            val tvContent: TextView = dialog!!.findViewById(R.id.tv_content)
            tvContent.text = content
            val tvCancel: TextView = dialog!!.findViewById(R.id.tv_cancel)
            val btnSure: TextView = dialog!!.findViewById(R.id.tv_sure)
            val tvTitle = dialog!!.findViewById<TextView>(R.id.tv_title)
            // The title view is hidden when the title is null or empty.
            tvTitle.isVisible = !TextUtils.isEmpty(title)
            if (!TextUtils.isEmpty(title)) {
                tvTitle.text = title
            }

            // Each button dismisses before calling back. The dismiss listener is set on the same
            // dialog, so a tap also leads to OnDismissListener().
            tvCancel.setOnClickListener {
                dialog!!.dismiss()
                call.cancel()
            }
            btnSure.setOnClickListener(CommonHelper.throttleClick(300) {
                dialog!!.dismiss()
                call.sure()
            })

            tvCancel.isVisible = !TextUtils.isEmpty(cancelBtnText)
            tvCancel.text = cancelBtnText
            btnSure.isVisible = !TextUtils.isEmpty(sureBtnText)
            btnSure.text = sureBtnText
            // Only an explicit false blocks cancelling by outside touch and by back; null or true
            // leave the dialog's defaults.
            if (isOutCLose == false) {
                dialog!!.setCanceledOnTouchOutside(false)
                dialog!!.setCancelable(false)
            }
            if (!dialog!!.isShowing && isActivity && !(context as Activity).isFinishing) {
                try {
                    dialog!!.show()
                } catch (_: Exception) {
                }
            }

            // Attached after the immediate show; it fires for every dismissal, whether from
            // dismiss(), a button tap or a cancel.
            dialog!!.setOnDismissListener {
                call.OnDismissListener()
            }
        }
    }
}
