package com.quasaro.mylibrary.base.activity

import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import com.quasaro.mylibrary.base.inf.IActivity
import com.quasaro.mylibrary.utils.ViewParamsUtils

/**
 * Activity base: the window is drawn edge to edge; with paddingTopEnable() the content is kept
 * below the status bar. The IActivity hooks run in onCreate in their documented order.
 */
open class BaseActivity : OtherBaseActivity(), IActivity {

    override fun onCreate(savedInstanceState: Bundle?) {
        beforeOnCreate()
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        if (paddingTopEnable()) {
            findViewById<View>(android.R.id.content).setStatusBarPadding()
        }
        initWindow(savedInstanceState)
        initImmersionBar()
        initArgs(intent?.extras, savedInstanceState)
        initView(savedInstanceState)
        initObserver()
        initData(savedInstanceState)
        afterOnCreate()
    }

    /** Pads this view by the status bar at its top and the navigation bar at its bottom. */
    fun View.setSystemBarsHeight() {
        ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(top = bars.top, bottom = bars.bottom)
            insets
        }
        ViewCompat.requestApplyInsets(this)
    }

    /** Makes [view], which stands for the status bar at the top of the screen, as tall as the status bar. */
    fun setTopBarsHeight(view: View) = ViewParamsUtils().setTitleBarHeight(view, this)

    private fun View.setStatusBarPadding() {
        ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
            v.updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top)
            insets
        }
        ViewCompat.requestApplyInsets(this)
    }

    override fun beforeOnCreate() {
    }

    override fun initWindow(savedInstanceState: Bundle?) {
    }

    override fun initImmersionBar() {
    }

    override fun initArgs(bundle: Bundle?, savedInstanceState: Bundle?): Boolean {
        return true
    }

    override fun afterOnCreate() {
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initObserver() {
    }
}
