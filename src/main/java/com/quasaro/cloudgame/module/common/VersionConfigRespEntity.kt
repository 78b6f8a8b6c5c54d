/*
 * Wraps VersionConfigEntity in a status and msg envelope; data stays null when the response
 * carries no payload.
 */
package com.quasaro.cloudgame.module.common

import com.google.gson.annotations.SerializedName

data class VersionConfigRespEntity (
        @SerializedName("status")
        var status: Int = 0,
        @SerializedName("msg")
        var msg: String? = null,
        @SerializedName("data")
        val data: VersionConfigEntity? = null)
