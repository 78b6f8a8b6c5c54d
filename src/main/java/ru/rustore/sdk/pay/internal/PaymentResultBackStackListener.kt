/*
 * Back-stack listener that shows the payment result screen once the back stack next changes.
 */
package ru.rustore.sdk.pay.internal

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import java.lang.ref.WeakReference
import ru.rustore.sdk.pay.R

internal class PaymentResultBackStackListener(
    private val fragmentManager: FragmentManager,
    private val hostRef: WeakReference<PaymentScreen>,
    private val result: PaymentResult,
) : FragmentManager.OnBackStackChangedListener {

    override fun onBackStackChanged() {
        // Removing itself first makes the listener fire at most once, even when the host is gone.
        fragmentManager.removeOnBackStackChangedListener(this)
        // If the host screen has been collected, nothing is shown, and because the listener is
        // already removed the result is dropped.
        hostRef.get() ?: return

        val fragment = PaymentResultFragment().apply {
            arguments = bundleOf("purchaseResult" to result)
        }
        // allowStateLoss lets the replace run after state is saved, but such a transaction can be
        // lost on restore.
        fragmentManager.commit(allowStateLoss = true) {
            replace(
                R.id.pay_container,
                fragment,
                PaymentResultFragment::class.java.simpleName
            )
        }
    }
}
