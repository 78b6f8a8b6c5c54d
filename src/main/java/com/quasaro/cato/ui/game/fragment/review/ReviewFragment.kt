/*
 * Shows a game's reviews in a RecyclerView with a header (post button, titles, loading and empty
 * state) and a footer, and lets the user like, report or block reviews. The host passes data in
 * through setReviewData, setGameDetailResponse and setMyCommentChange; the last one copies the
 * comment list into mListBean, removes blocked entries and redraws the adapter. Like and block
 * requests go through ReviewViewModel, and their results come back through the LiveData observers
 * set up in initLiveDataObserve. Blocking keeps the pending id in addBlackId and uses isDlgRefresh
 * to decide whether the open comment dialog must also be updated.
 */
package com.quasaro.cato.ui.game.fragment.review

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.quasaro.cato.dialog.report.GameReviewReportDialog
import com.quasaro.cato.dialog.review.GameReviewDialog
import com.quasaro.cato.dialog.reviewcomment.ReviewCommentBottomDialog
import com.quasaro.cato.manager.CatoEventBusManager
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cato.manager.CatoLoginManager
import com.quasaro.cato.manager.EmptyManager
import com.quasaro.cato.ui.game.fragment.review.adapter.ReviewAdapter
import com.quasaro.cato.ui.game.fragment.review.popups.ReviewPopups
import com.quasaro.catosourcelibrary.databinding.ReviewFragmentBinding
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.bean.GameCommentListResponse
import com.quasaro.cloudgame.bean.GameDetailResponse
import com.quasaro.cloudgame.databinding.ReviewItemTopBinding
import com.quasaro.cloudgame.utils.CommonHelper
import com.quasaro.mylibrary.base.fragment.HeaderBaseMVVMFragment
import com.quasaro.mylibrary.utils.entension.setOnDebouncedClickListener
import toast.ToastUtils2

class ReviewFragment :
    HeaderBaseMVVMFragment<ReviewFragmentBinding, ReviewViewModel>(R.layout.review_fragment) {

    /**
     * Receives reload requests from the empty-state view and play requests forwarded from the
     * comment dialog; it is set through setReviewData.
     */
    var reviewListener: ReviewListener? = null
    private var reviewHeard: ReviewItemTopBinding? = null
    private var footer: View? = null
    /**
     * Last comment list handed in by setMyCommentChange; refreshComment dereferences it with !!,
     * so it must be set before that runs.
     */
    private var gameCommentListResponse: GameCommentListResponse.DataBean? = null
    private var gameId: String = ""
    private var selectPosition: Int = 0
    private var gameDetailData: GameDetailResponse? = null
    var mReviewAdapter: ReviewAdapter? = null
    /**
     * The same list instance is given to ReviewAdapter, so it is cleared and refilled in place,
     * never replaced, to keep the adapter's view of it.
     */
    var mListBean = ArrayList<GameCommentListResponse.DataBean.ListBean>()

    /**
     * Holds the id of the block request in flight, set when the user confirms in addCommentBlack
     * and read when the nowBlackAdd result arrives.
     */
    private var addBlackId = ""
    private var reviewCommentBottomDialog: ReviewCommentBottomDialog? = null
    /**
     * Ids blocked during this fragment's life, added on each successful block; removeBlackData
     * merges them with the server's commentBlacklist.
     */
    private var nowBlackList: MutableList<String> = arrayListOf()
    /**
     * True when a block or report started from ReviewCommentBottomDialog and false when it started
     * from the row popup, so a block result only refreshes the dialog in the first case.
     */
    var isDlgRefresh = false

    @SuppressLint("InflateParams")
    override fun ReviewFragmentBinding.initView() {
        // The header binding and footer view are inflated by hand because the adapter adds them as
        // extra views rather than as list items.
        reviewHeard = ReviewItemTopBinding.inflate(layoutInflater)
        footer = layoutInflater.inflate(R.layout.review_item_footer, null)
        reviewHeard?.apply {
            tvReviewPost.setOnDebouncedClickListener {
                // Nothing happens unless the user is logged in, and nothing happens either while
                // gameDetailData or its data is still null.
                if (CatoLoginManager.isLogin(
                        requireActivity(), "游戏详情"
                    )
                ) {
                    gameDetailData?.apply {
                        data?.apply {
                            // Reviews require at least 1800 seconds of play time
                            if (total_times < 1800) {
                                ToastUtils2.show(clickTip)
                            } else {
                                showGameReviewDialog()
                            }
                        }
                    }
                }
            }
        }
        EmptyManager.setBg(reviewHeard?.icLoad, R.color.transparent)
        // A reload tap on the empty or failed view is passed to the host, which is expected to
        // fetch the list again and call setMyCommentChange.
        EmptyManager.setLoadReload(reviewHeard?.icLoad, object : EmptyManager.EmptyManagerListener {
            override fun refresh() {
                reviewListener?.reloadReview()
            }
        })
        setLanguageData()
        initAdapter()
    }

    /**
     * English defaults used until setLanguageData replaces them; blackUserTip is not replaced
     * there and keeps this text.
     */
    private var clickTip = "You need to play this game for at least 30 minutes to post a review！"
    private var blackTip = "Are you sure you want to block this content?"
    private var blackUserTip = "Are you sure you want to block this users?"
    private var buttonNameCancel = "Cancel"
    private var sure = "Sure"

    /**
     * Must run after reviewHeard is inflated, because it writes the localized titles straight into
     * the header views.
     */
    private fun setLanguageData() {
        val tvPostReviewTipLanguage =
            CatoLanguageDataManager.getLanguageDescribeHashMap("post_review")
        val tvPostReviewTitleLanguage =
            CatoLanguageDataManager.getLanguageHashMap("post_review")
        val tvAllReviewLanguage =
            CatoLanguageDataManager.getLanguageHashMap("All_Reviews")
        clickTip = CatoLanguageDataManager.getLanguageHashMap("review_tip")
        blackTip = CatoLanguageDataManager.getLanguageHashMap("block_tip")
        buttonNameCancel = CatoLanguageDataManager.getLanguageHashMap("ButtonName_Cancel")
        sure = CatoLanguageDataManager.getLanguageHashMap("sure")

        reviewHeard?.tvReviewPostTip?.text = tvPostReviewTipLanguage
        reviewHeard?.tvReviewPost?.text = tvPostReviewTitleLanguage
        reviewHeard?.tvReviewTitle?.text = tvAllReviewLanguage

    }

    /**
     * Hides the post-review group once the user's own comment has content. It is called from
     * initRequestData and again from setGameDetailResponse, so the header is right whichever of
     * the two runs last.
     */
    private fun setMyComment() {
        gameDetailData?.data?.userComment?.apply {
            if (content.isNotEmpty()) {
                reviewHeard?.groupReviewPost?.visibility = View.GONE
            }
        }
    }

    override fun buildViewModel(): ReviewViewModel {
        return ReviewViewModel()
    }

    interface ReviewListener {
        fun reloadReview()
        fun play()
    }

    /**
     * Both values should be set before the user can tap post or reload, because
     * showGameReviewDialog and the reload callback read them.
     */
    fun setReviewData(gameId: String = "", reviewListener: ReviewListener) {
        this.gameId = gameId
        this.reviewListener = reviewListener
    }


    private fun showGameReviewDialog() {
        val dlg = GameReviewDialog.newInstance()
        dlg.setReviewData(gameId)
        dlg.show(childFragmentManager, GameReviewDialog::class.simpleName)
    }

    fun hindReview() {
        reviewHeard?.groupReviewPost?.visibility = View.GONE
    }

    private fun initAdapter() {
        mReviewAdapter = ReviewAdapter(mListBean)
        mBinding?.rvReviewAllReview?.layoutManager = LinearLayoutManager(requireContext())
        mBinding?.rvReviewAllReview?.adapter = mReviewAdapter
        mReviewAdapter?.apply {
            // The header goes at index 0, above every review row, so the post button and the
            // loading state scroll with the list.
            addHeaderView(reviewHeard?.root, 0)
            addFooterView(footer)
            setOnItemChildClickListener { adapterEntity, view, po ->
                when (view.id) {
                    R.id.iv_review_item_like -> {
                        if (CatoLoginManager.isLogin(
                                requireActivity(), "游戏详情"
                            )
                        ) {
                            showLoading("")
                            // po is used directly as an index into mListBean.
                            val commentId = mListBean[po].comment_id
                            mViewModel.likeComment(commentId, po)
                        }
                    }
                    R.id.iv_more -> {
                        if (CatoLoginManager.isLogin(
                                requireActivity(), "游戏详情"
                            )
                        ) {
                            val rp = ReviewPopups(
                                requireContext(), object : ReviewPopups.ReviewPopupsListener {
                                    override fun Report() {
                                        // Report and block started from the row popup leave the
                                        // bottom dialog alone, because it is not open.
                                        isDlgRefresh = false
                                        val commentId = mListBean[po].comment_id
                                        val userId = mListBean[po].user_id
                                        reCommentReport(commentId, userId)
                                    }

                                    override fun Shield() {
                                        isDlgRefresh = false
                                        blackType = "user_game_comment"
                                        val commentId = mListBean[po].comment_id
                                        addCommentBlack(commentId)
                                    }

                                    override fun blockUser() {

                                    }

                                })
                            rp.show(view)
                        }
                    }
                }
            }
            // Tapping a row opens the comment dialog with the shared nowBlackList, so the dialog
            // can hide content blocked earlier.
            setOnItemClickListener { adapter, view, position ->
                selectPosition = position
                reviewCommentBottomDialog = ReviewCommentBottomDialog.newInstance()
                reviewCommentBottomDialog?.setReviewCommentBottomData(
                    gameDetailData,
                    mListBean[position],
                    nowBlackList,
                    object : ReviewCommentBottomDialog.ReviewCommentListener {


                        override fun addBlack(blackId: String) {
                            isDlgRefresh = true
                            addCommentBlack(blackId)
                        }

                        override fun play() {
                            reviewListener?.play()
                        }

                        override fun report(reportId: String, userId: String) {
                            isDlgRefresh = true
                            reCommentReport(reportId, userId)
                        }


                        // The like state changes through the shared list item, so only a redraw is
                        // needed here.
                        @SuppressLint("NotifyDataSetChanged")
                        override fun setLike(isLike: Int) {
                            mReviewAdapter?.notifyDataSetChanged()
                        }
                    })
                reviewCommentBottomDialog?.show(childFragmentManager, reviewCommentBottomDialog?.tag)
            }
        }
    }

    fun reCommentReport(reportId: String, userId: String) {
        val dialog = GameReviewReportDialog()
        dialog.showReport(reportId, userId)
        dialog.show(childFragmentManager, dialog.tag)
    }

    //添加拉黑
    var blackType = "user_game_comment"
    /**
     * The confirm text is blackUserTip only when blackType is "users"; otherwise it is blackTip.
     * The request starts only after the user confirms, and addBlackId is set at the same moment.
     */
    fun addCommentBlack(blackId: String) {
        val tipMsg = if ("users" == blackType) {
            blackUserTip
        } else {
            blackTip
        }
        CommonHelper.showTipDialog(requireContext(), tipMsg, sure, buttonNameCancel, {
            showLoading("Loading...")
            addBlackId = blackId
            mViewModel.blacklistAdd(blackId, blackType)
        }, null)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun refreshComment() {
        // Rebuilds the list from the last response, then filters it, so blocks that arrive later
        // are applied to fresh data as well.
        mListBean.clear()
        mListBean.addAll(gameCommentListResponse!!.list)
        removeBlackData()
        // The empty state is chosen after filtering, so a list whose items were all blocked shows
        // as empty.
        if (mListBean.size == 0) {
            EmptyManager.loadEmpty(reviewHeard?.icLoad)
        } else {
            EmptyManager.loadComplete(reviewHeard?.icLoad)
        }
        mReviewAdapter!!.notifyDataSetChanged()
    }

    /**
     * Nothing is filtered while gameDetailData is null, including ids that are already in
     * nowBlackList.
     */
    private fun removeBlackData() {
        val removeFilterList = mutableListOf<String>()
        removeFilterList.addAll(nowBlackList)
        gameDetailData?.apply {
            removeFilterList.addAll(data.commentBlacklist)
            // Walks backwards so that removeAt does not shift the indices still to be visited. For
            // example, with three items where item 1 is blocked, i goes 2, 1, 0 and item 0 keeps
            // its index after the removal.
            for (i in mListBean.size - 1 downTo 0) {
                for (filterCommentId in removeFilterList) {
                    if (filterCommentId == mListBean[i].comment_id) {
                        mListBean.removeAt(i)
                        // The break is needed after a top-level removal because index i now points
                        // to a different item, or lies past the end of the list.
                        break
                    }
                    // Replies are filtered in reverse for the same reason. Each removed reply
                    // lowers total_comment by one, so a count of 4 with one blocked reply becomes
                    // 3.
                    for (j in mListBean[i].replay_comment.indices.reversed()) {
                        if (filterCommentId == mListBean[i].replay_comment[j].comment_id.toString()) {
                            mListBean[i].replay_comment.removeAt(j)
                            mListBean[i].total_comment -= 1
                        }
                    }
                }
            }
        }
    }


    @SuppressLint("NotifyDataSetChanged")
    override fun initLiveDataObserve() {
        mViewModel.nowGiveLikeRep.observe(this) { rep ->
            hideLoading()
            rep.data?.apply {
                // The row comes from clickPosition in the response, not from the current
                // selection. For example, like 5 with is_like 1 becomes 6, and with any other
                // is_like it becomes 4.
                var like = mListBean[clickPosition].like
                if (is_like == 1) {
                    like++
                } else {
                    like--
                }
                mListBean[clickPosition].is_like = is_like
                mListBean[clickPosition].like = like
                mReviewAdapter?.notifyDataSetChanged()
            }
        }



        mViewModel.nowBlackAdd.observe(this) {
            hideLoading()
            // A null result or a status other than 200 only hides the loading view, and the list
            // stays as it was.
            if (it != null) {
                if (it.status == 200) {
                    nowBlackList.add(addBlackId)
                    // Other screens are told about the block, together with gameId, before the
                    // local list is refiltered.
                    CatoEventBusManager.commentBlackSuccess(addBlackId, gameId)
                    refreshComment()
                    if (isDlgRefresh) {
                        reviewCommentBottomDialog?.addBlackRefresh(addBlackId)
                    }
                }
            }
        }
    }

    override fun initRequestData() {
        setMyComment()
    }

    override fun onDestroy() {
        // Drops the header binding so it is not held after destruction.
        reviewHeard = null
        super.onDestroy()
    }


    fun setGameDetailResponse(gameDetailData: GameDetailResponse) {
        this.gameDetailData = gameDetailData
        setMyComment()
    }

    fun setMyCommentChange(data: GameCommentListResponse.DataBean?) {
        if (data != null) {
            gameCommentListResponse = data
            refreshComment()
        } else {
            // A null result means the load failed, and the header's load view shows the failed
            // state with its reload action.
            EmptyManager.loadFailed(reviewHeard?.icLoad)
        }
    }

    companion object {
        fun newInstance(): ReviewFragment {
            return ReviewFragment()
        }
    }
}
