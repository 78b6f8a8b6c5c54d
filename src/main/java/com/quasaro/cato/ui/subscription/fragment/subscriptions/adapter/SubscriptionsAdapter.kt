/*
 * Binds each subscription plan in a list row: its name, price, per-hour text, description and an
 * optional badge. When a plan has isFirst set and a non-null hasPromotion, the promotion's name,
 * description and hourly price replace the plan's own. The plan's price then shows struck through
 * next to the promotion's first price, under a recommended tab. The selectPosition field decides
 * which row gets the selected background and check icon, with a yellow variant for promoted plans.
 * Rows only pick up a new selectPosition when they are bound again.
 */
package com.quasaro.cato.ui.subscription.fragment.subscriptions.adapter

import android.graphics.Paint
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.quasaro.cato.bean.SubscribeDataListBean
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cloudgame.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class SubscriptionsAdapter(data: List<SubscribeDataListBean>) : BaseQuickAdapter<SubscribeDataListBean, BaseViewHolder>(
    R.layout.susbscriptions_item,data) {

    /**
     * Compared with each row's layoutPosition during binding. The default of 0 marks the first row
     * as selected.
     */
    var selectPosition: Int = 0

    override fun convert(viewHolder: BaseViewHolder, item: SubscribeDataListBean) {
        // Sets the default texts and colours on every bind, because rows are recycled. For
        // example, the divider and content colours changed in the selected promotion branch must
        // go back to their defaults here before a row shows a different plan.
        viewHolder.setText(R.id.tv_subscriptions_item_vip, item?.name)
                .setText(R.id.tv_subscriptions_item_price, item?.realGooglePrice)
                .setText(R.id.tv_subscriptions_item_content, "· " + item?.hourPrice + "/Hour")
                .setText(R.id.tv_subscriptions_item_content_more, item?.describe)
                .setBackgroundRes(R.id.v_subscriptions_item_line, R.color._525255)
                .setTextColor(R.id.tv_subscriptions_item_content, ContextCompat.getColor(mContext, R.color._835af7))

        // Hides the badge (GONE) when realSubscript is the empty string. A null value is not equal
        // to "" and so goes to the else branch.
        if (item?.realSubscript == ""){
            viewHolder.setGone(R.id.tv_subscriptions_item_save, false)
        }else{
            // Shows the badge with the realSubscript text. The promotion branch below may hide it
            // again.
            viewHolder.setGone(R.id.tv_subscriptions_item_save, true)
                    .setText(R.id.tv_subscriptions_item_save, item?.realSubscript)
        }
        // This branch runs only when both conditions hold. A promoted plan with isFirst false is
        // drawn like an ordinary plan.
        if (item.isFirst && item.hasPromotion != null){
            val text = CatoLanguageDataManager.getLanguageHashMap("first_timer_recommended")
            // The tab label comes from the language map under the key first_timer_recommended.
            // setVisible(false) makes the badge INVISIBLE, so it keeps its space, while
            // setGone(false) elsewhere removes views from the layout.
            viewHolder.setGone(R.id.tv_subscriptions_item_last_price,true)
                    .setVisible(R.id.tv_subscriptions_item_save,false)
                    .setText(R.id.tv_tab, text)
                    .setGone(R.id.l_tab,true)
                    .setText(R.id.tv_subscriptions_item_content, "· ${item.hasPromotion?.hourPrice}/Hour")
                    .setText(R.id.tv_subscriptions_item_content_more, item.hasPromotion?.describe)
                    .setText(R.id.tv_subscriptions_item_vip, item.hasPromotion?.name)
            // ORs the strike-through flag into the old-price label's paint, so its other paint
            // flags stay as they were.
            viewHolder.getView<TextView>(R.id.tv_subscriptions_item_last_price).let { last ->
                val yuanGooglePrice = item.hasPromotion?.googleRealPrice
                //加划线
                last.paint.flags = last.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                // The plan's own realGooglePrice becomes the struck-out old price, and the main
                // price shows the promotion's firstGooglePrice. For example, if realGooglePrice is
                // 9.99 and firstGooglePrice is 4.99, the row shows 4.99 with 9.99 crossed out.
                viewHolder.setText(R.id.tv_subscriptions_item_last_price, item?.realGooglePrice)
                        .setText(R.id.tv_subscriptions_item_price,"${item.hasPromotion?.firstGooglePrice}")
            }
        }else{
            // Non-promoted rows remove the old price and the tab (GONE).
            viewHolder.setGone(R.id.tv_subscriptions_item_last_price,false)
                    .setGone(R.id.l_tab,false)
        }

        // The selection styling runs after the content binding, so its colours override the
        // defaults set above.
        if (viewHolder.layoutPosition == selectPosition) {
            if (item.isFirst && item.hasPromotion != null){
                // A selected promoted row uses the first-timer background, the yellow check icon,
                // a lighter divider and a yellow content colour.
                viewHolder.setBackgroundRes(R.id.v_subscriptions_item, R.drawable.subscriptions_item_select_first_bg)
                        .setBackgroundRes(R.id.iv_select, R.mipmap.icon_item_select_left_yellow)
                        .setGone(R.id.iv_select, true)
                        .setBackgroundRes(R.id.v_subscriptions_item_line, R.color._4dffffff)
                        .setTextColor(R.id.tv_subscriptions_item_content, ContextCompat.getColor(mContext, R.color.f0b51e))
                        .setTextColor(R.id.tv_subscriptions_item_content_more,ContextCompat.getColor(mContext,R.color.white))
            }else{
                // A selected ordinary row keeps the divider and content colours set at the top of
                // convert.
                viewHolder.setBackgroundRes(R.id.v_subscriptions_item, R.drawable.subscriptions_item_select_bg)
                        .setBackgroundRes(R.id.iv_select, R.mipmap.icon_item_select_left)
                        .setGone(R.id.iv_select, true)
                        .setTextColor(R.id.tv_subscriptions_item_content_more,ContextCompat.getColor(mContext,R.color.white))
            }
        } else {
            // Unselected rows hide the check icon and grey the description. The divider and
            // content colours were already reset at the start of convert.
            viewHolder.setBackgroundRes(R.id.v_subscriptions_item, R.drawable.subscriptions_item_unselect_bg)
                    .setGone(R.id.iv_select, false)
                    .setTextColor(R.id.tv_subscriptions_item_content_more,ContextCompat.getColor(mContext,R.color._7c7c7f))
        }
    }
}
