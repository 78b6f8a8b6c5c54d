/*
 * Shows a web page in a WebView and turns the page's payment callbacks into a toast and a close of
 * the screen. launch packs title, url, isJump and isFullScreen into an intent, and initView reads
 * them back, loads localized messages, configures the WebView and then loads the url. The page can
 * call the bridge registered as catoPaypal, and MessageEventBus reacts on the main thread to
 * events of type paypal_back. MyWebViewClient keeps http and https navigation inside the WebView
 * and hands other schemes to outside apps.
 */
package com.quasaro.cato.ui.web

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.quasaro.cato.bean.CatoEventBusBean
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cato.ui.asse.MyAsseActivity
import com.quasaro.cato.utils.jump.WebJumpUtils
import com.quasaro.cloudgame.databinding.WebActivityBinding
import com.quasaro.cloudgame.module.web.WebDelegate
import com.quasaro.mylibrary.base.activity.BaseMVVMActivity
import com.quasaro.mylibrary.utils.entension.setOnDebouncedClickListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import toast.ToastHelper

class WebActivity : BaseMVVMActivity<WebActivityBinding, WebViewModel>() {

    companion object {
        @JvmStatic
        fun launch(
            context: Context,
            title: String,
            url: String,
            isJump: Boolean,
            isFullScreen: Boolean? = false
        ) {
            val intent = Intent(context, WebActivity::class.java)
            // An Application context has no task for the new activity to join, so it needs
            // FLAG_ACTIVITY_NEW_TASK; an Activity context starts it in its own task.
            if (context is Application) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra("title", title)
            intent.putExtra("url", url)
            intent.putExtra("isJump", isJump)
            intent.putExtra("isFullScreen", isFullScreen)
            context.startActivity(intent)
        }

    }

    /**
     * Read from the intent in initView; after a successful payment it decides whether
     * MyAsseActivity opens before this screen finishes.
     */
    private var isJump = false
    private var url: String = ""

    /**
     * These English defaults are replaced with localized text by setLanguageData, which initView
     * calls before the page loads.
     */
    private var payCancel: String = "Cancel payment"
    private var payWait: String = "Payment was successful"
    private var payFailure: String = "Payment failure"
    /**
     * The text for the "pay_wait" key goes into payWait, and that is the toast shown on a
     * successful payment.
     */
    private fun setLanguageData() {
        payCancel =
            CatoLanguageDataManager.getLanguageHashMap("cancel_payment")
        payWait =
            CatoLanguageDataManager.getLanguageHashMap("pay_wait")
        payFailure =
            CatoLanguageDataManager.getLanguageHashMap("paymentFailure")
    }

    /**
     * Installs MyWebViewClient, enables JavaScript, DOM storage, databases, file access and
     * geolocation, and registers the bridge. It must run before loadUrl so the client and bridge
     * are in place for the first page.
     */
    @SuppressLint("SetJavaScriptEnabled") private fun setSetting() {
        mBinding?.wvContent?.apply webView@{
            this.settings.apply {
                this@webView.webViewClient = MyWebViewClient(this@WebActivity) {
                    // nothing to do when a non-http link cannot be opened
                }
                javaScriptEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                setSupportZoom(false)
                builtInZoomControls = false
                blockNetworkImage = false
                savePassword = true
                saveFormData = true
                allowFileAccess = true
                databaseEnabled = true
                domStorageEnabled = true
                layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
                // Compatibility mode lets an https page load some http subresources instead of
                // blocking all of them.
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                setUseWideViewPort(true)
                setSupportMultipleWindows(false)
                setLoadWithOverviewMode(true)
                setGeolocationEnabled(true)
                setGeolocationDatabasePath(
                    WebDelegate.getDiskCacheDir(
                        this@webView.context,
                        "geolocation"
                    ).absolutePath
                )
            }
            this.isScrollbarFadingEnabled = true
            this.scrollBarStyle = View.SCROLLBARS_INSIDE_INSET
            this.isDrawingCacheEnabled = true
            CookieManager.getInstance().setAcceptCookie(true)
            // Page scripts reach JavaScriptInterface through this name, for example
            // catoPaypal.paypalSuccess().
            this.addJavascriptInterface(JavaScriptInterface(this@WebActivity), "catoPaypal")
        }

    }

    private fun startOutLink(url: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun buildViewModel(): WebViewModel {
        return WebViewModel()
    }

    override fun WebActivityBinding.initView() {
        icTop.ivSubscriptionsBack.setOnDebouncedClickListener {
            finish()
        }
        val obtainTitle = intent.getStringExtra("title")
        icTop.tvSubscriptionTitle.text = obtainTitle
        // A missing url extra gives null, and toString() turns it into the text "null", which then
        // goes to loadUrl.
        url = (intent.getStringExtra("url") as String?).toString()
        isJump = intent.getBooleanExtra("isJump", false)
        val isFullScreen: Boolean = intent.getBooleanExtra("isFullScreen", false)
        // Full screen hides the top bar, which holds the back button and the title.
        if (isFullScreen) {
            icTop.clTop.visibility = View.GONE
        }
        setLanguageData()
        setSetting()
        wvContent.loadUrl(url)
    }

    override fun initLiveDataObserve() {
    }

    override fun initRequestData() {
    }

    override fun applyEventBus(): Boolean {
        return true
    }

    override fun paddingTopEnable(): Boolean {
        return true
    }

    /**
     * Runs on the main thread, so the toast and finish() happen on the UI thread. A null bean or
     * any other type is ignored. For paypal_back, "-1" is a cancel, "1" is a success that opens
     * MyAsseActivity when isJump is set, and any other message, null included, counts as a
     * failure. Every paypal_back event closes the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun MessageEventBus(catoEventBusBean: CatoEventBusBean?) {
        catoEventBusBean?.apply {
            if (type != null && type == "paypal_back") {
                if (message == "-1") {
                    ToastHelper.getInstance().show(payCancel)

                } else if (message == "1") {
                    ToastHelper.getInstance().show(payWait)
                    if (isJump) {
                        MyAsseActivity.launch(this@WebActivity)
                    }
                } else {
                    ToastHelper.getInstance().show(payFailure)
                }
                finish()
            }
        }
    }

    /**
     * Routes navigation for the WebView and reloads pages whose finished url gained a fragment.
     * block runs when a non-http link cannot be opened.
     */
    class MyWebViewClient(
        val context: Context,
        val block: () -> Unit,
    ) :
        WebViewClient() {
        /**
         * Holds the url of the last page that started loading, so onPageFinished can tell when the
         * final url differs.
         */
        private var startUrl: String = ""

        override fun onPageStarted(webView: WebView?, url: String?, bitmap: Bitmap?) {
            startUrl = url ?: ""
        }

        override fun onPageFinished(webView: WebView, url: String) {
            if (startUrl != url && url.contains("#") && (url.startsWith("http") || url.startsWith("https"))) {
                startUrl = url
                webView.reload()
            }
        }

        /**
         * Links ending in .apk go to WebJumpUtils.openWebFallback, and http or https links load in
         * this WebView. Any other scheme is sent to another app through ACTION_VIEW, which then
         * finishes the activity; if that throws, block runs. Every branch returns true, so the
         * WebView never loads the url by itself.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            if (url.endsWith(".apk")) {
                WebJumpUtils.openWebFallback(context, url)
            } else if (url.startsWith("http://") || url.startsWith("https://")) {
                view.loadUrl(url)
                return true
            } else {
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    context.startActivity(intent)
                    (context as Activity).finish()
                } catch (e: Exception) {
                    block()
                }
            }
            return true
        }
    }


}
