package com.quasaro.cloudgame.module.statistics

import android.content.Context
import kotlin.jvm.JvmStatic

object PayEventStatistics {

    /**
     * type is 1 for exposure and 2 for click. goodsType is 1 for recharge, 2 for prop and 3 for
     * member. The public helpers never pass reportType, so it stays "recharge", and they never
     * leave goodsType at -1.
     */
    data class PayEventParams(
        val type: Int = 1,
        val from: String? = null,
        val reportType: String = "recharge",
        val goodsType: Int = -1
    )

    private fun onEvent(params: PayEventParams) {
    }

    private fun onExposureEvent(from: String, goodsType: Int) {
        onEvent(PayEventParams(type = 1, from = from, goodsType = goodsType))
    }

    private fun onClickEvent(from: String, goodsType: Int) {
        onEvent(PayEventParams(type = 2, from = from, goodsType = goodsType))
    }

    /**
     * 开通会员按钮
     * 埋点类型：点击
     */
    @JvmStatic
    fun onMemberOpenClickEvent(from: String?) {
        // A null or empty from drops the event silently; every public helper below follows the
        // same rule.
        if (!from.isNullOrEmpty()) {
            onClickEvent(from, 3)
        }
    }

    /**
     * 开通会员按钮
     * 埋点类型：曝光
     */
    @JvmStatic
    fun onMemberOpenExposureEvent(context: Context?, from: String?) {
        if (!from.isNullOrEmpty()) {
            onExposureEvent(from, 3)
        }
    }

    /**
     * 道具-立即购买 按钮
     * 埋点类型：点击
     */
    @JvmStatic
    fun onPropBuyClickEvent(from: String?) {
        if (!from.isNullOrEmpty()) {
            onClickEvent(from, 2)
        }
    }

    /**
     * 道具-立即购买 按钮
     * 埋点类型：曝光
     */
    @JvmStatic
    fun onPropBuyExposureEvent(from: String?) {
        if (!from.isNullOrEmpty()) {
            onExposureEvent(from, 2)
        }
    }

    /**
     * 充值中心点击
     * 埋点类型：点击
     */
    @JvmStatic
    fun onRechargeClickEvent(from: String?) {
        if (!from.isNullOrEmpty()) {
            onClickEvent(from, 1)
        }
    }


    /**
     * 充值中心曝光
     */
    @JvmStatic
    @JvmOverloads
    fun onRechargeExposureEvent(
        context: Context?,
        from: String?,
        analysys: Boolean = true
    ) {
        if (!from.isNullOrEmpty()) {
            onExposureEvent(from, 1)
        }
    }

}
