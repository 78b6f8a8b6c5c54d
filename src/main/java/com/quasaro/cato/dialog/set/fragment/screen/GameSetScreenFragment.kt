/*
 * Builds the screen settings page: a quality list, a video ratio list, a network info mode list
 * with its on/off box, an FPS and delay box, and two standby time choices. newInstance packs the
 * cloud-phone and server flags, and initView reads them to hide sections and wires the standby
 * buttons. The first onResume loads localized text before building the lists, because the row
 * labels are read from those text fields. Picks go to GameSettingPrefUtils, CommonHelper or the
 * view model through the listener from setListener. Non-subscribers get tip dialogs whose confirm
 * calls recharge, and "refresh_quality" events or refreshQuality redraw the quality list.
 */
package com.quasaro.cato.dialog.set.fragment.screen

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.quasaro.cato.bean.GameScreenTypeBean
import com.quasaro.cato.dialog.set.GameSetFragmentDialog
import com.quasaro.cato.dialog.set.fragment.screen.adapter.DefinitionAdapter
import com.quasaro.cato.dialog.set.fragment.screen.adapter.NetworkTypeAdapter
import com.quasaro.cato.dialog.set.fragment.screen.adapter.VideoRadioAdapter
import com.quasaro.cato.dialog.tip.CatoBaseTipDialogV2
import com.quasaro.cato.dialog.tip.CatoMemberTipDialog
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.module.cloud.setting.GameFullScreenSetting
import com.quasaro.cloudgame.module.cloud.setting.GameScreenQualitySetting
import com.quasaro.cloudgame.module.cloud.setting.GameSettingPrefUtils
import com.quasaro.cloudgame.utils.CommonHelper
import com.quasaro.gamebuttonsource.databinding.GameSetScreenFragmentBinding
import com.quasaro.mylibrary.base.fragment.BaseMVVMFragment
import com.quasaro.mylibrary.utils.entension.setOnDebouncedClickListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GameSetScreenFragment :
    BaseMVVMFragment<GameSetScreenFragmentBinding, GameSetScreenViewModel>(R.layout.game_set_screen_fragment) {


    /**
     * Adapters are nulled in onDestroy, so every use goes through a safe call.
     */
    private var definitionAdapter: DefinitionAdapter? = null
    private var videoRadioAdapter: VideoRadioAdapter? = null
    private var networkTypeAdapter: NetworkTypeAdapter? = null
    /**
     * Display rows for the ratio list; a click indexes gameFullScreenList at the same position, so
     * both lists must keep the same order and length.
     */
    private var gameFullScreenSetting: MutableList<GameScreenTypeBean>? = null
    private var gameFullScreenList: MutableList<GameFullScreenSetting>? = null
    /**
     * Rows of the network mode list; a click reads isSmall from the row at the clicked position.
     */
    private var newtWorkSetting: MutableList<GameScreenTypeBean>? = null
    private var gameScreenQualitySettings: MutableList<GameScreenQualitySetting>? = null
    /**
     * Set by setListener; while it is null, quality and ratio clicks do nothing and no recharge is
     * requested.
     */
    private var gameSetListener: GameSetFragmentDialog.GameSetListener? = null
    /**
     * Read from arguments in initView; true hides the definition, phone type and standby sections.
     */
    private var isGameTypeCloudPhone: Boolean = false
    /**
     * Read from arguments with 2 as the default; only the value 1 hides the definition section.
     */
    private var isLocalServer = 2

    /**
     * Maps the stored hold time to a choice: 5 gives type 1 and any other value gives 2. A
     * non-subscriber with a stored 10 is pushed back to 5 and type 1; for example, stored 10
     * without a subscription ends as type 1 with 5. setStandbyTimeType then paints the buttons and
     * writes the hold time again.
     */
    private fun getDefaultStandbyTime() {
        standbyTimeType =
            if (GameSettingPrefUtils.holdV2Time == 5) 1 else 2
        if (!CommonHelper.isSubscribe() && GameSettingPrefUtils.holdV2Time == 10) {
            standbyTimeType = 1
            GameSettingPrefUtils.holdV2Time = 5
        }
        setStandbyTimeType(standbyTimeType)
    }

    companion object {
        /**
         * Arguments survive fragment recreation and are read back in initView.
         */
        fun newInstance(
            isGameTypeCloudPhone: Boolean,
            isLocalServer: Int
        ): GameSetScreenFragment {
            return GameSetScreenFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(IS_GAME_TYPE_CLOUD_PHONE, isGameTypeCloudPhone)
                    putInt(IS_LOCAL_SERVER, isLocalServer)
                }
            }
        }

        private const val IS_GAME_TYPE_CLOUD_PHONE = "is_game_type_cloud_phone"
        private const val IS_LOCAL_SERVER = "is_local_server"
    }

    private fun getNetType(): List<GameScreenTypeBean> {
        val list = ArrayList<GameScreenTypeBean>()
        // Ids are 0 and 1, with true as the third argument of the first row and false for the
        // second. Labels come from setLanguageData, so this must run after it.
        val simpleNetType = GameScreenTypeBean(0, simple, true)
        val detailNetType = GameScreenTypeBean(1, detail, false)
        list.add(simpleNetType)
        list.add(detailNetType)
        return list
    }

    private fun getScreenType(): List<GameScreenTypeBean> {
        val list = ArrayList<GameScreenTypeBean>()
        // Three rows with ids 0 to 2. Their order must match GameFullScreenSetting values, because
        // a click at index i selects gameFullScreenList[i].
        val adaptScreenType = GameScreenTypeBean(0, adaptition)
        val centerScreenType = GameScreenTypeBean(1, center)
        val stretchScreenType = GameScreenTypeBean(2, stretch)
        list.add(adaptScreenType)
        list.add(centerScreenType)
        list.add(stretchScreenType)
        return list
    }

    @SuppressLint("NotifyDataSetChanged", "SuspiciousIndentation")
    private fun initDefinition() {
        gameScreenQualitySettings = ArrayList()
        // The adapter receives the list before it is filled. The fill that follows adds every
        // GameScreenQualitySetting value in declaration order, and click positions index into that
        // order.
        definitionAdapter = DefinitionAdapter(gameScreenQualitySettings!!)
        gameScreenQualitySettings?.addAll(GameScreenQualitySetting.values().toMutableList())
        mBinding?.rvGameSetScreenDefinition?.apply {
            // DefinitionLayoutManager allows horizontal scrolling, unlike the ratio and network
            // managers.
            layoutManager = DefinitionLayoutManager(this@GameSetScreenFragment.context)
            adapter = definitionAdapter
        }
        definitionAdapter?.setOnItemClickListener { _, _, position ->
            val resultPosition = gameScreenQualitySettings ?: return@setOnItemClickListener
            // Codes above 7 need VIP. A non-VIP tap on code 8 opens the tip dialog, while code 7,
            // or any tap by a VIP, goes straight to the view model.
            if (!CommonHelper.getIsCatoVip() && resultPosition[position].code > 7) {
                CatoBaseTipDialogV2.newInstance().also {
                    it.setTipData(betterQuality, simplySubscribe, cancel, sure) {
                        // On confirm, the chosen code is still passed to the listener, and then a
                        // recharge is requested with the quality source label.
                        if (it) {
                            gameSetListener?.setSelectQuality(resultPosition[position].code)
                            gameSetListener?.recharge("订阅特权-画质")

                        }

                    }
                    it.show(childFragmentManager, "repair")
                }
            } else {
                gameSetListener?.let {
                    // The view model applies the pick through the listener, and its callback shows
                    // the loading dialog.
                    mViewModel.setDefinition(resultPosition[position], it) {
                        it.showOrHideLoadingDialog(true)
                    }
                }

            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initVideoRadio() {
        gameFullScreenSetting = ArrayList()
        gameFullScreenList = ArrayList()
        videoRadioAdapter = VideoRadioAdapter(gameFullScreenSetting!!)
        gameFullScreenSetting?.addAll(getScreenType())
        mBinding?.rvGameSetScreenVideoRatio?.apply {
            layoutManager = VideoRadioLayoutManager(this@GameSetScreenFragment.context)
            adapter = videoRadioAdapter
        }
        // Enum values kept beside the display rows only to map a click position to a setting.
        gameFullScreenList?.addAll(GameFullScreenSetting.values())
        videoRadioAdapter?.setOnItemClickListener { _, _, position ->
            gameFullScreenSetting?.let {
                gameSetListener?.let {
                    mViewModel.setVideoRadio(
                        gameFullScreenList!![position],
                        it
                    ) {
                        // Redraws the ratio rows once the view model has applied the setting.
                        videoRadioAdapter?.notifyDataSetChanged()
                    }
                }
            }
        }

        //network
        newtWorkSetting = ArrayList()
        newtWorkSetting?.addAll(getNetType())
        // Here the list is filled before the adapter is built, unlike the other two lists.
        networkTypeAdapter = NetworkTypeAdapter(newtWorkSetting!!)
        mBinding?.rvGameSetNetwork?.apply {
            layoutManager = NetworkLayoutManager(this@GameSetScreenFragment.context)
            adapter = networkTypeAdapter
        }
        networkTypeAdapter?.setOnItemClickListener { _, _, position ->
            CommonHelper.updateNetSmallStatus(newtWorkSetting!![position].isSmall)
            networkTypeAdapter?.notifyDataSetChanged()
        }
        // Standby state is first applied here, so it runs once, on the first onResume.
        getDefaultStandbyTime()
    }

    /**
     * Shows or hides the network mode list to match the network info box.
     */
    private fun isShowNetSelect(show: Boolean) {
        mBinding?.rvGameSetNetwork?.isVisible = show

    }

    private fun setFPSAndDelay() {
        mBinding?.run {
            // The box is set before the listener is attached, so restoring the stored value does
            // not write it back.
            cbGameSetFps.isChecked = GameSettingPrefUtils.showScreenQuality
            cbGameSetFps.setOnCheckedChangeListener { buttonView, isChecked ->
                cbGameSetFps.isChecked = isChecked
                GameSettingPrefUtils.updateShowScreenQuality(isChecked)
            }
        }
    }

    /**
     * 1 stands for hold time 5 and 2 for hold time 10; set by getDefaultStandbyTime and
     * setStandbyTime.
     */
    private var standbyTimeType = 1
    private fun setStandbyTime(type: Int) {
        // Tapping the current choice does nothing. Any choice other than 1 without a subscription
        // opens the member tip and keeps the old type; for example, a non-subscriber on 1 who taps
        // 2 stays on 1.
        if (standbyTimeType != type) {
            if (type != 1 && !CommonHelper.isSubscribe()) {
                openMemberTip()
            } else {
                standbyTimeType = type
                setStandbyTimeType(standbyTimeType)
            }
        }
    }

    private fun setNetwork() {
        mBinding?.run {
            // The stored flag sets both the box and the list visibility before the listener is
            // attached, so restoring it writes nothing back.
            cbGameSetNetwork.isChecked = GameSettingPrefUtils.showNetInfo
            isShowNetSelect(GameSettingPrefUtils.showNetInfo)
            cbGameSetNetwork.setOnCheckedChangeListener { _, isChecked ->
                isShowNetSelect(isChecked)
                cbGameSetNetwork.isChecked = isChecked
                GameSettingPrefUtils.updateShowNetInfo(isChecked)
            }
        }
    }

    private fun setStandbyTimeType(type: Int) {
        // Highlights the chosen button, dims the other and stores 5 or 10; any type other than 1
        // or 2 changes nothing.
        when (type) {
            1 -> {
                mBinding?.tvGameSetStandbyTimeFirst?.setTextColor(
                    colorAccent
                )
                mBinding?.tvGameSetStandbyTimeFirst?.setBackgroundResource(R.mipmap.bg_mouse_mode_selected)
                mBinding?.tvGameSetStandbyTimeSecond?.setTextColor(
                    colorSecondary
                )
                mBinding?.tvGameSetStandbyTimeSecond?.setBackgroundResource(R.mipmap.bg_mouse_mode_unselected)
                GameSettingPrefUtils.updateHoldTime(5)
            }

            2 -> {
                mBinding?.tvGameSetStandbyTimeFirst?.setTextColor(
                    colorSecondary
                )
                mBinding?.tvGameSetStandbyTimeFirst?.setBackgroundResource(R.mipmap.bg_mouse_mode_unselected)
                mBinding?.tvGameSetStandbyTimeSecond?.setTextColor(
                    colorAccent
                )
                mBinding?.tvGameSetStandbyTimeSecond?.setBackgroundResource(R.mipmap.bg_mouse_mode_selected)
                GameSettingPrefUtils.updateHoldTime(10)
            }
        }

    }

    private fun openMemberTip() {
        CatoMemberTipDialog.newInstance()
            .also {
                // Only confirm requests a recharge, and it passes the standby source label.
                it.setTipData(becomeMember, openMemberTip, openMemberCancle, openMemberSure) {
                    if (it) {
                        gameSetListener?.recharge("订阅特权-待机")
                    }

                }
                it.show(childFragmentManager, "openMemberTip")
            }
    }

    override fun buildViewModel(): GameSetScreenViewModel = GameSetScreenViewModel()

    @SuppressLint("ClickableViewAccessibility")
    override fun GameSetScreenFragmentBinding.initView() {

        // Missing arguments leave the defaults false and 2.
        arguments?.let {
            isGameTypeCloudPhone = it.getBoolean(IS_GAME_TYPE_CLOUD_PHONE, false)
            isLocalServer = it.getInt(IS_LOCAL_SERVER, 2)
        }
        if (isGameTypeCloudPhone)
            showGameTypeCloudPhone()
        // Section hiding and the standby click handlers are set here, while lists and text wait
        // for onResume.
        if (isLocalServer == 1) {
            mBinding?.gGameSetScreenDefinition?.isGone = true
        }
        mBinding?.let {
            // Debounced clicks go through setStandbyTime, which applies the subscription check.
            tvGameSetStandbyTimeFirst.setOnDebouncedClickListener {
                setStandbyTime(1)
            }
            tvGameSetStandbyTimeSecond.setOnDebouncedClickListener {
                setStandbyTime(2)
            }
        }

    }

    override fun initLiveDataObserve() {
    }

    override fun initRequestData() {

    }

    private fun showGameTypeCloudPhone() {
        // Cloud phone sessions hide the quality, phone type and standby sections.
        mBinding?.gGameSetScreenDefinition?.isGone = true
        mBinding?.gPhoneType?.isGone = true
        mBinding?.gGameSetStandbyTime?.isGone = true
    }

    override fun applyEventBus(): Boolean {
        return true
    }

    /**
     * 收到画质刷新事件时刷新清晰度列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("NotifyDataSetChanged")
    fun MessageEventBus(str: String) {
        // Any other string is ignored.
        if ("refresh_quality" == str) {
            definitionAdapter?.notifyDataSetChanged()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only the adapter references are dropped; the row lists and the listener stay.
        definitionAdapter = null
        videoRadioAdapter = null
        networkTypeAdapter = null
    }

    private fun setLanguageData() {
        // Fills the text fields read by getScreenType, getNetType and the tip dialogs, then sets
        // the section titles. It must run before initDefinition and initVideoRadio.
        val defination = CatoLanguageDataManager.getLanguageHashMap("Definition")
        val videoRatio = CatoLanguageDataManager.getLanguageHashMap("videoRatio")
        val realTimeInfo = CatoLanguageDataManager.getLanguageHashMap("RealTimeInfo")
        val fpsDelay = CatoLanguageDataManager.getLanguageHashMap("FPSDelay")
        adaptition =
            CatoLanguageDataManager.getLanguageHashMap("Adaptition")
        stretch =
            CatoLanguageDataManager.getLanguageHashMap("Stretch")
        center = CatoLanguageDataManager.getLanguageHashMap("center_flat")
        cancel =
            CatoLanguageDataManager.getLanguageHashMap("ButtonName_Cancel")
        sure =
            CatoLanguageDataManager.getLanguageHashMap("ButtonName_Confirm")
        betterQuality =
            CatoLanguageDataManager.getLanguageHashMap("better_quality")
        simplySubscribe =
            CatoLanguageDataManager.getLanguageHashMap("vip_activated_to_enjoy")
        simple = CatoLanguageDataManager.getLanguageHashMap("net_simple")
        detail = CatoLanguageDataManager.getLanguageHashMap("net_detail")
        becomeMember = CatoLanguageDataManager.getLanguageHashMap("become_member")
        openMemberTip = CatoLanguageDataManager.getLanguageHashMap("VIP_Benefit")
        // Uses the same key as cancel, so both dialogs share one cancel text.
        openMemberCancle = CatoLanguageDataManager.getLanguageHashMap("ButtonName_Cancel")
        openMemberSure = CatoLanguageDataManager.getLanguageHashMap("be_vip")
        mBinding?.run {
            tvGameSetDefinitionTitle.text = defination
            tvGameSetVideoRatioTitle.text = videoRatio
            tvGameSetRealTimeInformationTitle.text = realTimeInfo
            cbGameSetFps.text = fpsDelay
        }
    }


    @SuppressLint("NotifyDataSetChanged")
    override fun onResume() {
        super.onResume()
        // First resume only. Text comes before the lists because the row labels are read from the
        // text fields when the rows are built.
        if (!isLoad) {
            isLoad = true
            setLanguageData()
            initDefinition()
            initVideoRadio()
            setNetwork()
            setFPSAndDelay()

        }
        // Every resume, including the first, redraws the quality list.
        definitionAdapter?.notifyDataSetChanged()
    }

    /**
     * Public counterpart of the refresh_quality event, for callers holding this fragment.
     */
    fun refreshQuality() {
        definitionAdapter?.notifyDataSetChanged()
    }

    /**
     * Guards the one-time setup in onResume.
     */
    private var isLoad = false
    /**
     * Label and dialog text defaults, replaced by setLanguageData before any row or dialog uses
     * them.
     */
    private var adaptition = ""
    private var stretch = ""
    private var center = ""
    private var simple = "Simple"
    private var detail = "Detail"
    private var cancel = ""
    private var sure = ""
    private var betterQuality = "Want better video quality?"
    private var simplySubscribe = "Simply Subscribe to enjoy"
    private var becomeMember = ""
    private var openMemberTip = "该服务为会员专享特权，请先开通会员！"
    private var openMemberCancle = "稍后再说"
    private var openMemberSure = "前往开通"
    /**
     * Lazy, so the context is first read in setStandbyTimeType during onResume; requireContext
     * throws if the fragment is not attached.
     */
    private val colorAccent by lazy { ContextCompat.getColor(requireContext(), R.color._835af7) }
    private val colorSecondary by lazy {
        ContextCompat.getColor(
            requireContext(),
            R.color._7c7c7f
        )
    }

    /**
     * Must be called for quality, ratio and recharge actions to reach the host; null turns them
     * off.
     */
    fun setListener(gameSetListener: GameSetFragmentDialog.GameSetListener?) {
        this.gameSetListener = gameSetListener
    }
}
