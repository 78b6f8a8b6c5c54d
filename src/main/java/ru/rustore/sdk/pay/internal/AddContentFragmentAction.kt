/*
 * As a transaction step, lets the payment screen configure the transaction first, then adds the
 * content fragment to pay_container, tagged with its simple class name.
 */
package ru.rustore.sdk.pay.internal

import androidx.fragment.app.FragmentTransaction
import ru.rustore.sdk.pay.R

internal class AddContentFragmentAction(
    private val host: PaymentScreen,
    private val fragment: ContentFragment
) : (FragmentTransaction) -> Unit {
    override fun invoke(transaction: FragmentTransaction) {
        host.configureTransaction(transaction)
        transaction.add(R.id.pay_container, fragment, ContentFragment::class.java.simpleName)
    }
}
