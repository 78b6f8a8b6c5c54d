/*
 * Shows a loading text and then closes itself during view setup. If LanlatiaPayManager holds an
 * order number, it clears that number, shows the wait message and opens MyAsseActivity when no
 * CloudGameActivity is in the back stack. The view model, the request hook and the observer hook
 * are all empty.
 */
package com.quasaro.cato.ui.lanlatia

import com.quasaro.cato.language.LanguagePublicData
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cato.manager.lanlatia.LanlatiaPayManager
import com.quasaro.cato.ui.asse.MyAsseActivity
import com.quasaro.cloudgame.databinding.ActivityLanlatiaBackBinding
import com.quasaro.cloudgame.ui.activity.CloudGameActivity
import com.quasaro.mylibrary.base.activity.BaseMVVMActivity
import toast.ToastUtils2
import com.blankj.utilcode.util.ActivityUtils

class LanlatiaBackActivity : BaseMVVMActivity<ActivityLanlatiaBackBinding, LanlatiaBackViewModel>() {

    override fun ActivityLanlatiaBackBinding.initView() {
        tvMessage.text = CatoLanguageDataManager.getLanguageHashMap("loading")

        // The order number is cleared first, so the toast and the redirect happen once per stored
        // order; a later visit with an empty value just closes.
        if (LanlatiaPayManager.payOrderNum.isNotEmpty()) {
            LanlatiaPayManager.payOrderNum = ""
            ToastUtils2.show(LanguagePublicData.payWait)
            val isActivityExist = ActivityUtils.isActivityExistsInStack(CloudGameActivity::class.java)
            if (!isActivityExist) {
                MyAsseActivity.launch(this@LanlatiaBackActivity)
            }
        }
        finish()
    }

    override fun buildViewModel(): LanlatiaBackViewModel {
        return LanlatiaBackViewModel()
    }

    override fun initRequestData() {
    }

    override fun initLiveDataObserve() {

    }

}
