package com.quasaro.cloudgame.module.index.entity

/**
 * @className Discovers
 */
data class Discovers(
    var key: String? = "",
    var name: String? = "",
    var isFirstItem: Boolean = false,
    var isFinalItem: Boolean = false,
    var isSelected: Boolean = false
)
