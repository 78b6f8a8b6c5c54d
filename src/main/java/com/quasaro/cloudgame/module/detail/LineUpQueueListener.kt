/*
 * Callback interface with one method returning an Int level and four Unit methods reporting user
 * actions.
 */
package com.quasaro.cloudgame.module.detail

interface LineUpQueueListener {
    fun getCurrentGsLevel(): Int
    fun onQuitQueue()
    fun onBuyMemberCard(from: String?, payGuideRemark: String?)
    fun onRechargeDiamond(from: String?)
    fun onDialogCollapsed()
}
