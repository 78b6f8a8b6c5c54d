/*
 * Binds each game history entry into a game_list_item row: Glide loads the icon, the description
 * is set, tags and the name with its local-server marker go to helper managers, and a VIP badge is
 * toggled. When the load-more footer's holder is created, its text is localised.
 */
package com.quasaro.cato.ui.history.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.quasaro.cato.bean.GameHistoryDataBean
import com.quasaro.cato.language.LanguagePublicData
import com.quasaro.cato.manager.ListLabelManager
import com.quasaro.cato.utils.TimeTextUtils
import com.quasaro.cloudgame.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class HistoryAdapter(
    data: MutableList<GameHistoryDataBean>
) :
    BaseQuickAdapter<GameHistoryDataBean, BaseViewHolder>(R.layout.game_list_item, data) {

    override fun convert(helper: BaseViewHolder, item: GameHistoryDataBean) {
        Glide.with(mContext)
            .load(item.gameIcon)
            .into((helper.getView<View>(R.id.iv_game_icon) as ImageView))
        // The local-server icon is set gone on every bind before TimeTextUtils.setLocalService
        // receives it with isLocalServer, so a recycled row starts hidden unless that call changes
        // it.
        helper.setText(R.id.tv_game_dec, item.desc).setGone(R.id.iv_game_name_local,false)
        //标签显示
        ListLabelManager.setLabel(mContext, helper.getView(R.id.rv_label), item.hasGameTags)
        TimeTextUtils.setLocalService(mContext,helper.getView(R.id.iv_game_name_local),helper.getView(R.id.tv_game_name),item.gameName,"#ffffff",item.isLocalServer)
        // Only isVip equal to 1 shows the badge; setGone with true makes it visible, and any other
        // value removes it from layout.
        if (item.isVip == 1) {
            helper.setGone(R.id.iv_vip_tip, true)
        } else {
            helper.setGone(R.id.iv_vip_tip, false)
        }
    }
    //设置多语言
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val baseViewHolder = super.onCreateViewHolder(parent, viewType)
        if (viewType==LOADING_VIEW){
            baseViewHolder.itemView.findViewById<TextView>(R.id.tv_loading).text = LanguagePublicData.loading
        }
        return baseViewHolder
    }
}
