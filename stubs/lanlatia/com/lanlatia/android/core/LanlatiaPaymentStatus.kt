// Stand-in for the Lanlatia payment SDK (com.lanlatia.android), not served by any registry: takes no payment, every payment flow answers cancelled.
package com.lanlatia.android.core

/** How a payment flow ended. */
sealed class LanlatiaPaymentStatus {
    data class Success(val paymentIntentId: String) : LanlatiaPaymentStatus()
    data class Failure(val exception: Exception) : LanlatiaPaymentStatus()
    object Cancel : LanlatiaPaymentStatus()
}
