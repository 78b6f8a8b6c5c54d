/*
 * Binds payment methods into rows of the landscape list, following the same steps as
 * PayTipAdapter: reset the name and logo, mark the row at selectPosition, set the discount badge,
 * then pick a logo by payType. Unlike that adapter, it keeps the bean's own name for types "7" and
 * "4". Its badge text also fits on one line.
 */
package com.quasaro.cato.dialog.paytip.adapter

import android.widget.CheckedTextView
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.quasaro.cato.bean.PayManageBean
import com.quasaro.cato.utils.svg.GlideToVectorYou
import com.quasaro.cloudgame.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class PayTipLandAdapter(data: MutableList<PayManageBean>) :
    BaseQuickAdapter<PayManageBean, BaseViewHolder>(R.layout.item_pay_tip_land, data) {

    /**
     * Index of the chosen row; 0 marks the first row until a caller changes it and the rows are
     * bound again.
     */
    var selectPosition = 0


    override fun convert(viewHolder: BaseViewHolder, item: PayManageBean) {
        // The logo is hidden first because holders are reused; the branches below show it again
        // only when they load an image into it.
        viewHolder.setText(R.id.tv_pay_tip_name, item.name)
            .setGone(R.id.iv_pay_logo, false)

        viewHolder.getView<CheckedTextView>(R.id.v_pay_tip_content)
            .isChecked = selectPosition == viewHolder.layoutPosition
        viewHolder.getView<CheckedTextView>(R.id.iv_pay_tip_type)
            .isChecked = selectPosition == viewHolder.layoutPosition
        if (selectPosition == viewHolder.layoutPosition) {
            viewHolder.setTextColor(R.id.tv_pay_tip_name, ContextCompat.getColor(mContext, com.quasaro.cloudgame.R.color.white))
        } else {
            viewHolder.setTextColor(R.id.tv_pay_tip_name, ContextCompat.getColor(mContext, R.color._7c7c7f))
        }

        // Empty or "100" hides the badge; otherwise "75" shows "25% OFF" on a single line.
        if (item.discount.isEmpty() || item.discount == "100") {
            viewHolder.setGone(R.id.tv_discount, false)
        } else {
            viewHolder.setGone(R.id.tv_discount, true)
                .setText(R.id.tv_discount, "${100 - item.discount.toInt()}% OFF")
        }
        // Types "7" and "4" show bundled icons beside the bean's name; any other type loads the
        // bean's logo only if it is not empty.
        when (item.payType) {
            "7" -> {
                viewHolder.setGone(R.id.iv_pay_logo, true)
                Glide.with(viewHolder.itemView)
                    .load(R.mipmap.icon_google_pay)
                    .into(viewHolder.getView<ImageView>(R.id.iv_pay_logo))
            }

            "4" -> {
                viewHolder.setGone(R.id.iv_pay_logo, true)
                Glide.with(viewHolder.itemView)
                    .load(R.mipmap.icon_paypal_pay)
                    .into(viewHolder.getView<ImageView>(R.id.iv_pay_logo))
            }

            else -> {
                if (item.logo.isNotEmpty()) {
                    if (item.logo.endsWith(".svg")) {
                        try {
                            viewHolder.setGone(R.id.iv_pay_logo, true)
                            val imageView = viewHolder.getView<AppCompatImageView>(R.id.iv_pay_logo)
                            // Software drawing is set on the image view before the vector loader
                            // fills it from the ".svg" address.
                            imageView.setLayerType(AppCompatImageView.LAYER_TYPE_SOFTWARE, null)
                            GlideToVectorYou.justLoadImage(viewHolder.itemView, item.logo, imageView)
                        } catch (e: Exception) {
                            // A logo that fails to load is left out
                        }
                    } else {
                        viewHolder.setGone(R.id.iv_pay_logo, true)
                        Glide.with(viewHolder.itemView)
                            .load(item.logo)
                            .into(viewHolder.getView<ImageView>(R.id.iv_pay_logo))
                    }
                }
            }
        }

    }
}
