/*
 * Base fragment that forwards lifecycle and visibility callbacks to a LazyFragmentDelegate, which
 * also saves and restores its state along with the fragment's. View creation inflates getLayoutId
 * through inflateView and then calls onBeforeBindView. onViewCreated then applies the bar config,
 * setupViews and initData, in that order. The class also provides a lazily built loading dialog
 * and optional event bus registration from onCreate to onDestroy. It adds typed view and argument
 * lookups, an AutoDispose converter and a tip dialog helper.
 */
package com.android.common.uikit.base

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.IdRes
import com.android.common.uikit.dialog.TipDialog
import com.gyf.immersionbar.ImmersionBar
import com.qmuiteam.qmui.arch.QMUIFragment
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.uber.autodispose.AutoDisposeConverter
import eventbus.SubscriberRegistry
import lazyload.LazyFragment
import lazyload.LazyFragmentDelegate
import lifecycle.LifecycleBinder

abstract class BaseFragment : QMUIFragment(), EventBusOwner, LazyFragment {

    /**
     * Built on first access, normally the restoreState call in onCreate. This fragment is passed
     * as both constructor arguments.
     */
    internal val lazyLoadDelegate: LazyFragmentDelegate by lazy {
        createLazyDelegate(this)
    }

    var immersionBar: ImmersionBar? = null

    companion object {

        /**
         * getParcelable reads this key from arguments, so callers must store their Parcelable
         * under the same string.
         */
        private const val EXTRA_PARCEL = "extra_parcel"


        private fun createLazyDelegate(fragment: BaseFragment): LazyFragmentDelegate {
            return LazyFragmentDelegate(fragment, fragment)
        }

        /**
         * Needs fragment.context, so the first access to loadingTipDialog should happen while the
         * fragment is attached.
         */
        private fun createLoadingDialog(fragment: BaseFragment): QMUITipDialog {
            return QMUITipDialog.Builder(fragment.context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中...")
                .create(false)
        }
    }

    open fun setupViews() {}
    open fun initData(savedInstanceState: Bundle?) {}

    /**
     * Created on first use by showLoading or dismissLoading. Because onDestroy calls
     * dismissLoading, the dialog is built there even if it was never shown.
     */
    val loadingTipDialog: QMUITipDialog by lazy {
        createLoadingDialog(this)
    }

    abstract fun getLayoutId(): Int

    open fun inflateView(): View {
        // Inflating with a null parent means the root element's layout attributes are not resolved
        // against any container.
        return LayoutInflater.from(context).inflate(getLayoutId(), null)
    }

    override fun applyEventBus(): Boolean {
        return super.applyEventBus()
    }

    /**
     * Exceptions from onBeforeBindView propagate, so a failing hook never returns a half bound view.
     */
    override fun onCreateView(): View {
        return inflateView().also {
            onBeforeBindView(it)
        }
    }

    open fun onBeforeBindView(view: View) {}

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Initial visibility is sent to the delegate once the host activity is created, after the
        // view exists.
        lazyLoadDelegate.dispatchInitialVisible()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The order is bar setup, then setupViews, then initData, so setupViews can use views
        // bound earlier in onBeforeBindView.
        setupImmersionBar()
        setupViews()
        initData(savedInstanceState)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores lazy-load state before any view exists. savedInstanceState is null on first
        // creation.
        lazyLoadDelegate.restoreState(savedInstanceState)
        if (applyEventBus()) {
            SubscriberRegistry.getInstance().register(this)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the delegate's state into the same bundle that restoreState later reads in
        // onCreate.
        lazyLoadDelegate.saveState(outState)
    }

    override fun onSupportVisible() {

    }

    override fun onResume() {
        super.onResume()
        lazyLoadDelegate.onFragmentResumed()
    }

    override fun onLazyLoad(savedInstanceState: Bundle?) {
    }

    override fun onSupportInvisible() {

    }

    override fun dispatchSupportVisible(visible: Boolean) {
        // Routes the visible flag to the delegate. onSupportVisible and onSupportInvisible here
        // are empty.
        lazyLoadDelegate.dispatchVisibility(visible)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Lazy-load state is reset every time the view is destroyed.
        lazyLoadDelegate.resetLazyLoad()
    }

    override fun onPause() {
        super.onPause()
        lazyLoadDelegate.onFragmentPaused()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Passes the hidden flag as is, so true means hidden, not visible.
        lazyLoadDelegate.onFragmentVisibleChanged(hidden)
    }

    override fun onDestroy() {
        // Unregisters under the same applyEventBus check as onCreate, and dismisses the loading
        // dialog before super.onDestroy.
        if (applyEventBus()) {
            SubscriberRegistry.getInstance().unregister(this)
        }
        dismissLoading()
        super.onDestroy()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        lazyLoadDelegate.onUserVisibleHintChanged(isVisibleToUser)
    }

    /**
     * Returns null before the view is created or after it is destroyed. The result is typed as
     * whatever T the caller requests.
     */
    fun <T : View?> findViewById(@IdRes id: Int): T? {
        return view?.findViewById(id)
    }

    /**
     * Null when there are no arguments or nothing is stored under EXTRA_PARCEL.
     */
    fun <T : Parcelable?> getParcelable(): T? {
        return arguments?.getParcelable<T>(EXTRA_PARCEL)
    }

    fun <T> bindLifecycle(): AutoDisposeConverter<T> {
        return LifecycleBinder.bind(this)
    }

    fun showLoading() {
        try {
            loadingTipDialog.takeIf {
                // Shows only when not already showing and the activity is present and not
                // finishing. A null activity makes the check false. Exceptions are ignored.
                it.isShowing.not() && activity?.isFinishing == false
            }?.show()
        } catch (e: Exception) {
        }
    }

    fun dismissLoading() {
        try {
            loadingTipDialog.takeIf {
                // Errors are swallowed.
                it.isShowing
            }?.dismiss()
        } catch (_: Exception) {
        }
    }

    /**
     * Reflects the delegate's user-visible flag, not the fragment's view visibility.
     */
    open fun isSupportVisible(): Boolean {
        return lazyLoadDelegate.isUserVisible
    }

    /**
     * 设置沉浸式状态栏
     */
    open fun setupImmersionBar() {
        // The default null from applyImmersionBar leaves the bars untouched. Unlike BaseActivity,
        // targetView is passed to titleBar, and neither keyboardEnable nor barHide is set.
        applyImmersionBar()?.let { barConfig ->
            ImmersionBar.with(this).apply {
                fullScreen(barConfig.fullScreen)
                statusBarColor(barConfig.statusBarColor)
                statusBarDarkFont(barConfig.darkStatusText)
                navigationBarDarkIcon(barConfig.darkNavigationText)
                titleBar(barConfig.targetView)
                init()
            }.apply {
                init()
            }
        }
    }

    protected open fun applyImmersionBar(): BarConfig? {
        return null
    }

    open fun showTip(iconType: Int = QMUITipDialog.Builder.ICON_TYPE_SUCCESS, tipWord: String?, block: (() -> Unit)? = null) {
        // Nothing shows for a null or empty tipWord, or for an activity that is finishing or
        // detached. TipDialog receives the fixed 1000L value and the optional block.
        if (activity?.isFinishing == false && tipWord != null && tipWord.isNotEmpty()) {
            TipDialog(requireActivity(), 1000L, block)
                .show(iconType, tipWord)
        }
    }
}
