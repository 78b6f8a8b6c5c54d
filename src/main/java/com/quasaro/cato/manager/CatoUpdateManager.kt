/*
 * Sends the user to where an app update can be installed, choosing the destination by the build's
 * distribution channel. The "google" channel goes to the Play Store app for this package and drops
 * to the Play web page if no store app can handle the intent. Every other channel, "gf" included,
 * opens the given URL in a viewer and does nothing when that URL is null or empty. Each launch
 * adds FLAG_ACTIVITY_NEW_TASK so a non-Activity Context can start it, and openWebFallback swallows
 * launch failures.
 */
package com.quasaro.cato.manager

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

import com.quasaro.cato.utils.CatoChannelsUtils

object CatoUpdateManager {
    /**
     * google渠道打开gp，其他渠道打开网页链接
     */
    fun startUpdate(activity: Activity, url: String?) {
        // The url argument is ignored on the "google" path, where the Play listing URL is built
        // from the package name instead.
        val channel = CatoChannelsUtils.getChannel()
        when (channel) {
            "google" -> {
                openGooglePlay(activity)
            }
            "gf" -> {
                if (!url.isNullOrEmpty()){
                    openWebFallback(activity, url)
                }
            }
            else -> {
                if (!url.isNullOrEmpty()){
                    openWebFallback(activity, url)
                }
            }
        }
    }

    //打开市场
    private fun gotoMarket(context: Context, packageStr: String, block: ((Boolean) -> Unit)? = null) {
        try {
            // The market URI always uses this app's own package name. packageStr only picks which
            // store app receives it, and block is called, with false, only when startActivity
            // throws.
            val uri = Uri.parse("market://details?id=" + context.packageName)
            val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                `package` = packageStr
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        } catch (e: Exception) {
            block?.invoke(false)
        }
    }


    private fun openOppo(context: Context, markUrl: String?) {
        gotoMarket(context, "com.heytap.market") { success ->
            if (!success) {
                if (markUrl != null){
                    openWebFallback(context, markUrl)
                }
            }
        }
    }


    private fun openVivo(context: Context, markUrl: String?) {
        gotoMarket(context, "com.vivo.appstore") { success ->
            if (!success) {
                if (markUrl != null){
                    openWebFallback(context, markUrl)
                }
            }
        }
    }

    private fun openXiaoMi(context: Context, markUrl: String?) {
        gotoMarket(context, "com.xiaomi.market") { success ->
            if (!success) {
                if (markUrl != null){
                    openWebFallback(context, markUrl)
                }
            }
        }
    }

    private fun openChongChong(context: Context, markUrl: String?) {
        gotoMarket(context, "com.lion.market") { success ->
            if (!success) {
                if (markUrl != null){
                    openWebFallback(context, markUrl)
                }
            }
        }
    }


    /*
     * 打开gp
     */
    private fun openGooglePlay(context: Context) {
        val packageName = context.packageName
        try {
            val uri = Uri.parse("market://details?id=$packageName")
            val intent =  Intent(Intent.ACTION_VIEW, uri).apply {
                setPackage("com.android.vending")
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        } catch (anfe: android.content.ActivityNotFoundException) {
            openWebFallback(context, "https://play.google.com/store/apps/details?id=$packageName")
        }
    }

    private fun openWebFallback(context: Context, webUrl: String) {
        try {
            val uri = Uri.parse(webUrl)
            val webIntent = Intent(Intent.ACTION_VIEW, uri).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // Any failure, such as no app able to view the URI, is caught and dropped, so callers
            // get no signal that nothing opened.
            context.startActivity(webIntent)
        } catch (e: Exception) {
            // 忽略
        }
    }




}
