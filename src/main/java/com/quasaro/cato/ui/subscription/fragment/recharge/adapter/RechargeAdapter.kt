/*
 * Binds each subscription package to a list row, showing name, hourly price, price and an optional
 * badge, and styles the one row whose position equals selectPosition as chosen. Rows restyle only
 * when convert runs again, so code that changes selectPosition must also make the list rebind.
 */
package com.quasaro.cato.ui.subscription.fragment.recharge.adapter

import androidx.core.content.ContextCompat

import com.quasaro.cato.bean.SubscribeDataListBean
import com.quasaro.cloudgame.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class RechargeAdapter(data: MutableList<SubscribeDataListBean>): BaseQuickAdapter<SubscribeDataListBean, BaseViewHolder>(R.layout.recharge_item, data) {
    /**
     * Index of the highlighted row, compared against layoutPosition. It starts at 0, so the first
     * row shows as selected before any choice is made.
     */
    var selectPosition = 0
    override fun convert(viewHolder: BaseViewHolder, item: SubscribeDataListBean) {
        viewHolder.setText(R.id.tv_subscriptions_time , item.name)
            .setText(R.id.tv_subscriptions_time_price, "${item.googleHourPrice}/Hour")
            .setText(R.id.tv_recharge_item_price,item.realGooglePrice)

        // An empty realSubscript hides the badge with GONE, so it takes no space; any other value
        // shows the badge with that text.
        if(item.realSubscript == ""){
            viewHolder.setGone(R.id.tv_subscriptions_item_save, false)
        }else{
            viewHolder.setGone(R.id.tv_subscriptions_item_save, true)
                .setText(R.id.tv_subscriptions_item_save,item.realSubscript)
        }
        // Only the matching row gets the selected background, check icon and white price; every
        // other row is reset to the unselected look, since recycled views may still carry the
        // selected style.
        if(viewHolder.layoutPosition == selectPosition){
            viewHolder.setBackgroundRes(R.id.v_recharge_item,R.drawable.subscriptions_item_select_bg)
                .setGone(R.id.iv_select,true)
                .setTextColor(R.id.tv_recharge_item_price, ContextCompat.getColor(mContext, R.color.white))
        }else{
            viewHolder.setBackgroundRes(R.id.v_recharge_item,R.drawable.subscriptions_item_unselect_bg)
                .setGone(R.id.iv_select,false)
                .setTextColor(R.id.tv_recharge_item_price, ContextCompat.getColor(mContext, R.color._7c7c7f))
        }


    }
}
