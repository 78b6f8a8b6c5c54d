// Stand-in for the Lanlatia payment SDK (com.lanlatia.android), not served by any registry: takes no payment, every payment flow answers cancelled.
package com.lanlatia.android.core.model

/** A saved consent for later payments; here only its kinds. */
class PaymentConsent private constructor() {

    /** Who starts the later payments. */
    enum class NextTriggeredBy {
        MERCHANT
    }

    /** Why the merchant starts them. */
    enum class MerchantTriggerReason {
        SCHEDULED
    }
}
