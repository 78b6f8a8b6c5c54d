package com.quasaro.cloudgame.event

/**
 * 用户系统，事件通知对象
 * */
class UserSystemEvent(val type: Int)
