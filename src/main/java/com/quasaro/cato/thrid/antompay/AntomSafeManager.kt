/*
 * Caches the apdidToken string that ApdidClient returns for the "CARD" key. initSecurity has to
 * run first: it sets isInit and then calls initToken, whose success callback sets isInitToken and
 * fills apdidToken. getApdidToken retries the fetch only when the cache is empty and both flags
 * are set. Every failure is swallowed.
 */
package com.quasaro.cato.thrid.antompay

import android.content.Context
import l2.ApdidClient

object AntomSafeManager {
    var apdidToken: String = ""
    var isInit: Boolean = false
    var isInitToken: Boolean = false

    /**
     * A null result makes the !! throw inside the try, so apdidToken keeps its previous value.
     */
    fun getTokenResult() {
        try {
            apdidToken = ApdidClient.getResult("CARD")!!.apdidToken
        } catch (e: Throwable) {
        }
    }

    fun initSecurity(context: Context) {
        try {
            if (ApdidClient.isInitialized(context, "CARD")) {
                isInit = true
                initToken()
            }
        } catch (e: Throwable) {
        }
    }

    fun initToken() {
        try {
            ApdidClient.requestToken("CARD") { success, _, _ ->
                if (success) {
                    isInitToken = true
                    getTokenResult()
                }
            }
        } catch (e: Throwable) {
        }
    }

    fun getApdidToken(context: Context): String {
        try {
            if (apdidToken.isEmpty() && isInit && isInitToken) {
                getTokenResult()
            }
        } catch (e: Throwable) {
        }
        // Empty is returned until a fetch succeeds.
        return apdidToken
    }
}
