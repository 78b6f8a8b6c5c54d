package com.quasaro.cato.ui.login.logintype

/**
 * Login type identifiers; TYPE_GOOGLE matches the sign-up analytics tag "google".
 */
const val TYPE_GOOGLE = "google"

const val TYPE_EMAIL = "email"

const val TYPE_FACEBOOK = "facebook"

const val TYPE_TIKTOK = "tiktok"
