/*
 * Pairs a string id with an integer status, defaulting to empty and 0.
 */
package com.quasaro.cato.bean

data class StatusBean
    (

    var id: String = "",

    var status: Int = 0
)
