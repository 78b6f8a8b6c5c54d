/*
 * Pairs a game identifier string with its remind text, both mutable.
 */
package com.quasaro.cato.bean

data class GamingNoticeBean(
    var gameId: String = "",
    var remind: String = ""
)
