/*
 * One-argument function that adds each disposable it receives to its owner presenter's disposables
 * collection.
 */
package ru.rustore.sdk.pay.internal

import kotlin.jvm.internal.Lambda
import ru.rustore.sdk.reactive.core.h

class AddDisposableLambda(val owner: PaySheetPresenter) : Lambda<Unit>(1), (h) -> Unit {
    override fun invoke(disposable: h) {
        owner.disposables.add(disposable)
    }
}
