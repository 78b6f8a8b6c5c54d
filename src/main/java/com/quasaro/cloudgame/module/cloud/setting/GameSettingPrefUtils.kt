/*
 * Keeps the user's in-game settings in the preference file game_setting_prefs and mirrors changes
 * to the server. Each persisted setting is a PreferenceProperty delegate keyed in that file. Most
 * update methods write the local value first and then post just that field through saveUserConfig,
 * ignoring the success reply. getUserGameSettingConfig fetches the server copy when a token
 * exists, and uploadConfigSetting228 gathers values from SysTools, GameSPTool and SpUtils, stores
 * them here and posts them in one request. Hold times are in seconds on the server and in minutes
 * locally, so values are multiplied or divided by 60 when crossing.
 */
package com.quasaro.cloudgame.module.cloud.setting

import app.support.PreferenceProperty
import app.support.SharedPrefsHolder
import com.android.common.base.BaseRespose
import com.quasaro.cloudgame.api.ApiFactory
import com.quasaro.cloudgame.api.ContentType
import com.quasaro.cloudgame.api.RequestParams
import com.quasaro.cloudgame.tools.SysTools
import com.quasaro.cloudgame.tools.gametool.GameSPTool
import com.quasaro.cloudgame.tools.gametool.customLayout.KeyMouseTouchListener
import util.SpUtils
import network.ApiObserver
import network.RxSchedulers

// 游戏设置相关

const val MOUSE_DELICACY_DEFAULT = 20

// 鼠标左右键动作
const val MOUSE_LR_ACTION_NONE = 0
/**
 * Button action codes stored in mouseLeftAction and mouseRightAction and sent as mouse_left and
 * mouse_right.
 */
const val MOUSE_LR_ACTION_TOUCH_SCREEN = 1
const val MOUSE_LR_ACTION_LONG_CLICK = 2
/**
 * Same string as the literal default of mouseLRPosition, which does not reference this constant.
 */
const val MOSE_LR_DEFAULT_POSITION = "0.925,0.85"

const val MOUSE_MODE_FORBIDDEN_MOUSE = 0 // 禁止鼠标
const val MOUSE_MODE_TOUCH_CONTROL = 1 // 触摸模拟
const val MOUSE_MODE_POINTER = 2 // 鼠标
const val MOUSE_MODE_SLIDE_SCREEN = 3 // 滑屏
const val MOUSE_MODE_SCROLL = 4 // 滚屏


/**
 * 游戏内部设置配置的本地缓存
 */
object GameSettingPrefUtils {
    /**
     * Becomes true only after the bulk upload in uploadConfigSetting228 succeeds.
     */
    private var configUploaded228: Boolean? by PreferenceProperty(
        fileName = "game_setting_prefs",
        key = "setting_config_uploaded_228", defaultValue = false
    )

    private var configLoaded: Boolean? by PreferenceProperty(
        fileName = "game_setting_prefs",
        key = "setting_config_loaded", defaultValue = false
    )

    var shortcutNeverRemind: Boolean? by PreferenceProperty(
        fileName = "game_setting_prefs",
        key = "shortcut_never_remind", defaultValue = false
    )

    var keyboardAlpha: Int by PreferenceProperty(
        fileName = "game_setting_prefs",
        key = "keyboard_alpha", defaultValue = 40
    )

    var dlgKeyboardAlpha: Int by PreferenceProperty(
        fileName = "game_setting_prefs",
        key = "dlg_keyboard_alpha", defaultValue = 100
    )

    var isAllCaps: Boolean by PreferenceProperty(
        fileName = "game_setting_prefs",
        key = "dlg_keyboard_all_caps", defaultValue = false
    )

    var showKeyboard by PreferenceProperty(
        fileName = "game_setting_prefs",
        key = "show_keyboard",
        defaultValue = true
    )

    /**
     * showInputKeyboard is sent under show_keyboard, while showKeyboard is sent under hide_key, so
     * the local names do not line up with the server keys.
     */
    var showInputKeyboard by PreferenceProperty(
        fileName = "game_setting_prefs",
        key = "show_input_keyboard",
        defaultValue = true
    )

    var keyboardVibrate: Boolean by PreferenceProperty(
        fileName = "game_setting_prefs",
        key = "keyboard_vibrate", defaultValue = true
    )

    var outsideDeviceVibrate: Boolean by PreferenceProperty(
        fileName = "game_setting_prefs",
        key = "outside_device_vibrate", defaultValue = false
    )

    /**
     * Uploaded under slide_sensitivity and filled back from the server's slideSensitivity.
     */
    var rightJoyStickDelicacy: Int by PreferenceProperty(
        fileName = "game_setting_prefs",
        key = "right_joy_stick_delicacy", defaultValue = 50
    )

    /**
     * 鼠标模式，只保存在内存中。
     */
    var mouseMode: Int = 1

    /**
     * The defaults are left 1 (touch screen) and right 0 (none), so the two buttons start with
     * different actions.
     */
    var mouseLeftAction: Int by PreferenceProperty(
        fileName = "game_setting_prefs",
        key = "mouse_left_action", defaultValue = 1
    )

    var mouseRightAction: Int by PreferenceProperty(
        fileName = "game_setting_prefs",
        key = "mouse_right_action", defaultValue = 0
    )

    var mouseDelicacy: Int by PreferenceProperty(
        fileName = "game_setting_prefs",
        key = "mouse_delicacy", defaultValue = 20
    )

    /**
     * Stores a GameFullScreenSetting code, which GameSettingFullScreenAdapter reads when it is
     * created.
     */
    var fullScreen by PreferenceProperty(
        fileName = "game_setting_prefs",
        key = "full_screen",
        defaultValue = GameFullScreenSetting.ORIGINAL_SCALE.code
    )

    /**
     * Stores a GameScreenQualitySetting code, sent as display_grade.
     */
    var screenQuality by PreferenceProperty(
        fileName = "game_setting_prefs",
        key = "screen_quality",
        defaultValue = GameScreenQualitySetting.HIGH.code
    )

    /**
     * Float scale taken from GameScreenScaleSetting, sent as text under screen_scale.
     */
    var screenScale by PreferenceProperty(
        fileName = "game_setting_prefs",
        key = "screen_scale",
        defaultValue = GameScreenScaleSetting.SCALE_120.scale
    )

    /**
     * This flag and showScreenQuality are uploaded as show_network_info and show_picture_info.
     */
    var showNetInfo by PreferenceProperty(
        fileName = "game_setting_prefs",
        key = "show_netInfo", defaultValue = false
    )

    var showScreenQuality by PreferenceProperty(
        fileName = "game_setting_prefs",
        key = "show_screen_quality", defaultValue = false
    )

    /**
     * 投屏的亮度
     */
    var screenBrightness by PreferenceProperty(
        fileName = "game_setting_prefs",
        key = "screen_brightness", defaultValue = 70
    )

    /**
     * 防挂机时长
     * unit: 分钟
     */
    var holdTime: Int by PreferenceProperty(
        fileName = "game_setting_prefs",
        key = "hold_time", defaultValue = 5 // 默认5分钟
    )

    /**
     * 游戏中使用的防挂机时长
     * unit: minutes
     */
    var holdV2Time: Int by PreferenceProperty(
        fileName = "game_setting_prefs",
        key = "gaming_hold_time",
        defaultValue = 5
    )

    /**
     * 闲置休眠时长
     */
    var hangUpTime: Int by PreferenceProperty(
        fileName = "game_setting_prefs",
        key = "hang_up_time",
        defaultValue = 0
    )

    /**
     * 用户设置的鼠标左右键位置信息。
     * format: x,y
     */
    var mouseLRPosition: String by PreferenceProperty(
        fileName = "game_setting_prefs",
        key = "mouse_lr_position",
        defaultValue = "0.925,0.85"
    )


    /**
     * 把本地的设置上传到服务器端。
     */
    private fun uploadConfigSetting228() {
        // Reads each value from the other stores, saves it into the delegated property, and then
        // puts the stored value into one form request.
        val apiService = ApiFactory.gitApiService()
        val builder = RequestParams(ContentType.FORM_DATA).apply {
            // 透明度
            val transparency = SysTools.getSP("gs_transparency_num")?.takeIf { it.isNotEmpty() }
            transparency?.apply {
                keyboardAlpha = this.toInt()
            }
            // 屏幕亮度
            screenBrightness = GameSPTool.getGS_PICTURE_BRIGHTNESS()?.let {
                // A missing brightness falls back to 70; Integer.parseInt throws on text that is
                // not a number.
                Integer.parseInt(it)
            } ?: 70
            // 右边摇杆灵敏度
            rightJoyStickDelicacy = GameSPTool.getRightJoyStickDelicacy()
            // 是否显示键盘按键
            showKeyboard = "1" == GameSPTool.get_GS_IS_SHOW_KEYBOARD()
            // These flags count as true only when the stored string is exactly "1".
            keyboardVibrate = "1" == GameSPTool.getGs_Key_Shock()
            outsideDeviceVibrate =
                "1" == GameSPTool.getOutsideDeviceShock()
            mouseDelicacy = SpUtils.getInt("gs_mosue_delicacy", 20)
            screenQuality

            val scaleType = GameSPTool.getShowFaceScale()
            // Both "nofull" and any unknown value map to ORIGINAL_SCALE; only "full" selects
            // FULL_SCREEN.
            fullScreen = when {
                "nofull" == scaleType -> GameFullScreenSetting.ORIGINAL_SCALE.code
                "full" == scaleType -> GameFullScreenSetting.FULL_SCREEN.code
                else -> GameFullScreenSetting.ORIGINAL_SCALE.code
            }

            showNetInfo = "1" == GameSPTool.getShowNetworkInfo()
            showScreenQuality = "1" == GameSPTool.getShowFrameInfo()
            // 防挂机时长
            holdTime = GameSPTool.getDaiJiTime()?.let {
                // A missing hold time falls back to 5 minutes.
                Integer.parseInt(it)
            } ?: 5
            put("key_diaphaneity", keyboardAlpha.toString())
            put("display_brightness", screenBrightness.toString())
            put(
                "key_shock",
                if (keyboardVibrate) "1" else "0"
            )
            // showInputKeyboard is not read from the other stores, so its current stored value is
            // sent.
            put(
                "show_keyboard",
                if (showInputKeyboard) "1" else "0"
            )
            put("hide_key", if (showKeyboard) "1" else "0")
            put(
                "slide_sensitivity",
                rightJoyStickDelicacy.toString()
            )
            put(
                "handle_shock",
                if (outsideDeviceVibrate) "1" else "0"
            )
            put("mouse_sensitivity", mouseDelicacy.toString())
            // Button actions go out as the fixed values 1 and 0 rather than the stored ones.
            put("mouse_left", "1")
            put("mouse_right", "0")
            put("display_grade", screenQuality.toString())
            put("display_scale", fullScreen.toString())
            put(
                "show_network_info",
                if (showNetInfo) "1" else "0"
            )
            put(
                "show_picture_info",
                if (showScreenQuality) "1" else "0"
            )
            // Minutes become seconds for the server, e.g. 5 minutes is sent as 300.
            put("hold_time", (holdTime * 60).toString())
            put("handle_up_time", hangUpTime.toString())
        }
        apiService.saveUserConfig(builder.requestBody)
            .compose(RxSchedulers.io_main())
            .subscribe(object : ApiObserver<BaseRespose<*>>() {
                override fun onSuccess(data: BaseRespose<*>) {
                    // Only a successful reply sets the flag; otherwise it keeps its previous
                    // value.
                    configUploaded228 = true
                }
            })
    }

    /**
     * Wipes every key in game_setting_prefs and swallows any exception, so callers get no failure
     * signal. mouseMode lives in memory and is not reset.
     */
    fun clear() {
        try {
            SharedPrefsHolder.getOrCreate("game_setting_prefs")
                .preferences
                .edit()
                .clear()
                .apply()
        } catch (e: Exception) {

        }
    }

    fun getUserGameSettingConfig() {
        val token = SysTools.getTOKEN()
        // Without a login token, no request is made.
        if (token.isNullOrEmpty()) {
            return
        }
        val service = ApiFactory.gitApiService()
        service.getUserConfig(RequestParams(ContentType.FORM_DATA).requestBody)
            .compose(RxSchedulers.io_main())
            .subscribe(object : ApiObserver<UserGameSettingRespEntity>() {
                override fun onSuccess(data: UserGameSettingRespEntity?) {
                    // Only a reply with status 200 and non-null data is applied. It goes to the
                    // public overload that takes a UserGameSettingConfig, which only sets
                    // holdV2Time.
                    data?.takeIf {
                        it.status == 200
                    }?.apply {
                        this.data?.apply {
                            updateUserGameSettingConfig(this)
                        }
                    }
                }
            })
    }

    /**
     * 鼠标左右键位置信息变化。
     * @param position format:
     * x,y
     */
    fun onMouseLRPositionChanged(position: String?) {
        // A null position is ignored; otherwise it is stored and uploaded under touch_btn_poi.
        position?.apply {
            mouseLRPosition = this
            updateUserGameSettingConfig("touch_btn_poi", this)
        }
    }

    /**
     * Local only; nothing is sent to the server.
     */
    fun updateAllCaps(caps: Boolean) {
        isAllCaps = caps
    }

    fun updateDlgKeyboardAlpha(alpha: Int) {
        dlgKeyboardAlpha = alpha
    }

    /**
     * Called by GameSettingFullScreenAdapter after a tap; the stored code is sent as
     * display_scale.
     */
    fun updateFullScreen(fullScreen: Int) {
        this.fullScreen = fullScreen
        updateUserGameSettingConfig(
            "display_scale",
            this.fullScreen.toString()
        )
    }

    fun updateHangUpTime(time: Int) {
        hangUpTime = time
        updateUserGameSettingConfig("handle_up_time", hangUpTime.toString())
    }

    /**
     * Changes only the in-game holdV2Time and stays local; updateNewHoldTime is the method that
     * changes holdTime and uploads it.
     */
    fun updateHoldTime(time: Int) {
        holdV2Time = time
    }

    fun updateKeyboardAlpha(alpha: Int) {
        keyboardAlpha = alpha
        updateUserGameSettingConfig(
            "key_diaphaneity",
            alpha.toString()
        )
    }

    /***
     * 键盘震动设置，0表示关闭，1表示打开
     */
    fun updateKeyboardVibrate(vibrate: Boolean) {
        keyboardVibrate = vibrate
        updateUserGameSettingConfig(
            "key_shock",
            if (vibrate) "1" else "0"
        )
    }

    /**
     * 调整鼠标灵敏度
     */
    fun updateMouseDelicacy(delicacy: Int) {
        mouseDelicacy = delicacy
        // Also pushes the value to the KeyMouseTouchListener instance, so live input handling uses
        // it without rereading preferences.
        KeyMouseTouchListener.getInstance().setMouseDelicacy(delicacy)
        updateUserGameSettingConfig(
            "mouse_sensitivity",
            delicacy.toString()
        )
    }

    fun updateMouseLeftAction(action: Int) {
        mouseLeftAction = action
        updateUserGameSettingConfig("mouse_left", action.toString())
    }

    /**
     * Nothing is sent to the server.
     */
    fun updateMouseMode(mode: Int) {
        mouseMode = mode
    }

    fun updateMouseRightAction(action: Int) {
        mouseRightAction = action
        updateUserGameSettingConfig(
            "mouse_right",
            action.toString()
        )
    }

    /**
     * 更新防挂机时长并同步到服务器端。
     */
    fun updateNewHoldTime(time: Int) {
        holdTime = time
        // The server expects seconds, so 10 minutes goes out as 600.
        updateUserGameSettingConfig(
            "hold_time",
            (holdTime * 60).toString()
        )
    }

    /**
     * 外设震动，0表示关闭，1表示打开
     */
    fun updateOutsideKeyboardVibrate(vibrate: Boolean) {
        outsideDeviceVibrate = vibrate
        updateUserGameSettingConfig("handle_shock", if (vibrate) "1" else "0")
    }

    /**
     * 右边摇杆灵敏度
     */
    fun updateRightJoyStickDelicacy(delicacy: Int) {
        rightJoyStickDelicacy = delicacy
        updateUserGameSettingConfig(
            "slide_sensitivity",
            delicacy.toString()
        )
    }

    /**
     * 屏幕亮度
     */
    fun updateScreenBrightness(brightness: Int) {
        screenBrightness = brightness
        updateUserGameSettingConfig(
            "display_brightness",
            brightness.toString()
        )
    }

    /**
     * 清晰度
     */
    fun updateScreenQuality(quality: Int) {
        screenQuality = quality
        updateUserGameSettingConfig(
            "display_grade",
            quality.toString()
        )
    }

    fun updateScreenScale(scale: Float) {
        screenScale = scale
        updateUserGameSettingConfig("screen_scale", scale.toString())
    }

    fun updateShowInputKeyboard(show: Boolean) {
        showInputKeyboard = show
        updateUserGameSettingConfig(
            "show_keyboard",
            if (showInputKeyboard) "1" else "0"
        )
    }

    /**
     * 是否显示键盘按键
     */
    fun updateShowKeyboard(show: Boolean) {
        showKeyboard = show
        // Sends 1 under hide_key when the keys are shown, matching how updateLocalGameSetting
        // reads hideKey back.
        updateUserGameSettingConfig("hide_key", if (show) "1" else "0")
    }

    /**
     * 是否显示网速延迟。
     */
    fun updateShowNetInfo(show: Boolean) {
        showNetInfo = show
        updateUserGameSettingConfig("show_network_info", if (show) "1" else "0")
    }

    /**
     * 是否显示帧率清晰度。
     */
    fun updateShowScreenQuality(show: Boolean) {
        showScreenQuality = show
        updateUserGameSettingConfig(
            "show_picture_info",
            if (show) "1" else "0"
        )
    }

    /**
     * Copies a server config into the local preferences; integer flags become true only when they
     * equal 1.
     */
    private fun updateLocalGameSetting(config: UserGameSettingConfig) {
        // 透明度
        keyboardAlpha = config.keyboardAlpha
        // 屏幕亮度
        screenBrightness = config.displayBrightness
        // 键盘震动
        keyboardVibrate = config.keyShock == 1
        // 全键盘按键显示
        showInputKeyboard = config.showInputKeyboard == 1
        // 划屏按键显示
        showKeyboard = config.hideKey == 1
        rightJoyStickDelicacy = config.slideSensitivity
        // 外设震动
        outsideDeviceVibrate = config.handleShock == 1
        mouseDelicacy = config.mouseDelicacy
        screenQuality = config.displayGrade
        // 显示比例
        fullScreen = when (config.displayScale) {
            // Server display_scale 1 maps to CENTER_TILED and 2 to FULL_SCREEN; any other value,
            // including 0, falls back to ORIGINAL_SCALE.
            1 -> {
                GameFullScreenSetting.CENTER_TILED.code
            }
            2 -> {
                GameFullScreenSetting.FULL_SCREEN.code
            }
            else -> {
                GameFullScreenSetting.ORIGINAL_SCALE.code
            }
        }
        /** 是否显示网速延迟 */
        showNetInfo = config.showNetworkInfo == 1

        /** 是否显示清晰度与帧率 */
        showScreenQuality = config.showScreenQuality == 1

        // 左键与右键的作用
        mouseLeftAction = config.mouseLeft
        mouseRightAction = config.mouseRight
        // 防挂机时长
        holdTime = (config.holdTime / 60).coerceAtLeast(5)
        // 闲置休眠时长
        hangUpTime = config.handleUpTime

        config.mouseLRPosition?.apply {
            // A null or empty server position keeps the stored one, since return@apply leaves only
            // this block.
            mouseLRPosition = takeIf { it.isNotEmpty() } ?: return@apply
        }
    }

    /**
     * Server hold time is in seconds and becomes minutes with a floor of 5. For example, 600 gives
     * 10, while 120 gives 2 and is raised to 5. updateLocalGameSetting converts holdTime the same
     * way.
     */
    fun updateUserGameSettingConfig(data: UserGameSettingConfig) {
        // 游戏中的防挂机时长，最少5分钟
        holdV2Time = (data.holdTime / 60).coerceAtLeast(5)
    }

    /**
     * Posts one key-value pair as form data and ignores the success reply; the local value,
     * already stored by the caller, is not rolled back here.
     */
    private fun updateUserGameSettingConfig(key: String, value: String) {
        val apiService = ApiFactory.gitApiService()
        apiService.saveUserConfig(RequestParams(
            ContentType.FORM_DATA
        ).apply {
            put(key, value)
        }.requestBody)
            .compose(RxSchedulers.io_main())
            .subscribe(object : ApiObserver<BaseRespose<*>>() {
                override fun onSuccess(data: BaseRespose<*>) {

                }

            })
    }

}
