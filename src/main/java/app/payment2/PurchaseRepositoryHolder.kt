/*
 * Holds a CouponRepository privately under the repository name, supplied once at construction.
 */
package app.payment2

internal class PurchaseRepositoryHolder(
    private val repository: CouponRepository,
)
