/*
 * A Gson-mapped holder for a custom message's extra fields, the user ornament and the bubble URL.
 * Both default to null when the JSON omits them.
 */
package com.quasaro.cloudgame.module.imsdk.message

import com.quasaro.cloudgame.module.live.ornament.UserCommOrnament
import com.google.gson.annotations.SerializedName

data class CloudCustomMsgBean(
        @SerializedName("ornament")
        var ornament:UserCommOrnament? = null,
        @SerializedName("bubble_url")
        var bubbleUrl:String? = null,
)
