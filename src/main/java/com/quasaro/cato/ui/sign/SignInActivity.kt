/*
 * Drives a task-center screen. It loads a task list and a month calendar through the view model,
 * starts each task according to its type, and claims awards through the view model or the ad
 * manager. Sign-in and ad-video tasks play a reward-video ad. Its load, failure, retry and wait
 * states live in shared flags (isAdError, isWaitAdInit, retryAttempt, nowTaskId, adVideoType),
 * which the ad callback, showTURewardVideoAd and a 30-second timer all read and write. Award
 * results are staged in title and award before a success dialog reads them. Share and ad results
 * are held in flags and shown from onResume.
 */
package com.quasaro.cato.ui.sign

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.thinkup.ThinkUpAdManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.quasaro.cato.dialog.invitecode.InviteCodeDialog
import com.quasaro.cato.dialog.share.ShareV2Dialog
import com.quasaro.cato.dialog.task.TaskSuccessDialog
import com.quasaro.cato.manager.CatoAdsManager
import com.quasaro.cato.manager.CatoEventBusManager
import com.quasaro.cato.manager.CatoGifManager
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cato.manager.EmptyManager
import com.quasaro.cato.ui.adgame.AdGameActivity
import com.quasaro.cato.ui.sign.adapter.SignDateAdapter
import com.quasaro.cato.ui.sign.adapter.TaskAdapter
import com.quasaro.cato.utils.AnalysysUtils
import com.quasaro.cato.utils.UTCTimeUtils
import com.quasaro.cato.utils.google.GoogleReviewUtils
import com.quasaro.cato.utils.jump.JumpUtils
import com.quasaro.cato.view.CustomNestedScrollView
import com.quasaro.cloudgame.databinding.SignInActivityBinding
import com.quasaro.cloudgame.module.task.TaskAwardEntity
import com.quasaro.cloudgame.module.task.TaskListEntity
import com.quasaro.cloudgame.module.web.FullScreenWebFragment
import com.quasaro.cloudgame.module.web.WebParams
import com.quasaro.cloudgame.utils.CommonHelper
import com.quasaro.mylibrary.base.activity.BaseMVVMActivity
import com.quasaro.mylibrary.utils.entension.setOnDebouncedClickListener
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.pow
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.blankj.utilcode.util.GsonUtils
import toast.ToastUtils2

/**
 * Screen state is kept in mutable fields rather than the view model, so every callback here reads
 * the latest flag values. The lists below are shared by reference with their adapters.
 */
class SignInActivity : BaseMVVMActivity<SignInActivityBinding, SignInViewModel>() {
    /**
     * Becomes true after the first successful list load; later failures then keep the shown
     * content instead of switching to the failure view.
     */
    private var isLoadData = false
    /**
     * Read later by the OK button of showSignTip and by signSuccess after the ad reward.
     */
    private var signPosition = 0//当前签到位置
    private val dateList = mutableListOf<String>()
    /**
     * The adapter holds dateList by reference; setDateList refills that list in place and then
     * notifies.
     */
    private val signDateAdapter by lazy { SignDateAdapter(dateList) }
    private val taskList = mutableListOf<TaskListEntity>()
    private val taskAdapter by lazy { TaskAdapter(taskList) }
    /**
     * Award items for the next success dialog; each flow clears and refills this list and sets
     * title before showing the dialog.
     */
    private var award = mutableListOf<TaskAwardEntity>()
    private var title = ""
    private var shareMsg = ""
    /**
     * Chooses which dialog the award observer shows: true only after a sign-in ad reward, false
     * for a direct claim.
     */
    private var isLoginSuccess = false
    /**
     * Set by the share gif callback and consumed once by showShareSuccess, together with
     * isShareFail.
     */
    private var isShareSuccess = false
    private var isShareFail = false
    /**
     * Set in the ad reward callback; showAdsSuccess shows the dialog on the next onResume and
     * clears the flag there.
     */
    private var isAdsSuccess = false
    private var adVideoType = 1//1:视频签到领时，2:看视频领时
    /**
     * Scroll distance in pixels over which the top bar fades in; the bar reaches full opacity at
     * half of it.
     */
    private val scrollHeight by lazy { SizeUtils.dp2px(175f) }//顶部渐变高度
    /**
     * Task id of the ad last requested, kept so the ad-loaded callback can show it again and the
     * reward callback can claim it.
     */
    private var nowTaskId = ""
    /**
     * True after a load failure until the next successful load; it decides whether a failed show
     * waits for a load or gives up.
     */
    private var isAdError = false
    /**
     * True while a loading dialog waits for an ad to load, so that the ad is shown as soon as it
     * loads.
     */
    private var isWaitAdInit = false
    private var countDownTimer: CountDownTimer? = null
    /**
     * Number of automatic reloads after failures, capped at 5 and reset on a successful load.
     */
    private var retryAttempt = 0
    /**
     * Longest wait, in milliseconds, for an ad to load before the wait is dropped with an error
     * toast.
     */
    private var countTime = 30 * 1000L
    /**
     * -1 lies outside the 0..1 range, so the first setupTopBarLayout call always applies alpha.
     */
    private var currPercentage = -1f

    /**
     * English defaults, replaced by localized text in setLanguageData.
     */
    private var signIn = "Daily Sign-in"
    private var refresh = "refresh"
    private var mon = "Mon"
    private var tue = "Tue"
    private var wed = "Wed"
    private var thu = "Thu"
    private var fri = "Fri"
    private var sat = "Sat"
    private var sun = "Sun"
    private var dailyTask = "Daily Task"
    private var signInTip = "Gain game time by completing tasks"
    private var loginSuccess = "Check-in Success!"
    private var shareSuccess = "Share Success!"
    private var taskSuccess = "Task Success!"
    private var adError = "Ad load error,Please try latter."
    private var watchAdsCheck = "Watch Ads to Check in"
    private var watchAds = "Watch Ads"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Records a page view under the name TaskCenter.
        AnalysysUtils.pageView(this, SignInActivity::class.java, "TaskCenter")
    }

    override fun SignInActivityBinding.initView() {
        // Runs first so labels and the strings used by later dialogs are localized before any data
        // arrives.
        setLanguageData()
        // The reload action of the empty/failure view just requests the task list again.
        EmptyManager.setLoadReload(mBinding?.icLoad, object : EmptyManager.EmptyManagerListener {
            override fun refresh() {
                mViewModel.catoTaskList()
            }
        })

        mBinding?.apply {
            ivBack.setOnDebouncedClickListener {
                finish()
            }

            nsvContent.setOnScrollChangedListener(object : CustomNestedScrollView.OnScrollChangedListener {
                override fun onScrollChanged(scrollX: Int, scrollY: Int, oldX: Int, oldY: Int) {
                    // Only positions up to scrollHeight update the bar; beyond it the bar keeps
                    // its last alpha.
                    if (scrollY <= scrollHeight) {
                        // With scrollHeight at 525 px, scrollY 131 gives about 0.5, and any
                        // scrollY from about 263 gives 1. The bar is therefore fully shown halfway
                        // through the range.
                        val percentage =
                            (abs(scrollY / (scrollHeight * 1.0f)) * 2).coerceAtMost(1f)
                        setupTopBarLayout(percentage)
                    }
                }
            })

            // Initial month label from the UTC month; setDateList later overwrites it with the
            // month of the server date.
            tvMonth.text = mViewModel.getMonthName(UTCTimeUtils.getMonth())
        }

        initAdapter()
        // The ad event handler is registered here so ad events are handled before any task can ask
        // for an ad.
        initTURewardVideoAd()
    }

    override fun buildViewModel() = SignInViewModel()


    @SuppressLint("NotifyDataSetChanged")
    private fun initAdapter() {
        mBinding?.rvDateList?.apply {
            adapter = signDateAdapter
            // Seven columns, so the leading "-1" cells from setDateList push day 1 to its column.
            layoutManager = GridLayoutManager(this@SignInActivity, 7)
        }

        mBinding?.rvTask?.apply {
            adapter = taskAdapter
            layoutManager = LinearLayoutManager(this@SignInActivity)
        }

        // Only tasks with status 0 or 1 respond. The when takes the first matching branch, so a
        // typed task with status 1 follows its type branch. Only tasks of other types reach the
        // direct claim at the end.
        taskAdapter.setOnItemChildClickListener { _, _, position ->
            if (taskList[position].status == 0 || taskList[position].status == 1){
                when {
                    // Sign-in does not claim directly. It shows a prompt with the login task's
                    // awards, and the prompt's OK button plays an ad whose reward claims the
                    // award.
                    taskList[position].task == "login" -> {
                        signPosition = position
                        val awardList = mutableListOf<TaskAwardEntity>()
                        taskList[position].award?.let {
                            awardList.addAll(it)
                        }
                        showSignTip(awardList)
                    }

                    taskList[position].task == "share_game" -> {
                        // Both flags are reset so a result from an earlier share cannot be shown
                        // for this one.
                        isShareSuccess = false
                        isShareFail = false
                        taskList[position].jump?.let { itm ->
                            mViewModel.goTask(itm) {
                                val dialog = ShareV2Dialog.newInstance()
                                dialog.setData(this, object :
                                    ShareV2Dialog.ShareListener {
                                    override fun shareGame() {
                                        title = shareSuccess
                                        award.clear()
                                        taskList[position].award?.let {
                                            award.addAll(it)
                                        }
                                        // The result arrives asynchronously; code 200 marks
                                        // success, and any other code stores its message for the
                                        // failure dialog.
                                        CatoGifManager.getGifData { code, msg ->
                                            if (code == 200) {
                                                isShareSuccess = true
                                            }else{
                                                isShareFail = true
                                                shareMsg = msg
                                            }
                                        }
                                    }
                                }, object : ShareV2Dialog.DismissListener {
                                    // On dismiss the result flags are read; if the callback has
                                    // not returned yet, onResume reads them again later.
                                    override fun dismiss() {
                                        showShareSuccess()
                                    }
                                })

                                dialog.show(supportFragmentManager,"SignInActivity")
                            }
                        }
                    }

                    taskList[position].task == "video_ads" -> {
                        // Type 2 sends the reward to the ad-task claim in the reward callback
                        // rather than to sign-in.
                        showLoadingTipDialog()
                        adVideoType = 2
                        showTURewardVideoAd(taskList[position].taskId)
                    }

                    taskList[position].task == "share_invite_code" -> {
                        taskList[position].jump?.let { jump ->
                            val url = jump.url
                            // An empty or missing url does nothing.
                            if (!url.isNullOrEmpty()) {
                                FullScreenWebFragment.start(
                                    this@SignInActivity,
                                    WebParams(
                                        url,
                                        taskList[position].jump?.title ?: "",
                                        null
                                    ),"任务界面"
                                )
                            }
                        }
                    }

                    taskList[position].task == "bind_invite_code" -> {
                        val dialog =
                            InviteCodeDialog.newInstance(
                                taskList[position].taskId,
                                taskList[position].name ?: ""
                            )
                        // Called with the award list returned by the dialog; a non-empty list
                        // shows the success dialog, and the task list is reloaded either way.
                        dialog.taskBlock = {
                            if (it.isNotEmpty()) {
                                award.clear()
                                award.addAll(it)
                                title = taskSuccess
                                showTaskSuccess()
                            }
                            mViewModel.catoTaskList()
                        }

                        dialog.show(supportFragmentManager,"InviteCodeDialog")
                    }

                    taskList[position].task == "sign_week" -> {
                        AdGameActivity.launch(this,"任务界面")
                    }

                    taskList[position].task == "jump" -> {
                        JumpUtils.jump(this,taskList[position].jump,"任务界面")
                    }

                    // Reached only by tasks with status 1 whose type matched no branch above. It
                    // clears isLoginSuccess so the award observer shows the generic task dialog.
                    taskList[position].status == 1 -> {
                        isLoginSuccess = false
                        title = taskSuccess
                        getTaskAward(position)
                    }
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initLiveDataObserve() {
        // A null response counts as a failure; failures only show the failure view before the
        // first successful load.
        mViewModel.getTaskListRespEntity().observe(this) {
            if (it == null) {
                if (!isLoadData) {
                    EmptyManager.loadFailed(mBinding?.icLoad)
                }
            } else if (it.status == 200) {
                isLoadData = true
                EmptyManager.loadComplete(mBinding?.icLoad)
                // taskList is cleared and refilled in place because the adapter holds the same
                // list.
                taskList.clear()
                it.data?.taskList?.let { itm -> taskList.addAll(itm) }
                // The server date string, parsed with yyyy-MM-dd HH:mm:ss, rebuilds the calendar
                // for its month.
                it.data?.date?.let { data ->
                    setDateList(UTCTimeUtils.newEnTime(data, "yyyy-MM-dd HH:mm:ss"))
                }
                // Each sign-in date is normalized to yyyy-MM-dd before it is handed to the date
                // adapter as a signed day.
                it.data?.loginDate?.let { data ->
                    val tempList = mutableListOf<String>()
                    for (time in data) {
                        val temp = UTCTimeUtils.newEnTime(time, "yyyy-MM-dd")
                        tempList.add(temp)
                    }

                    signDateAdapter.setSignedList(tempList)
                    signDateAdapter.notifyDataSetChanged()
                }

                setTaskUi()
                taskAdapter.notifyDataSetChanged()
            } else {
                if (!isLoadData) {
                    EmptyManager.loadFailed(mBinding?.icLoad, it.msg)
                }
            }
        }

        mViewModel.getCatoAward().observe(this) {
            // Closes the loading dialog opened by getTaskAward or by the ad flow, whatever the
            // result.
            dismissLoadingTipDialog()
            if (it != null && it.status == 200) {
                // A 200 response without data shows nothing and does not refresh.
                if (it.data != null) {
                    // On success the list is reloaded and a time refresh event is sent before the
                    // dialog.
                    mViewModel.catoTaskList()
                    CatoEventBusManager.refreshTime()
                    if (isLoginSuccess){
                        showLoginSuccess()
                    }else{
                        showTaskSuccess()
                    }
                }
            } else {
                if (it != null) {
                    ToastUtils2.show(it.msg)
                } else {
                    // A null response shows a fixed Net error toast.
                    ToastUtils2.show("Net error")
                }
            }
        }
    }


    private fun initTURewardVideoAd() {
        // Events arrive as string names; play start, click and play end are ignored.
        ThinkUpAdManager.getInstance().initRewardVideoAd(this) { event ->
            when (event) {
                "onRewardedVideoAdLoaded" -> {
                    // Skips all work, including the retry reset, once the activity is finishing or
                    // destroyed.
                    if (isFinishing || isDestroyed) return@initRewardVideoAd
                    retryAttempt = 0
                    // A waiting user gets the ad shown as soon as it loads, as long as no failure
                    // came before. isAdError is cleared afterwards in every case.
                    if (!isAdError) {
                        if (isWaitAdInit) {
                            stopCountDownTimer()
                            dismissLoadingTipDialog()
                            showTURewardVideoAd(nowTaskId)
                        }
                    }
                    isAdError = false
                }

                "onRewardedVideoAdFailed" -> {
                    // The first failure while a user waits ends the wait with an error toast;
                    // later failures during automatic retries stay silent.
                    if (!isAdError) {
                        if (isWaitAdInit) {
                            stopCountDownTimer()
                            isWaitAdInit = false
                            dismissLoadingTipDialog()
                            ToastUtils2.show(adError)
                        }
                    }

                    isAdError = true
                    // Retries 1 to 5 wait 2, 4, 8, 8 and 8 seconds, that is 2 to the power min(3,
                    // attempt). After the fifth, no reload is scheduled until showTURewardVideoAd
                    // restarts the cycle.
                    if (retryAttempt >= 5) return@initRewardVideoAd
                    retryAttempt++
                    lifecycleScope.launch {
                        // 重试间隔按次数递增，最长 8 秒
                        val delayMillis =
                            TimeUnit.SECONDS.toMillis(2.0.pow(min(3, retryAttempt)).toLong())
                        delay(delayMillis)
                        // The delayed reload is skipped if the screen closed meanwhile;
                        // lifecycleScope also cancels the coroutine on destroy.
                        if (!isFinishing && !isDestroyed) {
                            ThinkUpAdManager.getInstance().loadRewardVideoAd()
                        }
                    }
                }

                "onRewardedVideoAdPlayStart" -> {

                }

                "onRewardedVideoAdPlayClicked" -> {

                }

                "onRewardedVideoAdPlayFailed" -> {
                    // A failed play or a closed ad triggers a fresh load so the next request has
                    // an ad ready.
                    ThinkUpAdManager.getInstance().loadRewardVideoAd()
                }

                "onRewardedVideoAdPlayEnd" -> {

                }

                "onRewardedVideoAdClosed" -> {
                    ThinkUpAdManager.getInstance().loadRewardVideoAd()
                }

                "onReward" -> {
                    // Type 1 claims the sign-in award through the view model. Type 2 claims the
                    // ad-task award through the ad manager and only stages its dialog, which
                    // onResume shows.
                    when(adVideoType){
                        1-> signSuccess()
                        2-> {
                            CatoAdsManager.getAdTaskAward(nowTaskId){ isSuccess, data ->
                                if (isSuccess){
                                    title = taskSuccess
                                    award.clear()
                                    data?.data?.awards?.let {
                                        award.addAll(it)
                                    }
                                    isAdsSuccess = true
                                    mViewModel.catoTaskList()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 设置日期列表
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun setDateList(dateStr: String) {
        // Example: a 30-day month whose getFirstDayWeek value is 4 gives three "-1" cells, then
        // "1" to "30", 33 cells in all.
        dateList.clear()
        val dayCount = UTCTimeUtils.getActualMaximum(dateStr)
        val addCount = UTCTimeUtils.getFirstDayWeek(dateStr) - 1
        if (addCount > 0) {
            for (i in 0 until addCount) {
                dateList.add("-1")
            }
        }
        for (i in 0 until dayCount) {
            dateList.add("${i + 1}")
        }

        // The adapter also gets the current day and the year-month from the same date string.
        signDateAdapter.setToday(UTCTimeUtils.getDay(dateStr))
        signDateAdapter.setYearMonth(UTCTimeUtils.getYearMonth(dateStr))
        signDateAdapter.notifyDataSetChanged()

        mBinding?.tvMonth?.text = mViewModel.getMonthName(UTCTimeUtils.getMonth(dateStr))
    }

    /**
     * Stages the task's awards for the success dialog, then asks the view model to claim. The
     * result comes back through the getCatoAward observer, which closes the loading dialog.
     */
    private fun getTaskAward(position: Int) {
        award.clear()
        taskList[position].award?.let { award.addAll(it) }
        showLoadingTipDialog()
        mViewModel.catoAward(taskList[position].taskId)
    }

    /** 分享结果提示 */
    private fun showShareSuccess() {
        // This runs both on share-dialog dismiss and on every onResume, so each outcome is shown
        // once and its flag cleared. The task list is reloaded on every call, including each
        // resume.
        if (isShareSuccess) {
            isShareSuccess = false
            showTaskSuccess()
        }else if (isShareFail){
            isShareFail = false
            CommonHelper.showTipHtmlContentDialog(this@SignInActivity,"",shareMsg,"Ok","",{},null)
        }
        mViewModel.catoTaskList()
    }

    private fun showAdsSuccess(){
        // Shows the ad-task dialog staged by the reward callback, once, on the next resume.
        if (isAdsSuccess){
            isAdsSuccess = false
            showTaskSuccess()
        }
    }

    private fun showLoginSuccess(){
        val dialog = TaskSuccessDialog.newInstance()
        dialog.setAward(title,award)
        // After the sign-in dialog closes, the sign-in count is updated and may trigger the review
        // prompt.
        dialog.setDismissBlock {
            signThree()
        }
        dialog.show(supportFragmentManager,"SignInActivity")
    }

    /** task success */
    private fun showTaskSuccess(){
        val dialog = TaskSuccessDialog.newInstance()
        dialog.setAward(title,award)
        dialog.setDismissBlock {
            // Every task success dialog asks the review helper on dismiss, with the same argument
            // 2 that signThree uses.
            LogUtils.i("GoogleReviewUtils","任务完成，判断是否弹窗提示评论")
            GoogleReviewUtils.showGoogleReviewTip(2)
        }
        dialog.show(supportFragmentManager,"SignInActivity")
    }

    private fun showSignTip(signDatas: List<TaskAwardEntity>){
        val dialog = TaskSuccessDialog.newInstance()
        // Shows the login task's awards with the watch-ads heading and button; the two true flags
        // are passed to the dialog as they are.
        dialog.setAward(watchAdsCheck,signDatas,watchAds,true,true)
        dialog.setOkBlock {
            // OK sets adVideoType to 1, so the reward callback calls signSuccess for the task at
            // signPosition.
            showLoadingTipDialog()
            adVideoType = 1
            showTURewardVideoAd(taskList[signPosition].taskId)
        }
        dialog.show(supportFragmentManager,"SignInActivity")
    }

    /** show ads */
    private fun showTURewardVideoAd(taskId: String) {
        nowTaskId = taskId
        // The callback gets false when no ad could be shown. It first clears the wait flag and the
        // loading dialog, then picks how to wait.
        ThinkUpAdManager.getInstance().showRewardVideoAd(this) {
            dismissLoadingTipDialog()
            isWaitAdInit = false
            if (!it) {
                // After a failure with retries exhausted, the cycle restarts: counters are reset,
                // a loading dialog and the 30-second timer start, and a new load is requested.
                // While retries are still pending, the user only gets a toast.
                if (isAdError) {
                    if (retryAttempt >= 5) {
                        showLoadingTipDialog()
                        isWaitAdInit = true
                        isAdError = false
                        retryAttempt = 0
                        startCountDownTimer()
                        ThinkUpAdManager.getInstance().loadRewardVideoAd()
                    } else {
                        ToastUtils2.show(adError)
                    }
                } else {
                    // With no failure recorded, the user waits up to countTime for
                    // onRewardedVideoAdLoaded to show the ad.
                    showLoadingTipDialog()
                    startCountDownTimer()
                    isWaitAdInit = true
                }
            }
        }
    }

    private fun signSuccess() {
        // Marks the claim as sign-in so the award observer shows the login dialog, whose dismiss
        // runs signThree.
        isLoginSuccess = true
        title = loginSuccess
        getTaskAward(signPosition)
    }

    /**
     * 记录连续签到次数，满三次时提示评论
     */
    private fun signThree(isTest: Boolean = false) {
        // Returns the stored sign-in count after saving the current sign-in; three or more
        // triggers the review prompt.
        val signNum: Int = CommonHelper.getUserSignNumAndSaveData()
        LogUtils.i("GoogleReviewUtils", "num==$signNum")
        val userData = CommonHelper.getUserSignData()
        if (userData != null) {
            LogUtils.i("GoogleReviewUtils", "userData==${GsonUtils.toJson(userData)}")
        } else {
            LogUtils.i("GoogleReviewUtils", "userData==空的")
        }

        if (isTest) {
            ToastUtils2.show("模拟签到，当前连续签到次数：$signNum")
        }

        if (signNum >= 3) { //达到三次
            GoogleReviewUtils.showGoogleReviewTip(2)
        }

    }

    @SuppressLint("SetTextI18n")
    private fun setLanguageData() {
        // Each key is looked up in the language map, and the result replaces the English default.
        signIn = CatoLanguageDataManager.getLanguageHashMap("sign_in")
        refresh = CatoLanguageDataManager.getLanguageHashMap("refresh")
        mon = CatoLanguageDataManager.getLanguageHashMap("mon")
        tue = CatoLanguageDataManager.getLanguageHashMap("tue")
        wed = CatoLanguageDataManager.getLanguageHashMap("wed")
        thu = CatoLanguageDataManager.getLanguageHashMap("thu")
        fri = CatoLanguageDataManager.getLanguageHashMap("fri")
        sat = CatoLanguageDataManager.getLanguageHashMap("sat")
        sun = CatoLanguageDataManager.getLanguageHashMap("sun")
        dailyTask = CatoLanguageDataManager.getLanguageHashMap("daily_task")
        signInTip = CatoLanguageDataManager.getLanguageHashMap("sign_in_tip")
        loginSuccess = CatoLanguageDataManager.getLanguageHashMap("check_success")
        shareSuccess = CatoLanguageDataManager.getLanguageHashMap("share_success")
        taskSuccess = CatoLanguageDataManager.getLanguageHashMap("task_success")
        adError = CatoLanguageDataManager.getLanguageHashMap("ad_load_error")
        watchAdsCheck = CatoLanguageDataManager.getLanguageHashMap("watch_ads_check_in")
        watchAds = CatoLanguageDataManager.getLanguageHashMap("watch_ads")
        val moreTaskComingDesc = CatoLanguageDataManager.getLanguageHashMap("more_task_coming")
        mBinding?.apply {
            tvTitle.text = dailyTask
            tvTip.text = signInTip
            tvMon.text = mon
            tvTue.text = tue
            tvWed.text = wed
            tvThu.text = thu
            tvFri.text = fri
            tvSat.text = sat
            tvSun.text = sun
            tvDailyTask.text = dailyTask
            // Both refresh labels put UTC00:00 before the localized word.
            tvRefresh.text = "UTC00:00 $refresh"
            tvTaskRefresh.text = "UTC00:00 $refresh"
            tvBottomContent.text = moreTaskComingDesc
        }
    }

    private fun setTaskUi() {
        // True if any task has type login; only then is the calendar shown.
        var needSign = false
        for (item in taskList) {
            if (item.task == "login") {
                needSign = true
            }
        }

        if (needSign) {
            mBinding?.gDateList?.visibility = View.VISIBLE
        } else {
            // Without a login task, the calendar group is hidden and the month label becomes the
            // bold daily-task title.
            mBinding?.gDateList?.visibility = View.GONE
            mBinding?.tvMonth?.text = dailyTask
            mBinding?.tvMonth?.setTypeface(mBinding?.tvMonth?.typeface, Typeface.BOLD)
        }
    }

    override fun onDestroy() {
        // 清理资源
        taskAdapter.stopCountDownTimer()
        // Both countdowns are cancelled and the reward ad released before super.onDestroy runs.
        stopCountDownTimer()
        ThinkUpAdManager.getInstance().destroyRewardVideoAd()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Results of the share and ad flows that finished while another screen was in front are
        // shown here.
        showShareSuccess()
        showAdsSuccess()
    }

    fun startCountDownTimer() {
        try {
            // Ticks every second but only onFinish acts: if the wait is still open and no failure
            // was seen, the loading dialog closes and the error toast shows.
            countDownTimer = object : CountDownTimer(countTime, 1000) {
                override fun onTick(millisUntilFinished: Long) {

                }

                override fun onFinish() {
                    if (!isAdError) {
                        if (isWaitAdInit) {
                            dismissLoadingTipDialog()
                            ToastUtils2.show(adError)
                            isWaitAdInit = false
                        }
                    }
                }
            }
            countDownTimer?.start()
        } catch (_: Exception) {

        }
    }

    fun stopCountDownTimer() {
        // Clearing the field lets a new timer be created later; with no timer running the call
        // does nothing.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * 设置顶部bar布局
     *
     */
    private fun setupTopBarLayout(percentage: Float) {
        // Alpha is written only when the value changes; visibility below is set on every call and
        // is hidden at 0.
        if (currPercentage == percentage) {
            //百分比没变化，不处理
        } else {
            currPercentage = percentage
            mBinding?.vTopBar?.alpha = percentage
            mBinding?.tvBarTitle?.alpha = percentage
        }

        if (percentage > 0f) {
            mBinding?.vTopBar?.isVisible = true
            mBinding?.tvBarTitle?.isVisible = true
        } else {
            mBinding?.vTopBar?.isVisible = false
            mBinding?.tvBarTitle?.isVisible = false
        }
    }

    companion object {
        @JvmStatic
        fun launch(context: Context,from: String) {
            val intent = Intent(context, SignInActivity::class.java)
            // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK.
            if (context is Application) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // The caller's source tag is passed in the from extra.
            intent.putExtra("from",from)
            context.startActivity(intent)
        }
    }
}
