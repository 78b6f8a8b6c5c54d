/*
 * Wraps a PaySheetPresenter as a no-argument function that calls its openOffer method.
 */
package ru.rustore.sdk.pay.internal

import kotlin.jvm.internal.FunctionReferenceImpl

class OpenOfferFunction(receiver: PaySheetPresenter) : FunctionReferenceImpl(
    0,
    receiver,
    PaySheetPresenter::class.java,
    "openOffer",
    "openOffer()V",
    0
), () -> Unit {
    override fun invoke() = (receiver as PaySheetPresenter).openOffer()
}
