/*
 * Stores a PaymentScreen as a private navigator; exposes no methods.
 */
package app.payment2

import ru.rustore.sdk.pay.internal.PaymentScreen

internal class RouterHolder(
    private val navigator: PaymentScreen,
)
