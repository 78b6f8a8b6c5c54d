/*
 * Builds the price block shown to the user. When the extras carry discount info, every figure is
 * formatted from it. Otherwise the raw amount label fills both original and total price, with no
 * discount entries.
 */
package app.payment2

import ru.rustore.sdk.pay.model.AmountLabel

class PaymentAmountMapper(
    private val amountLabelUiMapper: AmountLabelUiMapper,
    private val currencyFormatter: CurrencyFormatter,
) {

    fun toAmountUi(
        paymentExtras: PaymentExtras,
        amountLabel: AmountLabel,
    ): PriceInfoUi {
        val discountInfo = paymentExtras.discount?.info
        if (discountInfo != null) {
            val originalPrice = currencyFormatter.format(discountInfo.originalPrice)
            val discount = with(discountInfo) {
                // Zero or negative amounts give null rather than a "-0" entry; for example,
                // couponDiscount 0 yields null, while 150 yields "-" followed by the formatted
                // 150. Bonuses follow the same rule.
                if (couponDiscount > 0) "-${currencyFormatter.format(couponDiscount)}" else null
            }
            val bonus = with(discountInfo) {
                if (bonusesDiscount > 0) "-${currencyFormatter.format(bonusesDiscount)}" else null
            }
            val finalPrice = currencyFormatter.format(discountInfo.finalPrice)

            return PriceInfoUi(originalPrice, discount, bonus, finalPrice, false)
        }
        // Whole amounts are shown without the ",00" fraction
        val amount = amountLabel.value.replace(",00", "")
        return PriceInfoUi(
            originalPrice = amount,
            couponDiscount = null,
            bonusesDiscount = null,
            totalPrice = amount,
            false
        )
    }
}
