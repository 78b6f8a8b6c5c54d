/*
 * Base fragment that inflates the layout given to its constructor, keeps the inflated root so a
 * repeated onCreateView can return it, and runs a fixed order of overridable hooks. onAttach
 * passes the arguments to initArgs. onViewCreated calls initImmersionBar and initViewObserver. It
 * then calls initObserver and onFirstInit only on the first view creation since the last
 * onDestroy, and finally initData every time.
 */
package com.quasaro.mylibrary.base.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.quasaro.mylibrary.base.activity.BaseActivity
import com.quasaro.mylibrary.base.inf.IFragment

abstract class BaseFragment(@LayoutRes contentLayoutId: Int) : Fragment(contentLayoutId),IFragment {

    var mRootView : View? = null
    private var mActivity : BaseActivity? = null
    private var mIsFirstInitData = true // 是否第一次加载数据

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BaseActivity) {
            mActivity = context
        }
        this.initArgs(arguments)
    }

    override fun initArgs(bundle: Bundle?) {
    }

    override fun applyEventBus(): Boolean {
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // If a root is already held, it is detached from any current parent before being returned,
        // because a view that has a parent cannot be added to another container.
        if (mRootView == null) {
            mRootView = super.onCreateView(inflater, container, savedInstanceState)
            mRootView?.also { initView(it) }
        } else {
            (mRootView?.parent as? ViewGroup)?.removeView(mRootView)
        }
        return mRootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initImmersionBar()
        initViewObserver()
        // The flag survives onDestroyView, so a view recreated from the back stack skips
        // initObserver and onFirstInit but still gets initData.
        if (mIsFirstInitData) {
            initObserver()

            mIsFirstInitData = false
            onFirstInit()
        }
        initData(savedInstanceState)
    }

    override fun initView(view: View) {
    }

    open fun initImmersionBar() {
    }

    override fun initViewObserver() {
    }

    override fun initObserver() {
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    open fun onFirstInit() {
    }

    override fun onDetach() {
        super.onDetach()
        mActivity = null
    }

    override fun onDestroyView() {
        mRootView = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        mIsFirstInitData = true
    }


}
