package com.quasaro.cloudgame.module.user.friend

/**
 * Callbacks the batch delegate uses for progress dialogs, blacklist success, mode changes and
 * prompt choice.
 */
interface UserBatchActionView {

    fun showProgressDialog()
    fun dismissProgressDialog()
    fun onBlackUserSucceed()
    val actionType: Int
    fun onBatchActionChanged(isSelectedAll: Boolean, isInBatchActionMode: Boolean)
}
