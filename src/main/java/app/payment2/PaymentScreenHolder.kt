/*
 * Wraps a PaymentScreen, exposed as navigator, so it can be passed around as one object.
 */
package app.payment2

import ru.rustore.sdk.pay.internal.PaymentScreen

internal class PaymentScreenHolder(
    val navigator: PaymentScreen
)
