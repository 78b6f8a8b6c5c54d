/*
 * Gson maps one blacklist entry's snake_case JSON keys onto these string fields, each defaulting
 * to an empty string.
 */
package com.quasaro.cato.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops shrinking from removing or renaming this class and its members, which
 * reflection-based parsing looks up.
 */
@Keep
data class BlackListDataBean (
    @SerializedName("id")
    val id : String = "",
    @SerializedName("user_id")
    val userId : String = "",
    @SerializedName("user_key")
    val userKey : String = "",
    @SerializedName("table_id")
    val tableId : String = "",//游戏桌id
    @SerializedName("table_type")
    val tableType : String = "",//游戏玩法id
    @SerializedName("updated_at")
    val updatedAt : String = "",
    @SerializedName("game_content")
    val gameContent : String = "",//游戏规则
)
