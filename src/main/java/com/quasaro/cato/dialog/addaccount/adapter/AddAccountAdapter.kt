/*
 * Binds platform rows for the account dialog and highlights the row whose id matches the selected
 * platform. The selection is held only in this adapter. setSelectPlatformBean does not redraw any
 * rows, so the caller must notify the adapter before the new selection shows.
 */
package com.quasaro.cato.dialog.addaccount.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quasaro.cato.bean.PlatformBean
import com.quasaro.cloudgame.R

class AddAccountAdapter(data: MutableList<PlatformBean>) :
    BaseQuickAdapter<PlatformBean, BaseViewHolder>(R.layout.add_account_item, data) {
    private var platformBean: PlatformBean? = null
    fun setSelectPlatformBean(platformBean: PlatformBean) {
        this.platformBean = platformBean
    }

    override fun convert(viewHolder: BaseViewHolder, item: PlatformBean) {
        // Before any selection, platformBean is null, so the left side is null and the row is
        // drawn as unselected unless the item's id is also null.
        if (platformBean?.id == item.id) {
            viewHolder.setBackgroundRes(
                R.id.v_content,R.drawable.subscriptions_item_select_bg)
            // The name comparison is exact and case-sensitive. Every other name, not just epic,
            // gets the epic icon.
            if (item.name == "steam"){
                viewHolder.setBackgroundRes(R.id.iv_platform,R.mipmap.icon_steam_select)
            }else{
                viewHolder.setBackgroundRes(R.id.iv_platform,R.mipmap.icon_epic_select)
            }
        } else {
            viewHolder.setBackgroundRes(R.id.v_content,R.drawable.subscriptions_item_unselect_bg)
            if (item.name == "steam"){
                viewHolder.setBackgroundRes(R.id.iv_platform,R.mipmap.icon_steam_unselect)
            }else{
                viewHolder.setBackgroundRes(R.id.iv_platform,R.mipmap.icon_epic_unselect)
            }
        }
    }
}
