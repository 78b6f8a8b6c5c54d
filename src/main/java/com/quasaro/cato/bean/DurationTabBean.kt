/*
 * Holds a mutable name and integer type pair, which default to empty and zero.
 */
package com.quasaro.cato.bean

data class DurationTabBean(
    var name: String = "",
    var type: Int = 0
)
