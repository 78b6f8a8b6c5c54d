/*
 * Callback that receives an integer scroll offset.
 */
package com.quasaro.cloudgame.module.index

//滑动监听
interface IndexScrollListener {
    fun onScrolled(offset: Int)
}
