// Stand-in for the Lanlatia payment SDK (com.lanlatia.android), not served by any registry: takes no payment, every payment flow answers cancelled.
package com.lanlatia.android.core

import com.lanlatia.android.core.model.PaymentConsentOptions
import com.lanlatia.android.core.model.PaymentIntent

/** One checkout: the payment intent, the country, the offered methods and the consent options. */
class Session private constructor(
    val paymentIntent: PaymentIntent,
    val countryCode: String,
    val paymentMethods: List<String>?,
    val paymentConsentOptions: PaymentConsentOptions?,
) {
    class Builder(private val paymentIntent: PaymentIntent, private val countryCode: String) {
        private var paymentMethods: List<String>? = null
        private var paymentConsentOptions: PaymentConsentOptions? = null

        fun setPaymentMethods(paymentMethods: List<String>): Builder = apply { this.paymentMethods = paymentMethods }

        fun setPaymentConsentOptions(options: PaymentConsentOptions): Builder = apply { this.paymentConsentOptions = options }

        fun build(): Session = Session(paymentIntent, countryCode, paymentMethods, paymentConsentOptions)
    }
}
