/*
 * Broadcasts app-wide notifications through the default greenrobot EventBus instance, with one
 * method per notification and no result returned to the caller. Events without data are posted as
 * the bare string constant, so subscribers take a String and compare its value. Events with data
 * are wrapped in a new CatoEventBusBean: type holds a constant, message holds the main value and
 * dataList holds extras. EventBus delivers by the posted object's class, so a subscriber must
 * listen for String or for CatoEventBusBean to see a given event in the shape it is sent. No state
 * is kept here and the methods need no call order.
 */
package com.quasaro.cato.manager

import com.quasaro.cato.bean.CatoAnalyticsEventBusBean
import com.quasaro.cato.bean.CatoEventBusBean
import org.greenrobot.eventbus.EventBus

/**
 * Subscribers compare against these string values, not the Kotlin names, so the value is what must
 * match. REFRESH_GAME_TYPE, for instance, carries "refresh_queuing_type", and LAUNCH_OPEN and
 * RESTART_OPEN end in a capital O.
 */
const val APP_IN = "app_in"
const val APP_OUT = "app_out"
const val BIND_EMAIL_SUCCESS = "bind_email_success"
const val CHANGE_GAME_ACCOUNT = "change_game_account"
const val CHANGE_PWD_SUCCESS = "change_pwd_success"
const val CHECK_FLOAT_BALL = "check_float_ball"
const val CLOSE_APP = "close_app"
const val CLOSE_LOADING = "close_loading"
const val COMMENT_BLACK_SUCCESS = "comment_black_success"
const val COMMENT_LIKE_SUCCESS = "comment_like_success"
const val COMMENT_SUCCESS = "comment_success"
const val EDIT_SUCCESS = "edit_success"
const val GET_QUEUING = "get_queuing"
const val GET_QUEUING_DATA = "get_queuing_data"
const val GO_GAME_DETAIL = "go_game_detail"
const val GO_LOADING = "go_loading"
const val GO_RECARGAR = "go_recargar"
const val INIT_CLOUD_SDK = "init_cloud_sdk"
const val IN_GAME_OUT_TIME = "in_game_out_time"
const val JUMP_INDEX = "jump_index"
const val LAUNCH_AD_BACK = "launch_ad_back"
const val LAUNCH_OPEN = "launch_Open"
const val LOGIN_SUCCESS = "login_success"
const val LOGIN_SUCCESS_UP = "login_success_up"
const val LOGOUT_SUCCESS = "logout_success"
const val LONG_TIME_NO_CONTROL = "long_time_no_control"
const val MY_COMMENT_SUCCESS = "my_comment_success"
const val NO_ENOUGH_TIME_OUT_GAME = "no_enough_time_out_game"
const val PAYPAL_BACK = "paypal_back"
const val PING_SUCCESS = "ping_success"
const val PLAY_GAME_OUT = "play_game_out"
const val QUEUE_OUT_TIME = "queue_out_time"
const val QUEUING_FINISH = "queuing_finish"
const val REFRESH_ABOUT_USER_DATA = "refresh_about_user_data"
const val REFRESH_BUY_QUALITY = "refresh_buy_quality"
const val REFRESH_GAME_DETAIL = "refresh_game_detail"
const val REFRESH_GAME_TYPE = "refresh_queuing_type"
const val REFRESH_HOME_DATA = "refresh_home_data"
const val REFRESH_HOME_ROD = "refresh_home_rod"
const val REFRESH_HOME_TOP = "refresh_home_top"
const val REFRESH_INSTALL_MSG = "refresh_install_msg"
const val REFRESH_LANGUAGE = "refresh_language"
const val REFRESH_QUALITY = "refresh_quality"
const val REFRESH_QUEUING_DATA = "refresh_queuing_data"
const val REFRESH_QUEUING_TIME = "refresh_queuing_time"
const val REFRESH_TIME = "refresh_time"
const val REFRESH_TIME_DATA = "refresh_time_data"
const val REFRESH_WEB_URL = "refresh_web_url"
const val REFRESH_WISHLIST = "refresh_wishlist"
const val RESTART_APP = "restart_app"
const val RESTART_OPEN = "restart_Open"
const val SET_IN_GAME = "set_in_game"
const val SSL_ERROR = "ssl_error"
const val SSL_REFRESH = "ssl_refresh"
const val START_GAME = "start_game"
const val STOP_CHECK_FLOAT_BALL = "stop_check_float_ball"
const val STOP_QUEUING_DATA = "stop_queuing_data"
const val THIRD_PARTY_PAY_CALLBACK_MSG = "third_party_pay_callback_msg"
const val UNREAD_NUM_TIP = "unread_num_tip"
const val UPDATE_TIP = "update_tip"

/**
 * Stateless singleton; each method builds its event afresh on every call and posts it to the
 * default bus.
 */
object CatoEventBusManager {

    /**
     * Data-free events like this one post the constant string itself, so only String subscribers
     * receive them.
     */
    fun changePwdSuccess() {
        EventBus.getDefault().post(CHANGE_PWD_SUCCESS)
    }

    /**
     * The email travels in message, so a subscriber should check that type is BIND_EMAIL_SUCCESS
     * before reading message as an address.
     */
    fun bindEmailSuccess(email: String) {
        EventBus.getDefault().post(CatoEventBusBean().also {
            it.type = BIND_EMAIL_SUCCESS
            it.message = email
        })
    }

    fun thirdPartyPayCallbackMsg() {
        EventBus.getDefault().post(THIRD_PARTY_PAY_CALLBACK_MSG)
    }

    fun goGameDetail() {
        EventBus.getDefault().post(GO_GAME_DETAIL)
    }

    fun goLoading() {
        EventBus.getDefault().post(GO_LOADING)
    }

    fun loginSuccess() {
        EventBus.getDefault().post(LOGIN_SUCCESS)
    }

    /**
     * from goes into message, and each entry of dataList is added in order to the bean's dataList;
     * an empty list adds nothing.
     */
    fun loginSuccessUpAnalyse(from: String, dataList: List<String>) {
        EventBus.getDefault().post(CatoEventBusBean().also {
            it.type = LOGIN_SUCCESS_UP
            it.message = from
            it.dataList.addAll(dataList)
        })
    }

    /**
     * Posts NO_ENOUGH_TIME_OUT_GAME; the method name differs from the constant, so trace
     * subscribers by the constant.
     */
    fun noTimeOutGame() {
        EventBus.getDefault().post(NO_ENOUGH_TIME_OUT_GAME)
    }

    /**
     * Posts IN_GAME_OUT_TIME even though the method is named as an error; subscribers match on
     * that value.
     */
    fun inGameError() {
        EventBus.getDefault().post(IN_GAME_OUT_TIME)
    }

    /**
     * The status string is passed through unchanged in message; no values are checked here.
     */
    fun unreadTip(status: String) {
        EventBus.getDefault().post(CatoEventBusBean().also {
            it.type = UNREAD_NUM_TIP
            it.message = status
        })
    }

    fun logoutSuccess() {
        EventBus.getDefault().post(LOGOUT_SUCCESS)
    }

    fun appIn() {
        EventBus.getDefault().post(APP_IN)
    }

    fun appOut() {
        EventBus.getDefault().post(APP_OUT)
    }

    fun closeApp() {
        EventBus.getDefault().post(CLOSE_APP)
    }

    fun launchAdBack() {
        EventBus.getDefault().post(LAUNCH_AD_BACK)
    }

    fun goRecargar() {
        EventBus.getDefault().post(GO_RECARGAR)
    }

    fun checkFloatBall() {
        EventBus.getDefault().post(CHECK_FLOAT_BALL)
    }

    fun stopCheckFloatBall() {
        EventBus.getDefault().post(STOP_CHECK_FLOAT_BALL)
    }

    fun refreshGameType() {
        EventBus.getDefault().post(REFRESH_GAME_TYPE)
    }

    fun refreshGameDetail() {
        EventBus.getDefault().post(REFRESH_GAME_DETAIL)
    }

    fun getQueuing() {
        EventBus.getDefault().post(GET_QUEUING)
    }

    fun getQueuingData() {
        EventBus.getDefault().post(GET_QUEUING_DATA)
    }

    fun stopQueuingData() {
        EventBus.getDefault().post(STOP_QUEUING_DATA)
    }

    fun refreshQueuingData() {
        EventBus.getDefault().post(REFRESH_QUEUING_DATA)
    }

    /**
     * Differs from commentSuccess only in its type constant, and both carry the game id in
     * message.
     */
    fun myCommentSuccess(gameId: String) {
        EventBus.getDefault().post(CatoEventBusBean().also {
            it.type = MY_COMMENT_SUCCESS
            it.message = gameId
        })
    }

    fun commentSuccess(gameId: String) {
        EventBus.getDefault().post(CatoEventBusBean().also {
            it.type = COMMENT_SUCCESS
            it.message = gameId
        })
    }

    /**
     * Two ids are sent: blackId in message and gameId as an element added to dataList, so a
     * subscriber reads the game id from the list.
     */
    fun commentBlackSuccess(blackId: String, gameId: String) {
        EventBus.getDefault().post(CatoEventBusBean().also {
            it.type = COMMENT_BLACK_SUCCESS
            it.message = blackId
            it.dataList.add(gameId)
        })
    }

    /**
     * Same layout as commentBlackSuccess: commentId in message, gameId added to dataList.
     */
    fun commentLikeSuccess(commentId: String, gameId: String) {
        EventBus.getDefault().post(CatoEventBusBean().also {
            it.type = COMMENT_LIKE_SUCCESS
            it.message = commentId
            it.dataList.add(gameId)
        })
    }

    /**
     * The time is sent as the caller's string in message; it is not parsed or checked here.
     */
    fun refreshQueuingTime(time: String) {
        EventBus.getDefault().post(CatoEventBusBean().also {
            it.type = REFRESH_QUEUING_TIME
            it.message = time
        })
    }

    fun queuingFinish() {
        EventBus.getDefault().post(QUEUING_FINISH)
    }

    fun refreshHomeTop() {
        EventBus.getDefault().post(REFRESH_HOME_TOP)
    }

    /**
     * Posts REFRESH_HOME_ROD; the method name leaves out "Home".
     */
    fun refreshRod() {
        EventBus.getDefault().post(REFRESH_HOME_ROD)
    }

    fun refreshInstallMsg() {
        EventBus.getDefault().post(REFRESH_INSTALL_MSG)
    }

    /**
     * Posts QUEUE_OUT_TIME, the queue counterpart of inGameError.
     */
    fun queueError() {
        EventBus.getDefault().post(QUEUE_OUT_TIME)
    }

    /**
     * The game key goes in message under type START_GAME, so only CatoEventBusBean subscribers see
     * game starts.
     */
    fun startGame(gameKey: String) {
        EventBus.getDefault().post(CatoEventBusBean().also {
            it.type = START_GAME
            it.message = gameKey
        })
    }

    fun longTimeNoControl() {
        EventBus.getDefault().post(LONG_TIME_NO_CONTROL)
    }

    fun restartApp() {
        EventBus.getDefault().post(RESTART_APP)
    }

    /**
     * Posts PLAY_GAME_OUT; the words of the method name are in the reverse order of the constant.
     */
    fun outPlayGame() {
        EventBus.getDefault().post(PLAY_GAME_OUT)
    }

    /**
     * The payment status string is forwarded in message without interpretation.
     */
    fun paypalBack(status: String) {
        EventBus.getDefault().post(CatoEventBusBean().also {
            it.type = PAYPAL_BACK
            it.message = status
        })
    }

    fun sslError() {
        EventBus.getDefault().post(SSL_ERROR)
    }

    fun sslRefresh() {
        EventBus.getDefault().post(SSL_REFRESH)
    }

    fun refreshLanguage() {
        EventBus.getDefault().post(REFRESH_LANGUAGE)
    }

    fun refreshQuality() {
        EventBus.getDefault().post(REFRESH_QUALITY)
    }

    fun refreshBuyQuality() {
        EventBus.getDefault().post(REFRESH_BUY_QUALITY)
    }

    fun refreshHomeData() {
        EventBus.getDefault().post(REFRESH_HOME_DATA)
    }

    fun refreshAboutUserData() {
        EventBus.getDefault().post(REFRESH_ABOUT_USER_DATA)
    }

    /**
     * The main image string travels in message under type SET_IN_GAME.
     */
    fun setInGame(gameMainImg: String) {
        EventBus.getDefault().post(CatoEventBusBean().also {
            it.type = SET_IN_GAME
            it.message = gameMainImg
        })
    }

    /**
     * message is never left null: closeLoading() and closeLoading(null) both post a bean whose
     * message is "", while closeLoading("x") posts "x".
     */
    fun closeLoading(msg: String? = "") {
        EventBus.getDefault().post(CatoEventBusBean().also {
            it.type = CLOSE_LOADING
            if (msg == null) {
                it.message = ""
            } else {
                it.message = msg
            }
        })
    }

    fun jumpIndex() {
        EventBus.getDefault().post(JUMP_INDEX)
    }

    fun refreshWebUrl() {
        EventBus.getDefault().post(REFRESH_WEB_URL)
    }

    fun initCloudSdk() {
        EventBus.getDefault().post(INIT_CLOUD_SDK)
    }

    fun refreshTime() {
        EventBus.getDefault().post(REFRESH_TIME)
    }

    /**
     * The argument is posted as is, not wrapped in a CatoEventBusBean, so it reaches only
     * subscribers for the analytics bean type.
     */
    fun signUpEvent(data: CatoAnalyticsEventBusBean?) {
        EventBus.getDefault().post(data)
    }

    /**
     * Posts PING_SUCCESS; the method name says end rather than success.
     */
    fun pingEnd() {
        EventBus.getDefault().post(PING_SUCCESS)
    }

    fun editSuccess() {
        EventBus.getDefault().post(EDIT_SUCCESS)
    }

    fun changeGameAccount() {
        EventBus.getDefault().post(CHANGE_GAME_ACCOUNT)
    }

    fun refreshWishlist() {
        EventBus.getDefault().post(REFRESH_WISHLIST)
    }

    /**
     * Same shape as refreshQueuingTime but under type REFRESH_TIME_DATA.
     */
    fun refreshTimeData(time: String) {
        EventBus.getDefault().post(CatoEventBusBean().also {
            it.type = REFRESH_TIME_DATA
            it.message = time
        })
    }

    /**
     * Reuses LOGOUT_SUCCESS inside a bean with msg, while logoutSuccess posts the bare string. A
     * String subscriber misses this event, and a bean subscriber misses the plain one.
     */
    fun logoutOtherLogin(msg: String) {
        EventBus.getDefault().post(CatoEventBusBean().also {
            it.type = LOGOUT_SUCCESS
            it.message = msg
        })
    }

    fun updateTip() {
        EventBus.getDefault().post(UPDATE_TIP)
    }

}
