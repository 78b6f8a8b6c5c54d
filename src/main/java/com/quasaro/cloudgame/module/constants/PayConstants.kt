/*
 * Holds the payment channel keys, the numeric pay type codes, the result status codes and the QQ
 * payment refresh delay.
 */
package com.quasaro.cloudgame.module.constants

/**
 * 支付相关常量
 */
object PayConstants {

    const val PAY_KEY_WECHAT = "wechat"

    const val PAY_KEY_QQ = "qq"

    /**
     * Pay type codes run 1, 2, 4, 5, 6 with no 3, and each must stay distinct.
     */
    const val PAY_TYPE_WX_PAY = 1

    const val PAY_TYPE_ALI_PAY = 2

    const val PAY_TYPE_PAYPAL = 4

    const val PAY_TYPE_DIAMOND = 5

    const val PAY_TYPE_QQ_PAY = 6

    const val PAY_RESULT_STATUS_SUCCEED = 1

    const val PAY_RESULT_STATUS_FAILED = 0

    const val PAY_RESULT_STATUS_CANCEL = -1


    /**
     * QQ 支付后的刷新延时时间
     */
    const val QQ_PAY_REFRESH_DELAY = 1800L
}
