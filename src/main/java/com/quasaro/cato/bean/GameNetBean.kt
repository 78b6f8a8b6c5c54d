/*
 * Mutable holder whose fields are all strings, with defaults such as "0.00%".
 */
package com.quasaro.cato.bean

data class GameNetBean (
    var scId: String = "",
    var  network: String = "0",
    var delay: String = "0",
    var frameRate: String = "0",
    var packetLoss: String = "0.00%"
)
