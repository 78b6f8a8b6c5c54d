/*
 * Mutable holder for one game entry; id defaults to -1 when unset.
 */
package com.quasaro.cato.bean

data class AdGamePlayerListBean(
    var id: Int = -1,
    var gameId: String = "",
    var gameImage: String = "",
    var gameUnImage: Int = 0,
    var isSelect: Boolean = false,
    var showAnimalNum: Int = 0,
)
