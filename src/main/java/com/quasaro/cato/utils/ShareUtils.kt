/*
 * Shares a URL to a chosen messaging or social app. Each share method first probes PackageManager
 * for the app's package name. If the app is found, it launches either an ACTION_SEND text intent
 * bound to that package or an ACTION_VIEW deep link. The result goes back through the block
 * callback: true once startActivity has returned, or false after a toast when the app is missing
 * or, in the methods that catch, when something throws. The object holds no mutable state.
 */
package com.quasaro.cato.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import toast.ToastUtils2

object ShareUtils {
    // WhatsApp package name
    const val WHATSAPP_PACKAGE_NAME = "com.whatsapp"

    // Telegram package name
    const val TELEGRAM_PACKAGE_NAME = "org.telegram.messenger"
    /**
     * This is an alternative Telegram package. shareUrlToTelegram accepts it when the main package
     * is absent.
     */
    const val TELEGRAM_PACKAGE_NAME_WEB = "org.telegram.messenger.web"

    // Discord package name
    const val DISCORD_PACKAGE_NAME = "com.discord"
    // Instagram package name
    const val INSTAGRAM_PACKAGE_NAME = "com.instagram.android"

    // Facebook package name
    const val FACEBOOK_PACKAGE_NAME = "com.facebook.katana"
    /**
     * This is the lighter Facebook package. isFacebookInstalled falls back to it only when the
     * full app is not found.
     */
    const val FACEBOOK_PACKAGE_LITTLE_NAME = "com.facebook.lite"

    private fun isWhatsAppInstalled(context: Context): Boolean {
        return try {
            // Flags 0 are enough here because only the package's existence matters.
            // NameNotFoundException becomes false. Any other exception propagates, and the share
            // methods turn it into "Failed to share".
            context.packageManager.getPackageInfo(WHATSAPP_PACKAGE_NAME, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    private fun isTelegramInstalled(context: Context): Boolean {
        return try {
            context.packageManager.getPackageInfo(TELEGRAM_PACKAGE_NAME, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
    private fun isTelegramWebInstalled(context: Context): Boolean {
        return try {
            context.packageManager.getPackageInfo(TELEGRAM_PACKAGE_NAME_WEB, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    private fun isDiscordInstalled(context: Context): Boolean {
        return try {
            context.packageManager.getPackageInfo(DISCORD_PACKAGE_NAME, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    private fun isInstagramInstalled(context: Context): Boolean {
        return try {
            context.packageManager.getPackageInfo(INSTAGRAM_PACKAGE_NAME, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * @return 1 for the full Facebook app, 2 for Facebook Lite, -1 if neither is installed
     */
    private fun isFacebookInstalled(context: Context): Int {
        // The full app is checked first, so a device with both apps installed gets 1. The Lite
        // lookup runs only after the first lookup throws.
        return try {
            context.packageManager.getPackageInfo(FACEBOOK_PACKAGE_NAME, 0)
            1
        } catch (e: PackageManager.NameNotFoundException) {
            try {
                context.packageManager.getPackageInfo(FACEBOOK_PACKAGE_LITTLE_NAME, 0)
                2
            } catch (e: PackageManager.NameNotFoundException) {
                -1
            }
        }
    }

    /**
     * Unlike the other share methods, this one has no try/catch. An exception from startActivity,
     * such as ActivityNotFoundException, reaches the caller, and block is never called.
     */
    fun shareToFacebook(activity: Activity, url: String, block: (Boolean) -> Unit) {
        val facebookInstalled = isFacebookInstalled(activity)
        if (facebookInstalled == -1) {
            ToastUtils2.show("Facebook is not installed")
            block(false)
            return
        }
        val telegramIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, url)
            // This when needs no else branch, because -1 has already returned above. Only 1 or 2
            // can reach this point.
            when (facebookInstalled) {
                1 -> setPackage(FACEBOOK_PACKAGE_NAME)
                2 -> setPackage(FACEBOOK_PACKAGE_LITTLE_NAME)
            }
        }
        activity.startActivity(telegramIntent)
        // true only means the intent was started. It does not confirm that the user actually
        // posted anything.
        block(true)
    }

    fun shareUrlToDiscord(activity: Activity, url: String, block: (Boolean) -> Unit) {
        try {
            if (isDiscordInstalled(activity)) {
                // setPackage sends the intent straight to this app with no chooser. If the app is
                // installed but has no activity for ACTION_SEND text/plain, startActivity throws
                // and the catch reports failure.
                val telegramIntent = Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    putExtra(Intent.EXTRA_TEXT, url)
                    setPackage(DISCORD_PACKAGE_NAME)
                }
                activity.startActivity(telegramIntent)
                block(true)
            } else {
                ToastUtils2.show("Discord is not installed")
                block(false)
            }
        } catch (e: Exception) {
            ToastUtils2.show("Failed to share")
            block(false)
        }
    }

    fun shareUrlToInstagram(activity: Activity, url: String, block: (Boolean) -> Unit) {
        try {
            if (isInstagramInstalled(activity)) {
                // Same shape as the Discord path: a plain-text ACTION_SEND limited to the one
                // package, with a missing app reported through a toast and block(false).
                val telegramIntent = Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    putExtra(Intent.EXTRA_TEXT, url)
                    setPackage(INSTAGRAM_PACKAGE_NAME)
                }
                activity.startActivity(telegramIntent)
                block(true)
            } else {
                ToastUtils2.show("Instagram is not installed")
                block(false)
            }

        } catch (e: Exception) {
            ToastUtils2.show("Failed to share")
            block(false)
        }

    }

    fun shareUrlToTelegram(activity: Activity, url: String, block: (Boolean) -> Unit) {
        try {

            // Either package is enough to proceed. The intent below is not bound to a package, so
            // the system resolves the tg: link to whichever installed app handles it.
            if (isTelegramInstalled(activity) || isTelegramWebInstalled(activity)) {
                val appName = "Example-App"
                // Uri.encode's second argument lists characters to leave unencoded. Those letters
                // and the dash are already unreserved, so the result is ordinary percent-encoding:
                // ':' becomes %3A, '/' becomes %2F and '&' becomes %26, which keeps the URL from
                // breaking the query string.
                val encodedUrl = Uri.encode(url, "UTF-8")
                val shareUrl = "tg://msg_url?url=" + encodedUrl + "&text=" + Uri.encode(
                    appName,
                    "UTF-8"
                )
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(shareUrl)))
                block(true)
            } else {
                ToastUtils2.show("Telegram is not installed")
                block(false)
            }
        } catch (e: Exception) {
            ToastUtils2.show("Failed to share")
            block(false)
        }
    }

    fun shareUrlToWhatsApp(activity: Activity, url: String, block: (Boolean) -> Unit) {
        try {

            if (isWhatsAppInstalled(activity)) {
                // The URL is percent-encoded into the text parameter and opened with ACTION_VIEW
                // without setPackage. The installed-app check only gates the attempt; which
                // activity opens the link is left to the system.
                val whatsappUrl = "https://api.whatsapp.com/send?text=" + Uri.encode(url, "UTF-8")
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(whatsappUrl)))
                block(true)
            } else {
                ToastUtils2.show("WhatsApp is not installed")
                block(false)
            }
        } catch (e: Exception) {
            ToastUtils2.show("Failed to share")
            block(false)
        }
    }
}
