/*
 * Binds each benefit entry, shown as a name label plus an optional logo. Each time a row is bound,
 * the label is reset and set to shrink uniformly to fit, and then the logo is either loaded with
 * Glide or hidden.
 */
package com.quasaro.cato.ui.subscription.fragment.subscriptions.adapter

import android.annotation.SuppressLint
import android.util.TypedValue
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import com.bumptech.glide.Glide
import com.quasaro.cato.bean.AuthorityBean
import com.quasaro.cloudgame.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import util.DensityUtils

/**
 * @Description 权益
 */
class SubscriptionsBenefitsAdapter(data: List<AuthorityBean>) : BaseQuickAdapter<AuthorityBean, BaseViewHolder>(
    R.layout.susbscriptions_benefits_item,data) {

    @SuppressLint("SetTextI18n")
    override fun convert(viewHolder: BaseViewHolder, item: AuthorityBean) {
        // The label is reset before auto-sizing is set up, because recycled rows keep the text and
        // size from their last bind.
        var text = viewHolder.getView<TextView>(R.id.tv_fast_queue)
        text.textSize = DensityUtils.sp2px(13f).toFloat()
        text.text = ""
        // Any exception from the auto-size setup is ignored, and the label keeps the size set just
        // above.
        try {
            text.let { tv->
                //设置文本自动缩放
                TextViewCompat.setAutoSizeTextTypeWithDefaults(tv, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM)
                // The text scales uniformly between 5sp and 13sp, in steps of 1sp.
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(tv,
                    5, 13, 1, TypedValue.COMPLEX_UNIT_SP)
            }
        } catch (e: Exception) {
        }
        viewHolder.setText(R.id.tv_fast_queue,item.name)
        // An empty logo string removes the image view (GONE). Otherwise the view is shown and
        // Glide loads the logo into it.
        if (item.logo.isEmpty()){
            viewHolder.setGone(R.id.iv_fast_queue,false)
        }else {
            viewHolder.setGone(R.id.iv_fast_queue,true)
            Glide.with(mContext)
                .load(item.logo)
                .into(viewHolder.getView<ImageView>(R.id.iv_fast_queue))
        }
    }
}
