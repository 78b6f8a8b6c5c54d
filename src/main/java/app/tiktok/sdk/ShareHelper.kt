/*
 * Starts other apps from an Activity. shareText offers a plain-text send intent through the system
 * chooser, and launchPackage opens a given package's launcher activity. Both quietly do nothing
 * when no app can take the intent.
 */
package app.tiktok.sdk

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager

/**
 * 分享实现：系统分享面板与拉起指定应用
 */
object ShareHelper {

    fun shareText(activity: Activity, text: String) {
        // 调用系统分享
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_TEXT, text)
        val title = "选择分享应用"
        val chooseIntent = Intent.createChooser(shareIntent, title)
        // The raw ACTION_SEND intent is resolved, not the chooser, so no chooser is shown when no
        // installed app accepts text/plain.
        if (shareIntent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(chooseIntent)
        }
    }

    fun launchPackage(activity: Activity, text: String, packageName: String) {
        // 调用 TikTok 拉起
        val packageManager: PackageManager = activity.packageManager
        // The launch intent is null when the package is not installed or has no launcher activity,
        // and nothing starts then.
        val launchIntent = packageManager.getLaunchIntentForPackage(packageName)
        if (launchIntent != null) {
            activity.startActivity(launchIntent)
        }
    }

}
