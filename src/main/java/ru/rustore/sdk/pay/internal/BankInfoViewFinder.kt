/*
 * Returns the bank_info TextView from the view holder's item view, searching again on every call.
 */
package ru.rustore.sdk.pay.internal

import android.widget.TextView
import ru.rustore.sdk.pay.R

internal class BankInfoViewFinder(private val viewHolder: SbpBindingViewHolder) : Function0<TextView> {
    override fun invoke(): TextView {
        return viewHolder.itemView.findViewById(R.id.bank_info)
    }
}
