package com.quasaro.cato.utils.jump

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Links a web page cannot handle itself (e.g. an .apk download) go to another app.
 */
object WebJumpUtils {

    /**
     * Opens url in the system's browser or handler. Does nothing when no app can open it.
     */
    fun openWebFallback(context: Context, url: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (_: ActivityNotFoundException) {
        }
    }
}
