package com.quasaro.cloudgame.tools.gametool;

import com.quasaro.cloudgame.C;
import com.quasaro.cloudgame.tools.SysTools;

import util.SpUtils;

/**
 * 游戏相关的本地设置 (the older key-value settings, under the keys in {@link C}).
 * The string getters give null for a value never stored.
 */
public class GameSPTool {

    private static final String HANDLE_SCHEME_LIST = "handle_scheme_list_";

    public static String getUserKEY() {
        return SysTools.getSP(C.USER_KEY);
    }

    /**
     * 右摇杆灵敏度, 50 until set (as GameSettingPrefUtils.rightJoyStickDelicacy).
     */
    public static int getRightJoyStickDelicacy() {
        return SpUtils.getInt(C.GS_RIGHT_JOYSTICK_DELICACY, 50);
    }

    public static void updateJoyStickDelicacy(int delicacy) {
        SpUtils.putInt(C.GS_RIGHT_JOYSTICK_DELICACY, delicacy);
    }

    /**
     * Game keys for which the remind tip is not shown again.
     */
    public static String getTMP_IS_NO_REMIND_GAME_KEY() {
        return SysTools.getSP(C.TMP_IS_NO_REMIND_GAME_KEY);
    }

    public static String getIS_SHOW_GAME_LAYOUT_TIP() {
        return SysTools.getSP(C.IS_SHOW_GAME_LAYOUT_TIP);
    }

    public static void setIS_SHOW_GAME_LAYOUT_TIP(boolean show) {
        SpUtils.putString(C.IS_SHOW_GAME_LAYOUT_TIP, String.valueOf(show));
    }

    /**
     * The handle scheme stored for this game, as a JSON array; "null" when none is stored.
     */
    public static String getHandleSchemeList(String gameKey) {
        return String.valueOf(SysTools.getSP(HANDLE_SCHEME_LIST + gameKey));
    }

    public static String getGS_PICTURE_BRIGHTNESS() {
        return SysTools.getSP(C.GS_PICTURE_BRIGHTNESS);
    }

    public static String get_GS_IS_SHOW_KEYBOARD() {
        return SysTools.getSP(C.GS_IS_SHOW_KEYBOARD);
    }

    public static String getGs_Key_Shock() {
        return SysTools.getSP(C.GS_KEY_SHOCK);
    }

    public static String getOutsideDeviceShock() {
        return SysTools.getSP(C.GS_OUTSIDE_DEVICE_SHOCK);
    }

    public static String getShowFaceScale() {
        return SysTools.getSP(C.GS_SHOW_FACE_SCALE);
    }

    public static String getShowNetworkInfo() {
        return SysTools.getSP(C.GS_SHOW_NETWORK_INFO);
    }

    public static String getShowFrameInfo() {
        return SysTools.getSP(C.GS_SHOW_FRAME_INFO);
    }

    public static String getDaiJiTime() {
        return SysTools.getSP(C.GS_DAIJI_TIME);
    }
}
