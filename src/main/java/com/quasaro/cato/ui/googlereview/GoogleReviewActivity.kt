/*
 * Shows a rating screen that asks the user either for a store review or for written feedback. The
 * star bar updates newRating, which drives setSubmitBtn and the expand or collapse animation of
 * the feedback box. The submit click either marks the review as done and opens the store review
 * flow (rating above 3) or sends the typed text as feedback. isAnimating and targetVisibility are
 * shared by the two height animations, so a rating change made during an animation is applied when
 * that animation ends. onResume fades in the background view through a reused AnimatorSet, which
 * onDestroy cancels before clearing the GoogleReviewUtils flag.
 */
package com.quasaro.cato.ui.googlereview

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.blankj.utilcode.util.KeyboardUtils
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cato.utils.AnalysysUtils
import com.quasaro.cato.utils.UTCTimeUtils
import com.quasaro.cato.utils.google.GoogleReviewUtils
import com.quasaro.cato.view.CustomRatingBar
import com.quasaro.cloudgame.databinding.ActivityGoogleReviewTipBinding
import com.quasaro.cloudgame.utils.CommonHelper
import com.quasaro.mylibrary.base.activity.BaseMVVMActivity
import com.quasaro.mylibrary.utils.entension.setOnDebouncedClickListener
import review.ReviewLauncher
import util.DensityUtils

class GoogleReviewActivity :
    BaseMVVMActivity<ActivityGoogleReviewTipBinding, GoogleReviewViewModel>() {
    companion object {
        @JvmStatic
        fun launch(context: Context, from: String) {
            try {
                val intent = Intent(context, GoogleReviewActivity::class.java)
                if (context is Application) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                intent.putExtra("from", from)
                context.startActivity(intent)
            } catch (e: Exception) {
            }
        }
    }

    override fun buildViewModel(): GoogleReviewViewModel {
        return GoogleReviewViewModel()
    }

    /**
     * True while either height animation runs. The rating listener starts no new animation then;
     * the running animation checks targetVisibility when it ends instead.
     */
    private var isAnimating = false
    private var targetVisibility = View.INVISIBLE  // 记录最终期望的可见性

    /**
     * Shrinks the view's layout height from its current height to 1 px over 300 ms, with alpha in
     * proportion to the height: with a 300 px start, a frame at 150 px gives alpha 0.5. The soft
     * keyboard is hidden first, since the view being collapsed is the text field.
     */
    private fun collapseView(view: View) {
        isAnimating = true

        val originalHeight = view.height

        KeyboardUtils.hideSoftInput(view)
        ValueAnimator.ofInt(originalHeight.toInt(), 1).apply { // 保留1像素以便后续动画
            duration = 300
            interpolator = FastOutSlowInInterpolator()
            addUpdateListener { animator ->
                view.layoutParams.height = animator.animatedValue as Int
                view.alpha =
                    (animator.animatedValue as Int).toFloat() / originalHeight  // 同时渐变透明度
                view.requestLayout()
            }
            addListener(object : Animator.AnimatorListener {
                // The layout height stays at 1 px while the view is INVISIBLE. If the rating moved
                // back below 4 during the collapse, the expand starts from here.
                override fun onAnimationEnd(animation: Animator) {
                    // 动画结束后强制设为INVISIBLE并重置alpha
                    view.visibility = View.INVISIBLE
                    view.alpha = 1f
                    isAnimating = false

                    if (targetVisibility == View.VISIBLE) {
                        expandView(view)
                    }
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            start()
        }
    }

    /**
     * Grows the view from 1 px to 100 dp over 300 ms, with alpha following the height: if 100 dp
     * is 300 px, a frame at 75 px gives alpha 0.25. Height and alpha are reset before the view is
     * made visible, so it appears from nothing rather than at its previous size.
     */
    private fun expandView(view: View) {
        isAnimating = true

        val targetHeight = DensityUtils.dp2px(100f)

        view.layoutParams.height = 1
        view.alpha = 0f
        view.visibility = View.VISIBLE

        ValueAnimator.ofInt(1, targetHeight).apply {
            duration = 300
            interpolator = FastOutSlowInInterpolator()
            addUpdateListener { animator ->
                view.layoutParams.height = animator.animatedValue as Int
                view.alpha =
                    (animator.animatedValue as Int).toFloat() / targetHeight  // 同时渐变透明度
                view.requestLayout()
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    // If the rating rose to 4 or more while the box was expanding, it collapses
                    // again right away.
                    isAnimating = false
                    if (targetVisibility == View.INVISIBLE) {
                        collapseView(view)
                    }
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            start()
        }
    }


    /**
     * Starts at 5, so a submit click made before any rating change takes the high-rating branch.
     */
    private var newRating = 5f
    /**
     * Created on first use, when initView registers it on the star bar.
     */
    private val ratingChangeListener by lazy {
        object : CustomRatingBar.OnRatingChangeListener {
            override fun onRatingChanged(rating: Float) {
                newRating = rating
                mBinding?.etReviewContent?.let { editText ->
                    setSubmitBtn()
                    // A rating below 4 shows the feedback box, and 4 or above hides it. With a
                    // rating of 3.5 the box is shown, while setSubmitBtn still enables submit
                    // because 3.5 > 3.
                    targetVisibility = if (rating < 4) View.VISIBLE else View.INVISIBLE

                    // 如果当前可见性不是目标值且不在动画中，则开始动画
                    if (editText.visibility != targetVisibility && !isAnimating) {
                        // Errors while starting the animation are swallowed, and the box stays as
                        // it is.
                        try {
                            if (targetVisibility == View.VISIBLE) {
                                expandView(editText)
                            } else {
                                collapseView(editText)
                            }
                        } catch (e: Exception) {
                        }
                    }
                }
            }
        }
    }

    /**
     * Fills the button texts, the title and the box hint from CatoLanguageDataManager; the title
     * and the hint use the same key through two different lookup methods.
     */
    private fun setLanguageData() {
        val tipStr = CatoLanguageDataManager.getLanguageHashMap("submit")
        val cancelStr = CatoLanguageDataManager.getLanguageHashMap("ButtonName_Cancel")
        mBinding?.apply {
            tvReviewGo.text = tipStr
            tvReviewCancel.text = cancelStr
            tvReviewTitle.text = CatoLanguageDataManager.getLanguageHashMap("user_encouragement_tip")
            etReviewContent.hint = CatoLanguageDataManager.getLanguageDescribeHashMap("user_encouragement_tip")
        }
    }


    /**
     * Disables the submit button at half alpha, then enables it again when the rating is above 3.
     * For lower ratings it is enabled only when the box holds text after trimming, so
     * whitespace-only input keeps it disabled. Runs on every rating change and every text edit.
     */
    fun setSubmitBtn() {
        mBinding?.tvReviewGo?.isEnabled = false
        mBinding?.tvReviewGo?.alpha = 0.5f
        if (newRating > 3) {
            mBinding?.tvReviewGo?.isEnabled = true
            mBinding?.tvReviewGo?.alpha = 1f
        } else {
            if (mBinding?.etReviewContent?.text?.trim().toString().isNotEmpty()) {
                mBinding?.tvReviewGo?.isEnabled = true
                mBinding?.tvReviewGo?.alpha = 1f
            }
        }
    }

    /**
     * Built once by the first scaleStart and reused by later calls; onDestroy cancels it through
     * stopStart.
     */
    private val stepNumSecondSet = AnimatorSet()
    private fun stopStart() {
        try {
            if (stepNumSecondSet.isRunning) {
                stepNumSecondSet.cancel()
            }
        } catch (_: Exception) {

        }
    }

    /**
     * Fades the background view's alpha through the values 0, 0 and 0.3 over 1000 ms. With three
     * keyframes, alpha stays 0 for the first half of the interpolated progress and rises to 0.3 in
     * the second half. Later calls only restart the existing set, so the animator and the listener
     * are added once.
     */
    private fun scaleStart() {
        mBinding?.vBg?.let {
            if (stepNumSecondSet.childAnimations.isNotEmpty()) {
                stepNumSecondSet.start()
                return
            }
            val scale: ObjectAnimator = ObjectAnimator.ofFloat(it, "alpha", 0f, 0f, 0.3f)
            scale.interpolator = DecelerateInterpolator()
            //同时启动
            stepNumSecondSet.playTogether(scale)
            stepNumSecondSet.duration = 1000
            stepNumSecondSet.addListener(object : Animator.AnimatorListener {
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationStart(animation: Animator) {}
            })
            stepNumSecondSet.start()
        }
    }

    override fun ActivityGoogleReviewTipBinding.initView() {

        // A missing extra gives the string "null" here rather than null.
        val from = (intent.getStringExtra("from") as String?).toString()
        AnalysysUtils.appReview(this@GoogleReviewActivity, from)
        // Only a source equal to this exact literal updates the stored review time to the current
        // time.
        if (from == "主动弹出") {
            CommonHelper.updateGoogleReviewTime(UTCTimeUtils.currentTime)
        }
        mBinding?.tvReviewCancel?.setOnDebouncedClickListener {
            AnalysysUtils.appReviewResult(this@GoogleReviewActivity, "取消")
            finish()
        }
        // The click does nothing when CommonHelper.getUserData returns null.
        mBinding?.tvReviewGo?.setOnDebouncedClickListener {
            AnalysysUtils.appReviewResult(this@GoogleReviewActivity, "前往")

            val userData = CommonHelper.getUserData()
            userData?.let {
                // A high rating marks the review as done, sends the score with any text typed into
                // the visible box, and hands off to the store review flow.
                if (newRating > 3) {
                    CommonHelper.updateGoogleReviewEd(true)
                    mViewModel.feedbackSubmit(
                        it.nickName.toString(),
                        if (newRating < 4) mBinding?.etReviewContent?.text?.toString().orEmpty() else "",
                        newRating.toInt().toString()
                    )
                    ReviewLauncher.getInstance().launch(this@GoogleReviewActivity)
                    finish()
                } else {
                    // Low ratings need text: with an empty box the click does nothing and the
                    // screen stays open. Otherwise feedback is sent and the review time is
                    // refreshed, but the review is not marked done as it is in the high-rating
                    // branch.
                    val contactStr = mBinding?.etReviewContent?.text.toString()
                    if (contactStr.isNotEmpty()) {
                        CommonHelper.updateGoogleReviewTime(UTCTimeUtils.currentTime)
                        mViewModel.feedbackSubmit(
                            it.nickName.toString(),
                            contactStr,
                            newRating.toInt().toString()
                        )
                        finish()
                    }
                }
            }
        }
        mBinding?.rbStarFif?.setOnRatingChangeListener(ratingChangeListener)
        // Each edit checks again whether submit may be enabled.
        mBinding?.etReviewContent?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                setSubmitBtn()
            }
        })
        setLanguageData()
    }

    /**
     * Back does nothing, so the screen closes only through the cancel or submit buttons.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
    }

    override fun initRequestData() {
    }

    override fun initLiveDataObserve() {
    }

    override fun onDestroy() {
        stopStart()
        // Reset when the screen is destroyed, so GoogleReviewUtils no longer records it as
        // showing.
        GoogleReviewUtils.isShowGoogleReviewActivity = false
        super.onDestroy()
    }

    override fun onPause() {
        // Hides the background while paused; onResume shows it again and replays the fade.
        mBinding?.vBg?.visibility = View.GONE
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        mBinding?.vBg?.visibility = View.VISIBLE
        mBinding?.let {
            // Posted so the fade starts on a later main-thread pass, after the view has been made
            // visible.
            it.vBg.post { scaleStart() }
        }
    }
}
