/*
 * Requests the app set id from Play services only when CommonHelper holds no cached value, and
 * writes it to that cache once the asynchronous task succeeds.
 */
package com.quasaro.cato.utils.ad

import android.content.Context

import com.quasaro.cloudgame.utils.CommonHelper
import com.google.android.gms.appset.AppSet

object AppSetIdUtils {

    fun getAppSetId(context: Context) {
        val appSetIdStr = CommonHelper.getAppSetIdStr()
        if (appSetIdStr.isNullOrEmpty()) {
            // Failures are ignored; the cached app set id simply stays empty
            runCatching {
                val client = AppSet.getClient(context)
                // This returns before the id arrives, so code that reads the cache right after the
                // call may still find it empty.
                client.getAppSetIdInfo().addOnSuccessListener { info ->
                    CommonHelper.updateAppSetIdStr(info.id)
                }.addOnFailureListener { _ ->
                }
            }
        }
    }
}
