// Stand-in for the Lanlatia payment SDK (com.lanlatia.android), not served by any registry: takes no payment, every payment flow answers cancelled.
package com.lanlatia.android.core

/** A payment method component the SDK may use (card, redirect). */
interface ActionComponentProvider
