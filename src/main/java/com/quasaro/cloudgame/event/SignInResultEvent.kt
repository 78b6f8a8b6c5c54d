package com.quasaro.cloudgame.event

/**
 * 用于扩展其他充值中心入口，签到返回的对象
 */
class SignInResultEvent
