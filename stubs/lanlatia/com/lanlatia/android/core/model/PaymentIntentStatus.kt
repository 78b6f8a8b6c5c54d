// Stand-in for the Lanlatia payment SDK (com.lanlatia.android), not served by any registry: takes no payment, every payment flow answers cancelled.
package com.lanlatia.android.core.model

/** The state of a payment intent, as the server names it. */
enum class PaymentIntentStatus {
    REQUIRES_PAYMENT_METHOD, REQUIRES_CUSTOMER_ACTION, PENDING, SUCCEEDED, CANCELLED
}
