/*
 * Declares the setup hooks a fragment implements: reading arguments, setting up a given view,
 * LiveData and view observers, and loading data. Only applyEventBus has a default, which is false.
 */
package com.quasaro.mylibrary.base.inf

import android.os.Bundle
import android.view.View

interface IFragment {
    /**
     * 初始化参数
     */
    fun initArgs(bundle: Bundle?)
    /**
     * 初始化控件
     */
    fun initView(view: View)

    /**
     * 配置liveData观察者
     */
    fun initObserver()
    /**
     * 配置view观察者
     */
    fun initViewObserver()

    /**
     * 初始化数据
     */
    fun initData(savedInstanceState: Bundle?)

    /**是否开启手动处理事件总线*/
    fun applyEventBus(): Boolean = false
}
