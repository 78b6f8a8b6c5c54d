/*
 * Jump target mapped by Gson: jump_type, jump_page and extra use explicit keys, while title, url
 * and jump_id match their property names.
 */
package com.quasaro.cato.bean

import com.google.gson.annotations.SerializedName

data class MessageJump(
    var title:String = "",
    @SerializedName("jump_type")
    var jumpType:String = "",
    @SerializedName("jump_page")
    var jumpPage:String = "",
    @SerializedName("extra")
    var extra:String ? = null,
    var url:String  = "",
    var jump_id:String = ""
)
