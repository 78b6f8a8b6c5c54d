/*
 * Binds each settings tab row: it picks an icon from the item's tabType, then swaps in the
 * selected icon, selected background and white text when item.selected is true. The name,
 * background, text color and icon are set on every bind, so a recycled row never keeps the look of
 * the tab it showed before.
 */
package com.quasaro.cato.dialog.set.adapter

import androidx.core.content.ContextCompat
import com.quasaro.cato.bean.GameSetTabBean
import com.quasaro.cato.dialog.set.GameSetFragmentDialog
import com.quasaro.cloudgame.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class GameSetTabAdapter(data: MutableList<GameSetTabBean>) :
    BaseQuickAdapter<GameSetTabBean, BaseViewHolder>(R.layout.game_set_tab_item, data) {
    override fun convert(helper: BaseViewHolder, item: GameSetTabBean) {
        // 设置选中与非选中ui
        var tabIcon = 0
        // This first pass picks the unselected icon; a tabType matching none of the four constants
        // leaves tabIcon at 0.
        when (item.tabType) {
            GameSetFragmentDialog.GAME_SET_CONTROL -> {
                tabIcon = R.mipmap.icon_game_set_control_unselected
            }
            GameSetFragmentDialog.GAME_SET_SCREEN -> {
                tabIcon = R.mipmap.icon_game_set_screen_unselected
            }
            GameSetFragmentDialog.GAME_SET_ARCHIVE -> {
                tabIcon = R.mipmap.icon_game_set_archive_unselected
            }

            GameSetFragmentDialog.GAME_SET_FEEDBACK -> {
                tabIcon = R.mipmap.icon_game_set_feedback_unselected
            }
        }
        // Background and text color are set in both branches, so flipping selected and rebinding
        // the row is enough to restyle it.
        if (item.selected) {
            helper.setBackgroundRes(R.id.v_game_set_tab, R.mipmap.bg_game_set_tab_selected)
                    .setTextColor(R.id.tv_game_set_tab, ContextCompat.getColor(mContext, R.color.white))

            // Overrides the icon chosen above; for example, a selected GAME_SET_SCREEN tab ends
            // with icon_game_set_screen_selected.
            when (item.tabType) {
                GameSetFragmentDialog.GAME_SET_CONTROL -> {
                    tabIcon = R.mipmap.icon_game_set_control_selected
                }
                GameSetFragmentDialog.GAME_SET_SCREEN -> {
                    tabIcon = R.mipmap.icon_game_set_screen_selected
                }
                GameSetFragmentDialog.GAME_SET_ARCHIVE -> {
                    tabIcon = R.mipmap.icon_game_set_archive_selected
                }
                GameSetFragmentDialog.GAME_SET_FEEDBACK -> {
                    tabIcon = R.mipmap.icon_game_set_feedback_selected
                }
            }
        } else {
            helper.setBackgroundRes(R.id.v_game_set_tab, R.mipmap.bg_game_set_tab_unselected)
                    .setTextColor(R.id.tv_game_set_tab, ContextCompat.getColor(mContext, R.color._7c7c7f))
        }
        // The icon is applied after both passes, so it reflects whichever one set tabIcon last.
        helper
                .setText(R.id.tv_game_set_tab, item.name)
                .setImageResource(R.id.iv_game_set_tab, tabIcon)
    }
}
