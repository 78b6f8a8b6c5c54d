package ru.rustore.sdk.pay.internal

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import ru.rustore.sdk.pay.model.PurchaseId
import ru.rustore.sdk.reactive.single.a_2
import ru.rustore.sdk.reactive.single.b

internal class RetryingPaymentErrorHandler(
    private val model: PaymentPresenter,
    private val purchaseId: PurchaseId
) : (Throwable) -> Unit {

    /**
     * The counter is incremented before the check, so the first failure counts as 1. Network
     * failures 1 to 4 are retried and the fifth is reported. This class never resets the counter.
     */
    override fun invoke(throwable: Throwable) {
        // increase the retry counter
        val counter = ++model.retryCount
        // network errors are retried after a 5 second delay, while fewer than 5 attempts were made
        if ((throwable is UnknownHostException ||
                    throwable is ConnectException ||
                    throwable is SocketTimeoutException)
            && counter < 5
        ) {
            model.disposables += a_2.b(RetryTrigger)
                .b(5000L)
                .b { RetryAction(model, purchaseId)(it) }
        } else {
            // any other error, or too many attempts, is reported as an error
            model.showError(
                throwable.localizedMessage ?: "Error occurred during payment by card"
            )
        }
    }
}
