package com.quasaro.cato.service

import android.app.ActivityManager
import android.content.Context

/**
 * Service state checks.
 */
object ServiceUtils {

    /**
     * Whether a service of this app with the given simple class name (e.g. "CatoService") is
     * running.
     */
    @Suppress("DEPRECATION")
    fun isServiceRunning(context: Context, serviceName: String): Boolean {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return false
        return activityManager.getRunningServices(Int.MAX_VALUE).orEmpty().any { info ->
            info.service.packageName == context.packageName && info.service.className.substringAfterLast('.') == serviceName
        }
    }
}
