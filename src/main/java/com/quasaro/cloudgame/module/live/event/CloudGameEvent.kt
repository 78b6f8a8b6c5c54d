/*
 * Event carrying one required, read-only closeRoom flag with no default.
 */
package com.quasaro.cloudgame.module.live.event

class CloudGameEvent(
    val closeRoom: Boolean
)
