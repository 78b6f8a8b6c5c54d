/*
 * Pairs an integer code with a title; only isSmall can change.
 */
package com.quasaro.cato.bean

data class GameScreenTypeBean(
    val code: Int,
    val title: String,
    var isSmall: Boolean = false
)
