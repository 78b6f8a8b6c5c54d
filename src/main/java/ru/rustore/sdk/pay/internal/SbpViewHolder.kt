/*
 * Inflates the SBP item row. On each bind it shows the selection marker and the selected
 * background only when selected, and routes content clicks to the callback.
 */
package ru.rustore.sdk.pay.internal

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import common.inflate

import ru.rustore.sdk.pay.R

internal class SbpViewHolder(
    viewGroup: ViewGroup,
    private val onClick: (PaymentMethod.SbpPaymentMethod) -> Unit,
) : RecyclerView.ViewHolder(viewGroup.inflate(R.layout.sdk_pay_sbp_item)) {

    /**
     * Views are looked up once per holder and reused across binds.
     */
    private val content = itemView.findViewById<LinearLayout>(R.id.sbp_item_content_layout)
    private val selectionMarker = itemView.findViewById<ImageView>(R.id.selection_marker)

    fun bind(method: PaymentMethod.SbpPaymentMethod, selected: Boolean) {
        selectionMarker.visibility = if (selected) View.VISIBLE else View.GONE
        content.background = ContextCompat.getDrawable(
            itemView.context,
            if (selected) R.drawable.sdk_pay_selected_payment_method_item_background
            else R.drawable.sdk_pay_payment_method_item_background,
        )
        // The listener is replaced on every bind, so a recycled row reports the method it was last
        // bound to.
        content.setOnClickListener { onClick(method) }
    }
}
