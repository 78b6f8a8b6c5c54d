/*
 * Records user-behaviour analytics. Most public methods hand track an event name, an
 * EventPropertyMapper function that picks the event's properties, and a fill block. track builds a
 * fresh bean from the signed-in user, applies the block over it and sends the mapped properties.
 * profileSet and login take their own paths: profileSet builds its bean from server data and sets
 * profile properties, and login first aliases the user key. Null string arguments are turned into
 * empty strings.
 */
package com.quasaro.cato.utils

import analytics.AnalyticsManager
import analytics.EventPropertyMapper
import analytics.config.AnalysysEventInfoBean
import android.content.Context
import com.quasaro.cato.bean.UsersYgPropertiesBean
import com.quasaro.cloudgame.C
import com.quasaro.cloudgame.bean.GameDetailParams
import com.quasaro.cloudgame.bean.PlayGameQueueResponse
import com.quasaro.cloudgame.module.floatball.FloatBallStatusEntity
import com.quasaro.cloudgame.module.index.entity.IndexRecommendItem
import com.quasaro.cloudgame.tools.SysTools
import com.quasaro.cloudgame.utils.CommonHelper

/**
 * The app's analytics events. Each one fills an AnalysysEventInfoBean with its own values and the
 * common user properties, turns it into the event's properties through EventPropertyMapper and
 * records it through AnalyticsManager. Nothing is recorded until AnalyticsManager is initialized
 * (AnalysysConfigUtils.initAnalysys), and a failure never reaches the caller.
 */
object AnalysysUtils {

    /**
     * A bean holding the common user properties of the signed-in user (empty when signed out).
     */
    private fun eventInfo(): AnalysysEventInfoBean {
        val info = AnalysysEventInfoBean()
        // SN and channel are set for every event, signed in or not. The user fields are filled
        // only when CommonHelper has user data.
        info.sn = SysTools.generateSN() ?: ""
        info.from = CatoChannelsUtils.getChannel() ?: ""
        CommonHelper.getUserData()?.let { user ->
            info.userKey = user.userKey ?: ""
            // A null nickname or key becomes an empty string, and the other user fields are copied
            // as they are.
            info.userName = user.nickName ?: ""
            info.registerTime = user.registerTime
            info.userType = user.userType
            info.userTypeArr = user.userTypeArr
            info.newUser = user.newUser
            info.userLevel = user.userLevel
            info.country = user.country
            // registerCountry takes the user's current country, the same value as country.
            info.registerCountry = user.country
            info.registerChannel = user.channelKey
            info.registerParentChannel = user.parentChannelKey
        }
        return info
    }

    /**
     * fill runs after eventInfo, so an event's own values overwrite the common ones. For example,
     * login's from replaces the channel that eventInfo put there.
     */
    private fun track(context: Context, eventName: String, properties: (AnalysysEventInfoBean) -> Map<String, Any>, fill: AnalysysEventInfoBean.() -> Unit = {}) {
        // Checked before anything is built, so an uninitialized tracker never receives a bean.
        if (!AnalyticsManager.isInitialized()) {
            return
        }
        // The try covers the user lookup, the fill block, the mapper and the tracker call alike.
        try {
            val info = eventInfo()
            info.fill()
            AnalyticsManager.track(context, eventName, properties(info))
        } catch (_: Exception) {
        }
    }

    /** 页面浏览 */
    fun pageView(context: Context, pageClass: Class<*>?, title: String?) {
        // The dollar sign is escaped so Kotlin sends the literal name $pageview instead of a
        // string template.
        track(context, "\$pageview", { EventPropertyMapper.pageViewProperties(it, pageClass) }) {
            this.title = title ?: ""
        }
    }

    /** 用户属性上报 */
    fun profileSet(context: Context, bean: UsersYgPropertiesBean) {
        // This path bypasses track. It has no try block and no common user properties, only what
        // the server bean carries.
        if (!AnalyticsManager.isInitialized()) {
            return
        }
        // Returns without recording when the server response has no data.
        val data = bean.data ?: return
        // Each nullable field other than userTypeArr gets an empty-string or zero default.
        val info = AnalysysEventInfoBean(
            userKey = data.userKey ?: "",
            userName = data.userName ?: "",
            userType = data.userType ?: "",
            userTypeArr = data.userTypeArr,
            userLevel = data.userLevel ?: "",
            registerCountry = data.registerCountry ?: "",
            registerChannel = data.registerChannel ?: "",
            registerParentChannel = data.registerParentChannel ?: "",
            payCount = data.payCount ?: 0,
            payAmount = data.payAmount ?: "",
            playGameTime = data.playGameTime ?: 0,
            playGameCount = data.playGameCount ?: 0,
        )
        // Sets profile properties of the user rather than recording an event.
        AnalyticsManager.profileSet(context, EventPropertyMapper.userPayProperties(info))
    }

    /** 闪退 */
    fun appCrash(context: Context, crashData: String) {
        // A function reference fits track's properties parameter because each mapper takes the
        // bean and returns the property map.
        track(context, "\$app_crash", EventPropertyMapper::crashProperties) { this.crashData = crashData }
    }

    /**
     * 登录成功：loginData 为 [登录时间, 登录方式, 是否注册]；用户 key 设为别名
     */
    fun login(context: Context, from: String, loginData: List<String>) {
        if (!AnalyticsManager.isInitialized()) {
            return
        }
        // The user key is aliased before the event is sent. With no stored user the alias is
        // skipped, but the event still goes out.
        CommonHelper.getUserData()?.userKey?.let { AnalyticsManager.alias(context, C.isDebug(), it) }
        track(context, "login", EventPropertyMapper::loginProperties) {
            this.from = from
            // Missing list entries become empty strings. firstLogin is true only for the exact
            // string "true", so ["t", "email"] gives loginType "email" and firstLogin false.
            loginTime = loginData.getOrNull(0) ?: ""
            loginType = loginData.getOrNull(1) ?: ""
            firstLogin = loginData.getOrNull(2) == "true"
        }
    }

    fun enterLoginPage(context: Context, from: String?) {
        // The origin of the login page visit goes into title.
        track(context, "enter_login_page", EventPropertyMapper::titleProperties) { title = from ?: "" }
    }

    // ---------- 首页 ----------

    fun clickHomeModule(context: Context, item: IndexRecommendItem) {
        // The item's gameKey is sent as gameChannel, and null fields become empty strings.
        track(context, "click_home_module", EventPropertyMapper::homeModuleProperties) {
            homeModuleTitle = item.title ?: ""
            gameChannel = item.gameKey ?: ""
            gameName = item.name ?: ""
        }
    }

    fun clickHomeModuleMore(context: Context, title: String?) {
        track(context, "click_home_module_more", EventPropertyMapper::homeModuleTitleProperties) {
            homeModuleTitle = title ?: ""
        }
    }

    fun clickHomeBanner(context: Context, title: String?) {
        // Banner clicks send the banner title in its own field, not in title.
        track(context, "click_home_banner", EventPropertyMapper::homeBannerProperties) { homeBannerTitle = title ?: "" }
    }

    fun searchClick(context: Context, from: String?) {
        // Search click and search result share the title mapper; only the event name tells them
        // apart.
        track(context, "search_click", EventPropertyMapper::titleProperties) { title = from ?: "" }
    }

    fun searchResult(context: Context, from: String?) {
        track(context, "search_result", EventPropertyMapper::titleProperties) { title = from ?: "" }
    }

    // ---------- 游戏详情 ----------

    fun enterGameDetails(context: Context, params: GameDetailParams?, gameName: String?) {
        track(context, "enter_game_details", EventPropertyMapper::gameDetailProperties) {
            // gameChannel carries the game key, as in the other game events.
            gameChannel = params?.gameKey ?: ""
            gameId = params?.gameId ?: ""
            this.gameName = gameName ?: ""
        }
    }

    fun gameDetailsShare(context: Context, shareType: String?) {
        track(context, "game_details_share", EventPropertyMapper::shareProperties) { this.shareType = shareType ?: "" }
    }

    fun gameDetailsCollection(context: Context, gameName: String?) {
        track(context, "game_details_collection", EventPropertyMapper::gameNameProperties) { this.gameName = gameName ?: "" }
    }

    fun gameDetailsSimilar(context: Context, gameKey: String?, gameId: String?, gameName: String?) {
        // Similar-game clicks send the clicked game's key, id and name through gameIdProperties
        // rather than gameDetailProperties.
        track(context, "game_details_similar", EventPropertyMapper::gameIdProperties) {
            gameChannel = gameKey ?: ""
            this.gameId = gameId ?: ""
            this.gameName = gameName ?: ""
        }
    }

    fun clickGameDetailsNoticeBoard(context: Context, gameName: String?) {
        track(context, "click_game_details_notice_board", EventPropertyMapper::gameTitleProperties) {
            this.gameName = gameName ?: ""
        }
    }

    fun gameDetailsReviews(context: Context) {
        // No fill block is passed, so only the common user properties are sent.
        track(context, "game_details_reviews", EventPropertyMapper::userProperties)
    }

    fun gameDetailsReviewsComment(context: Context, from: String?) {
        // Comment, reply and like on reviews share pageTitleProperties, with the page origin as
        // title.
        track(context, "game_details_reviews_comment", EventPropertyMapper::pageTitleProperties) { title = from ?: "" }
    }

    fun gameDetailsReviewsReply(context: Context, from: String?) {
        track(context, "game_details_reviews_reply", EventPropertyMapper::pageTitleProperties) { title = from ?: "" }
    }

    fun gameDetailsReviewslike(context: Context, from: String?) {
        track(context, "game_details_reviews_like", EventPropertyMapper::pageTitleProperties) { title = from ?: "" }
    }

    fun archiveList(context: Context, params: GameDetailParams?, gameName: String?) {
        // archiveList fills the same fields from GameDetailParams as enterGameDetails does.
        track(context, "archive_list", EventPropertyMapper::gameDetailProperties) {
            gameChannel = params?.gameKey ?: ""
            gameId = params?.gameId ?: ""
            this.gameName = gameName ?: ""
        }
    }

    fun archiveListPlayGame(context: Context, gameKey: String?, gameId: String?, gameName: String?) {
        track(context, "archive_list_play_game", EventPropertyMapper::gameInfoProperties) {
            gameChannel = gameKey ?: ""
            this.gameId = gameId ?: ""
            this.gameName = gameName ?: ""
        }
    }

    fun playGame(context: Context, gameKey: String?, gameId: String?, gameName: String?) {
        // playGame takes the three game values directly rather than through GameDetailParams.
        track(context, "play_game", EventPropertyMapper::gameDetailProperties) {
            gameChannel = gameKey ?: ""
            this.gameId = gameId ?: ""
            this.gameName = gameName ?: ""
        }
    }

    // ---------- 排队与游戏 ----------

    fun startQueue(context: Context, data: PlayGameQueueResponse.DataBean, gameKey: String?, gameId: String?, gameName: String?) {
        track(context, "start_queue", EventPropertyMapper::queueStartProperties) {
            // Level and queue position are sent as strings. The start time is read from the clock
            // when the event is built.
            channelLevel = data.level.toString()
            channelName = data.gs_desc ?: ""
            channelPeople = data.queue_pos.toString()
            gameChannel = gameKey ?: ""
            this.gameId = gameId ?: ""
            this.gameName = gameName ?: ""
            queueStartTime = UTCTimeUtils.nowTime()
        }
    }

    fun exitQueue(context: Context, status: FloatBallStatusEntity?, reason: String?, from: String?) {
        track(context, "exit_queue", EventPropertyMapper::queueExitProperties) {
            // now is read once, so queueExitTime and the duration use the same instant.
            val now = UTCTimeUtils.nowTime()
            channelLevel = status?.level?.toString() ?: ""
            this.from = from ?: ""
            channelPeople = status?.queuePosition?.toString() ?: ""
            gameChannel = status?.gameKey ?: ""
            gameId = status?.gameId ?: ""
            gameName = status?.gameName ?: ""
            queueExitTime = now
            // The duration is now minus createdAt, through timeDiff. Without a queue creation time
            // it is empty.
            queueDuration = status?.queueInfo?.createdAt?.let { UTCTimeUtils.timeDiff(now, it) } ?: ""
            queueExitReason = reason ?: ""
        }
    }

    fun clickQueuePurchase(context: Context) {
        // Like gameDetailsReviews, this sends only the common user properties.
        track(context, "click_queue_purchase", EventPropertyMapper::userProperties)
    }

    fun startGameService(context: Context, gameKey: String?, gameId: String?, gameName: String?, startTime: String?) {
        // startTime comes from the caller, unlike start_queue, which reads the clock itself.
        track(context, "start_game_service", EventPropertyMapper::gameStartProperties) {
            gameChannel = gameKey ?: ""
            this.gameId = gameId ?: ""
            this.gameName = gameName ?: ""
            gameStartTime = startTime ?: ""
        }
    }

    fun endGameService(
        context: Context, gameKey: String?, gameId: String?, gameName: String?,
        startTime: String?, endTime: String?, reason: String?, from: String?
    ) {
        track(context, "end_game_service", EventPropertyMapper::gameEndProperties) {
            gameChannel = gameKey ?: ""
            this.gameId = gameId ?: ""
            this.gameName = gameName ?: ""
            gameEndTime = endTime ?: ""
            // When from is given it prefixes the reason: from "user" and reason "quit" give
            // "user:quit". With no from, the value is just "quit".
            gameEndType = if (from.isNullOrEmpty()) reason ?: "" else "$from:${reason ?: ""}"
            // The total is endTime minus startTime, and it is empty if either is missing. timeDiff
            // takes the later time first, as in stayTimeSince.
            gameTotalTime = if (startTime.isNullOrEmpty() || endTime.isNullOrEmpty()) "" else UTCTimeUtils.timeDiff(endTime, startTime)
        }
    }

    // ---------- 购买 ----------

    fun purchasePageEnter(context: Context, from: String?) {
        track(context, "purchase_page_enter", EventPropertyMapper::titleProperties) { title = from ?: "" }
    }

    fun purchasePageClose(context: Context, startTime: String?) {
        // stayTimeSince turns the page's open time into seconds spent on the page.
        track(context, "purchase_page_close", EventPropertyMapper::stayTimeProperties) { stayTime = stayTimeSince(startTime) }
    }

    fun purchasePageToggle(context: Context, type: String?) {
        // The type of the selected tab goes into name.
        track(context, "purchase_page_toggle", EventPropertyMapper::nameProperties) { name = type ?: "" }
    }

    fun purchaseSelect(context: Context, name: String?, price: String?, type: String?) {
        // purchase fills name, price and type; the chosen mapper decides which of them are sent.
        track(context, "purchase_select", EventPropertyMapper::namePriceTypeProperties) { purchase(name, price, type) }
    }

    fun purchaseConfirm(context: Context, name: String?, price: String?, type: String?) {
        track(context, "purchase_confirm", EventPropertyMapper::priceProperties) { purchase(name, price, type) }
    }

    fun paymentMethodSelect(context: Context, name: String?, price: String?, type: String?, paymentMethod: String?) {
        // The payment method is added on top of the purchase fields.
        track(context, "payment_method_select", EventPropertyMapper::paymentProperties) {
            purchase(name, price, type)
            this.paymentMethod = paymentMethod ?: ""
        }
    }

    fun paymentMethodClose(context: Context, name: String?, price: String?, type: String?, stayTime: String?) {
        // stayTime arrives already computed by the caller, unlike purchasePageClose.
        track(context, "payment_method_close", EventPropertyMapper::purchaseProperties) {
            purchase(name, price, type)
            this.stayTime = stayTime ?: ""
        }
    }

    fun paymentMethodConfirm(
        context: Context, name: String?, price: String?, type: String?,
        stayTime: String?, paymentMethod: String?, orderNumber: String?
    ) {
        track(context, "payment_method_confirm", EventPropertyMapper::orderProperties) {
            purchase(name, price, type)
            this.stayTime = stayTime ?: ""
            this.paymentMethod = paymentMethod ?: ""
            // The payment confirm event carries the order number on top of the select and close
            // fields.
            this.orderNumber = orderNumber ?: ""
        }
    }

    fun inGamePurchasePageEnter(context: Context, from: String?) {
        // The in-game purchase events mirror the purchase page events under in_game_ names.
        track(context, "in_game_purchase_page_enter", EventPropertyMapper::titleProperties) { title = from ?: "" }
    }

    fun inGamePurchasePageClose(context: Context, startTime: String?) {
        // Same stay-time rule as purchasePageClose: the value is empty when the open time is
        // unknown.
        track(context, "in_game_purchase_page_close", EventPropertyMapper::stayTimeProperties) { stayTime = stayTimeSince(startTime) }
    }

    fun inGamePurchasePageToggle(context: Context, type: String?) {
        track(context, "in_game_purchase_page_toggle", EventPropertyMapper::nameProperties) { name = type ?: "" }
    }

    fun inGamePurchaseSelect(context: Context, name: String?, price: String?, type: String?) {
        track(context, "in_game_purchase_select", EventPropertyMapper::namePriceTypeProperties) { purchase(name, price, type) }
    }

    fun inGamePaymentMethodSelect(context: Context, name: String?, price: String?, type: String?, paymentMethod: String?) {
        track(context, "in_game_payment_method_select", EventPropertyMapper::paymentProperties) {
            purchase(name, price, type)
            this.paymentMethod = paymentMethod ?: ""
        }
    }

    fun inGamePaymentMethodClose(context: Context, name: String?, price: String?, type: String?, stayTime: String?) {
        track(context, "in_game_payment_method_close", EventPropertyMapper::purchaseProperties) {
            purchase(name, price, type)
            this.stayTime = stayTime ?: ""
        }
    }

    fun inGamePaymentMethodConfirm(
        context: Context, name: String?, price: String?, type: String?,
        stayTime: String?, paymentMethod: String?, orderNumber: String?
    ) {
        track(context, "in_game_payment_method_confirm", EventPropertyMapper::orderProperties) {
            purchase(name, price, type)
            this.stayTime = stayTime ?: ""
            this.paymentMethod = paymentMethod ?: ""
            this.orderNumber = orderNumber ?: ""
        }
    }

    /**
     * Shared by the purchase and payment events. A null name, price or type becomes an empty
     * string.
     */
    private fun AnalysysEventInfoBean.purchase(name: String?, price: String?, type: String?) {
        this.name = name ?: ""
        this.price = price ?: ""
        this.type = type ?: ""
    }

    /** Seconds from startTime (UTC "yyyy-MM-dd HH:mm:ss") to now, "" when it is unknown. */
    private fun stayTimeSince(startTime: String?): String =
        if (startTime.isNullOrEmpty()) "" else UTCTimeUtils.timeDiff(UTCTimeUtils.nowTime(), startTime)

    // ---------- 活动与评价 ----------

    fun activityDialog(context: Context, entry: String?, from: String?) {
        // The entry goes into title and the origin into from, which overrides the channel set by
        // eventInfo.
        track(context, "activity_dialog", EventPropertyMapper::titleProperties) { title = entry ?: ""; this.from = from ?: "" }
    }

    fun activeDialogClick(context: Context, entry: String?, from: String?, clickResult: String?) {
        // Same title and from as activityDialog, plus the click result.
        track(context, "active_dialog_click", EventPropertyMapper::clickResultProperties) {
            title = entry ?: ""
            this.from = from ?: ""
            this.clickResult = clickResult ?: ""
        }
    }

    fun activeLandingPage(context: Context, page: String?, from: String?) {
        track(context, "active_landing_page", EventPropertyMapper::titleProperties) { title = page ?: ""; this.from = from ?: "" }
    }

    fun appReview(context: Context, from: String?) {
        // The origin of the review prompt goes into title.
        track(context, "app_review", EventPropertyMapper::titleProperties) { title = from ?: "" }
    }

    fun appReviewResult(context: Context, clickResult: String?) {
        // Records the user's answer to the review prompt, with only the click result and the
        // common properties.
        track(context, "app_review_result", EventPropertyMapper::clickResultProperties) { this.clickResult = clickResult ?: "" }
    }
}
