/*
 * Gson maps the text, text_color and img keys here; text and textColor are read-only, and img can
 * be changed.
 */
package com.quasaro.cato.bean

import com.google.gson.annotations.SerializedName

data class LocalServerEntity(
    @SerializedName("text")
    val text: String ?  =  null,
    @SerializedName("text_color")
    val textColor: String ?   = null,
    @SerializedName("img")
    var img: String ?  =  null
)
