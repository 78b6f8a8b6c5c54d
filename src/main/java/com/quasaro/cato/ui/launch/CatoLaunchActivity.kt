/*
 * Runs the launch screen: a view-model countdown starts at once, and the screen can show an ad if
 * one is ready in time. initView starts the countdown, sets up the back handler and asks
 * GoogleAdUtils to load the ad. initRequestData fetches config and the ads list. The ad is shown
 * only once two flags are both true: isLoadAd, set by the load callback, and isNeedShow, set when
 * the ads list allows it. Whichever of the two arrives second calls showTUAd. Ad clicks pause the
 * countdown, and coming back restarts it.
 */
package com.quasaro.cato.ui.launch

import adutils.GoogleAdUtils
import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import ads.AdConfig
import com.blankj.utilcode.util.LogUtils
import com.quasaro.cato.manager.CatoAdsManager
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cato.manager.CatoLeakcanaryManager
import com.quasaro.cato.manager.GoogleLogEventManager
import com.quasaro.cato.manager.analysys.AnalysysConfigUtils
import com.quasaro.cato.utils.ad.AdIdUtils
import com.quasaro.cato.utils.ad.AppSetIdUtils
import com.quasaro.cloudgame.base.CatoApplication
import com.quasaro.cloudgame.databinding.CatoLaunchActivityBinding
import com.quasaro.cloudgame.utils.CommonHelper
import com.quasaro.mylibrary.base.activity.BaseMVVMActivity
import org.greenrobot.eventbus.Subscribe
import kotlinx.coroutines.launch
import toast.ToastUtils2
import org.greenrobot.eventbus.ThreadMode

@SuppressLint("CustomSplashScreen")
class CatoLaunchActivity : BaseMVVMActivity<CatoLaunchActivityBinding, CatoLaunchViewModel>() {

    // 是否点击过广告
    private var isClickAds = false
    /**
     * Set only by the "onAdLoaded" callback; initRequestData reads it to decide whether the ad can
     * be shown at once.
     */
    private var isLoadAd = false
    /**
     * Set only when the ads list holds a matching GroMore entry; the load callback reads it to
     * decide whether to show the ad as soon as it loads.
     */
    private var isNeedShow = false
    /**
     * Read from the "isRestart" intent extra in initView; it also shortens countTime in
     * initRequestData.
     */
    private var isRestart = false//是否是重启 如果是重启 进来先等待0.3s再关掉进程 让进程彻底杀干净

    /**
     * Exit needs two back presses within 2000 ms. mBackPressed starts at 0, so the first press
     * always shows the toast. For example, a press at t=10000 stores 10000, and a second press at
     * 11500 passes 10000+2000 > 11500, so the timer stops and the activity finishes. A second
     * press at 12500 would instead show the toast again and store the new time.
     */
    private fun backListener() {
        val hashMap = CatoLanguageDataManager.getLanguageHashMap("pressAgainExitApp")
        val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            private var mBackPressed: Long = 0
            override fun handleOnBackPressed() {
                if (mBackPressed + 2000 > System.currentTimeMillis()) {
                    mViewModel.stopCountDownTimer()
                    finish()
                } else {
                    ToastUtils2.show(hashMap)
                    mBackPressed = System.currentTimeMillis()
                }
            }
        }
        // Passing this as owner ties the callback to the activity lifecycle.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    override fun buildViewModel(): CatoLaunchViewModel {
        return CatoLaunchViewModel()
    }

    override fun applyEventBus(): Boolean {
        return true
    }

    override fun initLiveDataObserve() {
        mViewModel.nowCountDownTimerStr.observe(this) {}
        // The language pack is cached only for a non-null response with status 200; the work runs
        // in lifecycleScope.
        mViewModel.systemNounConfigBean.observe(this) {
            lifecycleScope.launch {
                if (it != null && it.status == 200) {
                    CatoApplication.languageRepository.fetchAndCacheLanguagePack(it)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The system noun config request runs only inside the analytics config callback, so that
        // request waits for the callback.
        AnalysysConfigUtils.catoAnalyseConfig {
            mViewModel.systemNounConfig()
        }
    }

    override fun onDestroy() {
        // The countdown is stopped before the shared ad utility is destroyed.
        mViewModel.stopCountDownTimer()
        GoogleAdUtils.instance.destroy()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // On a restart, the process named ":restart" is closed 300 ms after resume.
        if (isRestart) {
            Handler(Looper.getMainLooper()).postDelayed({
                CatoLeakcanaryManager.closProcess(this, "com.quasaro.cloudgame:restart")
            }, 300)
        }
        // Returning after an ad click restarts the ad countdown; the "launch_ad_back" event below
        // does the same.
        if (isClickAds) {
            mViewModel.restartAdCountDownTime()
        }
    }

    private fun setTuAd() {
        mBinding?.flContent?.let { contanerView ->
            GoogleAdUtils.instance.tuAd(
                this@CatoLaunchActivity,
                contanerView
            ) { adCallbackType ->
                when (adCallbackType) {
                    "onAdClick" -> {
                        isClickAds = true
                        mViewModel.stopCountDownTimer()
                    }//点击广告  暂停计时

                    "onAdDismiss" -> {
                        mViewModel.stopCountDownTimer()
                        mViewModel.finishActivity()
                    }//广告关闭  即跳转页面

                    "onAdLoaded" -> {
                        // 在这里处理加载成功的逻辑
                        if (isFinishing || isDestroyed) {
                            // Do not show ads
                            return@tuAd
                        }
                        // Loading only records readiness unless the ads list has already set
                        // isNeedShow. Otherwise initRequestData shows the ad later. The finishing
                        // check above skips both cases.
                        isLoadAd = true
                        if (isNeedShow) {
                            mViewModel.stopCountDownTimer()
                            GoogleAdUtils.instance.showTUAd(this@CatoLaunchActivity, contanerView)
                        }
                    }

                    "onAdShow" -> {
                        // 在这里处理广告显示的逻辑
                        mViewModel.adCountDownTime()
                    }

                    "onAdLoadTimeout" -> {
                        // 加载超时，不做处理
                    }

                    "onNoAdError" -> {
                        // 无填充，不做处理
                    }
                }
            }
        }
    }

    override fun CatoLaunchActivityBinding.initView() {
        // The first-open counter grows only up to 2: 0 becomes 1, 1 becomes 2, and 2 or more stays
        // unchanged.
        val firstOpen = CommonHelper.getFirstOpen()
        if (firstOpen <= 1) {
            CommonHelper.setFirstOpen(firstOpen + 1)
        }
        isRestart = intent.getBooleanExtra("isRestart", false)
        mViewModel.startCountDownTimer()
        lifecycleScope.launch {
            // The two ID lookups run one after the other in one coroutine.
            AdIdUtils.getGoogleAdId(this@CatoLaunchActivity)
            AppSetIdUtils.getAppSetId(this@CatoLaunchActivity)
        }
        backListener()
        // 已经初始化过了
        if (CatoApplication.languageRepository.hasLanguage()) {
            LogUtils.i("LanguageRepository", "有语言数据，不需要重新拉取数据")
        } else {
            LogUtils.i("LanguageRepository", "没有语言数据，需要重新拉取数据")
            try {
                lifecycleScope.launch {
                    CatoApplication.languageRepository.initializeCache()
                }
            } catch (e: Exception) {

            }
        }
        // Ad loading starts regardless of the ads list; showing stays gated by isNeedShow.
        setTuAd()

        GoogleLogEventManager.getAppInstanceId()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun messageEventBus(any: String?) {
        // Null events are ignored; only "launch_ad_back" causes any action.
        if (any == null) {
            return
        }
        if (any == "launch_ad_back") {
            // 广告回来时候重新开始计时
            if (isClickAds) {
                mViewModel.restartAdCountDownTime()
            }
        }
    }

    override fun initRequestData() {
        if (isRestart) {
            mViewModel.countTime = 500
        }
        mViewModel.catoVersionConfig()
        mViewModel.indexRecommendV2()
        // Every path that does not end in showing the ad calls restartCountDownTime. That covers
        // request failure, null data, no matching entry and a null binding.
        CatoAdsManager.getAdsList { success ->
            if (isFinishing || isDestroyed) {
                // Do not show ads
                return@getAdsList
            }
            if (success) {
                CommonHelper.getAdsList()?.data?.let {
                    // A match needs an entry whose position equals AdConfig's groMorePosition and
                    // whose source is "GroMore"; any null along the chain counts as no match.
                    if (it.unionAds?.any { ads -> ads?.position == AdConfig.config.groMorePosition() && ads?.source == "GroMore" } == true) {
                        mBinding?.flContent?.let { contanerView ->
                            isNeedShow = true
                            // 如果广告已加载，立即显示
                            if (isLoadAd) {
                                // The countdown is stopped before showing, the same as in the load
                                // callback.
                                mViewModel.stopCountDownTimer()
                                GoogleAdUtils.instance.showTUAd(this@CatoLaunchActivity, contanerView)
                            }
                        } ?: run { mViewModel.restartCountDownTime() }
                    } else {
                        mViewModel.restartCountDownTime()
                    }
                } ?: run { mViewModel.restartCountDownTime() }
            } else {
                mViewModel.restartCountDownTime()
            }
        }

    }

    companion object {
        fun start(context: Context, isRestart: Boolean) {
            val intent = Intent(context, CatoLaunchActivity::class.java)
            // A context that is not an activity, like Application, needs FLAG_ACTIVITY_NEW_TASK to
            // start an activity.
            if (context is Application) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra("isRestart", isRestart)
            context.startActivity(intent)
        }
    }

}
