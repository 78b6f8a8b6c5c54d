/*
 * Immutable value that groups coupon data, bonus data and a PaymentInfo together.
 */
package app.payment2

import ru.rustore.sdk.pay.internal.j1_2
import ru.rustore.sdk.pay.internal.u3_2

internal data class Discount(
    val coupons: u3_2,
    val bonuses: j1_2,
    val info: PaymentInfo,
)
