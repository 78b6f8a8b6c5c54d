package com.quasaro.cloudgame.event

/**
 * 充值结果
 */
class DiamondRechargedResultEvent
