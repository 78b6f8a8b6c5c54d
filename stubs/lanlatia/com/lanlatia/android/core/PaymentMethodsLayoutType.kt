// Stand-in for the Lanlatia payment SDK (com.lanlatia.android), not served by any registry: takes no payment, every payment flow answers cancelled.
package com.lanlatia.android.core

/** How the payment sheet lists its methods. */
enum class PaymentMethodsLayoutType {
    TAB
}
