/*
 * Runs a 30-cell reward grid where each rewarded video ad the user watches reveals one cell and
 * grants an award. Tapping the button (random cell) or an unrevealed cell calls startAd, which
 * refetches sign info; the info observer applies it through setData and then checkAdStatus shows
 * the ad if daily quota and free cells remain. The ad SDK's "onReward" event calls getAward, whose
 * success triggers another info refresh so setData marks the new cell and showAward opens the
 * award dialog. Ad loads retry with backoff, and a 30-second timer bounds how long a user waits
 * for an ad that is not yet loaded.
 */
package com.quasaro.cato.ui.adgame

import app.ads.thinkup.ThinkUpAdManager
import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.quasaro.cato.bean.AdGameBean
import com.quasaro.cato.bean.AdGamePlayerListBean
import com.quasaro.cato.dialog.adaward.AdAwardDialog
import com.quasaro.cato.dialog.adaward.AdAwardRulesDialog
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cato.ui.adgame.adapter.AdGameAdapter
import com.quasaro.cato.utils.AnalysysUtils
import com.quasaro.cato.utils.glide.CatoGlideUtils
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.databinding.ActivityAdGameBinding
import com.quasaro.cloudgame.utils.CommonHelper
import com.quasaro.mylibrary.base.activity.BaseMVVMActivity
import com.quasaro.mylibrary.utils.entension.setOnDebouncedClickListener
import java.util.concurrent.TimeUnit
import kotlin.math.min
import kotlin.math.pow
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import toast.ToastUtils2

class AdGameActivity : BaseMVVMActivity<ActivityAdGameBinding, AdGameViewModel>() {

    private var netAdGameBean: AdGameBean? = null

    /**
     * Backs the adapter with 30 entries whose list index is the cell position; server positions
     * are 1-based, so they map to index pos - 1.
     */
    private val gameList: MutableList<AdGamePlayerListBean> by lazy {
        mutableListOf()
    }

    private val adGameAdapter: AdGameAdapter by lazy {
        AdGameAdapter(gameList)
    }

    /**
     * numList holds every index 0..29 and stays fixed; remainingList is rebuilt from it by
     * removeNum as the indices not yet revealed.
     */
    private val numList = mutableListOf<Int>()//0-29
    private val remainingList = mutableListOf<Int>()

    /**
     * Filled from a successful award response and cleared by startAd; when non-empty, the next
     * setData makes showAward open the award dialog.
     */
    private var awardNum = ""
    /**
     * Lets only one attempt run at a time: cleared on a tap and restored whenever an info response
     * arrives, including null or error responses.
     */
    private var isCanGetMsg = true
    private var from = ""
    /**
     * True while the user has asked for an ad that is not ready; a later load shows it, while a
     * load failure or the timer's finish cancels the wait.
     */
    private var isWaitAdInit = false
    private var countDownTimer: CountDownTimer? = null
    /**
     * Length of the ad-wait timer in milliseconds (30 seconds).
     */
    private var countTime = 30 * 1000L
    /**
     * Zero-based cell index of the current award request; the server receives it plus one.
     */
    private var selectPosition = 0
    /**
     * Marks info fetches started by startAd, whose response goes on to checkAdStatus, as opposed
     * to plain refreshes that only redraw.
     */
    private var isCheckCanSign = false
    private var isCanSign = false

    /**
     * English defaults that setLanguage overwrites with localized strings.
     */
    private var signNumTip = "Today's Remaining: "
    private var adError = "Ad load error,Please try latter."
    private var overMaxNum = "The number of times has been used up"
    private var mins = "mins"


    /**
     * isAdError is set by a load failure and cleared by a later successful load; retryAttempt
     * counts consecutive failures and caps automatic reloads at five.
     */
    private var isAdError = false
    internal var retryAttempt = 0

    override fun buildViewModel(): AdGameViewModel {
        return AdGameViewModel()
    }

    override fun ActivityAdGameBinding.initView() {
        setLanguage()
        showLoadingTipDialog()
        // childPosition -1 tells getAward to pick a random unrevealed cell instead of a tapped
        // one.
        mBinding?.btnWeekSign?.setOnDebouncedClickListener {
            if (isCanGetMsg) {
                isCanGetMsg = false
                childPosition = -1
                startAd()
            }
        }
        mBinding?.ivRules?.setOnDebouncedClickListener {
            val dialog = AdAwardRulesDialog.newInstance()
            dialog.show(supportFragmentManager, "AdAwardRulesDialog")
        }
        mBinding?.ivWeekSignBack?.setOnDebouncedClickListener {
            finish()
        }
        initAdapter()
        initTURewardVideoAd()
    }

    /**
     * Index of the tapped cell, or -1 when the button asked for a random cell.
     */
    private var childPosition = 0

    private fun initAdapter() {

        // Builds 30 hidden cells and fills both index lists with 0..29.
        for (i in 0..29) {
            AdGamePlayerListBean().run {
                this.id = i
                this.gameUnImage = R.mipmap.icon_week_sign_default
                this.isSelect = false
                gameList.add(this)
            }
            numList.add(i)
            remainingList.add(i)
        }
        mBinding?.rvGameList?.apply {
            // Six columns over 30 cells gives five rows.
            layoutManager = GridLayoutManager(context, 6, GridLayoutManager.VERTICAL, false)
            adapter = adGameAdapter
        }
        // Starts an attempt only for an unrevealed cell and only when no other attempt is in
        // flight.
        adGameAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = gameList.getOrNull(position)
            if (bean != null && !bean.isSelect && isCanGetMsg) {
                isCanGetMsg = false
                childPosition = position
                startAd()
            }
        }

    }

    /**
     * Called only from the ad's "onReward" event. With remainingList [3, 7] and childPosition -1
     * it might pick 7 and request position 8; with no cells left it only closes the loading
     * dialog.
     */
    private fun getAward() {
        if (remainingList.isNotEmpty()) {
            selectPosition = when (childPosition) {
                -1 -> remainingList.random()
                else -> childPosition
            }
            showLoadingTipDialog()
            mViewModel.weekSignGetAward(
                selectPosition + 1
            )

        } else {
            dismissLoadingTipDialog()
        }
    }


    @SuppressLint("SetTextI18n")
    private fun setLanguage() {
        adError = CatoLanguageDataManager.getLanguageHashMap("ad_load_error")
        signNumTip = CatoLanguageDataManager.getLanguageHashMap("today_remaining")
        overMaxNum = CatoLanguageDataManager.getLanguageHashMap("number_used_up")
        mins = CatoLanguageDataManager.getLanguageHashMap("mins")
        val refresh = CatoLanguageDataManager.getLanguageHashMap("refresh")
        mBinding?.tvWeekSignRefresh?.text = "UTC 00:00 $refresh"


        // Picks localized title, rules and button images; any language code other than the three
        // listed falls back to the English set.
        when (CommonHelper.getLanguages()) {
            "cht" -> {
                mBinding?.ivName?.setBackgroundResource(R.mipmap.icon_week_sign_name_cht)
                mBinding?.ivRules?.setBackgroundResource(R.mipmap.icon_week_sign_rules_cht)
                mBinding?.btnWeekSign?.setBackgroundResource(R.mipmap.btn_week_sign_cht)
            }

            "spa" -> {
                mBinding?.ivName?.setBackgroundResource(R.mipmap.icon_week_sign_name_spa)
                mBinding?.ivRules?.setBackgroundResource(R.mipmap.icon_week_sign_rules_spa)
                mBinding?.btnWeekSign?.setBackgroundResource(R.mipmap.btn_week_sign_spa)
            }

            "pt" -> {
                mBinding?.ivName?.setBackgroundResource(R.mipmap.icon_week_sign_name_pt)
                mBinding?.ivRules?.setBackgroundResource(R.mipmap.icon_week_sign_rules_pt)
                mBinding?.btnWeekSign?.setBackgroundResource(R.mipmap.btn_week_sign_pt)
            }

            else -> {
                mBinding?.ivName?.setBackgroundResource(R.mipmap.icon_week_sign_name_en)
                mBinding?.ivRules?.setBackgroundResource(R.mipmap.icon_week_sign_rules_en)
                mBinding?.btnWeekSign?.setBackgroundResource(R.mipmap.btn_week_sign_en)
            }
        }

    }

    @SuppressLint("SetTextI18n")
    private fun setData(adGameBean: AdGameBean?) {
        adGameBean?.let {
            netAdGameBean = it
            it.data?.let { data ->
                mBinding?.tvWeekSignNum?.text =
                    "${signNumTip}${data.todaySignNum}/${data.dailySignNum}"
                isCanSign = data.todaySignNum < data.dailySignNum
            }
            // Only the first three conf entries are shown, in fixed rows; further entries are
            // ignored. Equal min and max show one value, for example "= 5 mins", otherwise a range
            // like "= 5～10 mins".
            adGameBean.data?.conf?.forEachIndexed { index, conf ->
                when (index) {
                    0 -> {
                        CatoGlideUtils.loadImg(mBinding?.ivWeekSignIconApple, conf.img)
                        if (conf.min == conf.max) {
                            mBinding?.tvWeekSignApple?.text = "= ${conf.min} $mins"
                        } else {
                            mBinding?.tvWeekSignApple?.text = "= ${conf.min}～${conf.max} $mins"
                        }
                    }

                    1 -> {
                        CatoGlideUtils.loadImg(mBinding?.ivWeekSignIconBanana, conf.img)
                        if (conf.min == conf.max) {
                            mBinding?.tvWeekSignBanana?.text = "= ${conf.min} $mins"
                        } else {
                            mBinding?.tvWeekSignBanana?.text = "= ${conf.min}～${conf.max} $mins"
                        }
                    }

                    2 -> {
                        CatoGlideUtils.loadImg(mBinding?.ivWeekSignIconMelon, conf.img)
                        if (conf.min == conf.max) {
                            mBinding?.tvWeekSignMelon?.text = "= ${conf.min} $mins"
                        } else {
                            mBinding?.tvWeekSignMelon?.text = "= ${conf.min}～${conf.max} $mins"
                        }
                    }
                }
            }
            val selectList = mutableListOf<Int>()
            // Each sign marks its cell revealed and uses the image of the conf entry with the same
            // awardId; if no entry matches, the image stays empty. pos must lie in 1..30 to index
            // gameList.
            adGameBean.data?.signs?.forEach {
                val awardId = it.awardId
                var image = ""
                adGameBean.data?.conf?.forEach { links ->
                    if (links.awardId == awardId) {
                        image = links.img
                    }
                }
                gameList[it.pos - 1].isSelect = true
                gameList[it.pos - 1].gameImage = image
                // showAnimalNum counts the refreshes that included this cell, so only the first
                // one redraws the item and later refreshes leave an already revealed cell alone.
                gameList[it.pos - 1].showAnimalNum += 1
                if (gameList[it.pos - 1].showAnimalNum == 1) {
                    adGameAdapter.notifyItemChanged(it.pos - 1)
                }
                selectList.add(it.pos - 1)
            }
            // Recompute the free cells before showAward so the next random pick skips the cell
            // just won.
            removeNum(selectList)
            showAward()

        }
    }

    /**
     * Rebuilds remainingList as numList minus the selected indices; selecting [0, 5] leaves 28
     * entries. Duplicates in selectList have no extra effect.
     */
    private fun removeNum(selectList: List<Int>) {
        remainingList.clear()
        numList.forEach { num ->
            var isSame = false
            selectList.forEach { select ->
                if (select == num) {
                    isSame = true
                }
            }
            if (!isSame) {
                remainingList.add(num)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun checkAdStatus() {
        if (isCanSign) {
            if (remainingList.isNotEmpty()) {
                showTURewardVideoAd()
            } else {
                dismissLoadingTipDialog()
                ToastUtils2.showToast(overMaxNum)
            }
        } else {
            dismissLoadingTipDialog()
            ToastUtils2.showToast(overMaxNum)
        }
    }


    override fun initLiveDataObserve() {
        // Answers both the first load and the checks that startAd begins; status 200 is success,
        // and isCheckCanSign decides whether an ad follows.
        mViewModel.adGameBean.observe(this) {
            isCanGetMsg = true
            if (it != null) {
                if (it.status == 200) {
                    setData(it)
                    if (isCheckCanSign) {
                        checkAdStatus()
                    } else {
                        dismissLoadingTipDialog()
                    }
                } else {
                    dismissLoadingTipDialog()
                    ToastUtils2.showToast(it.msg)
                }
            } else {
                dismissLoadingTipDialog()
                ToastUtils2.showToast("Net error")
            }
        }
        // On success, stores the award text and refreshes info without the ad check, so the
        // revealed cell and the dialog appear; a null response only closes the loading dialog.
        mViewModel.getAward.observe(this) {
            dismissLoadingTipDialog()
            if (it != null) {
                if (it.status == 200) {
                    awardNum = it.data?.awardNum ?: ""
                    isCheckCanSign = false
                    showLoadingTipDialog()
                    mViewModel.weekSignInfo()
                } else {
                    ToastUtils2.showToast(it.msg)
                }
            }
        }

    }

    /**
     * The first fetch only renders the grid and counter; no ad check follows.
     */
    override fun initRequestData() {
        isCheckCanSign = false
        mViewModel.weekSignInfo()
    }

    /**
     * Registers one handler for the SDK's string events and starts loading a rewarded video.
     */
    private fun initTURewardVideoAd() {

        ThinkUpAdManager.getInstance().initRewardVideoAd(this) {
            when (it) {
                "onRewardedVideoAdLoaded" -> {
                    // A load resets the retry count and, if the user is waiting and no failure
                    // came before it, shows the ad at once.
                    if (!isFinishing && !isDestroyed) {
                        retryAttempt = 0
                        if (!isAdError && isWaitAdInit) {
                            dismissLoadingTipDialog()
                            stopCountDownTimer()
                            showTURewardVideoAd()
                        }
                        isAdError = false
                    }
                }

                "onRewardedVideoAdFailed" -> {
                    if (!isAdError) {
                        if (isWaitAdInit) {
                            stopCountDownTimer()
                            isWaitAdInit = false
                            dismissLoadingTipDialog()
                            ToastUtils2.showToast(adError)
                        }
                    }
                    isAdError = true
                    // Backoff: the delay is 2^min(3, retryAttempt) seconds after the increment, so
                    // 2s, 4s, 8s, 8s, 8s; once five retries have run, further failures stop
                    // reloading.
                    if (retryAttempt >= 5) {
                        return@initRewardVideoAd
                    }
                    retryAttempt++
                    lifecycleScope.launch {
                        val delayMillis =
                            TimeUnit.SECONDS.toMillis(2.0.pow(min(3, retryAttempt)).toLong())
                        delay(delayMillis)
                        if (!isFinishing && !isDestroyed) {
                            ThinkUpAdManager.getInstance().loadRewardVideoAd()
                        }
                    }
                }

                "onRewardedVideoAdClosed" -> {
                    // Preloads the next ad once one is closed, so a later attempt can show without
                    // waiting.
                    ThinkUpAdManager.getInstance().loadRewardVideoAd()
                }

                "onReward" -> {
                    // Being rewarded is the only path that requests an award.
                    getAward()
                }

                "onRewardedVideoAdPlayStart", "onRewardedVideoAdPlayEnd", "onRewardedVideoAdPlayClicked" -> {
                }

                "onRewardedVideoAdPlayFailed" -> {
                    ThinkUpAdManager.getInstance().loadRewardVideoAd()
                }

            }
        }
    }

    /**
     * Refetches info first so quota and free cells are checked against fresh data before any ad is
     * shown.
     */
    private fun startAd() {
        isCheckCanSign = true
        awardNum = ""
        showLoadingTipDialog()
        mViewModel.weekSignInfo()
    }

    /**
     * When the callback reports false, no ad was shown: with no load error it waits on the timer;
     * after five failed retries it resets the counters, reloads and waits; otherwise it only shows
     * the error toast.
     */
    private fun showTURewardVideoAd() {
        ThinkUpAdManager.getInstance().showRewardVideoAd(this) {
            isWaitAdInit = false
            dismissLoadingTipDialog()
            if (!it) {
                if (!isAdError) {
                    showLoadingTipDialog()
                    startCountDownTimer()
                    isWaitAdInit = true
                } else {
                    if (retryAttempt >= 5) {
                        showLoadingTipDialog()
                        isWaitAdInit = true
                        isAdError = false
                        retryAttempt = 0
                        startCountDownTimer()
                        ThinkUpAdManager.getInstance().loadRewardVideoAd()
                    } else {
                        ToastUtils2.showToast(adError)
                    }
                }
            }
        }
    }


    /**
     * Opens the dialog after 600 ms and only if the activity is still alive by then.
     */
    private fun showAward() {
        if (awardNum.isNotEmpty()) {
            lifecycleScope.launch {
                delay(600)
                if (!isFinishing && !isDestroyed) {
                    val awardDialog = AdAwardDialog.newInstance(awardNum)
                    awardDialog.show(supportFragmentManager, "AdAwardDialog")
                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the extra is missing, toString on null gives the text "null".
        from = (intent.getStringExtra("from") as String?).toString()
        AnalysysUtils.pageView(this, AdGameActivity::class.java, "FruitPage")
        AnalysysUtils.activeLandingPage(this, "FruitPage", from)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the timer and releases the ad so no callback acts on a destroyed activity.
        stopCountDownTimer()
        ThinkUpAdManager.getInstance().destroyRewardVideoAd()
    }


    companion object {
        @JvmStatic
        fun launch(context: Context, from: String) {
            val starter = Intent(context, AdGameActivity::class.java)
            // Starting from an Application context needs FLAG_ACTIVITY_NEW_TASK because there is
            // no calling activity task.
            if (context is Application) {
                starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            starter.putExtra("from", from)
            context.startActivity(starter)
        }
    }


    /**
     * When the 30 seconds run out and the user is still waiting with no load error, it gives up
     * with the error toast; the tick is unused.
     */
    fun startCountDownTimer() {
        try {
            countDownTimer = object : CountDownTimer(countTime, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                }

                override fun onFinish() {
                    if (!isAdError) {
                        if (isWaitAdInit) {
                            dismissLoadingTipDialog()
                            ToastUtils2.showToast(adError)
                            isWaitAdInit = false
                        }
                    }
                }
            }.start()
        } catch (e: Exception) {

        }
    }

    /**
     * Cancels the current timer so its finish never shows a late error toast.
     */
    fun stopCountDownTimer() {
        countDownTimer?.cancel()
    }


}
