/*
 * Copies a non-empty event parameter map into a new LinkedHashMap, keeping its iteration order.
 */
package com.quasaro.cloudgame.module.statistics

import android.content.Context

object AnalysysManager {

    fun track(context: Context?, event: String, params: Map<String, Any>? = null) {
        val p = LinkedHashMap<String, Any>()
        params?.takeIf { it.isNotEmpty() }?.let { p.putAll(it) }
    }
}
