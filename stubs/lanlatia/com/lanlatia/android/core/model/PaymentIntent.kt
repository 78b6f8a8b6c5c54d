// Stand-in for the Lanlatia payment SDK (com.lanlatia.android), not served by any registry: takes no payment, every payment flow answers cancelled.
package com.lanlatia.android.core.model

import java.math.BigDecimal
import java.util.Date

/** A payment the merchant server created, to be paid through the payment sheet. */
data class PaymentIntent(
    val id: String,
    val requestId: String? = null,
    val amount: BigDecimal,
    val currency: String,
    val merchantOrderId: String? = null,
    val customerId: String? = null,
    val descriptor: String? = null,
    val metadata: Map<String, Any>? = null,
    val status: PaymentIntentStatus? = null,
    val capturedAmount: BigDecimal? = null,
    val createdAt: Date? = null,
    val updatedAt: Date? = null,
    val clientSecret: String? = null,
)
