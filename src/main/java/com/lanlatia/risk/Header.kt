/*
 * Pairs a header field name with its value.
 */
package com.lanlatia.risk

data class Header(val field: String, val value: String)
