/*
 * Plain pair of name and language strings, both empty by default.
 */
package com.quasaro.cato.bean

data class LanguageBean(
    var name:String = "",
    var language:String = ""
)
