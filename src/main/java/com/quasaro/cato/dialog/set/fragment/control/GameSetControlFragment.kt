/*
 * Settings page for in-game controls: it shows the control programs and touch modes as horizontal
 * lists, and binds the opacity, sensitivity, keyboard, vibration, screen-scale, mouse-button and
 * standby-time controls. The host calls setControlData before the first onResume, because loadView
 * runs once, on that first resume, and builds the views from the params, listener and bean stored
 * there. Most changes are written straight to GameSettingPrefUtils, and some are also forwarded to
 * the GameSetListener. The convertMode field is shared state: the touch-mode handlers set it, and
 * the sensitivity bar reads it to choose which stored value it shows and updates. setNewData later
 * refills the program list in place, and onDestroyView detaches listeners and drops the adapters
 * and binding.
 */
package com.quasaro.cato.dialog.set.fragment.control

import android.annotation.SuppressLint
import android.view.View
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import com.quasaro.cato.bean.GameSetControlBean
import com.quasaro.cato.bean.TouchModeTypeBean
import com.quasaro.cato.dialog.controltutorial.ControlTutorialDialog
import com.quasaro.cato.dialog.set.GameSetFragmentDialog
import com.quasaro.cato.dialog.set.fragment.control.adapter.ControlMethodAdapter
import com.quasaro.cato.dialog.set.fragment.control.adapter.TouchModeAdapter
import com.quasaro.cato.dialog.tip.CatoMemberTipDialog
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.bean.customLayout.CustomLayoutBean
import com.quasaro.cloudgame.module.cloud.CloudGameHelper
import com.quasaro.cloudgame.module.cloud.CloudGameSettingParams
import com.quasaro.cloudgame.module.cloud.setting.GameProgramSettingItem
import com.quasaro.cloudgame.module.cloud.setting.GameSettingPrefUtils
import com.quasaro.cloudgame.module.cloud.setting.GameTouchScreenMode
import com.quasaro.cloudgame.module.live.api.RoomGameApiService
import com.quasaro.cloudgame.tools.VibratorUtil
import com.quasaro.cloudgame.tools.gametool.GameSPTool
import com.quasaro.cloudgame.tools.gametool.customLayout.KeyMouseTouchListener
import com.quasaro.cloudgame.utils.CommonHelper
import com.quasaro.gamebuttonsource.databinding.GameSetControlFragmentBinding
import com.quasaro.gamebuttonsource.view.CustomSeekBar
import com.quasaro.mylibrary.base.fragment.BaseMVVMFragment
import com.quasaro.mylibrary.utils.entension.setOnDebouncedClickListener
import com.briteto.jyengine.WhaleCloud
import com.quasaro.cloudgame.weight.game.gamedialog.SelectKeyboardModeDialog

class GameSetControlFragment : BaseMVVMFragment<GameSetControlFragmentBinding, GameSetControlViewModel>(R.layout.game_set_control_fragment),
    RadioGroup.OnCheckedChangeListener {

    companion object {
        fun newInstance(): GameSetControlFragment {
            return GameSetControlFragment()
        }
    }

    // 设置监听器
    private var gameSetListener: GameSetFragmentDialog.GameSetListener? = null
    //设置数据
    private var gameSetControlBean: GameSetControlBean? = null

    /**
     * This list is handed to controlMethodAdapter when the adapter is created. setNewData clears
     * and refills this same list instead of assigning a new one.
     */
    private var gameProgramSettingItems: MutableList<GameProgramSettingItem>? = null
    private var controlMethodAdapter: ControlMethodAdapter? = null

    private var touchModeBeans: MutableList<TouchModeTypeBean>? = null
    private var touchModeAdapter: TouchModeAdapter? = null

    private var scroll: Int = 0

    /**
     * Makes loadView run only on the first onResume of this instance. Nothing in this class sets
     * it back to false, including destroy.
     */
    private var isLoad: Boolean = false

    private var currentItems: Int = 0

    private var cloudGameSettingParams: CloudGameSettingParams? = null
    /**
     * Touch-mode code read by setSensitivity: 0 selects the right-joystick sensitivity and any
     * other value selects mouse sensitivity. onMouseModeChanged maps code 3 to 0, and setClick
     * then stores the raw code.
     */
    private var convertMode = 0

    /**
     * True while a child-view tap on a program item is being handled, so repeated taps are
     * ignored. Both getProgramDetail callbacks and the customAddType 1 branch set it back to
     * false.
     */
    private var methodEdit = false


    /**
     * Last opacity value applied. The seek-bar listener only saves and forwards a progress value
     * that differs from this one.
     */
    var nowKeyboardAlpha = 0
    /**
     * loadView sets this to true. The opacity listener then drops the first callback it receives,
     * clears the flag, and handles every later callback.
     */
    var initAlpha = true

    /**
     * The accent color marks a chosen standby option or mouse action, and the secondary color
     * marks an unchosen one. The third color marks an action already taken by the other mouse
     * button. The colors are resolved lazily because requireContext needs the fragment to be
     * attached.
     */
    private val colorAccent by lazy {
        ContextCompat.getColor(requireContext(), R.color._835af7)
    }
    private val colorSecondary by lazy {
        ContextCompat.getColor(requireContext(), R.color._7c7c7f)
    }
    private val colorThirdly by lazy {
        ContextCompat.getColor(requireContext(), R.color._4d7c7c7f)
    }

    override fun buildViewModel(): GameSetControlViewModel = GameSetControlViewModel()

    /**
     * 1 selects the first standby option and 2 the second; setStandbyTimeType stores hold time 5
     * or 10 for them.
     */
    private var standbyTimeType = 1

    /**
     * setLanguageData fills these labels and tips. getTouchData copies them into the touch-mode
     * entries, so setLanguageData must run before initTouchMode, as loadView arranges.
     */
    private var swipe = ""
    private var swipeTip = ""
    private var touch = ""
    private var touchTip = ""
    private var scrollText = "Click"
    private var scrollTip = "ScrollTip"
    private var disable = ""
    private var disableTip = ""
    private var becomeMember = ""
    /**
     * These member-dialog texts are replaced by setLanguageData in loadView before any standby
     * button can open the dialog.
     */
    private var openMemberTip = "该服务为会员专享特权，请先开通会员！"
    private var openMemberCancle = "稍后再说"
    private var openMemberSure = "前往开通"

    @SuppressLint("ClickableViewAccessibility")
    override fun GameSetControlFragmentBinding.initView() {

    }

    override fun initRequestData() {

    }

    override fun initLiveDataObserve() {

    }

    /**
     * Builds the program list from cloudGameSettingParams, highlights currProgram and wires up
     * taps. A child-view tap on a customAddType 3 item fetches the program detail and opens the
     * custom editor, and on a customAddType 1 item it calls key_set(3). A plain tap on a type 3
     * item calls key_set(3) or key_set(0). A plain tap on any other item loads that program,
     * skipping the item that is already selected.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun initControlMethod() {
        // Starts as an empty list, so the adapter gets a list even when programSetting or its list
        // is null.
        gameProgramSettingItems = mutableListOf()
        cloudGameSettingParams?.programSetting?.let {
            if (it.list != null) gameProgramSettingItems?.addAll(it.list!!)
        }
        controlMethodAdapter = ControlMethodAdapter(gameProgramSettingItems!!)
        controlMethodAdapter?.currProgram = gameSetControlBean?.currProgram


        // Posted so the lookup and scroll run after the RecyclerView is attached.
        // getSelectPosition returns -1 when nothing matches, and that becomes null so no scroll
        // happens.
        mBinding?.rvGameSetControlMethod?.post {
            var s: Int? = getSelectPosition(gameSetControlBean?.currProgram)
            if (s == -1) s = null
            s?.let { it1 -> scrollToPosition(it1) }
        }

        controlMethodAdapter?.setOnItemChildClickListener { _, _, position ->
            if (methodEdit) return@setOnItemChildClickListener
            // Set before the request starts so a second tap is ignored until one of the callbacks
            // clears it.
            methodEdit = true
            gameProgramSettingItems?.let {
                when (it[position].customAddType) {
                    3 -> {
                        //编辑方案
                        gameSetListener?.showOrHideLoadingDialog(true)
                        gameSetListener?.let { listener ->
                            mViewModel.getProgramDetail(
                                it[position].id,
                                false,
                                listener,
                                { bean ->
                                    methodEdit = false
                                    listener.showOrHideLoadingDialog(false)
                                    activity?.let { launch ->
                                        CloudGameHelper.startToEditCustomProgram(
                                            launch,
                                            bean,
                                            SelectKeyboardModeDialog.REQUEST_CODE_KEYBOARD_MODE_EDIT
                                        )
                                    }
                                },
                                {
                                    methodEdit = false
                                    listener.showOrHideLoadingDialog(false)
                                })
                        }
                    }

                    1 -> {
                        //不符需求 跳转配方列表页面
                        methodEdit = false
                        // This branch opens the program list without a request, so the flag is
                        // cleared at once.
                        gameSetListener?.key_set(3)
                    }
                }
            }
        }
        controlMethodAdapter?.setOnItemClickListener { _, _, position ->
            gameProgramSettingItems?.let {
                if (it[position].type == 3) {
                    if (it[position].customAddType == 1) {
                        //自定义图标-不符需求时使用-跳转配方列表页面
                        gameSetListener?.key_set(3)
                    } else {
                        //自定义图标-最后一个替换方案
                        gameSetListener?.key_set(0)
                    }
                } else {
                    // Tapping the program that is already selected sends no request and changes
                    // nothing.
                    if (controlMethodAdapter?.selectPosition == position) {
                        return@let
                    }
                    //获取配方详情并加载
                    gameSetListener?.showOrHideLoadingDialog(true)
                    gameSetListener?.let { it1 ->
                        mViewModel.getProgramDetail(
                            it[position].id,
                            true,
                            it1,
                            { program ->
                                it1.showOrHideLoadingDialog(false)
                                // The highlight moves only after the detail request succeeds, so a
                                // failed load keeps the previous selection.
                                controlMethodAdapter?.selectPosition = position
                                scrollToPosition(position)
                                controlMethodAdapter?.notifyDataSetChanged()

                            },
                            {
                                it1.showOrHideLoadingDialog(false)
                            })
                    }
                }
            }
        }
        mBinding?.rvGameSetControlMethod?.let {
            it.layoutManager = ControlMethodLayoutManager(context)
            it.adapter = controlMethodAdapter
        }

    }

    /**
     * Binds the opacity bar to the stored keyboardAlpha, with a minimum of 10, and mirrors the
     * value in the percentage label.
     */
    private fun initOpacity() {
        mBinding?.let { xbinding ->
            xbinding.csbGameSetMutualOpacity.apply {
                setMin(10)
                setProgress(GameSettingPrefUtils.keyboardAlpha)
            }
            xbinding.tvGameSetMutualOpacityProgress.text =
                "${GameSettingPrefUtils.keyboardAlpha}%"

            nowKeyboardAlpha = GameSettingPrefUtils.keyboardAlpha

            xbinding.csbGameSetMutualOpacity.setCustomSeekBarListener(object :
                CustomSeekBar.SeekBarProgressListener {
                override fun progressListener(progress: Int) {
                    // Example: stored alpha 60, user drags to 75. After the skipped first
                    // callback, 75 differs from 60, so the label reads 75%,
                    // updateKeyboardAlpha(75) saves it and onBtnAlpha(75) applies it.
                    if (initAlpha) initAlpha = false
                    else {
                        if (progress != nowKeyboardAlpha) {
                            nowKeyboardAlpha = progress
                            xbinding.tvGameSetMutualOpacityProgress.text = "$progress%"
                            GameSettingPrefUtils.updateKeyboardAlpha(progress)
                            gameSetListener?.onBtnAlpha(progress)
                        }
                    }
                }
            })
        }
    }

    private fun initKeyboard() {
        mBinding?.let {
            // The saved state is set before the listener is attached, so binding does not write
            // the value back or notify the listener.
            it.cbGameSetKeyboard.isChecked = GameSettingPrefUtils.showInputKeyboard
            it.cbGameSetKeyboard.setOnCheckedChangeListener { _, isChecked ->
                GameSettingPrefUtils.updateShowInputKeyboard(isChecked)
                gameSetListener?.showInputKeyboard(isChecked)
            }
        }
    }

    private fun initKeyboardVibrate() {
        mBinding?.let {
            // Set before the listener for the same reason as the keyboard box. Each change is
            // saved and also turns VibratorUtil on or off at once.
            it.cbGameSetVibration.isChecked = GameSettingPrefUtils.keyboardVibrate
            it.cbGameSetVibration.setOnCheckedChangeListener { _, isChecked ->
                GameSettingPrefUtils.updateKeyboardVibrate(isChecked)
                VibratorUtil.setIsEnable(isChecked)
            }
        }
    }

    private fun initHideKeyboard() {
        mBinding?.let {
            // The starting state comes only from the bean; a missing bean means unchecked. Checked
            // means hide, so the listener passes the opposite value to showOrHideKeyboard, and the
            // state is not saved here.
            it.cbGameSetHideKeyboard.isChecked =
                gameSetControlBean != null && gameSetControlBean!!.hideKeyboardChecked
            it.cbGameSetHideKeyboard.setOnCheckedChangeListener { _, isChecked ->
                gameSetListener?.showOrHideKeyboard(!isChecked)
            }
        }
    }


    private fun initScaleScreen() {
        mBinding?.let {
            // The box shows only when the bean reports that scaling is supported. Its state comes
            // from the bean, and changes are only reported to the listener.
            if (gameSetControlBean?.screenSupportScale == true) it.cbGameSetScreen.visibility =
                View.VISIBLE else it.cbGameSetScreen.visibility = View.GONE
            setScale(gameSetControlBean != null && gameSetControlBean!!.scaleOpen)
            it.cbGameSetScreen.setOnCheckedChangeListener { _, isChecked ->
                gameSetListener?.onScreenScaleChanged(isChecked)
            }
        }
    }

    private fun setScale(isScale: Boolean) {
        mBinding?.cbGameSetScreen?.isChecked = isScale
    }

    /**
     * Builds the touch-mode entries (codes 1, 4, 2, 0) and handles picks. A pick saves the mouse
     * mode, updates the key/mouse listener and the game config, refreshes the tip and sensitivity
     * bar, then saves the left-button action. Afterwards it finds the entry that matches the saved
     * state and shows its tip and sensitivity.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun initTouchMode() {
        touchModeBeans = getTouchData().toMutableList()
        touchModeAdapter = touchModeBeans?.let { TouchModeAdapter(it) }
        touchModeAdapter?.setOnItemClickListener { _, _, position ->
            touchModeBeans?.let {
                // This local variable hides the convertMode field. The field is set separately, by
                // onMouseModeChanged and setClick, to the unconverted code.
                var convertMode = it[position].code
                // Codes 4 and 1 share mouse mode 1 and differ only in the left action that
                // setClick saves. Example: picking the code 4 entry saves mouse mode 1 and left
                // action 0.
                if (convertMode == 4) convertMode = 1
                GameSettingPrefUtils.updateMouseMode(convertMode)

                // Only modes 1 and 2 switch KeyMouseTouchListener. Code 0 skips it but is still
                // saved and sent to setGameConfig and onMouseModeChanged.
                when (convertMode) {
                    1 -> {
                        KeyMouseTouchListener.getInstance().setModelChangedListener(true)
                    }
                    2 -> {
                        KeyMouseTouchListener.getInstance().setModelChangedListener(false)
                    }
                }
                RoomGameApiService.setGameConfig(cloudGameSettingParams?.gameKey, convertMode)
                gameSetListener?.onMouseModeChanged(convertMode)
                touchModeAdapter?.notifyDataSetChanged()
                // onMouseModeChanged runs first, so the tip and sensitivity bar are refreshed
                // before setClick saves the left action.
                onMouseModeChanged(it[position])
                setClick(it[position])
            }
        }

        // Finds the entry that matches the saved state. Mouse mode 1 with left action 0 is shown
        // as code 4, and mode 1 with any other left action as code 1; other modes match by equal
        // code. Example: mouseMode 1 and mouseLeftAction 0 reach onMouseModeChanged only for the
        // code 4 entry. If no entry matches, the tip and sensitivity bar are left as they are.
        touchModeBeans?.forEach { bean ->
            GameSettingPrefUtils.let {
                if (it.mouseMode == bean.code) {
                    if (it.mouseMode == 1) {
                        if (it.mouseLeftAction != 0)
                            onMouseModeChanged(bean)
                    } else {
                        onMouseModeChanged(bean)
                    }
                } else if (it.mouseMode == 1 && bean.code == 4 && it.mouseLeftAction == 0) {
                    onMouseModeChanged(bean)
                }

            }
        }
        mBinding?.rvGameSetTouchMethod?.let {
            it.layoutManager = TouchModeLayoutManager(context)
            it.adapter = touchModeAdapter
        }
    }

    /**
     * 设置当前选中的触屏方式 点击事件
     */
    private fun setClick(touchModeTypeBean: TouchModeTypeBean) {
        // Left action becomes 1 for codes 1 and 2 and 0 for code 4; code 0 leaves it unchanged.
        // This left action is how the restore loop in initTouchMode tells code 4 from code 1.
        convertMode = touchModeTypeBean.code
        when (convertMode) {
            2 -> GameSettingPrefUtils.updateMouseLeftAction(1)
            1 -> GameSettingPrefUtils.updateMouseLeftAction(1)
            4 -> GameSettingPrefUtils.updateMouseLeftAction(0)
        }
    }

    private fun onMouseModeChanged(touchModeTypeBean: TouchModeTypeBean) {
        convertMode = touchModeTypeBean.code
        // Code 3 is treated as forbidden: the sensitivity bar gets mode 0, which is joystick
        // sensitivity, and the saved mouse mode becomes FORBIDDEN_MOUSE.
        when (touchModeTypeBean.code) {
            3 -> {
                convertMode = 0
                GameSettingPrefUtils.updateMouseMode(GameTouchScreenMode.FORBIDDEN_MOUSE.code)
            }
        }

        setSensitivity()

        mBinding?.tvGameSetTouchMethodTip?.text = touchModeTypeBean.tip
    }

    private fun setSensitivity() {
        mBinding?.let { xbinding ->
            if (convertMode == 0) {
                xbinding.csbGameSetMutualSensitivity.setProgress(GameSettingPrefUtils.rightJoyStickDelicacy)
                xbinding.tvGameSetMutualSensitivityProgress.text =
                    "${GameSettingPrefUtils.rightJoyStickDelicacy}%"
            } else {
                xbinding.csbGameSetMutualSensitivity.setProgress(GameSettingPrefUtils.mouseDelicacy)
                xbinding.tvGameSetMutualSensitivityProgress.text =
                    "${GameSettingPrefUtils.mouseDelicacy}%"
            }

            // In mode 2 the bar's click input is turned off; every other mode turns it back on.
            if (convertMode == 2) {
                xbinding.csbGameSetMutualSensitivity.setClickEnabled(false)
            } else {
                xbinding.csbGameSetMutualSensitivity.setClickEnabled(true)
            }


            // The callback reads convertMode when a change arrives, not when it is registered, so
            // a later mode switch changes which value it saves.
            xbinding.csbGameSetMutualSensitivity.setCustomSeekBarListener { progress ->
                xbinding.tvGameSetMutualSensitivityProgress.text = "$progress%"
                if (convertMode == 0) {
                    GameSettingPrefUtils.updateRightJoyStickDelicacy(progress)
                    GameSPTool.updateJoyStickDelicacy(progress)
                } else {
                    GameSettingPrefUtils.updateMouseDelicacy(progress)
                    if (KeyMouseTouchListener.getInstance().isUseSystemMouse)
                        // The system mouse speed sent to WhaleCloud scales the progress as a
                        // percentage of 20 and truncates it. Example: progress 50 gives 10, and
                        // progress 37 gives 7.4, which becomes 7.
                        WhaleCloud.getInstance().sendMouseSpeed((20 * (progress / 100f)).toInt())

                }
            }
        }
    }

    private fun getTouchData(): List<TouchModeTypeBean> {
        // The list order (1, 4, 2, 0) is the display order. Click handlers index into this list by
        // position and then act on each entry's code.
        val mLists = mutableListOf<TouchModeTypeBean>()
        mLists.add(
            TouchModeTypeBean(
                1,
                swipe,
                R.mipmap.icon_swipe_gif,
                swipeTip
            )
        )
        mLists.add(
            TouchModeTypeBean(
                4,
                scrollText,
                R.mipmap.icon_scroll_gif,
                scrollTip
            )
        )
        mLists.add(
            TouchModeTypeBean(
                2,
                touch,
                R.mipmap.icon_touch_gif,
                touchTip
            )
        )
        mLists.add(
            TouchModeTypeBean(
                0,
                disable,
                R.mipmap.icon_disable,
                disableTip
            )
        )
        return mLists
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun loadView() {
        // Re-arms the skip of the first opacity callback before initOpacity binds the bar.
        initAlpha = true
        // Runs first because getTouchData and the member dialog read the strings it fills.
        setLanguageData()
        mBinding?.let { xbinding ->
            xbinding.nstGameSetControl.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
                gameSetListener?.onSetTabSelect(0, scrollY)
            })
            xbinding.tvGameSetControlAllMethod.setOnDebouncedClickListener {
                gameSetListener?.key_set(3)
            }
            xbinding.ivGameSetControlAllMethod.setOnDebouncedClickListener {
                gameSetListener?.key_set(3)
            }
            xbinding.tvGameSetTouchTip.setOnDebouncedClickListener {
                childFragmentManager.let {
                    ControlTutorialDialog.newInstance(false)
                        .show(it,"ControlTutorialDialog" )
                }
            }

            // The standby buttons go through setStandbyTime, which checks membership for the
            // second option.
            xbinding.tvGameSetStandbyTimeFirst.setOnDebouncedClickListener {
                setStandbyTime(1)
            }
            xbinding.tvGameSetStandbyTimeSecond.setOnDebouncedClickListener {
                setStandbyTime(2)
            }
            // This fragment listens to both radio groups; onCheckedChanged tells them apart by
            // group id.
            xbinding.rgGameSetMouseLeft.setOnCheckedChangeListener(this@GameSetControlFragment)
            xbinding.rgGameSetMouseRight.setOnCheckedChangeListener(this@GameSetControlFragment)
        }
        initControlMethod()
        initOpacity()
        initKeyboard()
        initKeyboardVibrate()
        initHideKeyboard()
        initScaleScreen()

        initTouchMode()
        // Runs last so the standby buttons get their colors after setLanguageData has set their
        // text.
        getDefaultStandbyTime()
    }

    private fun setStandbyTime(standbyTime: Int) {
        // Taps on the option that is already active do nothing. Option 1 is always allowed, but
        // option 2 needs CommonHelper.isSubscribe(); otherwise the member dialog opens and nothing
        // changes.
        if (standbyTimeType != standbyTime) {
            if (standbyTime == 1 || CommonHelper.isSubscribe()) {
                standbyTimeType = standbyTime
                setStandbyTimeType(standbyTime)
            } else {
                openMemberTip()
            }
        }
    }

    private fun setStandbyTimeType(standbyTime: Int) {
        // Only values 1 and 2 are handled; any other value leaves the buttons and the saved hold
        // time untouched.
        when (standbyTime) {
            1 -> {
                // 切换到selected状态
                mBinding?.tvGameSetStandbyTimeFirst?.setTextColor(colorAccent);
                mBinding?.tvGameSetStandbyTimeFirst?.setBackgroundResource(R.mipmap.bg_mouse_mode_selected);

                mBinding?.tvGameSetStandbyTimeSecond?.setTextColor(colorSecondary);
                mBinding?.tvGameSetStandbyTimeSecond?.setBackgroundResource(R.mipmap.bg_mouse_mode_unselected);

                // 更新设置
                GameSettingPrefUtils.updateHoldTime(5);
            }

            2 -> {
                // 切换到unselected状态
                mBinding?.tvGameSetStandbyTimeFirst?.setTextColor(colorSecondary);
                mBinding?.tvGameSetStandbyTimeFirst?.setBackgroundResource(R.mipmap.bg_mouse_mode_unselected);

                mBinding?.tvGameSetStandbyTimeSecond?.setTextColor(colorAccent);
                mBinding?.tvGameSetStandbyTimeSecond?.setBackgroundResource(R.mipmap.bg_mouse_mode_selected);

                // 更新设置
                GameSettingPrefUtils.updateHoldTime(10);
            }
        }
    }

    /**
     * 获取当前待机时长
     */
    private fun getDefaultStandbyTime() {
        // A saved 5 maps to option 1 and anything else to option 2. For non-subscribers a saved 10
        // is reset to 5 and option 1. setStandbyTimeType then writes the hold time for the chosen
        // option.
        standbyTimeType = if (GameSettingPrefUtils.holdV2Time == 5) 1 else 2
        if (!CommonHelper.isSubscribe()) {
            if (GameSettingPrefUtils.holdV2Time == 10) {
                standbyTimeType = 1
                GameSettingPrefUtils.holdV2Time = 5
            }
        }
        setStandbyTimeType(standbyTimeType)
    }

    private fun openMemberTip() {
        val dialog = CatoMemberTipDialog.newInstance()
        dialog.setTipData(
            becomeMember,
            openMemberTip,
            openMemberCancle,
            openMemberSure
        ) {
            // Only the confirm choice, passed as true, calls recharge with a fixed source label;
            // cancel just closes the dialog.
            if (it) {
                gameSetListener?.recharge("订阅特权-待机")
            }
        }
        dialog.show(childFragmentManager, "openMemberTip")
    }

    /**
     * 控制方案
     */
    fun getSelectPosition(currProgram: CustomLayoutBean.Program?): Int {
        // Returns the index of the last item whose id equals currProgram.id, or -1 (always -1 for
        // a null program). An item whose type is not 2 gives -1 when the list also has a type 2
        // item with the same id. Example: [A type 1, A type 2] gives -1 at index 0, then 1 at
        // index 1, so the result is 1. For [A type 2, A type 1] the result is 0, then -1, so the
        // final result is -1.
        var itemPosition = -1
        gameProgramSettingItems?.forEachIndexed { index, item ->
            if (currProgram == null) return@forEachIndexed
            if (currProgram.id == item.id && item.type != 2) {
                // 同一 id 另有 type 为 2 的条目时，不选中本条
                var position = index
                gameProgramSettingItems?.forEachIndexed { _, other ->
                    if (other.id == item.id && other.type == 2) {
                        position = -1
                    }
                }
                itemPosition = position
            } else if (currProgram.id == item.id) {
                itemPosition = index
            }
        }
        return itemPosition
    }

    private fun scrollToPosition(currentItems: Int) {
        // Posting puts the scroll after any pending layout pass. Exceptions thrown while posting
        // are caught and ignored.
        try {
            mBinding?.let { xbinding ->
                xbinding.rvGameSetControlMethod.post {
                    mBinding?.rvGameSetControlMethod?.scrollToPosition(currentItems)
                }
            }
        } catch (_: Exception) {
        }
    }

    /**
     * 按左右键动作刷新单选项文字颜色
     */
    private fun setMouseUi() {
        // Each button's chosen action gets the accent color, and the same action on the other
        // button gets the third color, because onCheckedChanged disables it there. Everything else
        // stays secondary. Example: left 1 and right 2 give left-click accent, right-click third,
        // right-long accent, left-long third, and both None secondary.
        val selectColor = colorAccent
        val unSelectColor =
            colorSecondary
        val noneColor = colorThirdly
        var leftTouch = unSelectColor
        var leftLong = unSelectColor
        var leftNone = unSelectColor
        var rightTouch = unSelectColor
        var rightLong = unSelectColor
        var rightNone = unSelectColor

        when (GameSettingPrefUtils.mouseLeftAction) {
            1 -> {
                leftTouch = selectColor
                rightTouch = noneColor
            }

            2 -> {
                leftLong = selectColor
                rightLong = noneColor
            }

            else -> {
                leftNone = selectColor
            }
        }

        when (GameSettingPrefUtils.mouseRightAction) {
            1 -> {
                leftTouch = noneColor
                rightTouch = selectColor
            }

            2 -> {
                leftLong = noneColor
                rightLong = selectColor
            }

            else -> {
                rightNone = selectColor
            }
        }
        mBinding?.let {
            it.rbGameSetMouseLeftTouchScreen.setTextColor(leftTouch)
            it.rbGameSetMouseLeftLongClick.setTextColor(leftLong)
            it.rbGameSetMouseLeftNone.setTextColor(leftNone)
            it.rbGameSetMouseRightTouchScreen.setTextColor(rightTouch)
            it.rbGameSetMouseRightLongClick.setTextColor(rightLong)
            it.rbGameSetMouseRightNone.setTextColor(rightNone)
        }
    }

    /**
     * Choosing click or long press on one button disables the same option on the other button and
     * re-enables the remaining one; None re-enables both. Saved action codes are 1 for click, 2
     * for long press and 0 for none, and setMouseUi then recolors both groups.
     */
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        mBinding?.let {
            if (group.id == R.id.rg_game_set_mouse_left) {
                when (checkedId) {
                    R.id.rb_game_set_mouse_left_long_click -> {
                        it.rbGameSetMouseRightLongClick.isEnabled = false
                        it.rbGameSetMouseRightTouchScreen.isEnabled = true
                        GameSettingPrefUtils.updateMouseLeftAction(2)
                    }

                    R.id.rb_game_set_mouse_left_none -> {
                        it.rbGameSetMouseRightLongClick.isEnabled = true
                        it.rbGameSetMouseRightTouchScreen.isEnabled = true
                        GameSettingPrefUtils.updateMouseLeftAction(0)
                    }

                    R.id.rb_game_set_mouse_left_touch_screen -> {
                        it.rbGameSetMouseRightTouchScreen.isEnabled = false
                        it.rbGameSetMouseRightLongClick.isEnabled = true
                        GameSettingPrefUtils.updateMouseLeftAction(1)
                    }
                }
            } else if (group.id == R.id.rg_game_set_mouse_right) {
                when (checkedId) {
                    R.id.rb_game_set_mouse_right_long_click -> {
                        it.rbGameSetMouseLeftTouchScreen.isEnabled = true
                        it.rbGameSetMouseLeftLongClick.isEnabled = false
                        GameSettingPrefUtils.updateMouseRightAction(2)
                    }

                    R.id.rb_game_set_mouse_right_none -> {
                        it.rbGameSetMouseLeftTouchScreen.isEnabled = true
                        it.rbGameSetMouseLeftLongClick.isEnabled = true
                        GameSettingPrefUtils.updateMouseRightAction(0)
                    }

                    R.id.rb_game_set_mouse_right_touch_screen -> {
                        it.rbGameSetMouseLeftTouchScreen.isEnabled = false
                        it.rbGameSetMouseLeftLongClick.isEnabled = true
                        GameSettingPrefUtils.updateMouseRightAction(1)
                    }
                }
            }
            setMouseUi()
        }
    }

    /**
     * Reads each localized string by key. The Describe lookup supplies tip texts under the same
     * key. Touch-mode labels and tips and the member-dialog texts are kept in fields for later
     * use; the rest go straight into the views.
     */
    private fun setLanguageData() {
        //配方
        var title_control_method =
            CatoLanguageDataManager.getLanguageHashMap("control_method")
        var controlClick =
            CatoLanguageDataManager.getLanguageHashMap("allMethod")
        //交互操作
        var mutual_ratio =
            CatoLanguageDataManager.getLanguageHashMap("control_mutual")
        var mutual_opactiy =
            CatoLanguageDataManager.getLanguageHashMap("opacity")
        var input_keyboard =
            CatoLanguageDataManager.getLanguageHashMap("text_keyboard")
        var key_feedback =
            CatoLanguageDataManager.getLanguageHashMap("ButtonVibration")
        var screen_zoom =
            CatoLanguageDataManager.getLanguageHashMap("screen_zoom")
        //触屏方式
        var touch_title =
            CatoLanguageDataManager.getLanguageHashMap("TouchMode")
        var touch_tip =
            CatoLanguageDataManager.getLanguageDescribeHashMap("TouchMode")
        var touch_sensitive =
            CatoLanguageDataManager.getLanguageHashMap("Sensitivity")
        var mouse_left =
            CatoLanguageDataManager.getLanguageHashMap("left_mouse")
        var mouse_right =
            CatoLanguageDataManager.getLanguageHashMap("right_mouse")
        val rb_game_click =
            CatoLanguageDataManager.getLanguageHashMap("Click")
        val rb_game_long_press = CatoLanguageDataManager.getLanguageHashMap("long_press")
        val rb_game_none =
            CatoLanguageDataManager.getLanguageHashMap("none")
        val hidekb =
            CatoLanguageDataManager.getLanguageHashMap("hide_keyboard")

        scrollText =
            CatoLanguageDataManager.getLanguageHashMap("click_type")
        scrollTip =
            CatoLanguageDataManager.getLanguageDescribeHashMap("click_type")
        swipe =
            CatoLanguageDataManager.getLanguageHashMap("Swipe")
        swipeTip =
            CatoLanguageDataManager.getLanguageDescribeHashMap("Swipe")
        touch = CatoLanguageDataManager.getLanguageHashMap("touch")
        touchTip =
            CatoLanguageDataManager.getLanguageDescribeHashMap("touch")
        disable =
            CatoLanguageDataManager.getLanguageHashMap("disable")
        disableTip =
            CatoLanguageDataManager.getLanguageDescribeHashMap("disable")
        becomeMember =
            CatoLanguageDataManager.getLanguageHashMap("become_member")

        openMemberTip =
            CatoLanguageDataManager.getLanguageHashMap("VIP_Benefit")
        openMemberCancle =
            CatoLanguageDataManager.getLanguageHashMap("ButtonName_Cancel")
        openMemberSure =
            CatoLanguageDataManager.getLanguageHashMap("be_vip")
        var mins =
            CatoLanguageDataManager.getLanguageHashMap("mins")
        var standby_Time =
            CatoLanguageDataManager.getLanguageHashMap("standby_Time")

        var Control_Tutorial =
            CatoLanguageDataManager.getLanguageHashMap("control_Tutorial")

        mBinding?.apply {
            tvGameSetControlTitle.text = title_control_method
            tvGameSetControlAllMethod.text = controlClick
            tvGameSetMutualTitle.text = mutual_ratio
            tvGameSetMutualOpacity.text = mutual_opactiy
            cbGameSetKeyboard.text = input_keyboard
            cbGameSetVibration.text = key_feedback
            cbGameSetScreen.text = screen_zoom
            tvGameSetTouchTitle.text = touch_title
            tvGameSetTouchMethodTip.text = touch_tip
            tvGameSetMutualSensitivity.text = touch_sensitive
            tvGameSetLeftMouse.text = mouse_left
            tvGameSetRightMouse.text = mouse_right
            rbGameSetMouseLeftTouchScreen.text = rb_game_click
            rbGameSetMouseRightTouchScreen.text = rb_game_click
            rbGameSetMouseLeftLongClick.text = rb_game_long_press
            rbGameSetMouseRightLongClick.text = rb_game_long_press
            rbGameSetMouseLeftNone.text = rb_game_none
            rbGameSetMouseRightNone.text = rb_game_none
            cbGameSetHideKeyboard.text = hidekb
            // The standby labels are the fixed counts 5 and 10 followed by the localized unit,
            // matching the hold times setStandbyTimeType saves.
            tvGameSetStandbyTimeFirst.text = "5 $mins"
            tvGameSetStandbyTimeSecond.text = "10 $mins"

            tvGameSetStandbyTime.text = standby_Time
            tvGameSetTouchTip.text=Control_Tutorial
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onDestroyView() {
        // destroy runs before super.onDestroyView and clears listeners through mBinding while it
        // is still set.
        destroy()
        super.onDestroyView()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun destroy() {
        mBinding?.let {
            // The cast picks the NestedScrollView overload of setOnScrollChangeListener for the
            // null argument.
            it.nstGameSetControl.setOnScrollChangeListener(null as NestedScrollView.OnScrollChangeListener?)
            it.nstGameSetControl.setOnTouchListener(null)
            it.rgGameSetMouseLeft.setOnCheckedChangeListener(null)
            it.rgGameSetMouseRight.setOnCheckedChangeListener(null)
            it.cbGameSetVibration.setOnCheckedChangeListener(null)
            it.cbGameSetKeyboard.setOnCheckedChangeListener(null)
            it.cbGameSetScreen.setOnCheckedChangeListener(null)
        }

        controlMethodAdapter?.setOnItemClickListener(null)
        controlMethodAdapter?.setOnItemChildClickListener(null)
        touchModeAdapter?.setOnItemClickListener(null)
        controlMethodAdapter = null
        touchModeAdapter = null
        // After this, every mBinding?.let block and handler in this class does nothing until a new
        // binding is assigned.
        mBinding = null
    }

    override fun onResume() {
        super.onResume()
        // Later resumes leave the views as they are, because the views are built only once.
        if (!isLoad) {
            isLoad = true
            loadView()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setNewData(data: List<GameProgramSettingItem>?, currProgram: CustomLayoutBean.Program) {
        // Null data is ignored. The list is refilled in place, the adapter selection is cleared to
        // -1, and the view scrolls to currProgram when getSelectPosition finds it. Before
        // initControlMethod has run the list is still null, so nothing is stored.
        if (data != null) {
            gameProgramSettingItems?.clear()
            gameProgramSettingItems?.addAll(data)
            controlMethodAdapter?.selectPosition = -1
            controlMethodAdapter?.currProgram = currProgram
            var s: Int? = getSelectPosition(currProgram)
            if (s == -1) s = null
            s?.let { it1 -> scrollToPosition(it1) }

            controlMethodAdapter?.notifyDataSetChanged()
        }
    }

    fun setControlData(
        cloudGameSettingParams: CloudGameSettingParams?,
        gameSetListener: GameSetFragmentDialog.GameSetListener?,
        gameSetControlBean: GameSetControlBean? = null,
        scroll: Int = 0,
        currentItems: Int = 0
    ) {
        // The bean and the program list are read when loadView builds the views. The listener and
        // params are also read on each event, so later calls affect those events.
        this.cloudGameSettingParams = cloudGameSettingParams
        this.gameSetListener = gameSetListener
        this.gameSetControlBean = gameSetControlBean
        this.scroll = scroll
        this.currentItems = currentItems
    }
}
