/*
 * Data-class event with one required show flag, so two instances are equal when their flags match.
 */
package com.quasaro.cloudgame.module.live.event

data class DanmuStatusChangeEvent(
    val show: Boolean
)
