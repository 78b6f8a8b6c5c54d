/*
 * Turns a throwable into whatever the repository's error mapper returns for it.
 */
package ru.rustore.sdk.pay.internal

internal class ErrorMappingFunction(
    private val presenter: PurchaseRepository
) : (Throwable) -> Any? {
    override fun invoke(error: Throwable) = presenter.errorMapper.map(error)
}
