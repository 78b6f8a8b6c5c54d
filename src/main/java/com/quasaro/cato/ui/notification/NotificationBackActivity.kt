/*
 * Activity that shows nothing of its own and closes itself during view setup; its observer and
 * request hooks are empty and its view model holds no state.
 */
package com.quasaro.cato.ui.notification

import com.quasaro.cloudgame.databinding.NotificationBackActivityBinding
import com.quasaro.mylibrary.base.activity.BaseMVVMActivity

class NotificationBackActivity :
    BaseMVVMActivity<NotificationBackActivityBinding, NotificationBackViewModel>() {

    override fun buildViewModel(): NotificationBackViewModel {
        return NotificationBackViewModel()
    }

    override fun initLiveDataObserve() {
    }

    override fun initRequestData() {
    }

    override fun NotificationBackActivityBinding.initView() {
        finish()
    }
}
