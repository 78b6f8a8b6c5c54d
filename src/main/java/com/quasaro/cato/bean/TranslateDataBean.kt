/*
 * Nested payload whose game_content JSON key maps to gameContent.
 */
package com.quasaro.cato.bean

import com.google.gson.annotations.SerializedName

data class TranslateDataBean(
    @SerializedName("game_content")
    val gameContent: String = ""
)
