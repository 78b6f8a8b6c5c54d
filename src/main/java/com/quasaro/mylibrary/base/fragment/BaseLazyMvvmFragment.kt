/*
 * Adds view binding, a ViewModel and visibility callbacks on top of BaseFragmentV2. The binding
 * class and the ViewModel class are read by reflection from the subclass's generic superclass
 * arguments at index 0 and 1, so a subclass must extend this class directly with concrete types.
 * onVisible is called from onAttach and onActivityCreated whenever the visible hint is true. It is
 * also called from setUserVisibleHint once the fragment is prepared and attached, so it can run
 * more than once per showing.
 */
package com.quasaro.mylibrary.base.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.quasaro.mylibrary.base.mvvm.v.IView
import java.lang.reflect.ParameterizedType

abstract class BaseLazyMvvmFragment<VB : ViewBinding, VM : ViewModel> : BaseFragmentV2(), IView<VB> {

    var mBinding: VB? = null
    var show = false
    var isPrepared = false
    var hasAttached = false
    /**
     * Created on first access through InnerViewModelFactory, which ignores the requested class and
     * returns buildViewModel(); the provider caches it per fragment, so later accesses get the
     * same instance.
     */
    val mViewModel:VM by lazy(LazyThreadSafetyMode.NONE){
        val aClass =
            (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<VM>
        ViewModelProvider(this,InnerViewModelFactory()).get(aClass)
    }
    // 通过 buildViewModel() 创建 ViewModel 的工厂
    inner class InnerViewModelFactory : ViewModelProvider.Factory{
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return buildViewModel() as T
        }
    }

    abstract fun buildViewModel(): VM

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val type = javaClass.genericSuperclass
        if (mRootView == null) {
            // Calls the generated static inflate(LayoutInflater, ViewGroup, boolean) with
            // attachToParent false, because the fragment manager adds the returned root to the
            // container itself.
            val vb = (type as ParameterizedType).actualTypeArguments[0] as Class<VB>
            val bind = vb.getDeclaredMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType
            ).invoke(null, layoutInflater, container, false) as VB
            mBinding = bind
            mRootView = bind.root
            initView(bind.root)
        } else {
            (mRootView?.parent as? ViewGroup)?.removeView(mRootView)
        }
        return mRootView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        isPrepared = true
        hasAttached = true
        if (userVisibleHint) {
            onVisible()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        hasAttached = true
        if (userVisibleHint) {
            onVisible()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after BaseFragmentV2's hooks, so binding setup, LiveData observers and requests
        // follow initData on every view creation.
        mBinding?.initView()
        initLiveDataObserve()
        initRequestData()
    }

    abstract fun onVisible()

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && isPrepared && hasAttached) {
            onVisible()
        }
    }

    /**
     * Clearing the flags stops setUserVisibleHint from calling onVisible until onActivityCreated
     * sets them again for a new view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        isPrepared = false
        hasAttached = false
        show = false
    }

    override fun onDestroy() {
        mBinding = null
        super.onDestroy()
    }

    override fun showLoading(content: String?) {
        super<IView>.showLoading(content)
    }

    override fun hideLoading() {
        super<IView>.hideLoading()
    }

    override fun showToast(content: String) {
        super<IView>.showToast(content)
    }

    override fun showDialog(content: String) {
        super<IView>.showDialog(content)
    }

}
