/*
 * Shows a full-screen, bottom-anchored dialog for typing a reply to a comment. The caller supplies
 * the hint, the target id and a listener through setReviewInputData before the dialog is shown.
 * When the view is created, an insets listener pads the bottom for the keyboard or navigation bar,
 * and initView wires up sending and dismissal. Pressing the keyboard's send action checks login,
 * trims the text and passes the id and content to the listener before dismissing. A 200 ms delayed
 * task opens the keyboard and only then enables dismissal by tapping outside the field.
 */
package com.quasaro.cato.dialog.reviewcomment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.blankj.utilcode.util.KeyboardUtils
import com.quasaro.cato.manager.CatoLoginManager
import com.quasaro.cato.view.CommentDialogFragment
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.databinding.GameReviewInputDialogBinding
import com.quasaro.cloudgame.utils.CommonHelper
import com.quasaro.mylibrary.utils.entension.setOnDebouncedClickListener
import imageloader.ImageLoader

class ReviewInputDialog : CommentDialogFragment() {

    /**
     * Set in onCreateView; every later access goes through safe calls.
     */
    private var mBinding: GameReviewInputDialogBinding? = null
    var tip: String = ""

    private var reviewListener: InputReviewListener? = null
    var id: String = ""
    /**
     * Stays false until the delayed task in initView runs, so a tap on vOut within the first 200
     * ms does not close the dialog.
     */
    private var canOut: Boolean = false

    companion object {
        fun newInstance() = ReviewInputDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CatoFragmentTheme2)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = GameReviewInputDialogBinding.inflate(inflater)
        return mBinding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the caller's listener so the dialog holds no reference to it after destruction.
        reviewListener = null
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists by onStart. With MATCH_PARENT sizing and a transparent
        // background, the layout's own views draw the sheet.
        dialog?.window?.apply {
            val attributes = attributes
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
            attributes.height = ViewGroup.LayoutParams.MATCH_PARENT
            attributes.gravity = Gravity.BOTTOM
            setAttributes(attributes)
            //键盘弹出时调整布局大小
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            //自身背景
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setWindowAnimations(R.style.BottomSelectSheet_Anim)

        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bottom padding is the keyboard height when the keyboard is open, otherwise the
        // navigation bar height. For example, an ime inset of 0 and a nav inset of 48 gives a
        // padding of 48, while an ime inset of 800 gives 800.
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            var bottom = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            val bottomNavigation =
                insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            if (bottom == 0) {
                bottom += bottomNavigation
            }
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bottom)
            insets
        }
        initView()
    }

    /**
     * Call this before the view is created: initView reads tip only once, to set the hint. id and
     * the listener are read when send is pressed.
     */
    fun setReviewInputData(tip: String, id: String, reviewListener: InputReviewListener?) {
        this.tip = tip
        this.id = id
        this.reviewListener = reviewListener
    }

    /**
     * Clearing focusability and showSoftInputOnFocus stops the field from bringing the keyboard
     * back while the dialog closes.
     */
    private fun hideSoftInput() {
        mBinding?.etReplyContent?.let {
            it.setFocusable(false)
            it.showSoftInputOnFocus = false
            KeyboardUtils.hideSoftInput(it)
        }
    }

    private fun initView() {
        //回复信息框
        CommonHelper.getUserData()?.apply {
            ImageLoader.loadImage(mBinding?.rivMyImg, avatar)
        }


        mBinding?.etReplyContent?.setHint(tip)

        // Blank or whitespace-only text is ignored. If the user is not logged in, nothing is sent
        // and the dialog stays open. The listener returns false in every case, leaving the action
        // unconsumed.
        mBinding?.etReplyContent?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                if (CatoLoginManager.isLogin(requireActivity(), "游戏详情")) {
                    val content = mBinding?.etReplyContent?.text.toString().trim()
                    if (content.isNotEmpty()) {
                        reviewListener?.onReview(id, content)
                        dismissAllowingStateLoss()
                    }
                }


            }
            false
        }
        mBinding?.vOut?.setOnDebouncedClickListener {
            if (canOut) {
                hideSoftInput()
                dismissAllowingStateLoss()
            }
        }

        // Handler() binds to the current thread's looper, which is the main thread here.
        Handler().postDelayed({
            canOut = true
            mBinding?.etReplyContent?.let { KeyboardUtils.showSoftInput(it) }
        }, 200)

    }

    interface InputReviewListener {
        fun onReview(id: String, content: String)
    }
}
