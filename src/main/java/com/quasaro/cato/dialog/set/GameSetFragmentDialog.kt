/*
 * Shows a full-screen, transparent settings dialog over a running cloud game, with a vertical tab
 * list and a pager of settings fragments beside it. The host must call setSetData before the view
 * exists, because onViewCreated reads those parameters. onViewCreated then loads localized text,
 * fills the remaining-time label and builds the tabs and pages in matching order. Tab clicks keep
 * the tab highlight and the pager in step, and user actions such as closing, recharging or
 * stopping the game go to the host through GameSetListener. The repair button confirms a restart,
 * fetches and caches the archive list if needed, and then asks the cloud engine to restart the
 * game.
 */
package com.quasaro.cato.dialog.set

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.hardware.SensorManager
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.OrientationEventListener
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.SpanUtils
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
import com.quasaro.cato.view.CommentDialogFragment
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.bean.ArcListNewResposne
import com.quasaro.cloudgame.bean.GameCostResponse
import com.quasaro.cloudgame.bean.customLayout.CustomLayoutBean
import com.quasaro.cloudgame.module.cloud.CloudGameHelper
import com.quasaro.cloudgame.module.cloud.CloudGameLiveParams
import com.quasaro.cloudgame.module.cloud.CloudGameSettingParams
import com.quasaro.cloudgame.module.cloud.setting.GameFullScreenSetting
import com.quasaro.cloudgame.module.live.api.RoomGameApiService
import com.quasaro.cloudgame.module.live.status.LiveGameControlStatus
import com.quasaro.cloudgame.tools.SysTools
import com.quasaro.cloudgame.ui.activity.CloudGameManager
import com.quasaro.cloudgame.utils.CommonHelper
import com.quasaro.gamebuttonsource.view.NoScrollViewPager
import com.quasaro.mylibrary.base.adapter.MyFragmentPagerAdapter
import com.quasaro.mylibrary.utils.entension.setOnDebouncedClickListener
import com.briteto.jyengine.WhaleCloud
import toast.ToastUtils2
import util.DensityUtils

/**
 * Registers itself as the pager's page-change listener in initViewPager; only onPageSelected does
 * any work.
 */
class GameSetFragmentDialog : CommentDialogFragment(),
    ViewPager.OnPageChangeListener {
    /**
     * Tab models for the side list, built in initAdapter in the same order as fragmentList so that
     * a tab position also selects the matching page.
     */
    private var gameSetTabBeans: MutableList<GameSetTabBean>? = null
    private var gameSetTabAdapter: GameSetTabAdapter? = null
    private var gameSetControlFragment: GameSetControlFragment? = null
    private var gameSetScreenFragment: GameSetScreenFragment? = null
    private var gameSetArchiveFragment: GameSetArchiveFragment? = null
    private var gameSetFeedbackFragment: GameSetFeedbackFragment? = null
    private var rvGameSetTab: RecyclerView? = null
    private var vpGameSetContent: NoScrollViewPager? = null
    private var cloudGameSettingParams: CloudGameSettingParams? = null
    /**
     * Set in onCreateView; every findViewById in this class goes through it, so none of them may
     * run earlier.
     */
    private lateinit var dlgView: View
    private var tvGameSetTime: TextView? = null
    private var costResult: GameCostResponse.DataDTO? = null
    private var gameSetListener : GameSetListener? = null
    /**
     * Pages shown by the pager: control, screen, optional archive, then feedback. Its size and
     * order must equal gameSetTabBeans, since a tab click passes its position straight to
     * setCurrentItem.
     */
    private var fragmentList: ArrayList<Fragment>? = null
    private var gameSetControlBean: GameSetControlBean? = null
    /**
     * Both come from setSetData: scroll is handed to the control page, and currentItems is the
     * page and tab opened first.
     */
    private var scroll = 0
    private var currentItems = 0
    /**
     * Archive entry passed through to the archive page when that page is created.
     */
    private var mTopPopArcData: ArcListNewResposne.DataBean? = null
    private var gameKey: String? = null
    /**
     * Archive list cached after the first successful fetch in handleReStartGame; later restarts
     * reuse it without another request.
     */
    private var mArcListNewResposne: ArcListNewResposne? = null
    /**
     * Null until onViewCreated assigns the hosting activity; initAdapter and initOrientationEvent
     * read it, so they must run after that assignment.
     */
    private var context: AppCompatActivity? = null
    /**
     * Fallback labels; setLanguageData replaces each of them with localized text before the tabs
     * and the repair dialog use them.
     */
    private var control: String = "Control"
    private var screen: String = "Screen"
    private var archive: String = "Archive"
    private var feedback: String = "Feedback"
    private var archiveException: String = ""
    private var repairTitle: String = "Confirm reboot the game?"
    private var repairTip: String = "Make sure the game has been saved?"
    private var cancel: String = ""
    private var sure: String = ""
    private lateinit var vBar: View
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dlgView = inflater.inflate(R.layout.game_set_dialog, container)
        // Flag锁定
        val dialog = dialog
        // The window starts non-focusable. The show listener set in onViewCreated clears the flag
        // once the dialog is on screen, and only after that can the window receive key events such
        // as the back key handled there.
        if (dialog != null) {
            val window = dialog.window
            window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        }
        return dlgView
    }

    private var mOrientationEventListener: OrientationEventListener? = null
    override fun onDestroy() {
        super.onDestroy()
        // Stops the sensor callbacks enabled in initOrientationEvent, which keep arriving until
        // disable is called.
        if (mOrientationEventListener != null) {
            mOrientationEventListener!!.disable()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Tells the host first, then lets the base class finish dismissing; this runs on every
        // dismissal path, including the back key, the back button and reStart.
        gameSetListener?.OnDismissListener()
        super.onDismiss(dialog)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        // Asks the archive page to reload each time page 2 is selected, since the pager keeps that
        // page alive rather than recreating it.
        if (position == 2) {
            if (gameSetArchiveFragment != null) {
                gameSetArchiveFragment!!.setData()
            }
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                // Stretches the window over the whole screen and clears its background, so only
                // the inflated layout covers the game.
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be set first, because the tab list layout manager and the orientation listener
        // built later in this method take it as their context.
        context = requireActivity() as AppCompatActivity
        val dialog = dialog
        if (dialog != null) {
            dialog.setOnShowListener { _ ->
                val shownDialog = this.dialog
                if (shownDialog != null) {
                    val window = shownDialog.window
                    if (window != null) {
                        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
                    }
                }
            }
        }

        if (dialog != null) {
            dialog.setOnKeyListener(object : DialogInterface.OnKeyListener{
                override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
                    // setCancelable(false) below stops the system from closing the dialog on back,
                    // so back is handled here instead: only the key-up of back dismisses, and
                    // returning true marks the event consumed.
                    if ((keyCode == KeyEvent.KEYCODE_BACK) && (event!!.action == KeyEvent.ACTION_UP)){
                        dismissAllowingStateLoss()
                        return true
                    }

                    return false
                }
            })
        }
        vBar = dlgView.findViewById(R.id.v_bar)

        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                val decorView = window.decorView
                if (decorView != null) {
                    // Every touch inside the dialog refreshes the game's input time; returning
                    // false lets the event continue to the views.
                    decorView.setOnTouchListener(object : View.OnTouchListener {
                        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                            CloudGameManager.getInstance().updateGameInputTime()
                            return false
                        }
                    })
                }
            }
        }

        // gameKey and the cost result come from the parameters given to setSetData, which is why
        // that call must come before the view is created.
        gameKey = cloudGameSettingParams?.gameKey
        // Runs before setupViews because initAdapter builds the tabs from the localized labels
        // this sets.
        setLanguageData()
        tvGameSetTime = dlgView.findViewById(R.id.tv_game_set_time)


        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(false) //设置点击外部不可关闭
        }
        if (dialog != null) {
            dialog.setCancelable(false) //点击外部以及返回键不可关闭
        }
        // The remaining-time label is filled only when the parameters carry a cost result;
        // otherwise it keeps its layout text.
        if (cloudGameSettingParams?.costResult != null) {
            updateRemainTimes(cloudGameSettingParams?.costResult!!)
        }
        setupViews()

        initOrientationEvent()
    }

    private fun initOrientationEvent() {
        // Built on the activity stored in context. Readings of ORIENTATION_UNKNOWN, reported when
        // the device lies flat, are ignored. The listener is enabled only when the device can
        // report orientation, and onDestroy disables it.
        mOrientationEventListener = object : OrientationEventListener(context, SensorManager.SENSOR_DELAY_NORMAL) {
            override fun onOrientationChanged(orientation: Int) {
                if (orientation == OrientationEventListener.ORIENTATION_UNKNOWN) {
                    return
                }
                setBarHeight()
            }
        }
        if (mOrientationEventListener!!.canDetectOrientation()) {
            mOrientationEventListener!!.enable()
        } else {
            mOrientationEventListener!!.disable()
        }
    }

    private fun setBarHeight() {

    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initAdapter() {
        // Tabs are added in the order control, screen, optional archive, feedback. initViewPager
        // must add fragments in the same order and under the same support_archive check, or a
        // click would open the wrong page. Only the control tab starts selected; setSelect later
        // moves the mark to currentItems.
        gameSetTabBeans = ArrayList()
        val cgTabBean = GameSetTabBean(control, GAME_SET_CONTROL, true)
        val sgTabBean = GameSetTabBean(screen, GAME_SET_SCREEN, false)
        val achieveTabBean = GameSetTabBean(archive, GAME_SET_ARCHIVE, false)
        val feedbackTabBean = GameSetTabBean(feedback, GAME_SET_FEEDBACK, false)

        gameSetTabBeans?.add(cgTabBean)
        gameSetTabBeans?.add(sgTabBean)
        val gameDetailResponse = CatoGameManager.getGameDetailData()
        // With support_archive equal to 1 there are four tabs. With any other value, or no game
        // detail, there are three, and feedback moves from position 3 to position 2.
        if (gameDetailResponse != null && gameDetailResponse.data.ext.support_archive == 1) {
            gameSetTabBeans?.add(achieveTabBean)
        }
        gameSetTabBeans?.add(feedbackTabBean)
        gameSetTabAdapter = GameSetTabAdapter(gameSetTabBeans!!)
        rvGameSetTab?.setLayoutManager(LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false))
        rvGameSetTab?.setAdapter(gameSetTabAdapter)
        if (gameSetTabAdapter != null) {
            // A tab click refreshes input time, highlights the tab, reports the position to the
            // host with -1 as the scroll value, and switches the page without animation.
            gameSetTabAdapter?.setOnItemClickListener { _, _, position ->
                CloudGameManager.getInstance().updateGameInputTime()
                setSelect(position)
                if (gameSetListener != null) {
                    gameSetListener?.onSetTabSelect(position,-1)
                }
                if (vpGameSetContent != null) {
                    vpGameSetContent?.setCurrentItem(position, false)
                }
            }
        }
    }

    private fun initViewPager() {
        fragmentList = ArrayList()
        // The control page receives the host state from setSetData, including scroll and
        // currentItems.
        gameSetControlFragment = GameSetControlFragment.newInstance()
        if (gameSetControlFragment != null) {
            gameSetControlFragment?.setControlData(cloudGameSettingParams, gameSetListener, gameSetControlBean, scroll, currentItems)
        }


        gameSetScreenFragment = GameSetScreenFragment.newInstance(false,2)
        if (gameSetScreenFragment != null) {
            gameSetScreenFragment?.setListener(gameSetListener)
        }
        gameSetFeedbackFragment = GameSetFeedbackFragment.newInstance()
        fragmentList?.add(gameSetControlFragment!!)
        fragmentList?.add(gameSetScreenFragment!!)
        val gameDetailData = CatoGameManager.getGameDetailData()
        // Same condition as in initAdapter; keeping the two checks identical is what keeps page
        // and tab positions aligned.
        if (gameDetailData != null && gameDetailData.data.ext.support_archive == 1) {
            gameSetArchiveFragment = GameSetArchiveFragment.newInstance()
            if (gameSetArchiveFragment != null) {
                gameSetArchiveFragment!!.setData(cloudGameSettingParams, gameSetListener, gameSetControlBean, mTopPopArcData)
            }
            fragmentList?.add(gameSetArchiveFragment!!)
        }
        fragmentList?.add(gameSetFeedbackFragment!!)
        val fragmentAdapter = MyFragmentPagerAdapter(childFragmentManager, fragmentList!!)
        vpGameSetContent?.setAdapter(fragmentAdapter)
        // A limit of 4 covers the page count minus one in both layouts (2 or 3), so every page
        // stays created while the dialog is open.
        vpGameSetContent?.setOffscreenPageLimit(4)
        // currentItems must be a valid position for the page count built here: below 3 without
        // archive, below 4 with it. setSelect indexes the tab list with the same value.
        vpGameSetContent?.setCurrentItem(currentItems)
        vpGameSetContent?.addOnPageChangeListener(this)
        setSelect(currentItems)
    }

    @SuppressLint("SetTextI18n")
    private fun setupViews() {
        // Closing only calls closeSet; the dialog is not dismissed here, so dismissing it is left
        // to the host.
        val new_set_close = dlgView.findViewById<Button>(R.id.game_set_close)
        new_set_close?.setOnDebouncedClickListener {
            if (gameSetListener != null) {
                gameSetListener!!.closeSet()
            }
        }
        val gameSetRepair = dlgView.findViewById<Button>(R.id.game_set_repair)
        if (gameSetRepair != null) {
            gameSetRepair?.setOnDebouncedClickListener {
                repair()
            }
        }

        // Stops the game through the host, then dismisses without the state-loss check.
        val gameSetBack = dlgView.findViewById<Button>(R.id.game_set_back)
        gameSetBack?.setOnDebouncedClickListener {
            //关闭游戏
            if (gameSetListener != null) {
                gameSetListener!!.stopGame()
            }
            dismissAllowingStateLoss()
        }

        val gameSetTimeTv = dlgView.findViewById<TextView>(R.id.tv_game_set_time_regular)
        if (gameSetTimeTv != null) {
            gameSetTimeTv?.setOnDebouncedClickListener {
                if (gameSetListener != null) {
                    gameSetListener!!.recharge("游戏内-充值按钮")
                }
            }
        }
        rvGameSetTab = dlgView.findViewById(R.id.rv_game_set_tab)
        vpGameSetContent = dlgView.findViewById(R.id.vp_game_set_content)
        val tv_uid = dlgView.findViewById<TextView>(R.id.tv_uid)
        // tv_uid is used without a null check, so the layout must contain that view.
        tv_uid.setText(CloudGameHelper.scId)
        // The two tips form a one-time sequence. The back tip shows while the stored tip flag is
        // 0, and tapping its button swaps it for the refresh tip. Tapping that button hides the
        // refresh tip and stores 1, so neither tip appears again.
        val backKnow = dlgView.findViewById<View>(R.id.tv_back_know)
        backKnow.setOnDebouncedClickListener {
            dlgView.findViewById<Group>(R.id.g_back_tip).visibility = View.GONE
            dlgView.findViewById<Group>(R.id.g_refresh_tip).visibility = View.VISIBLE
        }
        val refreshKnow = dlgView.findViewById<View>(R.id.tv_refresh_know)
        refreshKnow.setOnDebouncedClickListener {
            dlgView.findViewById<Group>(R.id.g_refresh_tip).visibility = View.GONE
            CommonHelper.updateGameSetTip(1)
        }
        if (CommonHelper.getGameSetTip() == 0) {
            dlgView.findViewById<Group>(R.id.g_back_tip).visibility = View.VISIBLE
        }
        // Both need rvGameSetTab and vpGameSetContent, which are looked up just above; the adapter
        // comes first so setSelect in initViewPager has a tab list to mark.
        initAdapter()
        initViewPager()
    }

    /**
     * Callbacks the host implements. The dialog calls a few of them directly and passes the same
     * instance on to the control, screen and archive pages.
     */
    interface GameSetListener {
        fun closeSet()

        // 开始存档
        fun uploadArchive()


        fun setSelectQuality(code: Int)
        fun noVip(type: String?, s: String?)
        fun recharge(from: String)
        fun showOrHideLoadingDialog(show: Boolean)

        fun pic_vri(num: Float)
        fun changeDisplayLevel(level: String?, isToast: Boolean? = true)
        /**
         * 显示Edit View
         */
        fun showInputKeyboard(isShow: Boolean?)

        fun showOrHideKeyboard(show: Boolean)

        fun key_set(set: Int)
        fun onTouchState()
        fun onBtnAlpha(alpha: Int)
        fun onMouseModeChanged(mode: Int)
        fun onScreenScaleChanged(open: Boolean)
        fun onFullScreenSettingChanged(setting: GameFullScreenSetting?)
        fun onProgramChanged(program: CustomLayoutBean.Program?)

        fun onSetTabSelect(currentItem: Int, scrollY: Int)

        fun onArchiveData(mTopPopArcDatas: ArcListNewResposne.DataBean)
        fun onDelArchiveData(mTopPopArcDatas: ArcListNewResposne.DataBean)

        //保存存档
        fun FileConsignment(data: ArcListNewResposne.DataBean.ForeverListBean?)

        //取消保存存档
        fun cancel_FileConsignment(archive_id: String?)

        fun OnDismissListener()
        fun setGameDefaultArchiveStartUp(is_original: String?, source: String?)
        fun loadArc(time: String?, type: String?, arcName: String?)
        fun hangUp(time: String?)
        fun stopGame()
    }

    /**
     * Builds a styled string with SpanUtils, numbers large and bold in one colour and units
     * smaller in another, and create() writes it into tvGameSetTime. The first three list entries
     * are read as d, h and m, and Integer.parseInt throws on a non-numeric entry. Values below 10
     * get a leading zero. For example, d=0,h=0,m=7 gives "07 s"; d=0,h=5,m=3 gives "05 min 03 s";
     * d=2,h=4 gives "02 h 04 min".
     */
    private fun refreshTime(totalMilliseconds: Long) {
        val list = SysTools.getTimeList(totalMilliseconds)
        val spanUtils = SpanUtils.with(tvGameSetTime)
        val bigValue = DensityUtils.dp2px(14f)
        val smallValue = DensityUtils.dp2px(12f) //单位
        val d = Integer.parseInt(list[0])
        val h = Integer.parseInt(list[1])
        val m = Integer.parseInt(list[2])

        if (d == 0 && h == 0) {
            var mStr = m.toString()
            if (m < 10) {
                mStr = "0$m"
            }
            spanUtils.append(mStr).setFontSize(bigValue).setBold().setForegroundColor(Color.parseColor("#F0B51E"))
                .append(" s").setFontSize(smallValue).setForegroundColor(Color.parseColor("#7C7C7F"))
        } else if (d == 0 && h < 60) {
            // Reached when d is 0 and h is between 1 and 59; d of 0 with h of 60 or more falls
            // through to the last branch.
            var hStr = h.toString()
            var mStr = " $m"
            if (h < 10) {
                hStr = "0$h"
            }
            if (m < 10) {
                mStr = " 0$m"
            }
            spanUtils.append(hStr).setFontSize(bigValue).setBold().setForegroundColor(Color.parseColor("#F0B51E"))
                .append(" min").setFontSize(smallValue).setForegroundColor(Color.parseColor("#7C7C7F"))
                .append(mStr).setFontSize(bigValue).setBold().setForegroundColor(Color.parseColor("#F0B51E"))
                .append(" s").setFontSize(smallValue).setForegroundColor(Color.parseColor("#7C7C7F"))
        } else {
            var dStr = d.toString()
            var hStr = " $h"
            if (d < 10) {
                dStr = "0$d"
            }
            if (h < 10) {
                hStr = " 0$h"
            }
            spanUtils.append(dStr).setFontSize(bigValue).setBold().setForegroundColor(Color.parseColor("#F0B51E"))
                .append(" h").setFontSize(smallValue).setForegroundColor(Color.parseColor("#7C7C7F"))
                .append(hStr).setFontSize(bigValue).setBold().setForegroundColor(Color.parseColor("#F0B51E"))
                .append(" min").setFontSize(smallValue).setForegroundColor(Color.parseColor("#7C7C7F"))
        }
        spanUtils.create()
    }

    private fun updateRemainTimes(costResult: GameCostResponse.DataDTO) {
        // Keeps the response on the dialog; remain_times goes to refreshTime as the total in
        // milliseconds.
        this.costResult = costResult
        refreshTime(costResult.remain_times.toLong())
    }


    private fun repair() {
        // A true result from the tip dialog leads to handleReStartGame; a false result does
        // nothing.
        val unbindTipDialog: CatoBaseTipDialogV2 = CatoBaseTipDialogV2.newInstance()
        unbindTipDialog.setTipData(repairTitle, repairTip, cancel, sure) { aBoolean ->
            if (aBoolean) {
                handleReStartGame()
            }
        }
        unbindTipDialog.show(childFragmentManager, "repair")
    }

    /**
     * Returns the first archive entry with is_used equal to 1 from the cached list, or null when
     * the list, its data or such an entry is absent.
     */
    private val currentArc: ArcListNewResposne.DataBean?
        get() {
            if (mArcListNewResposne != null) {
                if (mArcListNewResposne!!.data != null) {
                    for (i in mArcListNewResposne!!.data) {
                        if (i.is_used == 1) {
                            return i
                        }
                    }
                }
            }
            return null
        }

    private fun handleReStartGame() {
        // The first restart fetches the archive list and caches it only when data is present. A
        // reply without data shows the localized archive error and leaves the cache null, so the
        // next attempt fetches again. The loading dialog is hidden on both outcomes.
        if (mArcListNewResposne == null) {
            if (gameSetListener != null) {
                gameSetListener!!.showOrHideLoadingDialog(true)
            }
            RoomGameApiService.getArcList(gameKey) { t: ArcListNewResposne? ->
                if (t?.data != null) {
                    mArcListNewResposne = t
                    reStart()
                    if (gameSetListener != null) {
                        gameSetListener!!.showOrHideLoadingDialog(false)
                    }
                } else {
                    ToastUtils2.show(archiveException)
                    if (gameSetListener != null) {
                        gameSetListener!!.showOrHideLoadingDialog(false)
                    }
                }
            }
        } else {
            // With a cached list, the restart proceeds at once without the loading dialog.
            reStart()
        }
    }

    /**
     * 重启
     */
    private fun reStart() {
        var liveParams: CloudGameLiveParams? = null
        if (cloudGameSettingParams != null) {
            liveParams = cloudGameSettingParams?.liveParams
        }

        // Proceeds only when there are no live parameters, the userRole is "2", or the live status
        // is OWN_GAME; any other live state makes this call do nothing.
        if (liveParams == null || TextUtils.equals(liveParams.userRole, "2") ||
            liveParams.status == LiveGameControlStatus.OWN_GAME
        ) {
            // The dialog is dismissed before the archive check, so it closes even when the restart
            // is refused with a toast. The archive list may arrive after the state is saved.
            dismissAllowingStateLoss()
            val currentArc = currentArc
            if (currentArc == null) {
                ToastUtils2.show("存档异常,请稍后再试")
                return
            }
            // Example: an in-use archive of type 0 or 1 sends clear as true; a type of 2 sends
            // false.
            val clear = currentArc.type == 0 || currentArc.type == 1
            WhaleCloud.getInstance().sendRestartGame("", clear)
        }
    }
    /**
     * 获取语言数据
     */
    private fun setLanguageData() {
        // Overwrites every label field with text looked up by key; it also writes into dlgView, so
        // it must run after onCreateView.
        val languageBean = CatoLanguageDataManager.getLanguageHashMap("recharge")
        control = CatoLanguageDataManager.getLanguageHashMap("Control_Tab")
        screen = CatoLanguageDataManager.getLanguageHashMap("Screen_Tab")
        archive = CatoLanguageDataManager.getLanguageHashMap("ArchiveTab")
        archiveException = CatoLanguageDataManager.getLanguageHashMap("archive_exception")
        cancel = CatoLanguageDataManager.getLanguageHashMap("ButtonName_Cancel")
        sure = CatoLanguageDataManager.getLanguageHashMap("ButtonName_Confirm")
        repairTitle = CatoLanguageDataManager.getLanguageHashMap("reboot_tip")
        repairTip = CatoLanguageDataManager.getLanguageHashMap("sure_saved")
        feedback = CatoLanguageDataManager.getLanguageHashMap("feedback")
        var collapse = CatoLanguageDataManager.getLanguageHashMap("collapse_btn_tip")
        var restart = CatoLanguageDataManager.getLanguageHashMap("restart_btn_tip")
        val know = CatoLanguageDataManager.getLanguageHashMap("I_Know")
        val language = CommonHelper.getLanguages()
        // The title image defaults to the English asset and changes only for the language codes
        // pt, cht and spa.
        var src = R.mipmap.icon_set_title_en
        when (language) {
            "pt" -> src = R.mipmap.icon_set_title_pt
            "cht" -> src = R.mipmap.icon_set_title_cht
            "spa" -> src = R.mipmap.icon_set_title_spa
        }
        val ivTitle = dlgView.findViewById<ImageView?>(R.id.iv_title)
        ivTitle?.setBackgroundResource(src)
        dlgView.findViewById<TextView?>(R.id.tv_game_set_time_regular)?.setText(languageBean)
        dlgView.findViewById<TextView?>(R.id.tv_back_tip)?.setText(collapse)
        dlgView.findViewById<TextView?>(R.id.tv_refresh_tip)?.setText(restart)
        dlgView.findViewById<TextView?>(R.id.tv_refresh_know)?.setText(know)
        dlgView.findViewById<TextView?>(R.id.tv_back_know)?.setText(know)
    }

    /**
     * Call this before the view is created. onViewCreated and setupViews read these fields.
     */
    fun setSetData(
        cloudGameSettingParams: CloudGameSettingParams, gameSetListener: GameSetListener,
        gameSetControlBean: GameSetControlBean? = null, currentItems: Int = 0,
        scroll: Int = 0, mTopPopArcData: ArcListNewResposne.DataBean? = null
    ) {
        this.cloudGameSettingParams = cloudGameSettingParams
        this.gameSetListener = gameSetListener
        this.gameSetControlBean = gameSetControlBean
        this.currentItems = currentItems
        this.scroll = scroll
        this.mTopPopArcData = mTopPopArcData
    }

    /**
     * Clears every tab's selected flag, sets it on index and redraws the whole list. index must be
     * below the tab count, or the list access throws; before initAdapter builds the list, nothing
     * happens.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun setSelect(index: Int) {
        if (gameSetTabBeans != null) {
            for (cgSetTabBean in gameSetTabBeans!!) {
                cgSetTabBean.selected = false
            }
            gameSetTabBeans!![index].selected = true
            if (gameSetTabAdapter != null) {
                gameSetTabAdapter?.notifyDataSetChanged()
            }
        }
    }

    companion object {
        /**
         * setSetData must be called on the returned instance before it is shown.
         */
        fun newInstance(): GameSetFragmentDialog {
            return GameSetFragmentDialog()
        }

        /**
         * Tab type ids stored in each GameSetTabBean. They equal list positions only when the
         * archive tab is present; otherwise feedback sits at position 2.
         */
        const val GAME_SET_CONTROL = 0
        const val GAME_SET_SCREEN = 1
        const val GAME_SET_ARCHIVE = 2
        const val GAME_SET_FEEDBACK = 3
        const val NO_VIP_STANDBY = "standby"
        const val NO_VIP_HANG_UP = "hangUp"
        const val NO_VIP_SCREEN_QUALITY = "screenQuality"
    }
}
