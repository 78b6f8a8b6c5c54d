/*
 * Handles catoapp links. It checks the scheme, makes sure MainActivity is in the activity list,
 * then routes on the "type" query parameter to a game detail page, the sign-in task page or
 * subscriptions. It finishes itself on every path, so it never stays on screen.
 */
package com.quasaro.cato.ui.scheme

import com.blankj.utilcode.util.ActivityUtils
import com.quasaro.cato.manager.CatoAdsManager
import com.quasaro.cato.manager.CatoLoginManager
import com.quasaro.cato.ui.main.MainActivity
import com.quasaro.cato.ui.sign.SignInActivity
import com.quasaro.cato.ui.subscription.SubscriptionActivity
import com.quasaro.cato.utils.jump.JumpUtils
import com.quasaro.cloudgame.databinding.ActivityCatoSchemeBinding
import com.quasaro.mylibrary.base.activity.BaseMVVMActivity

class CatoSchemeActivity : BaseMVVMActivity<ActivityCatoSchemeBinding, CatoSchemeViewModel>() {

    override fun initLiveDataObserve() {

    }

    override fun initRequestData() {

    }

    override fun buildViewModel(): CatoSchemeViewModel = CatoSchemeViewModel()

    override fun ActivityCatoSchemeBinding.initView() {
        // A link without data or with another scheme closes at once without touching MainActivity.
        val uri = intent.data ?: return finish()
        if ("catoapp" != uri.scheme) {
            return finish()
        }
        val activityList = ActivityUtils.getActivityList()
        // Matches the exact class only. When none is found, MainActivity starts first so that the
        // destination launched next opens above it.
        val hasMainActivity = activityList.any {
            it.javaClass == MainActivity::class.java
        }
        if (!hasMainActivity) {
            MainActivity.start(this@CatoSchemeActivity)
        }

        uri.getQueryParameter("type")?.let { type ->

            when (type.toString()) {

                "game_detail" -> {
                    // The cast followed by toString turns a missing parameter into the text
                    // "null", which is why the check below compares against that string; a missing
                    // gameKey is passed on as "null" too.
                    val cid = (uri.getQueryParameter("gameId") as String?).toString()
                    val shortId = (uri.getQueryParameter("gameKey") as String?).toString()
                    if (cid != "null") {
                        JumpUtils.gotoDetail(this@CatoSchemeActivity, cid, shortId, "链接跳转")
                    }
                }
                "task_center" -> {
                    if (CatoLoginManager.isLogin(this@CatoSchemeActivity, "链接跳转")) {
                        // The sign-in page opens only if the task config callback reports true.
                        CatoAdsManager.getTaskConfig {
                            if (it) {
                                SignInActivity.launch(this@CatoSchemeActivity, "链接跳转")
                            }
                        }
                    }

                }
                "recharge_center" -> {
                    // A failed login check skips the subscription page, but the activity still
                    // finishes below.
                    if (CatoLoginManager.isLogin(this@CatoSchemeActivity, "链接跳转")) {
                        SubscriptionActivity.launch(
                            this@CatoSchemeActivity,
                            0,
                            "通用跳转-应用外"
                        )
                    }

                }
            }
        }
        // Closes this activity after any type, including unknown or missing ones.
        finish()

    }
}
