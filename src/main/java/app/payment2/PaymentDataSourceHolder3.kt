/*
 * Wraps a PaymentDataSource so it can be passed around as one object.
 */
package app.payment2

internal class PaymentDataSourceHolder3(
    val dataSource: PaymentDataSource
)
