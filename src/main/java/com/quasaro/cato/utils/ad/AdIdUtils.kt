/*
 * Fetches the Google advertising id on the IO dispatcher, and only when CommonHelper has no id
 * cached yet, then stores the result back through CommonHelper.
 */
package com.quasaro.cato.utils.ad

import android.content.Context

import com.quasaro.cloudgame.utils.CommonHelper
import com.google.android.gms.ads.identifier.AdvertisingIdClient

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object AdIdUtils {

    suspend fun getGoogleAdId(context: Context){
        val adIdStr = CommonHelper.getAdIdStr()
        if (adIdStr.isNullOrEmpty()){
            withContext(Dispatchers.IO){
                // Failures are ignored; the cached ad id simply stays empty
                runCatching {
                    val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
                    val adId = adInfo.id
                    // A null id is stored as an empty string, so a later call will see an empty
                    // cache and query Play services again.
                    CommonHelper.updateAdIdStr(adId ?: "")
                }
            }
        }
    }
}
