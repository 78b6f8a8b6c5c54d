/*
 * Binds one coupon row of a RecyclerView list. The holder inflates sdk_pay_coupon_item from the
 * parent and looks up its views once at construction, and bind copies a CouponUiModel's nominal
 * and interval text into them. The selected flag drives both the row background drawable and the
 * switch state, and the switch reports toggles through onToggleChanged with the bound model. The
 * coupon's segment picks a colour family, applied at full strength to the icon and as its subdued
 * variant to the icon background.
 */
package ru.rustore.sdk.pay.internal

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import app.payment2.CouponUiModel
import app.payment2.inflater
import app.payment2.resolve

import ru.rustore.sdk.pay.R
import ru.rustore.sdk.pay.internal.presentation.ui.view.SdkPaySwitchView

internal class CouponViewHolder2(
    parent: ViewGroup,
    private val onToggleChanged: (CouponUiModel) -> Unit,
) : RecyclerView.ViewHolder(parent.inflater(R.layout.sdk_pay_coupon_item)) {

    private val iconBackground: View = itemView.findViewById(R.id.sdk_pay_coupon_icon_bg)

    private val icon: ImageView = itemView.findViewById(R.id.sdk_pay_coupon_icon)

    private val nominalView: TextView = itemView.findViewById(R.id.sdk_pay_coupon_item_nominal)

    private val intervalView: TextView = itemView.findViewById(R.id.sdk_pay_coupon_item_interval)

    private val switchView: SdkPaySwitchView = itemView.findViewById(R.id.sdk_pay_coupon_item_switch)

    /**
     * Every visual property is set on each call, because a recycled holder still shows the
     * previous coupon's text, background, switch state and tints until they are overwritten.
     */
    fun bind(coupon: CouponUiModel) {
        nominalView.text = coupon.nominal
        intervalView.text = coupon.timeInterval
        itemView.background = ContextCompat.getDrawable(
            itemView.context,
            if (coupon.selected) R.drawable.sdk_pay_coupon_list_item_selected_background else R.drawable.sdk_pay_coupon_list_item_background
        )
        // The listener is cleared before the checked state is set and reattached afterwards, so
        // restoring the state on a recycled holder cannot call back with a coupon bound earlier.
        switchView.setListener(null)
        switchView.setChecked(coupon.selected)
        // The lambda captures this call's coupon, so a toggle reports the model as it was bound,
        // not a new selected value; the callback decides what the toggle means.
        switchView.setListener(listener = { onToggleChanged(coupon) })
        // the icon and its background are tinted by the coupon's segment
        val segment = coupon.segment
        // SRC_IN keeps the icon's alpha shape and replaces its colours with the resolved colour,
        // so the glyph becomes a solid tint.
        icon.setColorFilter(
            PorterDuffColorFilter(
                ContextCompat.getColor(
                    itemView.context,
                    when (segment) {
                        // Six segments share the purple family, and SECOND, THIRD and FOURTH each
                        // get their own; the when is used as an expression without else, so every
                        // segment value must be listed here.
                        CouponSegment.FIRST, CouponSegment.FIFTH, CouponSegment.SIXTH, CouponSegment.SEVENTH, CouponSegment.EIGHTH, CouponSegment.NINETH -> itemView.context.resolve(
                            R.attr.sdk_pay_rainbow_purple,
                            R.color.sdk_pay_rainbow_purple_light
                        )

                        CouponSegment.SECOND -> itemView.context.resolve(
                            R.attr.sdk_pay_rainbow_violet,
                            R.color.sdk_pay_rainbow_violet_light
                        )

                        CouponSegment.THIRD -> itemView.context.resolve(
                            R.attr.sdk_pay_rainbow_raspberry_pink,
                            R.color.sdk_pay_rainbow_raspberry_pink_light
                        )

                        CouponSegment.FOURTH -> itemView.context.resolve(
                            R.attr.sdk_pay_rainbow_green,
                            R.color.sdk_pay_rainbow_green_light
                        )
                    }
                ),
                PorterDuff.Mode.SRC_IN
            )
        )
        // The background uses the subdued variant of the same hue that the icon gets, for example
        // purple_subdued for FIFTH. If the layout gives the view no background, the safe call
        // skips tinting.
        iconBackground.background?.setTint(
            ContextCompat.getColor(
                itemView.context,
                when (segment) {
                    CouponSegment.FIRST, CouponSegment.FIFTH, CouponSegment.SIXTH, CouponSegment.SEVENTH, CouponSegment.EIGHTH, CouponSegment.NINETH -> itemView.context.resolve(
                        R.attr.sdk_pay_rainbow_purple_subdued,
                        R.color.sdk_pay_rainbow_purple_subdued_light
                    )

                    CouponSegment.SECOND -> itemView.context.resolve(
                        R.attr.sdk_pay_rainbow_violet_subdued,
                        R.color.sdk_pay_rainbow_violet_subdued_light
                    )

                    CouponSegment.THIRD -> itemView.context.resolve(
                        R.attr.sdk_pay_rainbow_raspberry_pink_subdued,
                        R.color.sdk_pay_rainbow_raspberry_pink_subdued_light
                    )

                    CouponSegment.FOURTH -> itemView.context.resolve(
                        R.attr.sdk_pay_rainbow_green_subdued,
                        R.color.sdk_pay_rainbow_green_subdued_light
                    )
                }
            )
        )
    }
}
