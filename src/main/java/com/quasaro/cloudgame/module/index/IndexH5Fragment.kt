/*
 * Shows a configured web page inside a tab and passes native login, payment and lifecycle events
 * to JavaScript functions on that page. setupViews asks the config for the bottom menu item with
 * id "Activity" and takes its URL. It stores that URL, writes the token and sn cookies for it,
 * then loads it. Later handlers call page functions such as onLoginCb, onRechargeCb, onPagePause
 * and onPageResume. setCookies does nothing until the config callback has set loadUrl.
 */
package com.quasaro.cloudgame.module.index

import android.webkit.CookieManager
import com.quasaro.cloudgame.event.LoginEvent
import com.quasaro.cloudgame.event.PayResultEvent
import com.quasaro.cloudgame.event.UserAccountRefreshEvent
import com.quasaro.cloudgame.module.tf.TfMonitorManager
import com.quasaro.cloudgame.module.user.UserAccountManager
import com.quasaro.cloudgame.module.web.WebFragment
import com.quasaro.cloudgame.tools.SysTools
import com.quasaro.cloudgame.utils.CommonHelper
import org.greenrobot.eventbus.EventBus
import task.DelayedTaskRunner
import toast.ToastUtils2

class IndexH5Fragment : WebFragment(), TabReselectListener {
    override fun setupImmersionBar() {
        // Intentionally empty
    }

    /**
     * Set only in the config callback. It stays null when there is no "Activity" item with a
     * non-empty URL, and then setCookies returns early.
     */
    private var loadUrl: String? = null
    override fun setupViews() {
        super.setupViews()
        showOrHideTitleBarLayout(false)
        // The Alipay result reaches the page as onRechargeCb('aliPay','succeed') or 'error'. Only
        // a success posts an account refresh event.
        webDelegate.aliPayBlock = { result ->
            webDelegate.evaluateJs("onRechargeCb('aliPay','${if (result) "succeed" else "error"}')")
            if (result) {
                EventBus.getDefault().post(UserAccountRefreshEvent())
            }
        }
        CommonHelper.getConfig {
            it?.bottomMenuList?.find { item -> item.id == "Activity" }?.let { menu ->
                menu.url?.takeIf { url -> url.isNotEmpty() }?.let { url ->
                    this.loadUrl = url
                    // The cookies are written before the load so that the first request already
                    // carries them.
                    setCookies()
                    webDelegate.loadUrl(url)
                }
            }
        }
    }

    fun checkBackPressed(block: (result: Boolean) -> Unit) {
        webDelegate.evaluateJs(
            "onBackPressed()"
        ) {
            // The JS result is compared with the string "false". For example, if the page returns
            // false, block gets true; any other value, including null, gives false.
            block(it == "false")
        }
    }

    private fun setCookies() {
        val url = loadUrl?.takeIf { it.isNotEmpty() } ?: return
        CookieManager.getInstance().apply {
            setCookie(
                url,
                "as_user_token=${SysTools.getTOKEN()}"
            )
            setCookie(
                url,
                "sn=${SysTools.generateSN()}"
            )
            // flush makes CookieManager write the pending cookies to persistent storage.
            flush()
        }
        //设置cookie
    }

    override fun handleLoginEvent(event: LoginEvent) {
        when (event.type) {
            // Only login types 1 and 2 rewrite the cookies with the current token and then call
            // onLoginCb(1) or onLoginCb(2). Other types are ignored.
            1, 2 -> {
                setCookies()
                webDelegate.evaluateJs("onLoginCb(${event.type})")
            }
        }
    }

    override fun handleOnQQPayResult(succeed: Boolean) {
        ToastUtils2.show(activity, if (succeed) "购买成功" else "购买失败")
        // The page callback runs 1800 ms after the toast. It is skipped when the activity is
        // finishing, and also when activity is null, because null == false is false.
        DelayedTaskRunner.postDelayed({
            if (activity?.isFinishing == false) {
                webDelegate.evaluateJs("onRechargeCb('qqPay','${if (succeed) "succeed" else "error"}')")
            }
        }, 1800)
        TfMonitorManager.getInstance().onQQPayedEvent(succeed)
    }

    override fun handleOnWxPayResult(event: PayResultEvent) {
        when (event.status) {
            //成功
            1 -> {
                UserAccountManager.refreshUserCoins()
                EventBus.getDefault().post(UserAccountRefreshEvent())
                showTip(2, "支付成功")
            }
            //失败
            0 -> {
                showTip(3, "支付失败")
            }
            //取消
            -1 -> {
                showTip(3, "取消支付")
            }
        }
        // This runs for every status, even ones outside 1, 0 and -1 that show no tip. The page and
        // the monitor get event.isSucceed, not the status.
        val result = event.isSucceed
        webDelegate.evaluateJs("onRechargeCb('wechat','${if (result) "succeed" else "error"}')")
        TfMonitorManager.getInstance().onWechatPayedEvent(result)
    }

    override fun onPause() {
        super.onPause()
        // Calling the page only when a web view exists and the fragment is attached keeps JS from
        // going to a missing view.
        if (webView != null && isAdded) {
            webDelegate.evaluateJs("onPagePause()")
        }
    }

    override fun onResume() {
        super.onResume()
        if (webView != null && isAdded) {
            webDelegate.evaluateJs("onPageResume()")
        }
    }

    override fun onTabSelectToRefresh() {
        if (webView != null && isAdded) {
            webDelegate.evaluateJs("onPageSelected()")
        }
    }
}
