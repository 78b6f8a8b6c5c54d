/*
 * Type values for LoginEvent; its default type of 0 matches neither constant.
 */
@file:JvmName("LoginEventKt")

package com.quasaro.cloudgame.event

const val LOGIN_EVENT_TYPE_LOGOUT = 1

const val LOGIN_EVENT_TYPE_LOGIN = 2
