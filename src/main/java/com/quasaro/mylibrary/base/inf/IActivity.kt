/*
 * Declares the setup hooks an activity implements: preparation before creation, window and
 * immersive status bar setup, argument parsing, views, data and LiveData observers. Only
 * applyEventBus and paddingTopEnable have bodies, and both return false, so an implementer must
 * override them to opt in.
 */
package com.quasaro.mylibrary.base.inf

import android.os.Bundle

interface IActivity {

    /**是否开启手动处理事件总线*/
    fun applyEventBus(): Boolean = false

    /**
     * 在oncreate 前做一些事情，比如在setContent之前初始化一些配置
     */
    fun beforeOnCreate()

    /**
     * 初始化窗口配置
     */
    fun initWindow(savedInstanceState: Bundle?)

    /**
     * 初始化沉浸式状态栏
     */
    fun initImmersionBar()

    /**
     * 初始化参数
     */
    fun initArgs(bundle: Bundle?,savedInstanceState: Bundle?):Boolean

    /**
     * 在onCreate()尾调用用于配置view
     */
    fun afterOnCreate()

    /**
     * 初始化view
     */
    fun initView(savedInstanceState: Bundle?)

    /**
     * 初始化数据
     */
    fun initData(savedInstanceState: Bundle?)

    /**
     * 配置liveData观察者
     */
    fun initObserver()

    /**父类Activity是否接管Padding，默认false */
    fun paddingTopEnable(): Boolean { return false }
}
