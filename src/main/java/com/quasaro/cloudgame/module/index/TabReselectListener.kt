/*
 * Callback that a tab's content implements so that reselecting the tab can refresh it.
 */
package com.quasaro.cloudgame.module.index

interface TabReselectListener {
    fun onTabSelectToRefresh()
}
