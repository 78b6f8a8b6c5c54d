package com.quasaro.mylibrary.base.mvvm.v

import androidx.viewbinding.ViewBinding

/**
 * initView is an extension on VB, so the binding's views are in direct scope. The four display
 * hooks default to doing nothing.
 */
interface IView<VB : ViewBinding> {


    /**
     * 初始化视图
     */
    fun VB.initView()

    /**
     * 请求数据
     */
    fun initRequestData()

    /**
     * 初始化 liveData 监听
     */
    fun initLiveDataObserve()

    /**
     * 显示加载框（常规 view）
     */
    fun showLoading(msg: String?) {}

    /**
     * 隐藏加载框（常规 view）
     */
    fun hideLoading() {}

    /**
     * 显示 toast
     */
    fun showToast(msg: String) {}

    /**
     * 显示 dialog
     */
    fun showDialog(msg: String) {}


}
