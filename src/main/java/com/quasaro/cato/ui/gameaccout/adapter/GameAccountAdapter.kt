/*
 * Binds each saved game account to one list row, with a platform-based icon.
 */
package com.quasaro.cato.ui.gameaccout.adapter

import com.quasaro.cato.bean.GameArchiveOrAccountBean
import com.quasaro.cloudgame.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class GameAccountAdapter(data: List<GameArchiveOrAccountBean>):BaseQuickAdapter<GameArchiveOrAccountBean, BaseViewHolder>(R.layout.game_account_item, data){
    /**
     * Edit and delete clicks are registered here, so the activity's item-child listener receives
     * them. Only the exact lowercase "steam" gets the Steam icon; any other platform, including
     * null, gets the Epic icon.
     */
    override fun convert(viewHolder: BaseViewHolder, item: GameArchiveOrAccountBean) {
        viewHolder.setText(R.id.name, item.platform)
                .setText(R.id.account, item.account)
                .addOnClickListener(R.id.iv_edit)
                .addOnClickListener(R.id.iv_delete)
        if (item.platform == "steam") {
            viewHolder.setBackgroundRes(R.id.iv_icon, R.mipmap.icon_steam_select)
        } else {
            viewHolder.setBackgroundRes(R.id.iv_icon, R.mipmap.icon_epic_select)
        }
    }
}
