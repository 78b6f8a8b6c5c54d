/*
 * Gson-mapped holder for a beans count. A missing beans key leaves it at 0.
 */
package com.quasaro.cloudgame.module.live.gift.entity

import com.google.gson.annotations.SerializedName

data class ExchangeCoinEntity(
    @SerializedName("beans")
    val beans: Int = 0
)
