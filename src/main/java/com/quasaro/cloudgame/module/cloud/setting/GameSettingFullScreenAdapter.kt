/*
 * Shows one checkable row for each GameFullScreenSetting value and keeps a single row checked. The
 * selection starts from the stored full-screen code. A tap on a different row unchecks the
 * previously checked row, then stores and uploads the new code. It then tells CloudGameScreenFixed
 * and finally passes the choice to the caller's block.
 */
package com.quasaro.cloudgame.module.cloud.setting

import android.view.View
import android.widget.CheckedTextView

import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.module.cloud.CloudGameScreenFixed
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qmuiteam.qmui.kotlin.onClick

class GameSettingFullScreenAdapter(private val block: ((setting: GameFullScreenSetting) -> Unit)) :
    BaseQuickAdapter<GameFullScreenSetting, BaseViewHolder>(
        R.layout.item_game_setting_full_screen,
        GameFullScreenSetting.values().toMutableList()
    ) {

    private var setting =
        GameFullScreenSetting.fromCode(GameSettingPrefUtils.fullScreen)
    /**
     * Holder of the currently checked row, so a tap can uncheck it directly instead of rebinding
     * the whole list.
     */
    private var previousHolder: BaseViewHolder? = null

    override fun convert(helper: BaseViewHolder, item: GameFullScreenSetting) {
        val checkedTextView = helper.getView<CheckedTextView>(android.R.id.checkbox)
        checkedTextView.text = item.title
        checkedTextView.isChecked = setting.code == item.code
        if (previousHolder == null && setting.code == item.code) {
            previousHolder = helper
        }
        helper.itemView.onClick {
            // Tapping the row that is already selected returns early, which avoids a repeated save
            // and network upload.
            if (setting == item) {
                return@onClick
            }
            previousHolder?.getView<CheckedTextView>(android.R.id.checkbox)?.also {
                it.isChecked = false
            }
            previousHolder = helper
            setting = item
            checkedTextView.isChecked = true
            GameSettingPrefUtils.updateFullScreen(item.code)
            CloudGameScreenFixed.onScreenFullModeChanged(item)
            block.invoke(item)
        }
    }

}
