/*
 * Callback that adds each received h to the presenter's disposables collection, so the presenter
 * holds every subscription passed in.
 */
package ru.rustore.sdk.pay.internal

import ru.rustore.sdk.reactive.core.h

internal class DisposableCollector2(val subscriptions: PaySheetPresenter) : (h) -> Unit {
    override fun invoke(disposable: h) {
        subscriptions.disposables.add(disposable)
    }
}
