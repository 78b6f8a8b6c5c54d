/*
 * Loads the main game image from the float ball manager's status response into the test screen's
 * picture view. It also closes the screen with a transition on back, and it neither observes nor
 * requests data.
 */
package com.quasaro.cato.ui.test

import android.annotation.SuppressLint
import com.bumptech.glide.Glide
import com.quasaro.cato.floatball.CatoFloatBallManager
import com.quasaro.cloudgame.databinding.ActivityTestBinding
import com.quasaro.mylibrary.base.activity.BaseMVVMActivity

class TeatActivity : BaseMVVMActivity<ActivityTestBinding, TeatViewModel>() {
    override fun buildViewModel(): TeatViewModel {
      return TeatViewModel()
    }

    override fun ActivityTestBinding.initView() {
        // The status response and its gameMainImg must already be set when the view is built.
        Glide.with(this@TeatActivity).load(CatoFloatBallManager.getFloatBallStatusResp()!!.gameMainImg!!).into(mBinding!!.gameDetailRecommendPic)
    }


    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // Finishing after the transition lets an activity return transition play before the screen
        // closes.
        finishAfterTransition()
    }

    override fun initLiveDataObserve() {
    }

    override fun initRequestData() {

    }
}
