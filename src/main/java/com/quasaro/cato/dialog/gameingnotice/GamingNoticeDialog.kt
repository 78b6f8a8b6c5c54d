/*
 * Shows an in-game notice in one QMUI dialog that is built once and then reused. Each show call
 * stores the notice text, game id and flag in fields, updates any views that already exist, and
 * opens the dialog if the notice has text. The first opening runs the lazy builder, and its
 * onAfterCreate reads those same fields, so show must set them before it touches the dialog. Both
 * buttons run the stored callback and dismiss the dialog. The "don't show again" button also
 * passes the game id and notice text to CommonHelper.
 */
package com.quasaro.cato.dialog.gameingnotice

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible

import com.blankj.utilcode.util.SizeUtils
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.utils.CommonHelper
import com.qmuiteam.qmui.kotlin.onClick
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogRootLayout
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView

/**
 * 游戏中公告弹窗
 */
class GamingNoticeDialog(private val context: Context) {
    private var needSkip = false
    /**
     * Root layout saved in onAfterCreate. It stays null until the dialog is first built, so on the
     * first show call the view updates in show do nothing.
     */
    private var convertView: View? = null

    private var block: (() -> Unit)? = null
    private var remind = ""
    private var gameId = ""
    private var supportNeverInGameRemind = ""

    /**
     * Built lazily on the first show call, so onAfterCreate fills the notice text and the "don't
     * show again" button from the values that call stored; later calls update the fields and views.
     */
    private val dialog: QMUIDialog by lazy {
        object : QMUIDialog.CustomDialogBuilder(context) {
            override fun configRootLayout(rootLayout: QMUIDialogRootLayout) {
                // Keeps the dialog at least 420 dp wide, converted to pixels for the screen
                // density.
                rootLayout.setMinWidth(SizeUtils.dp2px(420f))
                rootLayout.setMaxPercent(1f)
            }

            override fun onAfterCreate(dialog: QMUIDialog, rootLayout: QMUIDialogRootLayout, context: Context) {
                convertView = rootLayout
                rootLayout.findViewById<TextView>(R.id.tv_remind_content).text = remind

                val iknow = CatoLanguageDataManager.getLanguageHashMap("I_Know")
                val noticeBoard = CatoLanguageDataManager.getLanguageHashMap("notice_board")
                val neverRemind = CatoLanguageDataManager.getLanguageHashMap("not_show_again")

                rootLayout.findViewById<TextView>(R.id.tv_title).text = noticeBoard
                rootLayout.findViewById<TextView>(R.id.tv_title_shadow).text = noticeBoard
                rootLayout.findViewById<TextView>(R.id.tv_no_show).text = neverRemind
                convertView?.findViewById<TextView>(R.id.tv_know)?.text = iknow

                rootLayout.findViewById<TextView>(R.id.tv_know).onClick {
                    block?.invoke()
                    dialog.dismiss()
                }
                val tvNoShow = rootLayout.findViewById<TextView>(R.id.tv_no_show)
                // The button is made visible here only for exactly "1"; later show calls update
                // it.
                if (supportNeverInGameRemind == "1") {
                    tvNoShow.isVisible = true
                }
                tvNoShow.onClick {
                    // Passes the game id together with the notice text as it stands at the moment
                    // of the click.
                    CommonHelper.setGamingNoticeTip(gameId, remind)
                    block?.invoke()
                    dialog.dismiss()
                }
            }

            override fun onCreateDialogView(context: Context): QMUIDialogView {
                return (super.onCreateDialogView(context) as QMUIDialogView).apply {
                    // A transparent background on the dialog view, so only the custom layout draws
                    // anything.
                    background = ColorDrawable(Color.TRANSPARENT)
                }
            }

        }
            .setLayout(R.layout.dlg_gaming_notice)
            .setCancelable(true)
            .setCanceledOnTouchOutside(false)
            .create()
    }

    fun show(notice: String?, gameId: String, supportNeverInGameRemind: String) {
        // A null notice is stored as an empty string, while the check below still tests the raw
        // argument.
        this.remind = notice ?: ""
        this.gameId = gameId
        this.supportNeverInGameRemind = supportNeverInGameRemind
        needSkip = false
        convertView?.findViewById<AppCompatImageView>(R.id.iv_skip)?.setBackgroundResource(R.mipmap.ic_game_keyboard_edit_mode_normal)
        convertView?.findViewById<TextView>(R.id.tv_remind_content)?.text = remind
        // Unlike onAfterCreate, this line can also hide the button, so a later call with any value
        // other than "1" turns it off again.
        convertView?.findViewById<TextView>(R.id.tv_no_show)?.isVisible = supportNeverInGameRemind == "1"
        // Opens only for a notice that is non-null and non-empty. For example, show("", id, "1")
        // updates the fields but opens nothing. The lazy dialog is first built here.
        notice?.takeIf { it.isNotEmpty() }?.let {
            try {
                // Skips a second show while the dialog is already on screen, because the views
                // were already updated above.
                if (!dialog.isShowing)
                    dialog.showWithImmersiveCheck()
            } catch (e: Exception) {
            }
        }
    }
}
