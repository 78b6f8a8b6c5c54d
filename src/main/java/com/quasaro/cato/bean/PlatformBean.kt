/*
 * Pairs a platform id with its name, both mutable strings that start empty.
 */
package com.quasaro.cato.bean

data class PlatformBean constructor(
    var id: String = "",
    var name: String = "",
)
