/*
 * Exposes one ProductRepository through a read-only property that is fixed when the holder is
 * built.
 */
package app.payment2

internal class ProductRepositoryHolder(
    val repository: ProductRepository,
)
