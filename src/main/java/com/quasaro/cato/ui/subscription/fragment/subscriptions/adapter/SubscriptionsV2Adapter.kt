/*
 * Fills each page of a banner of subscription plans, using the zhpan BaseViewHolder. Every page
 * shows the plan name, price, a logo scaled by height and a description. The description is first
 * loaded into a WebView through CatoSubscriptionManager.loadSubDesc. If that throws, the WebView
 * is hidden and CatoSubscriptionManager.loadTextSubDesc fills a TextView instead. As in the list
 * adapter, a plan with isFirst set and a non-null hasPromotion shows the promotion's name, logo
 * and description, with a struck-out old price and a tab. The page background is chosen last, from
 * the same condition.
 */
package com.quasaro.cato.ui.subscription.fragment.subscriptions.adapter

import android.graphics.Paint
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.quasaro.cato.bean.SubscribeDataListBean
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cato.manager.CatoSubscriptionManager
import com.quasaro.cato.utils.img.FixedHeightTransformation
import com.quasaro.cato.view.ForceNestedScrollView
import com.quasaro.cato.view.banner.BaseBannerAdapter
import com.quasaro.cloudgame.R
import com.zhpan.bannerview.BaseViewHolder
import util.DensityUtils

class SubscriptionsV2Adapter : BaseBannerAdapter<SubscribeDataListBean>() {

    /**
     * Every page uses the same layout, whatever the viewType.
     */
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.susbscriptions_v2_item
    }

    override fun bindData(
        holder: BaseViewHolder<SubscribeDataListBean>,
        item: SubscribeDataListBean,
        position: Int,
        pageSize: Int
    ) {
        // Sets the plain plan name and price first. The promotion branch may overwrite both.
        holder.setText(R.id.tv_subscriptions_item_vip, item.name)
        holder.setText(R.id.tv_subscriptions_item_price, item.realGooglePrice)
        val vContent = holder.findViewById<ForceNestedScrollView>(R.id.sc_subscriptions_item_content)
        try {
            // Scrolls a reused page's content back to the top. Any exception here is ignored.
            vContent.setScrollY(0)
        }catch (e:Exception){
        }
        val wContentMore =  holder.findViewById<WebView>(R.id.tv_subscriptions_item_content_more)
        val tContentMore = holder.findViewById<AppCompatTextView>(R.id.tv_item_content_more)
        // Each bind starts with the WebView shown and the fallback TextView hidden. This undoes a
        // fallback left over from an earlier bind of this view.
        wContentMore.visibility = View.VISIBLE
        tContentMore.visibility = View.GONE
        try {
            // The run block does not use the settings receiver. It only gives the WebView a
            // transparent background and turns off its nested scrolling, and any exception is
            // ignored.
            wContentMore.settings.run {
                wContentMore.setBackgroundColor(ContextCompat.getColor(wContentMore.context,R.color.transparent))
                wContentMore.setNestedScrollingEnabled(false);
            }
        }catch (e:Exception){
        }
        val logoClt= holder.findViewById<AppCompatImageView>(R.id.iv_type)
        if (item.isFirst && item.hasPromotion != null) {
            // A null or empty promotion logo hides the image. Otherwise Glide loads it with
            // FixedHeightTransformation, given 20dp converted to pixels.
            if (item.hasPromotion?.logo.isNullOrEmpty()){
                logoClt.visibility = View.GONE
            }else {
                logoClt.visibility = View.VISIBLE
                Glide.with(logoClt)
                    .load(item.hasPromotion?.logo?:"")
                    .transform(FixedHeightTransformation(DensityUtils.dp2px(20f)))
                    .into(logoClt)
            }
            val text = CatoLanguageDataManager.getLanguageHashMap("first_timer_recommended")
            // Shows the old-price label and the tab group, and labels the tab with the
            // first_timer_recommended language entry.
            holder.setVisibility(R.id.tv_subscriptions_item_last_price, View.VISIBLE)
            holder.setVisibility(R.id.g_tab, View.VISIBLE)
            holder.setText(R.id.tv_tab, text)
            holder.setText(R.id.tv_subscriptions_item_vip, item.hasPromotion?.name)
            // Loads the promotion's description and hourly price into the WebView, with null
            // values passed as empty strings.
            try {
                //加载描述
                wContentMore.run { CatoSubscriptionManager.loadSubDesc(this,item.hasPromotion?.describe?:"",item.hasPromotion?.hourPrice?:"") }
            }catch (e:Exception){
                // Fallback: swaps visibility so the TextView shows the description instead of the
                // WebView.
                tContentMore.visibility = View.VISIBLE
                wContentMore.visibility = View.GONE
                //加载描述
                var desc =item.hasPromotion?.describe?.run {
                    return@run this
                }?:run { return@run "" }
                var hourPrice =item.hasPromotion?.hourPrice?.run {
                    return@run this
                }?:run { return@run "" }
                CatoSubscriptionManager.loadTextSubDesc(tContentMore,desc,hourPrice)
            }
            // ORs the strike-through flag into the old-price paint. The label shows the plan's
            // realGooglePrice, and the main price shows the promotion's firstGooglePrice.
            holder.findViewById<TextView>(R.id.tv_subscriptions_item_last_price).let { last ->
                val yuanGooglePrice = item.hasPromotion?.googleRealPrice
                //加划线
                last.paint.flags = last.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                holder.setText(R.id.tv_subscriptions_item_last_price, item?.realGooglePrice)
                holder.setText(R.id.tv_subscriptions_item_price,"${item.hasPromotion?.firstGooglePrice}")
            }
        }else{
            // Non-promoted pages hide the old price and the tab group.
            holder.setVisibility(R.id.tv_subscriptions_item_last_price, View.GONE)
            holder.setVisibility(R.id.g_tab, View.GONE)
            // An empty plan logo hides the image. Otherwise the logo is loaded with the same
            // fixed-height transform as the promotion logo.
            if (item.logo.isEmpty()){
                logoClt.visibility = View.GONE
            }else{
                logoClt.visibility = View.VISIBLE
                Glide.with(logoClt)
                    .load(item.logo)
                    .transform(FixedHeightTransformation(DensityUtils.dp2px(20f)))
                    .into(logoClt)
            }
            // Passes the plan's own describe and hourPrice without null substitution.
            try {
                //加载描述
                wContentMore.run { CatoSubscriptionManager.loadSubDesc(this,item.describe,item.hourPrice) }
            }catch (e:Exception){
                // Fallback: shows the TextView, hides the WebView and fills the text from the same
                // values.
                tContentMore.visibility = View.VISIBLE
                wContentMore.visibility = View.GONE
                //加载描述
                CatoSubscriptionManager.loadTextSubDesc(tContentMore,item.describe,item.hourPrice)
            }
        }
        // The page background repeats the promotion test, so promoted pages get the first-timer
        // artwork.
        if (item.isFirst && item.hasPromotion != null){
            holder.setBackgroundResource(R.id.v_content, R.mipmap.bg_subscriptions_item_select_first)
        }else{
            holder.setBackgroundResource(R.id.v_content, R.mipmap.bg_subscriptions_item_select)
        }
    }

}
