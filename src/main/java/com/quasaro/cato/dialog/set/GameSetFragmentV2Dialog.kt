/*
 * Shows the in-game settings panel as a full-screen dialog. A vertical tab list drives a
 * ViewPager2 of control, screen, archive and feedback pages, next to the remaining play time, a
 * restart button and a back button. Callers must pass parameters and a listener through setSetData
 * before the view is created, because onViewCreated reads them to decide which tabs and pages
 * exist. The tab list and the page list are built with the same conditions in the same order, so a
 * tab's position is also its page index. Outside code sends updates through the public refresh
 * methods, which forward them to the page fragments, and user actions go back out through
 * GameSetListener.
 */
package com.quasaro.cato.dialog.set

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.hardware.SensorManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.OrientationEventListener
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.activity.ComponentDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.quasaro.cato.adapter.ViewPagerAdapter
import com.quasaro.cato.bean.GameSetControlBean
import com.quasaro.cato.bean.GameSetTabBean
import com.quasaro.cato.dialog.set.adapter.GameSetTabAdapter
import com.quasaro.cato.dialog.set.fragment.archive.GameSetArchiveFragment
import com.quasaro.cato.dialog.set.fragment.control.GameSetControlFragment
import com.quasaro.cato.dialog.set.fragment.feedback.GameSetFeedbackFragment
import com.quasaro.cato.dialog.set.fragment.screen.GameSetScreenFragment
import com.quasaro.cato.dialog.tip.CatoBaseTipDialogV2
import com.quasaro.cato.manager.CatoGameManager
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cato.view.CommentFullDialogFragment
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.bean.ArcListNewResposne
import com.quasaro.cloudgame.bean.GameCostResponse
import com.quasaro.cloudgame.bean.customLayout.CustomLayoutBean
import com.quasaro.cloudgame.module.cloud.CloudGameApiService
import com.quasaro.cloudgame.module.cloud.CloudGameHelper
import com.quasaro.cloudgame.module.cloud.CloudGameLiveParams
import com.quasaro.cloudgame.module.cloud.CloudGameSettingParams
import com.quasaro.cloudgame.module.cloud.setting.GameProgramSettingEntity
import com.quasaro.cloudgame.module.cloud.setting.GameSettingEntity
import com.quasaro.cloudgame.module.live.api.RoomGameApiService
import com.quasaro.cloudgame.module.live.status.LiveGameControlStatus
import com.quasaro.cloudgame.tools.SysTools
import com.quasaro.cloudgame.ui.activity.CloudGameManager
import com.quasaro.cloudgame.utils.CommonHelper
import com.quasaro.gamebuttonsource.databinding.GameSetV2DialogBinding
import com.quasaro.mylibrary.utils.entension.setOnDebouncedClickListener
import com.gyf.immersionbar.ImmersionBar
import com.briteto.jyengine.WhaleCloud

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import toast.ToastUtils2
import util.DensityUtils

class GameSetFragmentV2Dialog : CommentFullDialogFragment() {
    /**
     * Given to the archive page when it is created, and replaced whenever refreshArchiveDatas is
     * called.
     */
    private var mTopPopArcData: ArcListNewResposne.DataBean? = null

    private var cloudGameSettingParams: CloudGameSettingParams? = null
    private var gameSetting: GameSettingEntity? = null
    /**
     * Archive list cached by handleReStartGame: it is fetched on the first restart request and
     * reused for later ones.
     */
    private var mArcListNewResposne: ArcListNewResposne? = null
    /**
     * Set in setupViews from gameSetting before the tabs and pages are built; when true, the
     * control tab and the control page are both left out.
     */
    private var isGameTypeCloudPhone = false
    private var currentJob: Job? = null
    private var mOrientationEventListener: OrientationEventListener? = null
    /**
     * Last screen rotation, in degrees, applied to vBar by setBarHeight; it starts at 0.
     */
    private var nowOnOrientationChanged = 0
    /**
     * Index of the tab and page selected when the panel opens; it is also forwarded to the control
     * page.
     */
    private var currentItems = 0
    private var scroll = 0
    /**
     * Stays -1 when no archive page exists, so onPageSelected never matches it.
     */
    private var archivePosition = -1
    private var gameKey: String? = null
    /**
     * Defaults to 2, and setSetData also falls back to 2 when it is given null; it is passed to
     * the screen page.
     */
    private var isLocalServer: Int = 2
    private var _binding: GameSetV2DialogBinding? = null
    /**
     * Starts at 1 so that the barHeight > 0 guard in setBarHeight already passes before
     * setTopBarsHeight reads the real status bar height.
     */
    private var barHeight = 1
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws.
     */
    private val binding get() = _binding!!
    private var gameSetTabAdapter: GameSetTabAdapter? = null
    private var myFragmentPagerAdapter: ViewPagerAdapter? = null
    private var gameSetTabBeans: MutableList<GameSetTabBean>? = null


    /**
     * Restart needs the archive marked as in use. If the list is not cached yet, it is fetched by
     * gameKey behind a loading indicator; a null response or null data shows the localized archive
     * error and does not restart.
     */
    private fun handleReStartGame() {
        if (mArcListNewResposne == null) {
            gameSetListener?.showOrHideLoadingDialog(true)
            RoomGameApiService.getArcList(gameKey) { resposne ->
                if (resposne != null && resposne.data != null) {
                    mArcListNewResposne = resposne
                    reStart()
                    gameSetListener?.showOrHideLoadingDialog(false)

                } else {
                    ToastUtils2.showToast(archiveException)
                    gameSetListener?.showOrHideLoadingDialog(false)
                }
            }
        } else {
            reStart()
        }
    }

    /**
     * Builds the tabs in the order control, screen, archive, feedback, using the same conditions
     * as initViewPager, so tab i always opens page i. The control tab starts out flagged as
     * selected, but setSelect later recomputes the flags from currentItems.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun initAdapter() {
        gameSetTabBeans = mutableListOf()
        val controlTabBean = GameSetTabBean(control, GameSetFragmentDialog.GAME_SET_CONTROL, true)
        val screenTabBean = GameSetTabBean(screen, GameSetFragmentDialog.GAME_SET_SCREEN, false)
        val archiveTabBean = GameSetTabBean(archive, GameSetFragmentDialog.GAME_SET_ARCHIVE, false)
        val feedbackTabBean = GameSetTabBean(feedback, GameSetFragmentDialog.GAME_SET_FEEDBACK, false)
        if (!isGameTypeCloudPhone) {
            gameSetTabBeans?.add(controlTabBean)
        }
        gameSetTabBeans?.add(screenTabBean)

        val gameDetailData = CatoGameManager.getGameDetailData()
        // Archive is offered only when game detail data exists and support_archive is 1;
        // initViewPager checks the same thing.
        if (gameDetailData != null && gameDetailData.data.ext.support_archive == 1) {
            gameSetTabBeans?.add(archiveTabBean)
        }
        gameSetTabBeans?.add(feedbackTabBean)

        gameSetTabAdapter = GameSetTabAdapter(gameSetTabBeans!!)
        binding.rvGameSetTab.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.rvGameSetTab.adapter = gameSetTabAdapter

        // The pager ignores swipes (see setupViews), so a tab click is the only way the page
        // changes. The listener receives -1 as its second argument, and the page switches without
        // animation.
        gameSetTabAdapter?.setOnItemClickListener { adapter, view, position ->
            setSelect(position)
            gameSetListener?.onSetTabSelect(position, -1)
            binding.vpGameSetContent.setCurrentItem(position, false)
        }
    }

    /**
     * On every known rotation reading, re-runs setBarHeight. setBarHeight itself compares against
     * the last applied rotation, so frequent sensor callbacks change the layout only when the
     * rotation really changes.
     */
    private fun initOrientationEvent() {
        mOrientationEventListener =
            object :
                OrientationEventListener(
                    requireContext(),
                    SensorManager.SENSOR_DELAY_NORMAL
                ) {
                override fun onOrientationChanged(rotation: Int) {
                    if (rotation == ORIENTATION_UNKNOWN) {
                        return
                    }
                    setBarHeight()
                }
            }
        // If the device cannot detect orientation, the listener stays off, and vBar keeps the
        // width set once by setTopBarsHeight.
        if ((mOrientationEventListener as OrientationEventListener).canDetectOrientation()) {
            (mOrientationEventListener as OrientationEventListener).enable()
        } else {
            (mOrientationEventListener as OrientationEventListener).disable()
        }

    }

    /**
     * Pages in the same order as the tabs; fragment references are also kept separately so that
     * the refresh methods can reach them.
     */
    var fragmentList: ArrayList<Fragment>? = null
    private var gameSetControlFragment: GameSetControlFragment? = null
    private var gameSetScreenFragment: GameSetScreenFragment? = null
    private var gameSetArchiveFragment: GameSetArchiveFragment? = null
    private var gameSetFeedbackFragment: GameSetFeedbackFragment? = null
    /**
     * Creates the pages and then attaches the adapter in a coroutine tied to the view lifecycle.
     * That coroutine is cancelled if the view is destroyed before it runs.
     */
    private fun initViewPager() {
        fragmentList = arrayListOf()

        if (!isGameTypeCloudPhone) {
            gameSetControlFragment = GameSetControlFragment.newInstance()
            gameSetControlFragment?.setControlData(
                cloudGameSettingParams,
                gameSetListener,
                gameSetControlBean,
                scroll,
                currentItems
            )
            fragmentList?.add(gameSetControlFragment!!)
        }


        gameSetScreenFragment = GameSetScreenFragment.newInstance(
            isGameTypeCloudPhone,
            isLocalServer
        )
        gameSetScreenFragment?.setListener(gameSetListener)
        fragmentList?.add(gameSetScreenFragment!!)

        val gameDetailData = CatoGameManager.getGameDetailData()
        if (gameDetailData != null) {
            if (gameDetailData.data.ext.support_archive == 1) {
                // archivePosition is the index at which the archive page is added: 1 for cloud
                // phone, where the control page is absent, and 2 otherwise.
                archivePosition = fragmentList?.size ?: -1
                gameSetArchiveFragment = GameSetArchiveFragment.newInstance()
                gameSetArchiveFragment?.setData(
                    cloudGameSettingParams,
                    gameSetListener,
                    gameSetControlBean,
                    mTopPopArcData
                )
                fragmentList?.add(gameSetArchiveFragment!!)
            } else {
                archivePosition = -1
            }
        }


        gameSetFeedbackFragment = GameSetFeedbackFragment.newInstance()
        fragmentList?.add(gameSetFeedbackFragment!!)

        // The pager adapter is attached on the main thread once the fragment is still added
        currentJob = viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            if (!isAdded) {
                return@launch
            }
            withContext(Dispatchers.Main) {
                if (!isAdded) return@withContext
                fragmentList?.let {
                    myFragmentPagerAdapter = ViewPagerAdapter(requireActivity(), it)
                    binding.vpGameSetContent.apply {
                        adapter = myFragmentPagerAdapter
                        // With at most four pages, a limit of 3 keeps every page created while the
                        // panel is open. This lets the refresh methods reach pages that are not
                        // showing.
                        offscreenPageLimit = 3
                        setCurrentItem(currentItems, false)
                        // Registered only here, after the adapter is set; onDestroyView
                        // unregisters it.
                        registerOnPageChangeCallback(callback!!)
                    }
                }

            }
        }
        // Runs right away, before the adapter is attached, so the tab highlight for currentItems
        // appears immediately. An index beyond the tab count would fail in get.
        setSelect(currentItems)
    }

    /**
     * When the archive page comes into view, calls the archive fragment's no-argument setData.
     */
    private var callback: ViewPager2.OnPageChangeCallback? = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            if (position == archivePosition) {
                gameSetArchiveFragment?.setData()
            }
        }

        override fun onPageScrollStateChanged(state: Int) {}
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }
    }

    /**
     * Acts only when there are no live params, when the user role is "2", or when the live status
     * is OWN_GAME; otherwise nothing happens. It closes the panel first, then sends the restart
     * for the archive in use.
     */
    private fun reStart() {
        val liveParams = cloudGameSettingParams?.liveParams
        if (liveParams == null
            || TextUtils.equals(
                liveParams.userRole,
                "2"
            )
            || liveParams.status == LiveGameControlStatus.OWN_GAME
        ) {
            gameSetListener?.closeSet()
            val bean: ArcListNewResposne.DataBean? =
                getCurrentArc()
            // With no in-use archive, a fixed toast is shown instead of a restart.
            if (bean == null) {
                ToastUtils2.showToast("存档异常,请稍后再试")
            } else {
                val rebootGame: Boolean =
                    bean.type == 0 || bean.type == 1
                WhaleCloud.getInstance().sendRestartGame("", rebootGame)
            }
        }
    }

    // The archive marked as in use
    private fun getCurrentArc(): ArcListNewResposne.DataBean? {
        // Returns the first entry with is_used == 1. A null response, a null list or no match
        // gives null.
        if (mArcListNewResposne != null) {
            if (mArcListNewResposne!!.data != null) {
                for (datum in mArcListNewResposne!!.data!!) {
                    if (datum.is_used == 1) {
                        return datum
                    }
                }
            }
        }
        return null
    }

    /**
     * Treats getTimeList entries 0, 1 and 2 as hours, minutes and seconds, and formats them with
     * padded numbers and small units. For example, 0,0,7 gives "07 s"; 0,5,7 gives "05 min 07 s";
     * 2,3,x gives "02 h 03 min", with seconds dropped once hours are shown.
     */
    private fun refreshTime(time: Long) {
        val timeList = SysTools.getTimeList(time)
        val span: SpanUtils =
            SpanUtils.with(binding.tvGameSetTime)
        val numSize = DensityUtils.dp2px( 14f)
        val unitSize = DensityUtils.dp2px( 12f)
        val hour = timeList[0].toInt()
        val minute = timeList[1].toInt()
        val seconds = timeList[2].toInt()
        // Under a minute, only seconds are shown.
        if (hour == 0 && minute == 0) {
            var secondText = seconds.toString()
            if (seconds < 10) {
                secondText = "0$seconds"
            }
            span!!.append(secondText)
                .setFontSize(numSize)
                .setBold()
                .setForegroundColor(Color.parseColor("#F0B51E"))
                .append(" s")
                .setFontSize(unitSize)
                .setForegroundColor(Color.parseColor("#7C7C7F"))
        } else if (hour == 0 && minute < 60) {
            var minuteText = minute.toString()
            if (minute < 10) {
                minuteText = "0$minute"
            }
            var secondText = " $seconds"
            if (seconds < 10) {
                secondText = " 0$seconds"
            }
            span!!.append(minuteText)
                .setFontSize(numSize)
                .setBold()
                .setForegroundColor(Color.parseColor("#F0B51E"))
                .append(" min")
                .setFontSize(unitSize)
                .setForegroundColor(Color.parseColor("#7C7C7F"))
                .append(secondText)
                .setFontSize(numSize)
                .setBold()
                .setForegroundColor(Color.parseColor("#F0B51E"))
                .append(" s")
                .setFontSize(unitSize)
                .setForegroundColor(Color.parseColor("#7C7C7F"))
        } else {
            var hourText = hour.toString()
            if (hour < 10) {
                hourText = "0$hour"
            }
            var minuteText = " $minute"
            if (minute < 10) {
                minuteText = " 0$minute"
            }
            span!!.append(hourText)
                .setFontSize(numSize)
                .setBold()
                .setForegroundColor(Color.parseColor("#F0B51E"))
                .append(" h")
                .setFontSize(unitSize)
                .setForegroundColor(Color.parseColor("#7C7C7F"))
                .append(minuteText)
                .setFontSize(numSize)
                .setBold()
                .setForegroundColor(Color.parseColor("#F0B51E"))
                .append(" min")
                .setFontSize(unitSize)
                .setForegroundColor(Color.parseColor("#7C7C7F"))
        }
        // create() applies the built spans to tvGameSetTime.
        span!!.create()
    }

    /**
     * Asks for confirmation first; only a yes answer goes on to handleReStartGame.
     */
    private fun repair() {
        val tipDialog = CatoBaseTipDialogV2.newInstance()
        tipDialog.setTipData(
            repairTitle,
            repairTip,
            cancel,
            sure
        ) { yes ->
            if (yes) {
                handleReStartGame()
            }
        }
        tipDialog.show(childFragmentManager, "repair")

    }

    /**
     * Keeps vBar as wide as the status bar when the screen is rotated 90, and 1px wide at 270. A
     * 180 reading changes nothing. For example, with barHeight 72: at 90 the width is 72, at 270
     * it is 1, and back at 90 it is 72 again.
     */
    private fun setBarHeight() {
        if (barHeight > 0) {
            val orientation = ScreenUtils.getScreenRotation(requireActivity())
            // An unchanged rotation is skipped, except at 0, where the width is reapplied. This
            // covers the first call, because nowOnOrientationChanged also starts at 0.
            if (nowOnOrientationChanged == orientation) {
                if (nowOnOrientationChanged == 0 && orientation == 0) {
                    binding.vBar.layoutParams.width = barHeight
                    binding.vBar.requestLayout()
                }
                return
            } else if (orientation == 90 && barHeight > 1) {
                nowOnOrientationChanged = orientation
                binding.vBar.layoutParams.width = barHeight
                binding.vBar.requestLayout()
            } else if (orientation == 270) {
                nowOnOrientationChanged = orientation
                binding.vBar.layoutParams.width = 1
                binding.vBar.requestLayout()
            }
        }
    }

    /**
     * English defaults, replaced by setLanguageData before the tabs are built.
     */
    private var control = "Control"
    private var screen = "Screen"
    private var archive = "Archive"
    private var archiveException = ""
    private var cancel = ""
    private var sure = ""
    private var repairTitle = "Confirm reboot the game?"
    private var repairTip = "Make sure the game has been saved?"
    private var feedback = "Feedback"

    /**
     * Looks up every label by key, and picks the title image by language code, with English as the
     * fallback. It must run before setupViews, because initAdapter reads the tab label fields.
     */
    private fun setLanguageData() {
        val languageHashMap = CatoLanguageDataManager.getLanguageHashMap("recharge")
        control = CatoLanguageDataManager.getLanguageHashMap("Control_Tab")
        screen = CatoLanguageDataManager.getLanguageHashMap("Screen_Tab")
        archive = CatoLanguageDataManager.getLanguageHashMap("ArchiveTab")
        archiveException = CatoLanguageDataManager.getLanguageHashMap("archive_exception")
        cancel = CatoLanguageDataManager.getLanguageHashMap("ButtonName_Cancel")
        sure = CatoLanguageDataManager.getLanguageHashMap("ButtonName_Confirm")
        repairTitle = CatoLanguageDataManager.getLanguageHashMap("reboot_tip")
        repairTip = CatoLanguageDataManager.getLanguageHashMap("sure_saved")
        feedback = CatoLanguageDataManager.getLanguageHashMap("feedback")
        val collapseTip = CatoLanguageDataManager.getLanguageHashMap("collapse_btn_tip")
        val refreshTip = CatoLanguageDataManager.getLanguageHashMap("restart_btn_tip")
        val know = CatoLanguageDataManager.getLanguageHashMap("I_Know")
        val repair = CatoLanguageDataManager.getLanguageHashMap("restart")

        when (CommonHelper.getLanguages()) {
            "cht" -> {
                binding.ivTitle.setBackgroundResource(R.mipmap.icon_set_title_cht)
            }
            "spa" -> {
                binding.ivTitle.setBackgroundResource(R.mipmap.icon_set_title_spa)
            }
            "pt" -> {
                binding.ivTitle.setBackgroundResource(R.mipmap.icon_set_title_pt)
            }
            else -> {
                binding.ivTitle.setBackgroundResource(R.mipmap.icon_set_title_en)
            }
        }
        binding.tvGameSetTimeRegular.text = languageHashMap
        binding.tvBackTip.text = collapseTip
        binding.tvRefreshTip.text = refreshTip
        binding.tvRefreshKnow.text = know
        binding.tvBackKnow.text = know
        binding.tvGameSetRepair.text = repair
    }

    /**
     * Clears every selected flag, marks the one at index and redraws the whole tab list.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun setSelect(index: Int) {
        gameSetTabBeans?.forEach { bean: GameSetTabBean ->
            bean.selected = false
        }
        gameSetTabBeans?.get(index)?.selected = true

        gameSetTabAdapter?.notifyDataSetChanged()
    }

    /**
     * Reads the status bar height for this fragment and applies it to vBar at once.
     */
    private fun setTopBarsHeight() {
        barHeight = ImmersionBar.getStatusBarHeight(this)
        setBarHeight()
    }

    /**
     * Wires the buttons, shows the one-time tips, sets the cloud-phone flag and then builds the
     * tabs and pages. The flag has to be set before initAdapter and initViewPager, because both
     * read it.
     */
    @SuppressLint("SetTextI18n")
    private fun setupViews() {
        binding.gameSetClose.setOnDebouncedClickListener {
            gameSetListener?.closeSet()
        }
        binding.tvGameSetRepair.setOnDebouncedClickListener {
            repair()
        }
        binding.gameSetBack.setOnDebouncedClickListener {
            gameSetListener?.stopGame()
            gameSetListener?.closeSet()
        }
        binding.tvGameSetTimeRegular.setOnDebouncedClickListener {
            gameSetListener?.recharge("游戏内-充值按钮")
        }
        // Swipes are disabled so that the pager cannot get out of step with the tab selection.
        binding.vpGameSetContent.setUserInputEnabled(false)
        binding.tvUid.text = CloudGameHelper.scId
        // 初始化tips
        binding.tvBackKnow.setOnDebouncedClickListener {
            binding.gBackTip.visibility = View.GONE
            binding.gRefreshTip.visibility = View.VISIBLE
        }
        binding.tvRefreshKnow.setOnDebouncedClickListener {
            binding.gRefreshTip.visibility = View.GONE
            CommonHelper.updateGameSetTip(1)
        }

        // Tips appear in sequence: the back tip first, then the refresh tip after its button is
        // pressed. Dismissing the refresh tip stores 1, so neither tip is shown on later opens.
        if (CommonHelper.getGameSetTip() == 0) {
            binding.gBackTip.visibility = View.VISIBLE
        } else {
            binding.gBackTip.visibility = View.GONE
        }

        val gameSetting = gameSetting
        if (gameSetting != null) {
            if (gameSetting.isGameTypeCloudPhone()) {
                isGameTypeCloudPhone = true
            }
        }

        initAdapter()
        initViewPager()
    }

    /**
     * Every touch on the dialog first records input time with CloudGameManager, then dispatches as
     * normal.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : ComponentDialog(requireContext(), theme) {
            override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
                CloudGameManager.getInstance().updateGameInputTime()
                return super.dispatchTouchEvent(ev)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = GameSetV2DialogBinding.inflate(inflater, container, false)
        // The window stays non-focusable while it is being shown; the show listener set in
        // onViewCreated clears this flag afterwards.
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        return binding.root
    }

    /**
     * Stops orientation updates so that the listener no longer calls setBarHeight after the
     * fragment is gone.
     */
    override fun onDestroy() {
        costResult = null
        if (mOrientationEventListener != null) {
            mOrientationEventListener?.disable()
            mOrientationEventListener = null
        }
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()


        // The callback is nulled after it is unregistered, and the binding is dropped, so no view
        // access is possible after this point.
        binding.vpGameSetContent.unregisterOnPageChangeCallback(callback!!)
        callback = null
        binding.root.removeAllViews()

        _binding = null
    }

    /**
     * Dismissal reports to the listener both through OnDismissListener and through closeSet.
     */
    override fun onDismiss(dialog: DialogInterface) {
        gameSetListener?.OnDismissListener()
        gameSetListener?.closeSet()
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        val dialogWindow = dialog?.window
        dialogWindow?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Fills the screen with a fully transparent window background, so only the layout itself
        // draws.
        dialogWindow?.setBackgroundDrawable(ColorDrawable(0))
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setOnShowListener {
            dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        }
        // Below API 33, a back key release closes the panel. Returning false lets the dialog's own
        // key handling continue as well.
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (Build.VERSION.SDK_INT < 33) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    gameSetListener?.closeSet()
                }
            }
            false
        }
        // Order matters here: the bar height, game key and labels come first, then the time
        // display, and only then are the views and pages built from the params given to
        // setSetData.
        setTopBarsHeight()
        gameKey = cloudGameSettingParams?.gameKey
        setLanguageData()
        cloudGameSettingParams?.costResult?.let { updateRemainTimes(it) }
        setupViews()
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(true)
        initOrientationEvent()
    }

    private var costResult: GameCostResponse.DataDTO? = null
    private var gameSetControlBean: GameSetControlBean? = null
    private var gameSetListener: GameSetFragmentDialog.GameSetListener? = null

    /**
     * Forwards to the archive page; nothing happens if no archive page exists.
     */
    fun refreshArchiveData() {
        gameSetArchiveFragment?.refreshArchiveData()
    }

    /**
     * Stores the archive so that a page created later also receives it, and pushes it to the
     * current archive page.
     */
    fun refreshArchiveDatas(mTopPopArcDatas: ArcListNewResposne.DataBean) {
        mTopPopArcData = mTopPopArcDatas
        gameSetArchiveFragment?.refreshDataSet(mTopPopArcDatas)
    }

    /**
     * Always passes null, so the program list is always fetched from the server.
     */
    fun refreshProgramData(currProgram: CustomLayoutBean.Program) {
        refreshProgramData(null, currProgram)
    }

    /**
     * Uses the given settings directly. When none are given, it fetches them by gameKey and
     * applies the list to the control page in the callback. Without setting params it returns at
     * once, and a null list is ignored.
     */
    private fun refreshProgramData(
        programSetting: GameProgramSettingEntity?,
        currProgram: CustomLayoutBean.Program
    ) {
        val cloudGameSettingParams = cloudGameSettingParams ?: return
        if (programSetting != null) {
            val list = programSetting.list
            if (list != null) {
                gameSetControlFragment?.setNewData(list, currProgram)
            }
        } else {
            CloudGameApiService.getHandleProgramList(cloudGameSettingParams.gameKey) { entity: GameProgramSettingEntity? ->
                if (entity != null) {
                    if (entity.list != null) {
                        gameSetControlFragment?.setNewData(entity.list, currProgram)
                    }
                }
            }
        }
    }

    private fun resetArrayMenuWhenLive(params: CloudGameLiveParams) {
    }

    /**
     * Writes the new status into the live params only when they exist.
     */
    fun updateSettingOnGameControlChanged(status: LiveGameControlStatus?) {
        val liveParams = cloudGameSettingParams?.liveParams
        if (liveParams != null) {
            liveParams.status = status!!
            resetArrayMenuWhenLive(liveParams)
        }
    }

    /**
     * Must be called before the dialog's view is created; onViewCreated and the page builders read
     * every value stored here.
     */
    fun setSetData(
        cloudGameSettingParams: CloudGameSettingParams, gameSetListener: GameSetFragmentDialog.GameSetListener,
        gameSetControlBean: GameSetControlBean? = null, currentItems: Int = 0,
        scroll: Int = 0, mTopPopArcData: ArcListNewResposne.DataBean? = null,
        gameSetting: GameSettingEntity? = null, localServer: Int? = 2
    ) {
        this.cloudGameSettingParams = cloudGameSettingParams
        this.gameSetListener = gameSetListener
        this.gameSetControlBean = gameSetControlBean
        this.currentItems = currentItems
        this.scroll = scroll

        this.mTopPopArcData = mTopPopArcData
        this.gameSetting = gameSetting
        this.isLocalServer = localServer ?: 2
    }

    /**
     * Keeps the latest cost result and redraws the remaining time from remain_times. It touches
     * the binding, so it needs the view to exist.
     */
    fun updateRemainTimes(costResult: GameCostResponse.DataDTO) {
        this.costResult = costResult
        refreshTime(costResult.remain_times.toLong())
    }

    /**
     * Forwards to the screen page; nothing happens if that page has not been created.
     */
    fun refreshQuality() {
        val screenFragment: GameSetScreenFragment? = gameSetScreenFragment
        screenFragment?.let { gameSetScreenFragment ->
            gameSetScreenFragment.refreshQuality()
        }
    }

    companion object {
        fun newInstance(): GameSetFragmentV2Dialog {
            return GameSetFragmentV2Dialog()
        }
    }
}
