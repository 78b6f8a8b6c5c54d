package com.quasaro.cloudgame.module.index.entity

/**
 * @className Discovers
 */
data class Discovers(
    var key: String? = "",
    var name: String? = "",
    var firstItem: Boolean = false,
    var finalItem: Boolean = false,
    var selected: Boolean = false
)
