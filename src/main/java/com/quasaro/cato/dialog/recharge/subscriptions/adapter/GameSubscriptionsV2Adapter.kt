/*
 * Binds each SubscribeDataListBean into a subscription card. A card has a title, an optional
 * struck-through old price, an icon, a styled price, a buy button, badges and a nested list of
 * benefit strings shown by SubscriptionsBenefitsItemLandAdapter. setWidth must be called before
 * rows are bound; until then width stays at the marker value 1 and convert returns without
 * touching the views. Rows flagged isFirst that carry a hasPromotion object take their title,
 * image, price, benefits, style and badges from the promotion, and all other rows use the item's
 * own fields. Backgrounds and badges are handed to SubUiManager, and the chosen productStyle also
 * goes to the nested adapter.
 */
package com.quasaro.cato.dialog.recharge.subscriptions.adapter

import android.annotation.SuppressLint
import android.graphics.Paint
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.helper.widget.Layer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.quasaro.cato.bean.SubscribeDataListBean
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cato.manager.subscriptions.SubUiManager
import com.quasaro.cato.utils.img.FixedHeightTransformation
import com.quasaro.cato.utils.pay.PayTypeUtils
import com.quasaro.cloudgame.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import util.DensityUtils

class GameSubscriptionsV2Adapter(data: List<SubscribeDataListBean>) :
    BaseQuickAdapter<SubscribeDataListBean, BaseViewHolder>(R.layout.item_vip_sub_top_land, data) {

    /**
     * 控制item的宽度
     */
    private var width = 1

    /**
     * Localized labels, looked up once per adapter on first use. The four VIP labels become the
     * price suffix for memberType 1 to 4, and trialVIP labels the promotion trial length.
     */
    private val weekVIP: String by lazy {
        CatoLanguageDataManager.getLanguageHashMap("Week_VIP")
    }
    private val monthVIP: String by lazy {
        CatoLanguageDataManager.getLanguageHashMap("Month_VIP")
    }
    private val qutartVIP: String by lazy {
        CatoLanguageDataManager.getLanguageHashMap("Qutart_VIP")
    }
    private val yearVIP: String by lazy {
        CatoLanguageDataManager.getLanguageHashMap("Year_VIP")
    }
    private val trialVIP: String by lazy {
        CatoLanguageDataManager.getLanguageHashMap("Trial_VIP")
    }

    /**
     * 二级标题样式公共赋值
     * @param price：以空格分隔的两段价格文本
     * @param vipType：周期
     */
    private fun setSubPrice(tvPrice: AppCompatTextView, price: String, vipType: String) {
        try {
            // The price string must hold at least two space-separated parts. With fewer parts,
            // priceList[1] throws before any span is built, the exception is swallowed and tvPrice
            // keeps its previous text. Parts after the second are dropped.
            val priceList = price.split(" ")
            val price = priceList[0]
            val unit = priceList[1]
            SpanUtils
                .with(tvPrice).apply {
                    val priceSize = DensityUtils.sp2px(24.0f)
                    val unitSize = DensityUtils.sp2px(14.0f)
                    append(price + " ")
                    setFontSize(unitSize)
                    append(unit)
                    setBold().setFontSize(priceSize)
                    // An empty vipType, as for memberType outside 1 to 4, adds no third span.
                    if (vipType.isNotEmpty()) {
                        append(vipType)
                        setFontSize(unitSize)
                    }
                }.create()
        } catch (e: Exception) {
        }
    }

    /**
     * 设置 contentView 宽度为 setWidth 计算出的宽度
     *
     * @param contentView contentView
     * @param isFirst     是否是第一项
     */
    private fun setWidthByScreenPercent(
        contentView: View,
        isFirst: Boolean,
    ) {
        // Applies the width from setWidth to the card root and requests a new layout so that the
        // changed width is measured.
        val layoutParams = contentView.layoutParams
        layoutParams.width = width
        contentView.requestLayout()
    }

    /**
     * 动态设置内部items宽度
     */
    fun setWidth(width: Int) {
        // Keeps half of what remains after removing 124dp. Example: with 1000px available on a
        // screen where 124dp is 372px, each card gets (1000 - 372) / 2 = 314px.
        this.width = (width - DensityUtils.dp2px(124f)) / 2
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun convert(
        helper: BaseViewHolder,
        item: SubscribeDataListBean,
    ) {
        if (width == 1) {
            return
        }
        //一级标题
        val clContent = helper.getView<View>(R.id.cl_content)
        val clPosition = helper.layoutPosition
        setWidthByScreenPercent(clContent, clPosition == 0)
        var buy = ""
        var subTitle = ""
        // These defaults reset every bind so recycled views keep nothing from earlier rows. The
        // title and button text are overwritten later for promotions and at the end. The second
        // setGone argument is the visibility flag, so v_sub_left shows only on the first row.
        helper.setText(R.id.tv_sub_title, item.name)
            .setText(R.id.tv_sub_buy, item.buttonText)
            .addOnClickListener(R.id.ly_sub_buy)
            .setGone(R.id.v_sub_left, helper.layoutPosition == 0)
            .setGone(R.id.tv_promotion_rate, false)
            .setGone(R.id.iv_sub_icon, false)
        val tvOldPrice = helper.getView<TextView>(R.id.tv_sub_old_price)
        val privilegeList = helper.getView<RecyclerView>(R.id.rv_sub_land_privilege)
        val ivSubIcon = helper.getView<AppCompatImageView>(R.id.iv_sub_icon)
        val tvPrice = helper.getView<AppCompatTextView>(R.id.tv_sub_price)
        val lyContent = helper.getView<Layer>(R.id.ly_content)
        val lySubBuy = helper.getView<Layer>(R.id.ly_sub_buy)
        val ivSubBuy = helper.getView<AppCompatImageView>(R.id.iv_sub_buy)
        val tvSubBuy = helper.getView<AppCompatTextView>(R.id.tv_sub_buy)
        val tvTopBadge = helper.getView<AppCompatTextView>(R.id.tv_sub_label)
        val tvMostBadge = helper.getView<AppCompatTextView>(R.id.tv_sub_most_label)
        //二级权益列表
        val priviledgJsonStrList = mutableListOf<String>()
        // A new benefits adapter is built on every bind, before its list is filled. The end of
        // convert notifies it once every entry has been added.
        val privilegeAdapter = SubscriptionsBenefitsItemLandAdapter(priviledgJsonStrList)
        privilegeAdapter.productStyle = item.productStyle
        privilegeList.layoutManager = LinearLayoutManager(mContext)
        privilegeList.adapter = privilegeAdapter

        // 构建每周期的尾缀
        var pricePeriod: String
        // Example: memberType 2 gives "/" plus the month label. Any value other than 1 to 4 gives
        // an empty suffix.
        when (item.memberType) {
            1 -> pricePeriod = "/" + weekVIP
            2 -> pricePeriod = "/" + monthVIP
            3 -> pricePeriod = "/" + qutartVIP
            4 -> pricePeriod = "/" + yearVIP
            else -> pricePeriod = ""
        }
        var productStyle: String? = "1"
        // Payment types for recurring purchase, passed to SubUiManager.setSubItemBg in both
        // branches.
        val showPayTypeList = PayTypeUtils.getShowPayType(item, "recurring")
        // The promotion branch needs both the isFirst flag and a non-null hasPromotion. If either
        // is missing, the row falls through to the regular layout.
        if (item.isFirst && item.hasPromotion != null) {
            val hasPromotion = item.hasPromotion
            tvOldPrice.visibility = View.VISIBLE
            // The old price is the regular price plus the period suffix, drawn struck through.
            tvOldPrice.paintFlags = tvOldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
            tvOldPrice.text = item.realGooglePrice + pricePeriod

            // 顶部图标
            val hasPromotionMainImage = hasPromotion!!.mainImage
            // A null or empty promotion image hides the icon. The promotion image loads without
            // the FixedHeightTransformation used in the regular branch.
            if (hasPromotionMainImage == null || hasPromotionMainImage.isEmpty()) {
                ivSubIcon.visibility = View.GONE
            } else {
                ivSubIcon.visibility = View.VISIBLE
                Glide
                    .with(ivSubIcon)
                    .load(hasPromotion.mainImage ?: "")
                    .into(ivSubIcon)
            }

            buy = hasPromotion.buttonText ?: ""

            // 时长权益，仅首充展示
            hasPromotion.durationAuthorityText?.takeIf { it.isNotEmpty() }?.let {
                priviledgJsonStrList.add(it)
            }

            // 渠道限制，仅首充展示
            hasPromotion.channelAuthorityText?.takeIf { it.isNotEmpty() }?.let {
                priviledgJsonStrList.add(it)
            }

            // 二级列表，仅首充展示
            if (hasPromotion.authority != null) {
                for (authorityBeans in hasPromotion.authority!!) {
                    if (0 < authorityBeans.describe.length) {
                        priviledgJsonStrList.add(authorityBeans.describe)
                    }
                }
            }

            // 正常优惠信息，仅首充展示
            hasPromotion.regularText?.takeIf { it.isNotEmpty() }?.let {
                priviledgJsonStrList.add(it)
            }

            // Replaces the item name set at the start of the bind with the promotion name.
            helper
                .setText(R.id.tv_sub_title, hasPromotion.name)
                .addOnClickListener(R.id.ly_sub_buy)

            // 设置首充价格及试用天数
            hasPromotion.firstGooglePrice?.let { firstprice ->
                hasPromotion.hours?.let { hours ->
                    subTitle = ""
                    var timeDesc = 0
                    try {
                        timeDesc = hours.toInt() / 24
                    } catch (e: Exception) {
                    }
                    subTitle += "/" + timeDesc + " " + trialVIP
                    setSubPrice(tvPrice, firstprice, subTitle)
                }
            }

            // The promotion's style, or "1" when it has none, replaces the item style already
            // given to the nested adapter, so the benefit rows match the card.
            productStyle = hasPromotion.productStyle ?: "1"
            privilegeAdapter.productStyle = productStyle

            SubUiManager.setSubItemBg(
                lyContent,
                lySubBuy,
                ivSubBuy,
                tvSubBuy,
                productStyle,
                item.canUpgrade,
                item.isSubscribed,
                payManageBeanList = showPayTypeList
            )
            SubUiManager.setSubLabel(
                tvTopBadge,
                tvMostBadge,
                hasPromotion.badgeText ?: "",
                hasPromotion.badgeStyle ?: ""
            )

            // The rate tag is hidden by the defaults at the top and becomes visible only for a
            // non-empty promotionRate.
            val badgeText = item.promotionRate.takeIf { it.isNotEmpty() }

            if (badgeText != null) {
                helper
                    .setGone(R.id.tv_promotion_rate, true)
                    .setText(R.id.tv_promotion_rate, badgeText)
            }
        } else {
            tvOldPrice.visibility = View.GONE
            // Regular rows hide the old price, and a non-empty image goes through
            // FixedHeightTransformation with 20dp in pixels.
            if (item.mainImage.isEmpty()) {
                ivSubIcon.visibility = View.GONE
            } else {
                ivSubIcon.visibility = View.VISIBLE
                Glide
                    .with(ivSubIcon)
                    .load(item.mainImage)
                    .transform(FixedHeightTransformation(DensityUtils.dp2px(20f)))
                    .into(ivSubIcon)
            }

            buy = item.buttonText

            // 时长权益
            if (item.durationAuthorityText.isNotEmpty()) {
                priviledgJsonStrList.add(item.durationAuthorityText)
            }

            if (item.channelAuthorityText.isNotEmpty()) {
                priviledgJsonStrList.add(item.channelAuthorityText)
            }

            // 二级列表
            if (item.authority != null) {
                for (authorityBeans in item.authority!!) {
                    if (0 < authorityBeans.describe.length) {
                        priviledgJsonStrList.add(authorityBeans.describe)
                    }
                }
            }

            // 正常优惠信息
            if (item.regularText.isNotEmpty()) {
                priviledgJsonStrList.add(item.regularText)
            }

            // Regular price followed by the period suffix chosen from memberType.
            setSubPrice(tvPrice, item.realGooglePrice, pricePeriod)

            productStyle = item.productStyle

            SubUiManager.setSubItemBg(
                lyContent,
                lySubBuy,
                ivSubBuy,
                tvSubBuy,
                productStyle,
                item.canUpgrade,
                item.isSubscribed,
                payManageBeanList = showPayTypeList
            )

            SubUiManager.setSubLabel(
                tvTopBadge,
                tvMostBadge,
                item.badgeText,
                item.badgeStyle
            )
        }
        // Both branches fill buy, so this replaces the buttonText set at the start. An empty
        // promotion buttonText leaves the button blank.
        helper.setText(R.id.tv_sub_buy, buy)

        // Fixed padding between the card background and its content, applied again on every bind.
        val paddingStartItem = DensityUtils.dp2px(14f) //底部背景距离内容的padding
        val paddingStartFirst = DensityUtils.dp2px(5f)
        val paddingTop = DensityUtils.dp2px(12f)
        val paddingBottomItem = DensityUtils.dp2px(10f)
        val lyContentView = helper.getView<Layer>(R.id.ly_content)
        lyContentView.setPadding(paddingStartItem, paddingTop, paddingStartFirst, paddingBottomItem)
        // The benefits list was filled after it was handed to the adapter, so this refresh is
        // needed for its rows to appear.
        privilegeAdapter.notifyDataSetChanged()
    }
}
