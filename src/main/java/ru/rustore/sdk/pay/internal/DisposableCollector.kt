/*
 * Adds each Disposable it is invoked with to the owning presenter's disposables collection.
 */
package ru.rustore.sdk.pay.internal

import ru.rustore.sdk.reactive.core.Disposable

class DisposableCollector(
    val owner: PaySheetPresenter
) : (Disposable) -> Unit {
    override operator fun invoke(disposable: Disposable) {
        owner.disposables.add(disposable)
    }
}
