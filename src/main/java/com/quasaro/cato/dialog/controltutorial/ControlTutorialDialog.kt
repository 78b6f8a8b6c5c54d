/*
 * Runs a full-screen tutorial dialog that walks the user through mouse-mode controls as a state
 * machine driven by the integer step, from 1 (intro) to 15 (final page). The lesson methods set
 * step and swap visible groups in the view binding, and the Next and Again buttons pick the
 * following method from the current step value. Every touch reaching the dialog window goes first
 * through setTouch, which tracks pointers in eventList, feeds one pointer's drag into
 * moveSecondStep or moveFourthStep, and advances step when a drag, tap or release meets the
 * lesson's goal. Several looping AnimatorSets pulse or slide hints; each is cancelled when its
 * lesson goal is met, and all are cancelled in onDestroy. Leaving through the last page or the
 * skip-tip confirmation calls CommonHelper.updateControlTutorial before dismissing.
 */
package com.quasaro.cato.dialog.controltutorial

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView

import androidx.core.text.HtmlCompat

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide as Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.engine.DiskCacheStrategy as DiskCacheStrategy
import com.bumptech.glide.request.RequestListener as RequestListener
import com.bumptech.glide.request.RequestOptions as RequestOptions
import com.bumptech.glide.request.target.Target as Target
import com.quasaro.cato.bean.CatoTouchBean
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cato.view.CommentFullDialogFragment
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.databinding.ActivityControlTutorialBinding
import com.quasaro.cloudgame.utils.CommonHelper
import com.quasaro.mylibrary.utils.entension.setOnDebouncedClickListener

/**
 * A DialogFragment whose lesson progress lives entirely in the mutable fields below, which both
 * the click listeners and setTouch read and write on the main thread.
 */
class ControlTutorialDialog : CommentFullDialogFragment() {

    /**
     * Set in onCreateView; every access goes through ?. so a call made before inflation does
     * nothing.
     */
    private var mBinding: ActivityControlTutorialBinding? = null
    /**
     * Set on down and cleared on up by setViewTouchListener; while it is set, performClick returns
     * at once.
     */
    private var isClickSkip = false//防止跳过新手引导时，点击到引导互动
    /**
     * Copied from the SHOW_SKIP_TIP argument; when true, the first skip tap shows
     * lyTutorialFirstSkipTip instead of dismissing.
     */
    private var isShowSkipTip = false
    /**
     * Lets that skip tip appear at most once; the next skip tap dismisses.
     */
    private var isShowedSkipTip = false
    /**
     * Lesson state: 1 intro, 2 and 3 mouse move (before and after the first touch), 4 its success,
     * 5 and 6 the left-button lesson, 7 its success, 8 to 10 the three touch targets, 11 success,
     * 12 and 13 the background drag, 14 success, 15 the final page.
     */
    private var step = 1
    /**
     * Translation box, in px, that counts as the mouse being inside the target frame in
     * moveSecondStep, together with stepSecondTop and stepSecondBottom; at density 3, X must lie
     * between 597 and 846.
     */
    private val stepSecondLeft by lazy { SizeUtils.dp2px(199f) }
    private val stepSecondRight by lazy { SizeUtils.dp2px(282f) }
    private var screenWidth = 0f
    private var screenHeight = 0f
    private val stepSecondTop by lazy { -SizeUtils.dp2px(35f) }
    private val stepSecondBottom by lazy { SizeUtils.dp2px(60f) }
    /**
     * Box for the dragged file's accumulated translation in moveThirdStep; a release inside it
     * completes lesson three.
     */
    private val stepThirdLeft by lazy { SizeUtils.dp2px(222f) }
    private val stepThirdRight by lazy { SizeUtils.dp2px(285f) }
    private val stepThirdTop by lazy { -SizeUtils.dp2px(35f) }
    private val stepThirdBottom by lazy { SizeUtils.dp2px(38f) }
    /**
     * Distance the hand hint slides in moveAnimalTip.
     */
    private val stepSecondMoveTipLeft by lazy { SizeUtils.dp2px(219f) }
    /**
     * Clamp limits for the background's translationX in moveFourthStep; both stay 0, pinning the
     * background, until the Glide listener in eighthStep computes them from the loaded image.
     */
    private var stepFourthLeft = 0f
    private var stepFourthRight = 0f
    /**
     * Slide distance for both fourth-lesson hints; the left hint uses its negative.
     */
    private val stepFourthMoveTipLeft by lazy { SizeUtils.dp2px(219f) }
    /**
     * Translation committed when the driving pointer lifts; the next drag adds its offset to this
     * base, so successive drags accumulate instead of snapping back. Lesson four reuses the X
     * value for the background.
     */
    private var tutorialSecondLastX = 0f
    private var tutorialSecondLastY = 0f
    /**
     * Current translation written by moveSecondStep or moveFourthStep and copied into the base on
     * release.
     */
    private var tutorialSecondMoveX = 0f
    private var tutorialSecondMoveY = 0f
    /**
     * Mouse clamp range filled by setMoveScope; moveSecondXMin equal to 0f is read as not yet
     * computed.
     */
    private var moveSecondXMin = 0f
    private var moveSecondXMax = 0f
    private var moveSecondYMin = 0f
    private var moveSecondYMax = 0f
    private var isScroll = false
    /**
     * True from a down that starts while the mouse is in the target until the finger moves past
     * clickThreshold or a second finger appears; an up while it is still true counts as the
     * lesson-one tap.
     */
    private var isDown = false
    /**
     * Shared goal flag: in steps 3 and 6 the mouse is inside its frame, in step 10 the file is
     * inside its frame. The lesson starts reset it to false.
     */
    private var isStepSecondClick = false
    /**
     * Window position of the last down taken while isStepSecondClick was true; the tap and scroll
     * tests in setTouch measure from here.
     */
    private var downX = 0f
    private var downY = 0f
    private var touchStep = 0//触屏引导 0-1 右移 2-3左移
    /**
     * Down position inside the file view for the step-10 drag.
     */
    private var downFileX = 0f
    private var downFileY = 0f

    /**
     * Pointer whose drag moves the mouse or background; other pointers are tracked in eventList
     * but ignored until this one lifts. Falls back to 0 when no pointer remains.
     */
    private var nowPointerId = 0
    private val clickThreshold by lazy { SizeUtils.dp2px(10f) }//防滑阈值，移动超过该距离视为滑动

    /**
     * One record per pointer id seen since the last clear; lifted pointers keep their record with
     * isRemove set and reuse it if the same id goes down again.
     */
    private val eventList by lazy {
        mutableListOf<CatoTouchBean>()
    }

    /**
     * Time and in-target state of the last frame redraw in moveSecondStep, used to throttle
     * redraws.
     */
    private var lastBackgroundUpdateTime = 0L
    private var lastStepSecondClickState = false
    private val BACKGROUND_UPDATE_THROTTLE_MS = 16L // 60fps

    /**
     * Each AnimatorSet is created once with the dialog and reused; the stop helpers cancel a set
     * only while it runs.
     */
    private val stepSecondAnimalSet = AnimatorSet()

    private val stepFourAnimalSet = AnimatorSet()

    private val stepFourLeftAnimalSet = AnimatorSet()

    private val stepNumFirstSet = AnimatorSet()
    private val stepNumSecondSet = AnimatorSet()
    private val stepFileSet = AnimatorSet()
    private val stepBtnSet = AnimatorSet()

    //    字符串
    private var tipHtmlFirst = ""
    /**
     * Loaded by setLanguageData; each lesson method copies its own set into the shared title and
     * tip views.
     */
    private var tipHtmlSecond = ""
    private var tipHtmlThird = ""
    private var tipHtmlFourth = ""
    private var tipHtmlBottomFirst = ""
    private var tipHtmlBottomSecond = ""
    private var tipHtmlBottomThird = ""
    private var tipHtmlBottomFourth = ""
    private var tipTitleFirst = ""
    private var tipTitleSecond = ""
    private var tipTitleThird = ""
    private var tipTitleFourth = ""
    private var mouseMode = ""
    private var startLearning = ""
    private var learnNext = ""
    private var functionEntry = ""
    private var completeStudy = ""
    /**
     * Fallbacks that setLanguageData overwrites before they are shown.
     */
    private var skip = "跳過"
    private var knowAll = "我都會啦～"
    private var learned = ""
    private var onceMore = ""
    private var keyboardTip = ""
    private var menuTip = ""
    private var keyboard = ""

    /**
     * Cancels every set so the self-restarting pulse loops stop and no animator keeps driving
     * views of the destroyed dialog.
     */
    override fun onDestroy() {
        stopAnimalTip()
        stopFourAnimalTip()
        stopFouLeftAnimalTip()
        stopScaleNumFirst()
        stopScaleNumSecond()
        stopFileAnimal()
        stopBtnAnimal()
        super.onDestroy()
    }

    companion object {
        private const val SHOW_SKIP_TIP = "show_skip_tip"
        /**
         * Stores the flag in the fragment arguments, which survive recreation; onViewCreated reads
         * it back with a default of false.
         */
        fun newInstance(isShowSkipTip: Boolean): ControlTutorialDialog {
            val fragment = ControlTutorialDialog()
            val args = Bundle()
            args.putBoolean(SHOW_SKIP_TIP, isShowSkipTip)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // 将窗口触摸事件交给引导处理
        return object : Dialog(requireContext(), theme) {
            /**
             * Each MotionEvent reaching the window goes to setTouch before normal dispatch, so the
             * tutorial sees the touch even when a child view then consumes it; the return value
             * stays that of the default dispatch.
             */
            override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
                setTouch(ev)
                return super.dispatchTouchEvent(ev)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = ActivityControlTutorialBinding.inflate(inflater, container, false)
        // The window starts non-focusable; the show listener set in onViewCreated clears the flag
        // once the dialog is on screen.
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        return mBinding?.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // 设置全屏参数
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // 设置背景透明
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // From the moment the dialog shows, the window can take focus.
        dialog?.setOnShowListener {
            dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        }
        val bundle = arguments
        if (bundle != null) {
            // A missing key yields false; the catch ignores any read failure and keeps that
            // default.
            try {
                isShowSkipTip = bundle.getBoolean(SHOW_SKIP_TIP, false)
            } catch (e: Exception) {
            }
        }
        // Screen width later centres the fourth-lesson background.
        screenWidth = ScreenUtils.getScreenWidth().toFloat()
        screenHeight = ScreenUtils.getScreenHeight().toFloat()
        // Needs the binding already inflated because it writes texts into it; the four labels set
        // further down also use what it loads.
        setLanguageData()
        mBinding?.tvTutorialNext?.setOnClickListener {
            // Any forward tap hides the skip tip, except in step 4.
            if (step != 4 && mBinding?.lyTutorialFirstSkipTip?.visibility == View.VISIBLE) {
                mBinding?.lyTutorialFirstSkipTip?.visibility = View.GONE
            }
            // Next is shown only on the intro, success and final screens, so only steps 1, 4, 7,
            // 11, 14 and 15 act; any other value does nothing.
            when (step) {
                1 -> {
                    // Clears the committed translation so the mouse starts at its layout position.
                    resetMouse()
                    secondStep()
                }

                4 -> {
                    resetMouse()
                    thirdStep()
                }

                7 -> fourthStep()
                11 -> eighthStep()
                14 -> ninthStep()
                15 -> {
                    // Records the tutorial as finished before closing.
                    CommonHelper.updateControlTutorial()
                    dismissAllowingStateLoss()
                }
            }
        }
        // Again replays the lesson just completed: from each success step it calls the method that
        // started that lesson.
        mBinding?.tvTutorialAgain?.setOnDebouncedClickListener {
            when (step) {
                4 -> {
                    resetMouse()
                    secondStep()
                }

                7 -> {
                    resetMouse()
                    thirdStep()
                }

                11 -> fourthStep()
                14 -> eighthStep()
            }
        }
        // With the tip enabled, the first tap shows the skip tip and the second dismisses; a plain
        // dismiss here does not record the tutorial as finished.
        mBinding?.tvTutorialSkip?.setOnClickListener {
            if (isShowSkipTip && !isShowedSkipTip) {
                isShowedSkipTip = true
                mBinding?.lyTutorialFirstSkipTip?.visibility = View.VISIBLE
            } else {
                dismissAllowingStateLoss()
            }
        }
        // Marks presses on these two buttons so a tap through them cannot also count as the
        // lesson-one click.
        setViewTouchListener(mBinding?.tvTutorialSkip)
        setViewTouchListener(mBinding?.tvTutorialFirstSkipKnow)
        // Confirming the skip tip records the tutorial as finished, unlike the plain skip.
        mBinding?.tvTutorialFirstSkipKnow?.setOnDebouncedClickListener {
            CommonHelper.updateControlTutorial()
            dismissAllowingStateLoss()
        }
        // The button completes lesson two only once the mouse sits in the target frame; in step 5
        // isStepSecondClick is still false, so a tap does nothing.
        mBinding?.inStepSecond?.ivTutorialBtnLeft?.setOnDebouncedClickListener {
            if (isStepSecondClick) {
                stopBtnAnimal()
                mBinding?.inStepSecond?.ivTutorialBtnLeftGoal?.visibility = View.GONE
                performClick()
            }
        }
        // Each target reacts only in its own step, so repeated or out-of-order taps are ignored.
        mBinding?.inStepThird?.ivTutorialThirdOne?.setOnDebouncedClickListener {
            if (step == 8) {
                fifthStep()
            }
        }
        mBinding?.inStepThird?.ivTutorialThirdTwo?.setOnDebouncedClickListener {
            if (step == 9) {
                sixthStep()
            }
        }
        mBinding?.inStepThird?.ivTutorialThirdFile?.setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(v: View?, ev: MotionEvent?): Boolean {
                    // Consumes the whole gesture only in step 10; in any other step it returns
                    // false and the view behaves normally.
                    if (step == 10) {
                        when (ev?.action) {
                            MotionEvent.ACTION_DOWN -> {
                                downFileX = ev.x
                                downFileY = ev.y
                                // Touching the file stops the pulse and hides the goal ring.
                                stopFileAnimal()
                                mBinding?.inStepThird?.ivTutorialThirdFileGoal?.visibility =
                                    View.GONE
                            }

                            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                                // Release completes only if the last move left the file inside its
                                // frame; otherwise the file stays where it was dropped and can be
                                // dragged again.
                                if (isStepSecondClick) {
                                    sevenStep()
                                }
                            }

                            MotionEvent.ACTION_MOVE -> {
                                // Coordinates are relative to the file view, which moves with its
                                // translation, so this difference is the drag since the view last
                                // caught up: down at x 50 and a move to 70 shift it 20 px, after
                                // which the finger sits near 50 again.
                                moveThirdStep(ev.x - downFileX, ev.y - downFileY)
                            }
                        }
                        return true
                    }
                    return false
                }

            })
        // These labels use strings loaded by setLanguageData above.
        mBinding?.tvTutorialSkip?.text = skip
        mBinding?.tvTutorialSkipTip?.text = knowAll
        mBinding?.tvTutorialSuccess?.text = learned
        mBinding?.tvTutorialAgain?.text = onceMore
        // Shows the intro while step stays 1, so the first Next leads to secondStep.
        firstStep()
    }

    /**
     * Fetches every label by key from CatoLanguageDataManager: strings needed by later steps go to
     * fields, those for views that are always present are applied at once. HTML-bearing texts are
     * parsed with HtmlCompat in legacy mode, and the bottom tips use getLanguageDescribeHashMap
     * with the same keys as the main tips.
     */
    private fun setLanguageData() {
        skip = CatoLanguageDataManager.getLanguageHashMap("skip")
        knowAll = CatoLanguageDataManager.getLanguageHashMap("know_all")
        learned = CatoLanguageDataManager.getLanguageHashMap("learned")
        onceMore = CatoLanguageDataManager.getLanguageHashMap("once_more")
        startLearning = CatoLanguageDataManager.getLanguageHashMap("start_learning")
        learnNext = CatoLanguageDataManager.getLanguageHashMap("learn_next")
        functionEntry = CatoLanguageDataManager.getLanguageHashMap("function_entry")
        completeStudy = CatoLanguageDataManager.getLanguageHashMap("complete_study")
        mouseMode = CatoLanguageDataManager.getLanguageHashMap("mouse_mode")
        tipTitleFirst = CatoLanguageDataManager.getLanguageHashMap("swipe_tap_tip")
        tipTitleSecond = CatoLanguageDataManager.getLanguageHashMap("swipe_tip")
        tipTitleThird = CatoLanguageDataManager.getLanguageHashMap("touch_control")
        tipTitleFourth = CatoLanguageDataManager.getLanguageHashMap("disable_mouse")
        tipHtmlFirst = CatoLanguageDataManager.getLanguageHashMap("swipe_tap_tip_dec")
        tipHtmlSecond = CatoLanguageDataManager.getLanguageHashMap("swipe_tip_dec")
        tipHtmlThird = CatoLanguageDataManager.getLanguageHashMap("touch_control_dec")
        tipHtmlFourth = CatoLanguageDataManager.getLanguageHashMap("disable_mouse_dec")
        tipHtmlBottomFirst =
            CatoLanguageDataManager.getLanguageDescribeHashMap("swipe_tap_tip_dec")
        tipHtmlBottomSecond = CatoLanguageDataManager.getLanguageDescribeHashMap("swipe_tip_dec")
        tipHtmlBottomThird =
            CatoLanguageDataManager.getLanguageDescribeHashMap("touch_control_dec")
        tipHtmlBottomFourth =
            CatoLanguageDataManager.getLanguageDescribeHashMap("disable_mouse_dec")
        keyboardTip = CatoLanguageDataManager.getLanguageHashMap("keyboard_control_tip")
        menuTip = CatoLanguageDataManager.getLanguageHashMap("menu_control_tip")

        val guideSetting = CatoLanguageDataManager.getLanguageHashMap("guide_settings")
        val touchMode = CatoLanguageDataManager.getLanguageHashMap("TouchMode")
        val click = CatoLanguageDataManager.getLanguageHashMap("Click")
        val touch = CatoLanguageDataManager.getLanguageHashMap("touch")
        val slide = CatoLanguageDataManager.getLanguageHashMap("Swipe")
        val controlTutorial = CatoLanguageDataManager.getLanguageHashMap("control_Tutorial")
        val welcomeSpeech = CatoLanguageDataManager.getLanguageHashMap("welcome_speech")
        val welcomeSpeechDesc =
            CatoLanguageDataManager.getLanguageDescribeHashMap("welcome_speech")
        val virtualButtons = CatoLanguageDataManager.getLanguageHashMap("virtual_buttons")
        val slideScreen = CatoLanguageDataManager.getLanguageHashMap("slide_the_screen")
        val iKnow = CatoLanguageDataManager.getLanguageHashMap("I_Know")
        keyboard = CatoLanguageDataManager.getLanguageHashMap("Keyboard")
        mBinding?.apply {
            tvTutorialFirstSkipTip.text = HtmlCompat.fromHtml(guideSetting, HtmlCompat.FROM_HTML_MODE_LEGACY)
            tvTutorialSkipBtnTipTitle.text = touchMode
            tvTutorialSkipBtnTipClick.text = click
            tvTutorialSkipBtnTipTouch.text = touch
            tvTutorialSkipBtnTipSwipe.text = slide
            tvTutorialFirstSkipKnow.text = iKnow
            tvTutorialSkipBtnTipName.text = controlTutorial
            tvTutorialSkipNameTip.text = controlTutorial
            inStepFirst.tvTutorialTip.text = welcomeSpeech
            inStepFirst.tvTutorialDec.text = HtmlCompat.fromHtml(welcomeSpeechDesc, HtmlCompat.FROM_HTML_MODE_LEGACY)
            inStepFirst.tvTutorialButton.text = virtualButtons
            inStepFirst.tvTutorialTouch.text = slideScreen
        }
    }

    /**
     * 首页
     */
    private fun firstStep() {
        // Only the intro content, the skip group and the start button are shown; all lesson groups
        // are hidden.
        mBinding?.gTutorialStep?.visibility = View.GONE
        mBinding?.gTutorialSuccess?.visibility = View.GONE
        mBinding?.gTutorialStepTip?.visibility = View.GONE
        mBinding?.gTutorialStepTextTip?.visibility = View.GONE
        mBinding?.tvTutorialStepTip?.visibility = View.GONE
        mBinding?.tvTutorialAgain?.visibility = View.GONE
        mBinding?.gTutorialSkipTip?.visibility = View.VISIBLE
        mBinding?.tvTutorialNext?.visibility = View.VISIBLE
        mBinding?.inStepFirst?.clControlFirstContent?.visibility = View.VISIBLE
        mBinding?.inStepSecond?.clControlSecondContent?.visibility = View.GONE
        mBinding?.tvTutorialNext?.text = startLearning
    }

    /**
     * 步骤1
     */
    @SuppressLint("SetTextI18n")
    private fun secondStep() {
        // Lesson one waits for a touch: step 2 turns into 3 on the first down in setTouch. Until
        // then the mouse stays hidden and isStepSecondClick false, and eventList is emptied so old
        // pointers cannot drive the new lesson.
        step = 2
        mBinding?.ivTutorialStepNum?.setBackgroundResource(R.mipmap.icon_tutorial_step_one)
        mBinding?.tvTutorialStepTitle?.text = tipTitleFirst
        mBinding?.tvTutorialStep?.text = "$mouseMode 1/4"
        mBinding?.tvTutorialStepTip?.text =
            HtmlCompat.fromHtml(tipHtmlFirst, HtmlCompat.FROM_HTML_MODE_LEGACY)
        mBinding?.tvTutorialStepBottomTip?.text = tipHtmlBottomFirst
        mBinding?.tvTutorialAgain?.visibility = View.GONE
        mBinding?.tvTutorialNext?.visibility = View.GONE
        mBinding?.gTutorialSkipTip?.visibility = View.GONE
        mBinding?.gTutorialStep?.visibility = View.VISIBLE
        mBinding?.gTutorialStepTip?.visibility = View.VISIBLE
        mBinding?.gTutorialStepTextTip?.visibility = View.VISIBLE
        mBinding?.tvTutorialStepTip?.visibility = View.VISIBLE
        mBinding?.inStepFirst?.clControlFirstContent?.visibility = View.GONE
        mBinding?.inStepSecond?.clControlSecondContent?.visibility = View.VISIBLE
        mBinding?.inStepSecond?.gTutorialBtn?.visibility = View.GONE
        mBinding?.inStepSecond?.ivTutorialBtnLeftGoal?.visibility = View.GONE
        mBinding?.inStepSecond?.ivTutorialSecondMoveTip?.visibility = View.VISIBLE
        mBinding?.inStepSecond?.ivTutorialSecondMouse?.visibility = View.GONE
        mBinding?.gTutorialSuccess?.visibility = View.GONE
        isStepSecondClick = false
        mBinding?.inStepSecond?.ivTutorialSecondMoveFrame?.setBackgroundResource(R.mipmap.icon_tutorial_border_unselect)
        eventList.clear()
        moveAnimalTip()
    }

    /**
     * Slides the hand hint right by stepSecondMoveTipLeft; repeatCount 2 plays the slide three
     * times at the set's 1000 ms each.
     */
    private fun moveAnimalTip() {
        mBinding?.inStepSecond?.ivTutorialSecondMoveTip?.let {
            val animator1 = ObjectAnimator.ofFloat(
                it, "translationX", 0f, stepSecondMoveTipLeft.toFloat()
            );
            animator1!!.interpolator = DecelerateInterpolator()
            animator1.repeatCount = 2
            stepSecondAnimalSet.playTogether(animator1)
            stepSecondAnimalSet.duration = 1000
            stepSecondAnimalSet.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Also runs after a cancel, since cancelling an AnimatorSet ends it, so the
                    // hint always returns to its start.
                    it.translationX = 0f
                }
            })
            stepSecondAnimalSet.start()
        }
    }

    /**
     * Same slide for lesson four, but the set is wired only on the first call; later calls restart
     * the existing set and the newly built animator is dropped.
     */
    private fun moveFourAnimalTip() {
        mBinding?.inStepFourth?.ivTutorialFourthMoveTip?.let {
            val animator1 = ObjectAnimator.ofFloat(
                it, "translationX", 0f, stepFourthMoveTipLeft.toFloat()
            );
            animator1!!.interpolator = DecelerateInterpolator()
            animator1.repeatCount = 2
            if (stepFourAnimalSet.childAnimations.isEmpty()) {
                stepFourAnimalSet.playTogether(animator1)
                stepFourAnimalSet.duration = 1000
                stepFourAnimalSet.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        it.translationX = 0f
                    }
                })
            }
            stepFourAnimalSet.start()
        }
    }

    /**
     * Mirror of moveFourAnimalTip, sliding left by the same distance.
     */
    private fun moveFourLeftAnimalTip() {
        mBinding?.inStepFourth?.ivTutorialFourthMoveLeftTip?.let {
            val animator1 = ObjectAnimator.ofFloat(
                it, "translationX", 0f, -stepFourthMoveTipLeft.toFloat()
            );
            animator1!!.interpolator = DecelerateInterpolator()
            animator1.repeatCount = 2
            if (stepFourLeftAnimalSet.childAnimations.isEmpty()) {
                stepFourLeftAnimalSet.playTogether(animator1)
                stepFourLeftAnimalSet.duration = 1000
                stepFourLeftAnimalSet.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        it.translationX = 0f
                    }
                })
            }
            stepFourLeftAnimalSet.start()
        }
    }

    /**
     * 停止右移提示动画
     */
    private fun stopFourAnimalTip() {
        // Cancelling fires onAnimationCancel and then onAnimationEnd, so the hint's end listener
        // still resets its translation; any exception is ignored.
        try {
            if (stepFourAnimalSet.isRunning) {
                stepFourAnimalSet.cancel()
            }
        } catch (_: Exception) {
        }
    }

    /**
     * 停止左移提示动画
     */
    private fun stopFouLeftAnimalTip() {
        try {
            if (stepFourLeftAnimalSet.isRunning) {
                stepFourLeftAnimalSet.cancel()
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Cancelling marks the loop listener as cancelled, so its onAnimationEnd no longer restarts
     * the pulse.
     */
    private fun stopScaleNumFirst() {
        try {
            if (stepNumFirstSet.isRunning) {
                stepNumFirstSet.cancel()
            }
        } catch (_: Exception) {
        }
    }

    private fun stopScaleNumSecond() {
        try {
            if (stepNumSecondSet.isRunning) {
                stepNumSecondSet.cancel()
            }
        } catch (_: Exception) {
        }
    }

    private fun stopFileAnimal() {
        try {
            if (stepFileSet.isRunning) {
                stepFileSet.cancel()
            }
        } catch (_: Exception) {
        }
    }

    private fun stopBtnAnimal() {
        try {
            if (stepBtnSet.isRunning) {
                stepBtnSet.cancel()
            }
        } catch (_: Exception) {
        }
    }

    /**
     * 停止动画
     */
    private fun stopAnimalTip() {
        try {
            if (stepSecondAnimalSet.isRunning) {
                stepSecondAnimalSet.cancel()
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Pulses the first halo: X and Y scale 1 to 1.2 to 1 together over 1500 ms, restarting at each
     * natural end; fifthStep stops it.
     */
    private fun scaleNumFirst() {
        mBinding?.inStepThird?.ivTutorialThirdHaloOne?.let {
            val animator1 = ObjectAnimator.ofFloat(
                it, "scaleX", 1f, 1.2f, 1f
            );
            animator1!!.interpolator = DecelerateInterpolator()
            val animator2 = ObjectAnimator.ofFloat(
                it, "scaleY", 1f, 1.2f, 1f
            );
            animator2!!.interpolator = DecelerateInterpolator()
            stepNumFirstSet.playTogether(animator1, animator2)
            stepNumFirstSet.duration = 1500
            // 循环播放缩放动画，取消后停止
            stepNumFirstSet.addListener(object : AnimatorListenerAdapter() {
                // Kept per listener: once this listener has seen a cancel, it never restarts the
                // set again.
                private var isCancelled = false
                override fun onAnimationCancel(animation: Animator) {
                    isCancelled = true
                }

                override fun onAnimationEnd(animation: Animator) {
                    if (!isCancelled) {
                        animation.start()
                    }
                }
            })
            stepNumFirstSet.start()
        }
    }

    /**
     * Same pulse loop on the second halo; sixthStep stops it.
     */
    private fun scaleNumSecond() {
        mBinding?.inStepThird?.ivTutorialThirdHaloTwo?.let {
            val animator1 = ObjectAnimator.ofFloat(
                it, "scaleX", 1f, 1.2f, 1f
            );
            animator1!!.interpolator = DecelerateInterpolator()
            val animator2 = ObjectAnimator.ofFloat(
                it, "scaleY", 1f, 1.2f, 1f
            );
            animator2!!.interpolator = DecelerateInterpolator()
            stepNumSecondSet.playTogether(animator1, animator2)
            stepNumSecondSet.duration = 1500
            stepNumSecondSet.addListener(object : AnimatorListenerAdapter() {
                private var isCancelled = false
                override fun onAnimationCancel(animation: Animator) {
                    isCancelled = true
                }

                override fun onAnimationEnd(animation: Animator) {
                    if (!isCancelled) {
                        animation.start()
                    }
                }
            })
            stepNumSecondSet.start()
        }
    }

    /**
     * Same pulse on the file goal ring; the first touch on the file stops it.
     */
    private fun scaleFileAnimal() {
        mBinding?.inStepThird?.ivTutorialThirdFileGoal?.let {
            val animator1 = ObjectAnimator.ofFloat(
                it, "scaleX", 1f, 1.2f, 1f
            );
            animator1!!.interpolator = DecelerateInterpolator()
            val animator2 = ObjectAnimator.ofFloat(
                it, "scaleY", 1f, 1.2f, 1f
            );
            animator2!!.interpolator = DecelerateInterpolator()
            stepFileSet.playTogether(animator1, animator2)
            stepFileSet.duration = 1500
            stepFileSet.addListener(object : AnimatorListenerAdapter() {
                private var isCancelled = false
                override fun onAnimationCancel(animation: Animator) {
                    isCancelled = true
                }

                override fun onAnimationEnd(animation: Animator) {
                    if (!isCancelled) {
                        animation.start()
                    }
                }
            })
            stepFileSet.start()
        }
    }

    /**
     * Same pulse on the left-button goal; a successful button tap stops it.
     */
    private fun scaleBtnAnimal() {
        mBinding?.inStepSecond?.ivTutorialBtnLeftGoal?.let {
            val animator1 = ObjectAnimator.ofFloat(
                it, "scaleX", 1f, 1.2f, 1f
            );
            animator1!!.interpolator = DecelerateInterpolator()
            val animator2 = ObjectAnimator.ofFloat(
                it, "scaleY", 1f, 1.2f, 1f
            );
            animator2!!.interpolator = DecelerateInterpolator()
            stepBtnSet.playTogether(animator1, animator2)
            stepBtnSet.duration = 1500
            stepBtnSet.addListener(object : AnimatorListenerAdapter() {
                private var isCancelled = false
                override fun onAnimationCancel(animation: Animator) {
                    isCancelled = true
                }

                override fun onAnimationEnd(animation: Animator) {
                    if (!isCancelled) {
                        animation.start()
                    }
                }
            })
            stepBtnSet.start()
        }
    }

    /**
     * Completes lesson one or two, moving step 3 to 4 or 6 to 7, then shows the success layout
     * with Next and Again. isClickSkip makes it a no-op while a skip button is pressed; since
     * setTouch runs before that button's own listener, the flag is still set on the up that ends
     * the press.
     */
    private fun performClick() {
        if (isClickSkip) {
            return
        }
        if (step == 3) {
            step = 4
        } else if (step == 6) {
            step = 7
        }
        mBinding?.gTutorialStepTextTip?.visibility = View.GONE
        mBinding?.tvTutorialStepTip?.visibility = View.GONE
        mBinding?.tvTutorialAgain?.visibility = View.VISIBLE
        mBinding?.tvTutorialNext?.visibility = View.VISIBLE
        mBinding?.gTutorialSuccess?.visibility = View.VISIBLE
        mBinding?.tvTutorialNext?.text = learnNext
        // Drops the pointer records so the next lesson starts clean.
        eventList.clear()
    }

    /**
     * Keeps the mouse on screen. The minimum is minus its laid-out position; the maximum is the
     * remaining span minus SizeUtils.dp2px(10f). Example: with x = 300 and ScreenUtils.getScreenWidth() = 1080, X runs from -300
     * to 780 minus that margin.
     */
    private fun setMoveScope() {
        // x and y are only meaningful after layout, which is why secondTouch posts this call after
        // making the mouse visible.
        val leftButtonLen = mBinding?.inStepSecond?.ivTutorialSecondMouse?.x ?: 0f
        moveSecondXMin = -leftButtonLen
        val rightButtonLen = ScreenUtils.getScreenWidth() - (mBinding?.inStepSecond?.ivTutorialSecondMouse?.x ?: 0f)
        moveSecondXMax = rightButtonLen - SizeUtils.dp2px(10f)

        val topButtonLen = mBinding?.inStepSecond?.ivTutorialSecondMouse?.y ?: 0f
        moveSecondYMin = -topButtonLen
        val bottomButtonLen = ScreenUtils.getScreenHeight() - (mBinding?.inStepSecond?.ivTutorialSecondMouse?.y ?: 0f)
        moveSecondYMax = bottomButtonLen - SizeUtils.dp2px(10f)
    }

    /**
     * 恢复鼠标位置
     */
    private fun resetMouse() {
        // Resets both the base and the current translation so the next drag starts from the
        // mouse's layout position.
        tutorialSecondLastX = 0f
        tutorialSecondLastY = 0f
        tutorialSecondMoveX = 0f
        tutorialSecondMoveY = 0f
        mBinding?.inStepSecond?.ivTutorialSecondMouse?.translationX = tutorialSecondMoveX
        mBinding?.inStepSecond?.ivTutorialSecondMouse?.translationY = tutorialSecondMoveY
    }

    @SuppressLint("SetTextI18n")
    private fun thirdStep() {
        // Lesson two reuses lesson one's layout and adds the virtual button group with its pulsing
        // goal; the first down moves step 5 to 6.
        step = 5
        mBinding?.ivTutorialStepNum?.setBackgroundResource(R.mipmap.icon_tutorial_step_second)
        mBinding?.tvTutorialStepTitle?.text = tipTitleSecond
        mBinding?.tvTutorialStep?.text = "$mouseMode 2/4"
        mBinding?.tvTutorialStepTip?.text =
            HtmlCompat.fromHtml(tipHtmlSecond, HtmlCompat.FROM_HTML_MODE_LEGACY)
        mBinding?.tvTutorialStepBottomTip?.text = tipHtmlBottomSecond
        mBinding?.tvTutorialAgain?.visibility = View.GONE
        mBinding?.tvTutorialNext?.visibility = View.GONE
        mBinding?.gTutorialSkipTip?.visibility = View.GONE
        mBinding?.gTutorialStep?.visibility = View.VISIBLE
        mBinding?.gTutorialStepTip?.visibility = View.VISIBLE
        mBinding?.gTutorialStepTextTip?.visibility = View.VISIBLE
        mBinding?.tvTutorialStepTip?.visibility = View.VISIBLE
        mBinding?.inStepFirst?.clControlFirstContent?.visibility = View.GONE
        mBinding?.inStepSecond?.clControlSecondContent?.visibility = View.VISIBLE
        mBinding?.inStepSecond?.ivTutorialBtnLeftGoal?.visibility = View.GONE
        mBinding?.inStepSecond?.gTutorialBtn?.visibility = View.VISIBLE
        mBinding?.inStepSecond?.ivTutorialSecondMoveTip?.visibility = View.VISIBLE
        mBinding?.inStepSecond?.ivTutorialSecondMouse?.visibility = View.GONE
        mBinding?.gTutorialSuccess?.visibility = View.GONE
        isStepSecondClick = false
        mBinding?.inStepSecond?.ivTutorialSecondMoveFrame?.setBackgroundResource(R.mipmap.icon_tutorial_border_unselect)
        moveAnimalTip()
        scaleBtnAnimal()
    }

    @SuppressLint("SetTextI18n")
    private fun fourthStep() {
        // Lesson three shows the first of three targets. Its tap area ivTutorialThirdOne is fully
        // transparent yet still receives clicks, while the number, halo and tip around it show
        // where to tap.
        step = 8
        mBinding?.ivTutorialStepNum?.setBackgroundResource(R.mipmap.icon_tutorial_step_third)
        mBinding?.tvTutorialStepTitle?.text = tipTitleThird
        mBinding?.tvTutorialStep?.text = "$mouseMode 3/4"
        mBinding?.tvTutorialStepTip?.text =
            HtmlCompat.fromHtml(tipHtmlThird, HtmlCompat.FROM_HTML_MODE_LEGACY)
        mBinding?.tvTutorialStepBottomTip?.text = tipHtmlBottomThird
        mBinding?.tvTutorialAgain?.visibility = View.GONE
        mBinding?.tvTutorialNext?.visibility = View.GONE
        mBinding?.gTutorialSkipTip?.visibility = View.GONE
        mBinding?.gTutorialStep?.visibility = View.VISIBLE
        mBinding?.gTutorialStepTip?.visibility = View.VISIBLE
        mBinding?.gTutorialStepTextTip?.visibility = View.VISIBLE
        mBinding?.tvTutorialStepTip?.visibility = View.VISIBLE
        mBinding?.inStepFirst?.clControlFirstContent?.visibility = View.GONE
        mBinding?.inStepSecond?.clControlSecondContent?.visibility = View.GONE
        mBinding?.inStepThird?.clControlThirdContent?.visibility = View.VISIBLE
        mBinding?.gTutorialSuccess?.visibility = View.GONE
        mBinding?.inStepThird?.ivTutorialThirdFrameGoal?.setBackgroundResource(R.mipmap.icon_tutorial_border_unselect)
        mBinding?.inStepThird?.ivTutorialThirdOne?.visibility = View.VISIBLE
        mBinding?.inStepThird?.ivTutorialThirdNumOne?.visibility = View.VISIBLE
        mBinding?.inStepThird?.ivTutorialThirdHaloOne?.visibility = View.VISIBLE
        mBinding?.inStepThird?.ivTutorialThirdTipOne?.visibility = View.VISIBLE
        mBinding?.inStepThird?.ivTutorialThirdNumOne?.setBackgroundResource(R.mipmap.icon_tutorial_third_one_selected)
        mBinding?.inStepThird?.ivTutorialThirdOne?.alpha = 0f
        mBinding?.inStepThird?.ivTutorialThirdTwo?.visibility = View.GONE
        mBinding?.inStepThird?.ivTutorialThirdNumTwo?.visibility = View.GONE
        mBinding?.inStepThird?.ivTutorialThirdHaloTwo?.visibility = View.GONE
        mBinding?.inStepThird?.ivTutorialThirdTipTwo?.visibility = View.GONE
        mBinding?.inStepThird?.ivTutorialThirdFileGoal?.visibility = View.GONE
        mBinding?.inStepThird?.gTutorialThirdFile?.visibility = View.GONE
        scaleNumFirst()
    }


    //防滑处理优化
    internal fun setTouch(event: MotionEvent?) {
        // Index and id of the pointer behind this event; for a move the index is 0, so per-pointer
        // values come from the loop below. A null event falls back to 0.
        val currentPointerIndex = event?.actionIndex ?: 0
        val currentPointerId = event?.getPointerId(currentPointerIndex) ?: 0
        when (event?.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN -> {
                // The first touch of lessons one and two starts the hands-on part: it stops the
                // hint and reveals the mouse.
                if (step == 2 || step == 5) {
                    if (step == 2) {
                        step = 3
                    } else {
                        step = 6
                    }
                    stopAnimalTip()
                    secondTouch()
                } else if (step == 12) {
                    stopFourAnimalTip()
                    fourthTouch()
                } else if (step == 13) {
                    if (touchStep == 0) {
                        stopFourAnimalTip()
                        if (mBinding?.inStepFourth?.ivTutorialFourthMoveTip?.visibility == View.VISIBLE) {
                            mBinding?.inStepFourth?.ivTutorialFourthMoveTip?.visibility = View.GONE
                        }
                    } else if (touchStep == 2) {
                        stopFouLeftAnimalTip()
                        if (mBinding?.inStepFourth?.ivTutorialFourthMoveLeftTip?.visibility == View.VISIBLE) {
                            mBinding?.inStepFourth?.ivTutorialFourthMoveLeftTip?.visibility =
                                View.GONE
                        }
                    }
                }
                if (step == 3 || step == 6 || step == 13 || step == 14) {
                    // A down is a tap candidate only if the mouse is already in the target; the
                    // check uses the state from before this touch moves anything.
                    if (isStepSecondClick) {
                        downX = event?.x ?: 0f
                        downY = event?.y ?: 0f
                        isDown = true
                    }
                    // A pointer id seen before reuses its record, even one marked removed, so
                    // eventList holds at most one record per id.
                    var findData = -1
                    eventList.forEachIndexed { index, catoTouchBean ->
                        if (catoTouchBean.pointerId == currentPointerId) {
                            findData = index
                        }
                    }
                    if (findData != -1) {
                        eventList.getOrNull(findData)?.apply {
                            isRemove = false
                            downX = event?.x ?: 0f
                            downY = event?.y ?: 0f
                            moveX = event?.x ?: 0f
                            moveY = event?.y ?: 0f
                        }
                    } else {
                        val item = CatoTouchBean()
                        item.downX = event?.x ?: 0f
                        item.downY = event?.y ?: 0f
                        item.moveX = event?.x ?: 0f
                        item.moveY = event?.y ?: 0f
                        item.pointerId = currentPointerId
                        eventList.add(item)
                    }
                }
            }

            // Every pointer's record follows its latest position, but only the record whose id
            // equals nowPointerId moves anything, by its offset from that record's down point.
            MotionEvent.ACTION_MOVE -> {
                if (step == 3 || step == 6 || step == 13 || step == 14) {
                    val pointerCount = event.pointerCount
                    for (i in 0 until pointerCount) {
                        val pointerId = event.getPointerId(i)
                        val moveX = event.getX(i)
                        val moveY = event.getY(i)
                        eventList.forEach { catoTouchBean ->
                            if (pointerId == catoTouchBean.pointerId
                                && !catoTouchBean.isRemove
                            ) {
                                catoTouchBean.moveX = moveX
                                catoTouchBean.moveY = moveY
                            }
                            if (catoTouchBean.pointerId == pointerId && !catoTouchBean.isRemove) {
                                if (nowPointerId == pointerId) {
                                    val offsetX = moveX - catoTouchBean.downX
                                    val offsetY = moveY - catoTouchBean.downY
                                    // Lessons one and two move the mouse in two axes; steps 13 and
                                    // 14 pan the background horizontally.
                                    if (step == 3 || step == 6) {
                                        moveSecondStep(offsetX, offsetY)
                                    } else {
                                        val confirmScrollX = Math.abs(event.x - downX)
                                        val confirmScrollY = Math.abs(event.y - downY)
                                        if (confirmScrollX > clickThreshold || confirmScrollY > clickThreshold) {
                                            isScroll = true
                                        }

                                        moveFourthStep(offsetX)
                                    }
                                }
                            }
                        }
                    }
                    // Step 3 tap test: a move beyond clickThreshold, or a second finger, cancels
                    // the candidate; at density 3 the threshold is 30 px, so a 31 px slide cancels
                    // and a 20 px wobble keeps it.
                    if (step == 3) {
                        if (isStepSecondClick && isDown && event.pointerCount == 1) {
                            val confirmScrollX = Math.abs(event.x - downX)
                            val confirmScrollY = Math.abs(event.y - downY)
                            if (confirmScrollX > clickThreshold || confirmScrollY > clickThreshold) {
                                isDown = false
                            }
                        }else{
                            isDown = false
                        }
                    }
                }
            }

            MotionEvent.ACTION_POINTER_UP, MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (step == 3 || step == 6 || step == 13 || step == 14) {
                    eventList.forEach {
                        if (currentPointerId == it.pointerId) {
                            // Lifted pointers are flagged, not removed, so a later down with the
                            // same id reuses the record.
                            it.isRemove = true
                        }
                    }
                    // When the driving pointer lifts, its translation becomes the base for the
                    // next drag and control passes to the remaining pointer with the smallest id.
                    // That pointer's down point is moved to where it is now, so the mouse
                    // continues from its current spot instead of jumping by the distance that
                    // finger has already travelled.
                    if (currentPointerId == nowPointerId) {
                        tutorialSecondLastX = tutorialSecondMoveX
                        tutorialSecondLastY = tutorialSecondMoveY
                        nowPointerId = -1
                        var pointerId = -1
                        eventList.forEach {
                            if (!it.isRemove) {
                                if (pointerId == -1) {
                                    pointerId = it.pointerId
                                    it.downX = it.moveX
                                    it.downY = it.moveY
                                } else if (it.pointerId < pointerId) {
                                    pointerId = it.pointerId
                                    it.downX = it.moveX
                                    it.downY = it.moveY
                                }
                            }
                        }
                        nowPointerId = pointerId
                        if (nowPointerId == -1) {
                            nowPointerId = 0
                        }
                    }
                    // Every release in step 13 checks lesson four's progress.
                    if (step == 13) {
                        eighthSuccessStep()
                    }
                    // A release with the tap candidate still standing performs the lesson-one
                    // click.
                    if (step == 3) {
                        if (isDown && isStepSecondClick) {
                            performClick()
                            isDown = false
                        }else{
                            isDown = false
                        }
                    }
                }
            }
        }
    }

    /**
     * 第二步点击
     */
    private fun secondTouch() {
        // Acts only while the mouse is still hidden, that is, on a lesson's first touch; the post
        // defers setMoveScope until the newly visible mouse is laid out, and it is skipped once a
        // range is known.
        if (mBinding?.inStepSecond?.ivTutorialSecondMouse?.visibility == View.GONE) {
            mBinding?.inStepSecond?.ivTutorialSecondMoveTip?.visibility = View.INVISIBLE
            mBinding?.inStepSecond?.ivTutorialSecondMouse?.visibility = View.VISIBLE
            mBinding?.inStepSecond?.ivTutorialSecondMouse?.post {
                if (moveSecondXMin == 0f) {
                    setMoveScope()
                }
            }
        }
    }

    /**
     * 第三步第一项
     */
    private fun fifthStep() {
        // Marks target one done: its pulse stops, its tap area dims to 0.1, and target two appears
        // with a fresh pulse; step 9 lets only ivTutorialThirdTwo react.
        step = 9
        stopScaleNumFirst()
        mBinding?.inStepThird?.ivTutorialThirdOne?.alpha = 0.1f
        mBinding?.inStepThird?.ivTutorialThirdNumOne?.setBackgroundResource(R.mipmap.icon_tutorial_third_one_unselect)
        mBinding?.inStepThird?.ivTutorialThirdHaloOne?.visibility = View.GONE
        mBinding?.inStepThird?.ivTutorialThirdTipOne?.visibility = View.GONE
        mBinding?.inStepThird?.ivTutorialThirdTwo?.alpha = 0f
        mBinding?.inStepThird?.ivTutorialThirdNumTwo?.setBackgroundResource(R.mipmap.icon_tutorial_third_two_selected)
        mBinding?.inStepThird?.ivTutorialThirdTwo?.visibility = View.VISIBLE
        mBinding?.inStepThird?.ivTutorialThirdNumTwo?.visibility = View.VISIBLE
        mBinding?.inStepThird?.ivTutorialThirdHaloTwo?.visibility = View.VISIBLE
        mBinding?.inStepThird?.ivTutorialThirdTipTwo?.visibility = View.VISIBLE
        scaleNumSecond()
    }

    /**
     * 第三步第二项
     */
    private fun sixthStep() {
        // Starts the drag part: the file returns to its layout position, the goal ring pulses, and
        // isStepSecondClick is reset so a release outside the frame cannot complete the lesson.
        step = 10
        stopScaleNumSecond()
        mBinding?.inStepThird?.ivTutorialThirdHaloOne?.visibility = View.GONE
        mBinding?.inStepThird?.ivTutorialThirdTipOne?.visibility = View.GONE
        mBinding?.inStepThird?.ivTutorialThirdTwo?.alpha = 0.1f
        mBinding?.inStepThird?.ivTutorialThirdNumTwo?.setBackgroundResource(R.mipmap.icon_tutorial_third_two_unselect)
        mBinding?.inStepThird?.ivTutorialThirdHaloTwo?.visibility = View.GONE
        mBinding?.inStepThird?.ivTutorialThirdTipTwo?.visibility = View.GONE
        mBinding?.inStepThird?.ivTutorialThirdFileGoal?.visibility = View.VISIBLE
        mBinding?.inStepThird?.gTutorialThirdFile?.visibility = View.VISIBLE
        mBinding?.inStepThird?.ivTutorialThirdFile?.translationX = 0f
        mBinding?.inStepThird?.ivTutorialThirdFile?.translationY = 0f
        isStepSecondClick = false
        scaleFileAnimal()
    }

    /**
     * 第三步第三项完成
     */
    private fun sevenStep() {
        // Success screen for lesson three; Next and Again read step 11.
        step = 11
        mBinding?.gTutorialStepTextTip?.visibility = View.GONE
        mBinding?.tvTutorialAgain?.visibility = View.VISIBLE
        mBinding?.tvTutorialNext?.visibility = View.VISIBLE
        mBinding?.gTutorialSuccess?.visibility = View.VISIBLE
        mBinding?.tvTutorialNext?.text = learnNext
    }

    /**
     * 第四步
     */
    @SuppressLint("SetTextI18n")
    private fun eighthStep() {
        // Lesson four: the user pans a wide background right, then left. The first touch moves
        // step 12 to 13, and the background translation and its base are reset so a replay starts
        // from the resting position.
        step = 12
        mBinding?.ivTutorialStepNum?.setBackgroundResource(R.mipmap.icon_tutorial_step_fourth)
        mBinding?.tvTutorialStepTitle?.text = tipTitleFourth
        mBinding?.tvTutorialStep?.text = "$mouseMode 4/4"
        mBinding?.tvTutorialStepTip?.text =
            HtmlCompat.fromHtml(tipHtmlFourth, HtmlCompat.FROM_HTML_MODE_LEGACY)
        mBinding?.tvTutorialStepBottomTip?.text = tipHtmlBottomFourth
        mBinding?.tvTutorialAgain?.visibility = View.GONE
        mBinding?.tvTutorialNext?.visibility = View.GONE
        mBinding?.gTutorialSkipTip?.visibility = View.GONE
        mBinding?.gTutorialStep?.visibility = View.VISIBLE
        mBinding?.gTutorialStepTip?.visibility = View.VISIBLE
        mBinding?.gTutorialStepTextTip?.visibility = View.VISIBLE
        mBinding?.tvTutorialStepTip?.visibility = View.VISIBLE
        mBinding?.gTutorialSuccess?.visibility = View.GONE
        mBinding?.inStepFirst?.clControlFirstContent?.visibility = View.GONE
        mBinding?.inStepSecond?.clControlSecondContent?.visibility = View.GONE
        mBinding?.inStepThird?.clControlThirdContent?.visibility = View.GONE
        mBinding?.inStepFourth?.clControlFourthContent?.visibility = View.VISIBLE
        mBinding?.inStepFourth?.ivTutorialFourthMoveTip?.visibility = View.VISIBLE
        mBinding?.inStepFourth?.ivTutorialFourthMoveLeftTip?.visibility = View.GONE
        isScroll = false
        tutorialSecondLastX = 0f
        tutorialSecondMoveX = 0f

        mBinding?.inStepFourth?.ivTutorialFourthBg?.apply {
            this.translationX = 0f

            // Glide decodes in RGB_565 with disk and memory caching and no fade; the listener then
            // resizes the view once the drawable is ready.
            Glide.with(this@ControlTutorialDialog)
                .load(R.mipmap.bg_game_guide_forbidden_mouse)
                .apply(
                    RequestOptions()
                        .format(DecodeFormat.PREFER_RGB_565) // RGB_565格式
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .skipMemoryCache(false) // 开启内存缓存
                        .dontAnimate() // 禁用默认动画
                )
                .addListener(object : RequestListener<Drawable> {
                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean,
                    ): Boolean {
                        resource?.let { drawable ->
                            // 确保图片尺寸有效
                            val view = this@apply
                            val srcWidth = drawable.intrinsicWidth
                            val srcHeight = drawable.intrinsicHeight
                            // A non-positive size returns early, leaving the view size and the
                            // limits as they were and avoiding a zero divisor below.
                            if (srcWidth <= 0 || srcHeight <= 0) return false

                            // 获取当前设备屏幕高度（px）
                            val metrics = resources.displayMetrics
                            val targetHeight = metrics.heightPixels

                            // 按宽高比计算目标宽度（保持原图比例）
                            val targetWidth = (targetHeight * srcWidth / srcHeight.toFloat()).toInt()

                            // Height fills heightPixels and width keeps the source ratio, then the
                            // slack is split evenly: a 3000×1000 image with heightPixels 1080 gets
                            // width 3240, and with screenWidth 2340 the limits become -450 and
                            // 450.
                            stepFourthLeft = (screenWidth - targetWidth) / 2
                            stepFourthRight = -stepFourthLeft

                            // 更新视图尺寸
                            view.layoutParams = view.layoutParams.apply {
                                height = targetHeight
                                width = targetWidth
                            }
                            view.scaleType = ImageView.ScaleType.FIT_CENTER // 确保缩放后完整显示
                        }
                        // Returning false lets Glide still place the drawable into the view.
                        return false
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean,
                    ): Boolean {
                        // A failed load leaves stepFourthLeft and stepFourthRight as they were, 0
                        // on the first run, so dragging cannot move the background.
                        return false
                    }
                })
                .into(this)
        }

        moveFourAnimalTip()
    }

    /**
     * 第四步
     */
    private fun fourthTouch() {
        // touchStep 0 means the rightward drag is still needed.
        step = 13
        touchStep = 0
        if (mBinding?.inStepFourth?.ivTutorialFourthMoveTip?.visibility == View.VISIBLE) {
            mBinding?.inStepFourth?.ivTutorialFourthMoveTip?.visibility = View.GONE
        }
    }

    /**
     * 第四步松手处理
     */
    private fun eighthSuccessStep() {
        // Runs on every release in step 13, with touchStep advanced by moveFourthStep. At 0 no
        // rightward drag has happened, so the right hint replays. At 1 or 2 the left hint plays
        // and touchStep rests at 2 until a leftward drag sets 3. At 3 both directions are done,
        // step becomes 14 and the success layout shows.
        if (touchStep == 0) {
            if (mBinding?.inStepFourth?.ivTutorialFourthMoveTip?.visibility == View.GONE) {
                mBinding?.inStepFourth?.ivTutorialFourthMoveTip?.visibility = View.VISIBLE
            }
            moveFourAnimalTip()
        } else if (touchStep == 1 || touchStep == 2) {
            if (mBinding?.inStepFourth?.ivTutorialFourthMoveLeftTip?.visibility == View.GONE) {
                mBinding?.inStepFourth?.ivTutorialFourthMoveLeftTip?.visibility = View.VISIBLE
            }

            moveFourLeftAnimalTip()

            touchStep = 2
        } else if (touchStep == 3) {
            step = 14
            mBinding?.inStepFourth?.ivTutorialFourthMoveTip?.visibility = View.GONE
            mBinding?.inStepFourth?.ivTutorialFourthMoveLeftTip?.visibility = View.GONE
            mBinding?.gTutorialStepTextTip?.visibility = View.GONE
            mBinding?.tvTutorialStepTip?.visibility = View.GONE
            mBinding?.tvTutorialAgain?.visibility = View.VISIBLE
            mBinding?.tvTutorialNext?.visibility = View.VISIBLE
            mBinding?.gTutorialSuccess?.visibility = View.VISIBLE
            mBinding?.tvTutorialNext?.text = learnNext
        }
    }

    /**
     * 第九步
     */
    private fun ninthStep() {
        // Final page showing the keyboard and menu entries with the skip button hidden; Next, now
        // labelled completeStudy, leads in step 15 to updateControlTutorial and dismiss.
        step = 15
        mBinding?.tvTutorialStep?.text = functionEntry
        mBinding?.tvTutorialAgain?.visibility = View.GONE
        mBinding?.tvTutorialNext?.visibility = View.VISIBLE
        mBinding?.gTutorialSkipTip?.visibility = View.GONE
        mBinding?.gTutorialStep?.visibility = View.VISIBLE
        mBinding?.gTutorialStepTip?.visibility = View.GONE
        mBinding?.tvTutorialSkip?.visibility = View.GONE
        mBinding?.gTutorialStepTextTip?.visibility = View.GONE
        mBinding?.tvTutorialStepTip?.visibility = View.GONE
        mBinding?.gTutorialSuccess?.visibility = View.GONE
        mBinding?.inStepFirst?.clControlFirstContent?.visibility = View.GONE
        mBinding?.inStepSecond?.clControlSecondContent?.visibility = View.GONE
        mBinding?.inStepThird?.clControlThirdContent?.visibility = View.GONE
        mBinding?.inStepFourth?.clControlFourthContent?.visibility = View.GONE
        mBinding?.inStepFifth?.clControlFifthContent?.visibility = View.VISIBLE
        mBinding?.inStepFifth?.tvTutorialFifthKeyboard?.text = keyboardTip
        mBinding?.inStepFifth?.tvTutorialFifthMenu?.text = menuTip
        mBinding?.inStepFifth?.ivTutorialFifthKeyboard?.text = keyboard// 快捷键
        mBinding?.tvTutorialNext?.text = completeStudy
    }

    /**
     * 第四步移动
     */
    private fun moveFourthStep(moveX: Float) {
        // Pans the background to base plus the pointer's X offset, clamped to stepFourthLeft and
        // stepFourthRight: base 100 and offset 500 with limits of ±450 give 450.
        val shooter = mBinding?.inStepFourth?.ivTutorialFourthBg
        if (shooter?.visibility != View.VISIBLE) {
            return
        }
        tutorialSecondMoveX =
            (tutorialSecondLastX + moveX).coerceAtLeast(
                stepFourthLeft
            ).coerceAtMost(stepFourthRight)
        val moveTutorialSecondMoveX = tutorialSecondMoveX
        // The direction tests use the raw offset, not the clamped value, so a rightward drag
        // counts even when the background already sits at its limit.
        if (touchStep == 0 && moveX > 0) {
            touchStep = 1
        }
        if (touchStep == 2 && moveX < 0) {
            touchStep = 3
        }
        shooter.translationX = moveTutorialSecondMoveX
    }

    /**
     * 第二步移动
     */
    private fun moveSecondStep(moveX: Float, moveY: Float) {
        // Moves the mouse to base plus offset, clamped to the setMoveScope range, then tests
        // whether the new translation lies in the stepSecond box. Translation and
        // isStepSecondClick update on every call; only the frame image and, in step 6, the button
        // goal are throttled.
        val shooter = mBinding?.inStepSecond?.ivTutorialSecondMouse
        if (shooter?.visibility != View.VISIBLE) {
            return
        }
        // 0f means the range has not been computed yet.
        if (moveSecondXMin == 0f) {
            setMoveScope()
        }
        val moveTutorialSecondMoveX =
            (tutorialSecondLastX + moveX).coerceAtLeast(
                moveSecondXMin
            ).coerceAtMost(moveSecondXMax)
        val moveTutorialSecondMoveY =
            (tutorialSecondLastY + moveY).coerceAtLeast(
                moveSecondYMin
            ).coerceAtMost(moveSecondYMax)
        tutorialSecondMoveX = moveTutorialSecondMoveX
        tutorialSecondMoveY = moveTutorialSecondMoveY
        shooter.translationX = moveTutorialSecondMoveX
        shooter.translationY = moveTutorialSecondMoveY

        // 节流控制
        val now = System.currentTimeMillis()
        val currentClickState = (tutorialSecondMoveX >= stepSecondLeft &&
                tutorialSecondMoveX <= stepSecondRight &&
                moveTutorialSecondMoveY >= stepSecondTop &&
                moveTutorialSecondMoveY <= stepSecondBottom)
        isStepSecondClick = currentClickState
        val stateChanged = (lastStepSecondClickState != currentClickState)
        // Redraws at most once per 16 ms unless the in-box state flips: a move 10 ms after the
        // last redraw with unchanged state is skipped, while a move that crosses the box edge
        // redraws at once.
        val shouldUpdate = (now - lastBackgroundUpdateTime >= BACKGROUND_UPDATE_THROTTLE_MS) || stateChanged
        if (!shouldUpdate) {
            return
        }
        val bgResId = if (currentClickState)
            R.mipmap.icon_tutorial_border_selected
        else
            R.mipmap.icon_tutorial_border_unselect

        mBinding?.inStepSecond?.ivTutorialSecondMoveFrame?.setBackgroundResource(bgResId)

        // Only lesson two shows the button goal, and only while the mouse is in the box.
        if (step == 6) {
            val visibility = if (currentClickState) View.VISIBLE else View.GONE
            mBinding?.inStepSecond?.ivTutorialBtnLeftGoal?.visibility = visibility
        }
        lastBackgroundUpdateTime = now
        lastStepSecondClickState = currentClickState
    }

    /**
     * 第三步文件移动
     */
    private fun moveThirdStep(
        moveX: Float,
        moveY: Float,
    ) {
        // Adds each drag delta to the file's translation without clamping, sets isStepSecondClick
        // when the result lands in the stepThird box, and swaps the frame image to match on every
        // move.
        val shooter = mBinding?.inStepThird?.ivTutorialThirdFile
        if (shooter?.visibility != View.VISIBLE) {
            return
        }
        shooter.translationX = shooter.translationX + moveX
        shooter.translationY = shooter.translationY + moveY
        isStepSecondClick =
            shooter.translationX >= stepThirdLeft && shooter.translationX <= stepThirdRight && shooter.translationY >= stepThirdTop && shooter.translationY <= stepThirdBottom
        if (isStepSecondClick) {
            mBinding?.inStepThird?.ivTutorialThirdFrameGoal?.setBackgroundResource(R.mipmap.icon_tutorial_border_selected)
        } else {
            mBinding?.inStepThird?.ivTutorialThirdFrameGoal?.setBackgroundResource(R.mipmap.icon_tutorial_border_unselect)
        }
    }

    private fun setViewTouchListener(view: View?) {
        // Returns false so the view's own click handling still runs; the listener only brackets
        // the press with isClickSkip.
        view?.setOnTouchListener { v, event ->
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    isClickSkip = true
                }

                MotionEvent.ACTION_POINTER_UP, MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    isClickSkip = false
                }
            }
            false
        }
    }

}
