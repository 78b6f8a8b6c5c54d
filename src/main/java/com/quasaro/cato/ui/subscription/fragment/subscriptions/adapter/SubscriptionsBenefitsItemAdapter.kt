/*
 * Shows each benefit string in tv_content, styled by SubUiManager.setSubDecContent according to
 * productStyle. If that styling throws, the raw string is shown instead. productStyle is read on
 * every bind, so a change only reaches rows that are bound again.
 */
package com.quasaro.cato.ui.subscription.fragment.subscriptions.adapter

import android.annotation.SuppressLint
import androidx.appcompat.widget.AppCompatTextView
import com.quasaro.cato.manager.subscriptions.SubUiManager
import com.quasaro.cloudgame.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class SubscriptionsBenefitsItemAdapter(data: List<String>) : BaseQuickAdapter<String, BaseViewHolder>(
    R.layout.item_vip_sub_benefits,data) {

    //产品类型
    var productStyle = "1"

    @SuppressLint("SetTextI18n")
    override fun convert(viewHolder: BaseViewHolder, item: String) {
        val tvContent = viewHolder.getView<AppCompatTextView>(R.id.tv_content)
        try {
            // Builds the styled text from the context, productStyle and the item string, passing
            // the fixed arguments 18f and 5f.
            val spannableString = SubUiManager.setSubDecContent(mContext,productStyle ,item, 18f, 5f)
            tvContent.text = spannableString
        }catch (e:Exception){
            // Fallback: the unstyled string, so the row is never left blank after a failure.
            tvContent.text = item
        }
    }

}
