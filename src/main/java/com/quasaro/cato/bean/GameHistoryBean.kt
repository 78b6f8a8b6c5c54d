/*
 * Holds a game history response that Gson parses by field name: a status code, a message and a
 * list of history entries.
 */
package com.quasaro.cato.bean

import com.google.gson.annotations.SerializedName

data class GameHistoryBean(

	@field:SerializedName("status")
	val status: Int = 0,

	@field:SerializedName("msg")
	val msg: String? = null,

	@field:SerializedName("data")
	val data: List<GameHistoryDataBean>? = null
)
