/*
 * Shows a QMUI dialog whose title, message, close icon and two buttons are all set from a
 * TipDialogConfig. The dialog is built lazily, on the first show or dismiss call, and its views
 * are bound once in onAfterCreate. Cancel runs cancelBlock and then dismisses. Confirm dismisses
 * only when block does not return true, so a callback can keep the dialog open.
 */
package com.quasaro.cloudgame.module.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.quasaro.cloudgame.R
import com.qmuiteam.qmui.kotlin.onClick
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogRootLayout
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView

class CommonTipDialog(private val context: Context, private val config: TipDialogConfig = TipDialogConfig()) {

    /**
     * Set to the root layout once the lazy dialog is first built; stays null before that.
     */
    private var convertView: View? = null

    private val dialog: QMUIDialog by lazy {
        object : QMUIDialog.CustomDialogBuilder(context) {

            override fun configRootLayout(rootLayout: QMUIDialogRootLayout) {
                super.configRootLayout(rootLayout)
                // Keeps the dialog at least 300dp wide, however short the message is.
                rootLayout.setMinWidth(SizeUtils.dp2px(300f))
            }

            override fun onCreateDialogView(context: Context): QMUIDialogView {
                val qmuiDialogView = super.onCreateDialogView(context)
                // Removes the default dialog background, leaving drawing to the inflated layout.
                qmuiDialogView.background = null
                return qmuiDialogView
            }
            override fun onAfterCreate(dialog: QMUIDialog, rootLayout: QMUIDialogRootLayout, context: Context) {
                this@CommonTipDialog.convertView = rootLayout
                val tvTitle = rootLayout.findViewById<TextView>(R.id.tv_title)
                val tvContent = rootLayout.findViewById<TextView>(R.id.tv_content)
                val tvCancelBtn = rootLayout.findViewById<TextView>(R.id.tv_cancel)
                val tvConfirmBtn = rootLayout.findViewById<TextView>(R.id.tv_sure)
                val cancel = rootLayout.findViewById<ImageView>(R.id.tip_close)

                if (config.showTitle) {
                    tvTitle.visibility = View.VISIBLE
                } else {
                    tvTitle.visibility = View.GONE
                }
                // The title text is set even when hidden, so with showTitle false the default
                // title never appears.
                tvTitle.text = config.title
                tvContent.text = config.content

                cancel.visibility = if (config.showCloseBtn) View.VISIBLE else View.GONE
                cancel.onClick {
                    dialog.dismiss()
                }
                tvCancelBtn.text = config.cancelBtnText
                // A null or empty label hides the button, so passing null drops the cancel button
                // entirely.
                tvCancelBtn.visibility = if (config.cancelBtnText.isNullOrEmpty()) View.GONE else View.VISIBLE
                // Taps are throttled with a 500 ms wait, so a quick double tap does not run
                // cancelBlock twice.
                tvCancelBtn.onClick(500) {
                    config.cancelBlock?.invoke()
                    dialog.dismiss()
                }
                tvConfirmBtn.text = config.confirmBtnText
                tvConfirmBtn.visibility = if (config.confirmBtnText.isNullOrEmpty()) View.GONE else View.VISIBLE
                tvConfirmBtn.onClick(500) {
                    // A null block, or one returning false, dismisses the dialog; returning true
                    // keeps it showing.
                    if (config.block?.invoke() != true)
                        dialog.dismiss()
                }
            }
        }.setLayout(R.layout.dialog_base_tip)
                .setCancelable(config.cancelable)
                .setCanceledOnTouchOutside(config.cancelable)
                .create().apply {
                    // Runs on every dismissal, including button taps and, when cancelable, a back
                    // press or an outside touch.
                    setOnDismissListener {
                        config.dismissBlock?.invoke()
                    }
                }
    }


    fun dismiss() {
        // Dismisses only while the dialog is showing; the first call still builds the dialog
        // through the lazy delegate.
        dialog.let { if (it.isShowing) it else null }?.dismiss()
    }

    fun show() {
        // Skipped while the dialog is already showing, so repeated calls do not show it again.
        dialog.let { if (it.isShowing) null else it }?.show()
    }
}
