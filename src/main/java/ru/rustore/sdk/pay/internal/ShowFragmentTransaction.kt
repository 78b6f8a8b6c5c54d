/*
 * Fills a fragment transaction for the payment screen: the host prepares it, then the result
 * fragment replaces the pay_container content.
 */
package ru.rustore.sdk.pay.internal

import androidx.fragment.app.FragmentTransaction

import ru.rustore.sdk.pay.R

internal class ShowFragmentTransaction(
    private val host: PaymentScreen,
    private val fragment: PaymentResultFragment
) : (FragmentTransaction) -> Unit {

    override fun invoke(transaction: FragmentTransaction) {
        // Preparation runs before replace so the host's settings come first in the transaction;
        // the simple-name tag allows later lookup with findFragmentByTag.
        host.prepareTransaction(transaction)
        transaction.replace(
            R.id.pay_container,
            fragment,
            PaymentResultFragment::class.java.simpleName
        )
    }
}
