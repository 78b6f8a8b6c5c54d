// Stand-in for the Lanlatia payment SDK (com.lanlatia.android), not served by any registry: takes no payment, every payment flow answers cancelled.
package com.lanlatia.android.core

import android.content.Context

/** The SDK entry: set-up, and the listener a payment flow answers through. */
class Lanlatia {

    /** Told once how a payment flow ended. */
    interface PaymentResultListener {
        fun onCompleted(status: LanlatiaPaymentStatus)
    }

    companion object {
        /** Takes the SDK settings; there is no payment service to set up. */
        @JvmStatic
        fun initialize(context: Context, configuration: LanlatiaConfiguration) {
        }
    }
}
