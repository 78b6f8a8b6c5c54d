// Stand-in for the Lanlatia payment SDK (com.lanlatia.android), not served by any registry: takes no payment, every payment flow answers cancelled.
package com.lanlatia.android.card

import com.lanlatia.android.core.ActionComponentProvider

/** The card payment method. */
class CardComponent private constructor() {
    companion object {
        @JvmField
        val PROVIDER: ActionComponentProvider = object : ActionComponentProvider {}
    }
}
