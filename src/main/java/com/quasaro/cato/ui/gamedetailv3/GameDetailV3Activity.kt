/*
 * A game detail screen with two swipeable pages, content at index 0 and reviews at index 1, and
 * custom tab labels above them. initView reads the launch parameters, wires the tab, share and
 * collect buttons and builds the pager. initRequestData asks the view model for the detail and the
 * comment list. The LiveData observers cache a successful detail as JSON through CommonHelper and
 * pass each answer to both fragments, while showTitle reads that cache back to set the collect
 * icon and reveal the buttons. params, nowGameId and isCollect are set during initView and are
 * then read by the requests, the event bus handlers and the click handlers.
 */
package com.quasaro.cato.ui.gamedetailv3

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.annotation.Dimension
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.quasaro.cato.bean.CatoEventBusBean
import com.quasaro.cato.bean.CotaGameBean
import com.quasaro.cato.dialog.share.ShareV2Dialog
import com.quasaro.cato.manager.CatoEventBusManager
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cato.manager.CatoLoginManager
import com.quasaro.cato.ui.gamedetailv3.fragment.content.GameDetailContentFragment
import com.quasaro.cato.ui.gamedetailv3.fragment.review.GameDetailReviewFragment
import com.quasaro.cato.utils.AnalysysUtils
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.bean.GameCommentListResponse
import com.quasaro.cloudgame.bean.GameDetailParams
import com.quasaro.cloudgame.bean.GameDetailResponse
import com.quasaro.cloudgame.databinding.GameDetailV3ActivityBinding
import com.quasaro.cloudgame.utils.CommonHelper
import com.quasaro.mylibrary.base.activity.BaseMVVMActivity
import com.quasaro.mylibrary.base.adapter.MyFragmentPagerAdapter
import com.quasaro.mylibrary.utils.entension.setOnDebouncedClickListener
import org.greenrobot.eventbus.Subscribe
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.blankj.utilcode.util.GsonUtils
import toast.ToastUtils2
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements the page listener only so that swiping updates the tab styling through
 * onPageSelected; the other two callbacks do nothing.
 */
class GameDetailV3Activity : BaseMVVMActivity<GameDetailV3ActivityBinding, GameDetailV3ViewModel>(),
    ViewPager.OnPageChangeListener {
    /**
     * Latest detail answer, kept so the collect click can read the game name for analytics.
     */
    private var gameDetailResponse: GameDetailResponse? = null
    /**
     * Latest comment list, kept so the blacklist event can replay it to the pages without a new
     * request.
     */
    private var gameCommentListResponse: GameCommentListResponse? = null
    /**
     * Collect state as last confirmed: set by a status 200 collect or uncollect answer, or by a
     * cached detail through setTitle; it decides which request the collect button sends.
     */
    private var isCollect = false
    private var gameDetailContentFragment: GameDetailContentFragment? = null
    private var gameDetailReviewFragment: GameDetailReviewFragment? = null
    private var params: GameDetailParams? = null
    /**
     * Game id from the launch parameters, or empty when none was parsed; it is the cache key in
     * showTitle and the id for the comment list request.
     */
    private var nowGameId = ""
    /**
     * Pager index follows insertion order, so the tab indices in setTab and the jump to index 1
     * assume content comes first and review second.
     */
    private val fragmentList: ArrayList<Fragment> by lazy {
        arrayListOf()
    }

    /**
     * 初始化fragment
     */
    private fun initViewPager() {
        // The content page can switch the pager to index 1, the review page. If newInstance yields
        // null, that page is never added and the index order shifts.
        gameDetailContentFragment = GameDetailContentFragment.newInstance(params)?.apply {
            setChangeTabBlock {
                this@GameDetailV3Activity.mBinding?.vpDetailContent?.currentItem = 1
            }
        }
        gameDetailContentFragment?.let { fragmentList.add(it) }
        // The review page gets an empty id when none was parsed; its play block forwards to the
        // content fragment, so starting play from the review page uses the content page's logic.
        gameDetailReviewFragment = GameDetailReviewFragment.newInstance(params?.gameId ?: "")?.apply {
            setDetailData(params)
            setPlayBlock {
                gameDetailContentFragment?.startPlay()
            }
        }
        gameDetailReviewFragment?.let { fragmentList.add(it) }

        val myFragmentPagerAdapter =
            MyFragmentPagerAdapter(supportFragmentManager, fragmentList)
        mBinding?.vpDetailContent?.apply {
            adapter = myFragmentPagerAdapter
            // There are only two pages, so a limit of 2 keeps whichever page is off screen instead
            // of releasing it.
            offscreenPageLimit = 2
            addOnPageChangeListener(this@GameDetailV3Activity)
            currentItem = 0
        }
    }

    /**
     * 设置gameDetail和Review的内容
     */
    private fun setGameDetailData(data: GameDetailResponse?) {
        gameDetailResponse = data
        // Both pages keep the detail until their views exist (their initView applies it), so an
        // answer that lands before the pager attaches them is not lost.
        gameDetailContentFragment?.setGameDetailData(data)
        gameDetailReviewFragment?.setGameDetailData(data)
        // The title is refreshed from the cache and not from data, so a non-200 answer, which the
        // observer does not cache, leaves the last cached state on the buttons.
        showTitle()
    }

    /**
     * 设置详情评论数据
     */
    private fun setGameDetailReviewData(data: GameCommentListResponse?) {
        gameCommentListResponse = data
        gameDetailContentFragment?.run {
            // The list is pushed only while both pages are attached; otherwise it stays in
            // gameCommentListResponse until a later replay. A null response sends null to the
            // content page.
            if (isAdded && gameDetailReviewFragment?.isAdded == true) {
                data?.let {
                    setReviewData(it.data.list)
                }
                    ?: setReviewData(null)
            }
        }
    }

    private fun setGameLikeData(commentId: String?) {
        gameDetailContentFragment?.run {
            // A like refresh for a comment id reaches the content page only while it is attached;
            // otherwise the event is dropped.
            if (isAdded) {
                likeRefresh(commentId)
            }
        }
    }

    private fun setLanguageData() {
        // Tab labels come from the language table under the keys "detail" and "review".
        val detailText = CatoLanguageDataManager.getLanguageHashMap("detail")
        val reviewText = CatoLanguageDataManager.getLanguageHashMap("review")
        mBinding?.run {
            tvDetailTab.text = detailText
            tvReviewTab.text = reviewText
        }
    }

    /**
     * Resets both tabs to grey, 16sp and regular, and hides both indicators, then highlights the
     * chosen tab in white, 20sp and bold with its indicator. Any position other than 0 or 1 leaves
     * both tabs unselected.
     */
    private fun setTab(position: Int) {
        val tabViewList = mBinding?.run {
            listOf(tvDetailTab, tvReviewTab)
        } ?: listOf()
        tabViewList.forEach {
            it?.run {
                setTextColor(ContextCompat.getColor(this@GameDetailV3Activity, R.color._7c7c7f))
                setTextSize(Dimension.SP, 16.0f)
                setTypeface(Typeface.DEFAULT)
            }
        }
        mBinding?.vDetailTab?.visibility = View.GONE
        mBinding?.vReviewTab?.visibility = View.GONE
        when (position) {
            0 -> {
                mBinding?.tvDetailTab?.run {
                    setTextColor(ContextCompat.getColor(this@GameDetailV3Activity,
                        com.quasaro.cloudgame.R.color.white))
                    setTextSize(Dimension.SP, 20.0f)
                    setTypeface(typeface, Typeface.BOLD)
                }
                mBinding?.vDetailTab?.visibility = View.VISIBLE
            }
            1 -> {
                mBinding?.tvReviewTab?.run {
                    setTextColor(ContextCompat.getColor(this@GameDetailV3Activity,
                        com.quasaro.cloudgame.R.color.white))
                    setTextSize(Dimension.SP, 20.0f)
                    setTypeface(typeface, Typeface.BOLD)
                }
                mBinding?.vReviewTab?.visibility = View.VISIBLE
            }
        }
    }

    override fun initLiveDataObserve() {
        mViewModel.gameCommentListResponse.observe(this) {
            setGameDetailReviewData(it)
        }
        mViewModel.gameDetailResponse.observe(this) {
            // Only a non-null status 200 detail is written to the cache keyed by game id, which
            // showTitle and the blacklist handler later read. Null and failed answers are still
            // forwarded to the pages.
            if (it != null && it.status == 200) {
                params?.gameId?.let { game ->
                    val datas = GsonUtils.toJson(it)
                    CommonHelper.updateDetailData(game, datas)
                }
            }
            setGameDetailData(it)
        }
        // The server message is shown for every non-null answer, but the state and icon change
        // only when status is 200.
        mViewModel.nowCollectResponse.observe(this) {
            if (it != null) {
                ToastUtils2.show(it.msg)
                if (it.status == 200) {
                    isCollect = true
                    onCollectStatusChanged(true)
                }
            }
        }
        mViewModel.nowUnCollectResponse.observe(this) {
            if (it != null) {
                ToastUtils2.show(it.msg)
                if (it.status == 200) {
                    isCollect = false
                    onCollectStatusChanged(false)
                }
            }
        }
    }

    /**
     * The detail is requested only when a game id was parsed, while the comment list is always
     * requested with nowGameId, even when it is empty.
     */
    override fun initRequestData() {
        params?.gameId?.let {
            mViewModel.getGameDetail(it)
        }
        mViewModel.getGameCommentList(nowGameId)
    }

    /**
     * "login_success" relaunches this screen with the same id and key and a login source tag, then
     * closes this instance so the fresh one fetches again. "refresh_game_detail" reruns both
     * requests in place.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun messageEventBus(str: String?) {
        str ?: return
        when (str) {
            "login_success" -> {
                params?.run {
                    launch(this@GameDetailV3Activity,
                        gameId,
                        gameKey,
                        from = "邮箱登录")
                    finish()
                }
            }
            "refresh_game_detail" -> {
                initRequestData()
            }
        }
    }

    override fun buildViewModel(): GameDetailV3ViewModel {
        return GameDetailV3ViewModel()
    }

    override fun GameDetailV3ActivityBinding.initView() {
        // The parameters arrive as JSON under "extra_entity", written by the companion launch; the
        // global CotaGameBean id is set here and again in onResume.
        params = GsonUtils.fromJson(
            intent?.getStringExtra("extra_entity"),
            GameDetailParams::class.java)
        params?.run {
            CotaGameBean.gameId = gameId ?: ""
            nowGameId = gameId ?: ""
        }

        gameDetailBack.setOnDebouncedClickListener {
            finish()
        }
        // Each label's index in this list is its pager index, which matches the fragment order.
        listOf(tvDetailTab, tvReviewTab).forEachIndexed { index, view ->
            view.setOnClickListener {
                vpDetailContent.currentItem = index
                setTab(index)
            }
        }
        // The share dialog opens only when a game id is known.
        gameDetailShare.setOnDebouncedClickListener {
            val shareDialog = ShareV2Dialog.newInstance()
            params?.gameId?.let { gameId ->
                shareDialog.setData(gameId, false, object : ShareV2Dialog.ShareListener {
                    override fun shareGame() {
                    }
                })
                shareDialog.show(supportFragmentManager, "shareDialog")
            }
        }
        gameDetailCollect.setOnDebouncedClickListener {
            // The login check takes a source tag; when the user is logged in, the current
            // isCollect picks uncollect or collect, and only collect logs analytics, and only when
            // a game name is known.
            if (CatoLoginManager.isLogin(this@GameDetailV3Activity, "游戏详情")) {
                if (isCollect) {
                    mViewModel.getUnCollectingGame(params?.gameId)
                } else {
                    gameDetailResponse?.data?.gameName?.let { gameName ->
                        AnalysysUtils.gameDetailsCollection(this@GameDetailV3Activity, gameName)
                    }
                    mViewModel.getCollectingGame(params?.gameId)
                }
            }
        }

        // Only the share icon changes with isShowShare; the click handler stays attached either
        // way.
        if (CommonHelper.isShowShare()) {
            Glide.with(this@GameDetailV3Activity).load(R.mipmap.ic_game_detail_share).into(gameDetailShare)
        } else {
            Glide.with(this@GameDetailV3Activity).load(R.mipmap.ic_game_detail_share_un).into(gameDetailShare)
        }

        setLanguageData()
        initViewPager()
        // Applies a detail cached on an earlier visit right away, before the network answer
        // arrives.
        showTitle()
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun onCollectStatusChanged(isCollect: Boolean) {
        this.isCollect = isCollect
        if (isFinishing) {
            return
        }
        CatoEventBusManager.refreshWishlist()
        mBinding?.gameDetailCollect?.setImageDrawable(ContextCompat.getDrawable(this,
            if (isCollect) {
                R.mipmap.icon_game_detail_collect_selected
            } else {
                R.mipmap.icon_game_detail_collect
            }))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun messageEventBus(catoEventBusBean: CatoEventBusBean?) {
        catoEventBusBean ?: return
        // An event without a type is ignored.
        when (catoEventBusBean.type ?: return) {
            "comment_success" -> {
                params?.run {
                    // This local shadows the field, and the return leaves the whole handler, not
                    // just the run block.
                    val nowGameId = gameId ?: return
                    if (catoEventBusBean.message == nowGameId) {
                        mViewModel.getGameCommentList(nowGameId)
                    }
                }
            }
            "comment_like_success" -> {
                params?.run {
                    val nowGameId = gameId ?: return
                    // Like events carry the game id in dataList[0] and the comment id in message;
                    // the size check guards against an empty list.
                    if (catoEventBusBean.dataList.size > 0 && catoEventBusBean.dataList[0] == nowGameId) {
                        setGameLikeData(catoEventBusBean.message)
                    }
                }
            }
            "comment_black_success" -> {
                params?.run {
                    val nowGameId = gameId ?: return
                    if (catoEventBusBean.dataList.size > 0 && catoEventBusBean.dataList[0] == nowGameId) {
                        // Adds the blocked comment id to the cached detail and writes the collect
                        // value from the current isCollect, so the rewritten cache does not undo a
                        // collect made after it was stored. For example, with isCollect true the
                        // value becomes 1 and the later showTitle keeps the selected icon. The
                        // cache is rewritten before setGameDetailData, so its showTitle reads the
                        // updated copy. With no cache, only the comment list is refetched.
                        val gameDetailResponse = CommonHelper.getDetailData(nowGameId)
                        if (gameDetailResponse != "") {
                            val gameDetailData = GsonUtils.fromJson(gameDetailResponse,
                                GameDetailResponse::class.java)
                            gameDetailData.data.commentBlacklist.add(catoEventBusBean.message)
                            gameDetailData.data.collect = if (isCollect) 1 else 0
                            CommonHelper.updateDetailData(nowGameId, GsonUtils.toJson(gameDetailData))

                            gameCommentListResponse?.run {
                                setGameDetailReviewData(this)
                            }
                            setGameDetailData(gameDetailData)
                        } else {
                            mViewModel.getGameCommentList(nowGameId)
                        }
                    }
                }
            }
            "my_comment_success" -> {
                // Review buttons are hidden on both pages only when both are attached; otherwise
                // the event is dropped.
                params?.run {
                    val nowGameId = gameId ?: return
                    if (catoEventBusBean.message == nowGameId) {
                        gameDetailContentFragment?.apply {
                            if (isAdded) {
                                gameDetailReviewFragment?.run {
                                    if (isAdded) {
                                        gameDetailContentFragment?.hindReviewBtn()
                                        gameDetailReviewFragment?.hindReviewBtn()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onPageSelected(position: Int) {
        setTab(position)
    }

    override fun applyEventBus(): Boolean {
        return true
    }

    override fun paddingTopEnable(): Boolean {
        return true
    }

    /**
     * Reads and parses the cache off the main thread, where a parse failure yields null and
     * nothing is applied, then applies the result on the main thread unless the activity is
     * closing. An empty cache does nothing.
     */
    private fun showTitle() {
        lifecycleScope.launch(Dispatchers.IO) {
            var gameData = CommonHelper.getDetailData(nowGameId)
            if (gameData.isNotEmpty()) {
                val gameDetailData = try {
                    GsonUtils.fromJson(gameData, GameDetailResponse::class.java)
                } catch (e: Exception) {
                    null
                }
                withContext(Dispatchers.Main) {
                    if (isFinishing || isDestroyed) {
                        return@withContext
                    }
                    gameDetailData?.let {
                        setTitle(it)
                    }
                }
            }
        }
    }

    /**
     * Only a status 200 detail with non-null data sets the collect icon and reveals the share and
     * collect buttons.
     */
    private fun setTitle(data: GameDetailResponse?) {
        if (data == null) {
            return
        }
        val gameData = data.data ?: return
        if (data.status == 200) {
            onCollectStatusChanged(gameData.collect == 1)

            mBinding?.gameDetailShare?.visibility = View.VISIBLE
            mBinding?.gameDetailCollect?.visibility = View.VISIBLE
        }
    }

    /**
     * Restores the global game id when the screen returns to the front, swallowing any exception.
     */
    override fun onResume() {
        super.onResume()
        try {
            params?.run {
                CotaGameBean.gameId = gameId ?: ""
            }
        } catch (e: Exception) {
        }
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int,
    ) {
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Logs one page view for each creation of this activity.
        AnalysysUtils.pageView(this, GameDetailV3Activity::class.java, "GameDetail")
    }

    /**
     * Public entry that delegates to the content page; it does nothing while the activity is
     * closing or when that page is not attached.
     */
    fun showLineUpDlg() {
        if (isFinishing || isDestroyed) {
            return
        }
        gameDetailContentFragment?.run {
            if (isAdded) {
                showLineUpDlg()
            }
        }
    }

    companion object {

        /**
         * JvmOverloads generates Java overloads for the defaulted key and source arguments.
         */
        @JvmStatic
        @JvmOverloads
        fun launch(context: Context?, gameId: String?, gameKey: String? = null, from: String? = null) {
            launch(context, GameDetailParams(gameId = gameId, gameKey = gameKey, from = from))
        }

        @JvmStatic
        fun launch(
            context: Context?,
            params: GameDetailParams,
        ) {
            // A null context starts nothing. An Application context needs FLAG_ACTIVITY_NEW_TASK
            // because it has no task to join. If serialization throws, the screen still starts
            // without the extra and initView sees null parameters.
            context ?: return
            val intent = Intent(context, GameDetailV3Activity::class.java)
            try {
                if (context is Application) {
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                intent.putExtra("extra_entity", GsonUtils.toJson(params))
            } catch (ignore: Exception) {
            }
            context.startActivity(intent)
        }
    }

}
