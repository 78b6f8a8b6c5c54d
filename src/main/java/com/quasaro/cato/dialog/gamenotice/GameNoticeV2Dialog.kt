/*
 * Shows an in-game notice in a QMUI dialog that is built once from a custom layout and reused by
 * later show() calls. show() stores the notice, game id, skip flag and callback in fields, and the
 * click handlers read those fields only when they fire. The builder's onAfterCreate keeps the root
 * layout in convertView, so later calls update the existing views instead of rebuilding them. The
 * skip checkbox toggles needSkip, and the acknowledge button saves the notice through CommonHelper
 * only when that box is checked, then runs the callback and dismisses.
 */
package com.quasaro.cato.dialog.gamenotice

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import com.blankj.utilcode.util.SizeUtils
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.utils.CommonHelper
import com.qmuiteam.qmui.kotlin.onClick
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogRootLayout
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView

class GameNoticeV2Dialog(private val context: Context) {

    // Built on first show
    private val dialog: QMUIDialog by lazy {
        // The back key can cancel the dialog but a touch outside cannot; cancelling this way
        // bypasses the acknowledge handler, so neither the callback nor the skip save runs.
        object : QMUIDialog.CustomDialogBuilder(context) {

            override fun configRootLayout(rootLayout: QMUIDialogRootLayout) {
                rootLayout.setMinWidth(SizeUtils.dp2px(319f))
            }

            override fun onAfterCreate(
                dialog: QMUIDialog,
                rootLayout: QMUIDialogRootLayout,
                context: Context
            ) {
                // Keeping the root view lets show() reach these widgets on later calls; until this
                // runs, convertView is null and show()'s ?. lookups do nothing.
                convertView = rootLayout
                rootLayout.findViewById<TextView>(R.id.tv_remind_content).text = remind
                val buttonStr =
                    CatoLanguageDataManager.getLanguageHashMap("I_Know")
                val titleStr =
                    CatoLanguageDataManager.getLanguageHashMap("notice_board")
                val skipStr =
                    CatoLanguageDataManager.getLanguageHashMap("not_show_again")
                rootLayout.findViewById<TextView>(R.id.tv_title).text = titleStr
                rootLayout.findViewById<TextView>(R.id.tv_title_shadow).text = titleStr
                rootLayout.findViewById<TextView>(R.id.tv_skip).text = skipStr
                if (supportNeverInGameRemind == "1") {
                    rootLayout.findViewById<Group>(R.id.g_skip).visibility = View.VISIBLE
                    rootLayout.findViewById<AppCompatImageView>(R.id.iv_content)
                        .setImageResource(R.mipmap.bg_start_notice_board)
                }

                convertView?.findViewById<TextView>(R.id.tv_know)?.text = buttonStr
                rootLayout.findViewById<TextView>(R.id.tv_know).onClick {
                    // needSkip is read at tap time, so it reflects any toggles made since show()
                    // last reset it to false; gameId and remind hold the latest show() values.
                    if (needSkip) {
                        CommonHelper.setGameDetailNoticeTip(gameId, remind)
                    }
                    block?.invoke()
                    dialog.dismiss()
                }

                // The icon and the label flip the same flag, so tapping either one toggles the
                // checked icon, and two taps restore the unchecked icon.
                rootLayout.findViewById<AppCompatImageView>(R.id.iv_skip).setOnClickListener {
                    needSkip = !needSkip
                    rootLayout.findViewById<AppCompatImageView>(R.id.iv_skip)
                        .setBackgroundResource(
                            if (needSkip) {
                                R.mipmap.icon_login_agree
                            } else {
                                R.mipmap.ic_game_keyboard_edit_mode_normal
                            }
                        )
                }
                rootLayout.findViewById<AppCompatTextView>(R.id.tv_skip).setOnClickListener {
                    needSkip = !needSkip
                    rootLayout.findViewById<AppCompatImageView>(R.id.iv_skip)
                        .setBackgroundResource(
                            if (needSkip) {
                                R.mipmap.icon_login_agree
                            } else {
                                R.mipmap.ic_game_keyboard_edit_mode_normal
                            }
                        )
                }
            }

            override fun onCreateDialogView(context: Context): QMUIDialogView {
                val dialogView = super.onCreateDialogView(context)
                dialogView.background = ColorDrawable(Color.TRANSPARENT)
                return dialogView
            }
        }.setLayout(R.layout.dialog_game_detail_start_notice).setCancelable(true)
            .setCanceledOnTouchOutside(false).create()
    }

    private var block: (() -> Unit)? = null

    private var convertView: View? = null

    private var remind = ""

    /**
     * Checkbox state, reset to false by every show() call, including calls that return early for
     * an empty notice.
     */
    private var needSkip = false

    private var gameId = ""

    /**
     * Only the exact string "1" enables the skip row and the content image; any other value, empty
     * included, hides them.
     */
    private var supportNeverInGameRemind = ""

    fun show(
        notice: String?,
        gameId: String,
        supportNeverInGameRemind: String,
        block: (() -> Unit)? = null
    ) {
        this.block = block
        this.remind = notice ?: ""
        this@GameNoticeV2Dialog.gameId = gameId
        this@GameNoticeV2Dialog.supportNeverInGameRemind = supportNeverInGameRemind
        // This reset runs before the empty check and also while the dialog is open, so a repeated
        // call clears the checkbox of a dialog already on screen.
        needSkip = false
        convertView?.findViewById<AppCompatImageView>(R.id.iv_skip)
            ?.setBackgroundResource(R.mipmap.ic_game_keyboard_edit_mode_normal)
        // A null or empty notice is stored as "" and nothing is shown; the dialog is not touched,
        // so the lazy build does not run for such calls.
        if (notice.isNullOrEmpty()) {
            return
        }
        // If the dialog is already open, takeIf yields null and its text stays as it was, but the
        // fields above were already overwritten, so its buttons now act on the new game id, notice
        // and callback.
        dialog.takeIf { !it.isShowing }?.let {
            convertView?.findViewById<TextView>(R.id.tv_remind_content)?.text = remind
            // The skip row and the content image follow this call's flag, not the first build's.
            val skip = supportNeverInGameRemind == "1"
            convertView?.findViewById<Group>(R.id.g_skip)?.visibility =
                if (skip) View.VISIBLE else View.GONE
            convertView?.findViewById<AppCompatImageView>(R.id.iv_content)
                ?.setImageResource(if (skip) R.mipmap.bg_start_notice_board else 0)
            dialog.show()
        }
    }
}
