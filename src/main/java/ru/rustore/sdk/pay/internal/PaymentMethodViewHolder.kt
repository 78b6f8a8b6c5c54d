/*
 * Renders a SberPay payment-method row in a RecyclerView: the layout is inflated once at
 * construction, and each bind sets the click callback and picks the background by selection state.
 */
package ru.rustore.sdk.pay.internal

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ru.rustore.sdk.pay.internal.util.ViewInflater
import ru.rustore.sdk.pay.R

internal class PaymentMethodViewHolder(
    viewGroup: ViewGroup,
    private val onClick: PaymentMethodClickListener
) : RecyclerView.ViewHolder(
    ViewInflater.inflate(
        viewGroup,
        R.layout.sdk_pay_payment_method_sber_pay_item
    )
) {

    fun bind(
        paymentMethod: PaymentMethod.SberPay,
        isSelected: Boolean
    ) {
        // Rebinding replaces the listener, so a recycled row reports the method it was last bound
        // to.
        itemView.setOnClickListener { onClick(paymentMethod) }
        // Set in both branches so a recycled row never keeps a stale selected background.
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
