/*
 * Hosts the app's main screen: a three-page ViewPager (home, library, me) with a custom bottom
 * bar, a VIP promotion banner and dialog, and the app-wide reactions to string and bean events
 * posted on EventBus. Startup work happens in initView and initRequestData, and MainViewModel
 * results come back through the LiveData observers in initLiveDataObserve, which set the flags
 * that onResume checks before it asks again. The boolean fields isGetVipInfo, isGetGifData,
 * isGetUpdate, isShowOutTip and isShowSslError guard against repeat requests and stacked dialogs.
 * Event handlers start and stop three background services by name, and onDestroy stops them and
 * releases the shared managers.
 */
package com.quasaro.cato.ui.main

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.android.common.widget.CustomDialog
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.NetworkUtils
import com.quasaro.cato.bean.BeVipInfoBean
import com.quasaro.cato.bean.BlackListDataBean
import com.quasaro.cato.bean.CatoAnalyticsEventBusBean
import com.quasaro.cato.bean.CatoEventBusBean
import com.quasaro.cato.bean.CotaGameBean
import com.quasaro.cato.dialog.bevipinfo.BeVipInfoDialog
import com.quasaro.cato.floatball.CatoFloatBallManager
import com.quasaro.cato.language.LanguagePublicData
import com.quasaro.cato.manager.CatoAdsManager
import com.quasaro.cato.manager.CatoEventBusManager
import com.quasaro.cato.manager.CatoGameManager
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cato.manager.CatoLoginManager
import com.quasaro.cato.manager.ChannelGameManager
import com.quasaro.cato.manager.GoogleLogEventManager
import com.quasaro.cato.manager.lanlatia.LanlatiaPayManager
import com.quasaro.cato.manager.attribution.AttributionManager
import com.quasaro.cato.manager.language.TranslateManager
import com.quasaro.cato.manager.queuing.QueuingManager
import com.quasaro.cato.manager.tencent.ImManager
import com.quasaro.cato.service.CatoService
import com.quasaro.cato.service.ServiceUtils
import com.quasaro.cato.service.ingame.NotificationInGameService
import com.quasaro.cato.service.queue.NotificationQueueService
import com.quasaro.cato.ui.launch.CatoCloseActivity
import com.quasaro.cato.ui.loading.LoadingActivity
import com.quasaro.cato.ui.login.logintype.LoginTypeActivity
import com.quasaro.cato.ui.main.fragment.home.homemain.HomeAllFragment
import com.quasaro.cato.ui.main.fragment.library.LibraryFragment
import com.quasaro.cato.ui.main.fragment.me.MeFragment
import com.quasaro.cato.ui.subscription.SubscriptionActivity
import com.quasaro.cato.utils.CatoChannelsUtils
import com.quasaro.cato.utils.UTCTimeUtils
import com.quasaro.cato.utils.google.GoogleReviewUtils
import com.quasaro.cato.utils.jump.JumpUtils
import com.quasaro.catologinlibrary.bean.GooglePayListenerBean
import com.quasaro.catologinlibrary.listener.PayListener
import com.quasaro.cloudgame.C
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.base.CatoApplication
import com.quasaro.cloudgame.bean.GameDetailParams
import com.quasaro.cloudgame.databinding.MainActivityBinding
import com.quasaro.cloudgame.module.cloud.CloudSdkManager
import com.quasaro.cloudgame.module.dialog.CommonTipDialog
import com.quasaro.cloudgame.module.dialog.TipDialogConfig
import com.quasaro.cloudgame.module.floatball.FloatBallStatusEntity
import com.quasaro.cloudgame.tools.SysTools
import com.quasaro.cloudgame.utils.CommonHelper
import com.quasaro.cloudgame.utils.CommonPrefUtils
import com.quasaro.mylibrary.base.activity.BaseMVVMActivity
import com.quasaro.mylibrary.base.adapter.MyFragmentPagerAdapter
import com.quasaro.mylibrary.utils.entension.setOnDebouncedClickListener
import org.greenrobot.eventbus.Subscribe
import analytics.AnalyticsManager
import task.DelayedTaskRunner
import app.googlepay.GooglePayManager
import appupdate.InAppUpdateHelper
import app.payment.LanlatiaLauncher
import ads.PangleAdManager
import toast.ToastUtils2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.ThreadMode

/** 主界面 */
class MainActivity :
    BaseMVVMActivity<MainActivityBinding, MainViewModel>(), ViewPager.OnPageChangeListener {
    override fun applyEventBus(): Boolean {
        return true
    }

    /** 网络错误弹框 */
    private var sslErrorDialog: CustomDialog? = null
    /**
     * Set on the first SSL error dialog so later "ssl_error" events do not open another;
     * "ssl_refresh" dismisses sslErrorDialog only while this is true.
     */
    private var isShowSslError = false
    var googlePayListenerBean: GooglePayListenerBean? =
        GooglePayListenerBean("MainActivity", object : PayListener {
            override fun onPayError(error: String?, msg: String?) {
            }

            override fun addPayError(msg: String?) {
            }

            override fun purchaseVerify(isSuccessful: Boolean) {
            }
        })
    /**
     * Built once in initService and then reused, so startService and stopUserDataService both do
     * nothing until the first onResume has passed its 500 ms delay.
     */
    private var serviceIntent: Intent? = null

    /** 是否初始化谷歌 */
    var isGoogleInit = false
    /**
     * Prevents stacked logout dialogs: it is set before the dialog opens and cleared only by that
     * dialog's dismissBlock.
     */
    private var isShowOutTip = false
    /**
     * Last accepted VIP info response; showVipBanner reads its bannerText, so it must be set
     * through setVipInfo before the banner is shown.
     */
    private var newBeVipInfoBean: BeVipInfoBean? = null

    /** 是否有新版本更新 */
    private var isGetUpdate = false
    /**
     * Set once activityConfBean delivers a non-null value; until then every onResume calls
     * activityConf again.
     */
    private var isGetGifData = false
    /**
     * Request latch for beVipInfo: true from the moment a request is sent, and cleared by
     * setVipInfo(null), language or purchase refresh events, and a day change seen in onResume.
     */
    private var isGetVipInfo = false
    /**
     * Whether a banner may be shown at all; showVipBanner also requires a tab other than 2 and a
     * first-open count above 1.
     */
    private var isShowVipBanner = false
    /**
     * Wall-clock millis from the last onStop; 0 means the activity has not stopped yet, and
     * onResume then skips the day-change check.
     */
    private var stopTime = 0L

    /**
     * True only after a blacklist response with status 200 and non-null data; any other response
     * or a null value sets it to false.
     */
    private var blackList = false

    companion object {
        /**
         * Shared by all MainActivity instances through the companion object; each accepted
         * blacklist response appends its entries with addAll rather than replacing the list.
         */
        var blackPersonList = mutableListOf<BlackListDataBean>()

        fun start(context: Context) {
            val intent = Intent(context, MainActivity::class.java)
            // 如果是以 Application 的形式调用，则需要为 Intent 设置新栈标识
            if (context is Application) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Registered while the activity is constructed, as the Activity Result API requires before the
     * STARTED state. It is passed to versionRetval, and a RESULT_OK from the update flow calls
     * onUpdateAccepted.
     */
    private var updateActivityResultLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult(),
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                InAppUpdateHelper.getInstance().onUpdateAccepted()
            }
        }

    /**
     * The defaults for sure, buttonNameCancel, iKnow and outTip are used only until
     * setLanguageData replaces them with localized strings.
     */
    private var sure: String = "去登录"
    private var buttonNameCancel = "Cancel"
    private var iKnow = "去登录"
    private var outTip = "再按一次退出应用"

    /**
     * 当前显示的Tab
     */
    private var currentTab: Int = 0
    /**
     * User ids that have already seen the rule "2" VIP dialog. The list lives only as long as this
     * activity instance, so a recreated activity can show the dialog again.
     */
    private val beVipInfoUserIds: MutableList<String> by lazy {
        ArrayList<String>()
    }

    /**
     * 返回键监听
     */
    private fun backListener() {
        // Passing true means the callback is enabled from the start, so it takes over the back
        // press from the dispatcher's default handling for as long as it is registered.
        val callback = object : OnBackPressedCallback(true) {
            private var backPressedTime: Long = 0

            override fun handleOnBackPressed() {
                // A second press within 2000 ms of the first calls ActivityUtils.finishAllActivities(). Otherwise
                // the tip is shown and the window restarts. Example: presses at 10000 and 11500
                // give 12000 > 11500, so the second press acts; a second press at 12500 only shows
                // the tip again.
                if (backPressedTime + 2000 > System.currentTimeMillis()) {
                    ActivityUtils.finishAllActivities()
                } else {
                    outTip?.let { ToastUtils2.show(it) }
                    backPressedTime = System.currentTimeMillis()
                }
            }
        }
        // Registered with this activity as the lifecycle owner, so the dispatcher removes the
        // callback when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, callback)
    }

    /**
     * Sends at most one VIP info request until isGetVipInfo is cleared, and only for a user who
     * has a token; the result arrives in the beVipInfoBean observer.
     */
    private fun beVipInfo() {
        if (CommonHelper.getUserToken() != null && !isGetVipInfo) {
            isGetVipInfo = true
            mViewModel.beVipInfo()
        }
    }

    /**
     * Starts CatoService only when initService has built the intent and no running service matches
     * the name "CatoService".
     */
    private fun startService() {
        if (serviceIntent != null && !ServiceUtils.isServiceRunning(this, "CatoService")) {
            try {
                // Any exception is dropped, including the IllegalStateException that newer Android
                // versions throw when a service is started while the app is in the background.
                startService(serviceIntent)
            } catch (ignored: Exception) {
            }
        }
    }

    /**
     * 设置底部Tab效果
     */
    private fun setBottomTab(position: Int) {
        // Each tab needs an icon, a label colour, a bold flag and an indicator visibility, and
        // each when branch below assigns all twelve of these values.
        var main: Int
        var library: Int
        var me: Int
        var hindMain: Boolean
        var hindLibrary: Boolean
        var hindMe: Boolean
        var boldHome: Int
        var boldLibrary: Int
        var boldMe: Int
        var homeImg: Int
        var meImg: Int
        var libraryImg: Int
        // 0, 1 and 2 select home, library and me. Any other value leaves all three tabs
        // unselected. Example: position 1 gives library_s, main_selected_color, a bold library
        // label and only ivMainLibraryR visible.
        when (position) {
            0 -> {
                // The fragments are lazy and only attach once the posted adapter is set, so
                // pageView is called only on a fragment that is already added.
                if (homeFragment.isAdded) {
                    homeFragment.pageView()
                }

                hindMain = false
                hindLibrary = true
                hindMe = true

                boldHome = 1
                boldLibrary = 0
                boldMe = 0

                homeImg = R.mipmap.home_s
                meImg = R.mipmap.me
                libraryImg = R.mipmap.library

                main = R.color.main_selected_color
                library = R.color._7c7c7f
                me = R.color._7c7c7f
            }

            1 -> {
                if (libraryFragment.isAdded) {
                    libraryFragment.pageView()
                }

                hindMain = true
                hindLibrary = false
                hindMe = true
                boldHome = 0
                boldLibrary = 1
                boldMe = 0
                homeImg = R.mipmap.home
                meImg = R.mipmap.me
                libraryImg = R.mipmap.library_s

                main = R.color._7c7c7f
                library = R.color.main_selected_color
                me = R.color._7c7c7f
            }

            2 -> {
                if (meFragment.isAdded) {
                    meFragment.pageView()
                }
                hindMain = true
                hindLibrary = true
                hindMe = false
                boldHome = 0
                boldLibrary = 0
                boldMe = 1
                libraryImg = R.mipmap.library
                homeImg = R.mipmap.home
                meImg = R.mipmap.me_s

                main = R.color._7c7c7f
                library = R.color._7c7c7f
                me = R.color.main_selected_color
            }

            else -> {
                // The fallback matches the unselected state of every tab and calls no pageView.
                hindMain = true
                hindLibrary = true
                hindMe = true
                boldHome = 0
                boldLibrary = 0
                boldMe = 0
                libraryImg = R.mipmap.library
                homeImg = R.mipmap.home
                meImg = R.mipmap.me

                main = R.color._7c7c7f
                library = R.color._7c7c7f
                me = R.color._7c7c7f
            }
        }
        mBinding?.ivMainHome?.setImageResource(homeImg)
        mBinding?.ivMainLibrary?.setImageResource(libraryImg)
        mBinding?.ivMainMe?.setImageResource(meImg)
        mBinding?.tvMain?.let { ContextCompat.getColor(this, main) }?.let {
            mBinding?.tvMain?.setTextColor(
                it
            )
        }
        mBinding?.tvLibrary?.let { ContextCompat.getColor(this, library) }?.let {
            mBinding?.tvLibrary?.setTextColor(
                it
            )
        }
        mBinding?.tvMe?.let { ContextCompat.getColor(this, me) }?.let {
            mBinding?.tvMe?.setTextColor(
                it
            )
        }
        // The bold values are Typeface style constants: 1 is BOLD and 0 is NORMAL. Each one is
        // applied both when the Typeface is created from the current face and as the style
        // argument.
        mBinding?.tvMain?.setTypeface(Typeface.create(mBinding?.tvMain?.typeface, boldHome), boldHome)
        mBinding?.tvLibrary?.setTypeface(Typeface.create(mBinding?.tvLibrary?.typeface, boldLibrary), boldLibrary)
        mBinding?.tvMe?.setTypeface(Typeface.create(mBinding?.tvMe?.typeface, boldMe), boldMe)
        // The small indicator views under the tabs are GONE for every tab except the selected one.
        mBinding?.ivMainHomeR?.visibility = if (hindMain) View.GONE else View.VISIBLE
        mBinding?.ivMainLibraryR?.visibility = if (hindLibrary) View.GONE else View.VISIBLE
        mBinding?.ivMainMeR?.visibility = if (hindMe) View.GONE else View.VISIBLE
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    /**
     * Called by the ViewPager both for swipes and for the setCurrentItem calls made from the tab
     * clicks and from "jump_index".
     */
    override fun onPageSelected(position: Int) {
        // currentTab must be stored before showVipBanner runs, because that method refuses to show
        // the banner while currentTab is 2.
        currentTab = position
        setBottomTab(position)
        if (position== 0 || position== 1){
            showVipBanner()
        }else {
            hindVipBanner()
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    /**
     * Called for the "refresh_language" and "refresh_buy_quality" events: if the Google Pay
     * manager is not ready it is initialized, otherwise the goods are refreshed.
     */
    private fun getGooglePay() {
        lifecycleScope.launch {
            // Both branches run on the IO dispatcher inside lifecycleScope, so the work is
            // cancelled if the activity is destroyed.
            withContext(Dispatchers.IO) {
                if (!GooglePayManager.getInstance().isReady()) {
                    initGooglePayData()
                } else {
                    refreshGoods()
                }
            }
        }
    }

    /**
     * Jumps to a channel-specific game detail at most once per install, because the CommonHelper
     * flag is checked first.
     */
    private fun getChannelGame() {
        if (!CommonHelper.getChannelGameJump()) {
            val channel = CatoChannelsUtils.getChannel()
            // Only channel names that contain an underscore ask for a channel game. For example,
            // "x_1" triggers a lookup and "x" does not.
            if (channel.contains("_")){
                ChannelGameManager.getChannelGameDetail(channel) {
                    // The flag is set inside the callback, so it is saved only when a detail is
                    // actually returned and the jump happens.
                    CommonHelper.setChannelGameJump(true)
                    JumpUtils.gotoDetail(this, it)
                }
            }
        }
    }

    /**
     * Asks the view model for the float ball status, the version check (which gets the update
     * launcher), the detail used for install messages, and the available payment methods.
     */
    override fun initRequestData() {
        mViewModel.getFloatStatus()
        mViewModel.versionRetval(updateActivityResultLauncher)
        mViewModel.updateDetail()
        // 获取可用的支付方式
        LanlatiaPayManager.getLanlatiaPaymentMethods { paymentMethods ->
        }
    }

    /**
     * Wires the bottom bar and banner, builds the pager, loads the localized strings and starts
     * the network and SDK setup; the observers in initLiveDataObserve receive the view model
     * results.
     */
    override fun MainActivityBinding.initView() {
        startupInit()
        CommonHelper.updateRestart(0)
        // Tapping home after any other tab click does not refresh at once, because resetClickTime
        // clears homeTime; two home taps within 2000 ms are needed.
        mBinding?.ivMain?.setOnClickListener {
            mBinding?.vpMainContent?.setCurrentItem(0)
            // doubleClick runs after the page switch, so the first tap only selects home and a
            // second quick tap refreshes the home data.
            doubleClick()
        }
        mBinding?.ivLibrary?.setOnClickListener {
            // Clearing homeTime here means a later home tap counts as a first tap, not as the
            // second half of a double tap.
            resetClickTime()
            mBinding?.vpMainContent?.setCurrentItem(1)
        }
        mBinding?.ivMe?.setOnClickListener {
            resetClickTime()
            mBinding?.vpMainContent?.setCurrentItem(2)
        }
        mBinding?.ivBeVipInfoClose?.setOnDebouncedClickListener {
            // The close button records the dismissal through CommonHelper and then clears the
            // banner. Because setVipInfo(null) also clears isGetVipInfo, a later event may request
            // VIP info again.
            CommonHelper.updateBeVipInfo()
            setVipInfo(null)
        }
        mBinding?.ivBeVipInfo?.setOnDebouncedClickListener {

        }
        mBinding?.tvBeVipInfoSub?.setOnDebouncedClickListener {
            goSub()
        }
        initViewPager()
        setLanguageData()
        initQueue()
        initInGame()
        GoogleLogEventManager.firebaseLogEventPurchase()
        CatoAdsManager.isGetCash = false
        getChannelGame()
        mViewModel.catoVersionConfig()
        mViewModel.activityConf()
        mViewModel.payManage()
        mViewModel.antomConsult()
        backListener()
        beVipInfo()
        ImManager.instance.initSdk(this@MainActivity)
        // The language map is loaded on the IO dispatcher. setLanguageData, a few lines up, has
        // already read from it, so it may see values from before this load finishes.
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                CatoLanguageDataManager.setLanguageHashMap()
            }
        }
        val application = application
        // Debug mode follows C.isDebug().
        LanlatiaLauncher.initialize(application, C.isDebug())

        // The app instance id is fetched only once per process, as long as GoogleLogEventManager
        // keeps isGetAppInstanceId set.
        if (!GoogleLogEventManager.isGetAppInstanceId)
            GoogleLogEventManager.getAppInstanceId()

    }

    /**
     * EventBus chooses among the three messageEventBus overloads by the class of the posted
     * object, and ThreadMode.MAIN delivers each event on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun messageEventBus(cotaEventBusBean: CatoEventBusBean?) {
        cotaEventBusBean?.let { event ->
            event.type.let { type ->
                when (type) {
                    "logout_success" -> {
                        CatoFloatBallManager.outCloseGame()
                        CloudSdkManager.logout()
                        ImManager.instance.logout()
                        stopService()
                        // This is the bean form of logout. It does the same teardown as the
                        // "logout_success" string event and also offers a login dialog;
                        // event.message is the dialog text.
                        if (!isShowOutTip) {
                            isShowOutTip = true
                            CommonHelper.showTipWithDismissDialog(
                                this,
                                event.message,
                                sure, //去登陆
                                buttonNameCancel,
                                block = {
                                    LoginTypeActivity.launch(this)
                                },
                                dismissBlock = {
                                    isShowOutTip = false
                                }
                            )
                        }
                        // Attribution, VIP banner state and review data are cleared even when no
                        // dialog was shown because one was already open.
                        AttributionManager.unsetCustomUserId(CatoChannelsUtils.getChannel())
                        setVipInfo(null)
                        GoogleReviewUtils.cleanGoogleReviewData()
                    }

                    "close_loading" -> {
                        // A non-empty message is shown as a toast before any LoadingActivity on
                        // top is finished.
                        if (event.message != "") {
                            this.runOnUiThread {
                                ToastUtils2.show(event.message)
                            }
                        }
                        finishLoading()
                    }

                    "set_in_game" -> {
                        // The float ball status is copied from the current CatoGameManager values,
                        // and the in-game ball is then shown on whichever activity is on top.
                        val floatBallStatusEntity = FloatBallStatusEntity()
                        floatBallStatusEntity.gameId = CatoGameManager.gameId
                        floatBallStatusEntity.gameMainImg = CatoGameManager.gameMainIcon
                        floatBallStatusEntity.gameKey = CatoGameManager.nowGameKey
                        floatBallStatusEntity.version = CatoGameManager.saveVersion
                        CatoFloatBallManager.setFloatBallStatusResp(floatBallStatusEntity, true)
                        CatoFloatBallManager.showInGameFloatBall(ActivityUtils.getTopActivity())
                        // Jumps to the game detail unless the top activity is already
                        // GameDetailV3Activity for this same gameId. Both gameId and gameKey must
                        // be non-empty, and the non-null assertions below depend on that check.
                        if (
                            (!ActivityUtils.getTopActivity().localClassName
                                .contains("GameDetailV3Activity")
                                || CotaGameBean.gameId != CatoGameManager.gameId)
                            && !floatBallStatusEntity.gameId.isNullOrEmpty()
                            && !floatBallStatusEntity.gameKey.isNullOrEmpty()
                        ) {
                            goGameDetail(
                                floatBallStatusEntity.gameId!!,
                                floatBallStatusEntity.gameKey!!
                            )
                        }
                    }

                }
            }
        }
    }

    /**
     * Forwards sign-up and purchase events to Firebase logging. For "SignUp" the bean's
     * loginEntity is the data and its message is the sign-in method.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun messageEventBus(cotaAnalyticsEventBusBean: CatoAnalyticsEventBusBean?) {
        cotaAnalyticsEventBusBean?.let { event ->
            event.type.let { type ->
                when (type) {
                    "SignUp" -> {
                        GoogleLogEventManager.firebaseLogEventSignUp(
                            data = cotaAnalyticsEventBusBean.loginEntity,
                            method = cotaAnalyticsEventBusBean.message
                        )
                    }

                    "Pay" -> {
                        GoogleLogEventManager.firebaseLogEventPurchase()
                    }
                }
            }
        }
    }

    /**
     * String commands for navigation, the three services, the error dialogs, login state and the
     * app lifecycle. Strings that match no branch are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun messageEventBus(eventBus: String?) {
        eventBus?.let { event ->
            when (event) {
                "jump_index" -> {
                    // Every activity except MainActivity is closed, and the pager then jumps to
                    // home without a page animation.
                    ActivityUtils.finishOtherActivities(MainActivity::class.java)
                    mBinding?.vpMainContent?.setCurrentItem(0, false)
                }

                "stop_queuing_data" -> stopQueuingService()
                "get_queuing_data" -> startQueueService()
                "refresh_queuing_data" -> {
                    // ballType 1 is the value that also starts the queue service on "app_in", so a
                    // restart of the queue service happens only in that state.
                    if (CatoFloatBallManager.ballType == 1) {
                        stopQueuingService()
                        startQueueService()
                    }
                }

                "check_float_ball" -> startInGameService()
                "stop_check_float_ball" -> stopInGameService()
                "queue_out_time" -> showQueueErrorTip()
                "ssl_error" -> {
                    // Shows the SSL dialog only while a network connection exists, and closes the
                    // other activities first so the dialog opens over MainActivity.
                    if (NetworkUtils.isConnected()) {
                        ActivityUtils.finishOtherActivities(MainActivity::class.java)
                        showSSlError()
                    }
                }

                "close_app" -> restart()

                "ssl_refresh" -> {
                    // Dismisses the stored SSL dialog and drops its reference, so the next
                    // "ssl_error" gets a new dialog only if isShowSslError allows it.
                    if (isShowSslError) {
                        if (sslErrorDialog?.isShowing == true) {
                            sslErrorDialog?.dismiss()
                            sslErrorDialog = null
                        }
                    }
                }

                "in_game_out_time" -> showInGameErrorTip()
                "restart_Open" -> {
                    // The process is killed right after finish, so no onDestroy cleanup can be
                    // relied on for this path.
                    finish()
                    android.os.Process.killProcess(android.os.Process.myPid())
                }

                "refresh_install_msg" -> mViewModel.updateDetail()
                "app_in" -> {
                    // On return to the foreground, CatoService starts again and then the queue or
                    // in-game service that matches ballType 1 or 2; other ballType values start
                    // neither.
                    startService()
                    if (CatoFloatBallManager.ballType == 1) {
                        startQueueService()
                    } else if (CatoFloatBallManager.ballType == 2) {
                        startInGameService()
                    }
                }

                "app_out" -> stopUserDataService()
                "long_time_no_control" -> {
                    CatoFloatBallManager.ballType
                }

                "get_queuing" -> mViewModel.getFloatStatus()
                "go_game_detail" -> goGameDetail(
                    CatoGameManager.gameId,
                    CatoGameManager.nowGameKey
                )

                "refresh_time" -> {
                }

                "go_loading" -> {
                    // Waits 500 ms in lifecycleScope before launching LoadingActivity, so the
                    // launch is dropped if this activity is destroyed during the wait.
                    lifecycleScope.launch {
                        delay(500)
                        showLoading()
                    }
                }

                "refresh_language" -> {
                    setLanguageData()
                    getGooglePay()
                    // isGetVipInfo is cleared before beVipInfo so that the refresh is not blocked
                    // by the latch from an earlier request.
                    isGetVipInfo = false
                    beVipInfo()
                }

                "login_success" -> {
                    CloudSdkManager.init(this)
                    mViewModel.getFloatStatus()
                    ImManager.instance.login()
                    GoogleReviewUtils.appReviewInfo()
                    // 获取可用的支付方式
                    LanlatiaPayManager.getLanlatiaPaymentMethods { paymentMethods ->
                    }
                }

                "third_party_pay_callback_msg" -> {
                }

                "refresh_about_user_data" -> beVipInfo()
                "refresh_buy_quality" -> {
                    getGooglePay()
                    isGetVipInfo = false
                    beVipInfo()
                }

                "update_tip" -> {
                    // Skipped once updateBean has reported a newer version code. Otherwise the
                    // version check runs again after 500 ms.
                    if (!isGetUpdate)
                        DelayedTaskRunner.postDelayed(
                            {
                                mViewModel.versionRetval(updateActivityResultLauncher)
                            },
                            500
                        )
                }

                "restart_app" -> {
                    // A restart is skipped while any activity whose class name contains
                    // "CloudGameActivity" is in the stack, which keeps a running game session
                    // open.
                    var isRestart = false
                    for (activity in ActivityUtils.getActivityList()) {
                        if (activity.localClassName.contains("CloudGameActivity")) {
                            isRestart = true
                        }
                    }
                    if (!isRestart) {
                        restart()
                    }
                }

                "init_cloud_sdk" -> CloudSdkManager.init(this)
                "go_recargar" -> {  // 跳转充值页
                    // Compares the full class name of the top activity, so a second
                    // SubscriptionActivity is not stacked on an existing one.
                    if (ActivityUtils.getTopActivity().localClassName != "com.quasaro.cato.ui.subscription.SubscriptionActivity") {
                        SubscriptionActivity.launch(
                            this,
                            1,
                            "排队时时长不足"
                        )
                    }

                }

                "logout_success" -> {
                    // Runs the same teardown as the bean form of logout but shows no login dialog.
                    ImManager.instance.logout()
                    CloudSdkManager.logout()
                    CatoFloatBallManager.outCloseGame()
                    stopService()
                    AttributionManager.unsetCustomUserId(CatoChannelsUtils.getChannel())
                    setVipInfo(null)
                    GoogleReviewUtils.cleanGoogleReviewData()
                }

                "play_game_out" -> {
                    // outGameAfterDelay runs in lifecycleScope, so it is cancelled together with
                    // the activity.
                    lifecycleScope.launch { outGameAfterDelay() }
                }

            }
        }
    }

    /**
     * Rereads every localized string this activity uses. It runs at startup and again on
     * "refresh_language", so the bottom labels, dialog buttons and back-press tip follow the
     * current language.
     */
    private fun setLanguageData() {
        iKnow = CatoLanguageDataManager.getLanguageHashMap("I_Know")
        mBinding?.let { binding ->
            val libraryTxt = CatoLanguageDataManager.getLanguageHashMap("bottom_menu1")
            val accountTxt = CatoLanguageDataManager.getLanguageHashMap("bottom_menu2")
            val mainServiceTxt = CatoLanguageDataManager.getLanguageHashMap("bottom_menu3")
            buttonNameCancel = CatoLanguageDataManager.getLanguageHashMap("ButtonName_Cancel")
            sure = CatoLanguageDataManager.getLanguageHashMap("login")
            outTip = CatoLanguageDataManager.getLanguageHashMap("pressAgainExitApp")
            val subscription = CatoLanguageDataManager.getLanguageHashMap("subscription")
            val benefits = CatoLanguageDataManager.getLanguageHashMap("benefits")
            // tvMain gets the "bottom_menu1" text, tvLibrary gets "bottom_menu2" and tvMe gets
            // "bottom_menu3", whatever the local variable names say.
            binding.tvMain.text = libraryTxt
            binding.tvLibrary.text = accountTxt
            binding.tvMe.text = mainServiceTxt
            binding.tvBeVipInfoSub.text = subscription
            binding.tvBeVipInfoTitle.text = benefits
        }
        setOtherLanguageData()
    }

    private fun setOtherLanguageData() {
        // 初始化通用的语言数据
        LanguagePublicData.setLanguageData()
    }

    override fun buildViewModel(): MainViewModel {
        return MainViewModel()
    }

    /**
     * Each observer is tied to this activity's lifecycle, so a value is delivered only while the
     * activity is at least started.
     */
    override fun initLiveDataObserve() {
        mViewModel.nowSystemNounConfigBean.observe(this) { bean ->
            lifecycleScope.launch {
                // refreshLanguagePack runs in a lifecycleScope coroutine for every new system noun
                // config value.
                refreshLanguagePack(bean)
            }
        }

        mViewModel.nowBlacklistBean.observe(this) {
            if (it != null) {
                // Only status 200 with non-null data sets blackList; a 200 with null data leaves
                // both the flag and the shared list unchanged.
                if (it.status == 200){
                    it.data?.let { data ->
                        blackList = true
                        blackPersonList.addAll(data)
                    }
                }else {
                    blackList = false
                }
            } else {
                blackList = false
            }
        }
        mViewModel.activityConfBean.observe(this) {
            if (it != null) {
                // Any non-null value counts as received, whatever it contains, and onResume then
                // stops asking for activityConf.
                isGetGifData = true
            }
        }
        mViewModel.updateBean.observe(this) {
            if (it != null) {
                val data = it.data
                // Example: the installed version code is 40 and the server reports 41, so
                // isGetUpdate becomes true and later "update_tip" events are ignored.
                if (data != null && SysTools.getVersionCode() < data.versionCode) {
                    isGetUpdate = true
                }
            }
        }
        mViewModel.getAnalyse.observe(this) {
        }
        // Only status 200 fills the banner and may open the dialog. Any other status, or a null
        // value, clears the VIP state so the next beVipInfo call can send a request.
        mViewModel.beVipInfoBean.observe(this) {
            if (it != null) {
                if (it.status == 200) {
                    val nowBeVipInfoBean = it
                    setVipInfo(nowBeVipInfoBean)
                    setVipInfoBanner(nowBeVipInfoBean)
                } else {
                    setVipInfo(null)
                }
            } else {
                setVipInfo(null)
            }
        }
    }

    /**
     * Chooses between banner-only behaviour and showing BeVipInfoDialog from the server's
     * bannerRule; any value other than "1" to "4" changes nothing.
     */
    private fun setVipInfoBanner(beVipInfoBean: BeVipInfoBean?) {
        // Users without a token, and first opens (getFirstOpen() of 1 or less), never get banner
        // flags or the dialog.
        if (SysTools.getTOKEN() == null) return
        if (CommonHelper.getFirstOpen() <= 1) return
        beVipInfoBean?.data?.let {
            val bannerRule = it.bannerRule
            when (bannerRule) {
                "1" -> {
                    // Rule "1" arms both banner flags and shows no dialog.
                    CommonHelper.updateBannerBeVipInfo(true)
                    CommonHelper.updateBannerBeVipInfoOne(true)
                }

                "2" -> {
                    CommonHelper.updateBannerBeVipInfo(true)
                    CommonHelper.updateBannerBeVipInfoOne(true)
                    // Rule "2" shows the dialog once per user id per activity instance. A null
                    // userId is not stored, so each response opens the dialog again for that case.
                    val userId = CommonHelper.getUserData()?.userId
                    var isGetBeVipInfoDialog = false
                    beVipInfoUserIds.forEach { beVipInfoUserId ->
                        if (beVipInfoUserId == userId) {
                            isGetBeVipInfoDialog = true
                        }
                    }
                    if (!isGetBeVipInfoDialog) {
                        userId?.let {
                            beVipInfoUserIds.add(it)
                        }
                        val dialog =
                            BeVipInfoDialog.newInstance(beVipInfoBean)
                        dialog.show(supportFragmentManager, "BeVipInfoDialog")
                    }
                }

                "3" -> {
                    // Rule "3" opens the dialog only while the "one" flag is set and clears it
                    // when it does; it also arms the other flag, which rule "4" consumes.
                    CommonHelper.updateBannerBeVipInfo(true)
                    if (CommonHelper.getBannerBeVipInfoOne()) {
                        CommonHelper.updateBannerBeVipInfoOne(false)
                        val dialog =
                            BeVipInfoDialog.newInstance(beVipInfoBean)
                        dialog.show(supportFragmentManager, "BeVipInfoDialog")
                    }
                }

                "4" -> {
                    // Rule "4" mirrors rule "3": it arms the "one" flag and opens the dialog only
                    // while the banner flag is set, clearing that flag when the dialog opens.
                    CommonHelper.updateBannerBeVipInfoOne(true)
                    if (CommonHelper.getBannerBeVipInfo()) {
                        CommonHelper.updateBannerBeVipInfo(false)
                        val dialog =
                            BeVipInfoDialog.newInstance(beVipInfoBean)
                        dialog.show(supportFragmentManager, "BeVipInfoDialog")
                    }
                }
            }
        }
    }

    fun setStartAppTime() {
        GoogleReviewUtils.initCatoAppTime()
    }

    /**
     * The bean is stored even when the banner stays hidden, so showVipBanner on a later tab change
     * shows the current text.
     */
    private fun setVipInfo(newBeVipInfoBean: BeVipInfoBean?) {
        this.newBeVipInfoBean = newBeVipInfoBean
        // A non-null bean with data shows the banner only when CommonHelper.getBeVipInfo() is
        // true.
        if (newBeVipInfoBean != null && newBeVipInfoBean.data != null) {
            if (CommonHelper.getBeVipInfo()) {
                isShowVipBanner = true
                showVipBanner()
            } else {
                isShowVipBanner = false
                hindVipBanner()
            }
        } else {
            // Clearing isGetVipInfo here lets the next beVipInfo call send a request again.
            isShowVipBanner = false
            isGetVipInfo = false
            hindVipBanner()
        }
    }

    private fun hindVipBanner() {
        mBinding?.gBeVipInfo?.visibility = View.GONE
        mBinding?.gBeVipInfoFirst?.visibility = View.GONE
        mBinding?.gBeVipInfoSecond?.visibility = View.GONE
        mBinding?.gBeVipInfoThird?.visibility = View.GONE
    }

    /**
     * Called from setVipInfo and from onPageSelected for tabs 0 and 1; on tab 2 and on the first
     * open the banner stays hidden.
     */
    private fun showVipBanner() {
        if (isShowVipBanner && currentTab != 2 && CommonHelper.getFirstOpen() > 1) {
            mBinding?.gBeVipInfo?.visibility = View.VISIBLE
            mBinding?.gBeVipInfoFirst?.visibility = View.GONE
            mBinding?.gBeVipInfoSecond?.visibility = View.GONE
            mBinding?.gBeVipInfoThird?.visibility = View.GONE
            // Up to three bannerText lines are shown in order and any further entries are ignored.
            // For example, two entries make the first and second groups visible and leave the
            // third GONE.
            newBeVipInfoBean?.data?.bannerText?.forEachIndexed { index, s ->
                when (index) {
                    0 -> {
                        mBinding?.gBeVipInfoFirst?.visibility = View.VISIBLE
                        mBinding?.tvBeVipInfoFirst?.text = s
                    }

                    1 -> {
                        mBinding?.gBeVipInfoSecond?.visibility = View.VISIBLE
                        mBinding?.tvBeVipInfoSecond?.text = s
                    }

                    2 -> {
                        mBinding?.gBeVipInfoThird?.visibility = View.VISIBLE
                        mBinding?.tvBeVipInfoThird?.text = s
                    }
                }
            }
        }
    }

    /**
     * Runs on every onResume but starts IO work only while the Google Pay manager reports that it
     * is not ready.
     */
    private fun initGooglePay() {
        if (!GooglePayManager.getInstance().isReady()) {
            lifecycleScope.launch {
                withContext(Dispatchers.IO) {
                    initGooglePayData()
                }
            }
        }
    }

    /**
     * Each resume retries the setup that may have failed or been skipped earlier: Google Pay,
     * services, IM, analytics, language data, activity config, and a daily VIP refresh.
     */
    override fun onResume() {
        super.onResume()
        initGooglePay()
        lifecycleScope.launch {
            // Services start 500 ms after resume, inside lifecycleScope, so the start is cancelled
            // if the activity is destroyed first.
            delay(500)
            initService()
        }
        // The IM SDK is initialized if needed. Otherwise login is repeated only when an earlier
        // login succeeded.
        if (!ImManager.instance.initSuccess) {
            ImManager.instance.initSdk(this)
        } else {
            if (ImManager.instance.loginSuccess) {
                ImManager.instance.login()
            }
        }
        // The analytics config is fetched again on each resume until AnalyticsManager reports that
        // it is initialized.
        if (!AnalyticsManager.isInitialized()) {
            mViewModel.catoAnalyseConfig()
        }
        if (!CatoApplication.languageRepository.getIsGetData()) {
            mViewModel.systemNounConfig(
                CommonHelper.getLanguages()
            )
        }
        if (!isGetGifData) {
            mViewModel.activityConf()
        }
        // Refreshes VIP info once a day. Example: the activity stops at 23:50 and resumes at
        // 00:10, isTodayWithCalendar returns false, the latch is cleared and a new request is
        // sent. Any exception is dropped.
        try {
            if ((CommonHelper.getUserToken() != null) && (stopTime != 0L) && (!UTCTimeUtils.isTodayWithCalendar(
                    stopTime
                ))
            ) {
                isGetVipInfo = false
                beVipInfo()
            }
        } catch (ignored: Exception) {

        }
    }

    override fun onStop() {
        super.onStop()
        // Read by the day-change check in onResume.
        stopTime = System.currentTimeMillis()
    }

    override fun onDestroy() {
        // Stops the services and the view model timer first, then releases the shared managers and
        // resets the language flag so the next MainActivity fetches it again, and calls super
        // last.
        stopService()
        mViewModel.stopCountDownTimer()
        GooglePayManager.clearInstance()
        ImManager.instance.onDestroy()
        CatoApplication.languageRepository.setIsGetData(false)
        CatoLanguageDataManager.destroyLanguageData()
        InAppUpdateHelper.release()
        PangleAdManager.getInstance().markUninitialized()
        GoogleLogEventManager.destroyInstallReferrerClient()
        TranslateManager.destroyTranslateManager()
        GoogleReviewUtils.cleanCatoAppTime()
        QueuingManager.reviewTipV2Dialog = null
        super.onDestroy()
    }

    /**
     * The fragments are created when initViewPager first reads them, and the same instances are
     * reused by setBottomTab for pageView.
     */
    private val homeFragment: HomeAllFragment by lazy {
        HomeAllFragment()
    }

    private val libraryFragment: LibraryFragment by lazy {
        LibraryFragment()
    }

    private val meFragment: MeFragment by lazy {
        MeFragment()
    }

    private var fragmentList: ArrayList<Fragment>? = null

    /**
     * The page order home, library, me must match the 0, 1 and 2 branches in setBottomTab and the
     * indices used by the tab clicks.
     */
    private fun initViewPager() {
        fragmentList = ArrayList()
        fragmentList?.add(homeFragment)
        fragmentList?.add(libraryFragment)
        fragmentList?.add(meFragment)
        val adapter = MyFragmentPagerAdapter(supportFragmentManager, fragmentList!!)
        // The adapter, page limit and listener are set in a posted runnable, so they take effect
        // only after the pager is attached; fragment isAdded stays false until then.
        mBinding?.vpMainContent?.post {
            mBinding?.vpMainContent?.adapter = adapter
            // With a limit of 3, all three pages stay alive and none is destroyed when the user
            // switches tabs.
            mBinding?.vpMainContent?.offscreenPageLimit = 3
            mBinding?.vpMainContent?.currentItem = 0
            mBinding?.vpMainContent?.addOnPageChangeListener(this)
        }
    }

    /**
     * Time of the first home tap in a possible double tap; 0 means no pending tap.
     */
    private var homeTime: Long = 0

    /**
     * 双击刷新首页数据
     */
    private fun doubleClick() {
        // homeTime is not updated after a refresh. Example: taps at 5000 and 6500 refresh (1500
        // ms), a tap at 7000 refreshes again (2000 ms), and a tap at 7100 sets a new base time
        // (2100 ms).
        if (System.currentTimeMillis() - homeTime <= 2000) {
            CatoEventBusManager.refreshHomeData()
        } else {
            homeTime = System.currentTimeMillis()
        }
    }

    /**
     * Called by the library and me tab clicks so that a pending home tap cannot pair with a later
     * one.
     */
    private fun resetClickTime() {
        homeTime = 0
    }

    /**
     * Stops all three background services; used on logout and in onDestroy.
     */
    private fun stopService() {
        stopUserDataService()
        stopQueuingService()
        stopInGameService()
    }

    /**
     * Both conditions are needed: without the intent from initService there is nothing to pass to
     * stopService, and the running check avoids stopping a service that is not running.
     */
    private fun stopUserDataService() {
        if (serviceIntent != null && ServiceUtils.isServiceRunning(
                this,
                "CatoService"
            )
        ) {
            stopService(serviceIntent)
        }
    }

    /**
     * The true argument is passed on to CatoCloseActivity for both "close_app" and "restart_app".
     */
    private fun restart() {
        CatoCloseActivity.start(this, true)
    }

    /**
     * Creates the CatoService intent once and reuses it, then starts the service if it is not
     * already running.
     */
    private fun initService() {
        if (serviceIntent == null) {
            serviceIntent = Intent(this, CatoService::class.java)
        }
        startService()
    }

    private fun initQueue() {

    }

    private fun initInGame() {

    }

    /**
     * The running check by service name keeps repeated events from starting the queue service
     * again.
     */
    private fun startQueueService() {
        if (!ServiceUtils.isServiceRunning(this, "NotificationQueueService")) {
            NotificationQueueService.start(this)
        }
    }

    /**
     * Stops the queue service only when it is running, and drops any exception from the stop call.
     */
    private fun stopQueuingService() {
        if (ServiceUtils.isServiceRunning(this, "NotificationQueueService")) {
            try {
                NotificationQueueService.stop(this)
            } catch (ignored: Exception) {

            }
        }
    }

    /**
     * Removes every queuing float ball and then shows the localized queue failure text with an
     * "I_Know" button on the top activity. Any exception is dropped.
     */
    private fun showQueueErrorTip() {
        try {
            CatoFloatBallManager.dismissAllQueuingFloatBall()
            val errorTxt = CatoLanguageDataManager.getLanguageHashMap("failed_queue_info")
            val confirmTxt = CatoLanguageDataManager.getLanguageHashMap("I_Know")
            // The dialog is built on the top activity rather than on this one, so it appears over
            // whatever screen the user is on.
            val commonTipDialog =
                CommonTipDialog(
                    ActivityUtils.getTopActivity(),
                    TipDialogConfig(
                        "",
                        errorTxt,
                        false,
                        null,
                        confirmTxt,
                        false,
                        null,
                        null,
                        null
                    )
                )
            commonTipDialog.show()
        } catch (ignored: Exception) {

        }
    }

    private fun startInGameService() {
        if (!ServiceUtils.isServiceRunning(this, "NotificationInGameService")) {
            NotificationInGameService.start(this)
        }
    }

    private fun stopInGameService() {
        if (ServiceUtils.isServiceRunning(this, "NotificationInGameService")) {
            try {
                NotificationInGameService.stop(this)
            } catch (ignored: Exception) {
            }
        }
    }

    private fun showInGameErrorTip() {
    }

    /**
     * Runs once for the first SSL error: it shows the "packet_not_supported" text with the iKnow
     * button on the top activity.
     */
    private fun showSSlError() {
        if (!isShowSslError) {
            isShowSslError = true
            val libraryErrorText = CatoLanguageDataManager.getLanguageHashMap("packet_not_supported")
            // An activity that is finishing is treated as absent, and then no dialog is shown,
            // although isShowSslError has already been set.
            ActivityUtils.getTopActivity()?.let { currentActivity ->
                val currentActivity = if (currentActivity.isFinishing) null else currentActivity
                if (currentActivity != null) {
                    // The dialog is kept in sslErrorDialog so that "ssl_refresh" can dismiss it
                    // later.
                    sslErrorDialog =
                        CommonHelper.showTipBackDialog(
                            currentActivity,
                            libraryErrorText,
                            iKnow,
                            null,
                            {
                                // Confirming clears the version config and then waits 1000 ms
                                // before calling ActivityUtils.finishAllActivities() and System.exit(0).
                                CommonPrefUtils.onVersionConfigChanged(null)
                                DelayedTaskRunner.postDelayed({
                                    ActivityUtils.finishAllActivities()
                                    System.exit(0)
                                }, 1000)
                            },
                            null
                        )
                }
            }
        }
    }

    /**
     * Launches LoadingActivity from the top activity unless the top activity is already a
     * LoadingActivity, so screens do not stack; any exception is dropped.
     */
    private fun showLoading() {
        ActivityUtils.getTopActivity()?.let { currentActivity ->
            try {
                // The check uses contains on localClassName, so any class whose name includes
                // "LoadingActivity" counts as already showing.
                if (!currentActivity.localClassName.contains("LoadingActivity")) {
                    LoadingActivity.launch(ActivityUtils.getTopActivity())
                }
            } catch (ignored: Exception) {
            }
        }
    }

    /**
     * Closes only a LoadingActivity that is on top. If another screen is above it, the
     * LoadingActivity stays open.
     */
    private fun finishLoading() {
        val localClassName = ActivityUtils.getTopActivity().localClassName
        if (localClassName.contains("LoadingActivity")) {
            ActivityUtils.finishActivity(ActivityUtils.getTopActivity())
        }
    }

    /**
     * A logged-in user is sent to the subscription page with mode 0. Otherwise the banner is
     * hidden for the rest of this activity instance, because isShowVipBanner is cleared.
     */
    private fun goSub() {
        if (CatoLoginManager.isLogin(this, "首页")) {
            SubscriptionActivity.launch(this, 0, "非会员订阅引导")
        } else {
            isShowVipBanner = false
            hindVipBanner()
        }
    }

    /**
     * Opens the detail of the running game from the top activity, with automatic queueing turned
     * off.
     */
    private fun goGameDetail(inGameId: String, gameKey: String) {
        // 下标1的页面已是同一游戏的详情页时不再跳转
        val activity: Activity? = if (ActivityUtils.getActivityList().size > 1) {
            // The size check keeps index 1 within bounds when the stack holds only one activity.
            ActivityUtils.getActivityList()[1]
        } else {
            null
        }
        activity?.let { inActivity ->
            if (inActivity.localClassName?.contains("GameDetailV3Activity") == true
                && CotaGameBean.gameId == inGameId
            ) {
                return
            }
        }
        // The source label passed in from marks the jump as coming from the in-game screen.
        JumpUtils.gotoDetail(
            context = ActivityUtils.getTopActivity(),
            params = GameDetailParams(
                gameId = inGameId,
                gameKey = gameKey,
                from = "游戏中画面",
                isAutoLineUp = false
            )
        )
    }

}
