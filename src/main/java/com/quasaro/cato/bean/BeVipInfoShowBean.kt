/*
 * Holds a user id paired with a timestamp, defaulting to empty and zero.
 */
package com.quasaro.cato.bean

data class BeVipInfoShowBean(
    var timestamp:Long = 0L,
    var userId:String = "",
)
