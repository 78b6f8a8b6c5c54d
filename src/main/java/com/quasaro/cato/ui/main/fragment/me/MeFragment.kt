/*
 * Renders the "me" page: profile header, remaining duration, subscription banner, a browse history
 * row, a server-driven list of function tabs and an ad banner. Data comes from three places:
 * cached values read through CommonHelper in initView, LiveData from MeViewModel observed in
 * initLiveDataObserve, and EventBus strings or CatoEventBusBean objects that trigger refetches or
 * a logout. setTab and setHistoryData write into lists that the two adapters hold by reference, so
 * those lists are changed in place and never replaced. logout resets the header to its signed-out
 * state behind the outType flag. setLanguageData checks indexMineAccountInfo, so the subscription
 * text it writes depends on whether setData or logout ran last.
 */
package com.quasaro.cato.ui.main.fragment.me

import android.annotation.SuppressLint
import android.text.Html
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.quasaro.cato.bean.CatoEventBusBean
import com.quasaro.cato.dialog.contactus.ContactUsDialog
import com.quasaro.cato.language.LanguageDateUtil
import com.quasaro.cato.manager.CatoEventBusManager
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cato.manager.CatoLoginManager
import com.quasaro.cato.ui.allmessage.AllMessageActivity
import com.quasaro.cato.ui.asse.MyAsseActivity
import com.quasaro.cato.ui.editprofile.EditProfileActivity
import com.quasaro.cato.ui.exchange.ExchangeCodeActivity
import com.quasaro.cato.ui.feedback.FeedbackActivity
import com.quasaro.cato.ui.history.HistoryActivity
import com.quasaro.cato.ui.main.fragment.me.adapter.MeHistoryAdapter
import com.quasaro.cato.ui.main.fragment.me.adapter.MeTabAdapter
import com.quasaro.cato.ui.set.SetActivity
import com.quasaro.cato.ui.subscription.SubscriptionActivity
import com.quasaro.cato.ui.wishlist.WishlistActivity
import com.quasaro.cato.utils.AnalysysUtils
import com.quasaro.cato.utils.CatoChannelsUtils
import com.quasaro.cato.utils.TimeTextUtils
import com.quasaro.cato.utils.UTCTimeUtils
import com.quasaro.cato.utils.google.GoogleReviewUtils
import com.quasaro.cato.utils.jump.JumpUtils
import com.quasaro.cato.utils.safeToInt
import com.quasaro.cato.view.CustomNestedScrollView
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.bean.GameDetailParams
import com.quasaro.cloudgame.databinding.MeFragmentBinding
import com.quasaro.cloudgame.module.floatball.FloatBallManager
import com.quasaro.cloudgame.module.index.adapter.AdBannerPagerAdapter
import com.quasaro.cloudgame.module.index.entity.BrowseHistoryBean
import com.quasaro.cloudgame.module.index.entity.IndexMineAccountInfo
import com.quasaro.cloudgame.module.index.entity.IndexMineFuncItem
import com.quasaro.cloudgame.module.web.FullScreenWebFragment
import com.quasaro.cloudgame.module.web.WebParams
import com.quasaro.cloudgame.tools.SysTools
import com.quasaro.cloudgame.utils.CommonHelper
import com.quasaro.mylibrary.base.fragment.BaseMVVMFragment
import com.quasaro.mylibrary.utils.ViewParamsUtils
import com.quasaro.mylibrary.utils.entension.setOnDebouncedClickListener
import org.greenrobot.eventbus.Subscribe
import util.DateHelper
import toast.ToastUtils2
import kotlin.math.abs
import org.greenrobot.eventbus.ThreadMode
import review.ReviewLauncher

/**
 * 我的
 */
class MeFragment : BaseMVVMFragment<MeFragmentBinding, MeViewModel>(R.layout.me_fragment) {

    /**
     * 用户历史游玩游戏
     */
    private var gameList: MutableList<BrowseHistoryBean>? = null
    /**
     * Last account passed to setData and cleared to null by logout; the ID copy clicks and
     * setLanguageData check it to decide whether an account is on screen.
     */
    private var indexMineAccountInfo: IndexMineAccountInfo? = null
    /**
     * Adapter built over gameList in initAdapter; it stays null until initView has run.
     */
    private var meHistoryAdapter: MeHistoryAdapter? = null
    /**
     * Set to true once logout has applied the signed-out UI, and logout returns at once while it
     * is true. The shown callers initRequestData, getData and outLogin all set it to false first,
     * so each of those calls runs the full reset.
     */
    private var outType = false

    /**
     * Backing list for meTabAdapter; setTab clears and refills it in place, and the tab click
     * listener indexes it by the same positions the adapter shows.
     */
    private val indexMineFuncList: MutableList<IndexMineFuncItem> by lazy { mutableListOf() }

    /**
     * tab adapter
     */
    private val meTabAdapter: MeTabAdapter by lazy {
        // The adapter is given this list instance, which is why setTab refills it rather than
        // assigning a new list.
        MeTabAdapter(indexMineFuncList)
    }

    /**
     * Source label taken from a "login_success_up" bean event and passed to userAccountV2 on the
     * next "login_success" string event.
     */
    private var loginFrom = ""
    /**
     * Filled from the same "login_success_up" event as loginFrom; it is cleared before each refill
     * so aliases from an earlier login do not pile up.
     */
    private var aliasList: MutableList<String> = mutableListOf()

    /**
     * 设置toolbar
     */
    private val scrollHeight: Int by lazy {
        // Scroll distance in pixels over which the top bar fades in; with the factor of 2 in the
        // scroll listener, the bar is fully opaque at half this distance.
        SizeUtils.dp2px(88f)
    }

    /**
     * 当前敞口Percentage
     */
    private var currPercentage = -1f

    /**
     * English defaults shown until setLanguageData replaces them with localized strings; logout,
     * setData and the copy toast read whichever value is current.
     */
    private var notLoggedIn = "Not logged in"
    private var logIn = "Log in"
    private var vipTip = "Up to 30 hours of game time"
    private var copySuccess = "Copy successful"
    private var contactUs = "Contact us"
    private var history = "History"
    private var subscriptions = "subscriptions"

    /**
     * 初始化数据
     */
    override fun initRequestData() {
        // Banner ads are requested even for signed-out users; without a token, outType is cleared
        // so logout applies the signed-out header right away.
        mViewModel.getBannerAds()
        if (CommonHelper.getUserToken() == null) {
            outType = false
            logout()
        }
    }

    /**
     * 初始化view
     */
    override fun MeFragmentBinding.initView() {
        if (mBinding != null) {
            // Title bar height for vMeTop comes from the d_44dp dimension; if that lookup throws,
            // 88 dp converted to pixels is used instead.
            val titleHeight: Int = try {
                resources.getDimension(R.dimen.d_44dp).toInt()
            } catch (e: Exception) {
                SizeUtils.dp2px(88f)
            }
            ViewParamsUtils().setTitleBarHeight(
                vMeTop,
                requireActivity(),
                titleHeight
            )
            // vMeInTop uses the setTitleBarHeight overload without an explicit height.
            ViewParamsUtils().setTitleBarHeight(
                vMeInTop,
                requireActivity()
            )
            snsvContent.setOnScrollChangedListener(object : CustomNestedScrollView.OnScrollChangedListener {
                override fun onScrollChanged(
                    scrollX: Int,
                    scrollY: Int,
                    oldX: Int,
                    oldY: Int
                ) {
                    // The alpha is recomputed only while the scroll position is within
                    // scrollHeight; larger positions do not call setupTopBarLayout.
                    if (scrollY <= scrollHeight) {
                        // The offset maps to an alpha twice as fast as it scrolls and is capped at
                        // 1. If scrollHeight were 264 px, scrollY 66 gives 66/264·2 = 0.5 and
                        // scrollY 132 or more gives 1.0; abs turns a negative scrollY into a
                        // positive fraction.
                        val percentage = (abs(scrollY / (scrollHeight * 1.0f)) * 2).coerceAtMost(1f)
                        setupTopBarLayout(percentage)
                    }
                }
            })

            ivMeSet.setOnDebouncedClickListener {
                SetActivity.launch(requireContext())
            }
            ivMeIcon.setOnDebouncedClickListener {
                // Each profile entry point is gated on CatoLoginManager.isLogin with the "我的"
                // source label and opens its screen only when that returns true; the avatar,
                // nickname and edit icon all lead to the same screen.
                if (CatoLoginManager.isLogin(requireActivity(), "我的")) {
                    EditProfileActivity.launch(requireContext())
                }
            }
            tvMeNickname.setOnDebouncedClickListener {
                if (CatoLoginManager.isLogin(requireActivity(), "我的")) {
                    EditProfileActivity.launch(requireContext())
                }
            }
            ivMeNicknameSet.setOnDebouncedClickListener {
                if (CatoLoginManager.isLogin(requireActivity(), "我的")) {
                    EditProfileActivity.launch(requireContext())
                }
            }
            ivMeMessage.setOnDebouncedClickListener {
                if (CatoLoginManager.isLogin(requireActivity(), "我的")) {
                    AllMessageActivity.launch(requireContext())
                }
            }
            // goSub applies its own login check.
            vMeSubscriptions.setOnDebouncedClickListener {
                goSub()
            }
            // Same destination and arguments as the "recharge" tab in initAdapter.
            tvMeRecharge.setOnDebouncedClickListener {
                if (CatoLoginManager.isLogin(requireActivity(), "我的")) {
                    SubscriptionActivity.launch(requireContext(), 1, "我的-充值中心")
                }
            }
            vMeDuration.setOnDebouncedClickListener {
                if (CatoLoginManager.isLogin(requireActivity(), "我的")) {
                    MyAsseActivity.launch(requireContext())
                }
            }
            tvMeWishlist.setOnDebouncedClickListener {
                if (CatoLoginManager.isLogin(requireActivity(), "我的")) {
                    WishlistActivity.launch(requireContext())
                }
            }
            tvMeExchange.setOnDebouncedClickListener {
                if (CatoLoginManager.isLogin(requireActivity(), "我的")) {
                    ExchangeCodeActivity.launch(requireContext(), "我的")
                }
            }
            tvMeFeedback.setOnDebouncedClickListener {
                if (CatoLoginManager.isLogin(requireActivity(), "我的")) {
                    FeedbackActivity.launch(requireContext())
                }
            }
            // Copying needs a stored account. After logout, indexMineAccountInfo is null, so the
            // copy and toast are skipped even if isLogin returns true.
            ivMeId.setOnDebouncedClickListener {
                if (CatoLoginManager.isLogin(requireActivity(), "我的")) {
                    if (indexMineAccountInfo != null) {
                        SysTools.copyContentToClipboard(indexMineAccountInfo?.userKey, context)
                        ToastUtils2.show(context, copySuccess)
                    }
                }
            }
            // Same copy behaviour as the icon above, for the ID text.
            tvMeId.setOnDebouncedClickListener {
                if (CatoLoginManager.isLogin(requireActivity(), "我的")) {
                    if (indexMineAccountInfo != null) {
                        SysTools.copyContentToClipboard(indexMineAccountInfo?.userKey, context)
                        ToastUtils2.show(context, copySuccess)
                    }
                }
            }
            // Contact us opens a dialog without a login check, matching the "contact_us" tab.
            tvMeContactUs.setOnDebouncedClickListener {
                val commentDialogFragment = ContactUsDialog.newInstance()
                commentDialogFragment.show(childFragmentManager, "me")
            }
        }
        // initAdapter must run before setData, because setData calls setHistoryData, which writes
        // into gameList and notifies meHistoryAdapter, both created there.
        initAdapter()
        // With a token, the cached account is drawn at once. Without one, only the red tip is
        // refreshed, which still shows it when a newer version exists.
        if (CommonHelper.getUserToken() != null) {
            CommonHelper.getUserData()?.let {
                setData(it)
            }
        } else {
            setRedTip(true)
        }
        // The cached function list fills the tabs before any network response arrives;
        // setLanguageData runs last so localized labels replace the layout's text.
        CommonHelper.getFuncList()?.apply {
            setTab(toMutableList())
        }
        setLanguageData()
    }

    override fun buildViewModel(): MeViewModel {
        return MeViewModel()
    }

    /**
     * 刷新设置通知显示
     */
    private fun setRedTip(hasPassword: Boolean) {
        // The tip shows when the account has no password or when the server's version code is
        // above the installed one. For example, installed code 10 and server code 12 make update
        // true, so the tip shows even with hasPassword true; a null version bean counts as no
        // update.
        val versionBean = CommonHelper.getVersion()
        val update = versionBean != null && SysTools.getVersionCode() < versionBean.versionCode

        if (hasPassword && !update) {
            mBinding?.vPasswordTip?.visibility = View.GONE
        } else {
            mBinding?.vPasswordTip?.visibility = View.VISIBLE
        }
    }

    /**
     * 初始化Adapter
     */
    fun initAdapter() {
        // The history header opens the full history screen without a login check.
        mBinding?.vHistory?.setOnDebouncedClickListener {
            HistoryActivity.launch(requireContext())
        }
        // A fresh list is handed to the adapter; setHistoryData later changes this same instance,
        // so assigning another list to gameList elsewhere would detach it from meHistoryAdapter.
        gameList = mutableListOf()
        meHistoryAdapter = MeHistoryAdapter(gameList!!)
        // The history row scrolls horizontally; the tab list below uses the default vertical
        // layout.
        val linearLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        mBinding?.rvMeHistory?.apply {
            layoutManager = linearLayoutManager
            adapter = meHistoryAdapter
        }
        // The position maps straight into gameList because the adapter shows that list as is; the
        // detail screen gets gid, gameKey and the "我的" source.
        meHistoryAdapter?.setOnItemClickListener { _, _, position ->
            JumpUtils.gotoDetail(this@MeFragment.context, GameDetailParams(gameList!![position].gid, gameList!![position].gameKey, from = "我的"))
        }

        val linearLayoutManagerTab = LinearLayoutManager(requireContext())
        mBinding?.rvMeTabList?.apply {
            layoutManager = linearLayoutManagerTab
            adapter = meTabAdapter
        }
        // Tabs are dispatched by their server key, the same keys setTab assigns icons for; an
        // out-of-range position or an unlisted key does nothing. Most keys repeat the destinations
        // and login gates of the header buttons.
        meTabAdapter.setOnItemClickListener { _, _, position ->
            val funcItem = indexMineFuncList.getOrNull(position) ?: return@setOnItemClickListener
            when (funcItem.key) {
                "invite_code" -> {
                    if (CatoLoginManager.isLogin(requireActivity(), "我的")) {
                        // A tab without a url stops here, and a missing name becomes an empty
                        // title.
                        val inviteUrl = indexMineFuncList.getOrNull(position)?.url ?: return@setOnItemClickListener
                        FullScreenWebFragment.start(
                            requireContext(),
                            WebParams(
                                inviteUrl,
                                indexMineFuncList[position].name ?: "",
                                null
                            ),
                            "我的"
                        )
                    }
                }
                "wishlist" -> {
                    if (CatoLoginManager.isLogin(requireActivity(), "我的")) {
                        WishlistActivity.launch(requireContext())
                    }
                }
                "recharge" -> {
                    if (CatoLoginManager.isLogin(requireActivity(), "我的")) {
                        SubscriptionActivity.launch(requireContext(), 1, "我的-充值中心")
                    }
                }
                "feedback" -> {
                    if (CatoLoginManager.isLogin(requireActivity(), "我的")) {
                        FeedbackActivity.launch(requireContext())
                    }
                }
                "contact_us" -> {
                    val commentDialogFragment = ContactUsDialog.newInstance()
                    commentDialogFragment.show(childFragmentManager, "me")
                }
                "app_review" -> {
                    // The review flow runs only for logged-in users on the "google" channel;
                    // elsewhere the tap does nothing. ReviewLauncher.launch, with an empty
                    // callback, and GoogleReviewUtils.showAppReviewInfo are both called in turn.
                    if (CatoLoginManager.isLogin(requireActivity(), "我的") && CatoChannelsUtils.getChannel() == "google") {
                        val reviewLauncher = ReviewLauncher.getInstance()
                        reviewLauncher.launch(requireActivity()) {
                        }
                        GoogleReviewUtils.showAppReviewInfo(requireActivity())
                    }
                }
                "exchange_code" -> {
                    if (CatoLoginManager.isLogin(requireActivity(), "我的")) {
                        ExchangeCodeActivity.launch(requireContext(), "我的")
                    }
                }
            }
        }
    }

    /**
     * 刷新用户资料
     */
    @SuppressLint("SetTextI18n")
    private fun setData(data: IndexMineAccountInfo) {
        // Stored first so the ID copy clicks and setLanguageData see the new account.
        indexMineAccountInfo = data
        mBinding?.apply {
            // A null avatar loads as an empty string, and the avatar backdrop is shown only for a
            // non-empty avatar.
            Glide.with(this@MeFragment).load(data.avatar ?: "").into(ivMeIcon)
            if (!data.avatar.isNullOrEmpty()) mBinding?.ivMeIconBg?.visibility = View.VISIBLE else mBinding?.ivMeIconBg?.visibility = View.GONE
            tvMeNickname.text = data.nickName
            // The duration text takes its two sizes from dimension resources, while logout
            // computes 24 and 12 sp with SizeUtils.
            val bigSize: Int = resources.getDimension(R.dimen.s_24sp).toInt()
            val smallSize: Int = resources.getDimension(R.dimen.s_12sp).toInt()
            TimeTextUtils.setTimeText(
                tvMeDurationTime,
                data.remainDuration!!,
                bigSize,
                smallSize,
                ContextCompat.getColor(requireContext(), com.quasaro.cloudgame.R.color.white),
                ContextCompat.getColor(requireContext(), com.quasaro.cloudgame.R.color.white)
            )
            tvMeId.text = "ID:" + data.userKey
            tvMeId.setTextColor(ContextCompat.getColor(requireContext(), R.color.me_id_color))
            ivMeId.setBackgroundResource(R.mipmap.icon_me_copy)
            // gNoLogin is made visible here and hidden again by logout.
            gNoLogin.visibility = View.VISIBLE
            // An absent logo becomes an empty string, so the load call below never gets null.
            val goodsLogo = if (data.subscribeInfo?.goodsLogo == null) "" else data.subscribeInfo?.goodsLogo
            if (data.subscribeInfo != null) {
                ivMeLogo.visibility = View.VISIBLE
                ivMeLogo.setOnDebouncedClickListener {
                    goSub()
                }
                Glide.with(this@MeFragment).load(goodsLogo!!).into(ivMeLogo)
                Glide.with(this@MeFragment).load(R.mipmap.icon_cato_get_vip).into(ivMeSubscriptionsIcon)
                var time: CharSequence? = null
                // A date range is built only when beginTime and endTime are both non-null and
                // non-empty; otherwise time stays null and the hint text is used below.
                if (data.subscribeInfo?.beginTime != null && data.subscribeInfo?.beginTime?.isNotEmpty() == true && data.subscribeInfo?.endTime != null && data.subscribeInfo?.endTime?.isNotEmpty() == true) {
                    // newTime is called with the full date-time pattern, and the split on a space
                    // then keeps only the date part for the localized conversion.
                    var beginTime = UTCTimeUtils.newTime(data.subscribeInfo?.beginTime!!, "yyyy-MM-dd HH:mm:ss")
                    var endTime = UTCTimeUtils.newTime(data.subscribeInfo?.endTime!!, "yyyy-MM-dd HH:mm:ss")

                    // The localized begin date goes to a temporary and is assigned only after
                    // endTime converts. If either conversion throws, both values still hold the
                    // plain yyyy-MM-dd date, and the fallback turns both into yyyy/MM/dd the same
                    // way.
                    try {
                        beginTime = beginTime.split(" ")[0]
                        endTime = endTime.split(" ")[0]
                        val languageBeginTime = LanguageDateUtil.UTCTimeToLanguage(beginTime, "yyyy-MM-dd")
                        endTime = LanguageDateUtil.UTCTimeToLanguage(endTime, "yyyy-MM-dd")
                        beginTime = languageBeginTime
                    } catch (e: Exception) {
                        beginTime = DateHelper.convertFormat(beginTime, "yyyy-MM-dd", "yyyy/MM/dd")
                        endTime = DateHelper.convertFormat(endTime, "yyyy-MM-dd", "yyyy/MM/dd")
                    }
                    // The range puts an em dash between the two dates.
                    time = "$beginTime — $endTime"
                }
                // A missing goodsName falls back to the localized subscriptions label.
                tvMeSubscriptionsTitle.text = data.subscribeInfo?.goodsName ?: subscriptions
                // The range text wins; without it, vipRemainHint or the default vipTip is parsed
                // as HTML.
                tvMeSubscriptionsContent.text = time ?: Html.fromHtml(data.vipRemainHint ?: vipTip)

                vMeSubscriptions.setBackgroundResource(R.mipmap.bg_get_vip_banner)
            } else {
                // Without a subscription, the logo is hidden and the banner shows the generic
                // subscribe title and hint on the plain vip background.
                ivMeLogo.visibility = View.GONE
                Glide.with(this@MeFragment).load(R.mipmap.icon_cato_vip).into(ivMeSubscriptionsIcon)
                tvMeSubscriptionsTitle.text = subscriptions
                tvMeSubscriptionsContent.text = Html.fromHtml(data.vipRemainHint ?: vipTip)
                vMeSubscriptions.setBackgroundResource(R.mipmap.bg_vip_banner)
            }
            // The red tip follows the account's hasPassword flag combined with the version check.
            setRedTip(data.hasPassword)
            // A null or empty history hides the whole history group instead of showing an empty
            // row.
            if (data.browseHistory != null && data.browseHistory!!.isNotEmpty()) {
                gHistory.visibility = View.VISIBLE
                setHistoryData(data.browseHistory!!.toMutableList())
            } else {
                gHistory.visibility = View.GONE
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setHistoryData(dataList: MutableList<BrowseHistoryBean>) {
        // Clearing and refilling keeps the list instance the adapter was built with; a full notify
        // is used because all of the content may change.
        gameList?.clear()
        gameList?.addAll(dataList)
        meHistoryAdapter?.notifyDataSetChanged()
    }

    private fun setLanguageData() {
        // Fields kept on the class (subscriptions, contactUs, notLoggedIn, logIn, vipTip,
        // copySuccess, history) are reused later by setData, logout and the copy toast, while the
        // local values only set labels here. vipTip uses the describe lookup with the same
        // "become_vip" key as the title.
        subscriptions = CatoLanguageDataManager.getLanguageHashMap("become_vip")
        val duration = CatoLanguageDataManager.getLanguageHashMap("my_duration")
        val recharge = CatoLanguageDataManager.getLanguageHashMap("recharge")
        val task = CatoLanguageDataManager.getLanguageHashMap("TaskCenter")
        val wishlist = CatoLanguageDataManager.getLanguageHashMap("wishlist")
        val cato = CatoLanguageDataManager.getLanguageHashMap("CATO_Q_A")
        val feedback = CatoLanguageDataManager.getLanguageHashMap("feedback")
        val exchangeCode = CatoLanguageDataManager.getLanguageHashMap("exchange_code")
        contactUs = CatoLanguageDataManager.getLanguageHashMap("contact_us")
        notLoggedIn = CatoLanguageDataManager.getLanguageHashMap("not_logged")
        logIn = CatoLanguageDataManager.getLanguageHashMap("log_in")
        vipTip = CatoLanguageDataManager.getLanguageDescribeHashMap("become_vip")
        copySuccess = CatoLanguageDataManager.getLanguageHashMap("copy_successful")
        history = CatoLanguageDataManager.getLanguageHashMap("game_history")
        // A lookup result of the literal text "null" is replaced with the English default for the
        // history title only; the other labels are used as returned.
        if (history == "null") {
            history = "History"
        }

        mBinding?.apply {
            tvMeWishlist.text = wishlist
            tvMeWhale.text = cato
            tvMeDurationTitle.text = duration
            tvMeRecharge.text = recharge
            tvMeTask.text = task
            tvMeFeedback.text = feedback
            tvMeContactUs.text = contactUs
            tvHistoryTitle.text = history
            tvMeExchange.text = exchangeCode
        }
        // Subscription texts are overwritten only when no subscription is shown, so a subscriber's
        // goods name and date range stay. With no account, plain vipTip is shown; with an account,
        // its vipRemainHint or vipTip is rendered as HTML.
        if (indexMineAccountInfo?.subscribeInfo == null) {
            mBinding?.tvMeSubscriptionsTitle?.text = subscriptions
            mBinding?.tvMeSubscriptionsContent?.text = vipTip
            if (indexMineAccountInfo != null) {
                mBinding?.tvMeSubscriptionsContent?.text = Html.fromHtml(indexMineAccountInfo?.vipRemainHint ?: vipTip)
            }
        }

        // Without a token, the header is relabelled in the newly loaded language.
        if (CommonHelper.getUserToken() == null) {
            mBinding?.tvMeNickname?.text = notLoggedIn
            mBinding?.tvMeId?.text = logIn
        }
    }

    /**
     * 渲染Tab列表
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun setTab(data: MutableList<IndexMineFuncItem>?) {
        // A null list leaves the current tabs untouched.
        data?.apply {
            indexMineFuncList.clear()
            indexMineFuncList.addAll(data)

            // Icons are attached by key; an item whose key is not listed keeps whatever localIcon
            // it already had.
            for (item in indexMineFuncList) {
                when (item.key) {
                    "invite_code" -> item.localIcon = R.mipmap.icon_me_invite_code
                    "wishlist" -> item.localIcon = R.mipmap.icon_me_wishlist
                    "recharge" -> item.localIcon = R.mipmap.icon_me_recharge
                    "feedback" -> item.localIcon = R.mipmap.icon_me_feedback
                    "contact_us" -> item.localIcon = R.mipmap.icon_me_contact_us
                    "app_review" -> item.localIcon = R.mipmap.icon_me_app_review
                    "exchange_code" -> item.localIcon = R.mipmap.icon_exchange_code
                }
            }
            meTabAdapter.notifyDataSetChanged()
        }
    }

    private fun goSub() {
        // Subscription entry shared by the banner and the subscriber logo. It passes 0 and a
        // different source label, while the recharge entries pass 1.
        if (CatoLoginManager.isLogin(requireActivity(), "我的")) {
            SubscriptionActivity.launch(requireContext(), 0, "我的-开通会员")
        }
    }

    /**
     * 设置顶部toolbar是否显示
     */
    private fun setupTopBarLayout(percentage: Float) {
        // currPercentage starts at -1, which no computed percentage equals, so the first call
        // always applies the alpha; later calls skip the write when the value is unchanged.
        if (currPercentage != percentage) {
            currPercentage = percentage
            mBinding?.vMeTop?.alpha = percentage
        }
        // At exactly 0 the bar is INVISIBLE, so it keeps its layout space but is not drawn; any
        // positive value makes it visible.
        if (percentage > 0) {
            mBinding?.vMeTop?.visibility = View.VISIBLE
        } else {
            mBinding?.vMeTop?.visibility = View.INVISIBLE
        }
    }

    /**
     * 处理字符串事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun messageEventBus(str: String?) {
        // String events are handled on the main thread. Most cases refetch the account through
        // userAccountV2, and the response reaches setData through the nowIndexMineRespEntity
        // observer.
        when (str) {
            "edit_success" -> {
                mViewModel.userAccountV2()
            }

            "login_success" -> {
                // Uses the loginFrom and aliasList stored by the "login_success_up" bean event, so
                // that event must arrive first for them to be filled; banner ads are reloaded for
                // the signed-in user.
                mViewModel.userAccountV2(true, requireContext(), loginFrom, aliasList)
                mViewModel.getBannerAds()
            }

            "logout_success" -> {
                outLogin()
            }

            "refresh_language" -> {
                // Labels are applied first, then the account is refetched so setData rewrites the
                // texts that depend on it.
                setLanguageData()
                mViewModel.userAccountV2()
            }

            "refresh_time" -> {
                mViewModel.userAccountV2()
                // Also asks CatoEventBusManager to refresh the home top area.
                CatoEventBusManager.refreshHomeTop()
            }

            "stop_check_float_ball" -> {
                mViewModel.userAccountV2()
            }

            "change_pwd_success" -> {
                // hasPassword is passed as true, so only a pending version update can keep the tip
                // visible.
                setRedTip(true)
            }

            else -> {
            }
        }
    }

    /**
     * 处理CatoEventBusBean事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun MessageEventBus(catoEventBusBean: CatoEventBusBean?) {
        // A null bean is ignored. "logout_success" can arrive here or through the String handler,
        // and both lead to outLogin.
        if (catoEventBusBean == null) {
            return
        }
        when (catoEventBusBean.type) {
            "login_success_up" -> {
                loginFrom = catoEventBusBean.message
                aliasList.clear()
                aliasList.addAll(catoEventBusBean.dataList)
            }

            "logout_success" -> {
                outLogin()
            }

            "unread_num_tip" -> {
                try {
                    // safeToInt parses the message, and any exception is swallowed, leaving the
                    // dot as it was. The dot shows only with a token and a count above zero.
                    val tipNum = catoEventBusBean.message.safeToInt()
                    if (CommonHelper.getUserToken() != null) {
                        if (tipNum > 0) {
                            mBinding?.vMessageTip?.visibility = View.VISIBLE
                        } else {
                            mBinding?.vMessageTip?.visibility = View.GONE
                        }
                    } else {
                        mBinding?.vMessageTip?.visibility = View.GONE
                    }
                } catch (_: Exception) {
                }
            }

            else -> {
            }
        }
    }

    /**
     * 注册接受订阅消息
     */
    override fun applyEventBus(): Boolean {
        // Returns true for the base class; the two @Subscribe handlers receive events only while
        // the fragment is registered with EventBus.
        return true
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Refreshes account data each time the fragment becomes visible to the user, in addition
        // to onResume.
        if (isVisibleToUser) {
            getData()
        }
    }

    override fun initLiveDataObserve() {
        // Account responses feed both setData and setTab; a null response, data or accountInfo
        // leaves the matching views as they are.
        mViewModel.nowIndexMineRespEntity.observe(this) {
            if (it != null) {
                it.data?.apply {
                    accountInfo?.apply {
                        setData(this)
                    }
                    funcList?.apply {
                        setTab(toMutableList())
                    }
                }
            }
        }
        mViewModel.nowBannerAdsRespEntity.observe(this) {
            // The banner is hidden first, so a null response, a missing binding or an empty mine
            // list all leave it hidden.
            mBinding?.uvpMeAdBanner?.visibility = View.GONE

            if (it != null && mBinding?.uvpMeAdBanner != null) {
                it.data?.mine?.apply {
                    if (isNotEmpty()) {
                        mBinding?.uvpMeAdBanner?.visibility = View.VISIBLE
                        mBinding?.uvpMeAdBanner?.setAdapter(AdBannerPagerAdapter(this.toMutableList()))
                        // Loop and auto-scroll are turned on only for more than one ad; a single
                        // ad stays still.
                        if (this.size > 1) {
                            mBinding?.uvpMeAdBanner?.setInfiniteLoop(true)
                            mBinding?.uvpMeAdBanner?.setAutoScroll(3000)
                        }
                    }
                }
            }
        }
    }

    /**
     * onResume时获取接口数据
     */
    override fun onResume() {
        super.onResume()
        getData()
        // Each resume refreshes the account, which resets the header to signed-out when there is
        // no token, and requests the unread message count.
        mViewModel.getMsgUnReadNum()
    }

    /**
     * 获取用户信息
     */
    private fun getData() {
        // The account is requested even without a token; in that case logout also resets the
        // header, with outType cleared first so the reset is not skipped.
        mViewModel.userAccountV2()
        if (CommonHelper.getUserToken() != null) {
            outType = false
        } else {
            outType = false
            logout()
        }
    }

    /**
     * 退出登录
     */
    private fun logout() {
        if (outType) {
            return
        }
        // Banner ads are reloaded for the signed-out state, and dropping the stored account makes
        // copy clicks and language refreshes treat the user as signed out.
        mViewModel.getBannerAds()
        outType = true
        indexMineAccountInfo = null

        mBinding?.apply {
            tvMeNickname.text = notLoggedIn
            gNoLogin.visibility = View.GONE
            tvMeId.text = logIn
            tvMeId.setTextColor(ContextCompat.getColor(requireContext(), R.color._835af7))
            ivMeId.setBackgroundResource(R.mipmap.icon_login_in)
            // Loading an empty string clears the avatar image.
            Glide.with(this@MeFragment).load("").into(ivMeIcon)
            mBinding?.ivMeIconBg?.visibility = View.GONE

            val bigSize: Int = SizeUtils.sp2px(24f)
            val smallSize: Int = SizeUtils.sp2px(12f)
            // The remaining duration is shown as "0".
            TimeTextUtils.setTimeText(
                tvMeDurationTime,
                "0",
                bigSize,
                smallSize,
                ContextCompat.getColor(requireContext(), com.quasaro.cloudgame.R.color.white),
                ContextCompat.getColor(requireContext(), com.quasaro.cloudgame.R.color.white)
            )
            // The tip is hidden here, but setRedTip(true) at the end shows it again when a newer
            // version exists.
            vPasswordTip.visibility = View.GONE

            vMessageTip.visibility = View.GONE
            gHistory.visibility = View.GONE
            ivMeLogo.visibility = View.GONE
            tvMeSubscriptionsTitle.text = subscriptions
            tvMeSubscriptionsContent.text = vipTip
            Glide.with(this@MeFragment).load(R.mipmap.icon_cato_vip).into(ivMeSubscriptionsIcon)
        }
        // The floating ball is hidden and refreshed as part of signing out.
        FloatBallManager.hideRoomAndRefreshFloat(false, true)
        setRedTip(true)
    }

    /**
     * Public entry for logout events; it clears outType so logout always runs its reset.
     */
    fun outLogin() {
        outType = false
        logout()
    }

    fun pageView() {
        // Records a page view for this class under the "Me" label through AnalysysUtils.
        AnalysysUtils.pageView(requireContext(), MeFragment::class.java, "Me")
    }
}
