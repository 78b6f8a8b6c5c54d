/*
 * Holds one purchase record as mutable properties, each defaulting to an empty string, zero or
 * false.
 */
package com.quasaro.catologinlibrary.bean

/**
 * Every parameter has a default, so a no-argument constructor exists.
 */
data class GooglePayBackBean(
    var orderId: String = "",
    var packageName: String = "",
    var productId: String = "",
    var purchaseTime: Long = 0,
    var purchaseState: Int = 0,
    var purchaseToken: String = "",
    var quantity: Int = 0,
    var autoRenewing: Boolean = false,
    var acknowledged: Boolean = false,
    var productType: String = ""
)
