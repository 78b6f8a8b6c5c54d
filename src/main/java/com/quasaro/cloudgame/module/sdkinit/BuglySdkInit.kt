/*
 * Sets up crash reporting at startup. It builds a reporting strategy that uploads only from the
 * main process, tags reports with the app channel, and attaches the stored user key and nickname
 * to each crash. When a user key is stored, it registers that key as the user id before starting
 * the reporter. handleInit always returns true.
 */
package com.quasaro.cloudgame.module.sdkinit

import android.app.Application
import com.blankj.utilcode.util.ProcessUtils
import com.quasaro.cloudgame.module.user.UserAccountManager
import com.quasaro.cloudgame.module.user.UserAccountManager.UserAccount
import com.quasaro.cloudgame.tools.gametool.GameSPTool
import com.quasaro.cloudgame.utils.CommonHelper
import com.tencent.bugly.crashreport.CrashReport
import sdk.init.AbstractSdkInit
import sdk.init.InitCallback

private const val APP_ID = "YOUR_BUGLY_APP_ID"

class BuglySdkInit : AbstractSdkInit() {
    override fun handleInit(application: Application, privacyPolicy: Boolean?, callback: InitCallback?): Boolean {
        // 初始化Bugly
        // 设置是否为开发设备
        CrashReport.setIsDevelopmentDevice(application, false)
        // 获取当前包名
        val packageName: String = application.packageName
        // 获取当前进程名
        val processName: String? = ProcessUtils.getCurrentProcessName()
        // 设置上报进程
        val strategy = CrashReport.UserStrategy(application).apply {
            // Uploads when the process name is unknown or equals the package name. For example, a
            // process named package + ":remote" does not upload.
            setUploadProcess(processName == null || processName == packageName)
            setAppChannel(CommonHelper.getJYGameChannel())
            // 设置自定义数据，在crash时上报
            setCrashHandleCallback(object : CrashReport.CrashHandleCallback() {
                override fun onCrashHandleStart(crashType: Int, errorType: String, errorMessage: String, errorStack: String): MutableMap<String, String> {

                    val map = LinkedHashMap<String, String>()
                    // An empty string stands in for a missing key, so the map never holds null.
                    val userKEY: String = GameSPTool.getUserKEY() ?: ""
                    map.put("userKey", userKEY)
                    val userAccount: UserAccount? = UserAccountManager.userAccount
                    // The fallback label for logged-out users is sent instead of a nickname.
                    val nickName = userAccount?.nickName ?: "未登录"
                    map.put("userNickname", nickName)
                    return map
                }

                override fun onCrashHandleStart2GetExtraDatas(crashType: Int, errorType: String, errorMessage: String, errorStack: String): ByteArray? {
                    try { //可以上报App的一些运行时数据
                        // Attaches the error message as UTF-8 bytes; any exception yields null,
                        // meaning no extra data.
                        return ("Extra data errorMessage = " + errorMessage).toByteArray(charset("UTF-8"))
                    } catch (e: Exception) {
                    }
                    return null
                }
            })
        };

        val userKEY: String? = GameSPTool.getUserKEY()
        // Without a stored key, no user id is set on the reporter.
        if (userKEY != null) {
            //设置用户id，定位上报crash用户
            CrashReport.setUserId(application, userKEY);
        }

        //初始化
        CrashReport.initCrashReport(application, APP_ID, false, strategy)
        // Reports success unconditionally; the privacy flag and callback are unused.
        return true
    }
}
