/*
 * Gift recipient record with no SerializedName annotations.
 */
package com.quasaro.cloudgame.module.live.gift.entity

/**
 * index defaults to 0.
 */
data class GiftReceiverEntity(
    val userKey: String? = null,
    val avatar: String? = null,
    val userName: String? = null,
    val index: Int = 0
)
