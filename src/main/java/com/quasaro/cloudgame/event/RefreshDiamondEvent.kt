package com.quasaro.cloudgame.event

import com.quasaro.cloudgame.module.user.UserAccountManager

/**
 * 账户刷新
 */
class RefreshDiamondEvent(val data: UserAccountManager.UserAccount? = null)
