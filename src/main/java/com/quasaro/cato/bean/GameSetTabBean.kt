/*
 * Mutable tab entry with a name, an integer type and a selection flag.
 */
package com.quasaro.cato.bean

data class GameSetTabBean(
    var name: String = "",
    var tabType: Int = 0,
    var selected: Boolean = false
)
