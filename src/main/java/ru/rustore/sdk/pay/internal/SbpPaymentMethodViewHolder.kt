/*
 * Row view holder for the SBP payment method in a RecyclerView. The layout is inflated once in the
 * constructor, and bind, called for each position, wires clicks to the shared listener and
 * switches the background between the selected and plain drawables.
 */
package ru.rustore.sdk.pay.internal

import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import common.inflate
import ru.rustore.sdk.pay.R

internal class SbpPaymentMethodViewHolder(
    viewGroup: ViewGroup,
    private val onClick: PaymentMethodClickListener,
) : RecyclerView.ViewHolder(
    viewGroup.inflate(R.layout.sdk_pay_payment_method_sbp_item)
) {
    fun bind(
        method: PaymentMethod.SbpPaymentMethod,
        isSelected: Boolean,
    ) {
        // The listener is set again on each bind, so a recycled row reports the method it now
        // shows.
        itemView.setOnClickListener { onClick.invoke(method) }

        itemView.background = ContextCompat.getDrawable(
            itemView.context,
            if (isSelected) {
                R.drawable.sdk_pay_selected_payment_method_background
            } else {
                R.drawable.sdk_pay_payment_method_background
            }
        )
    }
}
