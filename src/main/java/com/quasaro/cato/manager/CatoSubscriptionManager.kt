/*
 * Fills subscription description templates with an hourly price and shows a subscribed tip dialog
 * once a purchase succeeds. When the tip cannot be shown at once because the top screen is not an
 * AppCompatActivity, a success flag and the goods name are kept in the shared fields so another
 * screen can show it later; resetSubSuccess clears them afterwards.
 */
package com.quasaro.cato.manager

import android.os.Handler
import android.os.Looper
import android.text.Html
import android.webkit.WebView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView

import com.blankj.utilcode.util.ActivityUtils
import com.quasaro.cato.dialog.subscribedtip.SubscribedTipDialog
import com.quasaro.cloudgame.ui.activity.CloudGameActivity

/*
 * 订阅管理
 */
object CatoSubscriptionManager {
    /**
     * Set only by showSubSuccessTip when the tip could not be shown, and cleared by
     * resetSubSuccess.
     */
    var isSubSuccess: Boolean = false // 订阅成功
    var subName = ""

    /**
     * 将描述中的 /d 占位符替换为每小时价格
     */
    fun loadSubDesc(wvContent: WebView, describe: String, priceDay: String) {
        // Replaces every "/d" with case kept: with priceDay "0.99", "from /d" becomes "from
        // 0.99/Hour".
        val describe = describe.replace("/d", "$priceDay/Hour", false)
        wvContent.loadDataWithBaseURL(null, describe, "text/html", "UTF-8", null)
    }

    fun loadTextSubDesc(tvContent: AppCompatTextView, describe: String, priceDay: String) {
        val describe = describe.replace("/d", "$priceDay/Hour", false)
        tvContent.text = Html.fromHtml(describe)
    }

    /**
     * 重置订阅成功状态
     */
    fun resetSubSuccess() {
        isSubSuccess = false
        subName = ""
    }

    /**
     * 显示订阅成功提示
     */
    fun showSubSuccessTip(goodsName: String) {
        // Runs on the main thread after 2000 ms. A null top activity, an open CloudGameActivity or
        // any exception ends it with nothing shown or stored.
        Handler(Looper.getMainLooper()).postDelayed({
            try {
                val topActivity = ActivityUtils.getTopActivity()
                topActivity?.apply {
                    if (this is AppCompatActivity) {
                        //不在游戏中才弹出
                        if (!ActivityUtils.isActivityExistsInStack(CloudGameActivity::class.java)) {
                            val fragment = SubscribedTipDialog.newInstance(goodsName)
                            val fragmentManager = supportFragmentManager
                            fragment.show(fragmentManager, "SubscribedTipDialog")
                        }
                    } else {
                        isSubSuccess = true
                        this@CatoSubscriptionManager.subName = goodsName
                    }
                }
            } catch (e: Exception) {}
        }, 2000)
    }

}
