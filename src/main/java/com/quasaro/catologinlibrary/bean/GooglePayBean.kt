/*
 * Carries purchase details entirely as strings, so even the flag, time, quantity and fee fields
 * default to an empty string rather than false or zero.
 */
package com.quasaro.catologinlibrary.bean

data class GooglePayBean (var orderId: String = "",//订单号
                              var acknowledged: String = "",
                              var userId: String = "",
                              var totalFee: String = "",//用户支付的总金额
                              var productId :String = "",//购买商品的id
                              var purchaseTime : String = "",//发起购买的时间
                              var purchaseToken : String = "",
                              var quantity : String = "")
