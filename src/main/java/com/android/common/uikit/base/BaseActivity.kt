/*
 * Base activity that runs a fixed setup order in onCreate. First comes initWindow. Then, only if
 * getLayoutId returns non-zero, the content view is set and initViews and initListeners run. After
 * that, ImmersionBar is configured from createBarConfig, the activity may register with the event
 * bus, and initData runs last. Subclasses change behaviour by overriding these hooks. onDestroy
 * undoes the registration under the same applyEventBus check.
 */
package com.android.common.uikit.base

import android.os.Bundle
import com.blankj.utilcode.util.KeyboardUtils
import com.gyf.immersionbar.ImmersionBar
import com.qmuiteam.qmui.arch.QMUIActivity
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import eventbus.SubscriberRegistry

abstract class BaseActivity : QMUIActivity() {

    private var immersionBar: ImmersionBar? = null
    private var loadingTipDialog: QMUITipDialog? = null

    /**
     * Zero means no layout: onCreate then skips setContentView, initViews and initListeners, but
     * initData still runs.
     */
    open fun getLayoutId(savedInstanceState: Bundle?): Int = 0
    open fun initViews(savedInstanceState: Bundle?) {}
    open fun initData(savedInstanceState: Bundle?) {}

    open fun initListeners() {}
    /**
     * Returning null skips ImmersionBar setup entirely. The default is a config built with the
     * builder's default values.
     */
    open fun createBarConfig(): BarConfig? {
        return BarConfig.BarConfigBuilder().build()
    }

    private fun dismissLoadingTipDialog() {
        if (isFinishing) return
        // Exceptions thrown while dismissing are caught and ignored.
        try {
            loadingTipDialog?.takeIf {
                it.isShowing
            }?.dismiss()
        } catch (_: Exception) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initWindow()
        getLayoutId(savedInstanceState)
                .takeIf {
                    it != 0
                }
                ?.let {
                    setContentView(it)
                    initViews(savedInstanceState)
                    initListeners()
                }
        // 沉浸式状态栏
        createBarConfig()?.let { config ->
            immersionBar = ImmersionBar.with(this).apply {
                fullScreen(config.fullScreen)
                statusBarColor(config.statusBarColor)
                statusBarDarkFont(config.darkStatusText)
                keyboardEnable(true)
                navigationBarDarkIcon(config.darkNavigationText)
                config.barHide?.let {
                    hideBar(it)
                }
            }.apply {
                init()
            }
        }
        // applyEventBus must return the same value here and in onDestroy, or register and
        // unregister calls fall out of step.
        if (applyEventBus()) {
            SubscriberRegistry.getInstance().register(this)
        }
        initData(savedInstanceState)
    }

    /**
     * The empty body means the superclass behaviour for this call does not run.
     */
    override fun performTranslucent() {
    }

    open fun applyEventBus(): Boolean = false

    open fun initWindow() {}

    override fun onDestroy() {
        super.onDestroy()
        dismissLoadingTipDialog()
        if (applyEventBus()) {
            SubscriberRegistry.getInstance().unregister(this)
        }
    }

    override fun onPause() {
        // The soft keyboard is hidden before the superclass pause runs.
        KeyboardUtils.hideSoftInput(this)
        super.onPause()
    }
}
