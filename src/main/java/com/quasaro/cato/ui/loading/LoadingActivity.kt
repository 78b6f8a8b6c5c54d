/*
 * Loading screen that shows a localized message and decides from its launch extra whether the user
 * may leave it. When leaving is allowed, back works and the activity finishes as soon as it
 * pauses; otherwise back presses are swallowed and it stays in the stack.
 */
package com.quasaro.cato.ui.loading

import android.content.Context
import android.content.Intent
import android.view.KeyEvent

import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cloudgame.databinding.LoadingActivityBinding
import com.quasaro.mylibrary.base.activity.BaseMVVMActivity

/**
 * 加载页
 */
class LoadingActivity : BaseMVVMActivity<LoadingActivityBinding, LoadingViewModel>() {

    /**
     * 是否允许返回键回退
     */
    private var isCanBack = true

    companion object {

        @JvmStatic
        fun launch(context: Context) {
            try {
                // Sends no isCanBack extra, so initView reads false and the screen blocks back and
                // survives pausing.
                val intent = Intent(context, LoadingActivity::class.java)
                context.startActivity(intent)
            } catch (e: Exception) {

            }
        }

        fun launch(context: Context, isCanBack: Boolean) {
            val intent = Intent(context, LoadingActivity::class.java)
            intent.putExtra("isCanBack", isCanBack)
            context.startActivity(intent)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK && !isCanBack) {
            true
        } else super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        // 可回退时离开页面即关闭
        if (isCanBack) {
            finish()
        }
    }

    override fun buildViewModel(): LoadingViewModel {
        return LoadingViewModel()
    }

    override fun initLiveDataObserve() {

    }

    override fun initRequestData() {

    }

    override fun LoadingActivityBinding.initView() {
        val languageHashMap = CatoLanguageDataManager.getLanguageHashMap("loading")
        tvMessage.setText(languageHashMap)
        try {
            // The default here is false, unlike the field's initial true, so the field stays true
            // only until initView runs or when the extra says true.
            isCanBack = intent.getBooleanExtra("isCanBack", false)
        } catch (e: java.lang.Exception) {
        }
    }
}
