/*
 * Adds the payment fragment to the pay container as one fragment-transaction step, after letting
 * the host configure the transaction.
 */
package ru.rustore.sdk.pay.internal

import androidx.fragment.app.FragmentTransaction

import ru.rustore.sdk.pay.R

internal class AddFragmentAction(private val host: PaymentScreen, private val fragment: PaymentFragment) :
    (FragmentTransaction) -> Unit {

    override operator fun invoke(transaction: FragmentTransaction) {
        host.configureTransaction(transaction)
        // The fragment is tagged with PaymentFragment's simple class name.
        transaction.add(R.id.pay_container, fragment, PaymentFragment::class.java.simpleName)
    }
}
