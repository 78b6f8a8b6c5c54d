/*
 * Gson model of a one-off payment method, with its name, transaction mode, currencies, country
 * codes, card schemes and display logo and name.
 */
package com.quasaro.cato.bean

import com.google.gson.annotations.SerializedName

data class Oneoff(
    val name: String = "",
    @SerializedName("transaction_mode")
    val transactionMode: String = "",
    val flows: List<Any>?,
    @SerializedName("transaction_currencies")
    val transactionCurrencies: List<String>?,
    @SerializedName("country_codes")
    val countryCodes: List<String>?,
    val active: Boolean?,
    @SerializedName("card_schemes")
    val cardSchemes: List<CardScheme>?,
    val logo :String ="",
    @SerializedName("show_name")
    val showName :String = ""
)
