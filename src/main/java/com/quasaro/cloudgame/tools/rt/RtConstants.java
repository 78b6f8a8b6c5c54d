/*
 * Holds shared static values: integer codes for keyboard combinations and a game name string that
 * starts empty.
 */
package com.quasaro.cloudgame.tools.rt;

public class RtConstants {

    /**
     * These codes share the high byte 0x01 and differ only in the low byte.
     */
    public static int KEYBOARD_COMBINE_CODE_RESOURCE_MANAGER = 0x01000002;
    public static int KEYBOARD_COMBINE_CODE_TASK_MANAGER = 0x01000001;

    //Ctrl+Alt+Del  组合键
    public static int KEYBOARD_COMBINE_CODE_CTRL_ALT_DEL = 0x01000000;

    //自定义包
    public static int KEYBOARD_COMBINE_CODE_CUSTOM = 0x01000003;


    public static String gameName = "";
}
