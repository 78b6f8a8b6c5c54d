/*
 * A callback that receives the new game id, which may be null.
 */
package com.quasaro.cloudgame.module.game

interface GameDetailTabRefreshListener {
    fun onGameChanged(gameId: String?)
}
