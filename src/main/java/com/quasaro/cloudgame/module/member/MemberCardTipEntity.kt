/*
 * Gson-mapped title and content pair; either stays null when its JSON key is absent.
 */
package com.quasaro.cloudgame.module.member

import com.google.gson.annotations.SerializedName

data class MemberCardTipEntity(
    @SerializedName(value = "title")
    val title: String? = null,
    @SerializedName(value = "content")
    val content: String? = null
)
