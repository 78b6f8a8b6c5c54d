/*
 * Binds one payment-method row of the binding kind in a RecyclerView list. It shows the bank logo
 * and title, marks the row if it is selected, and sends clicks to the supplied listener.
 */
package ru.rustore.sdk.pay.internal

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ru.rustore.sdk.pay.R
import ru.rustore.sdk.pay.internal.PaymentMethod.Method
import ru.rustore.sdk.pay.internal.util.ViewInflater

class SbpBindingViewHolder(
    parent: ViewGroup,
    private val onClick: PaymentMethodClickListener,
) : RecyclerView.ViewHolder(
    ViewInflater.inflate(
        parent = parent,
        layoutRes = R.layout.sdk_pay_payment_method_sbp_binding_item
    )
) {
    /**
     * The views are looked up lazily, once per holder, on first use in bind rather than when the
     * holder is built.
     */
    private val bankIcon by lazy(BankIconViewFinder(this))
    private val bankInfo by lazy(BankInfoViewFinder(this))

    fun bind(method: Method, isSelected: Boolean) {
        this@SbpBindingViewHolder.itemView.run {
            // The listener is replaced on every bind, so a recycled row reports the method it now
            // shows.
            setOnClickListener { onItemClicked(this@SbpBindingViewHolder, method) }
            // The background is set in both states, so a recycled row never keeps an earlier
            // selected highlight.
            background = ContextCompat.getDrawable(
                this@SbpBindingViewHolder.itemView.context,
                if (isSelected) {
                    R.drawable.sdk_pay_selected_payment_method_background
                } else {
                    R.drawable.sdk_pay_payment_method_background
                }
            )
        }
        bankIcon.loadRoundedImageWithDefaults(
            imageUrl = method.bankLogoUrl.value,
            placeholderRes = R.drawable.sdk_pay_ic_bank_logo,
            corners = 4
        )
        bankInfo.text = method.bankInfo.title
    }

    companion object {

        private fun onItemClicked(
            holder: SbpBindingViewHolder,
            method: Method,
        ) {
            holder.onClick(method)
        }
    }
}
