// Stand-in for the Lanlatia payment SDK (com.lanlatia.android), not served by any registry: takes no payment, every payment flow answers cancelled.
package com.lanlatia.android.view.composables

import com.lanlatia.android.core.PaymentMethodsLayoutType

/** How the payment sheet looks. */
sealed class PaymentElementConfiguration {

    data class PaymentSheet(
        val defaultMethodLayoutType: PaymentMethodsLayoutType,
        val googlePayButton: GooglePayButton,
    ) : PaymentElementConfiguration()

    /** The Google Pay button of the sheet, and its gateway settings. */
    data class GooglePayButton(
        val isVisible: Boolean,
        val gatewayInfo: Map<String, Any>?,
    )
}
