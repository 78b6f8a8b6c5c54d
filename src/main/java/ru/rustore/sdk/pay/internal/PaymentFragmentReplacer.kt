/*
 * Sets up a transaction that places the given PaymentFragment in pay_container, tagged with its
 * simple class name. It only configures the transaction and does not commit it.
 */
package ru.rustore.sdk.pay.internal

import androidx.fragment.app.FragmentTransaction

import ru.rustore.sdk.pay.R

internal class PaymentFragmentReplacer(
    private val fragment: PaymentFragment
) : (FragmentTransaction) -> Unit {

    override fun invoke(transaction: FragmentTransaction) {
        transaction
            .setCustomAnimations(
                R.anim.sdk_pay_anim_fade_in_move_up,
                R.anim.sdk_pay_anim_fade_out,
                R.anim.sdk_pay_anim_fade_out,
                R.anim.sdk_pay_anim_fade_out,
            )
            .replace(
                R.id.pay_container,
                fragment,
                PaymentFragment::class.java.simpleName,
            )
    }
}
