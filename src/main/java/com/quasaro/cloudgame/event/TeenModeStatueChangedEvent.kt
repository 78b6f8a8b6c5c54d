package com.quasaro.cloudgame.event

/**
 * 用于未成年模式状态切换时通知部分首页界面刷新用
 */
class TeenModeStatueChangedEvent
