package com.quasaro.cloudgame.event

/**
 * 用于扩展其他充值中心入口实现签到的事件对象
 */
class SignInEvent
