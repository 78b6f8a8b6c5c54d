/*
 * Maps a payment extras response into PaymentExtras. It uses the mappers held by the given
 * MethodSelection for the methods, the default method and the discount, and rejects a response
 * whose method list is empty.
 */
package ru.rustore.sdk.pay.internal

import ru.rustore.sdk.pay.internal.MethodSelection
import payment.PaymentExtras
import app.payment2.PaymentExtrasResponseDto
import ru.rustore.sdk.pay.model.RuStorePaymentException

class PaymentExtrasMapperReference(
    private val receiver: MethodSelection
) : (PaymentExtrasResponseDto) -> PaymentExtras {
    override operator fun invoke(dto: PaymentExtrasResponseDto): PaymentExtras {
        val paymentMethods = dto.paymentMethods.methods.map { receiver.paymentMethodMapper.map(it) }
        // The check runs on the mapped list, so an empty methods list fails before the default
        // method and discount are mapped.
        if (paymentMethods.isEmpty()) {
            // Reported to Tracer before being thrown
            val error = RuStorePaymentException.RuStorePaymentCommonException("Empty payment methods")
            receiver.logger.tracer.i(error)
            throw error
        }
        return PaymentExtras(
            paymentMethods = paymentMethods,
            defaultMethod = dto.paymentMethods.default?.let { receiver.paymentMethodMapper.map(it) },
            discount = dto.discount?.let { receiver.discountMapper.map(it) }
        )
    }
}
