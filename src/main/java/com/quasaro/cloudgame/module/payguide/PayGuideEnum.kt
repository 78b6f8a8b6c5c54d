/*
 * Lists the pay guide kinds, each with a string key and a private description that the enum never
 * reads.
 */
package com.quasaro.cloudgame.module.payguide

enum class PayGuideEnum(val key: String, private val desc: String) {
    NONE("none", ""),
    NORMAL_QUEUE("normalQueue", "普通队列引导"),
    VIP_QUEUE("vipQueue", "会员队列引导"),
    VIP_UPGRADE("vipUpgrade2", "会员升级引导V2.0"),
    VIP_RENEW("vipRenew", "会员续费引导"),
    COINS_RECHARGE("coinsRecharge", "鲸钻充值续费");
}
