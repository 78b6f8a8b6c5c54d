/*
 * Holds one subscription product's identifiers and pricing as display strings and micro-unit
 * amounts.
 */
package com.quasaro.catologinlibrary.bean

/**
 * Every field has a default, so a no-argument instance has empty strings and zeros; the micros
 * fields use the billing convention of millionths, so 4,990,000 means 4.99 in priceCurrencyCode.
 */
data class GoogleProductBean(
    var name: String = "",
    var productPosition: Int = 0,
    var productId: String = "",
    // 指定的基础套餐ID
    var basePlanId: String = "",
    // 获取首次年度价格，无折扣
    var firstPrice: String = "",
    // 首年折扣/立即支付价格(也就是我们列表显示的价格)
    var formattedPrice: String = "",
    // 复购模式
    var recurrenceMode: String = "",
    // 价格货币代码
    var priceCurrencyCode: String = "",
    // 价格 (商品originalJson下offerDetails的pricingPhases下pricingPhaseList下的[1]的priceAmountMicros)
    var priceAmountMicros: Long = 0L,
    // 价格 (商品originalJson下offerDetails的pricingPhases下pricingPhaseList下的[0]的priceAmountMicros)
    var priceFirstAmountMicros: Long = 0L
)
