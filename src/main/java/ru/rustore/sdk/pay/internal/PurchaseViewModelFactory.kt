/*
 * Creates a PurchaseViewModel for the given purchase id whatever modelClass is requested, casting
 * it unchecked to T.
 */
package ru.rustore.sdk.pay.internal

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.rustore.sdk.pay.model.PurchaseId

internal class PurchaseViewModelFactory(
    private val purchaseId: PurchaseId
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return PurchaseViewModel(purchaseId) as T
    }
}
