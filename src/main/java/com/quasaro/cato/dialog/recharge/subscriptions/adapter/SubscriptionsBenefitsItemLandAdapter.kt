/*
 * Binds each benefit string into one text row, formatted by SubUiManager.setSubDecContent for the
 * current productStyle, which the parent card adapter sets before the list is refreshed.
 */
package com.quasaro.cato.dialog.recharge.subscriptions.adapter

import android.annotation.SuppressLint
import androidx.appcompat.widget.AppCompatTextView
import com.quasaro.cato.manager.subscriptions.SubUiManager
import com.quasaro.cloudgame.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class SubscriptionsBenefitsItemLandAdapter(data: List<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_vip_sub_benefits_land, data) {
    var productStyle: String = "1"

    @SuppressLint("SetTextI18n")
    override fun convert(
        viewHolder: BaseViewHolder,
        item: String,
    ) {
        val tvContent = viewHolder.getView<AppCompatTextView>(R.id.tv_content)
        // If formatting throws, the raw string is shown instead, so a recycled row never keeps
        // earlier text.
        try {
            val ptStyle = productStyle
            val subDecBean = SubUiManager.setSubDecContent(mContext, ptStyle, item, 16f, 4f)
            tvContent.text = subDecBean
        } catch (e: Exception) {
            tvContent.text = item
        }
    }
}
