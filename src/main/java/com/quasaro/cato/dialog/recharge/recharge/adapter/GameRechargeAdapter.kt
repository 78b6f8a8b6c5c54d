/*
 * Binds each SubscribeDataListBean to a game_recharge_item row, filling the plan name, hourly
 * price and total price. The googlePay flag chooses between the Google price strings and the
 * USD-prefixed realPrice and hourPrice strings. selectPosition chooses which row gets the selected
 * background and brighter text. Both are plain fields read at bind time, so a caller that changes
 * either one must refresh the rows itself.
 */
package com.quasaro.cato.dialog.recharge.recharge.adapter

import androidx.core.content.ContextCompat
import com.quasaro.cato.bean.SubscribeDataListBean
import com.quasaro.cloudgame.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class GameRechargeAdapter(data: List<SubscribeDataListBean>) :
    BaseQuickAdapter<SubscribeDataListBean, BaseViewHolder>(R.layout.game_recharge_item, data) {
    /**
     * Index of the highlighted row, 0 by default; it has no custom setter, so a new value shows
     * only after the rows rebind.
     */
    var selectPosition = 0
    private var googlePay = true

    fun isGooglePay(googlePay: Boolean) {
        this.googlePay = googlePay
    }

    override fun convert(helper: BaseViewHolder, item: SubscribeDataListBean) {

        // The two price texts set here are always replaced by the branch below. Even positions
        // show v_left and odd positions show v_right, so position 3 shows v_right.
        helper.setText(R.id.tv_subscriptions_time, item.name)
            .setText(R.id.tv_subscriptions_time_price, item.googleHourPrice + "/Hour")
            .setText(R.id.tv_recharge_item_price, item.realGooglePrice)
            .setGone(R.id.v_left, helper.layoutPosition % 2 == 0)
            .setGone(R.id.v_right, helper.layoutPosition % 2 != 0)

        if (googlePay) {
            helper.setText(R.id.tv_subscriptions_time_price, item.googleHourPrice + "/Hour")
                .setText(R.id.tv_recharge_item_price, item.realGooglePrice)
        }else{
            helper.setText(R.id.tv_subscriptions_time_price, item.hourPrice + " USD/Hour")
                .setText(R.id.tv_recharge_item_price, "USD "+ item.realPrice)
        }

        // An empty realSubscript hides the save tag; any other value shows the tag with that text.
        if (item.realSubscript == "") {
            helper.setGone(R.id.tv_subscriptions_item_save, false)
        } else {
            helper.setGone(R.id.tv_subscriptions_item_save, true)
                .setText(R.id.tv_subscriptions_item_save, item.realSubscript)
        }

        if (helper.layoutPosition == selectPosition) {
            helper.setBackgroundRes(R.id.v_content,R.drawable.game_subscriptions_item_select_bg)
                .setTextColor(R.id.tv_subscriptions_time, ContextCompat.getColor(mContext,R.color.white))
                .setTextColor(R.id.tv_subscriptions_time_price, ContextCompat.getColor(mContext,R.color._ccffffff))
        } else {
            helper.setBackgroundRes(R.id.v_content,R.drawable.game_subscriptions_item_unselect_bg)
                .setTextColor(R.id.tv_subscriptions_time, ContextCompat.getColor(mContext,R.color._ccffffff))
                .setTextColor(R.id.tv_subscriptions_time_price, ContextCompat.getColor(mContext,R.color._4dffffff))
        }

    }
}
