/*
 * Keeps a PaymentScreen in a private navigator property, nothing else.
 */
package app.payment2

import ru.rustore.sdk.pay.internal.PaymentScreen

internal class ScreenNavigatorHolder(
    private val navigator: PaymentScreen,
)
