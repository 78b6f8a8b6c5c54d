/*
 * Data-free event class; receivers can tell it apart only by its class.
 */
package com.quasaro.cloudgame.event

class GameStopEvent
