/*
 * Exposes a single PaymentDataSource through a read-only property that is fixed at construction.
 */
package app.payment2

internal class DataSourceHolder(val dataSource: PaymentDataSource)
