/*
 * Turns a DiscountDto into a DiscountInfo by mapping three parts: the coupon selection state, the
 * bonuses state and the summary amounts. Coupons are checked and converted one by one, with
 * interval dates parsed through the parser held by couponsMapper, and unknown statuses or
 * resolutions reported to couponsMapper.b's crash reporter before being thrown. The coupon list,
 * the selected-coupon list and the LOCKED/UNLOCKED state string together pick one u3_2 variant,
 * with e_2 as the fallback. Bonuses are handed wholly to bonusesMapper.
 */
package app.payment2

import ru.rustore.sdk.pay.internal.c2_2
import ru.rustore.sdk.pay.internal.h
import ru.rustore.sdk.pay.internal.o3_2
import ru.rustore.sdk.pay.internal.p3_2
import ru.rustore.sdk.pay.internal.u3_2

internal class CouponsBonusesMapper(
    private val couponsMapper: h,
    private val bonusesMapper: c2_2
) {

    fun mapResponse(dto: DiscountDto): DiscountInfo {
        // A null coupons block gives u3_2.e_2 through the elvis at the end; the outer let only
        // names the nullable value.
        val couponsSelectionState = dto.coupons.let { couponsState ->
            couponsState?.let { state ->
                val mappedCoupons = state.coupons?.let { couponDtos ->
                    couponDtos.map { couponDto ->
                        val id = couponDto.id
                        // check throws IllegalStateException for an empty or whitespace-only id,
                        // aborting the whole mapping rather than skipping this coupon.
                        check(id.isNotBlank())

                        val nominal = couponDto.nominal
                        // A zero or negative nominal fails the same way: nominal 500 passes, 0
                        // throws.
                        check(nominal > 0L)

                        val startDate = couponsMapper.a.parseDate(couponDto.couponInterval.startDate)
                        val endDate = couponsMapper.a.parseDate(couponDto.couponInterval.endDate)

                        // Status strings match case-sensitively and only CLOSED carries a
                        // resolution; any other status is reported first, then rethrown, so the
                        // caller still receives the IllegalArgumentException.
                        val couponStatus = when (couponDto.status) {
                            "PROCESSING" -> CouponStatus.Processing
                            "ACTIVE" -> CouponStatus.Active
                            "CLOSED" -> {
                                // Any resolution other than these three is reported and thrown, so
                                // a CLOSED coupon with an unknown resolution fails the whole
                                // response.
                                val resolution = when (couponDto.resolution) {
                                    "USED" -> o3_2.USED
                                    "EXPIRED" -> o3_2.EXPIRED
                                    "CANCELLED" -> o3_2.CANCELLED
                                    else -> {
                                        val ex = IllegalArgumentException("Unsupported resolution reason: ${couponDto.resolution}")
                                        couponsMapper.b.crashReporter.onError(ex)
                                        throw ex
                                    }
                                }
                                CouponStatus.Closed(resolution)
                            }
                            else -> {
                                val ex = IllegalArgumentException("Unsupported coupon status: ${couponDto.status}")
                                couponsMapper.b.crashReporter.onError(ex)
                                throw ex
                            }
                        }

                        // Unlike status, an unknown segment never fails: it defaults to A, so "X"
                        // and "A" both map to p3_2.A.
                        val segment = when (couponDto.segment) {
                            "A" -> p3_2.A
                            "B" -> p3_2.B
                            "C" -> p3_2.C
                            "D" -> p3_2.D
                            "E" -> p3_2.E
                            "F" -> p3_2.F
                            "G" -> p3_2.G
                            "H" -> p3_2.H
                            "Z" -> p3_2.Z
                            else -> p3_2.A
                        }

                        Coupon(CouponId(id), nominal, startDate, endDate, couponStatus, couponDto.shortDescription, segment)
                    }
                }

                // Selected coupons keep only their id string and are not checked against the
                // mapped coupon list.
                val mappedSelectedCoupons = state.selectedCoupons?.let { selectedCouponDtos ->
                    selectedCouponDtos.map { selectedCouponDto ->
                        SelectedCoupon(
                            id = selectedCouponDto.id
                        )
                    }

                }

                // Needs a non-empty coupon list and a non-null selected list, otherwise e_2. State
                // matching ignores case: "locked" with coupons [c1] and no selections gives
                // d_2([c1]), while "UNLOCKED" with one selection gives a_2. Any other state string
                // falls to e_2.
                val couponsSelectionState = if (mappedCoupons != null && mappedCoupons.isNotEmpty() && mappedSelectedCoupons != null) {
                    when {

                        state.state.equals("LOCKED", ignoreCase = true) &&
                                mappedSelectedCoupons.isEmpty() -> u3_2.d_2(mappedCoupons)

                        state.state.equals("LOCKED", ignoreCase = true) &&
                                mappedSelectedCoupons.isNotEmpty() -> u3_2.b_2(mappedCoupons, mappedSelectedCoupons)

                        state.state.equals("UNLOCKED", ignoreCase = true) &&
                                mappedSelectedCoupons.isEmpty() -> u3_2.c_2(mappedCoupons)

                        state.state.equals("UNLOCKED", ignoreCase = true) &&
                                mappedSelectedCoupons.isNotEmpty() -> u3_2.a_2(mappedCoupons, mappedSelectedCoupons)

                        else -> u3_2.e_2
                    }
                } else {
                    u3_2.e_2
                }
                couponsSelectionState
            } ?: u3_2.e_2
        }

        // Bonuses are mapped independently of coupons, so a coupon failure above stops mapping
        // before this runs.
        val bonusesState = bonusesMapper.b(dto.bonuses)

        // Summary amounts are copied field for field without checks, with each name gaining an
        // Amount suffix.
        val discountSummaryInfo = dto.info.let { infoDto ->
            DiscountSummaryInfo(
                totalAmount = infoDto.total,
                usedAmount = infoDto.used,
                remainingAmount = infoDto.remaining,
                discountAmount = infoDto.discount,
                bonusAmount = infoDto.bonus
            )
        }

        return DiscountInfo(
            couponsState = couponsSelectionState,
            bonusesState = bonusesState,
            summaryInfo = discountSummaryInfo
        )
    }
}
