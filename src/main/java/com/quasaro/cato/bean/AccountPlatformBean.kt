/*
 * Holds a status code, a message and an optional list of PlatformBean entries; every property has
 * a default, so an instance can be made with no arguments.
 */
package com.quasaro.cato.bean

data class AccountPlatformBean(
    var status: Int = 0,
    val msg: String = "",
    val data: MutableList<PlatformBean>? = null,
)
