/*
 * Wraps a CouponRepository so it can be passed around as one object.
 */
package app.payment2

internal class CouponRepositoryHolder(
    val repository: CouponRepository
)
