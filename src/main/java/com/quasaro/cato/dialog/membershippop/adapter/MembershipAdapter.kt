/*
 * Binds each AuthorityBean to a benefit row. The name goes into a text view that shrinks to fit,
 * and the logo, when it is non-empty, is loaded by Glide into an icon.
 */
package com.quasaro.cato.dialog.membershippop.adapter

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

class MembershipAdapter(data: List<AuthorityBean>) : BaseQuickAdapter<AuthorityBean, BaseViewHolder>(
    R.layout.item_membership_benefits, data) {

    @SuppressLint("SetTextI18n")
    public override fun convert(viewHolder: BaseViewHolder, item: AuthorityBean) {
        // Size and text are reset first because a recycled holder keeps the previous row's state.
        // Autosize then scales between 5 and 13 sp in 1 sp steps, and any exception here is
        // ignored, so the row still binds at 13.
        val tvDelete: TextView = viewHolder.getView(R.id.tv_content)
        tvDelete.textSize = 13f
        tvDelete.text = ""
        try {
            TextViewCompat.setAutoSizeTextTypeWithDefaults(tvDelete, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM)
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(tvDelete, 5, 13, 1, TypedValue.COMPLEX_UNIT_SP)
        } catch (e: Exception) {

        }
        viewHolder.setText(R.id.tv_content, item.name)

        if(item.logo.isEmpty()) {
            viewHolder.setGone(R.id.iv_icon, false)
        }else{
            viewHolder.setGone(R.id.iv_icon, true)
            Glide.with(mContext)
                .load(item.logo)
                .into(viewHolder.getView<ImageView>(R.id.iv_icon))
        }
    }
}
