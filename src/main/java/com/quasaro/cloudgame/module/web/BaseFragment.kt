package com.quasaro.cloudgame.module.web

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.BarUtils
import com.quasaro.cloudgame.event.LoginEvent
import com.quasaro.cloudgame.event.PayResultEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/** Request code of a payment page opened from a web page; its OK result reloads the page. */
const val PAY_CODE = 1001

/** Height of the status bar above this window's content. */
val Window.statusHeight: Int
    get() = BarUtils.getStatusBarHeight()

/**
 * Base of the web pages (MVP): a uikit fragment that builds its presenter and, once its view
 * exists, sets up listeners and then loads its data.
 */
abstract class BaseFragment<P : MainContract.Presenter> : com.android.common.uikit.base.BaseFragment() {

    protected val presenter: P by lazy { onCreatePresenter() }

    /** The hosting activity, null while detached. */
    val actThis: Activity?
        get() = activity

    abstract fun onCreatePresenter(): P

    open fun initListeners() {}

    open fun initData() {}

    /** Whether a child view may take the touch before the page does. */
    open fun onCheckChildViewEnable(view: View): Boolean = true

    open fun showLoadingDialog() = showLoading()

    open fun dismissLoadingDialog() = dismissLoading()

    /** Login and payment results reach the page through the handle* hooks below. */
    override fun applyEventBus(): Boolean = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(event: LoginEvent) = handleLoginEvent(event)

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayResultEvent(event: PayResultEvent) = handleOnWxPayResult(event)

    open fun handleLoginEvent(event: LoginEvent) {}

    open fun handleOnWxPayResult(event: PayResultEvent) {}

    open fun handleOnQQPayResult(succeed: Boolean) {}

    override fun initData(savedInstanceState: Bundle?) {
        presenter
        initListeners()
        initData()
    }

    /** Binds the layout's root view on first use, through the binding class's static bind(View). */
    protected inline fun <reified VB : ViewBinding> viewBinding(): Lazy<VB> = lazy {
        VB::class.java.getMethod("bind", View::class.java).invoke(null, requireView()) as VB
    }
}
