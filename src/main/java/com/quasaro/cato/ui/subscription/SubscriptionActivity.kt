/*
 * Hosts the purchase screen: a two-page ViewPager with a subscription page (index 0) and a
 * recharge page (index 1), plus the user's avatar, nickname, remaining play time, an optional ad
 * banner and a localized agreement line. Data comes from SubscriptionViewModel LiveData, which
 * initLiveDataObserve routes into the two fragments and the header views. EventBus messages and
 * onResume reload the goods list, and a CountDownTimer reloads it again when the subscription end
 * time passes. Tab clicks, page swipes and the buy button all go through setRechargeType,
 * setPosition and setSelectTab, which keep exactly one fragment marked as the target of the
 * current purchase.
 */
package com.quasaro.cato.ui.subscription

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.quasaro.cato.bean.CatoEventBusBean
import com.quasaro.cato.bean.SubscribeBean
import com.quasaro.cato.bean.TabEntity
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cato.manager.CatoSubscriptionManager
import com.quasaro.cato.manager.EmptyManager
import com.quasaro.cato.manager.lanlatia.LanlatiaPayManager
import com.quasaro.cato.ui.invoice.InvoiceActivity
import com.quasaro.cato.ui.subscription.fragment.recharge.RechargeFragment
import com.quasaro.cato.ui.subscription.fragment.subscriptions.SubscriptionsV3Fragment
import com.quasaro.cato.utils.AnalysysUtils
import com.quasaro.cato.utils.PayMethodUtils
import com.quasaro.cato.utils.UTCTimeUtils
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.databinding.SubscriptionActivityBinding
import com.quasaro.cloudgame.module.index.adapter.AdBannerPagerAdapter
import com.quasaro.cloudgame.module.index.entity.IndexMineAccountInfo
import com.quasaro.cloudgame.module.web.WebFragment
import com.quasaro.cloudgame.module.web.WebParams
import com.quasaro.cloudgame.tools.SysTools
import com.quasaro.cloudgame.utils.CommonHelper
import com.quasaro.mylibrary.base.activity.BaseMVVMActivity
import com.quasaro.mylibrary.base.adapter.MyFragmentPagerAdapter
import com.quasaro.mylibrary.utils.entension.setOnDebouncedClickListener

import org.greenrobot.eventbus.Subscribe

import com.flyco.tablayout.listener.CustomTabEntity

import toast.ToastUtils2

import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as its own ViewPager listener; only onPageSelected does work, and it is registered in
 * initViewPager after the first page has been set.
 */
class SubscriptionActivity : BaseMVVMActivity<SubscriptionActivityBinding, SubscriptionViewModel>(), ViewPager.OnPageChangeListener {
    private val fragmentList: ArrayList<Fragment> by lazy {
        ArrayList()
    }
    private var myFragmentPagerAdapter: MyFragmentPagerAdapter? = null
    private val mTabEntities = ArrayList<CustomTabEntity>()
    private var subscriptionsFragment: SubscriptionsV3Fragment? = null
    private var rechargeFragment: RechargeFragment? = null

    /**
     * Page to open on; defaults to the recharge page, and initView replaces it with the "position"
     * extra.
     */
    private var inPosition = 1
    private var from = ""
    private var startTime = ""
    private var countDownTimer: CountDownTimer? = null
    private var indexMineAccountInfo: IndexMineAccountInfo? = null
    private var subscribeBean: SubscribeBean? = null
    /**
     * End time last passed to the fragments; used to skip repeated deliveries of the same
     * subscribed state.
     */
    private var lastEndTime = ""
    /**
     * Set by the "refresh_time_data" event and cleared after the next subscription bean is
     * handled, so it affects one delivery at most.
     */
    private var isRefresh = false
    /**
     * English defaults that setLanguageData replaces with localized strings during initView.
     */
    private var subscriptions = "VIP"
    private var recharge = "Recharge"
    private var agreementBottom = "Subscribing means accepting %s and %n"
    private var subAgreement = ""
    private var privacyAgreement = ""
    private var myDuration = ""
    private var expire = "expire"
    private var buyNow = "Buy Now"

    companion object {
        @JvmStatic
        fun launch(context: Context, position: Int? = 1, from: String) {
            val intent = Intent(context, SubscriptionActivity::class.java)
            if (context is Application) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra("position", position)
            intent.putExtra("from", from)
            context.startActivity(intent)
        }
    }

    override fun paddingTopEnable() = true
    /**
     * False until the first "refresh_time_data" event, so that first event does not reload the
     * goods list.
     */
    private var needRefreshData = false
    override fun initLiveDataObserve() {
        mViewModel.nowSubscribeBean.observe(this) {
            it?.apply {
                subscribeBean = it
                EmptyManager.loadComplete(mBinding?.icLoad)
                mBinding?.clSubContent?.setBackgroundResource(R.mipmap.bg_subscription_v2)
                // The red dot shows only for a positive orderRedDot; a null count counts as 0.
                if ((it.data?.orderRedDot ?: 0) > 0) {
                    mBinding?.icTop?.vRedDot?.visibility = View.VISIBLE
                } else {
                    mBinding?.icTop?.vRedDot?.visibility = View.GONE
                }
                // Only pass the data on to the fragments when the subscription end time changed
                val subscribedInfo = it.data?.info?.takeIf { info ->
                    info.isSubscribed && info.subscribeEndTime.isNotEmpty()
                }
                // A bean with no subscribed info always reaches the fragments and resets
                // lastEndTime to "". A subscribed bean reaches them only when its end time
                // differs: end time E arrives twice, the first is forwarded and the second is
                // skipped.
                if (subscribedInfo == null || subscribedInfo.subscribeEndTime != lastEndTime) {
                    lastEndTime = subscribedInfo?.subscribeEndTime ?: ""
                    subscriptionsFragment?.setData(it, isRefresh)
                    rechargeFragment?.setData(it)
                }
                isRefresh = false
                // Restarted on every bean, so the timer always targets the newest end time.
                startCountDownTimer()
            } ?: run {
                EmptyManager.loadFailed(mBinding?.icLoad)
            }
        }

        mViewModel.nowBannerAdsRespEntity.observe(this) {
            // Hidden first so an empty or missing list leaves no stale banner; looping and auto
            // scroll are turned on only for two or more items.
            mBinding?.gAdBanner?.visibility = View.GONE
            val rechargeCenter = it?.data?.rechargeCenter
            mBinding?.uvpAdBanner?.apply {
                if (rechargeCenter != null && rechargeCenter.isNotEmpty()) {
                    mBinding?.gAdBanner?.visibility = View.VISIBLE
                    adapter = AdBannerPagerAdapter(rechargeCenter.toMutableList())
                    if (rechargeCenter.size > 1) {
                        this.setInfiniteLoop(true)
                        this.setAutoScroll(3000)
                    }
                }
            }
        }

        mViewModel.nowIndexMineRespEntity.observe(this) {
            it?.apply {
                data?.accountInfo?.let { accountInfo ->
                    if (status == 200) {
                        CommonHelper.updateUserWithTimeData(accountInfo)
                        indexMineAccountInfo = accountInfo
                    }
                }
            }
        }
        // Answers the config request made by the buy button when getAndroidMode returns -1: true
        // opens the payment step, false shows a toast.
        mViewModel.getConfig.observe(this) {
            if (it) {
                showPayTypeSelect()
            } else {
                ToastUtils2.show("Net error")
            }
        }
    }

    override fun initRequestData() {
        mViewModel.payManage()
        mViewModel.getBannerAds()
        mViewModel.userAccountV2()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalysysUtils.pageView(this, SubscriptionActivity::class.java, "Subscribe")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun MessageEventBus(catoEventBusBean: CatoEventBusBean?) {
        catoEventBusBean?.apply {
            when (catoEventBusBean.type) {
                "refresh_time_data" -> {
                    // Set before setTimeData so the next subscription bean reaches
                    // subscriptionsFragment with the refresh flag.
                    isRefresh = true
                    setTimeData(catoEventBusBean.message)
                    indexMineAccountInfo = CommonHelper.getUserData()
                    setGoodsLogo()
                    // The first event only arms needRefreshData; the second and later events
                    // reload the goods list.
                    if (needRefreshData) {
                        mViewModel.goodsList()
                    } else {
                        needRefreshData = true
                    }
                }
            }
        }
    }

    override fun applyEventBus() = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun messageEventBus(str: String?) {
        str?.apply {
            when (str) {
                "stop_check_float_ball" -> {
                    // Both account data and goods are requested again; "refresh_time" reloads only
                    // the goods.
                    mViewModel.userAccountV2()
                    mViewModel.goodsList()
                }
                "refresh_time" -> {
                    mViewModel.goodsList()
                }
            }
        }
    }

    override fun onDestroy() {
        AnalysysUtils.purchasePageClose(this, startTime)
        // Fragment and adapter references are dropped so the activity does not hold them past
        // destruction.
        myFragmentPagerAdapter = null
        subscriptionsFragment = null
        rechargeFragment = null
        // Clears the subscription-success state kept in CatoSubscriptionManager when the screen is
        // destroyed.
        CatoSubscriptionManager.resetSubSuccess()
        super.onDestroy()
    }

    @SuppressLint("SetTextI18n")
    override fun onPageSelected(position: Int) {
        // Also runs for tab clicks, because setCurrentItem on a different page triggers
        // onPageSelected.
        setRechargeType(position)
        setPosition(position)
        when (position) {
            0 -> {
                AnalysysUtils.purchasePageToggle(this, "订阅")
            }

            1 -> {
                AnalysysUtils.purchasePageToggle(this, "时长")
                // Entering the recharge page asks the fragment to pick its default goods.
                rechargeFragment?.getDefaultGoods()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume so the timer runs only while the screen is in the foreground.
        stopCountDownTimer()
    }

    override fun onResume() {
        super.onResume()
        mViewModel.goodsList()
        // Clears any stored pay order number each time the screen comes back.
        LanlatiaPayManager.payOrderNum = ""
        // The flag is cleared before the tip is shown, so a success tip is shown only once per
        // purchase.
        if (CatoSubscriptionManager.isSubSuccess) {
            CatoSubscriptionManager.isSubSuccess = false
            CatoSubscriptionManager.showSubSuccessTip(CatoSubscriptionManager.subName)
        }
        startCountDownTimer()
    }


    fun startCountDownTimer() {
        // Cancels any earlier timer first so two timers never run at once. Nothing starts when
        // there is no bean or the end time is empty.
        stopCountDownTimer()
        subscribeBean?.data?.info?.subscribeEndTime?.takeIf { it.isNotEmpty() }?.apply {
            try {
                val nowTimeString =  UTCTimeUtils.nowTime()
                // timeDiffStr's result is multiplied by 1000 for CountDownTimer's millisecond
                // argument, so 90 becomes a 90000 ms timer.
                val countTime = UTCTimeUtils.timeDiffStr(this,nowTimeString)
                LogUtils.i("startCountDownTimer==nowTime==" + nowTimeString)
                LogUtils.i("startCountDownTimer==endTime==" + this)
                LogUtils.i("startCountDownTimer==countTime==" + countTime)
                countDownTimer = object : CountDownTimer((countTime) * 1000,  1000) {
                    override fun onTick(millisUntilFinished: Long) {
                    }

                    // The reload brings a new bean, and its observer starts the timer again for
                    // the new end time.
                    override fun onFinish() {
                        mViewModel.goodsList()
                    }
                }.start()
            } catch (e: java.lang.Exception) {
            }
        }
    }

    fun stopCountDownTimer(){
        countDownTimer?.cancel()
    }

    override fun buildViewModel() = SubscriptionViewModel()

    @SuppressLint("SetTextI18n")
    private fun setGoodsLogo() {
    }

    @SuppressLint("SetTextI18n")
    override fun SubscriptionActivityBinding.initView() {
        // Account info comes from the locally stored user, before any network reply.
        indexMineAccountInfo = CommonHelper.getUserData()
        // Runs before the tab and button setup because setRechargeType uses buyNow and
        // initViewPager uses the localized tab titles.
        setLanguageData()
        if (mBinding != null) {
            icTop.ivSubscriptionsBack.setOnDebouncedClickListener {
                finish()
            }
            Glide.with(this@SubscriptionActivity).load(R.mipmap.icon_file_shield).into(icTop.ivTopRightIcon)
            icTop.ivTopRightIcon.setOnDebouncedClickListener {
                InvoiceActivity.launch(this@SubscriptionActivity)
            }
        }
        indexMineAccountInfo?.apply {
            // remainDuration must be non-null whenever stored account info exists; the !! throws
            // otherwise.
            val time: String = remainDuration!!
            setTimeData(time)
            Glide.with(this@SubscriptionActivity).load(indexMineAccountInfo?.avatar ?: "")
                .into(this@initView.ivSubscriptionsIcon)
            this@initView.tvSubscriptionsNickname.text = indexMineAccountInfo?.nickName
            setGoodsLogo()
        }

        icLoad.tvLoadReload.setOnDebouncedClickListener {
            EmptyManager.loading(mBinding?.icLoad)
            mViewModel.goodsList()
        }
        tvSubscribe.setOnDebouncedClickListener {
            val channel = CommonHelper.getAndroidMode()
            // Mode -1 asks the server for config first, and the getConfig observer then continues
            // to showPayTypeSelect.
            if (channel == -1) {
                mViewModel.catoVersionConfig()
            } else {
                showPayTypeSelect()
            }
        }

        tvVip.setOnDebouncedClickListener {
            vpSubscriptions.setCurrentItem(0)
        }

        tvRecharge.setOnDebouncedClickListener {
            vpSubscriptions.setCurrentItem(1)
        }

        inPosition = intent.getIntExtra("position", 1)
        // A missing extra becomes the text "null", which the entry mapping in initViewPager turns
        // into "".
        from = intent.getStringExtra("from") + ""
        startTime = UTCTimeUtils.nowTime()
        setPosition(inPosition)
        AnalysysUtils.purchasePageEnter(this@SubscriptionActivity, from)
        when (inPosition) {
            0 -> {
                AnalysysUtils.purchasePageToggle(this@SubscriptionActivity, "订阅")
            }

            1 -> {
                AnalysysUtils.purchasePageToggle(this@SubscriptionActivity, "时长")
            }
        }
        PayMethodUtils.getPayMethod()
        // Runs before the fragments exist, so its setSelectTab call does nothing yet;
        // initViewPager applies the selection again.
        setRechargeType(inPosition)
        LanlatiaPayManager.getLanlatiaPaymentMethods {
        }
        initViewPager()
    }

    private fun initViewPager() {
        subscriptionsFragment = SubscriptionsV3Fragment()
        rechargeFragment = RechargeFragment()
        // Turns the analytics source label into the entry code passed to both fragments; unknown
        // labels give "".
        rechargeFragment?.setEntry(
            when (from) {
                "通用跳转-应用外" -> "Jump_outsideapp"
                "订阅特权-会员游戏" -> "Privilege_VIPgame"
                "通用跳转-消息" -> "Jump_message"
                "通用跳转-通知" -> "Jump_notification"
                "我的-充值中心" -> "Me_recharge"
                "我的-开通会员" -> "Me_Subscribe"
                "非会员订阅引导" -> "UserSubscriptionGuidance"
                "启动时时长不足" -> "StartGamePlaytimeNotenough"
                "VIP专区-订阅会员" -> "VIParea_subscribe"
                "排队时时长不足" -> "QueuePlaytimeNotenough"
                "通用跳转-Banner" -> "Jump_banner"
                "排队时长引导" -> "QueueLongtimeGuidance"
                "排队退出挽留" -> "ExitQueueGuidance"
                "排队面板订阅" -> "QueueSubscriptionGuidance"
                else -> ""
            }
        )

        subscriptionsFragment?.setEntry(
            when (from) {
                "通用跳转-应用外" -> "Jump_outsideapp"
                "订阅特权-会员游戏" -> "Privilege_VIPgame"
                "通用跳转-消息" -> "Jump_message"
                "通用跳转-通知" -> "Jump_notification"
                "我的-充值中心" -> "Me_recharge"
                "我的-开通会员" -> "Me_Subscribe"
                "非会员订阅引导" -> "UserSubscriptionGuidance"
                "启动时时长不足" -> "StartGamePlaytimeNotenough"
                "VIP专区-订阅会员" -> "VIParea_subscribe"
                "排队时时长不足" -> "QueuePlaytimeNotenough"
                "通用跳转-Banner" -> "Jump_banner"
                "排队时长引导" -> "QueueLongtimeGuidance"
                "排队退出挽留" -> "ExitQueueGuidance"
                "排队面板订阅" -> "QueueSubscriptionGuidance"
                else -> ""
            }
        )
        // Insertion order sets page indices: the subscription page is 0 and the recharge page is
        // 1, which all position checks in this class rely on.
        subscriptionsFragment?.apply { fragmentList.add(this) }
        rechargeFragment?.apply { fragmentList.add(this) }
        mTabEntities.add(TabEntity(subscriptions, 0, 0))
        mTabEntities.add(TabEntity(recharge, 0, 0))

        setSelectTab(inPosition)

        myFragmentPagerAdapter = MyFragmentPagerAdapter(supportFragmentManager, fragmentList)

        mBinding?.apply {
            vpSubscriptions.adapter = myFragmentPagerAdapter
            // A limit of 2 keeps both pages attached, so either fragment can receive setData while
            // off screen.
            vpSubscriptions.offscreenPageLimit = 2
            // The page is set before the listener is added, so opening the screen does not fire
            // onPageSelected; initView sends the entry analytics itself.
            vpSubscriptions.currentItem = inPosition
            vpSubscriptions.addOnPageChangeListener(this@SubscriptionActivity)
        }
    }

    private fun setAgreementData(tip: String, tvMsg: TextView) {
        // Needs both placeholders with %s before %n; otherwise the TextView keeps its layout text.
        if (tip.contains("%s") && tip.contains("%n") && tip.indexOf("%s") < tip.indexOf("%n")) {
            // A transparent highlight color stops the tapped link from showing a highlight.
            tvMsg.highlightColor = Color.TRANSPARENT
            SpanUtils.with(tvMsg).apply {
                // Builds five segments: text before %s, the clickable subAgreement, the text
                // between %s and %n, the clickable privacyAgreement, and the text after %n. With
                // the default template, these are "Subscribing means accepting ", subAgreement, "
                // and ", privacyAgreement and "". Each setter styles the segment appended just
                // before it.
                append(tip.split("%s")[0])
                setFontSize(SizeUtils.sp2px(12f))
                setForegroundColor(Color.parseColor("#525255"))
                append(subAgreement)
                setFontSize(SizeUtils.sp2px(12f))
                setClickSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        WebFragment.start(
                            this@SubscriptionActivity,
                            WebParams("https://www.example-app.example/privacyPolicy.html", "", null)
                        )
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = Color.parseColor("#835AF7") //设置文字颜色
                        ds.isUnderlineText = false
                        ds.bgColor = Color.parseColor("#00000000")
                    }
                })
                setForegroundColor(Color.parseColor("#835AF7"))
                append(tip.split("%s")[1].split("%n")[0])
                setFontSize(SizeUtils.sp2px(12f))
                setForegroundColor(Color.parseColor("#525255"))
                append(privacyAgreement)
                setFontSize(SizeUtils.sp2px(12f))
                setClickSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        WebFragment.start(
                            this@SubscriptionActivity,
                            WebParams("https://www.example-app.example/privacyPolicy.html", "", null)
                        )
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = Color.parseColor("#835AF7") //设置文字颜色
                        ds.isUnderlineText = false
                        ds.bgColor = Color.parseColor("#00000000")
                    }
                })
                setForegroundColor(Color.parseColor("#835AF7"))
                append(tip.split("%s")[1].split("%n")[1])
                setFontSize(SizeUtils.sp2px(12f))
                setForegroundColor(Color.parseColor("#525255"))
            }.create()
        }

    }

    @SuppressLint("SetTextI18n")
    private fun setLanguageData() {
        // Each key replaces a field's English default; purchase is used only for the title.
        subscriptions = CatoLanguageDataManager.getLanguageHashMap("vip")
        recharge = CatoLanguageDataManager.getLanguageHashMap("recharge")
        val purchase = CatoLanguageDataManager.getLanguageHashMap("purchase")
        myDuration = CatoLanguageDataManager.getLanguageHashMap("my_duration")
        agreementBottom = CatoLanguageDataManager.getLanguageHashMap("sub_means")
        subAgreement = CatoLanguageDataManager.getLanguageHashMap("sub_agree")
        privacyAgreement = CatoLanguageDataManager.getLanguageHashMap("privacy_agree")
        buyNow = CatoLanguageDataManager.getLanguageHashMap("buy_now")
        expire = CatoLanguageDataManager.getLanguageHashMap("expire")

        mBinding?.apply {
            tvVip.text = subscriptions
            tvRecharge.text = recharge
            icTop.tvSubscriptionTitle.text = purchase
            // The template comes from the "sub_means" key, so its placeholders must keep the
            // %s-before-%n order for the links to appear.
            setAgreementData(agreementBottom, mBinding?.tvSubTip!!)
        }
    }

    /**
     * Styles both tabs on every call, so the tab that is not selected is always reset to grey and
     * hides its indicator.
     */
    private fun setPosition(position: Int) {
        mBinding?.apply {
            updateTabStyle(tvVip, vVip, position == 0)
            updateTabStyle(tvRecharge, vRecharge, position == 1)
        }
    }

    /**
     * Turning the selection off resets the typeface to Typeface.DEFAULT, not to the TextView's
     * earlier typeface.
     */
    private fun updateTabStyle(textView: TextView, indicator: View, isSelected: Boolean) {
        textView.setTextColor(
            ContextCompat.getColor(
                this,
                if (isSelected) R.color.white else R.color._7c7c7f
            )
        )
        if (isSelected) {
            textView.setTypeface(textView.typeface, Typeface.BOLD)
        } else {
            textView.setTypeface(Typeface.DEFAULT)
        }
        indicator.visibility = if (isSelected) View.VISIBLE else View.GONE
    }

    private fun setRechargeType(position: Int) {
        mBinding?.tvSubscribe?.text = buyNow
        // The buy button shows on the recharge page and is hidden on the subscription page.
        if (position == 0) {
            mBinding?.tvSubscribe?.visibility = View.GONE
        } else {
            mBinding?.tvSubscribe?.visibility = View.VISIBLE
        }
        setSelectTab(position)
    }

    /**
     * Exactly one fragment is marked as the current goods target; any position other than 0
     * selects recharge.
     */
    private fun setSelectTab(position: Int) {
        if (position == 0) {
            rechargeFragment?.setThisGoods(false)
            subscriptionsFragment?.setThisGoods(true)
        } else {
            subscriptionsFragment?.setThisGoods(false)
            rechargeFragment?.setThisGoods(true)
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageScrollStateChanged(state: Int) {

    }


    @SuppressLint("SetTextI18n")
    private fun setTimeData(time:String){
        // time must parse as a Long; the parse sits outside the try block. The list is read as
        // hours, minutes and seconds, judging by the suffixes appended to it.
        val timeList = SysTools.transformEnList(time.toLong())
        timeList?.apply {
            try {
                // Shows the largest nonzero unit: ["2","5","0"] gives label:2h5min, ["0","0","45"]
                // gives label:45s, and all zeros give label:0min.
                if (timeList[0] != "0") {
                    mBinding?.tvSubscriptionsDurationNum?.text =
                        myDuration + ":" + timeList[0] + "h" + timeList[1] + "min"
                } else {
                    if (timeList[1] != "0") {
                        mBinding?.tvSubscriptionsDurationNum?.text =
                            myDuration + ":" + timeList[1] + "min"
                    } else {
                        if (timeList[2] != "0") {
                            mBinding?.tvSubscriptionsDurationNum?.text =
                                myDuration + ":" + timeList[2] + "s"
                        } else {
                            mBinding?.tvSubscriptionsDurationNum?.text =
                                myDuration + ":" + timeList[1] + "min"
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    private fun showPayTypeSelect() {
        // On the subscription page it only re-marks the selection. On the recharge page it asks
        // the fragment to show payment options first. The isAdded checks skip fragments not yet
        // attached.
        if (mBinding?.vpSubscriptions?.currentItem == 0) {
            if (subscriptionsFragment?.isAdded == true) {
                subscriptionsFragment?.setThisGoods(true)
            }
            if (rechargeFragment?.isAdded == true) {
                rechargeFragment?.setThisGoods(false)
            }
        } else {
            if (rechargeFragment?.isAdded == true) {
                rechargeFragment?.showPay()
                rechargeFragment?.setThisGoods(true)
            }
            if (subscriptionsFragment?.isAdded == true) {
                subscriptionsFragment?.setThisGoods(false)
            }
        }
    }
}
