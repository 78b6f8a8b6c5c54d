/*
 * Pairs a payment type with a raw status code from the payment result.
 */
package com.quasaro.cloudgame.event

/**
 * 支付结果
 * */
class PayResultEvent(val payType : Int,val status: Int) {
    /**
     * Only status 1 counts as success; every other value reads as failure.
     */
    val isSucceed get() = status == 1
}
