/*
 * Holds two lists, one-off and recurring entries, either of which may be null.
 */
package com.quasaro.cato.bean

data class Data(
    val oneoff: List<Oneoff>?,
    val recurring: List<Recurring>?
)
