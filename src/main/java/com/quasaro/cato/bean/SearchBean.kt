/*
 * Mutable fields that all have defaults; isVip and isLocalServer are Ints starting at 0 and 2.
 */
package com.quasaro.cato.bean

data class SearchBean(
    var id: String = "",
    var name: String = "",
    var img: String = "",
    var dec: String = "",
    var hasGameLabels: List<String>? = null,
    var isVip: Int = 0,
    var isLocalServer: Int = 2


) {

}
