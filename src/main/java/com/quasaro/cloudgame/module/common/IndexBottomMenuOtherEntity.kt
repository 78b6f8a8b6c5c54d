/*
 * Holds the menu name's colour strings for the before and after states, nested under other_data.
 */
package com.quasaro.cloudgame.module.common

import com.google.gson.annotations.SerializedName

data class IndexBottomMenuOtherEntity constructor(
    @SerializedName("name_colour_before")
    val nameColourBefore: String? = null,
    @SerializedName("name_colour_after")
    val nameColourAfter: String? = null
)
