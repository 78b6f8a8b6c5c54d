/*
 * Wraps a pay guide response in a status code, a message and optional config data.
 */
package com.quasaro.cloudgame.module.payguide

import com.google.gson.annotations.SerializedName

data class PayGuideRespEntity(
		@SerializedName("status")
		val status: Int = 0,

		@SerializedName("msg")
		val msg: String? = null,

		@SerializedName("data")
		val data: PayGuideDataEntity? = null
)
