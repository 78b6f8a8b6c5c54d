/*
 * Renders one game's detail page and runs the flow for starting, resuming or queuing for that
 * game. Detail data comes as cached JSON read in initView and as a live response pushed through
 * setGameDetailData; both end in setData, which fills header, banners, carousel, labels, controls,
 * series and notices. Reviews arrive separately through setReviewData, and refreshReview draws
 * only after both setData and setReviewData have run. Starting goes startPlay, startSet,
 * startGame, then checkGame, whose listener drives the loading and queue dialogs. Event bus
 * messages keep the button text and queue dialog in step with CatoFloatBallManager state.
 */
package com.quasaro.cato.ui.gamedetailv3.fragment.content

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.BundleCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import androidx.viewpager2.widget.ViewPager2

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SizeUtils
import com.quasaro.cato.bean.CatoEventBusBean
import com.quasaro.cato.bean.GameSeriesListBean
import com.quasaro.cato.bean.UnionAds
import com.quasaro.cato.dialog.archives.GameArchiveDialog
import com.quasaro.cato.dialog.gamenotice.GameNoticeV2Dialog
import com.quasaro.cato.dialog.queuing.CancelQueueDialog
import com.quasaro.cato.dialog.queuing.QueuingDialog
import com.quasaro.cato.dialog.review.GameReviewDialog
import com.quasaro.cato.dialog.reviewcomment.ReviewCommentBottomDialog
import com.quasaro.cato.dialog.tip.CatoDarkTipV2Dialog
import com.quasaro.cato.floatball.CatoFloatBallManager
import com.quasaro.cato.manager.CatoEventBusManager
import com.quasaro.cato.manager.CatoGameManager
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cato.manager.CatoLoginManager
import com.quasaro.cato.manager.EmptyManager
import com.quasaro.cato.manager.PingManager
import com.quasaro.cato.manager.review.CatoReviewManager
import com.quasaro.cato.notification.ChannelManager
import com.quasaro.cato.ui.game.fragment.review.popups.ReviewDetailPopups
import com.quasaro.cato.ui.gamedetailv3.fragment.adapter.AdListAdapter
import com.quasaro.cato.ui.gamedetailv3.fragment.adapter.GameControlAdapter
import com.quasaro.cato.ui.gamedetailv3.fragment.adapter.GameDetailBannerPagerAdapter
import com.quasaro.cato.ui.gamedetailv3.fragment.adapter.GameSeriesListAdapter
import com.quasaro.cato.ui.gamedetailv3.fragment.adapter.ReviewGameDetailAdapter
import com.quasaro.cato.utils.AnalysysUtils
import com.quasaro.cato.utils.PermissionUtils
import com.quasaro.cato.utils.TimeTextUtils
import com.quasaro.cato.utils.helper.StartSnapHelper
import com.quasaro.cato.utils.jump.JumpUtils
import com.quasaro.cato.utils.review.ReviewUtils
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.bean.GameCommentListResponse
import com.quasaro.cloudgame.bean.GameDetailParams
import com.quasaro.cloudgame.bean.GameDetailResponse
import com.quasaro.cloudgame.bean.PlayGameQueueResponse
import com.quasaro.cloudgame.databinding.FragmentGameDetailBinding
import com.quasaro.cloudgame.module.banner.BannerAdItemEntity
import com.quasaro.cloudgame.module.cloud.CloudSdkManager
import com.quasaro.cloudgame.module.detail.LineUpQueue
import com.quasaro.cloudgame.module.dialog.CommonTipDialog
import com.quasaro.cloudgame.module.dialog.TipDialogConfig
import com.quasaro.cloudgame.module.game.GameDetailIntroPopup
import com.quasaro.cloudgame.module.game.GameDetailNoticeDialog
import com.quasaro.cloudgame.module.live.api.RoomGameApiService
import com.quasaro.cloudgame.tools.SysTools
import com.quasaro.cloudgame.utils.CommonHelper
import com.quasaro.mylibrary.base.fragment.BaseMVVMFragment
import com.quasaro.mylibrary.utils.entension.setOnDebouncedClickListener
import com.quasaro.mylibrary.utils.entension.setSameDebouncedClickListener
import com.thinkup.banner.api.TUBannerView
import com.zhpan.bannerview.BannerViewPager
import com.briteto.jyengine.WhaleCloud

import org.greenrobot.eventbus.Subscribe

import app.ads.thinkup.ThinkUpAdManager

import ads.AdConfig

import imageloader.ImageLoader
import com.blankj.utilcode.util.GsonUtils
import toast.ToastUtils2

import org.greenrobot.eventbus.ThreadMode

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds the same value as the bundle key literal written by newInstance and read in initView.
 */
private const val GAME_DETAIL_DATA = "game_detail_data"


/**
 * Created through newInstance; without its GameDetailParams argument no cached detail is read and
 * nowGameId stays empty.
 */
class GameDetailContentFragment :
    BaseMVVMFragment<FragmentGameDetailBinding, GameDetailContentViewModel>(
        R.layout.fragment_game_detail
    ) {

    /**
     * Assigned in initViewPager during initView; onPause and onResume use it, so they depend on
     * the view having been built first.
     */
    private lateinit var mViewPager: BannerViewPager<BannerAdItemEntity>
    /**
     * Null until initViewPager; after that the same list instance is handed to the banner pager,
     * so setData refills it in place instead of replacing it.
     */
    private var bannerAdItemEntityList: MutableList<BannerAdItemEntity>? = null

    /**
     * Banner ad view returned by ThinkUpAdManager in initView; removeAd detaches its listener and
     * destroys it.
     */
    private var tUBannerView: TUBannerView? = null
    /**
     * At most one queue dialog is held: getQueuingDialog creates it, and dismissQueuingDialog or
     * the dialog's close block drops it.
     */
    private var queuingDialog: QueuingDialog? = null

    /**
     * Latest queue snapshot, set by showQueuing or showLineUpDlg; refreshQueuing updates it in
     * place before redrawing the dialog.
     */
    private var queuingData: PlayGameQueueResponse.DataBean? = null

    /**
     * Page arguments read in initView; their gameId decides whether the float-ball session belongs
     * to this page.
     */
    private var params: GameDetailParams? = null
    /**
     * Together with setReviewData below, gates refreshReview: nothing is drawn until detail and
     * review data have each been applied at least once.
     */
    private var setData = false
    private var setReviewData = false
    /**
     * True once setGameDetailData has delivered a live response; applyCachedGameDetail then
     * prefers gameDetailData over the cache.
     */
    internal var isSetGameDetail = false
    /**
     * Set by ReviewCommentCallback.setLike so the next likeRefresh only redraws the item instead
     * of toggling the like a second time.
     */
    internal var isSelf = false

    /**
     * 1 starts the game, 2 returns to the running session, 3 shows the queue; setGameType and
     * startSet map ballType 0, 2 and 1 onto these values.
     */
    private var startType = 1
    /**
     * Key sent to checkGame: taken from the first gameVersion in setData and overwritten by the
     * archive dialog's choice.
     */
    private var nowGameKey = ""

    /**
     * Reset in initView so the enter-details analytics event fires once per view, on the first
     * setData call with non-null content.
     */
    private var isSendAnalyse = false
    /**
     * Cleared when the detail reports support_archive 0 and never set back here; setBottom then
     * leaves the archive group hidden.
     */
    private var isShowArchive = true
    /**
     * True when the user already has a review with content; refreshReview shows the write-review
     * button only while it is false.
     */
    private var isReview = true

    internal var gameDetailData: GameDetailResponse? = null

    private var changeTabBlock: (() -> Unit)? = null
    internal var reviewCommentBottomDialog: ReviewCommentBottomDialog? = null

    /**
     * Full review list from setReviewData, kept so reviewList can be refiltered whenever setData
     * replaces the blacklist.
     */
    private val allReviewList: MutableList<GameCommentListResponse.DataBean.ListBean> by lazy {
        arrayListOf()
    }

    /**
     * Filtered list of at most ten reviews shown on the page. The adapter holds this same
     * instance, so it is cleared and refilled, never reassigned; the review callbacks index into
     * it by adapter position.
     */
    internal val reviewList: MutableList<GameCommentListResponse.DataBean.ListBean> by lazy {
        arrayListOf()
    }

    private val reviewGameDetailAdapter: ReviewGameDetailAdapter by lazy {
        ReviewGameDetailAdapter(reviewList)
    }

    /**
     * Ids of blocked reviews; setData replaces them from the server and the review callbacks
     * append one after a successful block.
     */
    internal val blackReviewList: MutableList<String> by lazy {
        arrayListOf()
    }

    /**
     * Control modes shown by gameControlAdapter; setData replaces the contents in place.
     */
    private val ctrlModeArrList: MutableList<GameDetailResponse.DataDTO.CtrlModeArrBean> by lazy {
        arrayListOf()
    }

    private val gameControlAdapter: GameControlAdapter by lazy {
        GameControlAdapter(ctrlModeArrList)
    }

    /**
     * Rows for the similar-games list, each built by setData from up to three games.
     */
    private val gameSeriesList: MutableList<GameSeriesListBean> by lazy {
        arrayListOf()
    }
    private val gameSeriesListAdapter: GameSeriesListAdapter by lazy {
        GameSeriesListAdapter(gameSeriesList)
    }

    /**
     * Game id from the page arguments, used for analytics, the in-game reminder and review events.
     */
    internal var nowGameId = ""

    /**
     * Both dialogs are created on first use with requireActivity, so first use must happen while
     * attached; noticeDialog shows the notice board text and gameNoticeDialog the in-game
     * reminder.
     */
    private val noticeDialog: GameDetailNoticeDialog by lazy {
        GameDetailNoticeDialog(this.requireActivity())
    }

    private val gameNoticeDialog: GameNoticeV2Dialog by lazy {
        GameNoticeV2Dialog(this.requireActivity())
    }

    /**
     * Set false when the user postpones the in-game reminder; startGame then skips the dialog once
     * and sets it back to true.
     */
    private var needRemind = true

    private var labelAdapter: GameDetailLabelAdapter = GameDetailLabelAdapter()

    /**
     * Both outcomes of the notification permission request continue into startSet; a denial calls
     * updateNoticePermission(false) first.
     */
    private val permissionLauncher: ActivityResultLauncher<Array<String>> =
        PermissionUtils.createPermissionLauncher(
            this,
            {
                startSet()
            },
            {
                CommonHelper.updateNoticePermission(false)
                startSet()
            }
        )


    /**
     * Arguments of the last checkGame call, replayed by onResume after a failed check or start.
     */
    private var saveVersionCache = ""
    private var gameAccountCache = ""
    private var gameAccountPwdCache = ""

    /**
     * Set by the checkFail and startFail callbacks and cleared at the start of each checkGame;
     * onResume retries while either is set.
     */
    private var isStartFail = false
    private var isCheckFail = false

    /**
     * Intro popup built on first use from requireContext and shown with the loaded detail.
     */
    private val gameIntroPopup: GameDetailIntroPopup by lazy {
        GameDetailIntroPopup(requireContext())
    }

    /**
     * Fallback texts; setLanguageData overwrites most of them from the language table, and the
     * review callbacks read the internal ones for their block confirmation.
     */
    private var versionTip = "Versions"
    private var playGame = "Play"
    private var continueGame = "Continue Game"
    private var selectTip = "Please select a login account!"
    private var lookQueuing = "查看队列"
    private var gameLoading = "游戏正在启动..."
    private var inQueueTip = ""
    private var loadArchiveAndReQueue = ""
    private var clickTip = "You need to play this game for at least 30 minutes to post a review！"
    internal var blackTip = "Are you sure you want to block this content?"
    internal var buttonNameCancel = "Cancel"
    internal var sure = "Sure"
    private var exitGame = "Exit game"
    private var vipTip = ""
    private var beVip = ""
    /**
     * Make the auto line-up and auto start asked for by the page arguments happen only once,
     * although setData can run for both the cached and the live detail.
     */
    private var isShowQueuing = false
    private var isShowStaring = false

    /**
     * dismissAllowingStateLoss lets this run after the host saved its state; clearing the field
     * makes the next getQueuingDialog build a fresh dialog. Any exception is swallowed.
     */
    private fun dismissQueuingDialog() {
        try {
            queuingDialog?.let {
                it.dismissAllowingStateLoss()
                queuingDialog = null
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Reuses the current dialog or creates one, and registers the close block on every call so the
     * field is dropped whenever the user closes it.
     */
    private fun getQueuingDialog(): QueuingDialog? {
        if (queuingDialog == null) {
            queuingDialog = QueuingDialog.newInstance()
        }
        queuingDialog?.apply {
            setCloseBlock {
                queuingDialog = null
            }
        }
        return queuingDialog
    }

    /**
     * Sets up the horizontal label, review, similar-games and control lists plus review click
     * handling; called once from initView before any data arrives.
     */
    private fun initAdapter() {
        mBinding?.let {
            it.rvGameDetailLabel?.apply {
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                adapter = labelAdapter
            }
        }

        mBinding?.let {
            it.rvDetailReviewList?.apply {
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                adapter = reviewGameDetailAdapter
            }
        }

        reviewGameDetailAdapter.setOnItemChildClickListener { _, view, i ->
            when (view.id) {
                R.id.iv_more -> {
                    if (CatoLoginManager.isLogin(
                            requireActivity(), from = "游戏详情"
                        )
                    ) {
                        // The popup's callback keeps this position and reads reviewList when one
                        // of its actions runs.
                        val popups =
                            ReviewDetailPopups(requireContext(), ReviewPopupsCallback(this, i))
                        popups.show(view!!)
                    }
                }

                R.id.iv_review_item_like -> {
                    if (CatoLoginManager.isLogin(
                            requireActivity(), from = "游戏详情"
                        )
                    ) {
                        showLoadingTipDialog()
                        // The comment id is read before the request so the success event names the
                        // liked review even if reviewList is rebuilt while it runs; the local like
                        // count is not changed here.
                        val likedCommentId = reviewList[i].comment_id
                        CatoReviewManager.likeComment(likedCommentId, i, block = {
                            dismissLoadingTipDialog()
                            if (it != null && it.status == 200) {
                                CatoEventBusManager.commentLikeSuccess(
                                    likedCommentId,
                                    nowGameId
                                )
                            }
                        })
                    }
                }

                else -> {

                }
            }
        }



        // Opens the comment sheet for the tapped review. The field keeps the sheet reachable so
        // ReviewCommentCallback.addBlack can refresh it, and the close block clears it.
        reviewGameDetailAdapter.setOnItemClickListener { adapter, view, position ->

            AnalysysUtils.gameDetailsReviews(requireContext())

            val bean = reviewList[position]
            reviewCommentBottomDialog = ReviewCommentBottomDialog.newInstance()
            reviewCommentBottomDialog?.setReviewCommentBottomData(
                gameDetailData,
                bean, blackReviewList, ReviewCommentCallback(this, position)
            )
            reviewCommentBottomDialog?.setCloseBlock {
                reviewCommentBottomDialog = null
            }
            reviewCommentBottomDialog?.show(
                childFragmentManager,
                reviewCommentBottomDialog?.tag
            )
        }

        mBinding?.let {
            it.rvSemiboldList?.apply {
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                adapter = gameSeriesListAdapter
            }
        }
        // SnapHelper.attachToRecyclerView throws if the RecyclerView already has an
        // OnFlingListener, so that listener is cleared before attaching.
        val helper: SnapHelper = StartSnapHelper()
        mBinding?.rvSemiboldList?.onFlingListener = null
        helper.attachToRecyclerView(mBinding?.rvSemiboldList)

        mBinding?.let {
            it.rvGameDetailControl?.apply {
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                adapter = gameControlAdapter
            }
        }
    }

    /**
     * Shows the focus view only in the child at position and the normal view in every other child;
     * a position outside 0 until childCount leaves every dot unfocused. Each child needs v_focus
     * and v_normal, as addIndicator builds them.
     */
    internal fun refreshIndicator(llIndicator: LinearLayout?, position: Int) {
        llIndicator?.let {
            val count = it.childCount
            for (i in 0 until count) {
                val view = it.getChildAt(i)
                val vFocus = view.findViewById<View>(R.id.v_focus)
                val vNormal = view.findViewById<View>(R.id.v_normal)
                if (i == position) {
                    vFocus.visibility = View.VISIBLE
                    vNormal.visibility = View.GONE
                } else {
                    vFocus.visibility = View.GONE
                    vNormal.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Rebuilds the dot row with count children inflated from indicator_focus, the first one
     * focused; a count of zero or less leaves the row empty.
     */
    private fun addIndicator(indicatorLayout: LinearLayout?, count: Int) {
        indicatorLayout?.let {
            it.removeAllViews()
            for (i in 0 until count) {
                val itemView: View = LayoutInflater.from(requireContext())
                    .inflate(R.layout.indicator_focus, it, false)
                val vFocus = itemView.findViewById<View>(R.id.v_focus)
                val vNormal = itemView.findViewById<View>(R.id.v_normal)
                if (i == 0) {
                    vFocus.visibility = View.VISIBLE
                    vNormal.visibility = View.GONE
                } else {
                    vFocus.visibility = View.GONE
                    vNormal.visibility = View.VISIBLE
                }
                it.addView(itemView)
            }
        }
    }

    /**
     * Runs only while a queue dialog and a queue snapshot both exist. Position, queue type and
     * estimated time are taken from the float-ball status when present, the time defaulting to 0;
     * member and card counts keep their earlier values.
     */
    private fun refreshQueuing() {


        queuingDialog?.let {

            val data = CatoFloatBallManager.getFloatBallStatusResp()
            queuingData?.let { queuing ->
                if (data != null) {
                    queuing.setQueue_pos(data.queuePosition)
                    queuing.setQueue_type(data.queue_type)
                    queuing.setEstimateQueueTime(data.estimateQueueTime ?: 0)
                }
                it.updateLineUpNum(LineUpQueue(queuing.queue_pos,
                    queuing.member_queues_num,
                    queuing.card_queues_num,
                    queuing.queue_type,
                    CommonHelper.isUseSecond(queuing.accelerate),
                    queuing.game_icon,
                    queuing.gs_desc,
                    queuing.isShowCardWayPosition,
                    queuing.vipCardWayText,
                    queuing.secondCardWayText,
                    queuing.play_queue_id.toString(),
                    queuing.estimateQueueTime)
                )
            }



        }
    }

    /**
     * Needs both setData and setReviewData to have run. It finds the longest review text and a
     * line count from ReviewUtils and hands both to the adapter before redrawing. With reviews,
     * the empty-state group hides and the write button follows isReview; with none, the empty
     * state shows and the write button hides.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun refreshReview() {
        if (setData && setReviewData) {

            var maxLengthReview = ""

            // Only a strictly longer text replaces the current one, so among equal lengths the
            // first review wins; an empty list leaves an empty string.
            reviewList.forEach {
                if (it.game_content.length > maxLengthReview.length) {
                    maxLengthReview = it.game_content
                }
            }

            val line = ReviewUtils.getLine(reviewList)

            reviewGameDetailAdapter.setMinLine(line)
            reviewGameDetailAdapter.setMaxLengthReview(maxLengthReview)
            reviewGameDetailAdapter.notifyDataSetChanged()

            if (reviewList.size > 0) {
                mBinding?.gReviewItem?.visibility = View.GONE
                if (!isReview) {
                    mBinding?.lyReviewEdit?.visibility = View.VISIBLE
                } else {
                    mBinding?.lyReviewEdit?.visibility = View.GONE
                }
            } else {
                mBinding?.gReviewItem?.visibility = View.VISIBLE
                mBinding?.lyReviewEdit?.visibility = View.GONE
            }
        }
    }

    /**
     * The listener is detached before the banner is destroyed and its container emptied; errors
     * are ignored.
     */
    private fun removeAd() {
        try {
            tUBannerView?.setBannerAdListener(null)
            tUBannerView?.destroy()
            mBinding?.flAds?.removeAllViews()
        } catch (_: Exception) {
        }
    }

    /**
     * showOut true shows the exit-game group and, if archives are supported, hides the archive
     * group; false does the reverse. The exit button's handler is set again on each call and
     * closes the loading dialog when outGame calls back.
     */
    private fun setBottom(showOut: Boolean) {
        if (isAdded) {
            mBinding?.gOut?.visibility = if (showOut) View.VISIBLE else View.GONE

            if (isShowArchive) {
                mBinding?.gArchive?.visibility = if (showOut) View.GONE else View.VISIBLE
            }

            mBinding?.vOutGame?.setOnDebouncedClickListener {
                showLoadingTipDialog()
                CatoFloatBallManager.outGame(block = {
                    dismissLoadingTipDialog()
                })
            }
        }
    }

    /**
     * Syncs the start button with the float-ball session, but only when that session is for this
     * page's game. Both ids fall back to an empty string, so with no status and no gameId the
     * check still passes. setBottom(false) resets the bottom first; ballType 2 then shows the
     * continue text and exit group, 1 the view-queue text, 0 the play text and, when showDlg is
     * true, closes the queue dialog.
     */
    private fun setGameType(showDlg: Boolean) {
        if (isAdded) {
            val gameId = CatoFloatBallManager.getFloatBallStatusResp()?.gameId ?: ""
            if (gameId == (params?.gameId ?: "")) {
                setBottom(false)
                when (CatoFloatBallManager.ballType) {
                    2 -> {
                        startType = 2
                        val onGameScId =
                            CatoFloatBallManager.getFloatBallStatusResp()?.gameId ?: ""

                        if (onGameScId == params?.gameId) {
                            mBinding?.tvStartGame?.text = continueGame
                            setBottom(true)
                        }
                    }

                    1 -> {
                        startType = 3
                        val gameScId =
                            CatoFloatBallManager.getFloatBallStatusResp()?.gameId ?: ""

                        if (gameScId == params?.gameId) {
                            mBinding?.tvStartGame?.text = lookQueuing
                        }
                    }

                    0 -> {
                        startType = 1
                        mBinding?.tvStartGame?.text = playGame
                        if (showDlg) {
                            dismissQueuingDialog()
                        }
                    }
                }
            }
        }
    }


    private fun setLanguageData() {

        // Lookups fill the default texts and static labels; setGameType later in initView
        // overrides the start button text to match the session.
        val viewProfile = "${
            CatoLanguageDataManager.getLanguageHashMap("view_profile")
        } >"

        versionTip = CatoLanguageDataManager.getLanguageHashMap("Versions")
        playGame = CatoLanguageDataManager.getLanguageHashMap("start_game")
        continueGame = CatoLanguageDataManager.getLanguageHashMap("continue_game")

        selectTip = CatoLanguageDataManager.getLanguageHashMap("selectAccount")
        gameLoading = CatoLanguageDataManager.getLanguageHashMap("game_loading")
        inQueueTip = CatoLanguageDataManager.getLanguageHashMap("TipsChangeArchivedQueue")
        loadArchiveAndReQueue = CatoLanguageDataManager.getLanguageHashMap("loadArchiveAndReQueue")
        lookQueuing = CatoLanguageDataManager.getLanguageHashMap("view_queue")
        clickTip = CatoLanguageDataManager.getLanguageHashMap("review_tip")
        blackTip = CatoLanguageDataManager.getLanguageHashMap("block_tip")
        buttonNameCancel = CatoLanguageDataManager.getLanguageHashMap("ButtonName_Cancel")
        sure = CatoLanguageDataManager.getLanguageHashMap("sure")
        vipTip = CatoLanguageDataManager.getLanguageHashMap("be_vip_tip")
        beVip = CatoLanguageDataManager.getLanguageHashMap("be_vip")

        val noticeBoard = CatoLanguageDataManager.getLanguageHashMap("notice_board")
        val similar = CatoLanguageDataManager.getLanguageHashMap("similar")

        val reviewTitle = CatoLanguageDataManager.getLanguageHashMap("All_Reviews")
        val postTip = CatoLanguageDataManager.getLanguageDescribeHashMap("post_review")
        val postDescript = CatoLanguageDataManager.getLanguageHashMap("post_review")
        val reviewAdd = CatoLanguageDataManager.getLanguageHashMap("review")
        val controlDes = "${
            CatoLanguageDataManager.getLanguageHashMap("Control_Game")
        }:"


        exitGame = CatoLanguageDataManager.getLanguageHashMap("exit_game")

        // A lookup that yields the string "null" falls back to the English default.
        if (exitGame == "null") {
            exitGame = "Exit game"
        }

        mBinding?.let {
            it.tvGameInfoNoticeTitle.text = noticeBoard
            it.gameDetailGameIntro.text = viewProfile
            it.tvGameInfoGameSeries.text = similar
            it.tvStartGame.text = playGame

            it.vOutGame.text = exitGame

            it.tvDetailReviewTitle.text = reviewTitle
            it.tvReviewPostTip.text = postTip
            it.tvReviewPost.text = postDescript
            it.tvReviewEdit.text = reviewAdd

            it.tvControl.text = controlDes
        }



    }

    /**
     * Requires login. When the float-ball session is for this game, startType is recomputed from
     * ballType so an older value cannot pick the wrong action. Then 1 checks the server-side
     * status before starting, 2 returns to the running game and 3 opens the queue dialog.
     */
    private fun startSet() {

        if (CatoLoginManager.isLogin(
                requireActivity(), from = "游戏详情"
            )
        ) {
            if (CatoFloatBallManager.getFloatBallStatusResp()?.gameId == params?.gameId) {
                when (CatoFloatBallManager.ballType) {
                    2 -> {
                        startType = 2
                    }

                    1 -> {
                        startType = 3
                    }

                    0 -> {
                        startType = 1
                    }
                }
            }

            when (startType) {
                1 -> {
                    showLoadingTipDialog()
                    CatoGameManager.checkFloatBallStatus(block = {
                        dismissLoadingTipDialog()
                        if (it.inGame) {
                            // Another game is running: after the user confirms, stopGame2 ends it
                            // on the server, the local cloud session and game float balls are
                            // closed, and only a successful stop continues into startGame.
                            val content =
                                CatoLanguageDataManager.getLanguageHashMap(
                                    "TipsChangeGame"
                                ).replace("%s", it.gameName!!)

                            CommonHelper.showTipDialog(content = content, block = {
                                showLoadingTipDialog()
                                RoomGameApiService.stopGame2(it.gameScId) {
                                    dismissLoadingTipDialog()
                                    if (it) {
                                        WhaleCloud.getInstance().stopGame("游戏详情页切换存档")
                                        CatoFloatBallManager.dismissAllGameFloatBall()
                                        startGame()
                                    } else {
                                        ToastUtils2.show("Net Error")
                                    }
                                }
                            })

                        } else if (it.inQueue) {

                            // Already queued with the same game key, so the queue data is
                            // requested again instead of starting; a different key needs a
                            // confirmed queue cancel first.
                            if (TextUtils.equals(it.gameKey, nowGameKey)) {
                                CatoEventBusManager.getQueuingData()
                            } else {
                                val content =
                                    CatoLanguageDataManager.getLanguageHashMap("TipsExitGame")
                                val confirm =
                                    CatoLanguageDataManager.getLanguageHashMap("sure")
                                val cancel =
                                    CatoLanguageDataManager.getLanguageHashMap("ButtonName_Cancel")

                                CommonHelper.showTipDialog(ActivityUtils.getTopActivity(),
                                    content,
                                    confirm,
                                    cancel,
                                    {
                                        showLoadingTipDialog()
                                        // On a successful cancel the queuing float balls are
                                        // hidden and the new start proceeds; on failure only the
                                        // loading dialog closes.
                                        val queueId = it.queueId.toString()

                                        if (queueId.isNotEmpty()) {
                                            CatoGameManager.cancelQueuing(queueId, {
                                                CatoFloatBallManager.dismissAllQueuingFloatBall()
                                                dismissLoadingTipDialog()
                                                startGame()
                                            }, {
                                                dismissLoadingTipDialog()
                                            })
                                        } else {
                                            dismissLoadingTipDialog()
                                        }
                                    },
                                    null)

                            }

                        } else {
                            // Neither playing nor queued, so the start goes ahead directly.
                            startGame()
                        }


                    }, errorBlock = { code, message ->
                        dismissLoadingTipDialog()
                        ToastUtils2.show(message)
                    })

                }

                // Returns to the running session; the loading callback closes the dialog and shows
                // the game-loading toast.
                2 -> {
                    showLoadingTipDialog()
                    CatoFloatBallManager.backGame(block = {
                        dismissLoadingTipDialog()
                    }, loadingBlock = {
                        dismissLoadingTipDialog()
                        ToastUtils2.show(gameLoading)
                    }, from = "游戏详情")
                }

                3 -> {
                    showLineUpDlg()
                }
            }
        }
    }

    /**
     * Renders a live response only when its status is 200; any other status shows the load-failed
     * state with the server message. A null response shows the failed state only when no detail is
     * stored, so content already shown stays.
     */
    internal fun setOnlineData(onlineData: GameDetailResponse?) {



        if (onlineData != null) {
            if (onlineData.status == 200) {
                EmptyManager.loadComplete(mBinding?.icDetailLoad)
                setData(onlineData)
            } else {
                EmptyManager.loadFailed(mBinding?.icDetailLoad, onlineData.msg)

            }
        } else {
            if (gameDetailData == null) {
                EmptyManager.loadFailed(mBinding?.icDetailLoad)
            }
        }
    }

    /**
     * Requires login through SysTools and a loaded detail. archiveStart may need the current
     * session ended first: with nothing running it checks right away; for another game it
     * confirms, then cancels the queue (ballType 1) or stops the game (2); for the same game with
     * another version it does the same with version-specific texts; same game and version checks
     * directly. accountStart checks with the given account at once.
     */
    private fun showChooseArchive() {
        if (SysTools.isLogin(this.requireActivity(), true, "游戏详情")) {
            if (gameDetailData != null && gameDetailData!!.data != null) {
                val gameArchiveDialog =
                    GameArchiveDialog.newInstance(gameDetailData, params?.gameId ?: "")
                gameArchiveDialog.setArchiveData(object : GameArchiveDialog.ArchiveListener {
                    override fun archiveStart(gameKey: String, version: String) {
                        gameDetailData?.data?.gameName?.let {
                            AnalysysUtils.archiveListPlayGame(
                                requireActivity(),
                                gameKey,
                                params?.gameId ?: "",
                                it
                            )
                        }



                        // ballType 0 is the state setGameType shows as plain play, so nothing has
                        // to be ended before startCheck.
                        if (CatoFloatBallManager.ballType != 0) {

                            // isSameVersion is true when the chosen archive version equals the active
                            // one. isSameGame compares nowGameKey, not the gameKey argument, with
                            // the active game key.
                            val isSameVersion = version == (CatoFloatBallManager.getFloatBallStatusResp()?.version
                                ?: version);
                            val isSameGame = nowGameKey == (CatoFloatBallManager.getFloatBallStatusResp()?.gameKey
                                ?: nowGameKey);

                            // With no float-ball status each comparison falls back to its own left
                            // side, e.g. version == version, so a missing status counts as same
                            // game and same version.
                            if (!isSameGame) {

                                var content = ""
                                // The confirmation text names the other game; for a ballType other
                                // than 1 or 2 it stays empty.
                                when (CatoFloatBallManager.ballType) {
                                    1 -> {
                                        content =
                                            CatoLanguageDataManager.getLanguageHashMap("other_queue_out_tip")
                                                .replace(
                                                    "%s",
                                                    CatoFloatBallManager.getFloatBallStatusResp()!!.gameName!!
                                                )
                                    }

                                    2 -> {
                                        content =
                                            CatoLanguageDataManager.getLanguageHashMap("TipsChangeGame")
                                                .replace(
                                                    "%s",
                                                    CatoFloatBallManager.getFloatBallStatusResp()!!.gameName!!
                                                )
                                    }
                                }
                                CommonTipDialog(
                                    requireActivity(),
                                    TipDialogConfig(content = content, block = {
                                        showLoadingTipDialog()
                                        when (CatoFloatBallManager.ballType) {
                                            1 -> {
                                                showLoadingTipDialog()
                                                CatoGameManager.cancelQueuing(
                                                    CatoFloatBallManager.getFloatBallStatusResp()!!.queueId.toString(),
                                                    {
                                                        // Only a status-200 cancel continues into
                                                        // startCheck; otherwise the loading dialog closes
                                                        // and the server message is shown.
                                                        if (it.status == 200) {
                                                            CatoFloatBallManager.dismissAllQueuingFloatBall()
                                                            startCheck(gameKey, version)
                                                        } else {
                                                            dismissLoadingTipDialog()
                                                            ToastUtils2.show(it.msg)
                                                        }
                                                    },
                                                    {
                                                        dismissLoadingTipDialog()
                                                        ToastUtils2.show(it)
                                                    })
                                            }

                                            // A successful stop hides the game float balls and
                                            // continues into startCheck; failure only closes the
                                            // loading dialog.
                                            2 -> {
                                                showLoadingTipDialog()
                                                CatoGameManager.stopGame(
                                                    CatoFloatBallManager.getFloatBallStatusResp()!!.gameScId,
                                                    {
                                                        CatoFloatBallManager.dismissAllGameFloatBall()
                                                        startCheck(gameKey, version)
                                                    },
                                                    {
                                                        dismissLoadingTipDialog()
                                                    }
                                                )
                                            }
                                        }
                                        false
                                    })
                                ).show()


                            } else {
                                if (!isSameVersion) {
                                    when (CatoFloatBallManager.ballType) {
                                        1 -> {
                                            CommonTipDialog(
                                                requireActivity(),
                                                TipDialogConfig(content = inQueueTip, block = {
                                                    showLoadingTipDialog()
                                                    CatoGameManager.cancelQueuing(
                                                        CatoFloatBallManager.getFloatBallStatusResp()!!.queueId.toString(),
                                                        {
                                                            if (it.status == 200) {
                                                                CatoFloatBallManager.dismissAllQueuingFloatBall()
                                                                startCheck(gameKey, version)
                                                            } else {
                                                                dismissLoadingTipDialog()
                                                                ToastUtils2.show(it.msg)
                                                            }
                                                        },
                                                        {
                                                            dismissLoadingTipDialog()
                                                            ToastUtils2.show(it)
                                                        })
                                                    false
                                                })
                                            ).show()
                                        }

                                        2 -> {
                                            CommonTipDialog(
                                                requireActivity(),
                                                TipDialogConfig(content = loadArchiveAndReQueue,
                                                    block = {
                                                        showLoadingTipDialog()
                                                        CatoGameManager.stopGame(
                                                            CatoFloatBallManager.getFloatBallStatusResp()!!.gameScId,
                                                            {
                                                                CatoFloatBallManager.dismissAllGameFloatBall()
                                                                startCheck(gameKey, version)
                                                            },
                                                            {
                                                                dismissLoadingTipDialog()
                                                            }
                                                        )
                                                        false
                                                    })
                                            ).show()
                                        }
                                    }
                                } else {
                                    startCheck(gameKey, version)
                                }
                            }
                        } else {
                            startCheck(gameKey, version)
                        }


                    }

                    override fun accountStart(
                        gameKey: String,
                        account: String,
                        password: String,
                        version: String
                    ) {
                        nowGameKey = gameKey
                        checkGame(version, account, password)
                    }
                })
                gameArchiveDialog.show(childFragmentManager, "gameArchiveDialog")
            }
        }
    }

    /**
     * Does nothing until a detail with data is loaded.
     */
    private fun showGameIntroPopup(anchor: View) {
        if (gameDetailData != null && gameDetailData!!.data != null) {
            gameIntroPopup.show(anchor, gameDetailData!!.data)
        }
    }

    /**
     * Needs a gameId in the arguments; opens the review composer for that game.
     */
    private fun showGameReviewDialog() {
        if (params != null && params!!.gameId != null) {
            val gameReviewDialog = GameReviewDialog.newInstance()
            gameReviewDialog.setReviewData(params?.gameId.toString())
            gameReviewDialog.show(
                childFragmentManager,
                GameReviewDialog::class.simpleName
            )
        }
    }

    /**
     * Archive start without an account: stores the chosen key, then checks with empty account and
     * password.
     */
    private fun startCheck(gameKey: String, version: String) {

        nowGameKey = gameKey
        checkGame(version, "", "")
    }

    /**
     * Marks the user as having reviewed and hides the write button, matching what refreshReview
     * shows when isReview is true.
     */
    fun hindReviewBtn() {
        isReview = true
        mBinding?.lyReviewEdit?.visibility = View.GONE
    }

    /**
     * Games whose detail type is 2 or 3 only get the TipsGameUpdate toast. Otherwise the arguments
     * are cached for onResume, both fail flags are cleared and CatoGameManager.checkGame runs with
     * nowGameKey; its listener closes the loading dialog on each outcome, opens the queue dialog
     * on showQueuing and records failures for a retry.
     */
    fun checkGame(saveVersion: String, gameAccount: String, gameAccountPwd: String) {

        if (gameDetailData?.data?.type == 2 || gameDetailData?.data?.type == 3) {
            ToastUtils2.showWithContext(
                requireContext(), CatoLanguageDataManager
                    .getLanguageHashMap("TipsGameUpdate")
            )
        } else {
            showLoadingTipDialog()
            saveVersionCache = saveVersion
            gameAccountCache = gameAccount
            gameAccountPwdCache = gameAccountPwd
            isCheckFail = false
            isStartFail = false

            CatoGameManager.checkGame(nowGameKey,
                saveVersion,
                gameAccount,
                gameAccountPwd,
                object : CatoGameManager.CatoGameManagerListener {
                    override fun noTee(msg: String) {
                        dismissLoadingTipDialog()
                        ToastUtils2.show(msg)
                    }

                    override fun finishLoading() {
                        dismissLoadingTipDialog()
                    }

                    override fun showLoading() {
                        showLoadingTipDialog()
                    }

                    override fun cancelQueueFail(msg: String) {
                        dismissLoadingTipDialog()
                        ToastUtils2.show(msg)
                    }

                    // Logs the queue start only when the game name is known, then switches the
                    // button to view-queue and shows the queue dialog.
                    override fun showQueuing(data: PlayGameQueueResponse.DataBean) {
                        gameDetailData?.data?.gameName?.let {
                            AnalysysUtils.startQueue(
                                this@GameDetailContentFragment.requireActivity(),
                                data,
                                gameDetailData?.data?.gameKey ?: "",
                                gameDetailData?.data?.id ?: "",
                                it
                            )
                        }

                        mBinding?.tvStartGame?.setText(lookQueuing)
                        dismissLoadingTipDialog()

                        // Kept so refreshQueuing can update the open dialog when queue-time events
                        // arrive.
                        queuingData = data

                        getQueuingDialog()?.show(
                            gameDetailData?.data?.gameName,
                            data,
                            childFragmentManager
                        )
                    }


                    override fun startFail(msg: String) {
                        isStartFail = true

                        dismissLoadingTipDialog()
                        ToastUtils2.show(msg)
                    }

                    override fun checkFail(msg: String) {
                        isCheckFail = true

                        dismissLoadingTipDialog()
                        ToastUtils2.show(msg)
                    }

                    // Start refused for a non-VIP user; the tip's confirm opens the subscription
                    // screen through VipTipDialogCall.
                    override fun showVipTip() {
                        dismissLoadingTipDialog()
                        CatoDarkTipV2Dialog(
                            requireContext(),
                            "",
                            vipTip,
                            buttonNameCancel,
                            beVip,
                            false,
                            false,
                            VipTipDialogCall(this@GameDetailContentFragment)
                        )
                    }

                    override fun onBalanceNotEnough() {
                        dismissLoadingTipDialog()
                        val cancelQueueDialog =
                            CancelQueueDialog.newInstance("2")
                        cancelQueueDialog.show(childFragmentManager, "cancelQueueDialog")
                    }

                    // Records this game's id and main image in CatoGameManager and hides both
                    // kinds of float ball; gameMainImg must be non-null here.
                    override fun startSuccess() {

                        CatoGameManager.gameId = params?.gameId ?: ""
                        CatoGameManager.gameMainIcon = gameDetailData?.data?.gameMainImg!!
                        CatoFloatBallManager.dismissAllQueuingFloatBall()
                        CatoFloatBallManager.dismissAllGameFloatBall()

                        dismissLoadingTipDialog()
                    }
                })
        }
    }

    /**
     * Shows the in-game reminder if needed, pings the latency host, then starts. With reminder
     * text and needRemind true the dialog opens; postponing sets needRemind false and reenters
     * startSet, and on that pass the else branch restores needRemind to true and the start
     * continues. An online first version sends the user to the archive dialog; otherwise checkGame
     * runs.
     */
    private fun startGame() {

        val need = gameDetailData?.data?.inGameRemind

        if (TextUtils.isEmpty(need).not() && needRemind) {
            val content = gameDetailData?.data?.inGameRemind

            if (content != null) {

                val noRemind = gameDetailData?.data?.supportNeverInGameRemind ?: "0"
                val noticeTip = CommonHelper.getGameDetailNoticeTip(
                    nowGameId,
                    content
                )

                // The dialog is skipped only when supportNeverInGameRemind is "1" and
                // getGameDetailNoticeTip returns true; then the start continues without touching
                // needRemind.
                if (noRemind != "1" || noticeTip.not()) {
                    gameNoticeDialog.show(content, nowGameId, noRemind, block = {
                        needRemind = false//稍后提醒
                        startSet()
                    })
                    // The start resumes only through the dialog's callback, which reenters
                    // startSet.
                    return
                }
            }
        } else {
            needRemind = true
        }

        // Pings the delay-threshold host when one is configured; both result callbacks are empty.
        CommonHelper.getDelayedThreshold()?.let {
            if (it.host.isNullOrEmpty().not()) {
                PingManager.pingHost(it.host, false, {}, {})
            }
        }

        gameDetailData?.data?.let { detail ->
            if (detail.gameVersion.firstOrNull()?.type == "online") {
                ToastUtils2.show(selectTip)
                showChooseArchive()
            } else {
                gameDetailData?.data?.gameName?.let {
                    AnalysysUtils.playGame(
                        requireActivity(),
                        nowGameKey,
                        nowGameId,
                        it
                    )
                }

                // Checks with no version, account or password, since no archive or account was
                // chosen on this path.
                checkGame("", "", "")
            }
        }


    }

    /**
     * String events delivered on the main thread: a queue-type refresh resyncs the button and may
     * close the queue dialog, a finished queue closes it and resyncs, and a stopped queue resets
     * to the play state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun messageEventBus(str: String?) {
        str?.let {

            when (it) {
                "refresh_queuing_type" -> {
                    setGameType(true)
                }

                "queuing_finish" -> {
                    dismissQueuingDialog()
                    // The queue is over, so the dialog closes before the button resyncs.
                    setGameType(false)
                }

                "stop_queuing_data" -> {
                    // A stopped queue resets to plain play without consulting the float ball.
                    startType = 1
                    mBinding?.tvStartGame?.text = playGame
                    dismissQueuingDialog()
                }
            }
        }
    }


    override fun buildViewModel() = GameDetailContentViewModel()

    /**
     * Order matters: params must be read before anything uses gameId, language texts before
     * setGameType overrides the button text, and initViewPager before setData so mViewPager and
     * the banner list exist.
     */
    override fun FragmentGameDetailBinding.initView() {
        arguments?.let {
            params = BundleCompat.getParcelable(it, "game_detail_data", GameDetailParams::class.java)
        }
        setLanguageData()
        initAdapter()
        initViewPager()
        isSendAnalyse = false

        params?.let {
            nowGameId = it.gameId ?: ""
            // Reload from the load-state view posts a refresh event through
            // EmptyManagerRefreshListener.
            EmptyManager.setLoadReload(mBinding?.icDetailLoad, EmptyManagerRefreshListener())
            // Read the cached detail in the background, then show it on the main thread
            lifecycleScope.launch(Dispatchers.IO) {
                // An empty cache string or unparsable JSON becomes null, so the page then relies
                // on the live detail.
                val detailData = CommonHelper.getDetailData(nowGameId)
                val response: GameDetailResponse? = if (detailData.isNotEmpty()) {
                    try {
                        GsonUtils.fromJson(detailData, GameDetailResponse::class.java)
                    } catch (_: Exception) {
                        null
                    }
                } else {
                    null
                }
                withContext(Dispatchers.Main) {
                    // The cached detail is applied only if no live detail has arrived meanwhile;
                    // a live detail that came before the view existed is applied now.
                    applyCachedGameDetail(this@GameDetailContentFragment, response)
                }
            }
        }

        vGameInfoNotice.setOnDebouncedClickListener {
            // Opens the notice only when the detail has non-empty notice text.
            gameDetailData?.data?.notice?.takeIf { it.isNotEmpty() }?.let { notice ->
                gameDetailData?.data?.gameName?.let {
                    AnalysysUtils.clickGameDetailsNoticeBoard(requireActivity(), it)
                }
                noticeDialog.show(notice)
            }
        }

        gameDetailGameIntro.setOnDebouncedClickListener {
            showGameIntroPopup(gameDetailGameIntro)
        }

        // Logs the archive-list event when the name is known, then opens the same archive chooser
        // used for online games.
        gameDetailBottomArchive.setOnDebouncedClickListener {
            gameDetailData?.data?.gameName?.let {
                AnalysysUtils.archiveList(requireActivity(), params, it)
            }
            showChooseArchive()
        }

        // Same start flow as the start_game event and the comment sheet's play action.
        vPlay.setOnDebouncedClickListener {
            startPlay()
        }

        // Both review-title views invoke the block from setChangeTabBlock, if one is set.
        arrayOf<View>(tvDetailReviewTitle, ivDetailReviewTitle).setSameDebouncedClickListener {
            changeTabBlock?.invoke()
        }

        // Syncs the start button with any existing session for this game before data arrives.
        setGameType(false)

        // Writing a review needs login and a loaded detail; with no detail the click does nothing.
        listOf<View>(lyReviewEdit, tvReviewPost).forEachIndexed { _, view ->
            view.setOnClickListener {
                if (CatoLoginManager.isLogin(
                        requireActivity(), from = "游戏详情"
                    )
                ) {
                    gameDetailData?.data?.let {
                        // Posting a review needs at least 30 minutes of play time
                        if (it.total_times < 1800) {
                            ToastUtils2.show(clickTip)
                        } else {
                            showGameReviewDialog()
                        }
                    }
                }
            }
        }

        // A banner ad is requested only when the ad config holds a unionAds entry for the
        // game-detail position with the expected source. The container is shown on load and hidden
        // on failure or close, each guarded by isAdded.
        CommonHelper.getAdsList()?.data?.unionAds?.let { unionAds ->
            var list: List<UnionAds?>? = null
            if (unionAds.isNotEmpty()) {
                if (unionAds.any { ads ->
                        ads?.position == AdConfig.gameDetailPosition && ads?.source == "GroMore"
                    }) {
                    list = unionAds
                }
            }
            if (list != null && isAdded) {
                mBinding?.flAds?.let { flAds ->
                    tUBannerView = ThinkUpAdManager.getInstance().showBanner(requireActivity(), flAds) { s ->
                        when (s) {
                            "onBannerFailed" -> {
                                if (isAdded) {
                                    flAds.visibility = View.GONE
                                }
                            }

                            "onBannerShow" -> {
                            }

                            "onBannerLoaded" -> {
                                if (isAdded) {
                                    flAds.visibility = View.VISIBLE
                                }
                            }

                            "onBannerClose" -> {
                                if (isAdded) {
                                    flAds.visibility = View.GONE
                                }
                            }

                            "onBannerClicked" -> {
                            }
                        }
                    }
                }
            }
        }
    }

    override fun initLiveDataObserve() {
    }

    override fun initRequestData() {
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }


    /**
     * Bean events on the main thread: a queue-time refresh redraws the queue dialog, set_in_game
     * resyncs the button, and start_game runs the same start flow as the play button.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun messageEventBus(catoEventBusBean: CatoEventBusBean?) {
        catoEventBusBean?.let {

            when (it.type) {

                "refresh_queuing_time" -> {
                    refreshQueuing()
                }

                "set_in_game" -> {
                    setGameType(false)
                }

                "start_game" -> {
                    startPlay()
                }
            }
        }
    }

    override fun applyEventBus(): Boolean {
        return true
    }

    /**
     * Tears down the ad, stops the carousel's auto scroll and page listener, clears
     * CatoGameManager's listener and resets the retry flags before the base teardown.
     */
    override fun onDestroy() {
        removeAd()
        mBinding?.bannerDetail?.disableAutoScroll()
        mBinding?.bannerDetail?.setOnPageChangeListener(null)
        CatoGameManager.setCatoGameManagerListener(null)
        isCheckFail = false
        isStartFail = false
        super.onDestroy()
    }

    override fun onPause() {
        // Stops the ad banner loop while paused; onResume restarts it.
        mViewPager.stopLoop()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        mViewPager.startLoop()
        // checkGame clears both flags first, so when both were set the second test normally sees
        // false and only one retry runs.
        if (isCheckFail) {
            checkGame(saveVersionCache, gameAccountCache, gameAccountPwdCache)
        }

        if (isStartFail) {
            checkGame(saveVersionCache, gameAccountCache, gameAccountPwdCache)
        }
    }

    /**
     * The block runs when either review-title view is tapped; passing null clears it.
     */
    fun setChangeTabBlock(changeTabBlock: (() -> Unit)? = null) {
        this.changeTabBlock = changeTabBlock
    }

    /**
     * Renders a detail response. setData becomes true even for null data, which lets refreshReview
     * run. With content it takes the first version's key, fires the enter-details event once, then
     * fills header, controls, labels, banners, notice, review state, archive support, blacklist
     * and similar games; auto line-up and auto start from the arguments run once. Carousel setup
     * and review refresh run in every case.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: GameDetailResponse?) {


        val timeTextUtils = TimeTextUtils

        setData = true
        gameDetailData = data;
        if (data != null) {
            if (data.data != null) {

                data.data.gameVersion.firstOrNull()?.let {
                    nowGameKey = it.gameKey
                }

                if (!isSendAnalyse) {
                    isSendAnalyse = true
                    // The analytics event carries the key just taken from the first version.
                    params?.gameKey = nowGameKey
                    AnalysysUtils.enterGameDetails(
                        requireActivity(),
                        params,
                        data.data.gameName
                    )
                }

                mBinding?.let {

                    if (data.data.isVip == 1) {
                        it.ivVipTip.visibility = View.VISIBLE
                    } else {
                        it.ivVipTip.visibility = View.GONE
                    }
                }

                ImageLoader.load(mBinding?.gameDetailRecommendPic, data.data.gameIcon)

                mBinding?.let {

                    if (data.data.isLocalServer == 1) {
                        timeTextUtils.setLocalIconService(
                            requireContext(),
                            it.ivGameDetailGameNameLocal,
                            it.gameDetailGameName,
                            data.data.gameName,
                            "#ffffff",
                            SizeUtils.dp2px(19f)
                        )

                    } else {
                        if (it.gameDetailGameName != null) {
                            it.gameDetailGameName!!.text = data.data.gameName
                        }
                    }


                }

                ctrlModeArrList.clear()
                // ctrl_mode_arr replaces the contents of the list the adapter already holds.
                ctrlModeArrList.addAll(data.data.ctrl_mode_arr)
                gameControlAdapter.notifyDataSetChanged()

                mBinding?.tvDesc?.text = data.data.gameDesc
                labelAdapter.setNewData(data.data.hasGameLabels)
                mBinding?.llAdIndicator?.visibility = View.GONE
                // Banners are copied into the pager's list and the dot row is rebuilt only for
                // more than one banner; the checks below leave it visible only then, e.g. one
                // banner shows the pager without dots and none hides both.
                bannerAdItemEntityList?.let {
                    it.clear()
                    it.addAll(data.data.banners)
                    mViewPager.refreshData(bannerAdItemEntityList)

                    if (it.size > 1) {
                        mBinding?.llAdIndicator?.visibility = View.VISIBLE
                        addIndicator(mBinding?.llAdIndicator, it.size)

                    }
                }


                if (bannerAdItemEntityList.isNullOrEmpty().not()) {
                    mBinding?.bvpAdList?.visibility = View.VISIBLE
                    mBinding?.llAdIndicator?.visibility = View.VISIBLE

                    bannerAdItemEntityList?.let {
                        if (it.size <= 1) {
                            mBinding?.llAdIndicator?.visibility = View.GONE
                        }
                    }
                } else {
                    mBinding?.bvpAdList?.visibility = View.GONE
                    mBinding?.llAdIndicator?.visibility = View.GONE
                }

                mBinding?.gameDetailNoticeMarquee?.text = data.data.notice

                if (data.data.notice.isEmpty()) {
                    mBinding?.gNoticeMarquee?.visibility = View.GONE
                } else {
                    mBinding?.gNoticeMarquee?.visibility = View.VISIBLE
                }

                // isReview ends false when the user has no comment or its content is empty.
                isReview = true
                if (gameDetailData?.data?.userComment == null || (gameDetailData?.data?.userComment?.content?.isEmpty() == true)) {
                    isReview = false
                }

                // Once hidden for a game without archive support, the archive group is not shown
                // again by this fragment.
                if (data.data.ext.support_archive == 0) {
                    isShowArchive = false
                    mBinding?.gArchive?.visibility = View.GONE
                }


                if (params?.isAutoLineUp == true && !isShowQueuing) {
                    isShowQueuing = true
                    showLineUpDlg()
                }

                if (params?.startGame == true && !isShowStaring) {
                    isShowStaring = true
                    startPlay()
                }


                // The server blacklist replaces the local list, then reviewList is refiltered from
                // allReviewList against it.
                blackReviewList.clear()
                blackReviewList.addAll(data.data.commentBlacklist)



                reSetBlackList(allReviewList)

                // gameSeries must be non-null. Games are grouped three per row, while the list
                // height follows the number of games, not rows: 1 gives 60dp, 2 gives 137dp, 3 or
                // more 215dp, e.g. 7 games make 3 rows at 215dp.
                if (data.data.gameSeries!!.isNotEmpty()) {
                    mBinding?.gSemibold?.visibility = View.VISIBLE
                    gameSeriesList.clear()
                    data.data.gameSeries.chunked(3).forEach {
                        val gameSeriesListBean = GameSeriesListBean(it)
                        gameSeriesList.add(gameSeriesListBean)
                    }
                    gameSeriesListAdapter.notifyDataSetChanged()
                    try {
                        val height = when (data.data.gameSeries.size) {
                            0 -> 0
                            1 -> SizeUtils.dp2px(60f)
                            2 -> SizeUtils.dp2px(137f)
                            else -> SizeUtils.dp2px(215f)
                        }

                        mBinding?.rvSemiboldList?.layoutParams?.height =
                            height

                    } catch (_: Exception) {
                    }
                } else {
                    mBinding?.gSemibold?.visibility = View.GONE
                }

            }
        }

        // Carousel setup errors are ignored so the review refresh still runs.
        try {
            initViewpager(data)
        } catch (_: Exception) {
        }
        refreshReview()

    }

    /**
     * Stores a live response and marks it as delivered. Before the fragment is added it is only
     * stored; the cache step started in initView renders it once the view exists.
     */
    fun setGameDetailData(data: GameDetailResponse?) {
        isSetGameDetail = true
        gameDetailData = data
        if (isAdded) {
            setOnlineData(data)
        }
    }

    /**
     * Replaces all reviews; null or empty input clears them, then the list is refiltered and
     * redrawn.
     */
    fun setReviewData(data: List<GameCommentListResponse.DataBean.ListBean>?) {
        allReviewList.clear()
        if (!data.isNullOrEmpty()) {
            allReviewList.addAll(data)
        }
        reGetLastReview(allReviewList)
    }

    /**
     * Marks reviews as delivered, then refilters and redraws; the parameter shadows the field of
     * the same name.
     */
    private fun reGetLastReview(allReviewList: MutableList<GameCommentListResponse.DataBean.ListBean>) {
        setReviewData = true
        reSetBlackList(allReviewList)
        refreshReview()
    }

    /**
     * Keeps the reviews getNoBlackReview leaves after checking blackReviewList, then the first
     * ten, e.g. 15 reviews with 2 blocked show 10.
     */
    private fun reSetBlackList(list: List<GameCommentListResponse.DataBean.ListBean>) {
        reviewList.clear()
        reviewList.addAll(ReviewUtils.getNoBlackReview(list, blackReviewList).take(10))

    }

    /**
     * Finds the review with this comment id, the last match if several, and does nothing when it
     * is not shown. A like from the comment sheet has set isSelf, so the item is only redrawn and
     * the flag reset; any other like toggles the local state through setLike.
     */
    fun likeRefresh(commentId: String?) {
        var position = -1
        reviewList.forEachIndexed { index, listBean ->
            if (listBean.comment_id == commentId) {
                position = index
            }
        }

        if (position == -1) {
            return
        }

        if (isSelf) {
            isSelf = false
            reviewGameDetailAdapter.notifyItemChanged(position)
        } else {
            setLike(position)
        }
    }


    /**
     * Toggles the like and moves the count by one, e.g. is_like 1 with 5 likes becomes 0 with 4,
     * then redraws that item.
     */
    private fun setLike(position: Int) {
        if (reviewList[position].is_like == 1) {
            reviewList[position].is_like = 0
            reviewList[position].like = reviewList[position].like - 1
        } else {
            reviewList[position].is_like = 1
            reviewList[position].like = reviewList[position].like + 1
        }
        reviewGameDetailAdapter.notifyItemChanged(position)
    }

    /**
     * Builds a queue snapshot from the float-ball status, with zero member and card counts and
     * empty texts, stores it for refreshQueuing and opens the queue dialog; without a status
     * nothing happens.
     */
    fun showLineUpDlg() {

        CatoFloatBallManager.getFloatBallStatusResp()?.let {
            val queuingData = PlayGameQueueResponse.DataBean()
            queuingData.setQueue_pos(it.queuePosition)
            queuingData.setMember_queues_num(0)
            queuingData.setCard_queues_num(0)
            queuingData.setQueue_type(it.queue_type)
            queuingData.setGame_icon(it.gamePic)
            queuingData.setGs_desc("")
            queuingData.setShowCardWayPosition(false)
            queuingData.setVipCardWayText("")
            queuingData.setSecondCardWayText("")
            queuingData.setPlay_queue_id(it.queueId)
            queuingData.setEstimateQueueTime(it.estimateQueueTime ?: 0)

            this.queuingData =
                queuingData


            getQueuingDialog()?.show(gameDetailData?.data?.gameName, queuingData, childFragmentManager)
        }
    }

    /**
     * Ensures the cloud SDK is started, then requires login and creates the notification channels
     * before any start.
     */
    fun startPlay() {
        // Init is requested only when the SDK is neither ready nor already loading, so repeated
        // taps do not start it twice.
        if (!CloudSdkManager.isInit() && !CloudSdkManager.isLoading()) {
            CloudSdkManager.init(requireActivity())
        }

        if (CatoLoginManager.isLogin(
                requireActivity(), from = "游戏详情"
            )
        ) {
            ChannelManager.createAllChannel(requireContext())
            // POST_NOTIFICATIONS is a runtime permission from API 33. Without it and with
            // getNoticePermission true, an explanation dialog comes first: cancel calls
            // updateNoticePermission(false) and starts, authorize launches the system request
            // whose result also leads to startSet. Every other case goes straight to startSet.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val notificationPermission = arrayOf(Manifest.permission.POST_NOTIFICATIONS)
                if (PermissionUtils.arePermissionsGranted(
                        requireContext(),
                        *notificationPermission
                    )
                ) {
                    startSet()
                } else {
                    if (CommonHelper.getNoticePermission()) {
                        val title = CatoLanguageDataManager.getLanguageHashMap("permission_request")
                        val content = CatoLanguageDataManager.getLanguageHashMap("permission_notification")
                        val authorize = CatoLanguageDataManager.getLanguageHashMap("authorize")
                        CatoDarkTipV2Dialog(
                            this.requireContext(),
                            title,
                            content,
                            buttonNameCancel,
                            authorize,
                            false,
                            false,
                            object : CatoDarkTipV2Dialog.SimpleCall {

                                override fun cancel() {
                                    // 取消权限请求
                                    CommonHelper.updateNoticePermission(false)
                                    startSet()
                                }

                                override fun sure() {
                                    // 申请通知权限

                                    permissionLauncher.launch(notificationPermission)
                                }
                            })
                    } else {
                        startSet()
                    }
                }
            } else {
                startSet()
            }
        }
    }

    companion object {
        /**
         * Stores params under the bundle key that initView reads.
         */
        fun newInstance(params: GameDetailParams?): GameDetailContentFragment {
            val fragment = GameDetailContentFragment()
            val args = Bundle()
            args.putParcelable("game_detail_data", params)
            fragment.arguments = args
            return fragment
        }
    }


    /**
     * Configures the ad banner pager once: autoplay every 5000 ms, two offscreen pages, vIndicator
     * as its indicator and llAdIndicator kept in sync on page changes. create receives the list
     * instance that setData refills later.
     */
    private fun initViewPager() {
        bannerAdItemEntityList = ArrayList()
        mViewPager = mBinding?.bvpAdList as BannerViewPager<BannerAdItemEntity>
        mViewPager.apply {
            setAdapter(AdListAdapter())
            setAutoPlay(true)
            setPageStyle(0)
            setOffScreenPageLimit(2)
            setRevealWidth(0)
            setIndicatorView(mBinding?.vIndicator)
            setInterval(5000)
            setIndicatorSliderWidth(4)
            setIndicatorSliderGap(4)
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    refreshIndicator(
                        mBinding?.llAdIndicator,
                        position
                    )
                }
            })
            setOnPageClickListener { _, position ->
                bannerAdItemEntityList?.getOrNull(position)?.jump?.let {
                    JumpUtils.jump(
                        requireContext(),
                        it,
                        "游戏详情"

                    )
                }
            }
            create(bannerAdItemEntityList)
        }
    }



    /**
     * Posted to the carousel view's message queue so setup runs later on the main thread. Only a
     * non-empty carousel is set up, and the page listener gets the same list so it can map looping
     * positions onto dots.
     */
    private fun initViewpager(gameDetailResponse: GameDetailResponse?) {

        mBinding?.bannerDetail?.post {
            val viewPager = mBinding?.bannerDetail
            if (viewPager != null && gameDetailResponse?.data != null) {
                var carouselList = gameDetailResponse.data.carouselList
                if (carouselList != null) {
                    carouselList = carouselList.takeIf { it.isNotEmpty() }
                    if (carouselList != null) {
                        // A single item stays static: no dots, loop or auto scroll; more items get
                        // 5000 ms auto scroll.
                        if (carouselList.size > 1) {
                            addIndicator(mBinding?.llIndicator, carouselList.size)
                            viewPager.setInfiniteLoop(true)
                            viewPager.setAutoScroll(5000)
                        }

                        val bannerPagerAdapter = GameDetailBannerPagerAdapter()
                        viewPager.setAdapter(bannerPagerAdapter)

                        // The adapter gets a copy of the list plus a callback that refreshes the
                        // banner view.
                        bannerPagerAdapter.setNewData(carouselList.toMutableList(), {
                            viewPager.refresh()
                        })
                        viewPager.setOnPageChangeListener(
                            GameDetailBannerPageListener(
                                carouselList,
                                this
                            )
                        )
                    }
                }
            }
        }
    }
}
