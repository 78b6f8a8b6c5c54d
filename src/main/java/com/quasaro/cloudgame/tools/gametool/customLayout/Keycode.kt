package com.quasaro.cloudgame.tools.gametool.customLayout

/**
 * 发送给云游戏的按键码
 * Keyboard keys carry Windows virtual-key codes (as KeycodeConstant and R.integer.key_*); keyValue is
 * the key's lowercase name, the form the letter rocker sends ("w", "a", "s", "d"). Gamepad buttons
 * carry their XInput bit.
 */
enum class Keycode(val keycode: Int, val keyValue: String) {
    KEY_0(0x30, "0"), KEY_1(0x31, "1"), KEY_2(0x32, "2"), KEY_3(0x33, "3"), KEY_4(0x34, "4"),
    KEY_5(0x35, "5"), KEY_6(0x36, "6"), KEY_7(0x37, "7"), KEY_8(0x38, "8"), KEY_9(0x39, "9"),

    KEY_A(0x41, "a"), KEY_B(0x42, "b"), KEY_C(0x43, "c"), KEY_D(0x44, "d"), KEY_E(0x45, "e"),
    KEY_F(0x46, "f"), KEY_G(0x47, "g"), KEY_H(0x48, "h"), KEY_I(0x49, "i"), KEY_J(0x4A, "j"),
    KEY_K(0x4B, "k"), KEY_L(0x4C, "l"), KEY_M(0x4D, "m"), KEY_N(0x4E, "n"), KEY_O(0x4F, "o"),
    KEY_P(0x50, "p"), KEY_Q(0x51, "q"), KEY_R(0x52, "r"), KEY_S(0x53, "s"), KEY_T(0x54, "t"),
    KEY_U(0x55, "u"), KEY_V(0x56, "v"), KEY_W(0x57, "w"), KEY_X(0x58, "x"), KEY_Y(0x59, "y"),
    KEY_Z(0x5A, "z"),

    KEY_F1(0x70, "f1"), KEY_F2(0x71, "f2"), KEY_F3(0x72, "f3"), KEY_F4(0x73, "f4"),
    KEY_F5(0x74, "f5"), KEY_F6(0x75, "f6"), KEY_F7(0x76, "f7"), KEY_F8(0x77, "f8"),
    KEY_F9(0x78, "f9"), KEY_F10(0x79, "f10"), KEY_F11(0x7A, "f11"), KEY_F12(0x7B, "f12"),

    KEY_LEFT(0x25, "left"), KEY_UP(0x26, "up"), KEY_RIGHT(0x27, "right"), KEY_DOWN(0x28, "down"),

    KEY_BACKSPACE(0x08, "backspace"), KEY_TAB(0x09, "tab"), KEY_ENTER(0x0D, "enter"),
    KEY_SHIFT(0x10, "shift"), KEY_CTRL(0x11, "ctrl"), KEY_ALT(0x12, "alt"), KEY_PAUSE(0x13, "pause"),
    KEY_CAPS(0x14, "caps"), KEY_ESC(0x1B, "esc"), KEY_SPACE(0x20, "space"),
    KEY_PG_UP(0x21, "pgup"), KEY_PG_DN(0x22, "pgdn"), KEY_END(0x23, "end"), KEY_HOME(0x24, "home"),
    KEY_PRT_SC(0x2C, "prtsc"), KEY_INS(0x2D, "ins"), KEY_DEL(0x2E, "del"), KEY_WIN(0x5B, "win"),

    KEY_NUM_0(0x60, "num0"), KEY_NUM_1(0x61, "num1"), KEY_NUM_2(0x62, "num2"),
    KEY_NUM_3(0x63, "num3"), KEY_NUM_4(0x64, "num4"), KEY_NUM_5(0x65, "num5"),
    KEY_NUM_6(0x66, "num6"), KEY_NUM_7(0x67, "num7"), KEY_NUM_8(0x68, "num8"),
    KEY_NUM_9(0x69, "num9"), KEY_NUM_STAR(0x6A, "num*"), KEY_NUM_PLUS(0x6B, "num+"),
    KEY_NUM_MINUS(0x6D, "num-"), KEY_NUM_PERIOD(0x6E, "num."), KEY_NUM_SLASH(0x6F, "num/"),

    KEY_SCR_LK(0x91, "scrlk"), KEY_L_SHIFT(0xA0, "lshift"), KEY_R_SHIFT(0xA1, "rshift"),
    KEY_L_CTRL(0xA2, "lctrl"), KEY_R_CTRL(0xA3, "rctrl"), KEY_L_ALT(0xA4, "lalt"),
    KEY_R_ALT(0xA5, "ralt"),

    KEY_SEMICOLON(0xBA, ";"), KEY_EQUAL(0xBB, "="), KEY_COMMA(0xBC, ","), KEY_MINUS(0xBD, "-"),
    KEY_PERIOD(0xBE, "."), KEY_SLASH(0xBF, "/"), KEY_TILDE(0xC0, "`"), KEY_L_BRACKET(0xDB, "["),
    KEY_BACKSLASH(0xDC, "\\"), KEY_R_BRACKET(0xDD, "]"), KEY_QUOTE(0xDE, "'"),

    // 手柄 Y 键 (XInput 0x8000)
    HANDLE_Y(0x8000, "handle_y"),

    // Y as older programs stored it: 0x8000 read as a signed 16-bit value. Sent as HANDLE_Y.
    HANDLE_ERROR_Y(-0x8000, "handle_error_y");

    companion object {
        /**
         * The key's name for a key label ("A", "Esc", "F1"), or null for a code not in the table.
         */
        fun fromKeycode(keycode: Int): String? {
            return values().find { it.keycode == keycode }?.keyValue?.replaceFirstChar { it.uppercase() }
        }
    }
}
