/*
 * A bottom sheet where a user rates a game, writes a review and submits it. A caller creates it
 * with newInstance and passes the game through setReviewData. initView then localises the labels
 * and wires the rating clamp, text watchers and buttons, and it subscribes to the view model's
 * result. Sending shows a loading dialog and passes gameId, the doubled rating and the trimmed
 * text to the view model. The observer hides the loading dialog and, on status 200, announces the
 * new comment and closes the sheet; on any other status it shows the server message.
 */
package com.quasaro.cato.dialog.review

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import androidx.core.content.ContextCompat
import com.quasaro.cato.manager.CatoEventBusManager
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cato.utils.AnalysysUtils
import com.quasaro.cato.view.CommentDialogFragment
import com.quasaro.cloudgame.databinding.GameReviewDialogBinding
import com.quasaro.mylibrary.utils.entension.setOnDebouncedClickListener
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import toast.ToastHelper
import toast.ToastUtils2
import com.quasaro.cloudgame.R

class GameReviewDialog : CommentDialogFragment() {
    companion object {
        fun newInstance() = GameReviewDialog()
    }

    /**
     * Built with its constructor rather than a ViewModelProvider, so it is not kept in the
     * fragment's ViewModelStore and lives only as long as this instance.
     */
    private val gameReviewViewModel: GameReviewViewModel by lazy { GameReviewViewModel() }
    private var mBinding : GameReviewDialogBinding? = null
    /**
     * Sent as game_id and used for the refresh events. It stays empty until setReviewData is
     * called, so the caller must set it before the user can send.
     */
    var gameId: String = ""

    /**
     * Filled by setLanguageData and shown as a toast when the user tries to send blank text.
     */
    private var enterComment: String = ""


    /**
     * Built on first use because it needs the fragment's context. hideLoading also reads it, so
     * hiding before any show creates it as well.
     */
    private val loadingTipDialog: QMUITipDialog by lazy {
        QMUITipDialog.Builder(requireContext())
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("Loading...")
            .create(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            com.quasaro.cloudgame.R.style.CatoFragmentTheme2
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = GameReviewDialogBinding.inflate(inflater)
        return mBinding?.root
    }

    override fun onDestroy() {
        mBinding = null
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = ViewGroup.LayoutParams.MATCH_PARENT
            // Full width and height with a transparent window background, so the layout's own
            // views fill the screen.
            dialog.window?.let {
                val params = it.attributes
                params.width = width
                params.height = height
                params.gravity = Gravity.BOTTOM
                it.attributes = params
                it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                it.setWindowAnimations(com.quasaro.cloudgame.R.style.BottomSelectSheet_Anim)
            }
        }
        dialog!!.setCanceledOnTouchOutside(true) //外部点击取消
        dialog!!.setCancelable(true)    //可以用Back键取消
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    /**
     * Any exception from dismissing is swallowed, so hiding never breaks the result handler.
     */
    private fun hideLoading() = try {
        if (loadingTipDialog.isShowing) loadingTipDialog.dismiss() else Unit
    } catch (e: Exception) {
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        // 多语言标题
        setLanguageData()

        // 评分
        mBinding?.rbReviewRatingbar?.setOnRatingBarChangeListener { ratingBar: RatingBar?, rating: Float, fromUser: Boolean ->
            if (rating < 1.0) {
                // Zero or half a star is pushed back to one star, so the lowest score sent is 2.
                mBinding?.rbReviewRatingbar?.rating = 1f
            }
        }

        // 监听输入，切换发送按钮状态
        mBinding?.etReview?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                // Blank or whitespace-only text makes the send button unclickable and dims it. Any
                // visible character makes it clickable again.
                if (mBinding?.etReview?.text.toString().trim().isNotEmpty()) {
                    mBinding?.tvSend?.isClickable = true
                    mBinding?.tvSend?.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                } else {
                    mBinding?.tvSend?.isClickable = false
                    mBinding?.tvSend?.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            com.quasaro.cloudgame.R.color._4dffffff
                        )
                    )
                }
            }
        })

        // 发送评论
        mBinding?.tvSend?.setOnDebouncedClickListener {
            sendReview()
        }

        // 输入评论
        mBinding?.etReview?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                // This second watcher on the same field applies the same blank test and recolours
                // only the typed text.
                if (mBinding?.etReview?.text.toString().trim().isNotEmpty()) {
                    mBinding?.etReview?.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                } else {
                    mBinding?.etReview?.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            com.quasaro.cloudgame.R.color._4dffffff
                        )
                    )
                }
            }
        })

        // 背景
        mBinding?.vBg?.setOnDebouncedClickListener { dismissAllowingStateLoss() }

        // The empty handler makes the panel clickable. Taps on it are consumed and do not fall
        // through to views beneath, such as the dismissing backdrop.
        mBinding?.vContent?.setOnDebouncedClickListener {  }

        // 监听评论结果
        initLiveDataObserve()
    }

    /**
     * 发布评论
     */
    private fun sendReview() {
        val comment = mBinding?.etReview?.text.toString().trim()
        val rate = mBinding?.rbReviewRatingbar?.rating
        // Stars are doubled and truncated. For example, 3.5 stars becomes 7 and the minimum of 1
        // star becomes 2.
        val score = rate?.times(2)?.toInt()
        // The blank check is repeated here because the watcher only updates the button after the
        // text has changed.
        if (comment.isNotEmpty()) {
            showLoading()
            gameReviewViewModel.comment(gameId, score.toString(), comment)
        } else {
            ToastUtils2.show(enterComment)
        }
    }

    /**
     * 设置多语言
     */
    private fun setLanguageData() {
        val title = CatoLanguageDataManager.getLanguageHashMap("select_scores")
        val titleReview = CatoLanguageDataManager.getLanguageHashMap("game_reviews")
        val reviweHint = CatoLanguageDataManager.getLanguageHashMap("type_your_review")
        val send = CatoLanguageDataManager.getLanguageHashMap("submit")
        // Kept in a field for the blank-text toast in sendReview.
        enterComment = CatoLanguageDataManager.getLanguageHashMap("enterComment")
        mBinding?.tvTitle?.text = title
        mBinding?.tvReview?.text = titleReview
        mBinding?.etReview?.hint = reviweHint
        mBinding?.tvSend?.text = send
    }

    fun showLoading() = loadingTipDialog.show()

    fun setReviewData(gameId: String) {
        this.gameId = gameId
    }

    fun initLiveDataObserve() {
        // The fragment is the owner, so results are delivered only while it is at least started
        // and the observer is removed on destruction.
        gameReviewViewModel.nowComment.observe(this) {
            hideLoading()
            // A null value is the repository's failure signal, and in that case only the loading
            // dialog is hidden.
            if (it != null) {
                if (it.status == 200) {
                    ToastUtils2.show(it.msg)
                    AnalysysUtils.gameDetailsReviewsComment(requireContext(), "游戏详情")
                    // 通知评论列表刷新
                    CatoEventBusManager.myCommentSuccess(gameId)
                    // 更新评论列表
                    CatoEventBusManager.commentSuccess(gameId)
                    // Closes only after a successful submit, so after a failure the sheet stays
                    // open with the typed text intact.
                    dismissAllowingStateLoss()
                } else {
                    ToastHelper.getInstance().showError(it.msg)
                }
            }
        }
    }

}
