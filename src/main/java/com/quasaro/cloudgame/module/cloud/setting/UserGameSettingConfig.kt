/*
 * Holds a user's cloud-game settings as Gson-mapped integers plus one nullable string, each with a
 * default value. Because every constructor parameter has a default, Kotlin also emits a
 * no-argument constructor, so Gson can build an instance and any key missing from the JSON keeps
 * its default. The object also travels between Android components as a Parcelable. writeToParcel
 * flattens the fields in declaration order, and the nested Creator rebuilds them by calling the
 * primary constructor positionally, so both lists must keep the same order.
 */
package com.quasaro.cloudgame.module.cloud.setting

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Displays: display_brightness--亮度
 * 键盘控制：key_diaphaneity--透明度， key_shock--键盘震动， show_keyboard--显示物理键盘， hide_key--虚拟按键
 * 手柄控制：handle_shock--手柄震动
 * 鼠标控制：mouse_sensitivity--鼠标灵敏度
 * 视频设置：display_grade--清晰度， show_picture_info --屏幕质量
 */
data class UserGameSettingConfig(
    @SerializedName("key_diaphaneity") //键盘控制--透明度
    val keyboardAlpha: Int = 40,

    @SerializedName("display_brightness") //画面亮度
    val displayBrightness: Int = 70,

    @SerializedName("key_shock") //键盘震动
    val keyShock: Int = 0,

    @SerializedName("show_keyboard") // 显示物理键盘
    val showInputKeyboard: Int = 0,

    @SerializedName("hide_key") //虚拟按键
    val hideKey: Int = 0,

    @SerializedName("control_mode") //控制模式
    val controlMode: Int = 1,

    @SerializedName("slide_sensitivity") //搓屏灵敏度
    val slideSensitivity: Int = 0,

    @SerializedName("handle_shock") //手柄震动
    val handleShock: Int = 0,

    @SerializedName("mouse_sensitivity") //鼠标灵敏度
    val mouseDelicacy: Int = 50,

    @SerializedName("display_grade") //画面清晰度
    val displayGrade: Int = 0,

    @SerializedName("display_scale") //屏幕尺寸
    val displayScale: Int = 0,

    @SerializedName("show_network_info") //显示网络信息
    val showNetworkInfo: Int = 0,

    @SerializedName("show_picture_info") //显示画面质量
    val showScreenQuality: Int = 0,

    @SerializedName("hold_time") //玩家自定义长按时间
    val holdTime: Int = 0,

    @SerializedName("handle_up_time") //手柄启动按键间隔值
    val handleUpTime: Int = 0,

    @SerializedName("mouse_left")
    val mouseLeft: Int = 1, //左键静滑

    @SerializedName("mouse_right")
    val mouseRight: Int = 0, //右键静滑

    @SerializedName("game_career")
    val gameCareer: Int = 0,

    @SerializedName("play_recently")
    val playRecently: Int = 0, //近期玩过游戏

    @SerializedName("honor")
    val honor: Int = 0,

    @SerializedName("user_dynamic")
    val userDynamic: Int = 0,//个人动态

    @SerializedName("user_gift")
    val userGift: Int = 0,

    @SerializedName("touch_btn_poi")
    var mouseLRPosition: String? = null,

    @SerializedName("recently_played")
    val recentlyPlayed: Int = 0,

    ) : Parcelable {

    // Returns 0 because no field holds a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // Writes 22 ints, then the nullable mouseLRPosition string, then recentlyPlayed. Adding,
    // removing or reordering a field here needs the same change in createFromParcel, or the later
    // reads land on the wrong fields.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(keyboardAlpha)
        dest.writeInt(displayBrightness)
        dest.writeInt(keyShock)
        dest.writeInt(showInputKeyboard)
        dest.writeInt(hideKey)
        dest.writeInt(controlMode)
        dest.writeInt(slideSensitivity)
        dest.writeInt(handleShock)
        dest.writeInt(mouseDelicacy)
        dest.writeInt(displayGrade)
        dest.writeInt(displayScale)
        dest.writeInt(showNetworkInfo)
        dest.writeInt(showScreenQuality)
        dest.writeInt(holdTime)
        dest.writeInt(handleUpTime)
        dest.writeInt(mouseLeft)
        dest.writeInt(mouseRight)
        dest.writeInt(gameCareer)
        dest.writeInt(playRecently)
        dest.writeInt(honor)
        dest.writeInt(userDynamic)
        dest.writeInt(userGift)
        // Parcel.writeString accepts null and readString gives null back, so an unset position
        // survives the round trip.
        dest.writeString(mouseLRPosition)
        dest.writeInt(recentlyPlayed)
    }

    // Rebuilds instances from a parcel for Android's Parcelable machinery, which finds this class
    // through the CREATOR field below.
    class Creator : Parcelable.Creator<UserGameSettingConfig> {
        override fun createFromParcel(parcel: Parcel): UserGameSettingConfig {
            // Arguments match fields only by position: 22 readInt calls, then the single
            // readString for mouseLRPosition, then the last readInt for recentlyPlayed, mirroring
            // writeToParcel.
            return UserGameSettingConfig(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt()
            )
        }

        /**
         * Returns an all-null array of the requested size for Android to fill when it unparcels an
         * array of these.
         */
        override fun newArray(size: Int): Array<UserGameSettingConfig?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserGameSettingConfig> = Creator()
    }
}
