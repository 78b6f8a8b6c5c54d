/*
 * Binds each goods order to a list row. A row shows the name, the finish time converted for the
 * current language, and a USD price. Its background depends on where it sits in the list, so the
 * rows read as one card. A divider and a red tip are shown or removed per item.
 */
package com.quasaro.cato.ui.asse.adapter

import com.quasaro.cato.bean.GoodsOrderListBean
import com.quasaro.cato.language.LanguageDateUtil
import com.quasaro.cloudgame.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class MyAsseAdapter(data:MutableList<GoodsOrderListBean>): BaseQuickAdapter<GoodsOrderListBean, BaseViewHolder>(R.layout.my_asse_item,data){

    override fun convert(viewHolder: BaseViewHolder, item: GoodsOrderListBean) {
        val formatTime = LanguageDateUtil.UTCTimeToLanguage(item.finishTime,"yyyy-MM-dd HH:mm:ss")
        viewHolder.setText(R.id.tv_time,item.goodsName).setText(R.id.tv_time_create, formatTime).setText(R.id.tv_time_price,"USD $" + item.payMoney)


        // Positions are compared from 1 up to data.size, so the first item is expected at layout
        // position 1. With 3 items, position 1 gets the top background, 3 the bottom one and 2 the
        // plain colour. A single item gets the full board background.
        if (viewHolder.layoutPosition == 1 && data.size == 1){
            viewHolder.setBackgroundRes(R.id.v_content,R.drawable.game_detail_board_bg)
        }else if(viewHolder.layoutPosition == 1){
            viewHolder.setBackgroundRes(R.id.v_content,R.drawable.game_detail_review_item_top_bg)
        }else if (viewHolder.layoutPosition == data.size){
            viewHolder.setBackgroundRes(R.id.v_content,R.drawable.game_detail_review_item_bottom_bg)
        }else{
            viewHolder.setBackgroundRes(R.id.v_content,R.color._252428)
        }

        // In this adapter library's setGone, true makes the view visible and false removes it, so
        // only the row at position data.size loses its divider.
        if (viewHolder.layoutPosition == data.size){
            viewHolder.setGone(R.id.v_line,false)
        }else{
            viewHolder.setGone(R.id.v_line,true)
        }

        // The red tip is visible only when readAt equals the empty string.
        if (item.readAt == ""){
            viewHolder.setGone(R.id.v_red_tip,true)
        }else{
            viewHolder.setGone(R.id.v_red_tip,false)
        }


    }

}
