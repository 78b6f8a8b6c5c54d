/*
 * Holds a mutable device token ID, which starts as an empty string.
 */
package com.quasaro.cato.bean

data class AntomSafeBean(
    var deviceTokenId: String = "",
)
