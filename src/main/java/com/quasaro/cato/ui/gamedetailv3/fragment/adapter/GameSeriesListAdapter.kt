/*
 * Renders cards that each hold a group of one to three games. convert sets the card width, shows
 * or hides the second and third slots by group size, binds each game's name, description, icon and
 * VIP badge, and attaches debounced clicks. A click records an analytics event, then opens that
 * game's detail page through jumpDetail.
 */
package com.quasaro.cato.ui.gamedetailv3.fragment.adapter

import android.content.res.Resources
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.quasaro.cato.bean.GameSeriesListBean
import com.quasaro.cato.utils.AnalysysUtils
import com.quasaro.cato.utils.TimeTextUtils
import com.quasaro.cato.utils.jump.JumpUtils
import com.quasaro.cloudgame.R
import com.quasaro.mylibrary.utils.entension.setOnDebouncedClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import util.DensityUtils

class GameSeriesListAdapter(data: MutableList<GameSeriesListBean>)
    : BaseQuickAdapter<GameSeriesListBean, BaseViewHolder>(R.layout.item_game_series_list,data){

    /**
     * Analytics receives (gameKey, id, gameName), while gotoDetail takes id before gameKey and a
     * fixed "游戏详情" string. Keep the argument order when editing.
     */
    private fun jumpDetail(gameKey: String, id:String, gameName:String) {
        //埋点
        AnalysysUtils.gameDetailsSimilar(mContext,gameKey,id,gameName)

        JumpUtils.gotoDetail(mContext,id,gameKey,"游戏详情")
    }

    /**
     * The width comes from the whole display, not the parent view. For example, on a 1080px screen
     * with diffValue 72 the view becomes 1008px wide. requestLayout is needed because changing
     * layoutParams alone does not trigger a new measure.
     */
    @Suppress("SameParameterValue")
    private fun setWidthByScreenPercent(view: View, diffValue: Int) {
        //获取当前屏幕宽度
        val widthSize: Int = Resources.getSystem().displayMetrics.widthPixels

        //根据屏幕宽度和边距给控件设置宽度
        view.layoutParams.width = widthSize - diffValue
        view.requestLayout()
    }


    override fun convert(viewHolder: BaseViewHolder, item: GameSeriesListBean) {

        // setGone(id, true) makes a view VISIBLE and false makes it GONE. The last card hides
        // v_right and keeps its layout width; every other card is narrowed by diffValue.
        if(viewHolder.layoutPosition == data.size-1){
            //最后一个
            viewHolder.setGone(R.id.v_right,true)
        }else{
            //非最后一个
            viewHolder.setGone(R.id.v_right,false)
            val clContent = viewHolder.getView<View>(R.id.cl_content)
            val diffValue = if(data.size>1) DensityUtils.dp2px(24f) else 0
            setWidthByScreenPercent(clContent,diffValue)
        }


        // All three badges are hidden first because holders are reused. They are shown again below
        // only for games with isVip == 1.
        viewHolder.setGone(R.id.iv_vip_tip_first,false)
            .setGone(R.id.iv_vip_tip_second,false)
            .setGone(R.id.iv_vip_tip_third,false)

        // Size 2 shows the second slot and its divider; size 3 also shows the third. Any other
        // size matches no branch, so the visibility from the previous bind remains.
        when (item.data.size) {
            1 -> {
                viewHolder.setGone(R.id.g_second,false)
                    .setGone(R.id.v_line_first,false)
                    .setGone(R.id.g_third,false)
                    .setGone(R.id.v_line_second,false)
            }
            2 -> {
                viewHolder.setGone(R.id.g_second,true)
                    .setGone(R.id.v_line_first,true)
                    .setGone(R.id.g_third,false)
                    .setGone(R.id.v_line_second,false)
            }
            3 -> {
                viewHolder.setGone(R.id.g_second,true)
                    .setGone(R.id.v_line_first,true)
                    .setGone(R.id.g_third,true)
                    .setGone(R.id.v_line_second,true)
            }
        }

        // The first game is read unconditionally, so every group must contain at least one game.
        // Titles are drawn in white by TimeTextUtils, which also receives the isLocalServer flag.
        viewHolder.setText(R.id.tv_dec_first,item.data[0].gameDesc)
        TimeTextUtils.setLocalIconService(mContext, viewHolder.getView(R.id.tv_title_first),item.data[0].gameName,"#ffffff",item.data[0].isLocalServer)
        Glide.with(viewHolder.itemView).load(item.data[0].gameIcon).into(viewHolder.getView<ImageView>(R.id.iv_icon_first))
        if(item.data[0].isVip == 1){
            viewHolder.setGone(R.id.iv_vip_tip_first,true)
        }
        // With fewer games, the unused slots keep text and icons from an earlier bind, but the
        // when above has hidden their groups.
        if(item.data.size > 1){
            viewHolder.setText(R.id.tv_dec_second,item.data[1].gameDesc)
            TimeTextUtils.setLocalIconService(mContext, viewHolder.getView(R.id.tv_title_second),item.data[1].gameName,"#ffffff",item.data[1].isLocalServer)
            Glide.with(viewHolder.itemView).load(item.data[1].gameIcon).into(viewHolder.getView<ImageView>(R.id.iv_icon_second))
            if(item.data[1].isVip == 1){
                viewHolder.setGone(R.id.iv_vip_tip_second,true)
            }
        }

        if(item.data.size>2){
            viewHolder.setText(R.id.tv_dec_third,item.data[2].gameDesc)
            TimeTextUtils.setLocalIconService(mContext, viewHolder.getView(R.id.tv_title_third),item.data[2].gameName,"#ffffff",item.data[2].isLocalServer)
            Glide.with(viewHolder.itemView).load(item.data[2].gameIcon).into(viewHolder.getView<ImageView>(R.id.iv_icon_third))
            if(item.data[2].isVip == 1){
                viewHolder.setGone(R.id.iv_vip_tip_third,true)
            }
        }

        // The index is read only when a click happens. The second and third listeners are always
        // attached, but they can only be tapped when their group is visible.
        viewHolder.getView<View>(R.id.g_first).setOnDebouncedClickListener {
            jumpDetail(item.data[0].gameKey,item.data[0].id,item.data[0].gameName)
        }
        viewHolder.getView<View>(R.id.g_second).setOnDebouncedClickListener {
            jumpDetail(item.data[1].gameKey,item.data[1].id,item.data[1].gameName)
        }
        viewHolder.getView<View>(R.id.g_third).setOnDebouncedClickListener {
            jumpDetail(item.data[2].gameKey,item.data[2].id,item.data[2].gameName)
        }

    }
}
