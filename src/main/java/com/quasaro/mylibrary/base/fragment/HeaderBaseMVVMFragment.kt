/*
 * Sets up a fragment's ViewBinding and ViewModel from the subclass's generic type arguments, like
 * the other base fragments, but without event-bus handling. Loading is exposed through the IView
 * showLoading and hideLoading overrides, backed by one lazily built dialog. Cleanup of the dialog
 * and the binding happens in onDestroy rather than onDestroyView.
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
import com.quasaro.mylibrary.base.mvvm.v.IView
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import java.lang.reflect.ParameterizedType
import kotlin.LazyThreadSafetyMode

@Suppress("UNCHECKED_CAST")
abstract class HeaderBaseMVVMFragment<VB : ViewBinding, VM : ViewModel>(@LayoutRes contentLayoutId: Int) :
    BaseFragment(contentLayoutId), IView<VB> {
    var mBinding: VB? = null

    /**
     * Index 1 of the direct superclass's type arguments must be the concrete ViewModel class.
     */
    val mViewModel: VM by lazy(LazyThreadSafetyMode.NONE) {
        val type = javaClass.genericSuperclass as ParameterizedType
        val vmClass = type.actualTypeArguments[1] as Class<VM>
        ViewModelProvider(this, InnerViewModelFactory()).get(vmClass)
    }

    /**
     * Delegates every creation to buildViewModel(), which runs only when the provider's store
     * lacks the instance.
     */
    inner class InnerViewModelFactory : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return buildViewModel() as T
        }
    }

    abstract fun buildViewModel(): VM


    /**
     * The binding is kept until the fragment itself is destroyed, alongside the root view cached
     * for reuse in onCreateView.
     */
    override fun onDestroy() {
        hideLoading()
        mBinding = null
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates once through VB's static inflate method. Later calls detach and return the
        // cached root.
        if (mRootView == null) {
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
        // Observers come before initRequestData so that the first results are delivered.
        initLiveDataObserve()
        initRequestData()
    }

    /**
     * Built on first access with requireContext, so that access must happen while attached. The
     * tip text is fixed here, whatever message showLoading receives.
     */
    private val loadingTipDialog by lazy {
        QMUITipDialog.Builder(this.requireContext())
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("Loading...")
            .create(false)
    }

    override fun showLoading(msg: String?) {
        loadingTipDialog.show()
    }


    /**
     * Errors from dismiss are swallowed so that calling this from onDestroy cannot abort teardown.
     */
    override fun hideLoading() {
        try {
            if (loadingTipDialog?.isShowing == true) {
                loadingTipDialog?.dismiss()
            }
        } catch (e: Exception) {

        }
    }
}
