/*
 * Lets DiffUtil compare coupon lists. Matching ids mean two entries are the same item, and full
 * equality decides whether that item needs rebinding.
 */
package ru.rustore.sdk.pay.internal

import androidx.recyclerview.widget.DiffUtil
import app.payment2.CouponUiModel

internal class PaymentItemDiffCallback : DiffUtil.ItemCallback<CouponUiModel>() {
    override fun areItemsTheSame(oldItem: CouponUiModel, newItem: CouponUiModel): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: CouponUiModel, newItem: CouponUiModel): Boolean =
        oldItem == newItem
}
