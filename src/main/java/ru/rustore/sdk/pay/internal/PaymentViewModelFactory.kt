/*
 * Builds an SbpBindingViewModel from the stored binding id and purchase id.
 */
package ru.rustore.sdk.pay.internal

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.rustore.sdk.pay.model.PurchaseId

internal class PaymentViewModelFactory(
    private val bindingId: String,
    private val purchaseId: PurchaseId,
) : ViewModelProvider.Factory {
    /**
     * modelClass is never checked; the result is cast to whatever type was requested.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return SbpBindingViewModel(bindingId, purchaseId) as T
    }
}
