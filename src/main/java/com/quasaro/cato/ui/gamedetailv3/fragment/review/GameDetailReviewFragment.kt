/*
 * Shows a game's review list beside its detail page, hides blocked comments and drives paging,
 * likes, blocking and the post-review button. Two inputs arrive separately and in either order:
 * setData supplies the game detail, the user's own comment and the block list, while setReviewData
 * supplies pages of comments from the view model. refreshReview rebuilds the visible list only
 * after both have arrived, by filtering the accumulated pages against the block list. Like changes
 * come back through the event bus and are matched to the game from setDetailData.
 */
package com.quasaro.cato.ui.gamedetailv3.fragment.review

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.quasaro.cato.bean.CatoEventBusBean
import com.quasaro.cato.dialog.review.GameReviewDialog
import com.quasaro.cato.dialog.reviewcomment.ReviewCommentBottomDialog
import com.quasaro.cato.manager.CatoEventBusManager
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cato.manager.CatoLoginManager
import com.quasaro.cato.manager.EmptyManager
import com.quasaro.cato.manager.review.CatoReviewManager
import com.quasaro.cato.ui.game.fragment.review.popups.ReviewDetailPopups
import com.quasaro.cato.ui.gamedetailv3.fragment.adapter.ReviewListGameDetailAdapter
import com.quasaro.cato.utils.AnalysysUtils
import com.quasaro.cato.utils.review.ReviewUtils
import com.quasaro.cato.view.NormalLoadMoreView
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.bean.GameCommentListResponse
import com.quasaro.cloudgame.bean.GameDetailParams
import com.quasaro.cloudgame.bean.GameDetailResponse
import com.quasaro.cloudgame.databinding.FragmentGameReviewBinding
import com.quasaro.cloudgame.utils.CommonHelper
import com.quasaro.mylibrary.base.fragment.BaseMVVMFragment
import com.quasaro.mylibrary.utils.entension.setOnDebouncedClickListener
import org.greenrobot.eventbus.Subscribe
import toast.ToastUtils2
import org.greenrobot.eventbus.ThreadMode

class GameDetailReviewFragment :
    BaseMVVMFragment<FragmentGameReviewBinding, GameDetailReviewViewModel>(R.layout.fragment_game_review) {

    /**
     * True when the last page received held at least 10 comments, so another page may exist; the
     * load-more listener requests nothing while it is false.
     */
    private var isMore = false

    //是否为自己操作
    private var isSelf = false

    /**
     * Set once setData has run; refreshReview returns early until both this and setReviewData are
     * true.
     */
    private var setData = false
    private var setReviewData = false
    /**
     * Records that setGameDetailData has run, so initView can apply detail that arrived before the
     * views existed.
     */
    private var isSetGameDetail = false

    //评论列表
    private val allReviewList by lazy {
        // Every comment loaded across pages, unfiltered; cleared only when a first page arrives.
        ArrayList<GameCommentListResponse.DataBean.ListBean>()
    }
    private val reviewList by lazy {
        // Filtered copy of allReviewList without blocked ids; the adapter and all position lookups
        // use this list.
        ArrayList<GameCommentListResponse.DataBean.ListBean>()
    }

    private val reviewListGameDetailAdapter by lazy {
        ReviewListGameDetailAdapter(reviewList)
    }


    //列表页拉黑数组
    private val blackReviewList by lazy {
        // Blocked comment ids, seeded from the game detail in setData and extended by each
        // successful block.
        ArrayList<String>()
    }

    private var gameId = ""
    /**
     * One-based page number, incremented on load more and reset to 1 when a new comment is posted.
     */
    private var page = 1

    /**
     * English defaults, replaced in setLanguageData with the values from CatoLanguageDataManager.
     */
    private var noComments = "no comments"

    //屏蔽弹窗提示
    private var blackTip = "Are you sure you want to block this content?"

    //取消
    private var buttonNameCancel = "Cancel"

    //确定
    private var sure = "Sure"
    private var clickTip = "You need to play this game for at least 30 minutes to post a review！"

    /**
     * True when the user already has a non-empty comment for this game, which keeps the review
     * button hidden while the list has rows.
     */
    private var isReview = true


    private var params: GameDetailParams? = null

    companion object {
        private const val GAME_ID = "game_id"

        /**
         * The game id passed here is read back in initView and used for every comment-list
         * request.
         */
        fun newInstance(gameId: String): GameDetailReviewFragment {
            val fragment = GameDetailReviewFragment()
            val bundle = Bundle()
            bundle.putString(GAME_ID, gameId)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var gameReviewDialog: GameReviewDialog? = null

    //玩游戏
    private var playBlock: (() -> Unit)? = null
    private var gameDetailData: GameDetailResponse? = null

    //游戏评论
    private var reviewCommentBottomDialog: ReviewCommentBottomDialog? = null

    /**
     * 初始化评论列表adapter
     */
    private fun initAdapter() {
        // Wires the list to the adapter, then registers paging, row taps that open the comment
        // sheet, and the more and like buttons.
        mBinding?.rvReviewList?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = reviewListGameDetailAdapter
        }
        reviewListGameDetailAdapter.setLoadMoreView(NormalLoadMoreView())
        reviewListGameDetailAdapter.setOnLoadMoreListener({
            // page advances only when more data is expected; if the request then fails, the
            // observer steps it back.
            if (isMore) {
                page++
                mViewModel.getGameCommentList(gameId, page)
            }
        }, mBinding?.rvReviewList)
        reviewListGameDetailAdapter.setOnItemClickListener { adapter, view, position ->
            AnalysysUtils.gameDetailsReviews(requireContext())

            // The row's comment is captured now, so later callbacks from the sheet act on this
            // comment even if the list changes.
            val bean = reviewList[position]
            reviewCommentBottomDialog = ReviewCommentBottomDialog.newInstance()
            reviewCommentBottomDialog?.setReviewCommentBottomData(
                gameDetailData,
                bean,
                blackReviewList,
                object : ReviewCommentBottomDialog.ReviewCommentListener {
                    override fun report(reportId: String, userId: String) {
                        CatoReviewManager.reCommentReport(reportId, userId, requireActivity())
                    }

                    override fun play() {
                        playBlock?.invoke()
                    }

                    override fun addBlack(blackId: String) {
                        CommonHelper.showTipDialog(
                            requireActivity(),
                            blackTip, sure, buttonNameCancel,
                            {
                                // A loading dialog covers the block request and is dismissed in
                                // its callback whatever the outcome.
                                showLoadingTipDialog()
                                CatoReviewManager.blacklistAdd(
                                    blackId,
                                    "user_game_comment"
                                ) {
                                    dismissLoadingTipDialog()
                                    if (it != null) {
                                        ToastUtils2.show(it.msg)
                                        if (it.status == 200) {
                                            // On success the id joins the local block list, the
                                            // block is broadcast with the game id, and the open
                                            // sheet refreshes for it.
                                            blackReviewList.add(blackId)
                                            CatoEventBusManager.commentBlackSuccess(
                                                blackId,params?.gameId ?:""
                                            )
                                            reviewCommentBottomDialog?.addBlackRefresh(blackId)
                                        }
                                    }
                                }
                            },
                            null
                        )
                    }

                    override fun setLike(isLike: Int) {
                        // Marks the next matching like event as caused by this sheet, so
                        // setLike(String) only redraws the row instead of toggling it again.
                        isSelf = true
                        // bean was captured when the row was clicked, so this reads the
                        // comment that opened the dialog.
                        CatoEventBusManager.commentLikeSuccess(bean.comment_id,params?.gameId ?:"")
                    }
                })
            reviewCommentBottomDialog?.setCloseBlock {
                // Dropping the reference on close lets a later tap create a fresh sheet.
                reviewCommentBottomDialog = null
            }
            reviewCommentBottomDialog?.show(childFragmentManager, reviewCommentBottomDialog?.tag)
        }
        reviewListGameDetailAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_more -> {
                    // Report, block and like act only for a logged-in user, as checked by
                    // CatoLoginManager.isLogin.
                    if (CatoLoginManager.isLogin(requireActivity(), "游戏详情")) {
                        requireContext().let {
                            var reviewDetailPopups = ReviewDetailPopups(
                                it,
                                object : ReviewDetailPopups.ReviewPopupsListener {
                                    override fun Report() {
                                        val reportId =
                                            reviewList[position].comment_id
                                        val userId = reviewList[position].user_id
                                        CatoReviewManager.reCommentReport(
                                            reportId, userId,
                                            requireActivity()
                                        )
                                    }

                                    override fun Shield() {
                                        CommonHelper.showTipDialog(
                                            requireActivity(),
                                            blackTip, sure, buttonNameCancel,
                                            {
                                                showLoadingTipDialog()
                                                // The id is read from reviewList at confirm time
                                                // using the position captured at the tap.
                                                val blackId = reviewList[position].comment_id
                                                CatoReviewManager.blacklistAdd(
                                                    blackId,
                                                    "user_game_comment"
                                                ) {
                                                    dismissLoadingTipDialog()
                                                    if (it != null) {
                                                        ToastUtils2.show(it.msg)
                                                        if (it.status == 200) {
                                                            blackReviewList.add(blackId)
                                                            CatoEventBusManager.commentBlackSuccess(
                                                                blackId,params?.gameId ?:""
                                                            )
                                                        }
                                                    }
                                                }
                                            },
                                            null
                                        )
                                    }

                                    override fun blockUser() {

                                    }
                                })
                            reviewDetailPopups.show(view)
                        }
                    }
                }

                R.id.iv_review_item_like -> {
                    if (CatoLoginManager.isLogin(requireActivity(), "游戏详情")) {
                        // The like is sent first; the row changes only when the success event
                        // comes back, through setLike(String) with isSelf false, which toggles the
                        // count.
                        showLoadingTipDialog()
                        val commentId = reviewList[position].comment_id
                        CatoReviewManager.likeComment(
                            commentId,
                            position
                        ) {
                            dismissLoadingTipDialog()
                            if (it != null) {
                                if (it.status == 200) {
                                    CatoEventBusManager.commentLikeSuccess(commentId,params?.gameId ?:"")
                                }
                            }
                        }
                    }
                }

            }
        }
    }

    /**
     * 设置多语言
     */
    private fun setLanguageData() {
        // Looks up each user-visible string by key; the title text is set directly rather than
        // stored.
        noComments = CatoLanguageDataManager.getLanguageHashMap("no_comments")
        blackTip = CatoLanguageDataManager.getLanguageHashMap("block_tip")
        val review = CatoLanguageDataManager.getLanguageHashMap("All_Reviews")
        buttonNameCancel = CatoLanguageDataManager.getLanguageHashMap("ButtonName_Cancel")
        sure = CatoLanguageDataManager.getLanguageHashMap("sure")
        clickTip = CatoLanguageDataManager.getLanguageHashMap("review_tip")
        mBinding?.tvReviewTitle?.text = review
    }

    /**
     * 设置列表评论后的点赞事件
     */
    private fun setLike(commentId: String) {
        // A linear scan keeps the last row whose comment_id matches; -1 means the comment is not
        // shown here and nothing changes.
        var index = -1
        reviewList.forEachIndexed { i, listBean ->
            if (listBean.comment_id == commentId) {
                index = i
            }
        }
        if (index == -1) return
        // isSelf is consumed by one event, so only the first matching event after a sheet like
        // skips the toggle.
        if (isSelf) {
            isSelf = false
            reviewListGameDetailAdapter.notifyItemChanged(index)
        } else {
            setLike(index)
        }
    }

    /**
     * 设置线上数据
     */
    private fun setOnlineData(bean: GameDetailResponse?) {
        // Detail with status 200 ends the loading view and is forwarded to setData; any other
        // result, or null, shows the empty state.
        if (bean != null && bean.status == 200) {
            EmptyManager.loadComplete(mBinding?.icLoad)
            setData(bean)
        } else {
            setEmpty()
        }
    }

    /**
     * 显示无评论状态
     */
    private fun setEmpty() {
        // The placeholder image is sized 150 by 137 dp, converted to pixels.
        EmptyManager.loadEmpty(
            mBinding?.icLoad, noComments, R.mipmap.icon_no_comments,
            SizeUtils.dp2px(150f), SizeUtils.dp2px(137f)
        )
    }

    /**
     * 显示评论dialog
     */
    private fun showGameReviewDialog() {
        // Without params or a game id there is nothing to review, so no dialog opens.
        if (params == null || params?.gameId == null) return
        gameReviewDialog = GameReviewDialog.newInstance()
        gameReviewDialog?.setReviewData(params?.gameId.toString())
        gameReviewDialog?.show(
            childFragmentManager,
            GameReviewDialog::class.simpleName
        )
    }

    /**
     * 隐藏评论按钮
     */
    fun hindReviewBtn() {
        // Marks the user as having reviewed, so later refreshes keep the button hidden.
        isReview = true
        mBinding?.ivReview?.visibility = View.GONE
    }

    /**
     *  刷新评论列表
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun refreshReview() {
        // Both the detail (for the block list and own comment) and the comment pages are needed
        // before rebuilding.
        if (!setData) return
        if (!setReviewData) return
        // For example, three loaded comments with one id in blackReviewList leave two rows.
        val list = ReviewUtils.getNoBlackReview(allReviewList, blackReviewList)
        reviewList.clear()
        reviewList.addAll(list)
        reviewListGameDetailAdapter.setNewData(reviewList)
        // With no further pages the adapter shows its end-of-list footer instead of loading more.
        if (!isMore) {
            reviewListGameDetailAdapter.loadMoreEnd()
        }
        reviewListGameDetailAdapter.notifyDataSetChanged()
        // With rows present, the review button shows only when the user has no review of their
        // own.
        if (reviewList.size > 0) {
            EmptyManager.loadComplete(mBinding?.icLoad)
            if (!isReview) {
                mBinding?.ivReview?.visibility = View.VISIBLE
            } else {
                mBinding?.ivReview?.visibility = View.GONE
            }
        } else {
            // An empty filtered list counts as empty only when no page is still expected; then the
            // button is shown regardless of isReview.
            if (!isMore) {
                setEmpty()
                mBinding?.ivReview?.visibility = View.VISIBLE
            }
        }
    }


    override fun buildViewModel(): GameDetailReviewViewModel {
        return GameDetailReviewViewModel();
    }

    /**
     * Runs once the binding exists, so the game id, localized strings and adapter are set here
     * before deferred data is applied.
     */
    override fun FragmentGameReviewBinding.initView() {
        arguments?.let {
            gameId = it.getString(GAME_ID) ?: ""
        }
        setLanguageData()
        initAdapter()

        // If comments were marked as delivered before the views existed and none are held, an
        // empty delivery is replayed; it clears on page 1 and completes load more but does not
        // refresh.
        if (setReviewData) {
            if (allReviewList.size == 0) {
                setReviewData(null)
            }
        }

        ivReview.setOnDebouncedClickListener {
            if (CatoLoginManager.isLogin(requireActivity(), "游戏详情")) {
                gameDetailData?.data?.let {
                    // total_times must reach 30 * 60, i.e. 1800, matching the 30-minute tip; below
                    // that only the tip is shown.
                    if (it.total_times < 30 * 60) {
                        ToastUtils2.show(clickTip)
                        return@setOnDebouncedClickListener
                    }
                    showGameReviewDialog()
                }
            }
        }

        // Detail given before the fragment was added is applied now.
        if (isSetGameDetail) {
            setOnlineData(gameDetailData)
        }
    }

    /**
     * 设置评论信息
     * @param data List<GameCommentListResponse.DataBean.ListBean>?
     */
    fun setReviewData(data: List<GameCommentListResponse.DataBean.ListBean>?) {
        // Completing load more first stops the adapter's spinner whether or not data follows.
        setReviewData = true
        reviewListGameDetailAdapter.loadMoreComplete()
        // Page 1 replaces earlier results, so a reload after a new comment does not append
        // duplicates.
        if (page == 1) allReviewList.clear()
        data?.let {
            allReviewList.addAll(data)
            // A full page of 10 or more suggests another page; for example, 7 items end paging.
            if (data.size >= 10) {
                isMore = true
            } else {
                isMore = false
            }
            refreshReview()
        }
    }

    override fun initLiveDataObserve() {
        // A null response is treated as a network failure and a non-200 status as the end of data.
        mViewModel.gameCommentListResponse.observe(this) {
            if (it != null) {
                if (it.status == 200) {
                    // isMore is cleared first and then set again by setReviewData from the page
                    // size.
                    isMore = false
                    setReviewData(it.data.list)
                } else {
                    isMore = false
                    reviewListGameDetailAdapter.loadMoreEnd()
                    if (page == 1) setEmpty()
                }
            } else {
                // Undoes the increment from load more, so retrying asks for the same page again;
                // page never drops below 1.
                if (page > 1) page--
                reviewListGameDetailAdapter.loadMoreFail()
            }
        }
    }

    override fun applyEventBus(): Boolean {
        return true
    }

    override fun initRequestData() {
        mViewModel.getGameCommentList(gameId, page)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun likeRefresh() {
        reviewListGameDetailAdapter.notifyDataSetChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun messageEventBus(catoEventBusBean: CatoEventBusBean?) {
        if (catoEventBusBean == null) return
        when (catoEventBusBean.type) {
            "comment_like_success" -> {
                // Acts only when the event's first data item equals this fragment's game id;
                // message carries the comment id.
                if (params?.gameId != null && catoEventBusBean.dataList.size > 0 &&
                    catoEventBusBean.dataList[0] as String == params?.gameId
                ) {
                    setLike(catoEventBusBean.message)
                }
            }
            "comment_success" -> {
                // Only a new comment on this game reloads the list; the request uses the argument
                // gameId.
                if (params?.gameId == null || params?.gameId != catoEventBusBean.message) return
                // Reloads from the first page, so a newly posted comment shows.
                page = 1
                mViewModel.getGameCommentList(gameId, page)
            }
            "my_comment_success" -> {
                if (params?.gameId == null || params?.gameId != catoEventBusBean.message) return
                hindReviewBtn()
            }
            else -> {

            }
        }
    }

    fun setDetailData(params: GameDetailParams?) {
        this.params = params
    }

    /**
     * Saves the detail, derives isReview from the user's own comment and replaces the block list
     * before refreshing.
     */
    fun setData(data: GameDetailResponse?) {
        setData = true
        gameDetailData = data
        //设置评论信息
        isReview = true
        // A missing own comment or one with empty content counts as not reviewed, so the button
        // can show.
        if (data?.data?.userComment == null) {
            isReview = false
        } else {
            if (gameDetailData?.data?.userComment?.content?.length == 0) {
                isReview = false
            }
        }
        // The block list is replaced only when detail data exists; otherwise the previous ids
        // stay.
        if (data?.data != null) {
            blackReviewList.clear()
            data.data.commentBlacklist.let {
                blackReviewList.addAll(it)
            }
        }
        refreshReview()
    }

    /**
     * Stores the detail immediately, but the views are touched only if the fragment is attached;
     * otherwise initView applies it.
     */
    fun setGameDetailData(data: GameDetailResponse?) {
        isSetGameDetail = true
        gameDetailData = data
        if (isAdded) {
            setOnlineData(data)
        }
    }

    fun setPlayBlock(playBlock: (() -> Unit)? = null) {
        this.playBlock = playBlock
    }

    /**
     * 数据倒置
     * @param position 倒置的位置
     */
    private fun setLike(position: Int) {
        // Flips the like flag and count in place; for example, is_like 1 with 5 likes becomes 0
        // with 4, and the row is redrawn.
        val bean = reviewList[position]
        if (bean.is_like == 1) {
            bean.is_like = 0
            bean.like -= 1
        } else {
            bean.is_like = 1
            bean.like += 1
        }
        reviewListGameDetailAdapter.notifyItemChanged(position)
    }
}
