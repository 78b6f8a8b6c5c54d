package com.quasaro.cato.bean

import com.google.gson.annotations.SerializedName

//[{"lang_key":"en","name":"ENGLISH","name_cn":"英语（ENGLISH）","device_code":"en"}]
data class CatoConfigLangBean(
    @SerializedName("lang_key")
    val langKey: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("name_cn")
    val nameCn: String = "",
    @SerializedName("device_code")
    val deviceCode: String = ""
)
