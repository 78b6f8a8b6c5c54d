/*
 * Shows one comment and its replies in a full-screen bottom sheet, with paged loading, three sort
 * orders, likes, replies, report and block menus, translation of the main comment, and
 * drag-down-to-close. initView wires the click listeners, registers the LiveData observers and
 * then requests page 1. Each reply-list response fills the header through setData and adds its
 * items to allListBean. refreshComment then copies them into the displayed mListBean, drops
 * blocked ids, reapplies cached translation state and notifies the adapter. The page, more and
 * order fields decide every list request, and the drag fields are shared by the three touch
 * handlers and the app bar listener.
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
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.quasaro.cato.bean.TranslateCacheDataBean
import com.quasaro.cato.bean.TranslateShowCacheDataBean
import com.quasaro.cato.dialog.report.GameReviewReportDialog
import com.quasaro.cato.dialog.reviewcomment.adapter.ReviewCommentAdapter
import com.quasaro.cato.language.LanguageDateUtil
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
import com.quasaro.cloudgame.bean.ReplyCommentListRep
import com.quasaro.cloudgame.databinding.GameReviewCommentDialogBinding
import com.quasaro.cloudgame.utils.CommonHelper
import com.quasaro.mylibrary.utils.entension.setOnDebouncedClickListener
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog

import imageloader.ImageLoader

import kotlin.math.absoluteValue

/**
 * Callers create it with newInstance, set the comment id with setReviewCommentMsgData and
 * optionally setCloseBlock, and then show it. commentId must be set before the view is created,
 * because initView sends the first request.
 */
class ReviewCommentMsgDialog : CommentDialogFragment() {
    /**
     * Runs after every dismissal, whether from a back tap, an outside touch or a drag past
     * dragHeight.
     */
    private var closeBlock: (() -> Unit)? = null
    /**
     * Id of the main comment. It is the key for list requests, the target of header likes (sent
     * with position -1) and the target of replies made from the bottom bar.
     */
    var commentId = ""
    /**
     * One-based number of the next page to request. It grows only when a response carries a full
     * page of 10, and refreshData resets it to 1.
     */
    private var page = 1
    /**
     * Gate for getCommentData. While it is false, load-more requests are skipped; refreshData sets
     * it true again.
     */
    private var more = true

    //全部list
    private var allListBean = arrayListOf<ReplyCommentListRep.DataBean.ListBean>()

    //展示list
    var mListBean = arrayListOf<ReplyCommentListRep.DataBean.ListBean>()

    //    1：最新 2：最热 3：我的
    private var order = 1

    /**
     * Last successful reply-list response. The like observer reads the header's like count from
     * it, and removeBlackData reads the blacklist from it. It stays null until the first
     * successful response.
     */
    var replyCommentListRep: ReplyCommentListRep? = null

    /**
     * Chooses the analytics event when a reply succeeds: true for a reply to a list item, false
     * for a comment on the main comment.
     */
    private var isListReply = false

    /**
     * Raw Y of the previous event in a header or body drag. The value 0f means no gesture is in
     * progress, so the next MOVE sets a new baseline.
     */
    private var lastY = 0f
    /**
     * Same as lastY, but used by dragWindow for drags that start on the reply list.
     */
    private var rvlastY = 0f
    /**
     * Downward distance the content has moved during the current dragTopWindow gesture. It is also
     * the translationY applied to clReviewCommentContent.
     */
    private var dragY = 0f
    /**
     * Counterpart of dragY for list drags, compared against dragHeight on release.
     */
    private var rvDragY = 0f
    /**
     * Shared by both drag handlers. It becomes true on the first nonzero movement and is cleared
     * on release or when the drag goes above its start point.
     */
    private var dragging = false
    /**
     * True while the top strip owns the gesture. The body and list handlers then ignore touches
     * until the UP or CANCEL event clears it.
     */
    private var isTopDrag: Boolean = false
    /**
     * Set on every touch the body or list handles. While true, the top strip consumes touches
     * without moving the sheet. It is cleared on release or when the app bar collapses.
     */
    private var isContentDrag: Boolean = false

    /**
     * Holds the most recent report dialog made by reCommentReport.
     */
    private var gameReviewReportDialog: GameReviewReportDialog? = null

    /**
     * Built on first use and bound to mListBean, a list this class only changes in place. Its
     * three callbacks store a fetched translation, store a row's shown or hidden translation
     * state, and open the reply input for the row at the given index.
     */
    private val reviewCommentAdapter by lazy {
        ReviewCommentAdapter(mListBean, {
            //添加翻译缓存
            addTranslateCache(it)
        }, {
            //更新翻译状态
            updateTranslateShow(it)
        }, {
            // The reply callback needs a logged-in user. The reply template's "%s" is replaced
            // with the row's nickname, and the row's comment_id is the reply target.
            if (CatoLoginManager.isLogin(requireActivity(), "消息中心")) {
                isListReply = true

                showReviewDlg(
                    reply.replace(
                        "%s",
                        mListBean[it].nickname
                    ), mListBean[it].comment_id
                )
            }
        })
    }

    /**
     * Translations fetched for list rows, at most one per commentId because addTranslateCache
     * skips ids already present. setTranslateData copies them back onto rows after each rebuild.
     */
    private val translateCacheDataList by lazy { ArrayList<TranslateCacheDataBean>() }
    /**
     * Whether each list row shows its translation, one entry per commentId, updated in place by
     * updateTranslateShow.
     */
    private val translateShowCacheDataList by lazy { ArrayList<TranslateShowCacheDataBean>() }

    //翻译相关
    private var isShowTranslate = false
    /**
     * Translation of the main comment. While it is empty, clicking the translate link fetches it;
     * once it is filled, clicks only switch between original and translation.
     */
    private var translateContent = ""
    private var contentLanguage = ""
    /**
     * Once set true by the language check in setData, it stays true for the life of the dialog.
     */
    private var isShowTranslateBtn = false//是否显示翻译按钮

    companion object {
        /**
         * Returns a fresh dialog with no comment id. setReviewCommentMsgData must be called before
         * showing it.
         */
        fun newInstance(): ReviewCommentMsgDialog {
            return ReviewCommentMsgDialog()
        }
    }

    /**
     * Only stores the id. The request is sent later from initView, so calling this after the view
     * exists does not reload.
     */
    fun setReviewCommentMsgData(commentId: String) {
        this.commentId = commentId
    }

    /**
     * Replaces any earlier block. Passing null, the default, disables the dismiss callback.
     */
    fun setCloseBlock(block: (() -> Unit)? = null) {
        closeBlock = block
    }

    /**
     * Constructed directly on first access. Its LiveData streams are observed in
     * initLiveDataObserve with this fragment as the lifecycle owner.
     */
    private val reviewCommentViewModel: ReviewCommentViewModel by lazy {
        ReviewCommentViewModel()
    }

    /**
     * Built once on first use. showLoading opens it before like, reply and block requests, and the
     * matching observers close it through hideLoading.
     */
    private val loadingTipDialog: QMUITipDialog by lazy {
        QMUITipDialog.Builder(requireContext())
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("Loading...")
            .create(false)
    }

    /**
     * Non-null from onCreateView until onDestroy. Every view access uses ?., so callbacks that
     * arrive after onDestroy leave the views alone.
     */
    private var binding: GameReviewCommentDialogBinding? = null

    /**
     * Keeps the blocked id between the blacklistAdd request and the nowBlackAdd observer, which
     * adds it to the local blacklist.
     */
    private var addBlackId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.TranslucentBottomSheetDialogTheme)
    }

    /**
     * Releasing a drag longer than this closes the sheet. The value is half of ScreenUtils.getAppScreenHeight(), read once
     * on first use.
     */
    private val dragHeight by lazy { ScreenUtils.getAppScreenHeight() / 2 }

    //是否可以下拉
    private var isCanDrag = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = GameReviewCommentDialogBinding.inflate(inflater)
        return binding?.root
    }

    /**
     * Drops the binding so the views are not kept after the fragment is destroyed.
     */
    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }

    /**
     * super.onDismiss runs first, then the caller's close block.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        closeBlock?.invoke()
    }

    /**
     * The window only exists once the dialog is created, so its layout is set here. A full-screen,
     * bottom-aligned window with a transparent background lets the content's translationY uncover
     * what is behind it during a drag.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            attributes?.apply {
                height = ViewGroup.LayoutParams.MATCH_PARENT
                width = ViewGroup.LayoutParams.MATCH_PARENT
                gravity = Gravity.BOTTOM
                // Assigning the edited params back to attributes makes the window apply them.
                attributes = (this)
            }
            setBackgroundDrawable(ColorDrawable(0))
            setWindowAnimations(R.style.BottomSelectSheet_Anim)
        }
        // A touch outside the content or the back key dismisses the sheet, which also triggers
        // closeBlock.
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.setCancelable(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setSystemBarsHeight comes from CommentDialogFragment. Any exception from it is ignored
        // so initView still runs.
        try {
            setSystemBarsHeight(view)
        } catch (_: Exception) {
        }
        initView()
    }

    /**
     * The order matters. setLanguageData fills the texts that later click handlers use, the
     * adapter is attached before the observers can fill it, and the observers are registered
     * before the first request is sent.
     */
    private fun initView() {
        // A tap on the empty area of the sheet closes it, like the back arrow.
        binding?.vGameDetailReviewEmpty?.setOnDebouncedClickListener {
            dismissAllowingStateLoss()
        }

        binding?.header?.ivReviewBack?.setOnDebouncedClickListener {
            dismissAllowingStateLoss()
        }

        // Each sort tab sets order, restyles the tabs and reloads from page 1. Order 3 requires a
        // logged-in user.
        binding?.header?.tvReviewNewest?.setOnDebouncedClickListener {
            order = 1
            setOrder()
            refreshData()
        }

        binding?.header?.tvReviewHottest?.setOnDebouncedClickListener {
            order = 2
            setOrder()
            refreshData()
        }

        binding?.header?.tvReviewPersonal?.setOnDebouncedClickListener {
            if (CatoLoginManager.isLogin(requireActivity(), "消息中心")) {
                order = 3
                setOrder()
                refreshData()
            }
        }

        // The retry action of the loading and error view reloads from page 1.
        EmptyManager.setLoadReload(
            binding?.icLoading,
            object : EmptyManager.EmptyManagerListener {
                override fun refresh() {
                    refreshData()
                }
            })

        EmptyManager.setBg(binding?.icLoading, R.color._252428)

        EmptyManager.setBg(binding?.icLoadingAll, R.color._252428)

        // Position -1 tells the nowGiveLikeRep observer that the main comment, not a list row, was
        // liked.
        binding?.header?.ivReviewLike?.setOnDebouncedClickListener {
            if (CatoLoginManager.isLogin(requireActivity(), "消息中心")) {
                showLoading()
                //主评论
                reviewCommentViewModel.likeComment(commentId, -1)
            }
        }

        binding?.header?.tvReviewPlay?.isGone = true

        // Opens the popup menu for the main comment, anchored to the more button. The listener
        // receives this dialog so menu choices can call back into it.
        binding?.header?.tvReviewMore?.setOnDebouncedClickListener {

            if (CatoLoginManager.isLogin(requireActivity(), "消息中心")) {
                ReviewPopups(
                    requireContext(), ReviewCommentMsgDialogViewPopupsListener(this@ReviewCommentMsgDialog)
                ).show(binding?.header?.tvReviewMore!!)
            }
        }
        setLanguageData()

        // The bottom bar comments on the main comment itself. The input hint is the localized
        // add-comment text and the target is commentId.
        binding?.vBottom?.setOnDebouncedClickListener {
            if (CatoLoginManager.isLogin(requireActivity(), "消息中心")) {
                isListReply = false
                showReviewDlg(addcomment, commentId)
            }
        }

        initAdapter()

        // Shows the current user's avatar next to the bottom input when user data is available.
        val userData = CommonHelper.getUserData()
        userData?.let {
            ImageLoader.load(binding?.rivMyImg, it.avatar)
        }

        setDragListener()

        initLiveDataObserve()

        initRequestData()
    }

    /**
     * Moves the sheet with the finger for touches on the top strip or the body. DOWN returns true
     * so later events of the gesture arrive here. Each MOVE adds the raw Y change to dragY, and
     * while dragY is at least 0 the content follows it. Example: DOWN at 500, MOVE to 520 gives dy
     * 20 and translation 20; MOVE to 510 gives 10; MOVE to 490 makes dragY -10, which resets it to
     * 0, puts the sheet back and returns false. isTop says which ownership flag to clear on
     * release.
     */
    private fun dragTopWindow(ev: MotionEvent, isTop: Boolean): Boolean {
        try {
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    lastY = ev.rawY
                    dragging = false
                    dragY = 0f
                    return true
                }

                MotionEvent.ACTION_MOVE -> {
                    // A MOVE without a recorded DOWN, for example after the app bar listener reset
                    // lastY, becomes the baseline with a change of 0.
                    if (lastY == 0f) {
                        lastY = ev.rawY
                        dragY = 0f
                    }
                    val dy = ev.rawY - lastY
                    dragY += dy
                    // 如果是第一次开始拖动
                    if (!dragging && dy.absoluteValue > 0f) {
                        dragging = true
                    }
                    // 如果是拖动状态
                    if (dragging && dragY >= 0) {
                        // 实现视图跟随手指的移动
                        binding?.clReviewCommentContent?.translationY = dragY
                        lastY = ev.rawY
                        return true
                    } else {
                        lastY = ev.rawY
                        dragY = 0f
                        dragging = false
                        binding?.clReviewCommentContent?.translationY = dragY
                        return false
                    }
                }

                // On release with a screen height of 2000, dragHeight is 1000. A drag of 1200
                // dismisses the sheet, while 800 animates it back to 0 over 200 ms.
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
                        binding?.clReviewCommentContent?.apply {
                            animate()
                                .translationY(0f)
                                .setDuration(200)
                                .setInterpolator(AccelerateDecelerateInterpolator())
                                .start()
                        }
                    }
                    // Resetting lastY to 0f marks the gesture as finished, which the next MOVE
                    // checks.
                    lastY = 0f
                    dragY = 0f
                    return true
                }
            }
        } catch (e: Exception) {
            return false
        }
        return false
    }

    /**
     * Same drag logic as dragTopWindow for the reply list, with its own rvlastY and rvDragY. DOWN
     * and release return false so the RecyclerView still receives them for scrolling and item
     * clicks. A MOVE returns true only while the sheet is being dragged, which keeps the list from
     * scrolling at the same time.
     */
    private fun dragWindow(ev: MotionEvent, isTop: Boolean): Boolean {
        try {
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    rvlastY = ev.rawY
                    dragging = false
                    rvDragY = 0f
                    return false
                }

                MotionEvent.ACTION_MOVE -> {
                    if (rvlastY == 0f) {
                        rvlastY = ev.rawY
                        rvDragY = 0f
                    }
                    val dy = ev.rawY - rvlastY
                    rvDragY += dy
                    // 如果是第一次开始拖动
                    if (!dragging && dy.absoluteValue > 0f && rvDragY >= 0) {
                        dragging = true
                    }
                    // 如果是拖动状态
                    if (dragging && rvDragY >= 0) {
                        // 实现视图跟随手指的移动

                        binding?.clReviewCommentContent?.translationY = rvDragY
                        rvlastY = ev.rawY
                        return true
                    } else {
                        rvlastY = ev.rawY
                        rvDragY = 0f
                        dragging = false
                        binding?.clReviewCommentContent?.translationY = rvDragY
                        return false
                    }
                }

                // Returning false lets the RecyclerView finish its own handling of the release,
                // such as a click or a fling.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    if (isTop) {
                        isTopDrag = false
                    } else {
                        isContentDrag = false
                    }
                    dragging = false
                    if (rvDragY > dragHeight) {
                        dismissAllowingStateLoss()
                    } else {
                        binding?.clReviewCommentContent?.apply {
                            animate()
                                .translationY(0f)
                                .setDuration(200)
                                .setInterpolator(AccelerateDecelerateInterpolator())
                                .start()
                        }
                    }
                    rvlastY = 0f
                    rvDragY = 0f
                    return false
                }
            }
        } catch (_: Exception) {
        }
        return false
    }

    /**
     * Sets up the rules for who may drag. Body and list drags need the app bar fully expanded and
     * no drag on the top strip. The top strip drags unless the body or list owns the gesture.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setDragListener() {
        // An offset of 0 means the app bar is fully expanded, and negative values mean it is
        // scrolled up. When it comes back to 0 after being scrolled and no drag is running, all
        // drag state and the translation are reset so a stale offset does not remain.
        binding?.appbar?.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (verticalOffset >= 0) {
                if (!isTopDrag && !isCanDrag && !dragging) {
                    lastY = 0f
                    rvlastY = 0f
                    dragY = 0f
                    rvDragY = 0f
                    binding?.clReviewCommentContent?.translationY = 0f
                }
                isCanDrag = true
            } else {
                isCanDrag = false
                isContentDrag = false
            }
        }

        // Body touches take ownership and reuse dragTopWindow. isTop is false, so release clears
        // isContentDrag.
        binding?.clGameDetail?.setOnTouchListener { view, event ->
            try {
                if (isCanDrag && !isTopDrag) {
                    isContentDrag = true
                    dragTopWindow(event, false)
                } else {
                    false
                }
            } catch (_: Exception) {
                false
            }
        }

        // List touches go through dragWindow so normal scrolling keeps working until the user
        // pulls down.
        binding?.rvReviewComment?.setOnTouchListener { view, event ->
            try {
                if (isCanDrag && !isTopDrag) {
                    isContentDrag = true
                    dragWindow(event, false)
                } else {
                    false
                }
            } catch (_: Exception) {
                false
            }
        }

        // While the body or list owns the gesture, top-strip touches are consumed without moving
        // the sheet.
        binding?.vGameDetailReviewTop?.setOnTouchListener { view, event ->
            try {
                if (!isContentDrag) {
                    isTopDrag = true
                    dragTopWindow(event, true)
                } else {
                    return@setOnTouchListener true
                }
            } catch (_: Exception) {
                return@setOnTouchListener true
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    private fun initLiveDataObserve() {
        // page still holds the number just requested, because it grows only inside this observer.
        // A value of 1 therefore means a fresh load, and both lists are cleared before the new
        // items are added.
        reviewCommentViewModel.nowReplyCommentListRep.observe(this@ReviewCommentMsgDialog) {
            if (page == 1) {
                allListBean.clear()
                mListBean.clear()
                reviewCommentAdapter.setNewData(mListBean)
            }
            // On success, more stays false unless a full page of 10 arrived. Example: 25 replies load as 10
            // (page becomes 2), then 10 (page becomes 3), then 5, and loadMoreEnd stops paging.
            // Exactly 20 replies need a third, empty request before paging ends.
            more = false
            if (it != null && it.status == 200) {
                setData(it)
                EmptyManager.loadComplete(binding?.icLoadingAll)
                EmptyManager.loadComplete(binding?.icLoading)
                // The header is refreshed from every successful response, not only page 1, through
                // setData.
                if (it.data.list != null) {
                    if (it.data.list.size >= 10) {
                        page += 1
                        more = true
                        reviewCommentAdapter.loadMoreComplete()
                    }

                    // allListBean keeps every loaded row unfiltered. refreshComment derives the
                    // displayed list from it, so blocking or retranslating never needs a new
                    // request.
                    allListBean.addAll(it.data.list)
                    refreshComment()
                }

                if (!more) {
                    reviewCommentAdapter.loadMoreEnd()
                }

                // page is still 1 only when the first response had fewer than 10 items. Combined
                // with an empty allListBean, this means there are no replies, and the empty view
                // is shown.
                if (page == 1 && allListBean.size == 0) {
                    EmptyManager.loadEmpty(
                        binding?.icLoading,
                        noComments,
                        R.mipmap.icon_no_comments,
                        SizeUtils.dp2px(150f),
                        SizeUtils.dp2px(137f)
                    )
                }
            } else {
                // Only a failed first page replaces the view with the error state. For later pages
                // the adapter shows a failed load-more, and more is set true so the next load-more
                // retries the same page.
                if (page == 1) {
                    EmptyManager.loadFailed(binding?.icLoading)
                }

                more = true
                reviewCommentAdapter.loadMoreFail()
            }
        }

        // The like result is applied locally with no reload. Example: the main comment has 7
        // likes; is_like 1 sets it to 8 and logs the like event, and is_like 0 sets it to 6. A
        // clickPosition other than -1 is the index in mListBean captured when the like was tapped.
        reviewCommentViewModel.nowGiveLikeRep.observe(this@ReviewCommentMsgDialog) {
            hideLoading()
            if (it.data != null) {
                if (it.data?.clickPosition == -1) {
                    var likeNum = replyCommentListRep?.data?.detail?.like
                    likeNum = if (it.data?.is_like == 1) {
                        (likeNum!! + 1).also {
                            AnalysysUtils.gameDetailsReviewslike(requireContext(), "消息中心")
                        }
                    } else {
                        likeNum!! - 1
                    }
                    replyCommentListRep?.data?.detail?.like = likeNum
                    replyCommentListRep?.data?.detail?.is_like = it.data!!.is_like!!
                    setLikeUi(likeNum, it.data?.is_like!!)
                } else {
                    var likeNum = mListBean[it.data?.clickPosition!!].like

                    likeNum = if (it.data?.is_like == 1) {
                        AnalysysUtils.gameDetailsReviewslike(requireContext(), "消息中心")
                        likeNum + 1
                    } else {
                        likeNum - 1
                    }
                    mListBean[it.data?.clickPosition!!].is_like = it.data!!.is_like!!
                    mListBean[it.data?.clickPosition!!].like = likeNum
                    reviewCommentAdapter.notifyDataSetChanged()
                }
            }
        }

        // A successful reply logs the event chosen by isListReply, then reloads from page 1 so the
        // new reply appears.
        reviewCommentViewModel.nowReplyComment.observe(this@ReviewCommentMsgDialog) {
            hideLoading()
            if (it != null && it.status == 200) {
                if (isListReply) {
                    AnalysysUtils.gameDetailsReviewsReply(requireContext(), "消息中心")
                } else {
                    AnalysysUtils.gameDetailsReviewsComment(requireContext(), "消息中心")
                }

                refreshData()
            }
        }

        // A successful block adds the id to the header's blacklist held in replyCommentListRep.
        // refreshComment then hides the matching rows without a new request.
        reviewCommentViewModel.nowBlackAdd.observe(this@ReviewCommentMsgDialog) {
            hideLoading()
            if (it != null && it.status == 200) {
                replyCommentListRep?.data?.detail?.commentBlacklist?.add(addBlackId)
                refreshComment()
            }
        }
    }

    /**
     * Row clicks, like buttons and more buttons all need a logged-in user and act on the row's
     * index in mListBean.
     */
    private fun initAdapter() {
        binding?.rvReviewComment?.layoutManager = LinearLayoutManager(requireContext())
        binding?.rvReviewComment?.adapter = reviewCommentAdapter

        // Tapping a row opens the input to reply to that reply, as the adapter's own reply
        // callback does.
        reviewCommentAdapter.setOnItemClickListener { adapter, view, position ->
            if (CatoLoginManager.isLogin(requireActivity(), "消息中心")) {
                isListReply = true
                showReviewDlg(
                    reply.replace(
                        "%s",
                        mListBean[position].nickname
                    ), mListBean[position].comment_id
                )
            }
        }

        // The like request carries the row position, and the like observer uses it to update that
        // row's count and icon.
        reviewCommentAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view?.id) {
                R.id.iv_review_item_like -> {
                    if (CatoLoginManager.isLogin(requireActivity(), "消息中心")) {
                        showLoading()
                        reviewCommentViewModel.likeComment(
                            mListBean[position].comment_id,
                            position
                        )
                    }
                }

                // The popup menu for a row gets the position, so its choices can act on that row.
                R.id.iv_more -> {
                    if (CatoLoginManager.isLogin(requireActivity(), "消息中心")) {
                        val reviewPopups =
                            ReviewPopups(
                                requireContext(),
                                ReviewCommentMsgDialogAdapterPopupsListener(this@ReviewCommentMsgDialog, position)
                            )
                        reviewPopups.show(view)
                    }
                }
            }
        }

        //加载更多
        reviewCommentAdapter.setLoadMoreView(CommentLoadMoreView())
        // getCommentData does nothing once more is false, so scrolling to the end after the last
        // page sends no request.
        reviewCommentAdapter.setOnLoadMoreListener({
            getCommentData()
        }, binding?.rvReviewComment)
    }

    /**
     * Rebuilds the main comment's text from scratch on every change. It shows the translation or
     * the original, then an optional purple link labelled btnName, then an optional red error.
     * Clicking the link when nothing is cached shows the "translating" label and requests the
     * translation. On success the translation shows with the view-original label; on failure the
     * original shows with the translate label and the error. Once a translation is cached, clicks
     * only switch between the two views.
     */
    private fun setContent(
        contentCommentId: String,
        gameContent: String,
        btnName: String,
        error: String
    ) {
        val spanUtils = SpanUtils.with(binding?.header?.tvReviewContent)

        if (isShowTranslate) {
            spanUtils.append(TimeTextUtils.textNoEmptyForceLTR(translateContent))
                .setFontSize(SizeUtils.sp2px(14f))
                .setForegroundColor(ContextCompat.getColor(requireContext(), R.color._7c7c7f))
        } else {
            spanUtils.append(TimeTextUtils.textNoEmptyForceLTR(gameContent))
                .setFontSize(SizeUtils.sp2px(14f))
                .setForegroundColor(ContextCompat.getColor(requireContext(), R.color._7c7c7f))
        }

        if (isShowTranslateBtn) {
            val clickableSpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // The request runs only when the original is showing and no translation is
                    // cached. Otherwise the cached text is reused.
                    if (!isShowTranslate && translateContent.isEmpty()) {
                        setContent(contentCommentId, gameContent, translating, "")
                        TranslateManager.translateContent(contentCommentId) {
                            if (it != null && it.status == 200 && it?.data != null) {
                                it?.data?.apply {
                                    translateContent = this.gameContent
                                    isShowTranslate = true
                                    setContent(contentCommentId, gameContent, lookContent, "")
                                }
                            } else {
                                isShowTranslate = false
                                setContent(
                                    contentCommentId,
                                    gameContent,
                                    translateStr,
                                    if (it == null) "error" else it?.msg ?: "error"
                                )
                            }
                        }
                    } else {
                        isShowTranslate = !isShowTranslate
                        setContent(
                            contentCommentId,
                            gameContent,
                            if (isShowTranslate) lookContent else translateStr,
                            ""
                        )
                    }
                }

                // Draws the link in purple without the default underline or a background color.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = Color.parseColor("#835af7")
                    ds.isUnderlineText = false
                    ds.bgColor = ContextCompat.getColor(requireContext(), R.color.transparent)
                }
            }
            spanUtils.append(" $btnName")
                .setClickSpan(clickableSpan)
                .setFontSize(SizeUtils.sp2px(14f))
                .setForegroundColor(ContextCompat.getColor(requireContext(), R.color._835af7))
        }

        if (error.isNotEmpty()) {
            spanUtils.append(" $error")
                .setFontSize(SizeUtils.sp2px(14f))
                .setForegroundColor(ContextCompat.getColor(requireContext(), R.color.c_ff1f23))
        }
        // create() puts the built text on tvReviewContent, the TextView given to SpanUtils.with.
        spanUtils.create()
    }

    /**
     * The first load goes through the same more gate as load-more, and more starts true.
     */
    private fun initRequestData() {
        getCommentData()
    }

    /**
     * page and order are sent as strings. order is 1 for newest, 2 for hottest and 3 for the
     * user's own.
     */
    private fun getCommentData() {
        if (more) {
            reviewCommentViewModel.getReplyCommentList(
                commentId, page.toString(), order.toString()
            )
        }
    }

    /**
     * Resets paging and clears both lists before sending the request. The request bypasses the
     * more gate, so a reload works even after the last page.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun refreshData() {
        EmptyManager.loading(binding?.icLoading)
        page = 1
        more = true
        allListBean.clear()
        mListBean.clear()

        reviewCommentAdapter.setNewData(mListBean)
        reviewCommentAdapter.notifyDataSetChanged()
        reviewCommentViewModel.getReplyCommentList(
            commentId, page.toString(), order.toString()
        )
    }

    /**
     * Maps each cache by commentId and copies the cached translation text and shown flag onto the
     * matching rows. This keeps row translations after mListBean is rebuilt from the untranslated
     * allListBean.
     */
    private fun setTranslateData() {
        val translateCacheDataListFilter = translateCacheDataList.associateBy { it.commentId }
        val translateShowCacheDataListFilter =
            translateShowCacheDataList.associateBy { it.commentId }

        mListBean.forEach { bean ->
            translateCacheDataListFilter[bean.comment_id]?.let { cacheData ->
                bean.translatecontent = cacheData.gameContent
            }
            translateShowCacheDataListFilter[bean.comment_id]?.let { showCacheData ->
                bean.showTranslate = showCacheData.isShowTranslate
            }
        }
    }

    /**
     * Steps in order: copy all loaded rows, remove blocked ones, apply cached translation state,
     * then redraw. Skipping the copy would leave rows removed by an earlier block hidden for good.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun refreshComment() {
        mListBean.clear()
        mListBean.addAll(allListBean)

        //移除已屏蔽的评论
        removeBlackData()

        setTranslateData()

        reviewCommentAdapter.notifyDataSetChanged()
    }

    /**
     * Fills the header from the response's detail. Plain content text is set first, and setContent
     * replaces it once the language check or the symbols-only shortcut runs.
     */
    private fun setData(it: ReplyCommentListRep) {
        ImageLoader.load(
            binding?.header?.rivReviewImg,
            it.data.detail.headimg
        )

        binding?.header?.tvReviewName?.text = it.data.detail.nickname

        binding?.header?.tvReviewContent?.text = it.data.detail.game_content

        binding?.header?.tvReviewTime?.text = LanguageDateUtil.UTCTimeToLanguage(
            it.data.detail.created_at, "yyyy-MM-dd"
        )

        setLikeUi(it.data.detail.like, it.data.detail.is_like)

        ImageLoader.load(
            binding?.header?.rivReviewGameImg,
            it.data.detail.game_icon
        )

        binding?.header?.let { header ->
            if (it.data.detail.isLocalServer == 1) {
                TimeTextUtils.setLocalIconService(
                    requireContext(),
                    header.ivReviewGameNameLocal,
                    header.tvReviewGameName,
                    it.data.detail.game_name,
                    "#ffffff",
                    SizeUtils.dp2px(14f)
                )
            } else {
                header.tvReviewGameName.text = it.data.detail.game_name
            }
        }

        // Stored before the observer calls refreshComment, so this response's blacklist already
        // applies to its rows.
        this.replyCommentListRep = it

        val userData = CommonHelper.getUserData()
        // The "me" tag appears only when the viewer wrote the main comment, and nothing here hides
        // it again.
        if (userData != null && userData.userId == it.data.detail.user_id) {
            binding?.header?.tvMe?.isVisible = true
        }

        // Content made only of digits, emojis and symbols skips language detection. setContent
        // then adds the link only if an earlier response already set isShowTranslateBtn.
        if (TranslateManager.isOnlyDigitsEmojisAndSymbols(it.data.detail.game_content)) {
            setContent(it.data.detail.comment_id, it.data.detail.game_content, translateStr, "")
        } else {
            TranslateManager.identifyCommentLanguage(
                requireContext(),
                it.data.detail.game_content
            ) { isTranslate, identifyCommentLanguage ->
                contentLanguage = identifyCommentLanguage
                // The translate link appears when identifyCommentLanguage reports isTranslate as
                // false, and comes back with its current label once a translation has been loaded.
                if (!isTranslate || translateContent.isNotEmpty()) {
                    isShowTranslateBtn = true
                    setContent(
                        it.data.detail.comment_id,
                        it.data.detail.game_content,
                        if (isShowTranslate) lookContent else translateStr,
                        ""
                    )
                }
            }
        }
    }

    /**
     * The count is formatted by CommonHelper.setLikeNumStr. An isLike of 1 shows the liked icon,
     * and any other value shows the unliked one.
     */
    private fun setLikeUi(likeNum: Int, isLike: Int) {
        binding?.header?.tvReviewLike?.text = CommonHelper.setLikeNumStr(likeNum)

        if (isLike == 1) {
            binding?.header?.ivReviewLike?.setBackgroundResource(R.mipmap.icon_review_liked)
        } else {
            binding?.header?.ivReviewLike?.setBackgroundResource(R.mipmap.icon_review_like)
        }
    }

    /**
     * Walks mListBean from the end so removals do not shift rows not yet checked. Example: rows
     * [a, b, c] with b blocked; i=2 keeps c, i=1 removes b, i=0 keeps a. Nothing is removed while
     * replyCommentListRep is null.
     */
    private fun removeBlackData() {
        val blackList = arrayListOf<String>()
        replyCommentListRep?.let {
            blackList.addAll(it.data.detail.commentBlacklist)
            for (i in mListBean.size - 1 downTo 0) {
                for (commentId in blackList) {
                    if (commentId == mListBean[i].comment_id) {
                        mListBean.remove(mListBean[i])
                        break
                    }
                }
            }
        }
    }

    ///更新排序样式---------------------------------------------------------------------------------
    private fun setOrder() {
        // The selected tab gets the highlight background and white text, and the other two get a
        // transparent background and grey text. Values outside 1 to 3 leave the styles unchanged.
        when (order) {
            1 -> {
                binding?.header?.tvReviewNewest?.setBackgroundResource(R.drawable.custom_progress_bg)
                binding?.header?.tvReviewHottest?.setBackgroundResource(R.color.transparent)
                binding?.header?.tvReviewPersonal?.setBackgroundResource(R.color.transparent)
                binding?.header?.tvReviewNewest?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.white
                    )
                )
                binding?.header?.tvReviewHottest?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), R.color._7c7c7f
                    )
                )
                binding?.header?.tvReviewPersonal?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), R.color._7c7c7f
                    )
                )
            }

            2 -> {
                binding?.header?.tvReviewNewest?.setBackgroundResource(R.color.transparent)
                binding?.header?.tvReviewHottest?.setBackgroundResource(R.drawable.custom_progress_bg)
                binding?.header?.tvReviewPersonal?.setBackgroundResource(R.color.transparent)
                binding?.header?.tvReviewNewest?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), R.color._7c7c7f
                    )
                )
                binding?.header?.tvReviewHottest?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.white
                    )
                )
                binding?.header?.tvReviewPersonal?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), R.color._7c7c7f
                    )
                )
            }

            3 -> {
                binding?.header?.tvReviewNewest?.setBackgroundResource(R.color.transparent)
                binding?.header?.tvReviewHottest?.setBackgroundResource(R.color.transparent)
                binding?.header?.tvReviewPersonal?.setBackgroundResource(R.drawable.custom_progress_bg)
                binding?.header?.tvReviewNewest?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), R.color._7c7c7f
                    )
                )
                binding?.header?.tvReviewHottest?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), R.color._7c7c7f
                    )
                )
                binding?.header?.tvReviewPersonal?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.white
                    )
                )
            }
        }
    }

    ///评论回复---------------------------------------------------------------------------------
    private fun showReviewDlg(tip: String, id: String) {
        // tip is the hint shown in the input, and id is the comment being answered: commentId for
        // the main comment or a row's comment_id. On submit, loading is shown and the result
        // arrives in the nowReplyComment observer.
        val inputDialogFragment: ReviewInputDialog = ReviewInputDialog.newInstance()
        inputDialogFragment.setReviewInputData(tip, id, object : ReviewInputDialog.InputReviewListener {
            override fun onReview(id: String, content: String) {
                showLoading()
                reviewCommentViewModel.replyComment(id, content)
            }
        })
        inputDialogFragment.show(childFragmentManager, "ReviewInputDialog")
    }

    /**
     * Builds a new GameReviewReportDialog on each call, passes it the report id and user id
     * through showReport, and shows it in this fragment's child manager.
     */
    fun reCommentReport(reportId: String, userId: String) {

        gameReviewReportDialog = GameReviewReportDialog()

        // 展示弹窗并传递参数
        gameReviewReportDialog?.showReport(reportId, userId)

        // 设置监听器来知道何时弹窗被关闭
        gameReviewReportDialog?.dialog?.setOnDismissListener {
            // 处理弹窗关闭后的回调
            gameReviewReportDialog = null
        }
        gameReviewReportDialog?.show(childFragmentManager, gameReviewReportDialog?.tag)
    }

    /**
     * Asks for confirmation with the localized texts. Only the confirm action stores the id and
     * sends the blacklist request; cancelling does nothing.
     */
    fun addCommentBlack(blackId: String) {
        CommonHelper.showTipDialog(requireContext(), blackTip, sure, buttonNameCancel, {
            showLoading()
            addBlackId = blackId
            reviewCommentViewModel.blacklistAdd(blackId)
        }, null)
    }

    ///翻译---------------------------------------------------------------------------------
    private fun addTranslateCache(data: TranslateCacheDataBean) {
        // The first translation stored for a commentId is kept, and later ones for the same id are
        // ignored.
        if (!translateCacheDataList.any { it.commentId == data.commentId }) {
            translateCacheDataList.add(data)
        }
    }

    private fun updateTranslateShow(data: TranslateShowCacheDataBean) {
        // Updates the flag of an existing entry in place, or adds the entry when the commentId is
        // new.
        translateShowCacheDataList.firstOrNull { it.commentId == data.commentId }?.let {
            it.isShowTranslate = data.isShowTranslate
        } ?: translateShowCacheDataList.add(data)
    }

    fun showLoading() {
        loadingTipDialog.show()
    }

    /**
     * Closes the loading dialog only when it is showing. Exceptions from dismissing are ignored.
     */
    private fun hideLoading() {
        try {
            loadingTipDialog?.apply {
                if (isShowing) {
                    loadingTipDialog?.dismiss()
                }
            }
        } catch (_: Exception) {
        }
    }

    /**
     * addcomment, reply and noComments stay empty until setLanguageData runs; the other texts have
     * defaults until then.
     */
    private var addcomment = ""
    private var reply = ""
    private var noComments = ""
    private var blackTip = "Are you sure you want to block this content?"

    private var buttonNameCancel = "Cancel"
    private var sure = "Sure"
    private var translateStr = "翻译"
    private var translating = "翻译中"
    private var lookContent = "查看原文"

    /**
     * Loads every localized text by key from CatoLanguageDataManager. The "resposta" text is used
     * as a template whose "%s" is replaced by a nickname in the reply handlers. The text fields
     * are updated before the header labels so later listeners read localized values.
     */
    private fun setLanguageData() {
        val startGame =
            CatoLanguageDataManager.getLanguageHashMap("start_game")
        val mine = CatoLanguageDataManager.getLanguageHashMap("me")
        val newest =
            CatoLanguageDataManager.getLanguageHashMap("Newest")
        val hottest =
            CatoLanguageDataManager.getLanguageHashMap("Hottest")
        val personal =
            CatoLanguageDataManager.getLanguageHashMap("Personal")
        val allComments =
            CatoLanguageDataManager.getLanguageHashMap("all_comments")

        addcomment =
            CatoLanguageDataManager.getLanguageHashMap("add_comment")

        reply = CatoLanguageDataManager.getLanguageHashMap("resposta")

        noComments =
            CatoLanguageDataManager.getLanguageHashMap("no_comments")

        blackTip =
            CatoLanguageDataManager.getLanguageHashMap("block_tip")

        buttonNameCancel =
            CatoLanguageDataManager.getLanguageHashMap("ButtonName_Cancel")

        sure = CatoLanguageDataManager.getLanguageHashMap("sure")

        translateStr =
            CatoLanguageDataManager.getLanguageHashMap("translation")

        translating =
            CatoLanguageDataManager.getLanguageHashMap("translating")

        lookContent =
            CatoLanguageDataManager.getLanguageHashMap("view_original_text")

        // The start-game label is set even though initView hides tvReviewPlay.
        binding?.header?.tvReviewPlay?.text = startGame

        binding?.header?.tvMe?.text = mine

        binding?.header?.tvReviewNewest?.text = newest

        binding?.header?.tvReviewHottest?.text = hottest

        binding?.header?.tvReviewPersonal?.text = personal

        binding?.header?.tvReviewAllReplies?.text = allComments

        // The bottom bar shows the same add-comment text that is used as the input hint for
        // comments on the main comment.
        binding?.tvReplyContent?.text = addcomment
    }
}
