package com.quasaro.mylibrary.base.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.quasaro.mylibrary.base.mvvm.v.IView
import eventbus.SubscriberRegistry
import java.lang.reflect.ParameterizedType

/**
 * MVVM activity base. The content is the binding named by type argument 0, inflated through its
 * static inflate(LayoutInflater); the view model is type argument 1, built once per store by
 * buildViewModel(). onCreate then runs initView on the binding, registers the event bus when
 * applyEventBus() is true, and calls initLiveDataObserve and initRequestData.
 */
@Suppress("UNCHECKED_CAST")
abstract class BaseMVVMActivity<VB : ViewBinding, VM : ViewModel> : BaseActivity(), IView<VB> {
    var mBinding: VB? = null

    val mViewModel: VM by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, InnerViewModelFactory()).get(typeArgument(1) as Class<VM>)
    }

    /** modelClass is ignored: the provider asks only when its store lacks the view model. */
    inner class InnerViewModelFactory : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return buildViewModel() as T
        }
    }

    abstract fun buildViewModel(): VM

    override fun initRequestData() {
    }

    private fun typeArgument(index: Int): Class<*> {
        var cls: Class<*> = javaClass
        while (cls.superclass != BaseMVVMActivity::class.java) {
            cls = cls.superclass
        }
        return (cls.genericSuperclass as ParameterizedType).actualTypeArguments[index] as Class<*>
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflate = typeArgument(0).getDeclaredMethod("inflate", LayoutInflater::class.java)
        val binding = inflate.invoke(null, layoutInflater) as VB
        mBinding = binding
        setContentView(binding.root)
        binding.initView()
        if (applyEventBus()) {
            SubscriberRegistry.getInstance().register(this)
        }
        initLiveDataObserve()
        initRequestData()
    }

    override fun onDestroy() {
        if (applyEventBus()) {
            SubscriberRegistry.getInstance().unregister(this)
        }
        super.onDestroy()
    }
}
