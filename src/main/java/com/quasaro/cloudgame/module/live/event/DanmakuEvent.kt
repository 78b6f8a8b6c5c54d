/*
 * Event carrying optional text content, which is null when built with no argument.
 */
package com.quasaro.cloudgame.module.live.event

class DanmakuEvent(
    val content: String? = null
)
