/*
 * Inflates a ViewBinding and builds a ViewModel for a fragment, finding both classes from the
 * generic type arguments the concrete subclass passes to this class. The first onCreateView
 * inflates the binding, and later calls reuse the cached root view. onViewCreated then runs
 * binding setup, optional event-bus registration, observer setup and the initial requests, in that
 * order. The ViewModel is created lazily through a factory that calls buildViewModel. At most one
 * loading dialog is held: showLoadingTipDialog replaces it and onDestroyView dismisses it.
 */
package com.quasaro.mylibrary.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.LogUtils
import com.quasaro.mylibrary.base.language.LanguageBaseData
import com.quasaro.mylibrary.base.mvvm.v.IView
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import eventbus.SubscriberRegistry
import java.lang.reflect.ParameterizedType
import kotlin.LazyThreadSafetyMode

@Suppress("UNCHECKED_CAST")
abstract class BaseMVVMFragment<VB : ViewBinding,VM : ViewModel>(@LayoutRes contentLayoutId: Int) :
    BaseFragment(contentLayoutId), IView<VB> {
    var mBinding: VB? = null
    private var loadingTipDialog: QMUITipDialog? = null

    /**
     * Reads type argument 1 (VM) from the direct superclass, so the concrete class must extend
     * this one with concrete types, e.g. `HomeFragment : BaseMVVMFragment<HomeBinding,
     * HomeViewModel>(id)` yields HomeViewModel.
     */
    val mViewModel: VM by lazy(LazyThreadSafetyMode.NONE) {
        val type = javaClass.genericSuperclass as ParameterizedType
        val vmClass = type.actualTypeArguments[1] as Class<VM>
        ViewModelProvider(this, InnerViewModelFactory()).get(vmClass)
    }

    /**
     * Ignores modelClass and always returns buildViewModel(). ViewModelProvider calls it only when
     * its store holds no instance for that class, so the same instance comes back across view
     * recreation.
     */
    inner class InnerViewModelFactory : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return buildViewModel() as T
        }
    }

    abstract fun buildViewModel(): VM

    override fun initRequestData() {
    }


    override fun onDestroyView() {
        dismissLoadingTipDialog()
        super.onDestroyView()
        // Cleared after super so that subclasses can still reach the binding during teardown.
        mBinding = null
    }

    override fun onDestroy() {
        // Pairs with the register call in onViewCreated, so applyEventBus must give the same
        // answer both times.
        if(applyEventBus()){
            SubscriberRegistry.getInstance().unregister(this)
        }
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A cached root view from an earlier view lifecycle is reused. It is detached from its old
        // parent first because a View can have only one parent.
        if (mRootView == null) {
            // Argument 0 is VB. This reflectively calls the generated static
            // inflate(LayoutInflater, ViewGroup, boolean), passing false so the fragment manager
            // attaches the returned view itself.
            val cls: Class<VB> = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VB>
            val inflate =
                cls.getDeclaredMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
            mBinding =
                inflate.invoke(null, layoutInflater, container, false) as VB
            mRootView = mBinding?.root
            mBinding?.root?.let { initView(it) }
        } else {
            (mRootView?.parent as? ViewGroup)?.removeView(mRootView)
        }
        return mRootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding?.initView()
        if(applyEventBus()){
            SubscriberRegistry.getInstance().register(this)
        }
        // Observers are set up before initRequestData so that results posted by those requests
        // reach them.
        initLiveDataObserve()
        initRequestData()
    }


    fun dismissLoadingTipDialog() {
        try {
            if (loadingTipDialog?.isShowing == true) {
                loadingTipDialog?.dismiss()
            }
            // Reached only if dismiss did not throw. It makes the next show build a fresh dialog.
            loadingTipDialog = null

        } catch (e: Exception) {

        }
    }

    /**
     * Does nothing while the fragment is being removed or is not added, because requireContext
     * needs an attached fragment. Any existing dialog is dismissed first, so a second call swaps
     * the dialog and its tip rather than stacking a new one. Failures are only logged.
     */
    fun showLoadingTipDialog(tip: String? = LanguageBaseData.loading) {
        try {
            if(isRemoving){
                return
            }
            if (isAdded) {
                dismissLoadingTipDialog()
                loadingTipDialog = QMUITipDialog.Builder(this.requireContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord(tip)
                    .create(false)
                loadingTipDialog?.show()
            }
        }catch (e: Exception){
            LogUtils.i("showLoadingTipDialog",e.message)
        }

    }
}
