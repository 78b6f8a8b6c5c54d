/*
 * Maps one JSON user record into Kotlin fields, each bound to its snake_case key through
 * @SerializedName. Most fields are nullable vals that default to an empty string or zero. userId
 * and userTypeArr are vars, so they can be reassigned after parsing. pay_amount is typed as a
 * string, while pay_count, play_game_time and play_game_count are integers.
 */
package com.quasaro.cato.bean

import com.google.gson.annotations.SerializedName

/**
 * userTypeArr is the only non-nullable field. Because every parameter has a default, Kotlin also
 * emits a no-argument constructor.
 */
data class UsersYgPropertiesDataBean(@SerializedName("user_id") var userId: String? = "",
                                     @SerializedName("user_key") val userKey: String? = "",
                                     @SerializedName("username") val userName: String? = "",
                                     @SerializedName("register_country") val registerCountry: String? = "",
                                     @SerializedName("register_channel") val registerChannel: String? = "",
                                     @SerializedName("register_parent_channel") val registerParentChannel: String? = "",
                                     @SerializedName("register_date") val registerDate: String? = "",
                                     @SerializedName("pay_count") val payCount: Int? = 0,
                                     @SerializedName("pay_amount") val payAmount: String? = "",
                                     @SerializedName("play_game_time") val playGameTime: Int? = 0,
                                     @SerializedName("play_game_count") val playGameCount: Int? = 0,
                                     @SerializedName("user_type") val userType: String? = "",
                                     @SerializedName("user_type_arr") var userTypeArr: List<String> = ArrayList(),
                                     @SerializedName("user_level") val userLevel: String? = "")
