/*
 * Declares an internal holder class that is constructed from a CouponDataSource.
 */
package app.payment2

internal class CouponDataSourceHolder(dataSource: CouponDataSource)
