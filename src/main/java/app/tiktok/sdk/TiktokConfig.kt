/*
 * Holds TikTok settings and is the outward facade for login and sharing. Login runs in order:
 * startLogin makes a fresh PKCE verifier, checks that a TikTok client is installed, then hands off
 * to TiktokLoginManager.login. The authorization Intent that comes back must go through
 * handleAuthResult, which only works after login has run in the same process. Sharing calls go to
 * ShareHelper after the same install check.
 */
package app.tiktok.sdk

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.appcompat.app.AppCompatActivity
import com.tiktok.open.sdk.auth.utils.PKCEUtils

/**
 * TikTok 配置与对外入口门面
 */
object TiktokConfig {

    /** TikTok 开发者平台分配的 client key */
    val clientKey: String = "YOUR_TIKTOK_CLIENT_KEY"

    /** OAuth 回调 URL */
    val baseUrl: String = "https://api.studio.example/tiktok"

    /** PKCE 的 code_verifier（每次登录前生成） */
    var codeVerifier: String = ""
        /**
         * Only this object can assign it, and startLogin is the only place that does.
         */
        private set

    /** 授权状态字段 */
    var authState: String = "0"

    /**
     * 解析授权回调 Intent 并回调结果（成功返回授权码，失败返回错误信息）
     */
    fun handleAuthResult(intent: Intent, callback: (String?, String?) -> Unit) {
        // The callback is never invoked when login has not run yet or the Intent holds no auth
        // response.
        TiktokLoginManager.handleAuthResult(intent, callback)
    }

    /**
     * 获取本机可用的 TikTok 包名（优先 musically，其次 trill），都未安装时返回空字符串
     */
    fun getTikTokPackage(context: Context): String {
        val tikTokPackageName: String
        // 判断是否安装 TikTok（musically）
        val packageName = try {
            // getPackageInfo throws NameNotFoundException for a missing package, so the try
            // expression yields the package name if it is installed and an empty string if not.
            context.packageManager.getPackageInfo("com.zhiliaoapp.musically",
                PackageManager.GET_ACTIVITIES)
            "com.zhiliaoapp.musically"
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
        // The second package is probed only when the first is missing, so musically wins when both
        // are installed.
        tikTokPackageName = if (packageName.isEmpty()) {
            // 判断是否安装 TikTok（trill）
            try {
                context.packageManager.getPackageInfo("com.ss.android.ugc.trill",
                    PackageManager.GET_ACTIVITIES)
                "com.ss.android.ugc.trill"
            } catch (e: PackageManager.NameNotFoundException) {
                ""
            }
        } else {
            packageName
        }
        return tikTokPackageName
    }

    /**
     * 开始 TikTok 登录
     *
     * 登录前会生成 [codeVerifier] 并判断宿主机是否具备 TikTok 客户端
     */
    fun startLogin(activity: AppCompatActivity, callback: (Boolean) -> Unit) {
        // The verifier is replaced before the install check, so it changes even when the callback
        // then gets false.
        this.codeVerifier = PKCEUtils.generateCodeVerifier()
        val pkg = getTikTokPackage(activity)
        if (pkg.isNotEmpty()) {
            TiktokLoginManager.login(activity, codeVerifier)
            // True means an authorization request was sent, not that login succeeded; the outcome
            // arrives later through handleAuthResult.
            callback(true)
        } else {
            callback(false)
        }
    }

    /** 退出登录（交由登录管理层清理上下文） */
    fun logout() {
        TiktokLoginManager.logout()
    }

    /** 通过系统分享面板分享文本 */
    fun shareText(activity: Activity, text: String) {
        ShareHelper.shareText(activity, text)
    }

    /**
     * 拉起本机安装的 TikTok 客户端
     *
     * 当前仅完成 TikTok 客户端拉起，[text] 未被使用。
     */
    fun shareTextToApp(activity: Activity, text: String, callback: (Boolean) -> Unit) {
        val pkg = getTikTokPackage(activity)
        if (pkg.isNotEmpty()) {
            ShareHelper.launchPackage(activity, text, pkg)
            // True reports that a TikTok package is installed; it does not confirm that an
            // activity was started.
            callback(true)
        } else {
            callback(false)
        }
    }

}
