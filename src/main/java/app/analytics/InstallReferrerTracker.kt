/*
 * Reads the install referrer once through the Play Install Referrer client. A non-empty referrer
 * string goes to the caller's callback, and the referrer is logged to Firebase Analytics as a
 * campaign_details event. One shared tracker comes from getInstance. connect builds a client only
 * while none is held, so calls made while a client exists do nothing. After a successful read, or
 * an exception during it, disconnect ends and clears the client, which lets a later connect start
 * again.
 */
package app.analytics

import android.content.Context
import android.os.Bundle
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics

class InstallReferrerTracker {

    private val sourceName = "GoogleInstall"

    /**
     * Null means no client is held. connect checks this field to decide whether to build and start
     * a new client.
     */
    private var referrerClient: InstallReferrerClient? = null
    /**
     * Counts service disconnections since the last OK setup. It is reset to zero only when a setup
     * finishes with OK.
     */
    private var retryCount = 0

    /**
     * Метод для запуск получения campaign из Install Referrer API
     *
     * @param context Контекст приложения
     * @param callback Функция (которая вызывается) при получении campaign
     */
    fun connect(context: Context, callback: ((String?) -> Unit)?) {
        if (referrerClient == null) {
            referrerClient = InstallReferrerClient.newBuilder(context).build()

            referrerClient?.startConnection(object : InstallReferrerStateListener {
                override fun onInstallReferrerServiceDisconnected() {
                    // The counter is pre-incremented, so disconnects one to four reconnect with
                    // the same listener and the fifth stops retrying.
                    if (++retryCount < 5) {
                        referrerClient?.startConnection(this)
                    }
                }
                override fun onInstallReferrerSetupFinished(responseCode: Int) {
                    // A non-OK code neither calls the callback nor clears the client, so the
                    // client stays held until disconnect runs.
                    if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                        retryCount = 0
                        try {
                            val details = referrerClient?.installReferrer
                            val referrerUrl = details?.installReferrer
                            val clickTimestamp = details?.referrerClickTimestampSeconds
                            val installBeginTimestamp = details?.installBeginTimestampSeconds

                            referrerUrl?.let {
                                // A null or empty referrer skips the callback, but the
                                // campaign_details event below is still logged.
                                val campaign = it.takeIf { it.isNotEmpty() }
                                campaign?.let { callback?.invoke(it) }
                            }

                            // The fixed source and medium values go with every event, and
                            // putString stores a null referrer as null.
                            Firebase.analytics.logEvent("campaign_details", Bundle().apply {
                                putString("source", "google")
                                putString("medium", "paid")
                                putString("campaign", referrerUrl)
                            })

                            // Clearing the client here lets a later connect start fresh. An
                            // exception above reaches the catch, which clears the client too.
                            disconnect()
                        } catch (_: Exception) {
                            disconnect()
                        }
                    }
                }
            })
        }
    }

    // Закрываем
    fun disconnect() {
        // endConnection runs only on a client that reports ready, but the reference is cleared in
        // every case.
        referrerClient?.takeIf { it.isReady == true }?.endConnection()
        referrerClient = null
    }

    companion object {
        @Volatile private var instance: InstallReferrerTracker? = null
        fun getInstance(): InstallReferrerTracker {
            // Volatile plus a second null check inside synchronized make concurrent first calls
            // share one instance.
            return instance ?: synchronized(this) {
                instance ?: InstallReferrerTracker().also { instance = it }
            }
        }
    }
}
