package com.quasaro.cloudgame.module.live.gift.withdraw

import com.google.gson.annotations.SerializedName

/**
 *  Desc: 兑换IC币信息
 */
data class BeansExchangeInfo(    //可兑换ｉｃ币
        @SerializedName("can_exchange_beans")
        val canExchangeBeans: Int = 0,
        //不可兑换ｉｃ币
        @SerializedName("can_not_exchange_beans")
        val canNotExchangeBeans: Int = 0,
        //最小兑换额度
        @SerializedName("beans_exchange")
        val beansExchange: Int = 0,
        //说明
        @SerializedName("exchange_desc")
        val exchangeDesc: String? = null,
        //总ＩＣ币
        @SerializedName("total_beans")
        val totalBeans: Int = 0,
)
