/*
 * Keeps a PurchaseTypeMapper together with a CrashReporter, both private and fixed at
 * construction.
 */
package app.payment2

internal class PurchaseMapperLogger(
    private val purchaseTypeMapper: PurchaseTypeMapper,
    private val logger: CrashReporter,
)
