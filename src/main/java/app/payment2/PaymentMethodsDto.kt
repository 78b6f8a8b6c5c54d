/*
 * Holds the available payment methods plus a nullable selected one.
 */
package app.payment2

data class PaymentMethodsDto(
    val availablePaymentMethods: List<PaymentMethod>,
    val selectedPaymentMethod: PaymentMethod?
)
