/*
 * Shows a notice page inside a WebView. initView configures the WebView through setSetting and
 * loads the page built from C.NOTICE_URL with id 1. When the view model later publishes a
 * MsgCenterReadResponse with status 200, the observer hides the text view and loads the URL for
 * that response's id instead. A null response or any other status switches the load area to its
 * failed state.
 */
package com.quasaro.cato.ui.messagedetail

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import com.quasaro.cato.manager.EmptyManager
import com.quasaro.cato.ui.noticedetail.NoticeDetailViewModel
import com.quasaro.cloudgame.js.YaoQingJavaScriptMethod
import com.quasaro.cloudgame.C
import com.quasaro.cloudgame.bean.MsgCenterReadResponse
import com.quasaro.cloudgame.databinding.NoticeDetailActivityBinding
import com.quasaro.cloudgame.module.web.WebDelegate
import com.quasaro.mylibrary.base.activity.BaseMVVMActivity

class MessageDetailActivity : BaseMVVMActivity<NoticeDetailActivityBinding, NoticeDetailViewModel>() {
    private var nowUrl = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    companion object {
        @JvmStatic
        fun launch(context: Context) {
            val intent = Intent(context, MessageDetailActivity::class.java)
            // Starting an activity from an application context needs FLAG_ACTIVITY_NEW_TASK, as
            // there is no existing task to join; activity contexts launch normally.
            if (context is Application) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    override fun buildViewModel(): NoticeDetailViewModel = NoticeDetailViewModel()

    override fun initLiveDataObserve() {
        // A null value and a non-200 status both end in the failed state, so only a 200 response
        // reaches loadUrl.
        this.mViewModel.nowMsgCenterReadResponse.observe(this) { it: MsgCenterReadResponse? ->
            if (it != null) {
                if (it.status != 200) {
                    EmptyManager.loadFailed(mBinding?.icLoad)
                } else {
                    EmptyManager.loadComplete(mBinding?.icLoad)
                    mBinding?.tvContent?.visibility = View.GONE
                    // The page address is the id appended to the base URL as a string, e.g. id 42
                    // yields C.NOTICE_URL followed by 42.
                    val url = C.NOTICE_URL + it.data.id
                    mBinding?.wvContent?.loadUrl(url)
                }
            } else EmptyManager.loadFailed(mBinding?.icLoad)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun NoticeDetailActivityBinding.initView() {
        EmptyManager.loadComplete(mBinding?.icLoad)
        // Settings and the JavaScript bridge are applied before the first loadUrl so the initial
        // page already runs with them.
        setSetting()
        nowUrl = C.NOTICE_URL + "1"
        wvContent.loadUrl(nowUrl)
    }

    private fun setSetting() {
        // All settings apply to the binding's WebView; nothing happens when mBinding or wvContent
        // is null. Page scripts reach YaoQingJavaScriptMethod through the global name interactObj,
        // and cookies are accepted through the shared CookieManager.
        mBinding?.wvContent?.apply {
            val webSettings = settings
            webSettings.setSupportZoom(false)
            webSettings.builtInZoomControls = false
            webSettings.pluginState = WebSettings.PluginState.ON
            webSettings.javaScriptEnabled = true
            webSettings.javaScriptCanOpenWindowsAutomatically = true
            webSettings.blockNetworkImage = false
            webSettings.savePassword = true
            webSettings.saveFormData = true
            webSettings.allowFileAccess = false
            webSettings.databaseEnabled = true
            webSettings.domStorageEnabled = true
            webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
            webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            webSettings.useWideViewPort = true
            webSettings.setSupportMultipleWindows(false)
            // 是否使用overview mode加载页面
            webSettings.loadWithOverviewMode = true
            webSettings.setGeolocationEnabled(true)
            // Geolocation needs a database path; it is placed under the disk cache directory that
            // WebDelegate returns for the name geolocation.
            val appCacheDir = WebDelegate.getDiskCacheDir(context, "geolocation")
            webSettings.setGeolocationDatabasePath(appCacheDir.absolutePath)
            webSettings.userAgentString = "SkyPlay/Android"
            setVerticalScrollbarOverlay(false)
            setHorizontalScrollbarOverlay(false)
            isScrollbarFadingEnabled = true
            scrollBarStyle = WebView.SCROLLBARS_INSIDE_INSET
            isDrawingCacheEnabled = true
            // 接受cookies
            CookieManager.getInstance().setAcceptCookie(true)
            //添加js代码调用
            addJavascriptInterface(YaoQingJavaScriptMethod(this@MessageDetailActivity), "interactObj")
        }
    }

    override fun initRequestData() {

    }
}
