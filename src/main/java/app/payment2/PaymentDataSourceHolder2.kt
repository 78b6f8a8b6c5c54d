package app.payment2

/**
 * Holds one payment data source, private and fixed at construction.
 */
internal class PaymentDataSourceHolder(
    private val dataSource: PaymentDataSource,
)
