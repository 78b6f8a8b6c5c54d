/*
 * Lays out subscription plans as cards, three to a width, each showing a title, a price and a
 * description. CatoSubscriptionManager renders the description into a WebView, and a plain-text
 * view takes over when that load throws. setWidth must run before rows bind, because convert sizes
 * every card from the computed width. A tap on either description view only reports the card's
 * position through selectBlock; setting selectPosition afterwards redraws the old and new cards.
 * The googlePay flag chooses Google or USD pricing, and only Google pricing allows a first-timer
 * promotion to replace the title, price and description.
 */
package com.quasaro.cato.dialog.recharge.subscriptions.adapter

import android.annotation.SuppressLint
import android.graphics.Paint
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import com.blankj.utilcode.util.SizeUtils
import com.quasaro.cato.bean.SubscribeDataListBean
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cato.manager.CatoSubscriptionManager
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.ui.activity.CloudGameManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class GameSubscriptionsAdapter(data: List<SubscribeDataListBean>) :
    BaseQuickAdapter<SubscribeDataListBean, BaseViewHolder>(R.layout.game_subcriptions_item, data) {
    /**
     * Called with a card's position when the description of an unselected card is tapped; stays
     * null until setSelectBlock is called.
     */
    private var selectBlock: ((Int) -> Unit)? = null

    var selectPosition = 0
        set(value) {
            // Redraws both the previously and the newly selected cards, so moving from 0 to 2
            // rebinds rows 0 and 2.
            val oldPosition = field
            field = value
            notifyItemChanged(oldPosition)
            notifyItemChanged(value)
        }
    private var googlePay = true
    /**
     * Stays 1 until setWidth runs, and convert uses it unchanged, so any card bound earlier is
     * only 1 pixel wide, plus the first-card extra.
     */
    private var width: Int = 1

    private fun setWidthByScreenPercent(targetView: View, isFirst: Boolean) {
        val layoutParams = targetView.layoutParams
        // The first card is wider by SizeUtils.dp2px(26f), matching the v_sub_left spacer that only position
        // 0 shows.
        layoutParams.width = if (isFirst) width + SizeUtils.dp2px(26f) else width
        targetView.requestLayout()
    }

    fun isGooglePay(googlePay: Boolean) {
        this.googlePay = googlePay
    }

    fun setSelectBlock(selectBlock: (Int) -> Unit) {
        this.selectBlock = selectBlock
    }

    /**
     * Three cards share what is left after SizeUtils.dp2px(48f); with 1080 and SizeUtils.dp2px(48f) at 120, each card
     * is 320.
     */
    fun setWidth(width: Int) {
        this.width = (width - SizeUtils.dp2px(48f)) / 3
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun convert(helper: BaseViewHolder, item: SubscribeDataListBean) {

        val clContent = helper.getView<View>(R.id.cl_content)

        setWidthByScreenPercent(clContent, helper.layoutPosition == 0)

        helper.setText(R.id.tv_title, item.name)
            .setGone(R.id.v_sub_left, helper.layoutPosition == 0)

        val nsvContent = helper.getView<NestedScrollView>(R.id.nsv_content)
        val tvContent = helper.getView<WebView>(R.id.tv_content)
        val tvContentMore = helper.getView<AppCompatTextView>(R.id.tv_item_content_more)
        // A recycled view may still be in text-fallback mode from an earlier failed load, so the
        // WebView is made visible again first.
        tvContent.visibility = View.VISIBLE
        tvContentMore.visibility = View.GONE
        // Any exception while setting up the WebView is swallowed, and binding continues with the
        // WebView still visible.
        try {
            tvContent.settings
            tvContent.setBackgroundColor(
                ContextCompat.getColor(
                    tvContent.context,
                    R.color.transparent
                )
            )
            tvContent.isNestedScrollingEnabled = false
        } catch (e: Exception) {
        }

        // A recycled card could keep another plan's scroll offset, so its scroll position is reset
        // to the top.
        nsvContent.setScrollY(0)

        // Every touch is recorded as user input with CloudGameManager. Returning false passes the
        // event on to the WebView, so tapping and scrolling still work.
        tvContent.setOnTouchListener { v, event ->
            CloudGameManager.getInstance().updateGameInputTime()
            // Only a finished tap on an unselected card reports its position. The adapter never
            // changes selectPosition itself, so the highlight moves only if the block sets it.
            if (event.action == MotionEvent.ACTION_UP && selectPosition != helper.layoutPosition) {
                selectBlock?.let { it1 -> it1(helper.layoutPosition) }
            }
            false
        }

        // Uses the same selection rule for the text fallback, but this listener does not record
        // input time.
        tvContentMore.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP && selectPosition != helper.layoutPosition) {
                selectBlock?.let { it1 -> it1(helper.layoutPosition) }
            }
            false
        }

        if (googlePay) {
            helper.setText(R.id.tv_num, item.realGooglePrice)
            // If the WebView load throws, the WebView is hidden and the description goes into the
            // text view instead.
            try {
                CatoSubscriptionManager.loadSubDesc(
                    tvContent, item.describe, item.googleHourPrice
                )
            } catch (e: Exception) {
                tvContentMore.visibility = View.VISIBLE
                tvContent.visibility = View.GONE
                CatoSubscriptionManager.loadTextSubDesc(
                    tvContentMore, item.describe, item.googleHourPrice
                )
            }

            // For a first-timer promotion, the regular Google price moves to a struck-through
            // label. tv_num shows the promotion's first price, and the title and tab text come
            // from the promotion.
            if (item.isFirst && item.hasPromotion != null) {
                val languageHashMap =
                    CatoLanguageDataManager.getLanguageHashMap("first_timer_recommended")
                helper.setGone(R.id.tv_subscriptions_item_last_price, true)
                    .setGone(R.id.l_tab, true).setText(R.id.tv_tab, languageHashMap)
                    .setGone(R.id.v_bottom, false)
                    .setText(R.id.tv_title, item.hasPromotion?.name)

                val tvPrice = helper.getView<TextView>(R.id.tv_subscriptions_item_last_price)

                // A missing promotion description becomes an empty string rather than null.
                val describe = item.hasPromotion?.describe?:""

                tvPrice.paint.flags = tvPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                helper.setText(
                    R.id.tv_subscriptions_item_last_price, item.realGooglePrice
                ).setText(R.id.tv_num, item.hasPromotion?.firstGooglePrice.toString())

                // Loads the description again with the promotion's text and hourly price,
                // replacing the earlier one, and uses the same text fallback on failure.
                try {
                    CatoSubscriptionManager.loadSubDesc(tvContent,
                        describe,
                        item.hasPromotion?.hourPrice?:""
                    )
                } catch (e: Exception) {
                    tvContentMore.visibility = View.VISIBLE
                    tvContent.visibility = View.GONE
                    CatoSubscriptionManager.loadTextSubDesc(
                        tvContentMore, describe, item.hasPromotion?.hourPrice?:""
                    )
                }

            } else {
                // Promotion elements are hidden explicitly so that a recycled promoted card does
                // not carry them over.
                helper.setGone(R.id.tv_subscriptions_item_last_price, false)
                    .setGone(R.id.l_tab, false)
                    .setGone(R.id.v_bottom, true)
            }
        } else {
            // Without Google pricing there is no promotion path, and the price is realPrice
            // prefixed with USD.
            helper.setText(R.id.tv_num, "USD " + item.realPrice)
            try {
                CatoSubscriptionManager.loadSubDesc(
                    tvContent,
                    item.describe,
                    item.hourPrice
                )
            } catch (e: Exception) {
                tvContentMore.visibility = View.VISIBLE
                tvContent.visibility = View.GONE
                CatoSubscriptionManager.loadTextSubDesc(
                    tvContentMore,
                    item.describe,
                    item.hourPrice
                )
            }
            helper.setGone(R.id.tv_subscriptions_item_last_price, false)
                .setGone(R.id.l_tab, false)
                .setGone(R.id.v_bottom, true)
        }

        // A selected first-timer card gets its own background and a dimmer struck-through price.
        // Every other selected card uses the regular selected background.
        if (helper.layoutPosition == selectPosition) {
            if (googlePay && item.isFirst && item.hasPromotion != null) {
                helper.setBackgroundRes(R.id.v_content, R.drawable.subscriptions_item_select_first_bg)
                    .setTextColor(
                        R.id.tv_title, ContextCompat.getColor(mContext, R.color.white)
                    ).setTextColor(
                        R.id.tv_num, ContextCompat.getColor(mContext, R.color.white)
                    ).setTextColor(
                        R.id.tv_subscriptions_item_last_price,
                        ContextCompat.getColor(mContext, R.color._99ffffff)
                    )
            } else {
                helper.setBackgroundRes(R.id.v_content, R.drawable.game_subscriptions_item_select_bg)
                    .setTextColor(
                        R.id.tv_title, ContextCompat.getColor(mContext, R.color.white)
                    ).setTextColor(
                        R.id.tv_num, ContextCompat.getColor(mContext, R.color.white)
                    )
            }
        } else {
            helper.setBackgroundRes(R.id.v_content, R.drawable.game_subscriptions_item_unselect_bg)
                .setTextColor(
                    R.id.tv_title, ContextCompat.getColor(mContext, R.color._80FFFFFF)
                ).setTextColor(
                    R.id.tv_num, ContextCompat.getColor(mContext, R.color._80FFFFFF)
                )
                .setTextColor(
                    R.id.tv_subscriptions_item_last_price, ContextCompat.getColor(
                        mContext, R.color._80FFFFFF
                    )
                )
        }
    }
}
