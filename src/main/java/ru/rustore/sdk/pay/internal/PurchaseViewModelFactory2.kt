/*
 * ViewModel factory that builds the purchase presenter for a single purchase id.
 */
package ru.rustore.sdk.pay.internal

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.rustore.sdk.pay.model.PurchaseId

internal class PurchaseViewModelFactory2(
    private val purchaseId: PurchaseId,
) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored, so asking for any other class fails with ClassCastException where the
     * result is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return PaySheetPresenter2(purchaseId) as T
    }
}
