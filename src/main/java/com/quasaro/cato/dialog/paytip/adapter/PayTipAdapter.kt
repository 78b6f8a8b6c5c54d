/*
 * Binds each payment method into a row of the portrait list for choosing how to pay. Each bind
 * resets the row to the bean's name with no logo. It then marks the row at selectPosition as
 * chosen, sets the discount badge and picks a logo by payType. Rows show a new selectPosition only
 * after they are bound again.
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

class PayTipAdapter(data: MutableList<PayManageBean>) :
    BaseQuickAdapter<PayManageBean, BaseViewHolder>(R.layout.item_pay_tip, data) {

    /**
     * Index of the chosen row, compared with each holder's layout position; 0 marks the first row
     * until a caller changes it.
     */
    var selectPosition = 0

    /**
     * Holders are reused, so every view touched here is set on each bind; otherwise a recycled row
     * could keep another method's check mark, colour or logo.
     */
    override fun convert(viewHolder: BaseViewHolder, item: PayManageBean) {
        viewHolder.setText(R.id.tv_pay_name, item.name)
            .setGone(R.id.iv_pay_logo, false)

        viewHolder.getView<CheckedTextView>(R.id.ctv_pay)
            .isChecked = selectPosition == viewHolder.layoutPosition
        viewHolder.getView<CheckedTextView>(R.id.tv_pay_icon)
            .isChecked = selectPosition == viewHolder.layoutPosition
        if (selectPosition == viewHolder.layoutPosition) {
            viewHolder.setTextColor(R.id.tv_pay_name, ContextCompat.getColor(mContext, com.quasaro.cloudgame.R.color.white))
        } else {
            viewHolder.setTextColor(R.id.tv_pay_name, ContextCompat.getColor(mContext, R.color._7c7c7f))
        }
        // An empty discount or "100" means full price, so the badge is hidden; otherwise the badge
        // shows the remainder, so "80" gives "20%\nOFF" over two lines.
        if (item.discount.isEmpty() || item.discount == "100") {
            viewHolder.setGone(R.id.tv_discount, false)
        } else {
            viewHolder.setGone(R.id.tv_discount, true)
                .setText(R.id.tv_discount, "${100 - item.discount.toInt()}%\nOFF")
        }

        // Types "7" and "4" replace the bean's name and logo with fixed text and bundled icons;
        // any other type uses the bean's logo, and a row whose logo is empty stays without one.
        when (item.payType) {
            "7" -> {
                viewHolder.setText(R.id.tv_pay_name, "Google Pay")
                    .setGone(R.id.iv_pay_logo, true)
                Glide.with(viewHolder.itemView)
                    .load(R.mipmap.icon_google_pay)
                    .into(viewHolder.getView<ImageView>(R.id.iv_pay_logo))
            }
            "4" -> {
                viewHolder.setText(R.id.tv_pay_name, "Paypal")
                    .setGone(R.id.iv_pay_logo, true)
                Glide.with(viewHolder.itemView)
                    .load(R.mipmap.icon_paypal_pay)
                    .into(viewHolder.getView<ImageView>(R.id.iv_pay_logo))
            }
            else -> {
                if (item.logo.isNotEmpty()) {
                    // Logos ending in ".svg" go through the vector loader, and all other logos
                    // load as ordinary images through Glide.
                    if (item.logo.endsWith(".svg")) {
                        try {
                            viewHolder.setGone(R.id.iv_pay_logo, true)
                            val imageView = viewHolder.getView<AppCompatImageView>(R.id.iv_pay_logo)
                            // Software drawing is set on the image view before the vector loader
                            // fills it.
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
