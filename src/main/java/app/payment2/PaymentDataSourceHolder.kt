/*
 * Wraps a PaymentDataSource passed at construction in a public read-only property.
 */
package app.payment2

class PaymentDataSourceHolder(
    val dataSource: PaymentDataSource
)
