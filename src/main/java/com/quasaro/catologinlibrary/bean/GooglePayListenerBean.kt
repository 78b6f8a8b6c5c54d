/*
 * Pairs a string tag with a nullable status listener that defaults to null.
 */
package com.quasaro.catologinlibrary.bean

import app.googlepay.GooglePayManager

data class GooglePayListenerBean(var tag: String = "", var googlePayStatusListener: GooglePayManager.GooglePayStatusListener? = null )
