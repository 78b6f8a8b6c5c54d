/*
 * Presents a full-screen, non-cancellable prompt asking the user to leave a review, with its text
 * taken from CatoLanguageDataManager. Creating the view records the current date through
 * CommonHelper. The review button launches ReviewLauncher on the host activity and then dismisses,
 * while the close button only dismisses.
 */
package com.quasaro.cato.dialog.google

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cato.view.CommentDialogFragment
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.databinding.GoogleReviewTipDialogBinding
import com.quasaro.cloudgame.utils.CommonHelper
import com.quasaro.mylibrary.utils.entension.setOnDebouncedClickListener
import review.ReviewLauncher
import util.DateHelper

class ReviewTipDialog : CommentDialogFragment() {

    private var mBinding: GoogleReviewTipDialogBinding? = null

    companion object {
        fun newInstance(): ReviewTipDialog {
            return ReviewTipDialog()
        }
    }

    private fun setLanguageData() {
        val helpUpTitle =
            CatoLanguageDataManager.getLanguageHashMap("help_us_improve")
        val reviewStr =
            CatoLanguageDataManager.getLanguageHashMap("go_review")
        val helpUpContent =
            CatoLanguageDataManager.getLanguageHashMap("help_us_improve_tip")
        mBinding?.tvTitle?.text = helpUpTitle
        mBinding?.tvReview?.text = reviewStr
        mBinding?.tvContent?.text = helpUpContent
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set here in onCreate so it is in place before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.CatoFragmentTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = GoogleReviewTipDialogBinding.inflate(layoutInflater)
        return mBinding?.root
    }

    /**
     * Window attributes are applied in onStart, when the dialog's window exists; the back key and
     * outside taps are both disabled, so only the two buttons can close it.
     */
    override fun onStart() {
        super.onStart()
        val dialogWindow = dialog?.window
        dialogWindow?.let {
            val lp = dialogWindow.attributes
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT
            lp.gravity = Gravity.CENTER
            dialogWindow.attributes = lp
            dialogWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialogWindow.setWindowAnimations(R.style.CenterAnimDialog)
        }
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding?.ivClose?.setOnDebouncedClickListener {
            // dismissAllowingStateLoss lets the tap close the dialog even after the host's state
            // has been saved.
            dismissAllowingStateLoss()
        }
        // The date is recorded every time the view is created, whether or not the user goes on to
        // review.
        CommonHelper.updateSignData(DateHelper.gainCurrentDateStr())
        mBinding?.tvReview?.setOnDebouncedClickListener {
            ReviewLauncher.instance.get().launch(requireActivity())
            dismissAllowingStateLoss()
        }
        // Runs after onCreateView has inflated mBinding, because it writes text through that
        // binding.
        setLanguageData()
    }
}
