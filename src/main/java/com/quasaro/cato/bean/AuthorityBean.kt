package com.quasaro.cato.bean

import com.google.gson.annotations.SerializedName

/**
 * One subscription benefit: its icon and name.
 */
data class AuthorityBean(
    @SerializedName("logo")
    var logo: String = "",
    @SerializedName("name")
    var name: String = "",
    var describe: String = "",
    @SerializedName("key") var key: String = "",
    @SerializedName("val") var valBean: String = "",
)
