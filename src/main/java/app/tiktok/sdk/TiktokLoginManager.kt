/*
 * Keeps one AuthApi alive between starting authorization and parsing its reply. login creates it
 * for the activity and sends the request through the TikTok app, handleAuthResult reuses it to
 * read the returned Intent, and logout drops it. Calls must come in that order, or parsing
 * silently returns.
 */
package app.tiktok.sdk

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.tiktok.open.sdk.auth.AuthApi
import com.tiktok.open.sdk.auth.AuthRequest

/**
 * TikTok 授权入口（登录/取消登录）
 *
 * - [login]：发起授权
 * - [logout]：清理授权上下文
 * - [handleAuthResult]：解析授权回调
 */
object TiktokLoginManager {

    private val TAG = "TiktokLoginManager"

    /** 授权 API 实例（由 [login] 初始化，供回调解析使用） */
    private var authApi: AuthApi? = null

    /**
     * 由 [TiktokConfig.handleAuthResult] 调用，用于完成 SDK 回包解析并把结果回报给回调
     */
    fun handleAuthResult(intent: Intent, callback: (String?, String?) -> Unit) {
        val api = this.authApi ?: return
        val auth = api.getAuthResponseFromIntent(intent, TiktokConfig.baseUrl) ?: return
        // A non-empty authCode wins; otherwise a non-zero errorCode reports errorMsg, then
        // authErrorDescription, then authError as text.
        if (auth.authCode.isNotEmpty()) {
            callback(auth.authCode, null)
        } else {
            if (auth.errorCode != 0) {
                val message = auth.errorMsg ?: auth.authErrorDescription ?: "${auth.authError}"
                callback(null, message)
            } else {
                callback(null, "tiktok error")
            }
        }
    }

    /** 发起 TikTok 授权 */
    fun login(activity: AppCompatActivity, codeVerifier: String) {
        // Each login replaces any earlier AuthApi, so replies are parsed with the newest one.
        this.authApi = AuthApi(activity)
        val req = AuthRequest(
            TiktokConfig.clientKey,
            "user.info.basic",
            TiktokConfig.baseUrl,
            codeVerifier
        )
        authApi?.authorize(req, AuthApi.AuthMethod.TikTokApp)
    }

    /** 清理授权上下文（便于下一次登录前重新初始化） */
    fun logout() {
        this.authApi = null
    }

}
