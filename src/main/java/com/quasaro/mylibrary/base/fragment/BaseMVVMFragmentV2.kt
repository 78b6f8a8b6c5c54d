/*
 * Same binding and ViewModel setup as the layout-id variant, but built on BaseFragmentV2 with no
 * constructor argument. The difference is the loading dialog: it is built once and kept for the
 * fragment's life. showLoadingTipDialog reshows it, and dismissLoadingTipDialog hides it without
 * dropping it. Event-bus registration follows the view lifecycle start and ends in onDestroy.
 */
package com.quasaro.mylibrary.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.quasaro.mylibrary.base.language.LanguageBaseData
import com.quasaro.mylibrary.base.mvvm.v.IView
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import eventbus.SubscriberRegistry
import java.lang.reflect.ParameterizedType
import kotlin.LazyThreadSafetyMode

@Suppress("UNCHECKED_CAST")
abstract class BaseMVVMFragmentV2<VB : ViewBinding, VM : ViewModel> : BaseFragmentV2(), IView<VB> {
    var mBinding: VB? = null
    private var loadingTipDialog: QMUITipDialog? = null
    /**
     * Type argument 1 must be the concrete ViewModel class given directly by the subclass.
     */
    val mViewModel: VM by lazy(LazyThreadSafetyMode.NONE) {
        val type = javaClass.genericSuperclass as ParameterizedType
        val vmClass = type.actualTypeArguments[1] as Class<VM>
        ViewModelProvider(this, InnerViewModelFactory()).get(vmClass)
    }

    /**
     * Always answers with buildViewModel(). The provider invokes it only when its store has no
     * cached instance.
     */
    inner class InnerViewModelFactory : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return buildViewModel() as T
        }
    }

    abstract fun buildViewModel(): VM


    override fun onDestroyView() {
        // The dialog is only hidden here. The same instance is reused after the view is recreated.
        dismissLoadingTipDialog()
        super.onDestroyView()
        mBinding = null
    }

    override fun onDestroy() {
        if (applyEventBus()) {
            // Matches registration in onViewCreated. applyEventBus must not change its answer
            // between the two calls.
            SubscriberRegistry.getInstance().unregister(this)
        }
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A second onCreateView reuses the earlier root view after removing it from its previous
        // parent.
        if (mRootView == null) {
            // Argument 0 is VB. Its static inflate method is invoked with attachToParent false.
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

        if (applyEventBus()) {
            SubscriberRegistry.getInstance().register(this)
        }
        // Observers are registered before data requests start so that no early result is missed.
        initLiveDataObserve()
        initRequestData()
    }


    fun dismissLoadingTipDialog() {
        try {
            // The reference is kept, so exceptions from dismiss are swallowed and the dialog stays
            // available.
            if (loadingTipDialog?.isShowing == true) {
                loadingTipDialog?.dismiss()
            }

        } catch (e: Exception) {

        }
    }

    /**
     * 对话框只创建一次，之后重复使用
     */
    fun showLoadingTipDialog(tip: String? = LanguageBaseData.loading) {
        // There is no isAdded check. The first call must come while attached, or requireContext
        // throws.
        if (isRemoving) {
            return
        }

        // The tip is applied only when the dialog is built. Calling with "A" then "B" still shows
        // "A".
        if (loadingTipDialog == null) {
            loadingTipDialog = QMUITipDialog.Builder(this.requireContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(tip)
                .create(false)
        }

        loadingTipDialog?.let {
            // Skips show when the dialog is already visible, so repeated calls do not stack.
            if (!it.isShowing) {
                it.show()
            }
        }
    }

}
