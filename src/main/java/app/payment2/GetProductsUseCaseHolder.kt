/*
 * Holds a PaymentPresenter privately under the getProductsUseCase name; it is fixed at
 * construction and has no other members.
 */
package app.payment2

class GetProductsUseCaseHolder(
    private val getProductsUseCase: PaymentPresenter,
)
