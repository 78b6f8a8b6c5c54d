/*
 * Binds a single-layout list of game versions and highlights the one row whose layout position
 * equals the stored index. That index starts at 0 and changes only through setSelectPlatformBean,
 * which does not redraw, so the caller notifies the adapter afterwards.
 */
package com.quasaro.cato.dialog.archives.adapter

import android.annotation.SuppressLint
import androidx.core.content.ContextCompat
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.bean.GameDetailResponse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import java.util.Locale

class GameArchiveTypeAdapter(data: MutableList<GameDetailResponse.GameVersion>) :
    BaseQuickAdapter<GameDetailResponse.GameVersion, BaseViewHolder>(
        R.layout.game_version_and_account_item,
        data
    ) {

    private var position: Int = 0

    @SuppressLint("SuspiciousIndentation")
    override fun convert(viewHolder: BaseViewHolder, item: GameDetailResponse.GameVersion) {
        // The label key is built from the type lowercased with Locale.US, so the device locale
        // cannot change it; e.g. type "Online" reads the key "version_online".
        val languageHashMap =
            CatoLanguageDataManager.getLanguageHashMap("version_${item.type.lowercase(Locale.US)}")
        if (position == viewHolder.layoutPosition) {
            //选中
            viewHolder.setBackgroundRes(R.id.v_online, R.drawable.subscriptions_item_select_bg)
                .setTextColor(
                    R.id.tv_online,
                    ContextCompat.getColor(mContext, com.quasaro.cloudgame.R.color.white)
                )
            // Only a type equal to "online", ignoring case, gets the online icon; any other type
            // gets the offline one.
            if ("online" == item.type.lowercase(Locale.US)) {
                viewHolder.setBackgroundRes(R.id.iv_online, R.mipmap.icon_online_select)
            } else {
                viewHolder.setBackgroundRes(R.id.iv_online, R.mipmap.icon_offline_select)
            }
        } else {
            //未选中
            viewHolder.setBackgroundRes(R.id.v_online, R.drawable.subscriptions_item_unselect_bg)
                .setTextColor(
                    R.id.tv_online,
                    ContextCompat.getColor(mContext, R.color._7c7c7f)
                )
            if ("online" == item.type.lowercase(Locale.US)) {
                viewHolder.setBackgroundRes(R.id.iv_online, R.mipmap.icon_online_unselect)
            } else {
                viewHolder.setBackgroundRes(R.id.iv_online, R.mipmap.icon_offline_unselect)
            }
        }
        // Set after the styling in both branches, so every recycled holder receives the label for
        // its own item.
        viewHolder.setText(R.id.tv_online, languageHashMap)
    }

    fun setSelectPlatformBean(position: Int) {
        this.position = position
    }
}
