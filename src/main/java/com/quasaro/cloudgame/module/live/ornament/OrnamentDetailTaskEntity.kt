/*
 * The task tied to an ornament detail through its task key. The JSON key btn is read into btnText,
 * and missing numeric keys default to 0.
 */
package com.quasaro.cloudgame.module.live.ornament

import com.google.gson.annotations.SerializedName

data class OrnamentDetailTaskEntity(
    @SerializedName(value = "id")
    val id: Int = 0,
    @SerializedName(value = "task")
    val task: String? = null,
    @SerializedName(value = "term_of_validity")
    val termOfValidity: String? = null,
    @SerializedName(value = "btn")
    val btnText: String? = null,
    @SerializedName(value = "status")
    val status: Int = 0,
    @SerializedName(value = "task_get_id")
    val taskGetId: Int = 0
)
