/*
 * Request type codes for checking whether joining or creating a room is allowed.
 */
@file:JvmName("JoinOrCreateRoomParamsKt")

package com.quasaro.cloudgame.module.live.model

const val CHECK_JOIN_OR_CREATE_TYPE_JOIN = 1
const val CHECK_JOIN_OR_CREATE_TYPE_CREATE = 2
