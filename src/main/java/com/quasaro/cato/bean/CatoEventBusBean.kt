/*
 * Carries an event-bus message as a type tag, a text message and a mutable list of strings, all
 * empty by default.
 */
package com.quasaro.cato.bean

data class CatoEventBusBean(
    var type: String = "",
    var message: String = "",
    var dataList: MutableList<String> = ArrayList()
)
