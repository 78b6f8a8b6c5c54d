/*
 * Shows one game review and its reply thread in a full-screen bottom sheet, with liking, replying,
 * reporting, hiding, sorting, paged loading, translation of the review text and drag-to-dismiss.
 * The host passes the game, the review and a hide list through setReviewCommentBottomData before
 * showing. initView then wires the views, builds the adapter, registers the LiveData observers and
 * asks ReviewCommentViewModel for page 1 of replies. Each reply page is appended to allListBean,
 * and refreshComment copies that list into mListBean, which backs the adapter, after dropping
 * hidden ids and reapplying cached translations. The touch handlers share lastY/dragY,
 * rvlastY/rvDragY, dragging and the flags isCanDrag, isTopDrag and isContentDrag, which decide
 * which touch source may move the sheet.
 */
package com.quasaro.cato.dialog.reviewcomment

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.quasaro.cato.bean.TranslateCacheDataBean
import com.quasaro.cato.bean.TranslateShowCacheDataBean
import com.quasaro.cato.dialog.reviewcomment.adapter.ReviewCommentAdapter
import com.quasaro.cato.language.LanguageDateUtil
import com.quasaro.cato.manager.CatoEventBusManager
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cato.manager.CatoLoginManager
import com.quasaro.cato.manager.EmptyManager
import com.quasaro.cato.manager.language.TranslateManager
import com.quasaro.cato.ui.game.fragment.review.popups.ReviewPopups
import com.quasaro.cato.utils.AnalysysUtils
import com.quasaro.cato.utils.TimeTextUtils
import com.quasaro.cato.view.CommentDialogFragment
import com.quasaro.cato.view.CommentLoadMoreView
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.bean.GameCommentListResponse
import com.quasaro.cloudgame.bean.GameDetailResponse
import com.quasaro.cloudgame.bean.ReplyCommentListRep
import com.quasaro.cloudgame.databinding.GameReviewCommentDialogBinding
import com.quasaro.cloudgame.utils.CommonHelper
import com.quasaro.mylibrary.utils.entension.setOnDebouncedClickListener
import com.google.android.material.appbar.AppBarLayout
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog

import imageloader.ImageLoader

import kotlin.math.abs

/**
 * All screen data lives in plain fields of this instance, set through the setters below. initView
 * reads those fields once, so they must be set on the instance being shown, before its view is
 * created.
 */
@SuppressLint("InflateParams")
class ReviewCommentBottomDialog : CommentDialogFragment() {

    companion object {
        /**
         * Returns a bare instance with no arguments Bundle. The game, the review and the listener
         * are passed only through the setters.
         */
        fun newInstance(): ReviewCommentBottomDialog {
            return ReviewCommentBottomDialog()
        }
    }

    /**
     * Outward callbacks to the host for like-state sync, report, hide and play. Every call is
     * null-safe, so without a listener those actions do nothing.
     */
    internal var reviewCommentListener: ReviewCommentListener? = null
    /**
     * The root review of the thread. Its comment_id keys every reply-list request, the root like
     * and the bottom-bar reply. While it is null, initView skips the header and no replies are
     * requested.
     */
    internal var commentData: GameCommentListResponse.DataBean.ListBean? = null
    private var gameDetailData: GameDetailResponse? = null
    /**
     * Run from onDismiss, so it fires on every close path: back button, outside touch, drag past
     * the threshold, the play button and addBlackRefresh.
     */
    private var closeBlock: (() -> Unit)? = null

    /**
     * Non-null only between onCreateView and onDestroyView. Because of that, every view access
     * goes through ?. and becomes a no-op once the view is gone.
     */
    private var mBinding: GameReviewCommentDialogBinding? = null

    // 开启拖动的位移值
    private var lastY = 0f
    /**
     * The list's own copy of the drag state, used only by dragWindow. A drag that starts on the
     * RecyclerView therefore does not reuse the baseline or distance of a header drag.
     */
    private var rvlastY = 0f
    /**
     * Downward distance added up since the current header drag began. It becomes the content's
     * translationY and is compared with dragHeight on release.
     */
    private var dragY = 0f
    private var rvDragY = 0f

    // 记录是否拖拽
    private var dragging: Boolean = false

    /**
     * Created in initAdapter and cleared in onDestroyView. Callers use ?. so that late LiveData
     * callbacks are harmless.
     */
    private var reviewCommentAdapter: ReviewCommentAdapter? = null
    /**
     * Translation of the root review only. Reply translations are kept in translateCacheDataList.
     * Once this is non-empty, later taps on the link toggle without another request.
     */
    private var translateContent = ""  //翻译后的内容
    private var contentLanguage = ""
    /**
     * When true, setContent draws translateContent instead of the original text.
     */
    private var isShowTranslate = false
    /**
     * Controls whether setContent appends the translate link. It is set to true only when
     * identifyCommentLanguage reports failure and no translation exists yet.
     */
    private var isShowTranslateBtn = false
    /**
     * Chooses which analytics event the reply observer sends: true for a reply to a list item,
     * false for a reply to the root review.
     */
    private var isListReply = false    //是否是评论列表里点击的回复

    /**
     * The next page to request, 1-based. It advances only when a response brings at least 10
     * items, and refreshData resets it to 1.
     */
    private var page = 1
    /**
     * Gates requestReplyList, so load-more does nothing once a short page has arrived.
     */
    private var more = true
    /**
     * Sort order sent to the server as a string: 1 newest, 2 hottest, 3 personal. setOrder styles
     * the tab that matches it.
     */
    private var order = 1
    /**
     * Every reply fetched since the last reset, before hidden ids are removed. refreshComment
     * rebuilds the visible list from it without going to the network.
     */
    private var allListBean = ArrayList<ReplyCommentListRep.DataBean.ListBean>()
    /**
     * The visible, filtered replies. The adapter holds this same list object, so adapter positions
     * index into it directly, and it must be changed in place, never reassigned.
     */
    var mListBean = ArrayList<ReplyCommentListRep.DataBean.ListBean>()

    //缓存翻译数据和显示翻译的按钮
    private val translateCacheDataList by lazy {
        // Reply translations gathered through the adapter, one per commentId. The cache outlives
        // list reloads, so setTranslateData can put them back on the rebuilt rows.
        ArrayList<TranslateCacheDataBean>()
    }
    private val translateShowCacheDataList by lazy {
        // Per-reply original/translation toggle state, one entry per commentId, reapplied the same
        // way after each rebuild.
        ArrayList<TranslateShowCacheDataBean>()
    }

    /**
     * Refers to the host's list object, and addBlackRefresh appends to it. removeBlackData reads
     * it with !!, so it has to be set before the first reply response is handled.
     */
    private var nowBlackList: MutableList<String>? = null  //本次刷新的拉黑数据

    private val reviewCommentViewModel by lazy {
        // Created directly on first use rather than through a ViewModelProvider, so it belongs to
        // this fragment instance and its LiveData are observed with the fragment as owner.
        ReviewCommentViewModel()
    }

    /**
     * Built on the first showLoading call. It is shown for like and reply requests and hidden when
     * their LiveData deliver a response.
     */
    private val loadingTipDialog: QMUITipDialog by lazy {
        QMUITipDialog.Builder(requireContext())
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("Loading...")
            .create(false)
    }

    //松开后超过此拖动距离则关闭窗口
    private val dragHeight by lazy {
        // Half of ScreenUtils.getAppScreenHeight(). The drag handlers dismiss the dialog when the released drag distance is
        // greater than this, and pull the sheet back otherwise.
        ScreenUtils.getAppScreenHeight() / 2
    }

    //是否可以拖动
    private var isCanDrag = true

    //是否正在拖动顶部区域
    private var isTopDrag = false

    //是否内容需要拖动
    private var isContentDrag = false

    /**
     * Defaults used until setLanguageData fills these from CatoLanguageDataManager. reply holds a
     * %s that is replaced by a nickname to form the input hint.
     */
    private var addcomment = ""
    private var reply = ""
    private var noComments = ""
    private var translateStr = "翻译"
    private var translating = "翻译中"
    private var lookContent = "查看原文"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog is created, so that the dialog picks up the
        // translucent bottom-sheet theme.
        setStyle(STYLE_NORMAL, R.style.TranslucentBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent. The real size comes from the window attributes set in
        // onStart.
        mBinding = GameReviewCommentDialogBinding.inflate(inflater)
        return mBinding?.root
    }

    override fun onDestroyView() {
        // Detaches the adapter before the binding is dropped, so the RecyclerView no longer holds
        // a reference to it.
        mBinding?.rvReviewComment?.adapter = null
        reviewCommentAdapter = null
        mBinding = null
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Called after the base class has handled the dismissal.
        closeBlock?.invoke()
    }

    override fun onStart() {
        super.onStart()
        // The dialog window is available from onStart. Full width and height with bottom gravity
        // let the content fill the screen, and the drag handlers slide it with translationY.
        dialog?.window?.apply {
            val layoutParams = attributes
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.gravity = Gravity.BOTTOM
            attributes = layoutParams
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setWindowAnimations(R.style.BottomSelectSheet_Anim)
        }
        // Outside touches and back both cancel, and both paths end in onDismiss.
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.setCancelable(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any failure in measuring the system bars is ignored, so initView still runs.
        try {
            setSystemBarsHeight(view)
        } catch (e: Exception) {
        }
        this.initView()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // Removes any earlier add of this same instance first, then shows it.
            // executePendingTransactions attaches it before show returns. Exceptions from any of
            // these steps are swallowed.
            manager.beginTransaction().remove(this).commit()
            super.show(manager, tag)
            manager.executePendingTransactions()
        } catch (e: Exception) {
        }
    }

    fun setCloseBlock(block: (() -> Unit)? = null) {
        closeBlock = block
    }

    /**
     * Only stores the references. It has to be called before the view is created, because initView
     * reads gameDetailData and commentData once.
     */
    fun setReviewCommentBottomData(
        gameDetailData: GameDetailResponse?,
        commentData: GameCommentListResponse.DataBean.ListBean?,
        nowBlackList: MutableList<String>?,
        reviewCommentListener: ReviewCommentListener?
    ) {
        this.gameDetailData = gameDetailData
        this.commentData = commentData
        this.reviewCommentListener = reviewCommentListener
        this.nowBlackList = nowBlackList
    }

    fun setReviewCommentListener(reviewCommentListener: ReviewCommentListener?) {
        this.reviewCommentListener = reviewCommentListener
    }

    fun getCommentData(): GameCommentListResponse.DataBean.ListBean? {
        return commentData
    }

    fun setCommentData(commentData: GameCommentListResponse.DataBean.ListBean?) {
        this.commentData = commentData
    }

    fun getReviewCommentListener(): ReviewCommentListener? {
        return reviewCommentListener
    }

    /**
     * The adapter receives three callbacks. The first caches a reply translation, but only when
     * its commentId is not cached yet, so the first text cached for an id is the one kept. The
     * second updates the toggle flag of an existing entry, or adds the entry if none exists. The
     * third receives a row position, which it converts with toInt and uses to index mListBean.
     */
    private fun initAdapter() {
        val linearLayoutManager = LinearLayoutManager(requireContext())
        reviewCommentAdapter = ReviewCommentAdapter(mListBean, {
            it.let { data ->
                //保存所有缓存的评论翻译数据（点击翻译按钮的数据）
                if (translateCacheDataList.none { bean -> bean.commentId == data.commentId }) {
                    translateCacheDataList.add(data)
                }
            }
        }, { showTranslateData ->
            showTranslateData.let { translateShowCache ->
                translateShowCacheDataList.find { bean -> bean.commentId == translateShowCache.commentId }
                    ?.let { find ->
                        find.isShowTranslate = translateShowCache.isShowTranslate
                    } ?: translateShowCacheDataList.add(translateShowCache)
            }
        }, {
            // A reply to a reply requires login. The hint is reply with %s replaced by that row's
            // nickname, and the target id is the row's comment_id.
            if (CatoLoginManager.isLogin(requireActivity(), "游戏详情")) {
                isListReply = true
                val replyTip =
                    reply.replace("%s", mListBean[it.toInt()].nickname)
                showReviewDlg(replyTip, mListBean[it.toInt()].comment_id)
            }
        })
        mBinding?.rvReviewComment?.layoutManager = linearLayoutManager
        mBinding?.rvReviewComment?.adapter = reviewCommentAdapter

        // Tapping a row does the same as the adapter's reply callback: it replies to that row.
        reviewCommentAdapter?.setOnItemClickListener { _, _, position ->
            if (CatoLoginManager.isLogin(requireActivity(), "游戏详情")) {
                isListReply = true
                val replyTip =
                    reply.replace(
                        "%s",
                        mListBean[position].nickname
                    )
                showReviewDlg(replyTip, mListBean[position].comment_id)
            }
        }
        // Child clicks use the position the adapter reports as an index into mListBean, the same
        // list the adapter displays.
        reviewCommentAdapter?.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.iv_more -> {
                    if (CatoLoginManager.isLogin(requireActivity(), "游戏详情")) {
                        // The popup forwards the row's ids to the host through the listener. This
                        // dialog removes nothing itself; hiding happens only when addBlackRefresh
                        // is called.
                        ReviewPopups(
                            requireContext(),
                            object : ReviewPopups.ReviewPopupsListener {
                                override fun Report() {
                                    reviewCommentListener?.report(
                                        mListBean[position].comment_id,
                                        mListBean[position].user_id
                                    )
                                }

                                override fun Shield() {
                                    reviewCommentListener?.addBlack(mListBean[position].comment_id)
                                }

                                override fun blockUser() {
                                }
                            }
                        ).apply {
                            show(view)
                        }
                    }
                }

                R.id.iv_review_item_like -> {
                    //点赞
                    if (CatoLoginManager.isLogin(requireActivity(), "游戏详情")) {
                        showLoading()
                        // The position is passed along so that nowGiveLikeRep can return it as
                        // clickPosition and the observer can update the right row. -1 is reserved
                        // for the root review.
                        reviewCommentViewModel.likeComment(mListBean[position].comment_id, position)
                    }
                }
            }
        }
        reviewCommentAdapter?.setLoadMoreView(CommentLoadMoreView())
        // Load-more calls requestReplyList, which does nothing while more is false or commentData
        // is null.
        reviewCommentAdapter?.setOnLoadMoreListener({
            requestReplyList()
        }, mBinding?.rvReviewComment)
    }

    /**
     * The order of steps matters. Language strings are loaded before they are used in setContent
     * and in reply hints. The adapter exists before the header fills, and the observers are
     * registered before the first request is sent.
     */
    private fun initView() {
        mBinding?.vGameDetailReviewEmpty?.setOnDebouncedClickListener {
            dismissAllowingStateLoss()
        }
        mBinding?.header?.ivReviewBack?.setOnDebouncedClickListener {
            dismissAllowingStateLoss()
        }
        // Each sort tab sets order, restyles the tabs and reloads from page 1. The personal tab
        // also requires login.
        mBinding?.header?.tvReviewNewest?.setOnDebouncedClickListener {
            order = 1
            setOrder()
            refreshData()
        }
        mBinding?.header?.tvReviewHottest?.setOnDebouncedClickListener {
            order = 2
            setOrder()
            refreshData()
        }
        mBinding?.header?.tvReviewPersonal?.setOnDebouncedClickListener {
            if (CatoLoginManager.isLogin(requireActivity(), "游戏详情")) {
                order = 3
                setOrder()
                refreshData()
            }
        }

        // The reload button on the loading/empty view calls refreshData. icLoadingAll is marked
        // complete at once, so only icLoading shows the loading state of the list.
        EmptyManager.setLoadReload(
            mBinding?.icLoading,
            object : EmptyManager.EmptyManagerListener {
                override fun refresh() {
                    refreshData()
                }
            })
        EmptyManager.setBg(mBinding?.icLoading, R.color._252428)
        EmptyManager.loadComplete(mBinding?.icLoadingAll)

        // The root like sends clickPosition -1, which tells the like observer to update
        // commentData and the header instead of a list row.
        mBinding?.header?.ivReviewLike?.setOnDebouncedClickListener {
            if (CatoLoginManager.isLogin(requireActivity(), "游戏详情")) {
                showLoading()
                commentData?.comment_id?.let {
                    reviewCommentViewModel.likeComment(commentId = it, clickPosition = -1)
                }
            }
        }

        mBinding?.header?.tvReviewPlay?.setOnDebouncedClickListener {
            // The host is told first. dismiss then leads to onDismiss, which runs closeBlock.
            reviewCommentListener?.play()
            dismiss()
        }

        //更多
        mBinding?.header?.tvReviewMore?.setOnDebouncedClickListener {
            if (CatoLoginManager.isLogin(requireActivity(), "游戏详情")) {
                // Same popup as for rows, but it reports or hides the root review. Hiding it
                // through addBlackRefresh closes the dialog.
                ReviewPopups(
                    requireContext(),
                    object : ReviewPopups.ReviewPopupsListener {
                        override fun Report() {
                            commentData?.let {
                                reviewCommentListener?.report(it.comment_id, it.user_id)
                            }
                        }

                        override fun Shield() {
                            commentData?.let {
                                reviewCommentListener?.addBlack(it.comment_id)
                            }
                        }

                        override fun blockUser() {
                        }
                    }
                ).apply {
                    mBinding?.header?.tvReviewMore?.let { show(it) }
                }
            }
        }

        setLanguageData()

        //点击评论
        mBinding?.vBottom?.setOnDebouncedClickListener {
            // Replies to the root review. The hint is addcomment, and isListReply is false, so the
            // comment analytics event is sent on success.
            if (CatoLoginManager.isLogin(requireActivity(), "游戏详情")) {
                commentData?.let {
                    isListReply = false
                    showReviewDlg(addcomment, it.comment_id)
                }
            }
        }

        gameDetailData?.let { data ->
            ImageLoader.loadImage(mBinding?.header?.rivReviewGameImg, data.data?.gameIcon ?: "")
            // Games with isLocalServer == 1 get their title drawn by TimeTextUtils with the
            // local-service icon at 14dp height. All others get the plain name.
            if (data.data.isLocalServer == 1) {
                mBinding?.let {
                    TimeTextUtils.setLocalIconService(
                        mContext = requireContext(),
                        ivLocalService = it.header.ivReviewGameNameLocal,
                        tvTitle = it.header.tvReviewGameName,
                        title = data.data.gameName,
                        defaultColor = "#ffffff",
                        desiredHeightPx = SizeUtils.dp2px(14f)
                    )
                }
            } else {
                mBinding?.header?.tvReviewGameName?.text = data.data.gameName
            }
        }
        initAdapter()
        // Fills the header from the root review. The plain text set here stays until setContent
        // replaces it with a span.
        commentData?.let { data ->
            ImageLoader.loadImage(mBinding?.header?.rivReviewImg, data.headimg)
            mBinding?.header?.tvReviewName?.text = data.nickname
            mBinding?.header?.tvReviewContent?.text = data.game_content
            mBinding?.header?.tvReviewTime?.text =
                LanguageDateUtil.UTCTimeToLanguage(data.created_at, "yyyy-MM-dd")
            setLikeUi(data.like, data.is_like)
            //我的头像
            CommonHelper.getUserData()?.let {
                ImageLoader.loadImage(mBinding?.rivMyImg, it.avatar)
                // The "me" tag appears only when the signed-in user wrote the root review.
                if (it.userId == data.user_id) {
                    mBinding?.header?.tvMe?.visibility = View.VISIBLE
                }
            }
            // Text made only of digits, emoji and symbols is redrawn right away, with no link,
            // because isShowTranslateBtn is still false. Other text goes to language
            // identification; only a failed identification, with no translation yet, turns the
            // link on. After a successful identification the plain text stays.
            if (TranslateManager.isOnlyDigitsEmojisAndSymbols(data.game_content)) {
                setContent(data.comment_id, data.game_content, translateStr, "")
            } else {
                TranslateManager.identifyCommentLanguage(
                    requireContext(),
                    data.game_content
                ) { success, targetLanguage ->
                    contentLanguage = targetLanguage
                    if (!success) {
                        if (translateContent.isEmpty()) {
                            isShowTranslateBtn = true
                            setContent(data.comment_id, data.game_content, translateStr, "")
                        }
                    }
                }
            }
        }

        //设置拖动
        setDragListener()
        initLiveDataObserve()
        //初始化请求 评论 数据
        initRequestData()
    }

    /**
     * 设置多语言
     */
    private fun setLanguageData() {
        // Each key is looked up in CatoLanguageDataManager. The last six values are kept in fields
        // because they are used after this method returns.
        val startGame = CatoLanguageDataManager.getLanguageHashMap("start_game") //开始游戏
        val me = CatoLanguageDataManager.getLanguageHashMap("me") //me
        val newest = CatoLanguageDataManager.getLanguageHashMap("Newest") //最新
        val hottest = CatoLanguageDataManager.getLanguageHashMap("Hottest") //最热
        val personal = CatoLanguageDataManager.getLanguageHashMap("Personal") //个人
        val allComments = CatoLanguageDataManager.getLanguageHashMap("all_comments") //所有回复
        addcomment = CatoLanguageDataManager.getLanguageHashMap("add_comment") //添加评论...
        reply = CatoLanguageDataManager.getLanguageHashMap("resposta") //回复
        noComments = CatoLanguageDataManager.getLanguageHashMap("no_comments") //没有评论
        translateStr = CatoLanguageDataManager.getLanguageHashMap("translation") //翻译
        translating = CatoLanguageDataManager.getLanguageHashMap("translating") //翻译中
        lookContent = CatoLanguageDataManager.getLanguageHashMap("view_original_text") //查看原文

        mBinding?.header?.tvReviewPlay?.text = startGame
        mBinding?.header?.tvMe?.text = me
        mBinding?.header?.tvReviewNewest?.text = newest
        mBinding?.header?.tvReviewHottest?.text = hottest
        mBinding?.header?.tvReviewPersonal?.text = personal
        mBinding?.header?.tvReviewAllReplies?.text = allComments
        mBinding?.tvReplyContent?.text = addcomment
    }

    /**
     * The count text comes from CommonHelper.setLikeNumStr, and the icon is the liked one only
     * when isLike is 1.
     */
    private fun setLikeUi(like: Int, isLike: Int) {
        val likeNumStr = CommonHelper.setLikeNumStr(like)
        mBinding?.header?.tvReviewLike?.text = likeNumStr
        mBinding?.header?.apply {
            if (isLike == 1) {
                ivReviewLike.setBackgroundResource(R.mipmap.icon_review_liked)
            } else {
                ivReviewLike.setBackgroundResource(R.mipmap.icon_review_like)
            }
        }
    }

    /**
     * Copies cached translations and toggle flags onto the rebuilt rows, matched by commentId.
     * associateBy keeps the last entry for a repeated id. Rows with no cached entry keep whatever
     * the server sent.
     */
    private fun setTranslateData() {
        val contentMap = translateCacheDataList.associateBy { it.commentId }
        val showMap = translateShowCacheDataList.associateBy { it.commentId }
        mListBean.forEach { commentBean ->
            contentMap[commentBean.comment_id]?.let {
                commentBean.translatecontent = it.gameContent
            }
            showMap[commentBean.comment_id]?.let {
                commentBean.showTranslate = it.isShowTranslate
            }
        }
    }

    /**
     * 初始化评论数据
     */
    private fun initRequestData() {
        // Sends the first page request with the current page and order. On the first call these
        // are 1 and 1.
        requestReplyList()
    }

    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    private fun initLiveDataObserve() {
        //评论数据
        reviewCommentViewModel.nowReplyCommentListRep.observe(this) {
            if (page == 1) {
                allListBean.clear()
                mListBean.clear()
                reviewCommentAdapter?.setNewData(mListBean)
            }
            // more is cleared before parsing, so a successful response without a list also stops
            // paging until refreshData sets it back to true.
            more = false
            it?.let { resData ->
                if (resData.status == 200) {
                    EmptyManager.loadComplete(mBinding?.icLoading)
                    // For example, page 1 returns 10 items, so page becomes 2 and more is true.
                    // Load-more then asks for page 2, which returns 4 items, so page stays 2, more
                    // stays false, and loadMoreEnd stops paging.
                    resData.data.list?.let { list ->
                        if (list.size >= 10) {
                            page++
                            more = true
                        }
                        allListBean.addAll(list)
                        // Every page rebuilds the whole visible list from allListBean, so hiding
                        // and translation are applied again to earlier pages as well.
                        refreshComment()
                    }
                    reviewCommentAdapter?.loadMoreComplete()
                    if (!more) {
                        reviewCommentAdapter?.loadMoreEnd()
                    }
                    // The empty state appears only when the first page came back with nothing. A
                    // first page of 10 or more items has already moved page to 2.
                    if (page == 1 && allListBean.size == 0) {
                        EmptyManager.loadEmpty(
                            mBinding?.icLoading,
                            noComments,
                            R.mipmap.icon_no_comments,
                            SizeUtils.dp2px(150f),
                            SizeUtils.dp2px(137f),
                        )
                    }
                } else {
                    // A failed page leaves page unchanged and sets more to true, so load-more
                    // retries the same page. A failed first page shows the failed state with its
                    // reload button.
                    more = true
                    if (page == 1) {
                        EmptyManager.loadFailed(mBinding?.icLoading)
                    }
                    reviewCommentAdapter?.loadMoreFail()
                }
            } ?: run {
                // A null response is handled exactly like a non-200 status.
                more = true
                if (page == 1) {
                    EmptyManager.loadFailed(mBinding?.icLoading)
                }
                reviewCommentAdapter?.loadMoreFail()
            }
        }

        //点赞评论
        reviewCommentViewModel.nowGiveLikeRep.observe(this) {
            // The loading dialog closes on every response, even when data is null and nothing else
            // changes.
            hideLoading()
            if (it.data != null) {
                if (it.data.clickPosition == -1) {
                    //主评论点赞
                    commentData?.apply {
                        // The count is adjusted locally rather than fetched again. For example,
                        // like 5 with is_like 1 becomes 6, and with is_like 0 it becomes 4.
                        this.like = if (it.data.is_like == 1) this.like + 1 else this.like - 1
                        this.is_like = it.data.is_like
                        reviewCommentListener?.setLike(it.data.is_like)
                        if (it.data.is_like == 1) {
                            // Analytics are sent only for a new like, not an unlike. The root
                            // review and reply rows pass different source labels.
                            AnalysysUtils.gameDetailsReviewslike(
                                requireContext(),
                                "游戏详情"
                            )
                        }
                        setLikeUi(this.like, it.data.is_like)
                    }
                } else {
                    //其他评论等点赞
                    val like = mListBean[it.data.clickPosition].like
                    mListBean[it.data.clickPosition].like =
                        if (it.data.is_like == 1) like + 1 else like - 1
                    mListBean[it.data.clickPosition].is_like = it.data.is_like
                    if (it.data.is_like == 1) {
                        AnalysysUtils.gameDetailsReviewslike(
                            requireContext(),
                            "消息中心"
                        )
                    }
                    reviewCommentAdapter?.notifyDataSetChanged()
                }
            }
        }

        //回复评论
        reviewCommentViewModel.nowReplyComment.observe(this) {
            // Only a 200 status sends the analytics event chosen by isListReply, posts
            // commentSuccess with the game id (empty when unknown) and reloads from page 1 so the
            // new reply shows. Any other result only closes the loading dialog.
            hideLoading()
            if (it?.status == 200) {
                if (isListReply) {
                    AnalysysUtils.gameDetailsReviewsReply(
                        requireContext(),
                        "游戏详情"
                    )
                } else {
                    AnalysysUtils.gameDetailsReviewsComment(
                        requireContext(),
                        "游戏详情"
                    )
                }
                CatoEventBusManager.commentSuccess(gameDetailData?.data?.id ?: "")
                refreshData()
            }
        }

    }

    /**
     * Uses the current page and order. It does nothing when paging has ended or there is no root
     * review.
     */
    private fun requestReplyList() {
        commentData?.let {
            if (more) {
                reviewCommentViewModel.getReplyCommentList(
                    it.comment_id,
                    page.toString(),
                    order.toString()
                )
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun refreshData() {
        // Resets paging and both lists, then requests page 1 directly, without the more check. The
        // page == 1 branch of the observer then decides between the list, the empty state and the
        // failed state.
        EmptyManager.loading(mBinding?.icLoading)
        page = 1
        more = true
        allListBean.clear()
        mListBean.clear()
        reviewCommentAdapter?.setNewData(mListBean)
        reviewCommentAdapter?.notifyDataSetChanged()
        commentData?.let {
            reviewCommentViewModel.getReplyCommentList(
                it.comment_id,
                page.toString(),
                order.toString()
            )
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun refreshComment() {
        mListBean.clear()
        mListBean.addAll(allListBean)
        removeBlackData()
        setTranslateData()
        reviewCommentAdapter?.notifyDataSetChanged()
    }

    /**
     * The input dialog is a child of this fragment. Its onReview sends the given id, either the
     * root review or a reply, with the typed text, and loading stays up until nowReplyComment
     * responds.
     */
    private fun showReviewDlg(tip: String, id: String) {
        val inputReviewDialog = ReviewInputDialog.newInstance()
        inputReviewDialog.setReviewInputData(tip, id, object : ReviewInputDialog.InputReviewListener {
            override fun onReview(id: String, content: String) {
                showLoading()
                reviewCommentViewModel.replyComment(id, content)
            }
        })

        inputReviewDialog.show(childFragmentManager, "ReviewInputDialog")
    }

    private fun hideLoading() {
        // Errors while dismissing the loading dialog are swallowed, so a late response cannot
        // crash the observer.
        try {
            loadingTipDialog?.apply {
                if (isShowing) {
                    dismiss()
                }
            }
        } catch (e: Exception) {
        }

    }

    /**
     * Implemented by the host. setLike receives the new is_like of the root review, report and
     * addBlack receive ids, and play has no arguments.
     */
    interface ReviewCommentListener {
        fun setLike(isLike: Int)
        fun report(reportId: String, userId: String)
        fun addBlack(blackId: String)
        fun play()
    }

    /**
     * Rebuilds the whole root-review text on every state change: the original or the translation,
     * then an optional link whose label is translateBtnName, then the error in red when error is
     * non-empty. Each tap on the link calls this method again with the next label.
     */
    private fun setContent(
        commentId: String,
        content: String,
        translateBtnName: String,
        error: String
    ) {
        mBinding?.header?.tvReviewContent?.apply {

            SpanUtils.with(this).apply {
                if (isShowTranslate) {
                    append(TimeTextUtils.textNoEmptyForceLTR(translateContent)).setFontSize(SizeUtils.sp2px(14f)).setForegroundColor(ContextCompat.getColor(requireContext(), R.color._7c7c7f))
                } else {
                    append(TimeTextUtils.textNoEmptyForceLTR(content)).setFontSize(SizeUtils.sp2px(14f)).setForegroundColor(ContextCompat.getColor(requireContext(), R.color._7c7c7f))
                }
                if (isShowTranslateBtn) {
                    append(" $translateBtnName").setClickSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            // Not showing a translation and none cached yet: the label changes to
                            // translating and a request goes out. On success the translation shows
                            // with the view-original label. On null data, an error status or a
                            // null result, the original shows with the translate label and the
                            // server message, or "error".
                            if (!isShowTranslate) {
                                if (translateContent.isEmpty()) {
                                    setContent(commentId, content, translating, "")
                                    TranslateManager.translateContent(commentId) {
                                        if (it != null && it.status == 200) {
                                            it.data?.let { data ->
                                                translateContent = data.gameContent
                                                isShowTranslate = true
                                                setContent(
                                                    commentId,
                                                    content,
                                                    lookContent,
                                                    ""
                                                )
                                            } ?: run {
                                                isShowTranslate = false
                                                setContent(
                                                    commentId,
                                                    content,
                                                    translateStr,
                                                    it.msg ?: "error"
                                                )
                                            }
                                        } else {
                                            isShowTranslate = false
                                            setContent(
                                                commentId,
                                                content,
                                                translateStr,
                                                it?.msg ?: "error"
                                            )
                                        }
                                    }
                                } else {
                                    // A translation is already held, so it is shown again without
                                    // another request.
                                    isShowTranslate = true
                                    setContent(commentId, content, lookContent, "")
                                }
                            } else {
                                // Showing the translation: a tap goes back to the original text
                                // with the translate label.
                                isShowTranslate = false
                                setContent(commentId, content, translateStr, "")
                            }
                        }

                        // Keeps the link purple with no underline and a transparent background.
                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.color = Color.parseColor("#835af7")//设置文字颜色
                            ds.isUnderlineText = false
                            ds.bgColor = ContextCompat.getColor(requireContext(), R.color.transparent)
                        }
                    }).setFontSize(SizeUtils.sp2px(14f)).setForegroundColor(ContextCompat.getColor(requireContext(), R.color._835af7))
                }
                if (error.length > 0) {
                    append(" $error").setFontSize(SizeUtils.sp2px(14f)).setForegroundColor(ContextCompat.getColor(requireContext(), R.color.c_ff1f23))
                }
            }.create()
        }
    }

    /**
     * Reused by the like and reply flows. Its own observer hides it.
     */
    fun showLoading() {
        loadingTipDialog.show()
    }

    //删除所有的拉黑的数据
    private fun removeBlackData() {
        // Combines the hide list of this session with the game's commentBlacklist. If
        // gameDetailData is null, nothing is removed at all, not even the session ids.
        val allBlackId = arrayListOf<String>().apply {
            addAll(nowBlackList!!)
        }
        gameDetailData?.let {
            allBlackId.addAll(it.data.commentBlacklist)
            // Goes from the end so that removing row i does not shift the rows not yet checked.
            // For example, with rows A, B, C and B hidden: C is kept at index 2, B is removed at
            // index 1, and A is kept.
            for (i in mListBean.size - 1 downTo 0) {
                for (blackId in allBlackId) {
                    if (blackId == mListBean[i].comment_id) {
                        mListBean.remove(mListBean[i])
                        break
                    }
                }
            }
        }
    }

    //增加拉黑刷新
    fun addBlackRefresh(blackId: String) {
        // Hiding the root review closes the dialog. Hiding a reply adds its id to the host's list
        // and rebuilds from allListBean, so the row is gone without reloading.
        if (commentData?.comment_id == blackId) {
            dismiss()
        } else {
            nowBlackList?.add(blackId)
            refreshComment()
        }
    }

    /**
     * Highlights the tab that matches order and greys the other two. Any other value changes
     * nothing.
     */
    private fun setOrder() {
        mBinding?.header?.apply {
            when (order) {
                1 -> {
                    tvReviewNewest.setBackgroundResource(R.drawable.custom_progress_bg)
                    tvReviewHottest.setBackgroundResource(R.color.transparent)
                    tvReviewPersonal.setBackgroundResource(R.color.transparent)
                    tvReviewNewest.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.white
                        )
                    )
                    tvReviewHottest.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color._7c7c7f
                        )
                    )
                    tvReviewPersonal.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color._7c7c7f
                        )
                    )
                }

                2 -> {
                    tvReviewNewest.setBackgroundResource(R.color.transparent)
                    tvReviewHottest.setBackgroundResource(R.drawable.custom_progress_bg)
                    tvReviewPersonal.setBackgroundResource(R.color.transparent)
                    tvReviewNewest.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color._7c7c7f
                        )
                    )
                    tvReviewHottest.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.white
                        )
                    )
                    tvReviewPersonal.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color._7c7c7f
                        )
                    )
                }

                3 -> {
                    tvReviewNewest.setBackgroundResource(R.color.transparent)
                    tvReviewHottest.setBackgroundResource(R.color.transparent)
                    tvReviewPersonal.setBackgroundResource(R.drawable.custom_progress_bg)
                    tvReviewNewest.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color._7c7c7f
                        )
                    )
                    tvReviewHottest.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color._7c7c7f
                        )
                    )
                    tvReviewPersonal.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.white
                        )
                    )
                }
            }
        }

    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setDragListener() {
        //设置拖动
        mBinding?.appbar?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            //验证是否是比顶部高，需要拖动
            if (verticalOffset >= 0) {
                // Coming back to the top with no drag in progress clears both baselines and puts
                // the content back at 0, so leftover offsets cannot cause a jump.
                if (!isTopDrag && !isCanDrag && !dragging) {
                    lastY = 0f
                    rvlastY = 0f
                    dragY = 0f
                    rvDragY = 0f
                    mBinding?.clReviewCommentContent?.translationY = 0f
                }
                isCanDrag = true
            } else {
                isCanDrag = false
                isContentDrag = false
            }
        })
        //拖动控制
        mBinding?.clGameDetail?.setOnTouchListener { _, ev ->
            try {
                // Touches on the content area go to dragTopWindow with isTop false. Its release
                // clears isContentDrag, not isTopDrag.
                if (isCanDrag && !isTopDrag) {
                    isContentDrag = true
                    dragTopWindow(ev, false)
                } else {
                    false
                }
            } catch (_: Exception) {
                false
            }
        }
        // List touches use dragWindow. It returns false on DOWN, so the RecyclerView still gets
        // the gesture and scrolls unless a downward drag takes over.
        mBinding?.rvReviewComment?.setOnTouchListener { _, ev ->
            try {
                if (isCanDrag && !isTopDrag) {
                    isContentDrag = true
                    dragWindow(ev, false)
                } else {
                    false
                }
            } catch (_: Exception) {
                false
            }
        }
        mBinding?.vGameDetailReviewTop?.setOnTouchListener { _, ev ->
            try {
                // The top strip always consumes its touches. While a content drag is active, they
                // are consumed but not acted on, so two sources never move the sheet together.
                if (!isContentDrag) {
                    isTopDrag = true
                    dragTopWindow(ev, true)
                } else {
                    true
                }
            } catch (_: Exception) {
                true
            }
        }

    }

    /**
     * Takes the gesture on DOWN by returning true, then moves the content by the total downward
     * distance. For example, DOWN at rawY 400 and MOVE to 430 gives distanceY 30, dragY 30 and
     * translationY 30. On a 2000px screen dragHeight is 1000, so release dismisses only past 1000.
     */
    private fun dragTopWindow(ev: MotionEvent, isTop: Boolean): Boolean {
        try {
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    lastY = ev.rawY
                    dragging = false
                    dragY = 0F
                    return true
                }
                //移动过程
                MotionEvent.ACTION_MOVE -> {
                    //如果相对移动量为负数，代表向上滑动，正数代表向下滑动
                    var distanceY = ev.rawY - lastY
                    // A baseline of 0 means no DOWN was recorded, for example right after a
                    // release reset. The first MOVE sets the baseline so that the sheet does not
                    // jump by the full rawY.
                    if (lastY == 0f) {
                        distanceY = 0f
                        lastY = ev.rawY
                        dragY = 0f
                    }
                    //实时记录滑动的距离，松开后判断是否超过拖动阈值，超过则关闭窗口，没有超过则拉回
                    dragY += distanceY
                    // Any nonzero movement starts the drag, even upward. The dragY >= 0 check
                    // below then cancels an upward one.
                    if (!dragging) {
                        if (abs(distanceY) > 0F) {
                            dragging = true
                        }
                    }
                    //只有在向下滑动，即 dragY >= 0 时才进行拖动
                    if (dragging && dragY >= 0F) {
                        mBinding?.clReviewCommentContent?.translationY = dragY
                        //记录本次移动的位移值
                        lastY = ev.rawY
                        return true
                    } else {
                        //重置滑动的实时距离
                        lastY = ev.rawY
                        // Moving above the starting point cancels the drag and snaps the content
                        // back to 0. Returning false leaves the touch unconsumed.
                        dragY = 0f
                        dragging = false
                        mBinding?.clReviewCommentContent?.translationY = 0f
                    }
                    return false
                }

                // The release clears the flag of whichever source started the drag. It then either
                // dismisses or springs the content back to 0 over 200 ms, and clears the baseline
                // for the next gesture.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    if (isTop) {
                        isTopDrag = false
                    } else {
                        isContentDrag = false
                    }
                    dragging = false
                    if (dragY > dragHeight) {
                        dismissAllowingStateLoss()
                    } else {
                        mBinding?.clReviewCommentContent?.animate()
                            ?.translationY(0f)
                            ?.setDuration(200)
                            ?.setInterpolator(AccelerateDecelerateInterpolator())
                            ?.start()
                    }
                    //重置开始拖动的位移值
                    lastY = 0f
                    dragY = 0f
                    return true
                }
            }
            return false
        } catch (e: Exception) {
            return false
        }
    }

    /**
     * Differs from dragTopWindow in three ways: DOWN is not consumed, a drag starts only once the
     * total movement is downward, and the release returns false so the RecyclerView also receives
     * UP or CANCEL. isTop is always false here, so release clears isContentDrag.
     */
    private fun dragWindow(ev: MotionEvent, isTop: Boolean): Boolean {
        try {
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    rvlastY = ev.rawY
                    dragging = false
                    rvDragY = 0F
                }
                //移动过程
                MotionEvent.ACTION_MOVE -> {
                    //如果相对移动量为负数，代表向上滑动，正数代表向下滑动
                    var distanceY = ev.rawY - rvlastY
                    // The same no-baseline guard as in dragTopWindow, needed here too because DOWN
                    // may reach the list before drag is allowed.
                    if (rvlastY == 0f) {
                        distanceY = 0f
                        rvlastY = ev.rawY
                        rvDragY = 0f
                    }
                    //实时记录滑动的距离，松开后判断是否超过拖动阈值，超过则关闭窗口，没有超过则拉回
                    rvDragY += distanceY
                    if (!dragging) {
                        if (abs(distanceY) > 0F) {
                            // An upward first movement leaves dragging false, so the RecyclerView
                            // keeps the gesture and scrolls.
                            if (rvDragY >= 0F) {
                                dragging = true
                            }
                        }
                    }
                    //只有在向下滑动，即 rvDragY >= 0 时才进行拖动
                    if (dragging && rvDragY >= 0F) {
                        mBinding?.clReviewCommentContent?.translationY = rvDragY
                        //记录本次移动的位移值
                        rvlastY = ev.rawY
                        return true
                    } else {
                        //重置滑动的实时距离
                        rvlastY = ev.rawY
                        rvDragY = 0f
                        dragging = false
                        mBinding?.clReviewCommentContent?.translationY = 0f
                    }
                    return false
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    if (isTop) {
                        isTopDrag = false
                    } else {
                        isContentDrag = false
                    }
                    dragging = false
                    //松开时判断拖动距离是否超过阈值
                    if (rvDragY > dragHeight) {
                        dismissAllowingStateLoss()
                    } else {
                        mBinding?.clReviewCommentContent?.animate()
                            ?.translationY(0f)
                            ?.setDuration(200)
                            ?.setInterpolator(AccelerateDecelerateInterpolator())
                            ?.start()
                    }
                    //重置开始拖动的位移值
                    rvlastY = 0f
                    rvDragY = 0f
                    return false
                }
            }
            return false
        } catch (e: Exception) {
            return false
        }
    }
}
