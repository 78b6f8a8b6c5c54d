/*
 * Combines the payment methods with a discount, which is nullable and so may be missing.
 */
package app.payment2

data class PaymentExtrasResponseDto(
    val paymentMethods: PaymentMethodsDto,
    val discount: DiscountDto?
)
