package com.quasaro.cato.ui.login.login

/**
 * 输入连框正常状态
 * **/
const val INPUT_NORMAL = "input_normal"

/**
 * 输入连框正输入状态
 * **/
const val INPUT_ENTERING = "input_entering"

/**
 * 输入连框错误状态
 * **/
const val INPUT_ERROR = "input_error"

/**
 * Login channel names, compared as plain strings.
 */
const val TYPE_GOOGLE = "google"
const val TYPE_TIKTOK = "tiktok"
const val TYPE_FACEBOOK = "facebook"
const val TYPE_EMAIL = "email"

/**
 * Email login by password or by verification code.
 */
const val LOGIN_TYPE_PWD = "pwd"
const val LOGIN_TYPE_CODE = "code"
