/*
 * Groups the strings for confirming one payment, such as name, price, order number, pay key and
 * discount, all mutable and empty by default.
 */
package com.quasaro.cato.bean

data class PaymentMethodConfirmBean(
    var name: String = "",
    var price: String = "",
    var type: String = "",
    var stayTotalTime: String = "",
    var paymentMethod: String = "",
    var orderNumber: String = "",
    var payKey: String = "",
    var discount: String = "",
    var lanlatiaItemPayKey: String = "",
)
