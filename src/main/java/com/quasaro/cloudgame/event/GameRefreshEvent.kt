/*
 * Event carrying a single nullable string type, unlike the integer-typed events nearby.
 */
package com.quasaro.cloudgame.event

class GameRefreshEvent(val type: String?)
