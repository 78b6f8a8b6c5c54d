/*
 * Declares the integer VIP status codes compared against UserAccount.vipStatus.
 */
package com.quasaro.cloudgame.module.user

private const val TAG = "UserAccountManager"
const val USER_VIP_STATUS_EXPIRED = 0
const val USER_VIP_STATUS_VALIDITY = 1
const val USER_VIP_STATUS_NOT_AVAILABLE = 2
