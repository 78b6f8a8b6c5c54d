/*
 * Collects app-wide helpers in one singleton object. Many functions are get/update pairs that keep
 * JSON or primitive values under fixed SpUtils keys, and several of those keys are scoped to a
 * user by joining in the userId from getUserData. A few fields cache values in memory (token,
 * language code, game account, config, user agent, device model and oaid) and fill lazily on first
 * read. The matching update functions write both storage and cache, so writing a key directly
 * through SpUtils would leave the cache stale. Other functions show tip dialogs on an Activity,
 * run logout and room-leave teardown, format display text, and send network requests whose results
 * come back through ApiObserver callbacks. getConfig keeps an in-flight flag, and a caller that
 * arrives while its request is pending gets no callback.
 */
package com.quasaro.cloudgame.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Group

import com.android.common.widget.CustomDialog
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LanguageUtils
import com.blankj.utilcode.util.RomUtils
import com.bumptech.glide.Glide
import com.quasaro.cato.bean.ActivityConfBean
import com.quasaro.cato.bean.AdsListBean
import com.quasaro.cato.bean.AntomConsultBean
import com.quasaro.cato.bean.BeVipInfoShowBean
import com.quasaro.cato.bean.CatoConfigBean
import com.quasaro.cato.bean.DelayedData
import com.quasaro.cato.bean.GamingNoticeBean
import com.quasaro.cato.bean.GifStatusBean
import com.quasaro.cato.bean.LocalServerEntity
import com.quasaro.cato.bean.PayManageConfigBean
import com.quasaro.cato.bean.StatusBean
import com.quasaro.cato.bean.SubscribeBean
import com.quasaro.cato.bean.SystemNounConfigBean
import com.quasaro.cato.bean.UpdateDataBean
import com.quasaro.cato.bean.UserSignBean
import com.quasaro.cato.floatball.CatoFloatBallManager
import com.quasaro.cato.manager.CatoEventBusManager
import com.quasaro.cato.manager.CatoGameManager
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cato.ui.login.logintype.LoginTypeActivity
import com.quasaro.cato.ui.main.MainActivity
import com.quasaro.cato.utils.CatoChannelsUtils
import com.quasaro.cato.utils.UTCTimeUtils
import com.quasaro.catologinlibrary.bean.GoogleProductBean
import com.quasaro.catologinlibrary.bean.SingularInstallMsgBean
import com.quasaro.cloudgame.C
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.api.ApiFactory
import com.quasaro.cloudgame.api.RequestParams
import com.quasaro.cloudgame.bean.CouponListRep
import com.quasaro.cloudgame.bean.GameDetailResponse
import com.quasaro.cloudgame.bean.PayTypeV3InnerBean
import com.quasaro.cloudgame.bean.PayTypeV3Rep
import com.quasaro.cloudgame.bean.PlayGameResponse
import com.quasaro.cloudgame.bean.RechargeCenterGoodListResponse
import com.quasaro.cloudgame.event.LoginEvent
import com.quasaro.cloudgame.event.LOGIN_EVENT_TYPE_LOGOUT
import com.quasaro.cloudgame.module.banner.BannerAdsManager
import com.quasaro.cloudgame.module.cloud.CloudGameHelper
import com.quasaro.cloudgame.module.cloud.CloudGameParams
import com.quasaro.cloudgame.module.cloud.CloudSdkManager
import com.quasaro.cloudgame.module.cloud.setting.GameSettingPrefUtils
import com.quasaro.cloudgame.module.common.VersionConfigEntity
import com.quasaro.cloudgame.module.common.VersionConfigRespEntity
import com.quasaro.cloudgame.module.floatball.FloatBallManager
import com.quasaro.cloudgame.module.floatball.FloatBallStatusEntity
import com.quasaro.cloudgame.module.index.entity.IndexMineAccountInfo
import com.quasaro.cloudgame.module.index.entity.IndexMineFuncItem
import com.quasaro.cloudgame.module.index.entity.Location
import com.quasaro.cloudgame.module.live.event.LiveEvent
import com.quasaro.cloudgame.module.live.event.RoomCloseEvent
import com.quasaro.cloudgame.module.live.event.RoomRefreshEvent
import com.quasaro.cloudgame.module.live.model.RoomCreateInfo
import com.quasaro.cloudgame.module.live.model.RoomCreateInfoRespEntity
import com.quasaro.cloudgame.module.live.ornament.UserCommOrnament
import com.quasaro.cloudgame.module.live.status.InRoomRoleCode
import com.quasaro.cloudgame.module.queue.PlayQueueManager
import com.quasaro.cloudgame.module.tf.TfMonitorManager
import com.quasaro.cloudgame.module.user.UserAccountManager
import com.quasaro.cloudgame.module.web.WebFragment
import com.quasaro.cloudgame.module.web.WebParams
import com.quasaro.cloudgame.tools.SysTools
import com.quasaro.cloudgame.tools.gametool.AESCBCUtil
import com.quasaro.cloudgame.tools.together.RoomSPTool
import com.quasaro.cloudgame.ui.activity.CloudGameActivity
import com.quasaro.cloudgame.ui.dialog.ReportTypeEntity
import com.quasaro.cloudgame.ui.dialog.ReportTypeRespEntity
import com.quasaro.cloudgame.weight.dialog.BaseTipDialog
import com.briteto.jyengine.JyConfig
import com.briteto.jyengine.WhaleCloud

import com.blankj.utilcode.util.GsonUtils
import util.SpUtils
import util.DateHelper

import org.json.JSONObject

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers


import network.RxSchedulers
import network.ApiObserver

import json.JsonDeserializer

import org.greenrobot.eventbus.EventBus
import task.DelayedTaskRunner

/**
 * Level value 2; as the string "2" in a sourceLevel list it makes setupHighOrNormalConfig show the
 * normal-config group.
 */
const val GS_LEVEL_NORMAL_CONFIG = 2
/**
 * Level value 1; as the string "1" in a sourceLevel list it makes setupHighOrNormalConfig show the
 * high-config group.
 */
const val GS_LEVEL_HIGH_CONFIG= 1


/**
 * As a Kotlin object, every field below is one process-wide instance shared by all callers, and no
 * access to these fields is synchronized between threads.
 */
object CommonHelper {

    /**
     * Cached proxy detection: -1 means not yet checked, 0 means no proxy, 1 means a proxy was
     * found. checkIfWifiStatusChanged puts it back to -1.
     */
    private var isWifiProxy = -1
        private set
    /**
     * In-memory copy of the current user's game account. Null means storage has not been read
     * since the last reset.
     */
    private var gameAccountStr: String? = null
    /**
     * Result of the first successful getReportType request, kept for the life of the process.
     */
    private var reportType: ReportTypeEntity? = null
    /**
     * In-memory language code. Once it is non-empty, getLanguages returns it without reading
     * storage or the locale.
     */
    private var nowLanguageKey: String = ""
    /**
     * True while a versionConfig request started by getConfig is pending, so only one such request
     * runs at a time.
     */
    private var requestConfig = false

    /**
     * Set once preloadQueueConfig has passed the queue images to Glide, so later calls return at
     * once.
     */
    private var preloadQueueImg = false
    /**
     * Token cache. Null means storage has not been read yet, while an empty string means it was
     * read and held no token.
     */
    private var userToken: String? = null
    private var jyGameChannel: String? = null
    /**
     * Working value for getLanguages; the initial "en" is overwritten on the first call.
     */
    private var languages: String = "en"

    /**
     * Version config from the last successful getConfig request. It stays null until then, and
     * checkIfWifiProxy also reads it.
     */
    private var configEntity: VersionConfigEntity? = null
    private var model: String? = null
    private var deviceOaid: String? = null
    private var userAgent: String? = null
    /**
     * Last non-empty channel key received, also written to storage under user_channel_key.
     */
    private var userChannel: String? = null

    fun isTopActivityRoomGame(): Boolean {
        return true
    }

    /**
     * 判断栈顶 activity 是否为云游戏页面
     */
    fun isTopActivityCloudGame(): Boolean {
        val activity = ActivityUtils.getTopActivity()
        // The check compares exact class names, so a subclass of CloudGameActivity on top of the
        // stack gives false.
        return activity != null && activity.javaClass.name == CloudGameActivity::class.java.name
    }

    /**
     * 当前用户是否还没有首充广告记录
     */
    @JvmStatic
    fun getAdFirst(): Boolean {
        // The stored JSON is a GifStatusBean whose list holds StatusBean entries keyed by user id.
        val localAct = SpUtils.getString("ad_first_recharge", "")
        if (localAct != "") {
            val statusData = GsonUtils.fromJson(
                localAct, GifStatusBean::class.java
            )
            if (statusData != null) {
                // With no stored user the loop is skipped and the result is true.
                getUserData()?.run {
                    statusData.statusBeanList.forEachIndexed { _, statusBean ->
                        if (statusBean.id == userId) {
                            // This is a non-local return from the inline forEachIndexed, so the
                            // first matching id ends getAdFirst with false.
                            return false
                        }
                    }
                }
            }

        }
        return true
    }

    /**
     * 记录当前用户的首充广告状态
     */
    @JvmStatic
    fun updateAdFirst() {
        // Both a token and stored user data are required; with either one missing, nothing is
        // recorded.
        getUserToken()?.run {
            getUserData()?.let {
                val localAd = SpUtils.getString("ad_first_recharge", "")
                var statusData = if (localAd != "") GsonUtils.fromJson(localAd, GifStatusBean::class.java) else null
                val userSHow = StatusBean()
                userSHow.id = it.userId
                userSHow.status = 1
                if (statusData == null) {
                    statusData = GifStatusBean()
                }
                // The new entry is appended without checking for an existing one, so repeated
                // calls add duplicate ids. getAdFirst only needs one match.
                statusData.statusBeanList.add(userSHow)
                SpUtils.putString("ad_first_recharge", GsonUtils.toJson(statusData))
            }
        }
    }

    @JvmStatic
    fun getGifStatus(): GifStatusBean? {
        // Returns null when nothing is stored. A stored string is parsed again on every call.
        val localAct = SpUtils.getString("gif_status", "")
        if (localAct != "") {
            return GsonUtils.fromJson(
                localAct, GifStatusBean::class.java
            )
        }
        return null
    }

    /**
     * 记录当前用户的礼包状态
     */
    @JvmStatic
    fun updateGifStatus() {
        getUserToken()?.run {
            getUserData()?.let {
                // Same pattern as updateAdFirst but under gif_status, and each call also appends
                // another entry for the user.
                var statusData = getGifStatus()
                if (statusData == null) {
                    statusData = GifStatusBean()
                }
                val userSHow = StatusBean()
                userSHow.id = it.userId
                userSHow.status = 1
                statusData.statusBeanList.add(userSHow)
                SpUtils.putString("gif_status", GsonUtils.toJson(statusData))
            }
        }
    }

    /**
     * Shortest form. It uses the top Activity, takes the cancel button text from the language map
     * entry ButtonName_Cancel, and leaves the confirm text at its default.
     */
    fun showTipDialog(
        content: String,
        block: (() -> Unit)? = null
    ) {
        showTipDialog(
            null,
            content,
            null,
            CatoLanguageDataManager.getLanguageHashMap("ButtonName_Cancel"),
            block,
            null
        )
    }

    /**
     * Forwards with no cancel callback.
     */
    fun showTipDialog(
        context: Context? = null, content: String,
        block: (() -> Unit)? = null
    ) {
        showTipDialog(context, content, block, null)
    }

    /**
     * Forwards with the default confirm text.
     */
    fun showTipDialog(
        context: Context? = null, content: String,
        block: (() -> Unit)? = null,
        cancelBlock: (() -> Unit)? = null
    ) {
        showTipDialog(context, content, null, block, cancelBlock)
    }

    /**
     * Forwards with the cancel text left null.
     */
    fun showTipDialog(
        context: Context? = null,
        content: String,
        sureBtnText: String? = null,
        block: (() -> Unit)? = null,
        cancelBlock: (() -> Unit)? = null
    ) {
        showTipDialog(
            context,
            content,
            sureBtnText,
            null,
            block,
            cancelBlock
        )
    }

    /**
     * Every showTipDialog overload above ends here.
     */
    public fun showTipDialog(
        context: Context? = null,
        content: String,
        sureBtnText: String? = null,
        cancelText: String? = null, block: (() -> Unit)? = null,
        cancelBlock: (() -> Unit)? = null
    ) {
        // A Context that is not an Activity, or null, falls back to
        // ActivityUtils.getTopActivity(), because the dialog needs an Activity window.
        val activity: Activity? = (context as? Activity)
            ?: ActivityUtils.getTopActivity()
        // When no Activity is found or it is finishing, no dialog is built and neither callback
        // ever runs.
        activity?.takeIf { !it.isFinishing }?.run {
            // A null confirm label falls back to the localized "sure" entry. The dialog object is
            // not kept or returned.
            BaseTipDialog(
                this, "", content, cancelText, sureBtnText
                    ?: CatoLanguageDataManager.getLanguageHashMap("sure"), false, false,
                tipCall {
                    if (it) {
                        block?.invoke()
                    } else {
                        cancelBlock?.invoke()
                    }

                }
            )
        }

    }

    /** Adapts the Boolean callback (true for confirm, false for cancel) to BaseTipDialog.Call. */
    private fun tipCall(block: (Boolean) -> Unit) = object : BaseTipDialog.SimpleCall() {
        override fun sure() = block(true)
        override fun cancel() = block(false)
    }

    /**
     * Unlike showTipDialog, dismissBlock runs after either button, following block when the user
     * confirms. With no usable Activity neither one runs.
     */
    public fun showTipWithDismissDialog(
        context: Context? = null,
        content: String,
        sureBtnText: String? = null,
        cancelText: String? = null,
        block: (() -> Unit)? = null,
        dismissBlock: (() -> Unit)? = null
    ) {
        val activity: Activity? = (context as? Activity)
            ?: ActivityUtils.getTopActivity()
        activity?.takeIf { !it.isFinishing }?.run {
            BaseTipDialog(
                this, "", content, cancelText, sureBtnText
                    ?: CatoLanguageDataManager.getLanguageHashMap("sure"), false, false,
                tipCall {
                    if (it) {
                        block?.invoke()
                    }
                    dismissBlock?.invoke()
                }
            )
        }
    }

    /**
     * Differs from showTipDialog in three ways: the title defaults to "Tip", the confirm label
     * defaults to the literal "Sure" rather than the localized entry, and setHtmlContent is called
     * with the same content after construction.
     */
    public fun showTipHtmlContentDialog(
        context: Context? = null,
        title: String? = null,
        content: String? = null,
        sureBtnText: String? = null,
        cancelText: String? = null, block: (() -> Unit)? = null,
        cancelBlock: (() -> Unit)? = null
    ) {
        val activity: Activity? = (context as? Activity)
            ?: ActivityUtils.getTopActivity()
        activity?.takeIf { !it.isFinishing }?.run {
            BaseTipDialog(
                this, title ?: "Tip", content, cancelText, sureBtnText
                    ?: "Sure", false, false,
                tipCall {
                    if (it) {
                        block?.invoke()
                    } else {
                        cancelBlock?.invoke()
                    }

                }
            ).setHtmlContent(content)
        }

    }

    /**
     * Returns the inner CustomDialog so the caller can hold or close it. The result is null when
     * no non-finishing Activity is available.
     */
    public fun showTipBackDialog(
        context: Context? = null,
        content: String,
        sureBtnText: String? = null,
        cancelText: String? = null, block: (() -> Unit)? = null,
        cancelBlock: (() -> Unit)? = null
    ): CustomDialog? {
        val activity: Activity? = (context as? Activity)
            ?: ActivityUtils.getTopActivity()
        return activity?.takeIf { !it.isFinishing }?.run {
            BaseTipDialog(
                this, "", content, cancelText, sureBtnText
                    ?: CatoLanguageDataManager.getLanguageHashMap("sure"), false, false,
                tipCall {
                    if (it) {
                        block?.invoke()
                    } else {
                        cancelBlock?.invoke()
                    }

                }
            ).dialog
        }

    }

    /**
     * 获取用户设备型号
     */
    fun getDeviceModel(): String? {
        // Build.MODEL is read once and cached; an empty value is read again on the next call.
        if (TextUtils.isEmpty(model)) model = Build.MODEL
        return model
    }

    /**
     * 更新 用户设备信息
     *
     * @param oaid 设备oaid
     */
    fun updateDeviceOaid(oaid: String?) {
        // Memory gets "" for a null oaid, so getDeviceOaid will not reread storage. Storage gets
        // the argument exactly as passed.
        deviceOaid = oaid ?: ""
        SpUtils.putString(C.DEVICE_OAID, oaid)
    }

    /**
     * 获取 用户设备信息
     *
     * @return oaid 设备oaid
     */
    fun getDeviceOaid(): String? {
        // Storage is read only while the in-memory value is null.
        if (deviceOaid == null) {
            deviceOaid = SpUtils.getString(C.DEVICE_OAID, "")
        }
        return deviceOaid
    }

    @JvmStatic
    fun updateAntomPayType(json: String) {
        // The raw JSON is stored as received. getAntomPayType parses it on every call.
        SpUtils.putString("antom_pay_type_list", json)
    }

    @JvmStatic
    fun getAntomPayType(): AntomConsultBean? {
        // Returns null when nothing is stored. A malformed string is not caught here.
        val json = SpUtils.getString("antom_pay_type_list", "")
        if (json != "") {
            return GsonUtils.fromJson(json, AntomConsultBean::class.java)
        }
        return null
    }

    @JvmStatic
    fun updatePayType(json: String) {
        SpUtils.putString("pay_type_list", json)
    }

    @JvmStatic
    fun getPayType(): PayManageConfigBean? {
        // Same store-raw, parse-on-read pattern as getAntomPayType, under pay_type_list.
        val json = SpUtils.getString("pay_type_list", "")
        if (json != "") {
            return GsonUtils.fromJson(json, PayManageConfigBean::class.java)
        }
        return null
    }

    /**
     * Appends a (gameId, remind) pair under in_game_remind_v2 and leaves older pairs for the same
     * game in place. getGameDetailNoticeTip clears them once the text changes.
     */
    fun setGameDetailNoticeTip(gameId: String, remind: String) {
        val json = getGameDetailNoticeTip()
        val gameDetailNoticeList = ArrayList<GamingNoticeBean>()
        if (json.isNotEmpty()) {
            gameDetailNoticeList.addAll(
                JsonDeserializer.fromJsonList(
                    json, GamingNoticeBean::class.java
                ).toMutableList()
            )
        }
        gameDetailNoticeList.add(GamingNoticeBean(gameId, remind))
        SpUtils.putString("in_game_remind_v2", JsonDeserializer.toJson(gameDetailNoticeList))
    }

    /**
     * Same append pattern for the in_gaming_remind list, which getGamingNoticeTip(gameId, remind)
     * reads back.
     */
    fun setGamingNoticeTip(gameId: String, remind: String) {
        val json = getGamingNoticeTip()
        val gamingList = ArrayList<GamingNoticeBean>()
        if (json.isNotEmpty()) {
            gamingList.addAll(
                JsonDeserializer.fromJsonList(
                    json, GamingNoticeBean::class.java
                ).toMutableList()
            )
        }
        gamingList.add(GamingNoticeBean(gameId, remind))
        SpUtils.putString("in_gaming_remind", JsonDeserializer.toJson(gamingList))
    }

    /**
     * Stores only game ids under in_game_remind, and the same id can be appended more than once.
     */
    fun setGameNoticeTip(gameId: String) {
        val json = getGameNoticeTip()
        val gameList = ArrayList<String>()
        if (json.isNotEmpty()) {
            gameList.addAll(JsonDeserializer.fromJsonList(json, String::class.java).toMutableList())
        }
        gameList.add(gameId)
        SpUtils.putString("in_game_remind", JsonDeserializer.toJson(gameList))
    }

    /**
     * Each of these three getters returns the raw JSON list, or "" when nothing is stored. The
     * parsing callers treat "" as an empty list.
     */
    fun getGameDetailNoticeTip(): String {
        return SpUtils.getString("in_game_remind_v2", "")
    }

    fun getGamingNoticeTip(): String {
        return SpUtils.getString("in_gaming_remind", "")
    }

    fun getGameNoticeTip(): String {
        return SpUtils.getString("in_game_remind", "")
    }

    /**
     * Rewrites the list keeping every entry whose gameId differs. With nothing stored, this writes
     * an empty JSON list.
     */
    fun removeGamingNoticeTip(gameId: String) {
        val json = getGamingNoticeTip()
        val gamingList = ArrayList<GamingNoticeBean>()
        val gamingNoticeList = ArrayList<GamingNoticeBean>()
        if (json.isNotEmpty()) {
            gamingList.addAll(
                JsonDeserializer.fromJsonList(
                    json, GamingNoticeBean::class.java
                ).toMutableList()
            )
        }
        gamingList.forEachIndexed { _, gamingNoticeBean ->
            if (gamingNoticeBean.gameId != gameId) {
                gamingNoticeList.add(gamingNoticeBean)
            }
        }
        SpUtils.putString("in_gaming_remind", JsonDeserializer.toJson(gamingNoticeList))
    }

    /**
     * Same filter-and-rewrite as removeGamingNoticeTip, on the in_game_remind_v2 list.
     */
    fun removeGameDetailNoticeTip(gameId: String) {
        val json = getGameDetailNoticeTip()
        val noticeDetailList = ArrayList<GamingNoticeBean>()
        val noticeDetailItemList = ArrayList<GamingNoticeBean>()
        if (json.isNotEmpty()) {
            noticeDetailList.addAll(
                JsonDeserializer.fromJsonList(
                    json, GamingNoticeBean::class.java
                ).toMutableList()
            )
        }
        noticeDetailList.forEachIndexed { _, gamingNoticeBean ->
            if (gamingNoticeBean.gameId != gameId) {
                noticeDetailItemList.add(gamingNoticeBean)
            }
        }
        SpUtils.putString("in_game_remind_v2", JsonDeserializer.toJson(noticeDetailItemList))
    }

    /**
     * True only when the stored id list contains gameId. An empty store or a parse failure gives
     * false.
     */
    fun getGameNoticeTip(gameId: String): Boolean {
        try {
            val json = getGameNoticeTip()
            val gameList = ArrayList<String>()
            if (json.isNotEmpty()) {
                gameList.addAll(JsonDeserializer.fromJsonList(json, String::class.java).toMutableList())
                return gameList.contains(gameId)
            }
        } catch (e: Exception) {

        }

        return false
    }

    /**
     * The loop walks the list read at the start, so when one game has several entries the last one
     * decides the result, and any mismatch clears all of that game's entries from storage.
     * Example: with stored [(g,"a"), (g,"b")] and a call of (g, "b"), the "a" entry removes both
     * from storage, then the "b" entry sets the result to true.
     */
    fun getGamingNoticeTip(gameId: String, remind: String): Boolean {
        var isShowTip = false
        try {
            val json = getGamingNoticeTip()
            val gamingList = ArrayList<GamingNoticeBean>()
            if (json.isNotEmpty()) {
                gamingList.addAll(
                    JsonDeserializer.fromJsonList(
                        json, GamingNoticeBean::class.java
                    ).toMutableList()
                )
                gamingList.forEachIndexed { _, gamingNoticeBean ->
                    if (gameId == gamingNoticeBean.gameId) {
                        if (remind == gamingNoticeBean.remind) {
                            isShowTip = true
                        } else {
                            // 提醒内容已变化，移除该游戏的旧记录
                            isShowTip = false
                            removeGamingNoticeTip(gameId)
                        }
                    }
                }
            }
        } catch (e: Exception) {

        }
        return isShowTip
    }

    /**
     * Same rule as getGamingNoticeTip, applied to the in_game_remind_v2 list. Parse errors are
     * swallowed and give false.
     */
    fun getGameDetailNoticeTip(gameId: String, remind: String): Boolean {
        var isShowTip = false
        try {
            val json = getGameDetailNoticeTip()
            val gameDetailNoticeList = ArrayList<GamingNoticeBean>()
            if (json.isNotEmpty()) {
                gameDetailNoticeList.addAll(
                    JsonDeserializer.fromJsonList(
                        json, GamingNoticeBean::class.java
                    ).toMutableList()
                )
                gameDetailNoticeList.forEachIndexed { _, gamingNoticeBean ->
                    if (gameId == gamingNoticeBean.gameId) {
                        if (remind == gamingNoticeBean.remind) {
                            isShowTip = true
                        } else {
                            // 提醒内容已变化，移除该游戏的旧记录
                            isShowTip = false
                            removeGameDetailNoticeTip(gameId)
                        }
                    }
                }
            }

        } catch (e: Exception) {
        }
        return isShowTip
    }

    /**
     * Raw JSON for the goods list, "" when unset. Parsing is left to the caller.
     */
    fun getGoodsData(): String {
        return SpUtils.getString("goods_list_data", "")
    }

    fun updateGoodsData(json: String) {
        SpUtils.putString("goods_list_data", json)
    }

    /**
     * Raw JSON for the report list, "" when unset.
     */
    fun getReportData(): String {
        return SpUtils.getString("report_list_data", "")
    }

    fun updateReportData(json: String) {
        SpUtils.putString("report_list_data", json)
    }

    @JvmStatic
    fun updateEstimateMaxTime(estimateMaxTime: Int) {
        SpUtils.putInt("estimate_max_time", estimateMaxTime)
    }

    @JvmStatic
    fun getEstimateMaxTime(): Int {
        // Returns -1 when no estimate has been saved.
        return SpUtils.getInt("estimate_max_time", -1)
    }

    fun getDetailData(gameId: String): String {
        // The key is the string form of C.isDebug(), then gameId, then game_detail_data. Each game
        // gets its own entry, and the entries are separate for each value of C.isDebug().
        return SpUtils.getString("${C.isDebug()}${gameId}game_detail_data", "")
    }

    fun updateDetailData(gameId: String, json: String) {
        SpUtils.putString("${C.isDebug()}${gameId}game_detail_data", json)
    }

    @JvmStatic
    fun getHomeData(): String? {
        // An empty stored value comes back as null.
        val homeData = SpUtils.getString("${C.isDebug()}home_data", "")
        return if (TextUtils.isEmpty(homeData)) null else homeData
    }

    @JvmStatic
    fun updateHomeData(data: String?) {
        SpUtils.putString("${C.isDebug()}home_data", data)
    }

    /**
     * 更新 版本号
     * @param json 版本号
     */
    @JvmStatic
    fun updateVersion(json: String) {
        SpUtils.putString("version_new", json)
    }

    /**
     * 获取 版本信息
     * @return 版本信息
     */
    @JvmStatic
    fun getVersion(): UpdateDataBean? {
        // Returns null when no version JSON is stored; otherwise it is parsed into UpdateDataBean
        // on each call.
        val localAct = SpUtils.getString("version_new", "")
        if (localAct.isNotEmpty()) {
            return GsonUtils.fromJson(localAct, UpdateDataBean::class.java)
        }
        return null
    }

    /**
     *设置本地服务器
     */
    @JvmStatic
    fun updateLocalServerEntity(data: LocalServerEntity) {
        SpUtils.putString("local_server", GsonUtils.toJson(data))
    }

    /**
     * 获取本地服务器信息
     * @return 本地服务器信息
     */
    @JvmStatic
    fun getLocalServerEntity(): LocalServerEntity? {
        // Null or empty storage gives null; otherwise the stored JSON is parsed.
        val localAct = SpUtils.getString("local_server", "")
        if (!localAct.isNullOrEmpty()) {
            return GsonUtils.fromJson(localAct, LocalServerEntity::class.java)
        }
        return null
    }

    /**
     * 检测当前网络是否设置了 wifi 代理，仅在配置开启检测时生效
     */
    @JvmStatic
    fun checkIfWifiProxy(): Boolean {
        // When C.isHostDevDebug() or C.isHostPreRelease() is true, no check is made and the result
        // is false.
        if (C.isHostDevDebug() || C.isHostPreRelease()) {
            return false
        }
        // The JVM proxy properties are read only once. A missing port becomes -1 and counts as no
        // proxy. A non-numeric port throws, the exception is swallowed, and the -1 stays, so the
        // next call tries again.
        if (isWifiProxy == -1) {
            try {
                val proxyHost = System.getProperty("http.proxyHost")
                val proxyPort = Integer.parseInt(System.getProperty("http.proxyPort") ?: "-1")
                isWifiProxy = if (TextUtils.isEmpty(proxyHost) || proxyPort == -1) 0 else 1
            } catch (_: Exception) {

            }
        }
        // Detecting a proxy is not enough: checkWifiProxy must be true in the config loaded by
        // getConfig, so before that config arrives the result is false.
        return isWifiProxy == 1 && CommonHelper.configEntity?.checkWifiProxy == true
    }

    /**
     * 重置代理状态后重新检测
     */
    @JvmStatic
    fun checkIfWifiStatusChanged(): Boolean {
        // Forces a fresh read of the proxy properties, for use after the network may have changed.
        isWifiProxy = -1
        return checkIfWifiProxy()
    }

    @JvmStatic
    fun updateGoodsTime(json: String) {
        SpUtils.putString("goods_time", json)
    }

    @JvmStatic
    fun getGoodsTime(): SubscribeBean? {
        // A parse failure is swallowed and gives null, the same as an empty store.
        val localAct = SpUtils.getString("goods_time", "")
        if (localAct != "") {
            try {
                return GsonUtils.fromJson(localAct, SubscribeBean::class.java)
            } catch (e: Exception) {
            }

        }
        return null
    }

    /**
     * 获取 google_play 消耗商品参数
     * @return 商品参数列表
     */
    @JvmStatic
    fun getGoogleInappGoodsTime(): List<GoogleProductBean>? {
        // The list is parsed from JSON; an empty store or a parse failure gives null.
        val localAct = SpUtils.getString("goods_google_time_inapp", "")
        if (localAct != "") {
            try {
                return JsonDeserializer.fromJsonList(localAct, GoogleProductBean::class.java)
            } catch (e: Exception) {
            }

        }
        return null
    }

    /**
     * 更新 google_play 消耗商品参数
     */
    @JvmStatic
    fun updateGoogleInappGoodsTime(json: String) {
        SpUtils.putString("goods_google_time_inapp", json)
    }

    /**
     * 更新 google_play 订阅商品参数
     */
    @JvmStatic
    fun updateGoogleSubsGoodsTime(json: String) {
        SpUtils.putString("goods_google_time_subs", json)
    }

    /**
     * 获取 google_play 订阅商品参数
     * @return 商品参数列表
     */
    @JvmStatic
    fun getGoogleSubsGoodsTime(): List<GoogleProductBean>? {
        // Same parsing rule as the in-app list, under goods_google_time_subs.
        val localAct = SpUtils.getString("goods_google_time_subs", "")
        if (localAct != "") {
            try {
                return JsonDeserializer.fromJsonList(localAct, GoogleProductBean::class.java)
            } catch (e: Exception) {
            }

        }
        return null
    }

    /**
     * The restart, float and game tips, and first-open counters below all default to 0 when never
     * set.
     */
    fun getRestart(): Int = SpUtils.getInt("app_restart", 0)

    fun updateRestart(status: Int) {
        SpUtils.putInt("app_restart", status)
    }

    @JvmStatic
    fun getRestartTime(): Int = SpUtils.getInt("restart_time", 0)

    @JvmStatic
    fun updateRestartTime(time: Int) {
        SpUtils.putInt("restart_time", time)
    }

    fun getFloatSetTip(): Int = SpUtils.getInt("game_float_tip", 0)

    fun updateFloatSetTip(status: Int) {
        SpUtils.putInt("game_float_tip", status)
    }

    fun getGameSetTip(): Int = SpUtils.getInt("game_set_tip", 0)

    fun updateGameSetTip(status: Int) {
        SpUtils.putInt("game_set_tip", status)
    }

    fun getFirstOpen(): Int = SpUtils.getInt("user_first_open", 0)

    fun setFirstOpen(openNum: Int) {
        SpUtils.putInt("user_first_open", openNum)
    }

    fun getNetSmallStatus(): Boolean {
        return SpUtils.getBoolean("net_small_status", false)
    }

    fun updateNetSmallStatus(type: Boolean) {
        SpUtils.putBoolean("net_small_status", type)
    }

    fun getNoticePermission(): Boolean {
        // Defaults to true, so the notification permission counts as allowed until
        // updateNoticePermission stores false.
        return SpUtils.getBoolean("notification_permission", true)
    }

    fun updateNoticePermission(canNoticePermission: Boolean) {
        SpUtils.putBoolean("notification_permission", canNoticePermission)
    }

    fun getGoogleReviewEd(): Boolean {
        return SpUtils.getBoolean("google_reviewed", false)
    }

    fun updateGoogleReviewEd(review: Boolean) {
        SpUtils.putBoolean("google_reviewed", review)
    }

    fun getGoogleReviewTime(): Long {
        // Returns 0 when no review tip time has been saved.
        return SpUtils.getLong("google_review_tip_time", 0L)
    }

    fun updateGoogleReviewTime(googleReviewTime: Long) {
        SpUtils.putLong("google_review_tip_time", googleReviewTime)
    }

    /**
     * 当前用户今天是否还未展示过会员信息
     */
    @JvmStatic
    fun getBeVipInfo(): Boolean {
        val userData = getUserData()
        // The key is the userId text followed by be_vip_info. With no user, the template yields
        // "null", so all logged-out reads share one key. The result is true when nothing is
        // recorded or the record is from an earlier day.
        val time = SpUtils.getLong("${userData?.userId}" + "be_vip_info", 0L)
        return time == 0L || !UTCTimeUtils.isTodayWithCalendar(time)
    }

    /**
     * 记录当前用户展示会员信息的时间
     */
    @JvmStatic
    fun updateBeVipInfo() {
        val userData = getUserData()
        val newDate = System.currentTimeMillis()
        // Stores the current wall-clock time in milliseconds, which getBeVipInfo checks with
        // UTCTimeUtils.isTodayWithCalendar.
        SpUtils.putLong("${userData?.userId}" + "be_vip_info", newDate)
    }

    /**
     *  控制新手提示是否显示
     */
    @JvmStatic
    fun getControlTutorial(): Boolean {
        val userData = getUserData()
        // Any non-empty stored value means the tutorial was shown; only the empty default counts
        // as not shown.
        val userLoginId = SpUtils.getString("${userData?.userId}" + "control_tutorial_tip", "")
        return userLoginId.isEmpty()
    }

    /**
     *  记录新手提示已显示
     */
    @JvmStatic
    fun updateControlTutorial() {
        val userData = getUserData()
        SpUtils.putString("${userData?.userId}" + "control_tutorial_tip", "1")
    }

    @JvmStatic
    fun getGameAccount(): String? {
        val userInfo = getUserData()
        // Storage is read only while nothing is cached. Later calls return the cached value until
        // updateGameAccount replaces it or updateUserData (a login's account, a logout) clears it.
        if (gameAccountStr == null) {
            gameAccountStr = SpUtils.getString("game_account" + userInfo?.userId, "")
        }
        return gameAccountStr
    }

    @JvmStatic
    fun getGameAccountTip(): String? {
        val userData = getUserData()
        // Plain string concatenation, so with no user the key ends in "null".
        return SpUtils.getString("game_account_tip" + userData?.userId, "")
    }

    @JvmStatic
    fun updateGameAccount(gameAccount: String?) {
        val dataAccount: IndexMineAccountInfo? = getUserData()
        // Storage and cache are updated together. A null account is cached as null, so the next
        // getGameAccount reads storage again.
        SpUtils.putString("game_account" + dataAccount?.userId, gameAccount)
        gameAccountStr = gameAccount
    }

    @JvmStatic
    fun updateGameAccountTip() {
        val userData = getUserData()
        // Marks the tip as shown for this user; getGameAccountTip then returns "1".
        SpUtils.putString("game_account_tip" + userData?.userId, "1")
    }

    /**
     *  保存服务端返回的渠道key
     */
    private fun updateUserChannel(channel: String?) {
        // Null or empty keys are ignored, so the previous channel stays in place.
        if (channel?.isNotEmpty() == true) {
            userChannel = channel
            SpUtils.putString("user_channel_key", channel)
        }
    }

    /**
     *  保存服务端返回的渠道key，并同步给统计模块
     */
    fun onReceivedChannelKey(channelKey: String?) {
        // Same as updateUserChannel, but the key is also passed to TfMonitorManager.
        if (channelKey?.isNotEmpty() == true) {
            userChannel = channelKey
            TfMonitorManager.getInstance().updateChannel(channelKey)
            SpUtils.putString("user_channel_key", channelKey)
        }
    }

    /**
     * Ignores null or empty input and otherwise stores the channel under the key "Google".
     */
    private fun updateJYGameChannel(channel: String?) {
        if (channel?.isNotEmpty() == true) {
            jyGameChannel = channel
            SpUtils.putString("Google", channel)
        }
    }

    /**
     *  获取当前渠道，为空时返回 "gf"
     */
    fun getJYGameChannel(): String {
        // Whatever CatoChannelsUtils.getChannel() returns, null included, is copied into
        // jyGameChannel. The "gf" fallback applies only to the returned value.
        return CatoChannelsUtils.getChannel().apply {
            jyGameChannel = this
        } ?: "gf"
    }

    fun getChannel(): String = "gf"

    /**
     * 生成 当前用户代理信息
     */
    fun generateUserAgent(): String? {
        // Built once per process and then reused. If building throws, "" is cached and the string
        // is not rebuilt later. The shape is "cato/<AppUtils.getAppVersionName()>(<release>;<model>;<manufacturer>)
        // Channel/<channel>".
        if (userAgent == null) {
            try {
                userAgent = ("cato/" + AppUtils.getAppVersionName()
                        + "(" + Build.VERSION.RELEASE + ";" + Build.MODEL + ";" + Build.MANUFACTURER
                        + ") Channel/" + getJYGameChannel())
            } catch (t: Throwable) {
                userAgent = ""
            }
        }
        return userAgent
    }

    /**
     * 判断当前用户是否是会员
     */
    @JvmStatic
    fun isVip(): Boolean {
        // Delegates to UserAccountManager.checkIfMember.
        return UserAccountManager.checkIfMember()
    }

    @JvmStatic
    fun isUseSecond(accelerate: Int): Boolean {
        // True only when accelerate is 2; 0, 1 and every other value give false.
        return accelerate != 0 && accelerate == 2
    }

    /**
     * 当前语言类型
     */
    fun getLanguageType(): String = SpUtils.getString("location_language_type", "-1")

    fun updateLanguageType(type: String) {
        SpUtils.putString("location_language_type", type)
    }

    /**
     *获取指定语言的文案配置
     */
    fun gatLanguageData(languages: String): SystemNounConfigBean? {
        // A failing read is treated like a missing one. The key is language_data followed by the
        // language code, for example language_data plus "fra".
        var localAct = ""
        try {
            localAct = SpUtils.getString("language_data$languages", "")
        } catch (_: Exception) {

        }

        if (localAct != "") {
            return GsonUtils.fromJson(localAct, SystemNounConfigBean::class.java)
        }
        return null
    }

    /**
     * 保存当前语言的文案配置
     */
    fun updateLanguageData(json: String) {
        // Writes under the code from getLanguages(), so the language must be settled before this
        // call or the data lands under another code.
        SpUtils.putString("language_data" + getLanguages(), json)
    }

    fun getLocationData(): Location? {
        val localAct = SpUtils.getString("location_data", "")
        // Returns null when nothing is stored; otherwise the Location JSON is parsed.
        if (localAct != "" && localAct != null) {
            return GsonUtils.fromJson(localAct, Location::class.java)
        }
        return null
    }

    fun updateLocationData(data: Location) {
        SpUtils.putString("location_data", GsonUtils.toJson(data))
    }

    /**
     * 获取 当前语言类型，未设置时按系统语言推断
     * @return 语言类型
     */
    @JvmStatic
    fun getLanguages(): String {
        // Once set, the in-memory code is returned, so storage and the system locale are not
        // consulted again until setNowLanguage changes it.
        if (nowLanguageKey.isNotEmpty()) {
            return nowLanguageKey
        }
        try {
            languages = SpUtils.getString("languages", "")
        } catch (_: Exception) {
            languages = ""
        }


        // No stored choice, so the code is derived from the locale returned by LanguageUtils.getSystemLanguage(). The result
        // is kept in memory only, which means isSetLanguage() still reports false.
        if ("" == languages) {
            val language = LanguageUtils.getSystemLanguage().language
            val tagName = LanguageUtils.getSystemLanguage().toLanguageTag()
            // Examples: tags zh-Hant-TW or zh-HK give "cht", fr-FR gives "fra", es-ES gives "spa",
            // de-DE gives "de", and zh-CN keeps "zh".
            val simpleSingleLangCode =
                    when {
                        tagName.contains("zh-Hant") || tagName.contains("zh-TW") || tagName.contains("zh-HK")
                                || tagName.contains("zh-MO") -> {
                            "cht"
                        }
                        else -> {
                            when (language) {
                                "fr" -> {
                                    "fra"
                                }
                                "es" -> {
                                    "spa"
                                }
                                else -> {
                                    language
                                }
                            }

                        }
                    }
            languages = simpleSingleLangCode

        }
        // Caches the result. An empty result leaves the cache empty, so the next call repeats this
        // work.
        setNowLanguage(languages)

        return languages
    }

    /**
     * 保存 当前语言类型
     * @param languages 语言类型
     */
    @JvmStatic
    fun updateLanguages(languages: String) {
        // Memory is set first, then storage, so both getLanguages and isSetLanguage reflect the
        // choice.
        setNowLanguage(languages)
        SpUtils.putString("languages", languages)
    }

    /**
     * 更新 要切换的语言类型
     * @param nowLanguageKey 语言类型
     */
    fun setNowLanguage(nowLanguageKey: String) {
        // Changes memory only. Storage is untouched, so isSetLanguage is unaffected.
        CommonHelper.nowLanguageKey = nowLanguageKey
    }

    /**
     * 更新 分析配置信息
     */
    fun updateAnalysysConfigData(trackerJson: String?) {
        SpUtils.putString("analys_config_data", trackerJson)
    }

    /**
     * 获取 分析配置信息
     * @return 配置信息
     */
    @JvmStatic
    fun getAnalysysConfigData(): CatoConfigBean? {
        val data = SpUtils.getString("analys_config_data", "")
        if (data.isNotEmpty()) {
            try {
                // A parse failure is swallowed and gives null, the same as an empty store.
                return GsonUtils.fromJson(data, CatoConfigBean::class.java)
            } catch (_: Exception) {
            }
        }
        return null
    }

    fun updateAnalysysProfileSetTime(time: Long) {
        SpUtils.putLong("analys_profile_set_time", time)
    }

    @JvmStatic
    fun getAnalysysProfileSetTime(): Long = SpUtils.getLong("analys_profile_set_time", 0L)

    /**
     * 更新 当前app type
     * @param type 当前应用类型
     */
    fun updateAppType(type: String) {
        SpUtils.putString("app_type", type)
    }

    /**
     * 获取 当前app type
     * @return type 当前应用类型
     */
    fun getAppType(): String {
        // Returns "1" when no app type has been saved.
        return SpUtils.getString("app_type", "1")
    }

    /**
     * 更新 当前的 闪退日志信息
     * @param json 日志信息
     */
    fun updateAppCrash(json: String) {
        // The key contains a space; getAppCrash reads the same key.
        SpUtils.putString("app crash", json)
    }

    /**
     * 获取 当前的 闪退日志
     * @return 闪退日志
     */
    fun getAppCrash(): String {
        return SpUtils.getString("app crash", "");
    }

    fun updateTrackerInstallMsg(trackerJson: String?) {
        SpUtils.putString("tracker_install_msg", trackerJson)
    }

    @JvmStatic
    fun getTrackerInstallMsg(): String? {
        // Returns "" when nothing is stored, even though the return type allows null.
        return SpUtils.getString("tracker_install_msg", "")
    }

    fun updateSingularInstallMsg(appSetIdStr: String?) {
        SpUtils.putString("install_msg", appSetIdStr)
    }

    @JvmStatic
    fun getSingularInstallMsg(): SingularInstallMsgBean? {
        val data = SpUtils.getString("install_msg", "")
        if (!data.isNullOrEmpty()) {
            try {
                // A parse failure is swallowed and gives null.
                return GsonUtils.fromJson(data, SingularInstallMsgBean::class.java)
            } catch (e: Exception) {
            }
        }
        return null
    }

    fun updateAppSetIdStr(appSetIdStr: String?) {
        SpUtils.putString("google_asid", appSetIdStr)
    }

    @JvmStatic
    fun getAppSetIdStr(): String? {
        return SpUtils.getString("google_asid", "")
    }

    /**
     * 更新 广告ID
     */
    fun updateAdIdStr(adIdStr: String?) {
        SpUtils.putString("google_gaid", adIdStr)
    }

    /**
     *  获取 广告ID
     */
    @JvmStatic
    fun getAdIdStr(): String? {
        return SpUtils.getString("google_gaid", "")
    }

    fun updateAppInstanceId(adIdStr: String?) {
        SpUtils.putString("app_instance_id", adIdStr)
    }

    @JvmStatic
    fun getAppInstanceId(): String? {
        return SpUtils.getString("app_instance_id", "")
    }

    /**
     * 获取 app安装来源信息
     */
    fun getInstallReferrer(): String? {
        return SpUtils.getString("installReferrer", "")
    }

    /**
     * 更新 app安装来源信息
     */
    fun updateInstallReferrer(installReferrer: String?) {
        SpUtils.putString("installReferrer", installReferrer)
    }

    /**
     * 获取 当前用户 token
     * @return 当前token，为空时返回 null
     */
    @JvmStatic
    fun getUserToken(): String? {
        // Storage is read only on the first call, and an empty token is reported as null, so
        // callers can test it with ?.
        if (userToken == null) {
            userToken = SpUtils.getString("user_token", "")
        }
        return if (!TextUtils.isEmpty(userToken)) {
            userToken
        } else {
            null
        }
    }

    /**
     * 更新 当前用户 token
     */
    @JvmStatic
    fun updateUserToken(token: String?) {
        // Writes storage and cache together; passing "" makes getUserToken return null.
        SpUtils.putString("user_token", token)
        userToken = token
    }

    /**
     * 是否已设置过语言
     */
    fun isSetLanguage(): Boolean {

        // True only after updateLanguages has stored a choice. A code derived in getLanguages is
        // never stored.
        return SpUtils.getString("languages", "") != ""
    }

    fun isPolicyAgreed(): Boolean {
        // True when any non-empty value is stored under the key autu.
        return !TextUtils.isEmpty(SpUtils.getString("autu", ""))
    }

    /**
     * 更新 IM 当前用户信息
     * @param imUserId   当前用户id
     * @param imUserSig  im的通讯信息
     */
    fun updateImData(imUserId: String, imUserSig: String) {

        // Both IM values are overwritten together; clearCacheData blanks them on logout.
        SpUtils.putString("im_userid", imUserId)
        SpUtils.putString("im_usersig", imUserSig)
    }

    fun getImUserId(): String {
        return SpUtils.getString("im_userid", "")
    }

    fun getImUserSig(): String {
        return SpUtils.getString("im_usersig", "")
    }

    /**
     * 清除登录相关的缓存信息
     */
    private fun clearCacheData() {
        // Called from logout's cleanup. It blanks login-related keys and the room data, and clears
        // the token through updateUserToken so the in-memory copy is cleared too. The user_data
        // entry is not touched here.
        SpUtils.putString("im_userid", "")
        SpUtils.putString("im_usersig", "")
        clearUserToken()
        SpUtils.putString("user_key", "")
        SpUtils.putString("headimgurl", "")
        SpUtils.putString("nick_name", "")
        SpUtils.putString("tmp_is_no_remind_game_key", "")
        RoomSPTool.clearRoomAllData()
        SpUtils.putString(C.BUSINESS_ACCESS_CONTENT, "")
        SpUtils.putString(C.FLOAT_BALL_ACTIVITY_LIST_CONTENT, "")
        SpUtils.putString("tmp_is_show_real_name", "")
    }

    /**
     * 清除 用户token
     */
    @JvmStatic
    fun clearUserToken() {
        // An empty token makes getUserToken return null.
        updateUserToken("")
    }

    @JvmStatic
    fun updateAndroidMode(androidMode: Int) {
        SpUtils.putInt("android_mode", androidMode)
    }

    @JvmStatic
    fun getAndroidMode(): Int {
        // Returns 1 when no mode has been saved.
        return SpUtils.getInt("android_mode", 1)
    }

    /**
     * 保存 当前用户信息
     */
    fun updateUserData(json: String) {
        SpUtils.putString("user_data", json)
        // Drops the cached game account so the next getGameAccount reads the key for the new user
        // id.
        gameAccountStr = null
    }

    /**
     * 保存 当前用户信息并记录保存日期
     */
    fun updateUserWithTimeData(data: IndexMineAccountInfo) {
        // Stamps catoSaveTime with today's date as yyyyMMdd from TimeUtil.getBeijingNowTime, then
        // saves the JSON and the nickname, storing "" for a null nickname.
        data.catoSaveTime = TimeUtil.getBeijingNowTime("yyyyMMdd")
        val json = GsonUtils.toJson(data)
        updateUserData(json)
        SpUtils.putString(C.NICK_NAME, data.nickName ?: "")
    }

    /**
     * 获取 当前用户信息
     */
    fun getUserData(): IndexMineAccountInfo? {
        // Storage is parsed on every call with no caching. "" (written by logOutSuccess) means no
        // user.
        val localAct = SpUtils.getString("user_data", "")
        if (localAct == "") {
            return null
        }
        if (localAct != null) {
            return GsonUtils.fromJson(localAct, IndexMineAccountInfo::class.java)
        }
        return null
    }

    fun updateVipStatus(isExpired: Int) {
        UserAccountManager.updateVipStatus(isExpired)
    }

    fun onVipRechargeSucceed(isVip: Boolean = true) {
        // Only true sets the status; false changes nothing.
        if (isVip) {
            UserAccountManager.updateVipStatus(1)
        }
    }

    fun getUserSignData(): List<UserSignBean>? {
        val localSign = SpUtils.getString("user_sign_data", "")
        // Null or empty storage gives null; otherwise the JSON list is parsed.
        return if (localSign == "" || localSign == null) {
            null
        } else {
            JsonDeserializer.fromJsonList(localSign, UserSignBean::class.java)
        }
    }

    /**
     * google 渠道下更新连续签到天数并保存，返回当前连续签到天数
     */
    fun getUserSignNumAndSaveData(): Int {
        // Outside the google channel, nothing is stored and 1 is returned.
        var userSignNum = 1
        if (CatoChannelsUtils.getChannel() != "google") {
            return 1
        }
        getUserData()?.let {
            val signData = getUserSignData()
            var hasSaveData = false
            signData?.forEachIndexed { _, usItem ->
                if (usItem.userId == it.userId) {
                    // A streak continues only when the last sign was yesterday; any other date,
                    // today included, restarts it at 1. Example: a stored count of 3 signed
                    // yesterday becomes 4, while 3 signed two days ago becomes 1.
                    if (UTCTimeUtils.isYesterday(usItem.userSignTime)) {
                        usItem.userSignNum = usItem.userSignNum + 1
                    } else {
                        usItem.userSignNum = 1
                    }
                    usItem.userSignTime = UTCTimeUtils.currentDate
                    userSignNum = usItem.userSignNum
                    hasSaveData = true
                }
            }
            // toMutableList copies the list but keeps the same bean objects, so the in-place
            // changes from the loop are what gets saved.
            val userList = (signData ?: ArrayList()).toMutableList()
            if (!hasSaveData) {
                val userSign = UserSignBean(
                    it.userId, UTCTimeUtils.currentDate, 1
                )
                userList.add(userSign)
            }
            SpUtils.putString("user_sign_data", GsonUtils.toJson(userList))
        }
        return userSignNum
    }

    fun getActivityConf(): String {
        return SpUtils.getString("activity_conf", "")
    }

    fun updateActivityConf(json: String) {
        SpUtils.putString("activity_conf", json)
    }

    fun getActivityConfData(): ActivityConfBean? {
        val localAct = getActivityConf()
        // Returns null when nothing is stored; otherwise the JSON is parsed on each call.
        if (localAct.isEmpty()) {
            return null
        }
        return GsonUtils.fromJson(localAct, ActivityConfBean::class.java)
    }

    /**
     * 是否显示分享活动
     */
    fun isShowShare(): Boolean {
        var showShare = false
        // True when any activity entry has actKey shareGift and status 1. A missing config or a
        // missing data list gives false.
        getActivityConfData()?.apply {
            data?.apply {
                forEachIndexed { _, actItem ->
                    if ("shareGift" == actItem.actKey && actItem.status == 1) {
                        showShare = true
                    }
                }
            }
        }
        return showShare
    }

    fun getIsCatoVip(): Boolean = SpUtils.getBoolean("is_cato_vip", false)

    fun setIsCatoVip(isCatoVip: Boolean) {
        SpUtils.putBoolean("is_cato_vip", isCatoVip)
    }

    /**
     * 当前用户是否有订阅结束时间
     */
    fun isSubscribe(): Boolean {
        getUserData()?.let {
            // Only checks that subscribeEndTime is non-empty, not whether that time has passed.
            return it.subscribeEndTime.isNotEmpty()
        }
        return false
    }

    fun setChannelGameJump(isCatoVip: Boolean) {
        SpUtils.putBoolean("is_jump_channel_game", isCatoVip)
    }

    fun getChannelGameJump(): Boolean = SpUtils.getBoolean("is_jump_channel_game", false)

    /**
     * 账号在其他设备登录时的处理
     */
    fun otherLogin(msg: String) {
        // Runs only when a token is present. logOutSuccess clears the token, so a repeated call
        // afterwards does nothing.
        getUserToken()?.apply {
            val instance = CatoFloatBallManager
            instance.dismissAllQueuingFloatBall()
            instance.dismissAllGameFloatBall()
            ActivityUtils.finishActivity(
                MainActivity::class.java
            )
            logOutSuccess(msg, true)
        }
    }

    fun getSignData(): Boolean {
        val signDate = SpUtils.getString("sign_date_time", "")
        // True when no sign date is stored. Otherwise DateHelper.isIntervalPassed decides, using
        // the interval from getReviewsInterval (0 when never set).
        return if (signDate == "") true else DateHelper.isIntervalPassed(signDate, getReviewsInterval())
    }

    /**
     * 更新当前签到时间
     * @param signDate  当前签到时间
     */
    fun updateSignData(signDate: String) {
        SpUtils.putString("sign_date_time", signDate)
    }

    fun getSkipVersion(): MutableList<Int> {
        val versionList = mutableListOf<Int>()
        val localVersion = SpUtils.getString("skip_version", "")
        if (localVersion.isNotEmpty()) {
            // The stored list of version codes is JSON. An empty store gives a new empty list that
            // the caller may change.
            return JsonDeserializer.fromJsonList(localVersion, Int::class.java).toMutableList()
        }
        return versionList
    }

    /**
     * 记录需要跳过的版本
     */
    fun setSkipVersion(skipCode: Int) {
        val skipVersion = getSkipVersion()
        // Codes already in the list are not stored again.
        if (!skipVersion.contains(skipCode)) {
            skipVersion.add(skipCode)
            SpUtils.putString("skip_version", GsonUtils.toJson(skipVersion))
        }
    }

    @JvmStatic
    fun getPopupIntervalMin(): Int {
        // Returns -1 when no popup interval has been saved.
        return SpUtils.getInt("popup_interval_min", -1)
    }

    @JvmStatic
    fun updatePopupIntervalMin(popupIntervalMin: Int) {
        SpUtils.putInt("popup_interval_min", popupIntervalMin)
    }

    @JvmStatic
    fun getReviewsInterval(): Int {
        return SpUtils.getInt("reviews_interval", 0)
    }

    @JvmStatic
    fun updateReviewsInterval(time: Int) {
        SpUtils.putInt("reviews_interval", time)
    }

    @JvmStatic
    fun getPopupIntervalTime(): Long {
        return SpUtils.getLong("popup_interval_time", 0L)
    }

    @JvmStatic
    fun updatePopupIntervalTime(popupIntervalTime: Long) {
        SpUtils.putLong("popup_interval_time", popupIntervalTime)
    }

    @JvmStatic
    fun getTriggerQueueMin(): Int {
        // Returns -1 when no queue trigger has been saved.
        return SpUtils.getInt("trigger_queue_min", -1)
    }

    @JvmStatic
    fun updateTriggerQueueMin(triggerQueueMin: Int) {
        SpUtils.putInt("trigger_queue_min", triggerQueueMin)
    }

    @JvmStatic
    fun getPopupIntervalTodayTime(): Long {
        return SpUtils.getLong("popup_interval_today_time", 0L)
    }

    @JvmStatic
    fun updatePopupIntervalTodayTime(popupIntervalTime: Long) {
        SpUtils.putLong("popup_interval_today_time", popupIntervalTime)
    }

    @JvmStatic
    fun getShareLink(): String {
        return SpUtils.getString("share_link", "")
    }

    @JvmStatic
    fun updateShareLink(link: String) {
        SpUtils.putString("share_link", link)
    }

    @JvmStatic
    fun getDelayedThreshold(): DelayedData? {
        val json = SpUtils.getString("delayed_threshold_str", "")
        if (!json.isNullOrEmpty()) {
            try {
                // A parse failure is swallowed and gives null.
                return GsonUtils.fromJson(json, DelayedData::class.java)
            } catch (e: Exception) {
            }
        }
        return null
    }

    @JvmStatic
    fun updateDelayedThreshold(delayedData: DelayedData?) {
        // A null argument, or a serialization failure, stores "", which getDelayedThreshold reads
        // back as null.
        var json = ""
        if (delayedData != null) {
            try {
                json = GsonUtils.toJson(delayedData)
            } catch (e: Exception) {
            }
        }
        SpUtils.putString("delayed_threshold_str", json)
    }

    @JvmStatic
    fun updateDelayedThresholdTime(time: String) {
        SpUtils.putString("delayed_threshold_time", time)
    }

    /**
     * 延迟阈值配置有效时，判断距上次记录是否已超过一天
     */
    fun getDelayedThresholdTimeData(): Boolean {
        // True only when a threshold config exists with a non-zero threshold and a non-empty host,
        // and either no check time is stored or DateHelper reports that an interval of 1 has
        // passed since it.
        val delayedThreshold = getDelayedThreshold()
        var needCheck = false
        if (delayedThreshold != null && delayedThreshold.threshold != null) {
            val threshold = delayedThreshold.threshold
            if (threshold == null || threshold != 0) {
                val host: CharSequence? = delayedThreshold.host
                if (!host.isNullOrEmpty()) {
                    val time = SpUtils.getString("delayed_threshold_time", "")
                    needCheck = if (time == "") true else DateHelper.isIntervalPassed(time, 1)
                }
            }
        }
        return needCheck
    }

    /**
     * 当前用户今天是否还未展示过会员横幅
     */
    @JvmStatic
    fun getBannerBeVipInfo(): Boolean {
        val userData = getUserData()
        // The two literals join to be_vip_info_banner, the same key that updateBannerBeVipInfo
        // writes.
        val ba = SpUtils.getString("be_vip_info" + "_banner", "")
        val bannerData = mutableListOf<BeVipInfoShowBean>()
        if (ba.isNotEmpty()) {
            bannerData.addAll(JsonDeserializer.fromJsonList(ba, BeVipInfoShowBean::class.java))
        }
        var showBanner = true
        // The banner is hidden only when the user's entry has a non-zero timestamp from today;
        // having no entry means show.
        bannerData.forEachIndexed { _, beVipInfoShowBean ->
            if (beVipInfoShowBean.userId == userData?.userId) {
                val timestamp = beVipInfoShowBean.timestamp
                if (timestamp != 0L && UTCTimeUtils.isTodayWithCalendar(timestamp)) {
                    showBanner = false
                }
            }
        }
        return showBanner
    }

    @JvmStatic
    fun updateBannerBeVipInfo(isClean: Boolean) {
        // isClean drops the records of every user, not just the current one.
        if (isClean) {
            SpUtils.putString("be_vip_info_banner", "")

        } else {
            val indexMineAccountInfo = getUserData()
            val time = System.currentTimeMillis()
            val bannerData = mutableListOf<BeVipInfoShowBean>()
            var b = false
            val localBanner = SpUtils.getString("be_vip_info_banner", "")
            if (localBanner.isNotEmpty()) {
                bannerData.addAll(JsonDeserializer.fromJsonList(localBanner, BeVipInfoShowBean::class.java))
                // An existing entry gets its timestamp updated in place. A user without an entry
                // gets a new one, with "" as the id when no user is stored.
                bannerData.forEachIndexed { _, beVipInfoShowBean ->
                    if (beVipInfoShowBean.userId == indexMineAccountInfo?.userId) {
                        beVipInfoShowBean.timestamp = time
                        b = true
                    }
                }
            }
            if (!b) {
                bannerData.add(BeVipInfoShowBean(time, indexMineAccountInfo?.userId ?: ""))
            }
            SpUtils.putString("be_vip_info_banner", JsonDeserializer.toJson(bannerData))
        }
    }

    @JvmStatic
    fun getBannerBeVipInfoOne(): Boolean {
        val userData = getUserData()
        val ba = SpUtils.getString("be_vip_info_one_banner", "")
        val bannerData = mutableListOf<BeVipInfoShowBean>()
        if (ba.isNotEmpty()) {
            bannerData.addAll(JsonDeserializer.fromJsonList(ba, BeVipInfoShowBean::class.java))
        }
        var showBanner = true
        bannerData.forEachIndexed { _, vipInfo ->
            if (vipInfo.userId == userData?.userId) {
                showBanner = false
            }
        }
        return showBanner
    }

    @JvmStatic
    fun updateBannerBeVipInfoOne(isClean: Boolean) {
        if (isClean) {
            SpUtils.putString("be_vip_info_one_banner", "")
        } else {
            val userData = getUserData()
            val bannerData = mutableListOf<BeVipInfoShowBean>()
            val bannerInfoNew = BeVipInfoShowBean(System.currentTimeMillis(), userData?.userId ?: "")
            val filePathOne = SpUtils.getString("be_vip_info_one_banner", "")
            if (filePathOne.isNotEmpty()) {
                bannerData.addAll(JsonDeserializer.fromJsonList(filePathOne, BeVipInfoShowBean::class.java))
            }
            // Appends on every call, even when the user already has an entry.
            bannerData.add(bannerInfoNew)
            SpUtils.putString("be_vip_info_one_banner", JsonDeserializer.toJson(bannerData))
        }
    }

    fun getAdsList(): AdsListBean? {
        val localAct = SpUtils.getString("cato_ads_list", "")
        // Returns null when nothing is stored; otherwise the JSON is parsed on each call.
        if (localAct.isNotEmpty()) {
            return GsonUtils.fromJson(localAct, AdsListBean::class.java)
        }
        return null
    }

    fun supdateAdsList(json: String) {
        SpUtils.putString("cato_ads_list", json)
    }

    fun getFuncList(): List<IndexMineFuncItem>? {
        val localAct = SpUtils.getString("func_list", "")
        // Null or empty storage gives null; otherwise the JSON list is parsed.
        if (localAct == "" || localAct == null) {
            return null
        }
        return JsonDeserializer.fromJsonList(localAct, IndexMineFuncItem::class.java)
    }

    fun updateFuncList(data: List<IndexMineFuncItem>) {
        SpUtils.putString("func_list", GsonUtils.toJson(data))
    }

    fun hideGameKeepRoomFloat() {
        FloatBallManager.hideGameAndRefreshFloat(true)
    }

    @JvmStatic
    fun resetUserNameTextColor(txv: TextView?, ornament: UserCommOrnament?, defaultTextColor: String? = "#333333") {
        // Only values starting with "#" are parsed. Any other string, or null, leaves the TextView
        // colour unchanged. The default is "#333333".
        defaultTextColor?.takeIf {
            it.startsWith("#")
        }?.let {
            val defaultUserNameColor = Color.parseColor(it)
            resetUserNameTextColor(txv, ornament, defaultUserNameColor)
        }
    }

    @JvmStatic
    fun resetUserNameTextColor(txv: TextView?, ornament: UserCommOrnament?, defaultTextColor: Int) {
        var nameTextColor = defaultTextColor
        // An ornament colour starting with "#" overrides the default; otherwise the default colour
        // is applied.
        ornament?.nameColor?.takeIf {
            it.isNotEmpty() && it.startsWith("#")
        }?.let {
            nameTextColor = Color.parseColor(it)
        }
        try {
            txv?.setTextColor(nameTextColor)
        } catch (e: Exception) {
        }
    }

    @JvmStatic
    fun updateDiamondRechargedText(
        textView: TextView?,
        item: RechargeCenterGoodListResponse.DataDTO.GoodsDTO?,
        currentCoupon: CouponListRep?
    ) {
        if (item == null) {
            return
        }
        val builder = StringBuilder("立即充值  ")
        if (currentCoupon != null) {
            // With a coupon, after_money is shown as given, without the whole-number trimming
            // below.
            builder.append("${currentCoupon.after_money}${item.unit_text}")
        } else {
            // 价格为整数时去掉小数部分
            if ((item.price * 100).mod(100.0f) == 0.0f) {
                // Example: a price of 6.0 gives 600 mod 100 = 0 and shows "6", while 6.5 gives 50
                // and shows "6.5".
                builder.append("${item.price.toInt()}${item.unit_text}")
            } else {
                builder.append("${item.price}${item.unit_text}")
            }
        }
        textView?.text = builder
    }

    @JvmStatic
    fun updateVipRechargedText(textView: TextView?, pay: String) {
        if (textView != null) {
            val userAccount = UserAccountManager.userAccount
            // A null account counts as status 2, so only vipStatus 1 gets the renewal wording.
            textView.text = if ((userAccount?.vipStatus ?: 2) == 1) {
                "立即以${pay}续费"
            } else {
                "确认协议并支付$pay"
            }
        }
    }

    fun setLikeNumStr(likeNum: Int): String {
        val likeNumStr = likeNum.toString()
        // Above 10000, the count is shown in rounded units of ten thousand: 15000 becomes 1.5 and
        // shows "2w", 12499 shows "1w", and exactly 10000 stays "10000".
        return if (likeNum > 10000) "${Math.round(likeNum.toDouble() / 10000)}w" else likeNumStr
    }

    @JvmStatic
    fun launchPayPal(context: Context, url: String?) {
        // Opens the url in WebFragment; a null url is passed through unchanged.
        WebFragment.start(context, WebParams(url, "", null))
    }

    fun updateUnreadMsg(view: View?) {
        // Without a token the badge is hidden. With one, msg_num_total decides: empty or "0" hides
        // it, and any other value shows it with count 1.
        if (TextUtils.isEmpty(SysTools.getTOKEN())) {
            updateUnreadMsg(0, view)
        } else {
            val readMsgStr = SpUtils.getString("msg_num_total", "")
            updateUnreadMsg(
                if (readMsgStr?.isEmpty() == true || readMsgStr == "0") {
                    0
                } else {
                    1
                }, view
            )
        }
    }

    fun updateUnreadMsg(unreadCount: Int, view: View?) {
        // A positive count shows the view. Zero or less hides it.
        if (unreadCount > 0 && view != null) {
            view.visibility = View.VISIBLE
        } else if (view != null) {
            view.visibility = View.GONE
        }
    }

    /**
     * 退出登录
     */
    fun logout(context: Context?) {
        // Defaults: keep the open activities and go to LoginTypeActivity.
        logout(context, false, true)
    }

    public fun logout(context: Context?, needFinishAllActivity: Boolean = false, needLoginActivity: Boolean = true) {
        // This lambda is the completion passed to logout(block), so it runs alongside the logout
        // event rather than before the cleanup.
        logout {
            if (needFinishAllActivity) {
                ActivityUtils.finishAllActivities()
            }
            val activity = ActivityUtils.getTopActivity()
            // Skipped when LoginTypeActivity is already on top, so a second copy is not stacked.
            if (needLoginActivity && activity !is LoginTypeActivity) {
                val intent = Intent(context, LoginTypeActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)
                if (activity != null) {
                    activity.startActivity(intent)
                } else {
                    // Without a top Activity, the start goes through context, which needs
                    // FLAG_ACTIVITY_NEW_TASK when it is not an Activity. A null context starts
                    // nothing.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context?.startActivity(intent)
                }
            }
        }
    }

    public fun logout(block: (() -> Unit)?) {
        // The cleanup steps form the first lambda for DelayedTaskRunner.execute. Posting
        // LoginEvent(LOGIN_EVENT_TYPE_LOGOUT) and running block form the second, so how the two
        // are scheduled is up to DelayedTaskRunner.
        DelayedTaskRunner.execute({
            BannerAdsManager.resetBannerAds()
            PlayQueueManager.instance.stopLineUp(true)
            CloudSdkManager.logout()
            FloatBallManager.hideGameAndRoomFloat()
            clearCacheData()
            GameSettingPrefUtils.clear()
            UserAccountManager.onUserLogout()
        }, {
            EventBus.getDefault().post(LoginEvent(LOGIN_EVENT_TYPE_LOGOUT))
            block?.invoke()
        })
    }

    public fun logOutSuccess(
        msg: String, isTip: Boolean
    ) {
        // Clears the token and user_data directly, without the full logout cleanup.
        // updateUserData("") also drops the cached game account. With isTip, the message goes to
        // CatoEventBusManager.logoutOtherLogin.
        CloudSdkManager.logout()
        updateUserToken("")
        updateUserData("")
        if (isTip) {
            CatoEventBusManager.logoutOtherLogin(msg)
        }
    }

    /**
     * 计算字符串长度 全角字符为两个位置 ASCII/拉丁字符为1位
     */
    fun calculatePlaces(str: String): Int {
        var len = 0
        for (c in str.toCharArray()) {
            // Each char is weighed by its UTF-16 code: 0x0391 up to 0xFFE5 counts 2, 0x0000 to
            // 0x0390 counts 1, anything else counts 0. For example "ab中" gives 1 + 1 + 2 = 4. A
            // character outside the BMP is a surrogate pair in that range, so it counts 2 + 2 = 4.
            len += if (c.code >= 0x0391 && c.code < 0xFFE6) {
                2
            } else if (c.code >= 0x0000 && c.code < 0x0391) {
                1
            } else {
                0
            }
        }

        return len
    }

    /**
     * 离开房间时释放游戏、浮窗等状态
     */
    fun releaseOnLeaveRoom(
        groupId: String? = null,
        roomRole: String?,
        inRoomRole: Int,
        inGame: Boolean = false,
        inQueue: Boolean = false
    ) {
        // Branches are checked in order: roomRole "2" first, then inGame, then whether a
        // CloudGameActivity exists, and otherwise WhaleCloud.stopGame with an empty message.
        // Whichever branch runs, the room close event, room data clearing and float refresh below
        // still follow.
        if (roomRole == "2") {
            if (isTopActivityCloudGame()) {
                EventBus.getDefault().post(LiveEvent(12))
            } else {
                // With the game page not on top, the float ball status decides. A non-empty
                // gameScId is hung up for GameSettingPrefUtils.holdTime, and LiveEvent(11) is
                // posted only inside that hang-up callback; otherwise LiveEvent(1) is posted.
                FloatBallManager.checkFloatBallStatus({ floatBallStatus: FloatBallStatusEntity ->
                    val gameScId = floatBallStatus.gameScId?.takeIf { it.isNotEmpty() }
                    if (gameScId != null) {
                        CloudGameHelper.gameHangUp(gameScId, GameSettingPrefUtils.holdTime, false) {
                            EventBus.getDefault().post(LiveEvent(11))
                        }
                    } else {
                        EventBus.getDefault().post(LiveEvent(1))
                    }
                }, null)
            }
        } else if (inGame) {
            // Roles other than SUB_CONTROL and MAIN_CONTROL get LiveEvent(12); the two control
            // roles get LiveEvent(1).
            if (inRoomRole != InRoomRoleCode.SUB_CONTROL.code && inRoomRole != InRoomRoleCode.MAIN_CONTROL.code) {
                EventBus.getDefault().post(LiveEvent(12))
            } else {
                EventBus.getDefault().post(LiveEvent(1))
            }
        } else if (CloudGameHelper.isExistCloudGameActivity()) {
            EventBus.getDefault().post(LiveEvent(1))
        } else {
            WhaleCloud.getInstance().stopGame("")
        }
        EventBus.getDefault().post(RoomCloseEvent())
        RoomSPTool.clearRoomAllData()
        // The first flag is true when the user was in a game, in the queue tracked by
        // PlayQueueManager, or the caller passed inQueue.
        FloatBallManager.hideRoomAndRefreshFloat(
            inGame || PlayQueueManager.instance.isInQueue || inQueue, false
        )
    }

    fun stopGame(msg: String? = null) {
        // A null msg is passed on as "".
        WhaleCloud.getInstance().stopGame(msg ?: "")
        EventBus.getDefault().post(LiveEvent(1))
        EventBus.getDefault().post(RoomRefreshEvent())
        FloatBallManager.clearStatusOnGameStop()
    }

    /**
     * 上报辅助日志，无网络时不上报
     */
    fun assistLog(scId: String?, from: String?, context: Context?, activityContext: Context? = null) {
        if (!com.blankj.utilcode.util.NetworkUtils.isConnected()) {
            return
        }
        val service = ApiFactory.gitApiService()
        val params = RequestParams()
        try {
            // sc_id is sent only when non-empty, while from is always sent, as "" for null.
            scId?.takeIf { it.isNotEmpty() }?.let {
                params.put("sc_id", it)
            }
            params.put("from", from ?: "")
            val contextStr = context?.toString() ?: ""
            // The Context value is context's toString, joined by a comma with activityContext's
            // toString when that is given.
            params.put("Context", if (activityContext != null) "$contextStr,$activityContext" else contextStr)
            // user_id prefers the in-memory account's userKey and falls back to the stored
            // user_key. With neither, the field is left out.
            val userKey = UserAccountManager.userAccount?.userKey
            if (userKey != null) {
                params.put("user_id", userKey)
            } else {
                SysTools.getSP("user_key")?.takeIf { it.isNotEmpty() }?.let {
                    params.put("user_id", it)
                }
            }
        } catch (e: Exception) {
        }
        // Exceptions while filling params were swallowed above, so the request is still sent with
        // whatever was added. The response is ignored and nothing is reported back to the caller.
        service.assistLog(params.requestBody).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiObserver<Any?>() {
                override fun onSuccess(data: Any?) {
                }
            })
    }

    @JvmStatic
    fun getCreateRoomInfo(roomId: Int? = 0, block: ((RoomCreateInfo) -> Unit)?) {
        val datas = ApiFactory.gitApiService()
        val params = RequestParams()
        // A roomId of 0, the default, leaves room_id out of the request.
        if (roomId != 0) {
            params.put("room_id", roomId.toString())
        }
        datas.roomCreateInfo(params.requestBody).compose(
            RxSchedulers.applySchedulers()
        ).subscribe(object : ApiObserver<RoomCreateInfoRespEntity?>() {
            override fun onSuccess(data: RoomCreateInfoRespEntity?) {
                // block runs only when the response and its data are non-null; failures never call
                // it.
                data?.data?.let {
                    block?.invoke(it)
                }
            }
        })
    }

    fun getReportType(block: ((ReportTypeEntity) -> Unit)? = null) {
        // After the first successful response, the cached entity is handed to block synchronously.
        // Calls made before then each send their own request, and on error block is never called.
        reportType?.run {
            block?.invoke(this)
        } ?: run {
            ApiFactory.gitApiService().violationType(RequestParams().requestBody).compose(
                RxSchedulers.applySchedulers()
            ).subscribe(object : ApiObserver<ReportTypeRespEntity?>() {
                override fun onError(e: Throwable?) {
                    super.onError(e)
                }

                override fun onSuccess(t: ReportTypeRespEntity?) {
                    t?.data?.let {
                        reportType = it
                        block?.invoke(it)
                    }
                }
            })
        }
    }

    /**
     * 设置高配/普通配置的展示
     */
    @JvmStatic
    fun setupHighOrNormalConfig(detail: GameDetailResponse.DataDTO?, rootLayout: ViewGroup) {
        setupHighOrNormalConfig(
            detail?.sourceLevel,
            detail?.high_source_rate,
            rootLayout,
            detail?.high_configuration_tip,
            detail?.normal_tip
        )
    }

    @JvmStatic
    fun setupHighOrNormalConfig(
        sourceLevel: MutableList<String>?,
        highSourceRate: String?,
        rootLayout: ViewGroup,
        highSourceTag: String? = null,
        normalTip: String? = null
    ) {
        // A null sourceLevel hides rootLayout. Otherwise the texts are set first and rootLayout is
        // shown at the end.
        sourceLevel?.run {
            val gameItems = rootLayout.findViewById<Group>(R.id.game_detail_high_config_group)
            val faGame = rootLayout.findViewById<ImageView>(R.id.game_detail_high_config_iv)
            val gamePigeonItems = rootLayout.findViewById<Group>(R.id.game_detail_normal_config_group)
            val faGamePigeon = rootLayout.findViewById<View>(R.id.game_detail_start_game_hint)
            val faGamePigeonHint = rootLayout.findViewById<ImageView>(R.id.game_detail_start_game_iv)
            val spaceInfo = rootLayout.findViewById<TextView>(R.id.game_detail_high_config_hint)
            spaceInfo.text = highSourceRate
            val gameTag = rootLayout.findViewById<TextView>(R.id.game_detail_high_tag)
            val spaceTag = rootLayout.findViewById<TextView>(R.id.game_detail_start_tag)
            gameTag.text = highSourceTag
            spaceTag.text = normalTip
            // With both "1" and "2", both groups are shown, and each tag is visible only when its
            // text is non-empty. INVISIBLE keeps the tag's space in the layout.
            if (sourceLevel.contains("1") && sourceLevel.contains("2")) {
                gameItems.visibility = View.VISIBLE
                gamePigeonItems.visibility = View.VISIBLE
                gameTag.visibility = if (TextUtils.isEmpty(highSourceTag)) View.INVISIBLE else View.VISIBLE
                spaceTag.visibility = if (TextUtils.isEmpty(normalTip)) View.INVISIBLE else View.VISIBLE
            } else if (sourceLevel.contains("2")) {
                gameItems.visibility = View.GONE
                gamePigeonItems.visibility = View.VISIBLE
                gameTag.visibility = View.INVISIBLE
                spaceTag.visibility = if (TextUtils.isEmpty(normalTip)) View.INVISIBLE else View.VISIBLE
            } else if (sourceLevel.contains("1")) {
                gameItems.visibility = View.VISIBLE
                gameTag.visibility = if (TextUtils.isEmpty(highSourceTag)) View.INVISIBLE else View.VISIBLE
                spaceTag.visibility = View.INVISIBLE
            }

            rootLayout.visibility = View.VISIBLE
        } ?: let {
            rootLayout.visibility = View.GONE
        }
    }

    /**
     * 调试环境下指定 gs_name
     */
    @JvmStatic
    fun specifiedGSName(params: RequestParams) {
        if (C.DEV_DEBUG && "".isNotEmpty()) {
            params.put("gs_name", "")
        }
    }

    /**
     * Returns the cached config without requesting it; the result is null until getConfig(block)
     * succeeds.
     */
    fun getConfig(): VersionConfigEntity? {
        return configEntity
    }

    /**
     * 获取版本配置，已缓存时直接回调
     */
    @JvmStatic
    fun getConfig(block: ((entity: VersionConfigEntity?) -> Unit)?) {
        // With a cached config, block runs synchronously.
        configEntity?.run {
            block?.invoke(this)
        } ?: let {
            // If a request is already pending, this call returns and its block is never invoked.
            if (requestConfig) {
                return
            }
            requestConfig = true
            val datas = ApiFactory.gitApiService()
            val params = RequestParams()
            datas.versionConfig(params.requestBody).compose(
                RxSchedulers.applySchedulers()
            ).subscribe(object : ApiObserver<VersionConfigRespEntity?>() {
                override fun onSuccess(data: VersionConfigRespEntity?) {
                    // configEntity is set before block runs, so block and any later caller see the
                    // new config.
                    configEntity = data?.data
                    // The bottom menus from the config are saved through CommonPrefUtils; a null
                    // or empty list is stored as "".
                    CommonPrefUtils.onIndexBottomMenusChanged(configEntity?.bottomMenuList)
                    block?.invoke(configEntity)
                    requestConfig = false
                }

                override fun onError(e: Throwable?) {
                    super.onError(e)
                    // On error configEntity stays null, so the next getConfig sends a new request.
                    block?.invoke(null)
                    requestConfig = false
                }
            })
        }
    }

    /**
     * 预加载排队配置中的图片
     */
    fun preloadQueueConfig() {
        // The flag is set only after queueConfig was present. If getConfig drops this call's block
        // because a request is pending, or the config has no queueConfig, a later call tries
        // again.
        if (preloadQueueImg) {
            return
        }

        getConfig { entity ->
            entity?.queueConfig?.run {
                // Each non-empty URL is loaded into Glide's cache with the application context. A
                // failure on one URL is swallowed and the rest continue.
                val concatAll = { imgList: List<String?>? ->
                    imgList?.forEachIndexed { _, s ->
                        try {
                            if (!TextUtils.isEmpty(s)) {
                                Glide.with(Utils.getApp()).load(s).preload()
                            }
                        } catch (_: Exception) {

                        }
                    }
                }
                // Three image URLs per config entry are preloaded, from both the VIP and the
                // normal queue lists.
                vip?.list?.forEachIndexed { _, config ->
                    concatAll(mutableListOf(config.noQueueImg, config.quickEntryImg, config.useQueueCardImg))
                }
                normalQueue?.list?.forEachIndexed { _, config ->
                    concatAll(mutableListOf(config.noQueueImg, config.quickEntryImg, config.useQueueCardImg))
                }
                preloadQueueImg = true
            }
        }
    }

    /**
     * img 预加载
     */
    @JvmStatic
    fun preloadPic(url: String? = null) {
        url?.run {
            if (isNotEmpty()) {
                try {
                    // Uses the application context, so the load is not tied to any Activity
                    // lifecycle.
                    Glide.with(Utils.getApp()).load(url).preload()
                } catch (_: Exception) {

                }
            }
        }
    }

    /**
     * 点击节流
     */
    @JvmStatic
    fun throttleClick(wait: Long = 200L, block: (View) -> Unit): View.OnClickListener {
        // The last accepted click time lives in the view's tag R.id.qmui_click_timestamp, so
        // throttling is per view and carries over to another listener built here. Example with
        // wait 200: clicks at 1000, 1150 and 1201 ms run, skip and run, because a skipped click
        // does not move the stored time.
        return View.OnClickListener {
            val currentTime = System.currentTimeMillis()
            val value = it.getTag(R.id.qmui_click_timestamp)
            val lastTime = if (value is Long) {
                value
            } else {
                0L
            }
            if (currentTime - lastTime > wait) {
                it.setTag(R.id.qmui_click_timestamp, currentTime)
                block(it)
            }
        }
    }

    /**
     *  将秒数 转化为 时、分、秒，超过99小时显示 99:59:59
     */
    public fun secToTimes(time: Long): MutableList<String> {
        // Returns [hh, mm, ss] as two-digit strings; zero or negative input gives
        // ["00","00","00"].
        var hour: Int
        var minute: Int
        var second: Int
        val times = arrayListOf("00", "00", "00")
        if (time <= 0) return times
        else {
            minute = (time / 60).toInt()
            // Under an hour, the hours stay "00". Example: 125 s gives minute 2 and second 5, so
            // ["00","02","05"].
            if (minute < 60) {
                second = (time % 60).toInt()
                times[0] = "00"
                times[1] = unitFormat(minute)
                times[2] = unitFormat(second)
                return times
            } else {
                hour = (minute / 60)
                // More than 99 whole hours (360000 s and up) is capped at 99:59:59; exactly 99 h
                // still formats normally.
                if (hour > 99) {
                    times[0] = "99"
                    times[1] = "59"
                    times[2] = "59"
                    return times
                }
                minute %= 60
                // Example: 3725 s gives minute 62, so hour 1 and minute 2, and second 3725 − 3600
                // − 120 = 5, giving ["01","02","05"].
                second = (time - hour * 3600 - minute * 60).toInt()
                times[0] = unitFormat(hour)
                times[1] = unitFormat(minute)
                times[2] = unitFormat(second)
                return times
            }
        }
    }

    /**
     *  不足十时 前面补 0
     */
    private fun unitFormat(i: Int): String {
        // Pads 0 to 9 with a leading zero; negative values and values of 10 or more are returned
        // as they are.
        var retStr: String?
        if (i >= 0 && i < 10) retStr = "0${i}"
        else retStr = "${i}"
        return retStr
    }

    fun start2CloudGame(
        context: Context,
        data: PlayGameResponse?,
        startGameMode: JyConfig.START_GAME_MODE,
        interceptor: ((CloudGameParams) -> Unit)?,
        completedBlock: (() -> Unit)? = null
    ) {
        // Null data or data.data skips the launch, but completedBlock below still runs.
        data?.data?.let { gameData ->
            try {
                // A null decrypt result skips the launch. The decrypted text is both parsed as
                // JSON and passed into CloudGameParams.
                val result = AESCBCUtil.decrypt(gameData.result)
                if (result != null) {
                    val json = JSONObject(result)
                    // optInt yields 0 for a missing or non-numeric sc_id or level.
                    val scId = json.optInt("sc_id")
                    val level = json.optInt("level")
                    // gameStartTime comes from the current float ball status, or "" when there is
                    // none.
                    val gameStartTime = CatoFloatBallManager.getFloatBallStatusResp()?.gameStartTime ?: ""
                    val params = CloudGameParams(
                        gameData.game_key,
                        startGameMode,
                        result,
                        scId,
                        gameData.game_type,
                        !TextUtils.isEmpty(gameData.archive_from),
                        level,
                        gameData.age_remind_img,
                        gameData.game_platform_name,
                        gameData.platformReturnCode,
                        gameData.game_handle_img,
                        existWalkThrough = gameData.is_exist_walkthrough == 1,
                        steamGameUrl = gameData.steamGame?.url,
                        steamGameID = gameData.steamGame?.game_id,
                        gid = gameData.game_id,
                        createRoom = gameData.isCreateRoom,
                        gameIcon = gameData.game_icon,
                        gameName = gameData.game_name,
                        tip = gameData.inGameRemind,
                        gameMainImg = gameData.game_main_img,
                        gameRecommendImg = gameData.game_recommend_img,
                        gameStartTime = gameStartTime
                    )
                    if (data.data.game_main_img != null) {
                        CatoGameManager.gameMainIcon = data.data.game_main_img
                    }
                    CloudGameActivity.launch(context, params)
                    // interceptor receives the params after CloudGameActivity.launch has been
                    // called.
                    interceptor?.invoke(params)
                }
            } catch (e: Exception) {
            }
        }
        // Runs whether or not the launch happened, including after an exception swallowed above.
        completedBlock?.invoke()
    }

    fun start2UserHomePage(context: Context, userKey: String? = null, userId: String? = null) {
    }

    fun getPayTypeList(
        payType: Int = 0,
        inGame: Boolean = false,
        block: (List<PayTypeV3InnerBean>, bean: PayTypeV3InnerBean?) -> Unit
    ) {
        val datas = ApiFactory.gitApiService()
        val params = RequestParams()
        // from=in_game is sent only when inGame is true.
        if (inGame) {
            params.put("from", "in_game")
        }
        datas.getPyaTypeV3(params.requestBody).compose(
            RxSchedulers.applySchedulers()
        ).subscribe(object : ApiObserver<PayTypeV3Rep?>() {
            override fun onSuccess(result: PayTypeV3Rep?) {
                // A null result from getPayTypeList becomes an empty list; the selection is then
                // the first item, or null when the list is empty.
                val list = getPayTypeList(payType, result?.data) ?: mutableListOf()
                block.invoke(list, if (list.isNotEmpty()) list[0] else null)
            }
        })
    }

    internal fun getPayTypeList(payType: Int, data: PayTypeV3Rep.DataBean?): MutableList<PayTypeV3InnerBean>? {
        return null
    }
}
