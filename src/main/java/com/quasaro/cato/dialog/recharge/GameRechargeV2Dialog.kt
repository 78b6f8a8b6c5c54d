/*
 * Shows a full-screen purchase dialog with two pages, subscriptions at index 0 and recharge at
 * index 1, in a ViewPager kept in step with a RadioGroup. A view model loads the goods list, and
 * its observer hands the result to both child fragments. The result also starts a countdown to the
 * subscription end time, and when the countdown finishes the list is fetched again. Google Pay
 * results come in through a listener registered under one key, and each result is passed to both
 * fragments after a short delay. Analytics events are sent when the page opens, when the tab
 * changes and when the dialog is dismissed.
 */
package com.quasaro.cato.dialog.recharge

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RadioGroup

import androidx.activity.ComponentDialog
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.android.billingclient.api.BillingClient
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.quasaro.cato.bean.PaymentMethodConfirmBean
import com.quasaro.cato.bean.SubscribeBean
import com.quasaro.cato.bean.SubscribeDataListBean
import com.quasaro.cato.dialog.recharge.recharge.GameRechargeV2Fragment
import com.quasaro.cato.dialog.recharge.subscriptions.GameSubscriptionsFragment
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cato.manager.lanlatia.LanlatiaPayManager
import com.quasaro.cato.utils.AnalysysUtils
import com.quasaro.cato.utils.CatoChannelsUtils
import com.quasaro.cato.utils.PayMethodUtils
import com.quasaro.cato.utils.UTCTimeUtils
import com.quasaro.cato.view.CommentFullDialogFragment
import com.quasaro.catologinlibrary.bean.GooglePayListenerBean
import com.quasaro.catologinlibrary.bean.GoogleProductBean
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.module.cloud.CloudGameHelper
import com.quasaro.cloudgame.ui.activity.CloudGameManager
import com.quasaro.cloudgame.utils.CommonHelper
import com.quasaro.gamebuttonsource.databinding.GameRechargeV2DialogBinding
import com.quasaro.mylibrary.base.adapter.MyFragmentPagerAdapter
import com.quasaro.mylibrary.utils.entension.setOnDebouncedClickListener

import org.greenrobot.eventbus.Subscribe

import eventbus.SubscriberRegistry

import app.googlepay.GooglePayManager

import com.blankj.utilcode.util.GsonUtils
import toast.ToastUtils2

import org.greenrobot.eventbus.ThreadMode

/**
 * The dialog is its own RadioGroup listener and ViewPager listener, so a tap on a tab moves the
 * pager and a swipe on the pager checks the matching tab.
 */
class GameRechargeV2Dialog() :
    CommentFullDialogFragment(),
    RadioGroup.OnCheckedChangeListener,
    ViewPager.OnPageChangeListener {

    companion object {
        /**
         * The "from" value is read back in onViewCreated and chooses the entry tag; a missing
         * argument becomes "".
         */
        fun newInstance(from: String): GameRechargeV2Dialog {
            val dialog = GameRechargeV2Dialog()
            val bundle = Bundle()
            bundle.putString("from", from)
            dialog.arguments = bundle
            return dialog
        }
    }

    private var from: String = ""

    private var startTime = ""
    private var payStartTime = ""
    private var orderNo = ""
    private var isUpAnalysys = true

    private var rechargeDataListBean: SubscribeDataListBean? = null

    private var isPayBack: Boolean = false

    private var binding: GameRechargeV2DialogBinding? = null

    // viewPager滑动的位置 会员是0,充值是1
    private var seletPosition = 0

    private var gameRechargeDlgViewModel: GameRechargeDlgViewModel? = null
    /**
     * This default applies when "from" matches none of the cases in onViewCreated; the tag is
     * passed to both child fragments.
     */
    private var entry = "membership_page"

    private var myFragmentPagerAdapter: MyFragmentPagerAdapter? = null
    private var gameSubscriptionsFragment: GameSubscriptionsFragment? = null
    private var gameRechargeFragment: GameRechargeV2Fragment? = null
    private var subscribeDataListBean: SubscribeDataListBean? = null

    private var subscribeBean: SubscribeBean? = null
    private var fragmentList: ArrayList<Fragment>? = null
    private var countDownTimer: CountDownTimer? = null
    /**
     * Holds the last subscription end time pushed to the fragments; the observer compares against
     * it so that repeated, unchanged responses do not reset the fragments.
     */
    private var lastEndTime = ""

    private var dismissBlock: (() -> Unit)? = null
    private var closeBlock: (() -> Unit)? = null
    fun setCloseBlock(closeBlock: (() -> Unit)? = null) {
        this.closeBlock = closeBlock
    }

    fun setDismissBlock(dismissBlock: (() -> Unit)? = null) {
        this.dismissBlock = dismissBlock
    }

    /**
     * These strings are filled by setLanguageData, except noGoods, which keeps its English default
     * because setLanguageData never assigns it.
     */
    private var subscriptions = ""
    private var recharge = ""
    private var pay = ""
    private var googlePay = "Google Pay"
    private var payCancel = "Pay Cancel"
    private var payWait = "Payment successful, waiting for order confirmation"
    private var payFail = ""
    private var noGoods = "Product not found"//商品未找到
    private var purchased = "This Google account has been purchased"
    private var otherAccountBuy = "This Google account has been purchased by another account"

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : ComponentDialog(requireContext(), theme) {
            /**
             * Every touch anywhere in the dialog window refreshes the game input time before the
             * event is dispatched as usual.
             */
            override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
                CloudGameManager.getInstance().updateGameInputTime()
                return super.dispatchTouchEvent(ev)
            }
        }
    }


    @SuppressLint("SetTextI18n")
    private fun setLanguageData() {
        // Needs binding, so it must run after onCreateView; the tab labels are set at the end from
        // the strings loaded here.
        subscriptions = CatoLanguageDataManager.getLanguageHashMap("vip")
        recharge = CatoLanguageDataManager.getLanguageHashMap("recharge")
        pay = CatoLanguageDataManager.getLanguageHashMap("pay")
        googlePay = CatoLanguageDataManager.getLanguageHashMap("google_pay")
        payCancel = CatoLanguageDataManager.getLanguageHashMap("cancel_payment")
        payWait = CatoLanguageDataManager.getLanguageHashMap("pay_wait")
        payFail = CatoLanguageDataManager.getLanguageHashMap("paymentFailure")
        purchased = CatoLanguageDataManager.getLanguageHashMap("google_purchased")
        otherAccountBuy =
            CatoLanguageDataManager.getLanguageHashMap("purchased_by_another_account")
        binding?.apply {
            rbSubscriptions.text = subscriptions
            rbRecharge.text = recharge
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = GameRechargeV2DialogBinding.inflate(layoutInflater)
        //显示前不可获取焦点
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        return binding?.root
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun messageEventBus(message: String?) {
        if (message != null) {
            when (message) {
                "refresh_time" -> {
                    gameRechargeDlgViewModel?.goodsList()//刷新时长
                }
            }
        }
    }
    /**
     * The "GameRechargeDialog" key is the same one onDestroy passes to removeListener. Callbacks
     * switch to the UI thread and then post with a 500 ms delay on the root view, so if binding is
     * already null nothing is posted and no toast appears.
     */
    private val googlePayListenerBean =
        GooglePayListenerBean("GameRechargeDialog",object : GooglePayManager.GooglePayStatusListener {
            override fun payStart() {

            }

            override fun initSuccess() {

            }

            override fun paySuccess() {//支付成功
                ThreadUtils.runOnUiThread {
                    // Both fragments get googlePayBack whichever tab is showing, and each call is
                    // null-safe in case the pager has not been built.
                    binding?.root?.postDelayed({
                        ToastUtils2.show(this@GameRechargeV2Dialog.payWait)
                        gameSubscriptionsFragment?.googlePayBack()
                        gameRechargeFragment?.googlePayBack()
                    }, 500)
                }
            }

            override fun payError() {//支付异常
                ThreadUtils.runOnUiThread {
                    binding?.root?.postDelayed({
                        ToastUtils2.show(this@GameRechargeV2Dialog.payFail)
                        gameSubscriptionsFragment?.googlePayBack()
                        gameRechargeFragment?.googlePayBack()
                    }, 500)
                }
            }

            override fun productList(GoogleProductList: List<GoogleProductBean>,productType: String) {//商品列表
                ThreadUtils.runOnUiThread {
                    // Results are sent by product type: SUBS goes to the subscriptions page and
                    // INAPP to the recharge page, and any other type is dropped.
                    if (productType == BillingClient.ProductType.SUBS){
                        gameSubscriptionsFragment?.setProduct(GoogleProductList)
                    }else if (productType == BillingClient.ProductType.INAPP){
                        gameRechargeFragment?.setProduct(GoogleProductList)
                    }

                }
            }

            override fun noAcknowledgedPurchases() {

            }

            fun purchasesSuccess(receipt: String) {//购买成功
            }

            override fun noPaySuccess() {

            }

            override fun hasNoPaySuccess(receipt: List<String>) {

            }

            fun purchasesError() {//购买异常
                ThreadUtils.runOnUiThread {
                    binding?.root?.postDelayed({
                        gameSubscriptionsFragment?.googlePayBack()
                        gameRechargeFragment?.googlePayBack()
                    }, 500)
                }
            }

            override fun cancel() {//用户取消支付
                ThreadUtils.runOnUiThread {
                    binding?.root?.postDelayed({
                        ToastUtils2.show(this@GameRechargeV2Dialog.payCancel)
                        gameSubscriptionsFragment?.googlePayBack()
                        gameRechargeFragment?.googlePayBack()
                    }, 500)
                }
            }

            override fun goodsError() {//商品未找到
                ThreadUtils.runOnUiThread {
                    binding?.root?.postDelayed({
                        ToastUtils2.show(this@GameRechargeV2Dialog.noGoods)
                        gameSubscriptionsFragment?.googlePayBack()
                        gameRechargeFragment?.googlePayBack()
                    }, 500)
                }
            }

            override fun itemAlreadyOwned() {//您已订阅
                ThreadUtils.runOnUiThread {
                    binding?.root?.postDelayed({
                        // The toast here uses the otherAccountBuy text, not purchased.
                        ToastUtils2.show(this@GameRechargeV2Dialog.otherAccountBuy)
                        gameSubscriptionsFragment?.googlePayBack()
                        gameRechargeFragment?.googlePayBack()
                    }, 500)
                }
            }

        })

    override fun onDestroy() {
        subscribeDataListBean = null
        binding = null
        gameRechargeDlgViewModel = null
        // Must use the same key as googlePayListenerBean, or the pay manager keeps a reference to
        // this destroyed dialog.
        GooglePayManager.getInstance().removeListener("GameRechargeDialog")
        SubscriberRegistry.getInstance().unregister(this)
        closeBlock = null
        super.onDestroy()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // dismissBlock runs before closeBlock, and then the close event is logged with the
        // startTime recorded in onViewCreated.
        dismissBlock?.invoke()
        closeBlock?.invoke()
        AnalysysUtils.inGamePurchasePageClose(requireContext(), startTime)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val map = arguments
        map?.let {

            from = map.getString("from", "")
        }

        // Maps the caller's source label to an analytics entry tag; any other label leaves the
        // "membership_page" default.
        when(from){
            "游戏内时长不足"-> entry = "IngamingPlaytimeNotenough"
            "订阅特权-存档"-> entry = "Privilege_Archive"
            "订阅特权-待机"-> entry = "Privilege_Standby"
            "订阅特权-挂机"-> entry = "Privilege_hangup"
            "订阅特权-画质"-> entry = "Privilege_imagequality"
            "游戏内-充值按钮"-> entry = "ingame_rechargebutton"
        }

        startTime = UTCTimeUtils.nowTime()
        isUpAnalysys = true

        AnalysysUtils.inGamePurchasePageEnter(requireContext(), from)
        // The first toggle event is always "订阅" because the pager opens on page 0.
        AnalysysUtils.inGamePurchasePageToggle(requireContext(), "订阅")


        dialog?.setOnShowListener {
            dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        }
        // Below API 33, releasing the back key calls closeBlock. Returning false lets the dialog
        // still handle the key itself, and because the dialog is cancelable that usually cancels
        // it.
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (Build.VERSION.SDK_INT < 33) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    closeBlock?.invoke()
                }
            }
            return@setOnKeyListener false
        }
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(true)

        SubscriberRegistry.getInstance().register(this)

        // The order matters. initView creates the view model, which initLiveDataObserve and
        // initRequestData call through ?.; if they ran first they would do nothing. initViewPager
        // creates the fragments that the observer and pay callbacks write into.
        setLanguageData()
        initView()
        initViewPager()

        PayMethodUtils.getPayMethod()

        initLiveDataObserve()
        initRequestData()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    private fun initView() {
        binding?.apply {
            tvUid.text = CloudGameHelper.scId
        }
        gameRechargeDlgViewModel = GameRechargeDlgViewModel()


        val userChannel = CommonHelper.getAndroidMode()
        CatoChannelsUtils.getChannel()

        // The version config is requested only when the Android mode is -1.
        if (userChannel == -1) {
            gameRechargeDlgViewModel?.catoVersionConfig()
        }

        // Registered before initViewPager creates the fragments, so any callback that arrives
        // earlier reaches no fragment, because of the ?. calls.
        GooglePayManager.getInstance()
            .addListener(googlePayListenerBean)


        binding?.ivMyMethodClose?.setOnDebouncedClickListener {
           closeBlock?.invoke()
        }

        binding?.rgRechargeTab?.setOnCheckedChangeListener(this@GameRechargeV2Dialog)

        binding?.vpRecharge?.setCurrentItem(0)

    }


    @SuppressLint("SetTextI18n")
    private fun initViewPager() {
        gameSubscriptionsFragment = GameSubscriptionsFragment.newInstance(entry)
        gameSubscriptionsFragment?.setSubscriptionsListener(object :
            GameSubscriptionsFragment.SubscriptionsListener {
            override fun selectGoods(goods: SubscribeDataListBean) {
            }

            override fun startPay(
                goods: SubscribeDataListBean,
                payType: String,
                paymentMethodConfirmBean: PaymentMethodConfirmBean
            ) {
            }
        })

        gameRechargeFragment = GameRechargeV2Fragment.newInstance(entry)
        gameRechargeFragment?.setRechargeListener(object : GameRechargeV2Fragment.RechargeListener {
            override fun selectGoods(goods: SubscribeDataListBean) {

            }
        })

        fragmentList = ArrayList<Fragment>()
        // The !! cannot fail here because both fragments are assigned just above.
        fragmentList?.add(gameSubscriptionsFragment!!)
        fragmentList?.add(gameRechargeFragment!!)

        myFragmentPagerAdapter =
            MyFragmentPagerAdapter(childFragmentManager, fragmentList!!)
        binding?.vpRecharge?.apply {
            adapter = myFragmentPagerAdapter
            // With two pages this limit keeps both fragments created, so setData, setProduct and
            // googlePayBack reach the page that is not showing.
            offscreenPageLimit = 2
            currentItem = 0
            addOnPageChangeListener(this@GameRechargeV2Dialog)
        }

    }

    private fun initLiveDataObserve() {
        // Each successful response is stored, and the fragments get it only when something
        // changed. For example, when subscribed with end time E, the first response moves
        // lastEndTime from "" to E and pushes the data, and a second response with E pushes
        // nothing. When not subscribed, or when info is null, lastEndTime is reset to "" and every
        // response is pushed.
        gameRechargeDlgViewModel?.nowSubscribeBean?.observe(viewLifecycleOwner) {
            if (it != null) {
                when (it.status) {
                    200 -> {
                        this.subscribeBean = it

                        var isLastGoods = false
                        it.data?.info?.let { info ->
                            var isUp = false

                            if (info.isSubscribed) {//已订阅且有到期时间
                                if (info.subscribeEndTime.isNotEmpty()) {
                                    isUp = true
                                }
                            }
                            if (isUp) {
                                if (lastEndTime != info.subscribeEndTime) {
                                    lastEndTime = info.subscribeEndTime
                                    isLastGoods = true
                                }
                            } else {
                                lastEndTime = ""
                                isLastGoods = true
                            }

                        } ?: let {
                            lastEndTime = ""
                            isLastGoods = true
                        }

                        if (isLastGoods) {
                            gameSubscriptionsFragment?.setData(it)
                            gameRechargeFragment?.setData(it)
                        }

                        // These two steps run on every 200 response, even when the fragments were
                        // not updated, so the cached goods data and the timer always follow the
                        // latest end time.
                        CommonHelper.updateGoodsData(GsonUtils.toJson(it))
                        startCountDownTimer()

                    }

                    else -> {
                        // Any status other than 200 only shows the server message, and the stored
                        // subscribeBean and the timer stay as they were.
                        ToastUtils2.show(it.msg)
                    }
                }
            }
        }
        gameRechargeDlgViewModel?.nowCreateOrderBean?.observe(viewLifecycleOwner) {
        }

    }


    private fun initRequestData() {
        // Starts the payment-management request and then the goods list, whose result comes back
        // through the nowSubscribeBean observer.
        gameRechargeDlgViewModel?.payManage()
        gameRechargeDlgViewModel?.goodsList()
    }

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // Radio ids map to page indexes: subscriptions to 0 and recharge to 1. Unknown ids are
        // ignored.
        when (checkedId) {
            R.id.rb_subscriptions -> {//会员
                binding?.vpRecharge?.setCurrentItem(0)
            }

            R.id.rb_recharge -> {//充值
                binding?.vpRecharge?.setCurrentItem(1)
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // 横屏隐藏支付区域,竖屏显示
        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> binding?.gPay?.visibility = View.GONE
            Configuration.ORIENTATION_PORTRAIT -> binding?.gPay?.visibility = View.VISIBLE
        }
    }

    override fun onPageSelected(position: Int) {
        // Guards requireContext below, which would throw if a page event arrived after the dialog
        // was detached.
        if (!isAdded) {
            return
        }
        // Stops loops and duplicate analytics. Checking the radio button calls onCheckedChanged,
        // which calls setCurrentItem with the same index; that does not select a new page, so this
        // method is not called again.
        if (seletPosition != position) {
            seletPosition = position
            if (position == 0) {//会员
                binding?.rbSubscriptions?.isChecked = true
                AnalysysUtils.inGamePurchasePageToggle(requireContext(), "订阅")
            } else {
                binding?.rbRecharge?.isChecked = true
                AnalysysUtils.inGamePurchasePageToggle(requireContext(), "时长")

            }
        }
    }


    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    override fun onPageScrollStateChanged(state: Int) {}


    /**
     * Clears the Lanlatia order number and refreshes the payment method only on fragments that
     * are attached, swallowing any exception. The timer runs only between onResume and onPause.
     */
    override fun onResume() {
        super.onResume()
        LanlatiaPayManager.payOrderNum = ""

        gameSubscriptionsFragment?.let {
            try {
                if (it.isAdded) {
                    it.upPaymentMethodConfirm()
                }
            } catch (e: Exception) {

            }
        }

        gameRechargeFragment?.let {
            try {
                if (it.isAdded) {
                    it.upPaymentMethodConfirm()
                }
            } catch (e: Exception) {

            }
        }

        // The timer is rebuilt from the stored subscribeBean and the current clock, so the time
        // spent paused is counted automatically.
        startCountDownTimer()
    }

    override fun onPause() {
        super.onPause()
        stopCountDownTimer()
    }

    fun startCountDownTimer() {
        // Cancelling first keeps at most one timer running, since the observer and onResume can
        // both call this method.
        stopCountDownTimer()
        subscribeBean?.data?.info?.subscribeEndTime?.let {
            if (it.isNotEmpty()) {
                try {

                    val nowTime = UTCTimeUtils.nowTime()
                    val endTime = it
                    // Used as a number of seconds, since it is multiplied by 1000 below. For
                    // example, an end time 90 seconds away gives a 90000 ms timer with 1 s ticks.
                    val countTime = UTCTimeUtils.timeDiffStr(endTime, nowTime)
                    LogUtils.i("startCountDownTimer==nowTime==$nowTime")

                    LogUtils.i("startCountDownTimer==endTime==$it")
                    LogUtils.i("startCountDownTimer==countTime==$countTime")

                    // A difference of zero or less makes the framework call onFinish at once from
                    // start(). Errors from parsing the time are caught and silently skipped, and
                    // then no timer runs.
                    countDownTimer = object : CountDownTimer(countTime * 1000L, 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                        }

                        override fun onFinish() {
                            // Reloads the goods list when the subscription ends; the new response
                            // goes back through the observer and starts a timer again.
                            gameRechargeDlgViewModel?.goodsList()
                        }
                    }.start()
                } catch (e: Exception) {

                }
            }
        }
    }

    fun stopCountDownTimer() {
        // Only cancels; the reference is kept, and startCountDownTimer replaces it.
        countDownTimer?.cancel()
    }


}
