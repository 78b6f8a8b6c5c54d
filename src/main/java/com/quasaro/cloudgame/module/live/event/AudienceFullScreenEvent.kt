/*
 * Event object carrying a mutable close flag, which is false unless set.
 */
package com.quasaro.cloudgame.module.live.event

class AudienceFullScreenEvent(
    var close: Boolean = false
)
