/*
 * Keeps a single PaymentDataSource in a private property; no methods.
 */
package app.payment2

internal class PaymentDataSourceHolder2(
    private val dataSource: PaymentDataSource,
)
