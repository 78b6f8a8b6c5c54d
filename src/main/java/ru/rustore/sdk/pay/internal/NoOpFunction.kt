/*
 * Discount callback that ignores each DiscountInfo passed and returns Unit.
 */
package ru.rustore.sdk.pay.internal

import app.payment2.DiscountInfo

internal object NoOpFunction : (DiscountInfo) -> Unit {
    override fun invoke(discountInfo: DiscountInfo) = Unit
}
