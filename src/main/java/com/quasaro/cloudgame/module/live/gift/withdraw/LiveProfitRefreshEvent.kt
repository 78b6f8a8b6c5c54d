package com.quasaro.cloudgame.module.live.gift.withdraw

/**
 *  Desc: 刷新用户余额电量，同时支持兑换IC币
 */
class LiveProfitRefreshEvent
