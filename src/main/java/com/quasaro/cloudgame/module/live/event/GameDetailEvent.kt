/*
 * Event whose show flag defaults to true. gameId is declared in the body, so equals and copy
 * ignore it.
 */
package com.quasaro.cloudgame.module.live.event

data class GameDetailEvent(
    val show: Boolean = true,
    val gameKey: String? = null
) {
    var gameId: String? = null
}
