/*
 * Renders one game row of the horizontal list. It picks a set of end and line views from the
 * isItemFirst/isItemFinal flags and shows the month and day of onlineTime, a VIP tip, the
 * description, and the title with a local-server marker via TimeTextUtils. It also loads a rounded
 * cover image. Each view's state is set on every path, so a recycled row never keeps values from
 * its previous item.
 */
package com.quasaro.cato.ui.main.fragment.home.newadapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.quasaro.cato.language.LanguageDateUtil
import com.quasaro.cato.utils.TimeTextUtils
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.module.index.entity.IndexRecommendItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import util.DateHelper

class RecentDataAdapter(data: MutableList<IndexRecommendItem>) :
    BaseQuickAdapter<IndexRecommendItem, BaseViewHolder>(R.layout.main_new_game_up_game_item, data) {

    override fun convert(
        viewHolder: BaseViewHolder,
        item: IndexRecommendItem,
    ) {
        // isItemFirst is tested first, so an entry that is both first and final (a one-item list)
        // takes this branch. The final branch passes the mirror of these four values, and middle
        // rows pass false for both end views and true for both lines.
        if (item.isItemFirst){
            viewHolder.setGone(R.id.v_left,true)
                ?.setGone(R.id.v_right,false)
                ?.setGone(R.id.v_line_right,true)
                ?.setGone(R.id.v_line_left,false)
        }else if (item.isItemFinal){
            viewHolder.setGone(R.id.v_left,false)
                ?.setGone(R.id.v_right,true)
                ?.setGone(R.id.v_line_right,false)
                ?.setGone(R.id.v_line_left,true)
        }else{
            viewHolder.setGone(R.id.v_left,false)
                ?.setGone(R.id.v_right,false)
                ?.setGone(R.id.v_line_right,true)
                ?.setGone(R.id.v_line_left,true)
        }


        // onlineTime is parsed with "yyyy-MM-dd HH:mm:ss" and cut to "MM-dd" before localization.
        // A null time shows empty text.
        val onlineTime = item.onlineTime
        val upTime: String = if (onlineTime != null) {
            val mmdd = DateHelper.format(onlineTime, "yyyy-MM-dd HH:mm:ss", "MM-dd")
            LanguageDateUtil.UTCTimeToLanguage(mmdd, "MM-dd")

        } else "";

        if (item!!.isVip == 1) {
            viewHolder.setGone(R.id.iv_vip_tip, true)
        } else {
            viewHolder.setGone(R.id.iv_vip_tip, false)
        }

        viewHolder.setText(R.id.tv_game_banner_dec,item!!.desc)
            .setText(R.id.tv_new_game_time,upTime)
            .setGone(R.id.iv_game_banner_name_local, false)
        val viewById = viewHolder!!.getView<ImageView>(R.id.iv_game_banner_name_local)
        val tvName = viewHolder!!.getView<TextView>(R.id.tv_game_banner_name)
        TimeTextUtils.setLocalService(mContext,viewById,tvName, item!!.title?:"", "#ffffff",item!!.isLocalServer)

        // img is used when non-null, otherwise gameIcon is loaded. The 16dp corner radius is
        // converted to pixels for the current screen density.
        Glide.with(viewHolder.itemView).load(item!!.img?:item!!.gameIcon)
            .apply(RequestOptions.bitmapTransform(RoundedCorners(SizeUtils.dp2px(16f))))
            .into(viewHolder.getView<View>(R.id.iv_game_banner_icon) as ImageView)

    }
}
