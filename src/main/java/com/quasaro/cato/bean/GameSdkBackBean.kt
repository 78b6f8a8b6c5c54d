/*
 * Mutable record of frame size as Ints, delay and packetLoss as strings.
 */
package com.quasaro.cato.bean

data class GameSdkBackBean(
    var frameWidthReceived: Int = 0,
    var frameHeightReceived: Int = 0,
    var delay: String = "0",
    var packetLoss: String = "0"
)
