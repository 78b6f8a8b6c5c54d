// Stand-in for the Lanlatia payment SDK (com.lanlatia.android), not served by any registry: takes no payment, every payment flow answers cancelled.
package com.lanlatia.android.core

/** Card brands the card method accepts. */
enum class LanlatiaSupportedCard {
    VISA, MASTERCARD, AMEX, UNION_PAY, JCB, DINERS_CLUB, DISCOVER
}
