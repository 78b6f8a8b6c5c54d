/*
 * Recycler view row for the SberPay payment method. The layout is inflated and its views are
 * looked up once, in the constructor. Each bind call then sets the selection marker and background
 * for the current selection state and routes clicks back to the caller.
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

internal class SberPayViewHolder(
    viewGroup: ViewGroup,
    private val onClick: (PaymentMethod.SberPay) -> Unit,
) : RecyclerView.ViewHolder(viewGroup.inflate(R.layout.sdk_pay_sber_pay_item)) {

    /**
     * Looked up once here, so bind does no view searches when the row is recycled.
     */
    private val contentLayout: LinearLayout = itemView.findViewById(R.id.sber_pay_item_content_layout)
    private val selectionMarker: ImageView = itemView.findViewById(R.id.selection_marker)

    fun bind(method: PaymentMethod.SberPay, isSelected: Boolean) {
        // GONE rather than INVISIBLE, so an unselected row reserves no space for the marker.
        selectionMarker.visibility = if (isSelected) View.VISIBLE else View.GONE

        contentLayout.background = ContextCompat.getDrawable(
            itemView.context,
            if (isSelected) R.drawable.sdk_pay_selected_payment_method_item_background
            else R.drawable.sdk_pay_payment_method_item_background
        )

        // The listener is replaced on every bind, so a recycled holder always reports the method
        // it was last bound to.
        contentLayout.setOnClickListener { onClick(method) }
    }

}
