// Stand-in for the Lanlatia payment SDK (com.lanlatia.android), not served by any registry: takes no payment, every payment flow answers cancelled.
package com.lanlatia.android.core.model

/** Asks for a consent for later payments with the checkout. */
data class PaymentConsentOptions(
    val nextTriggeredBy: PaymentConsent.NextTriggeredBy,
    val merchantTriggerReason: PaymentConsent.MerchantTriggerReason? = null,
)
