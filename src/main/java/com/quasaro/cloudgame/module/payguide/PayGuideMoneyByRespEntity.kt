/*
 * Wraps a payment response in a status code, a message and optional payment data.
 */
package com.quasaro.cloudgame.module.payguide

import com.google.gson.annotations.SerializedName

data class PayGuideMoneyByRespEntity(
		@SerializedName("status")
		val status: Int = 0,

		@SerializedName("msg")
		val msg: String? = null,

		@SerializedName("data")
		val data: PayGuideMoneyByEntity? = null
)
