/*
 * Single configuration entry that maps a key to a name, a plain description and a rich
 * description, each defaulting to empty.
 */
package com.quasaro.cato.bean

import com.google.gson.annotations.SerializedName

data class SystemNounConfigListBean(
    @SerializedName("key") var key: String = "",
    @SerializedName("name") var name: String = "",
    @SerializedName("describe") var describe: String = "",
    @SerializedName("rich_describe") var richDescribe: String = ""
)
