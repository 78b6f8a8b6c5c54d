/*
 * Turns a domain Coupon into the CouponUiModel used for display, formatting the nominal through
 * the injected CurrencyFormatter and building an end-date line from a string resource.
 */
package app.payment2

import android.content.Context
import java.text.SimpleDateFormat
import java.util.Locale
import ru.rustore.sdk.pay.R

internal class CouponUiMapper(
    private val currencyFormatter: CurrencyFormatter,
    private val context: Context,
) {


    /**
     * selected is true only for CouponStatus.Selected. Every other status shows as unselected.
     */
    fun toCouponUi(coupon: Coupon): CouponUiModel {
        return CouponUiModel(
            id = coupon.id.value,
            nominal = currencyFormatter.format(coupon.nominal),
            description = coupon.scope,
            timeInterval = context.getString(
                R.string.sdk_pay_coupon_end_date_title,
                SimpleDateFormat(
                    "dd.MM.yyyy",
                    Locale("ru", "RU")
                ).format(coupon.couponEndDate).replace(
                    oldValue = ". ",
                    newValue = " "
                )
            ),
            segment = coupon.segment,
            selected = coupon.status == CouponStatus.Selected,
        )
    }
}
