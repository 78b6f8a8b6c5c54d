package com.quasaro.cloudgame.event

/**
 * 支付引导事件对象
 */
class PayGuideEvent(val type: Int = 0)
