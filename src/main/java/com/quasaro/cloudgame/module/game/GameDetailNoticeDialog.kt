/*
 * Shows a notice string as HTML in a QMUI custom dialog with a transparent background, taking its
 * title and confirm-button text from CatoLanguageDataManager. The dialog is built lazily the first
 * time `dialog` is read. Its onAfterCreate keeps the root layout in convertView and fills the
 * content from the stored `notice`. For that reason, show must assign `notice` before it touches
 * `dialog`.
 */
package com.quasaro.cloudgame.module.game

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Html
import android.view.View
import android.widget.TextView

import com.blankj.utilcode.util.SizeUtils
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cloudgame.R
import com.qmuiteam.qmui.kotlin.onClick
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogRootLayout
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView

class GameDetailNoticeDialog(private val context: Context) {
    var convertView: View? = null
    var notice : String? = null
    private val dialog: QMUIDialog by lazy {
        object : QMUIDialog.CustomDialogBuilder(context) {
            override fun configRootLayout(rootLayout: QMUIDialogRootLayout) {
                rootLayout.setMinWidth(SizeUtils.dp2px(319f))
            }

            override fun onAfterCreate(dialog: QMUIDialog, rootLayout: QMUIDialogRootLayout, context: Context) {
                convertView = rootLayout
                // Newlines are turned into <br/> because Html.fromHtml does not keep plain line
                // breaks; a null notice leaves the text null.
                rootLayout.findViewById<TextView>(android.R.id.content).text = notice?.let { Html.fromHtml(it.replace("\n", "<br/>")) }
                val whatIKnow = CatoLanguageDataManager.getLanguageHashMap("I_Know")
                val title = CatoLanguageDataManager.getLanguageHashMap("notice_board")
                rootLayout.findViewById<TextView>(R.id.tv_title).text = title
                rootLayout.findViewById<TextView>(R.id.tv_title_shadow).text = title
                convertView?.findViewById<TextView>(android.R.id.text1)?.text = whatIKnow
                rootLayout.findViewById<TextView>(android.R.id.text1).onClick {
                    dialog.dismiss()
                }
            }

            override fun onCreateDialogView(context: Context): QMUIDialogView {
                val view = super.onCreateDialogView(context)
                // Clears the builder's default background so that only the custom layout's own
                // drawing shows.
                view.background = ColorDrawable(Color.TRANSPARENT)
                return view
            }
        }.setLayout(R.layout.dialog_game_detail_notice).setCancelable(true).setCanceledOnTouchOutside(true).create()
    }

    fun show(notice: String?) {
        // Stored first because convertView is still null on the first call, so the lazy build
        // below must read the text from this field.
        this@GameDetailNoticeDialog.notice = notice
        val whatIKnow = CatoLanguageDataManager.getLanguageHashMap("I_Know")
        convertView?.findViewById<TextView>(android.R.id.text1)?.text = whatIKnow
        // A null or empty notice stops here, so the dialog is never opened blank.
        notice?.takeIf { it.isNotEmpty() }?.let {
            convertView?.findViewById<TextView>(android.R.id.content)?.text = Html.fromHtml(it.replace("\n", "<br/>"))
            // Skipping show while the dialog is visible means a repeat call only refreshes the
            // text.
            dialog.takeIf { !it.isShowing }?.show()
        }
    }

}
