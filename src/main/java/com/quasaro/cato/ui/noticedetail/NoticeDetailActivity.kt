/*
 * Shows one notice. The launcher passes the notice as JSON, plus a type and a header title,
 * through intent extras. initView parses these and fills in the title and time, and
 * initRequestData then picks where the body comes from. For type "1" the WebView loads
 * C.NOTICE_URL plus the notice id. For any other type, getData asks NoticeDetailViewModel for the
 * read response, and initLiveDataObserve renders it as HTML in the WebView or as plain text in
 * tvContent. Each path marks the icLoad overlay complete or failed, and initRequestData relies on
 * initView having already set type and data.
 */
package com.quasaro.cato.ui.noticedetail

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.quasaro.cato.language.LanguageDateUtil
import com.quasaro.cato.manager.EmptyManager
import com.quasaro.cloudgame.js.YaoQingJavaScriptMethod
import com.quasaro.cloudgame.C
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.bean.LikeAndCommentRep
import com.quasaro.cloudgame.bean.MsgCenterReadResponse
import com.quasaro.cloudgame.databinding.NoticeDetailActivityBinding
import com.quasaro.cloudgame.module.web.WebDelegate
import com.quasaro.mylibrary.base.activity.BaseMVVMActivity
import com.quasaro.mylibrary.utils.entension.setOnDebouncedClickListener
import com.blankj.utilcode.util.GsonUtils
import androidx.core.content.ContextCompat

class NoticeDetailActivity :
    BaseMVVMActivity<NoticeDetailActivityBinding, NoticeDetailViewModel>() {
    companion object {
        @JvmStatic
        fun launch(context: Context, json: String, type: String, title: String) {
            // The Application check matters because startActivity from a non-activity context
            // needs FLAG_ACTIVITY_NEW_TASK, or Android throws.
            val intent = Intent(context, NoticeDetailActivity::class.java)
            if (context is Application) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // json is the serialized ListBean that initView reads back; type chooses the loading
            // path and title goes to the top bar.
            intent.putExtra("json", json)
            intent.putExtra("type", type)
            intent.putExtra("title", title)
            context.startActivity(intent)
        }
    }

    /**
     * Parsed from the json extra; while it is null, getData sends no request.
     */
    private var data: LikeAndCommentRep.DataBean.ListBean? = null

    private var type: String = ""
    private var json: String = ""
    /**
     * The result is not returned here; it arrives later through nowMsgCenterReadResponse and is
     * rendered by the observer in initLiveDataObserve.
     */
    private fun getData() {

        data?.let {
            mViewModel.getMsgRead(it.id, type)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun buildViewModel(): NoticeDetailViewModel {
        return NoticeDetailViewModel()
    }

    @SuppressLint("SetTextI18n")
    override fun NoticeDetailActivityBinding.initView() {
        // toString() on a missing extra yields the text "null", so json and type are never Kotlin
        // null; a type of "null" takes the non-"1" path.
        json = (intent.getStringExtra("json") as String?).toString()
        type = (intent.getStringExtra("type") as String?).toString()
        val title = intent.getStringExtra("title")
        data = GsonUtils.fromJson(json, LikeAndCommentRep.DataBean.ListBean::class.java)

        if (mBinding != null) {
            icTop.ivSubscriptionsBack.setOnDebouncedClickListener {
                finish()
            }
            icTop.tvSubscriptionTitle.text = title

        }

        // Title and time come first from the intent copy, so they show before the server response
        // overwrites them in the observer.
        if (data != null && data?.title != null) {
            tvTitle.setText(data?.title)

        }
        if(data?.date!=null){
            // The UTC date string is converted for the current language using the given pattern.
            tvTime.text = LanguageDateUtil.UTCTimeToLanguage(
                data!!.date,
                "yyyy-MM-dd HH:mm:ss"
            )
        }

        // The overlay's reload button only repeats the view-model request, for either type.
        EmptyManager.setLoadReload(mBinding?.icLoad, object :
            EmptyManager.EmptyManagerListener {
            override fun refresh() {
                getData()
            }
        })
        setSetting()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setSetting() {
        mBinding?.wvContent?.run {
            //网页的设置
            settings.apply {
                setSupportZoom(false)
                builtInZoomControls = false
                pluginState = WebSettings.PluginState.ON
                // JavaScript must be on for page scripts to reach the interactObj bridge added at
                // the end of this block.
                javaScriptEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                //是否在WebView内加载图片
                blockNetworkImage = false
                savePassword = true
                saveFormData = true
                allowFileAccess = false
                //缓存
                setDatabaseEnabled(true)
                //是否开启本地DOM存储
                domStorageEnabled = true
                layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
                //混合模式兼容: 不加载不安全的脚本
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                //启动宽视
                useWideViewPort = true
                //WebView是否支持多窗口
                setSupportMultipleWindows(false)
                //加载的页面适合屏幕
                setLoadWithOverviewMode(true)
                //允许定位
                setGeolocationEnabled(true)
                //定位路径

                setGeolocationDatabasePath(
                    WebDelegate.getDiskCacheDir(
                        context, "geolocation"
                    ).absolutePath
                )
                userAgentString = "Nimbus/Android"
            }
            // A transparent background lets the activity's own background show behind short or
            // loading pages.
            setBackgroundColor(ContextCompat.getColor(this@NoticeDetailActivity, R.color.transparent));

            //网页的显示
            setVerticalScrollbarOverlay(false)
            setHorizontalScrollbarOverlay(false)
            isScrollbarFadingEnabled = true
            scrollBarStyle = View.SCROLLBARS_INSIDE_INSET

            //页面缓存加
            setDrawingCacheEnabled(true)
            CookieManager.getInstance().setAcceptCookie(true);
            // Exposes a YaoQingJavaScriptMethod bound to this activity to page scripts under the
            // global name interactObj.
            this.addJavascriptInterface(YaoQingJavaScriptMethod(this@NoticeDetailActivity), "interactObj")

        }
    }

    /**
     * Returning true from shouldOverrideUrlLoading tells the WebView not to navigate to the
     * requested URL itself.
     */
    class MyWebViewClient(val context: Context, val block: () -> Unit) : WebViewClient() {
        private var startUrl = ""
        override fun onPageStarted(webView: WebView?, url: String?, favicon: Bitmap?) {
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            return true
        }

        override fun onPageFinished(webView: WebView, url: String) {
        }
    }

    override fun paddingTopEnable(): Boolean = true
    override fun initLiveDataObserve() {
        // A null value means the repository's request failed; a non-null value is a server reply
        // that still has to be checked.
        mViewModel.nowMsgCenterReadResponse.observe(this) {
            if (it != null) {
                // Success requires both status 200 and a data object; anything else shows the
                // failure state.
                if (it.status == 200 && it.data != null) {
                    mBinding?.tvTitle?.text = it.data?.data?.title
                    it.data.createdAt?.let { createdAt ->
                        mBinding?.tvTime?.text = LanguageDateUtil.UTCTimeToLanguage(
                            createdAt,
                            "yyyy-MM-dd HH:mm:ss"
                        )
                    }


                    // Top-level content wins, and nested data.content is the fallback. Otherwise
                    // content is the empty string, which isRichText treats as plain text, so
                    // tvContent ends up empty.
                    val content = if (it.data.content != null) {
                        it.data.content
                    } else {
                        it.data.data?.content ?: ""
                    }
                    // Markup-like content goes to the WebView and tvContent is hidden; other
                    // content goes to tvContent and the WebView is hidden.
                    if (isRichText(content!!)) {
                        EmptyManager.loadComplete(mBinding?.icLoad)
                        mBinding?.tvContent?.visibility = View.GONE
                        // Type "1" shows the hosted page for this id instead of the returned HTML.
                        if (type == "1") {
                            val url = C.NOTICE_URL + data!!.id
                            mBinding?.wvContent?.loadUrl(url)

                        } else {
                            // The HTML string is rendered directly as UTF-8 text/html, with no
                            // base URL and no history URL.
                            mBinding?.wvContent?.loadDataWithBaseURL(
                                null,
                                content.toString(),
                                "text/html",
                                "UTF-8",
                                null
                            )
                        }

                    } else {
                        EmptyManager.loadComplete(mBinding?.icLoad)

                        mBinding?.wvContent?.visibility = View.GONE
                        mBinding?.tvContent?.visibility = View.VISIBLE
                        mBinding?.tvContent?.text=content.toString()
                    }
                } else {
                    EmptyManager.loadFailed(mBinding?.icLoad)
                }

            } else {
                EmptyManager.loadFailed(mBinding?.icLoad)
            }
        }
    }

    /**
     * The check is only whether both '<' and '>' appear anywhere. "Hi <b>x</b>" gives true, "a >
     * b" gives false, and "1 < 2 > 0" also gives true.
     */
    fun isRichText(input: String): Boolean {
        val containsTag = input.contains("<") && input.contains(">")

        return containsTag
    }

    override fun initRequestData() {
        // Type "1" skips the read request entirely and goes straight to the hosted page.
        if (type == "1") {
            EmptyManager.loadComplete(mBinding?.icLoad)
            mBinding?.tvContent?.visibility = View.GONE
            val url = C.NOTICE_URL + data!!.id
            mBinding?.wvContent?.loadUrl(url)

        } else {
            getData()
        }
    }

}
