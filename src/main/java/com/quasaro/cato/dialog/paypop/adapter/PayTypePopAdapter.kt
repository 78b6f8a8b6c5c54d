/*
 * Binds each PayManageBean to a payment row with its name, a divider shown on every row but the
 * last, and a discount label. With this BaseViewHolder, setGone(id, true) shows a view and false
 * hides it.
 */
package com.quasaro.cato.dialog.paypop.adapter

import com.quasaro.cato.bean.PayManageBean
import com.quasaro.cloudgame.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class PayTypePopAdapter(data: MutableList<PayManageBean>) : BaseQuickAdapter<PayManageBean, BaseViewHolder>(R.layout.item_pop_game_pay_type,data){



    public override fun convert(viewHolder: BaseViewHolder, item: PayManageBean) {
        viewHolder.setText(R.id.tv_pay_type, item.name).setGone(R.id.v_bottom, true)

        if (viewHolder.layoutPosition == data.size - 1) {
            viewHolder.setGone(R.id.v_bottom, false)
        }

        // discount is the percentage paid, so "85" shows "15% OFF", while empty or "100" hides the
        // label.
        if (item.discount.isEmpty() || item.discount == "100") {
            viewHolder.setGone(R.id.tv_discount, false)
        } else {
            viewHolder.setGone(R.id.tv_discount, true)
                .setText(R.id.tv_discount, "${100 - item.discount.toInt()}% OFF")
        }

        // Types "7" and "4" replace the bound name with fixed labels.
        if (item.payType == "7") {
            viewHolder.setText(R.id.tv_pay_type, "Google Pay")
        } else if (item.payType == "4") {
            viewHolder.setText(R.id.tv_pay_type,"Paypal")
        }
    }
}
