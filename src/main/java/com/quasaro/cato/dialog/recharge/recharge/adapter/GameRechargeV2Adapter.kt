/*
 * Binds SubscribeDataListBean items to game_recharge_v2_item cards whose height is set from
 * outside. The price text is registered as a child click target, so taps on it reach the adapter's
 * item-child click listener. Until setHeight stores a height other than 1, convert binds nothing.
 * Each item's one-off pay types decide whether Google or USD prices are shown, rather than a flag.
 */
package com.quasaro.cato.dialog.recharge.recharge.adapter

import android.view.View
import com.quasaro.cato.bean.SubscribeDataListBean
import com.quasaro.cato.utils.pay.PayTypeUtils
import com.quasaro.cloudgame.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class GameRechargeV2Adapter(data: List<SubscribeDataListBean>) :
    BaseQuickAdapter<SubscribeDataListBean, BaseViewHolder>(R.layout.game_recharge_v2_item, data) {

    /**
     * A value of 1 means no height has been set yet, and convert returns early on it.
     */
    private var height: Int = 1

    fun setHeight(height: Int) {
        // Each card takes half the given height, so 600 gives 300. Inputs of 2 and 3 also halve to
        // 1, which convert treats as unset.
        this.height = height / 2
    }

    private fun setHeightByScreenPercent(targetView: View) {
            val layoutParams = targetView.layoutParams
            layoutParams.height = height
            targetView.requestLayout()
    }

    override fun convert(helper: BaseViewHolder, item: SubscribeDataListBean) {

        if (height ==1){
            return
        }

        val clContent = helper.getView<View>(R.id.cl_content)
        // The height is applied on every bind so that recycled views also get the current height.
        setHeightByScreenPercent(clContent)

        helper.setText(R.id.tv_subscriptions_time, item.name)
            .setText(R.id.tv_subscriptions_time_price, item.googleHourPrice + "/Hour")
            .setText(R.id.tv_recharge_item_price, item.realGooglePrice)
            .addOnClickListener( R.id.tv_recharge_item_price)

        val realPrice = item.realPrice
        // Google prices are shown unless there are pay types and none of them is type "7"
        val googlePay = PayTypeUtils.getShowPayType(item,"oneoff").let {
            it.isEmpty() || it.any { payTypeBean -> payTypeBean.payType == "7" }
        }


        if (googlePay) {
            helper.setText(R.id.tv_subscriptions_time_price, item.googleHourPrice + "/Hour")
                .setText(R.id.tv_recharge_item_price, item.realGooglePrice)
        }else{
            helper.setText(R.id.tv_subscriptions_time_price, item.hourPrice + " USD/Hour")
                .setText(R.id.tv_recharge_item_price, "USD "+ realPrice)
        }

        if (item.realSubscript == "") {
            helper.setGone(R.id.tv_subscriptions_item_save, false)
        } else {
            helper.setGone(R.id.tv_subscriptions_item_save, true)
                .setText(R.id.tv_subscriptions_item_save, item.realSubscript)
        }

    }

}
