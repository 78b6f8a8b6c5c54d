package com.quasaro.cloudgame.event

/**
 * 游戏操作超时事件对象
 * */
class GameActionTimeOutEvent
