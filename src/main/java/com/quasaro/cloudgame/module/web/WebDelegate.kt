/*
 * Configures a WebView for a fragment and connects the page to a WebViewContract.View. Page-start
 * and page-finish callbacks drive the loading dialog and hide or reveal the WebView, the page
 * title goes to the view, and URL loads are offered to the view first. The HTML file chooser is
 * bridged to startActivityForResult, so the owning fragment must forward results to
 * onActivityResult. The host activity's lifecycle pauses, resumes and finally destroys the
 * WebView, and construction applies all settings at once, so the fragment must already be attached
 * to an activity.
 */
package com.quasaro.cloudgame.module.web

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.quasaro.cloudgame.js.YaoQingJavaScriptMethod
import java.io.File

/**
 * Request code for the file chooser; onActivityResult ignores results with any other code.
 */
private const val REQUEST_SELECT_FILE = 100;

const val SP_KEY_LAST_H5_AD_SHOW_TIME_MILLIS = "last_H5_ad_show_time"

private const val H5_ACTIVITY_AD_CODE = "102603085"

class WebDelegate(
    private val fragment: Fragment,
    private val webView: WebView?,
    private val view: WebViewContract.View? = null
) : LifecycleEventObserver {

    /**
     * Main-thread handler, so evaluateJs can be called from any thread; its pending posts are
     * dropped on ON_DESTROY.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Set on ON_DESTROY so the delayed reveal posted in onPageFinished does nothing once the
     * WebView is destroyed.
     */
    private var isDestroy = false

    /**
     * The page's pending file-chooser callback; at most one is held, and each must be answered
     * once, even with null.
     */
    private var uploadMessage: ValueCallback<Array<Uri>>? = null

    var aliPayBlock: ((Boolean) -> Unit)? = null


    @SuppressLint("JavascriptInterface")
    private fun setupWebViewSetting() {
        webView?.apply {
            settings.apply {
                //是否可以缩放
                setSupportZoom(false)
                setBuiltInZoomControls(false)  // 内嵌的缩放控件
                // 支持插件
                pluginState = WebSettings.PluginState.ON
                // 支持通过JS打开新窗口
                javaScriptEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                // 设置是否禁用图片加载 true 表示禁止
                blockNetworkImage = false
                // 自动保存 form 中的密码
                savePassword = true
                saveFormData = true
                // 支持访问文件
                allowFileAccess = true
                // 支持数据库
                databaseEnabled = true
                // 设置缓存
                domStorageEnabled = true
                // 设置网页布局类型  1、LayoutAlgorithm.NARROW_COLUMNS ：适应内容大小  2、 LayoutAlgorithm.SINGLE_COLUMN  适应屏幕,内容将自动缩放
                layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
                // 混合内容兼容模式：Https 页面不加载 Http 脚本等主动内容
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                useWideViewPort = true
                // 单窗口支持
                setSupportMultipleWindows(false)
                // 将图片调整到适合 webView 的大小
                loadWithOverviewMode = true
                // 支持地理定位
                setGeolocationEnabled(true)
                getDiskCacheDir(context, "web")
                //定位数据库路径
                setGeolocationDatabasePath(getDiskCacheDir(context, "geolocation").absolutePath)
                // Replaces the whole default user agent rather than appending to it.
                userAgentString = "JingYun/Android"
            }

            // 设置滚动条样式
            setVerticalScrollbarOverlay(false)
            setHorizontalScrollbarOverlay(false)
            setScrollbarFadingEnabled(true)
            scrollBarStyle = WebView.SCROLLBARS_INSIDE_INSET

            // 开启 DrawingCache 功能
            isDrawingCacheEnabled = true

            webViewClient = webClient

            webChromeClient = this@WebDelegate.webChromeClient

            // Downloads are handed to whatever app handles ACTION_VIEW for the URL; failures such
            // as no matching app are swallowed.
            setDownloadListener { url, _, _, _, _ ->
                try {
                    if (!TextUtils.isEmpty(url)) {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        context.startActivity(intent)
                    }
                } catch (ignored: Exception) {
                }
            }

            CookieManager.getInstance().setAcceptCookie(true)

            // Exposes YaoQingJavaScriptMethod to page scripts as interactObj; the cast throws if
            // the host activity is not an AppCompatActivity.
            addJavascriptInterface(YaoQingJavaScriptMethod(fragment.requireActivity() as AppCompatActivity), "interactObj")
        }

    }

    /**
     * URL recorded by onPageStarted; onPageFinished compares against it to choose between
     * reloading and revealing the page.
     */
    private var startUrl = ""
    /**
     * True once onProgressChanged reports 100; a reveal needs it.
     */
    private var loadSuccess = false

    private var adShowTimeMillis = 0L

    private var videoRewardVerify = false

    private var adParams: String? = null

    private val webClient = object : WebViewClient() {
        override fun onPageFinished(webView: WebView?, url: String) {
            this@WebDelegate.view?.onPageFinished()
            if (startUrl != url && url.contains("#") && (url.startsWith("http") || url.startsWith(
                    "https"
                ))
            ) {
                startUrl = url
                this@WebDelegate.view?.showLoadingDialog()
                setWebVisibility(webView, false)
                webView?.reload()
                loadSuccess = false
            } else if (loadSuccess && this@WebDelegate.startUrl == url && webView != null) {
                //加个延时，避免刚进页面又是需要加载中的情况
                try {
                    // Posted on the WebView's own queue, not on handler, so
                    // removeCallbacksAndMessages does not cancel it; isDestroy guards it instead.
                    webView.postDelayed({
                        if (!isDestroy) {
                            setWebVisibility(webView, true)
                            this@WebDelegate.view?.dismissLoadingDialog()
                        }
                    }, 1000)
                } catch (_: Exception) {
                }
            }
        }

        // Every navigation start hides the WebView and shows the loading dialog until
        // onPageFinished reveals it.
        override fun onPageStarted(webView: WebView?, url: String?, bitmap: Bitmap?) {
            startUrl = url ?: ""
            view?.showLoadingDialog()
            setWebVisibility(webView, false)
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            try {
                // Only errors whose request has a URL are passed on; this callback also fires for
                // subresources, not just the main page.
                request?.url?.takeIf { it.toString().isNotEmpty() }?.let {
                    this@WebDelegate.view?.onReceivedError(it.toString())
                }
            } catch (ignored: Exception) {
            }
        }

        override fun shouldInterceptRequest(
            view: WebView?,
            request: WebResourceRequest?
        ): WebResourceResponse? {
            return super.shouldInterceptRequest(view, request)
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            return super.shouldOverrideUrlLoading(view, request)
        }

        // The default request-based overload calls this String overload, so both paths reach the
        // view; returning true stops the WebView from loading the URL itself.
        override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
            view?.apply {
                if (shouldOverrideUrlLoading(url)) {
                    return true
                }
            }
            return super.shouldOverrideUrlLoading(webView, url)
        }
    }

    private val webChromeClient = object : WebChromeClient() {
        //网页progress =100 才结束
        override fun onProgressChanged(webView: WebView?, progress: Int) {
            // Drops back to false on any later report below 100, so it follows only the latest
            // progress.
            loadSuccess = progress >= 100
        }

        override fun onReceivedTitle(webView: WebView?, title: String?) {
            view?.onRecvTitle(title)
        }

        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: FileChooserParams?
        ): Boolean {
            // Answers an earlier unanswered chooser with null before replacing it, so that request
            // is not left hanging.
            uploadMessage?.onReceiveValue(null)
            uploadMessage = filePathCallback
            val intent = fileChooserParams?.createIntent()
            try {
                // The pick returns through the fragment's onActivityResult, which must forward it
                // here.
                fragment.startActivityForResult(intent!!, REQUEST_SELECT_FILE)
            } catch (e: ActivityNotFoundException) {
                // No app can pick files: the callback is dropped, and returning false tells the
                // WebView it will not be invoked.
                uploadMessage = null
                return false
            }
            return true
        }

        override fun getDefaultVideoPoster(): Bitmap {
            // A blank transparent 10x10 bitmap replaces the default poster shown before video
            // playback.
            return Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)
        }
    }

    init {
        // Follows the activity's lifecycle rather than the fragment's; if the fragment is not
        // attached yet, nothing is observed.
        fragment.activity?.lifecycle?.addObserver(this)

        // Must stay after the webClient and webChromeClient properties: Kotlin runs initializers
        // in declaration order, and calling this earlier would install null clients.
        setupWebViewSetting()
    }

    fun loadUrl(url: String?) {
        // Null or empty URLs are ignored.
        url?.takeIf { it.isNotEmpty() }?.let { webView?.loadUrl(it) }
    }

    fun reload() {
        webView?.reload()
    }

    fun evaluateJs(func: String, block: ((String?) -> Unit)? = null) {
        // WebView must be used on the main thread; block gets the script's result as a
        // JSON-encoded string.
        handler.post {
            try {
                webView?.evaluateJavascript("javascript:$func") {
                    block?.invoke(it)
                }
            } catch (_: Exception) {

            }
        }
    }

    private fun setWebVisibility(webView: WebView?, visibility: Boolean) {
        if (visibility) {
            webView?.visibility = View.VISIBLE
            // Revealing also scrolls back to the top.
            webView?.scrollY = 0
        } else {
            webView?.visibility = View.GONE
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only file-chooser results are handled; WebFragment consumes PAY_CODE before calling
        // this.
        if (requestCode != REQUEST_SELECT_FILE) return
        uploadMessage?.let {
            if (data != null) {
                // parseResult gives null when resultCode is not RESULT_OK, which the page treats
                // as a cancelled pick.
                val results = WebChromeClient.FileChooserParams.parseResult(
                    resultCode,
                    data
                )
                it.onReceiveValue(results)
            } else {
                it.onReceiveValue(null)
            }
            // Cleared so the callback is answered only once.
            uploadMessage = null
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_DESTROY -> {
                // Set the flag first so the WebView-posted reveal is a no-op, then drop handler
                // posts before the WebView is destroyed.
                isDestroy = true
                fragment.activity?.lifecycle?.removeObserver(this@WebDelegate)

                handler.removeCallbacksAndMessages(null)

                webView?.apply {
                    destroy()
                }
            }

            Lifecycle.Event.ON_RESUME -> {
                webView?.apply {
                    // pauseTimers and resumeTimers act on every WebView in the process, not only
                    // this one.
                    resumeTimers()
                    onResume()
                }
            }

            Lifecycle.Event.ON_PAUSE -> {
                webView?.apply {
                    pauseTimers()
                    onPause()
                }
            }

            else -> {}
        }
    }

    companion object {
        fun getDiskCacheDir(
            context: Context,
            dir: String?
        ): File {
            // Path is cacheDir/dir, e.g. cacheDir/geolocation; a null dir gives cacheDir plus a
            // trailing separator, and nothing is created on disk.
            return File(context.cacheDir.toString() + File.separator + (dir ?: ""))
        }
    }
}
