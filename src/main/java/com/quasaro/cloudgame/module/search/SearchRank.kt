/*
 * Gson model holding a rank's id and name, each defaulting to empty.
 */
package com.quasaro.cloudgame.module.search

import com.google.gson.annotations.SerializedName

class SearchRank(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("name")
    val name: String = "",
)
