/*
 * Exposes one PaymentDataSourceHolder2 instance through a read-only repository property that is
 * fixed at construction.
 */
package app.payment2

internal class LocalRepositoryHolder(
    val repository: PaymentDataSourceHolder2,
)
