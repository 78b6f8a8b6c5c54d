/*
 * Row type codes for the game detail list, numbered 1 to 4.
 */
package com.quasaro.cato.bean

object GameDetailV2Type {
    const val GAME_LIST = 1
    const val GAME_REVIEW_TIP = 2
    const val GAME_REVIEW_TITLE = 3
    const val GAME_REVIEW_LIST = 4
}
