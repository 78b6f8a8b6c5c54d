/*
 * Maps string key names to integer key codes. Each entry pairs a lowercase name such as "key_a"
 * with a code, and the companion lookup turns a name into its code. Keyboard keys, shifted symbols
 * and gamepad buttons share one table. Codes repeat across entries, so a name maps to one code but
 * a code cannot be mapped back to a single entry.
 */
package com.quasaro.cato.dialog.keyboard.utils

/**
 * keyValue is distinct for every entry, so a lookup matches at most one entry; keycode is not
 * distinct.
 */
enum class KeyboardNum(val keyValue: String, val keycode: Int) {
    KEY_0("key_0", 0x30), KEY_1("key_1", 0x31),
    KEY_2("key_2", 0x32), KEY_3("key_3", 0x33),
    KEY_4("key_4", 0x34), KEY_5("key_5", 0x35),
    KEY_6("key_6", 0x36), KEY_7("key_7", 0x37),
    KEY_8("key_8", 0x38), KEY_9("key_9", 0x39),
    KEY_A("key_a", 0x41), KEY_B("key_b", 0x42),
    KEY_C("key_c", 0x43), KEY_D("key_d", 0x44),
    KEY_E("key_e", 0x45), KEY_F("key_f", 0x46),
    KEY_G("key_g", 0x47), KEY_H("key_h", 0x48),
    KEY_I("key_i", 0x49), KEY_J("key_j", 0x4A),
    KEY_K("key_k", 0x4B), KEY_L("key_l", 0x4C),
    KEY_M("key_m", 0x4D), KEY_N("key_n", 0x4E),
    KEY_O("key_o", 0x4F), KEY_P("key_p", 0x50),
    KEY_Q("key_q", 0x51), KEY_R("key_r", 0x52),
    KEY_S("key_s", 0x53), KEY_T("key_t", 0x54),
    KEY_U("key_u", 0x55), KEY_V("key_v", 0x56),
    KEY_W("key_w", 0x57), KEY_X("key_x", 0x58),
    KEY_Y("key_y", 0x59), KEY_Z("key_z", 0x5A),

    KEY_LEFT("key_left", 0x25), KEY_UP("key_up", 0x26),
    KEY_RIGHT("key_right", 0x27), KEY_DOWN("key_down", 0x28),
    KEY_BACKSPACE("key_backspace", 0x08), KEY_DEL("key_del", 0x2E),

    KEY_INS("key_ins", 0x2D), KEY_TAB("key_tab", 0x09),
    KEY_PRT_SC("key_prt_sc", 0x2C), KEY_HOME("key_home", 0x24),
    KEY_END("key_end", 0x23), KEY_PG_UP("key_pg_up", 0x21),
    KEY_PG_DN("key_pg_dn", 0x22),
    KEY_SPACE("key_space", 0x20), KEY_ENTER("key_enter", 0x0D),
    KEY_CAPS("key_caps", 0x14), KEY_SHIFT("key_shift", 0x10),
    KEY_CTRL("key_ctrl", 0x11), KEY_ALT("key_alt", 0x12),
    KEY_WIN("key_win", 0x5B), KEY_NUM_0("key_num_0", 0x60),
    KEY_NUM_1("key_num_1", 0x61), KEY_NUM_2("key_num_2", 0x62),
    KEY_NUM_3("key_num_3", 0x63), KEY_NUM_4("key_num_4", 0x64),
    KEY_NUM_5("key_num_5", 0x65), KEY_NUM_6("key_num_6", 0x66),
    KEY_NUM_7("key_num_7", 0x67), KEY_NUM_8("key_num_8", 0x68),
    KEY_NUM_9("key_num_9", 0x69),

    KEY_NUM_START("key_num_start", 0x6A), KEY_NUM_MINUS("key_num_minus", 0x6D),
    KEY_NUM_PLUS("key_num_plus", 0x6B),
    KEY_NUM_SLASH("key_num_slash", 0x6F), KEY_NUM_PERIOD("key_num_period", 0x6E),
    /**
     * KEY_NUM_ENTER reuses KEY_ENTER's 0x0D, so the two keys produce the same number.
     */
    KEY_NUM_ENTER("key_num_enter", 0x0D), KEY_ACCENT("key_accent", 0xC0),

    KEY_MINUS("key_minus", 0xBD), KEY_EQUAL("key_equal", 0xBB),
    KEY_SLASH("key_slash", 0xBF), KEY_BACKSLASH("key_backslash", 0xDC),
    KEY_SINGLE_QUOTES("key_single_quotes", 0xDE), KEY_COMMA("key_comma", 0xBC),
    /**
     * KEY_ENUMERATION_COMMA shares 0xBC with KEY_COMMA and KEY_L_ANGLE_BRACKET.
     */
    KEY_ENUMERATION_COMMA("key_enumeration_comma", 0xBC), // 、

    KEY_L_M_BRACKET("key_l_m_bracket", 0xDB), KEY_R_M_BRACKET("key_r_m_bracket", 0xDD),
    KEY_SEMICOLON("key_semicolon", 0xBA), KEY_PERIOD("key_period", 0xBE),
    KEY_ESC("key_esc", 0x1B), KEY_F1("key_f1", 0x70), KEY_F2("key_f2", 0x71), KEY_F3("key_f3", 0x72),
    KEY_F4("key_f4", 0x73), KEY_F5("key_f5", 0x74), KEY_F6("key_f6", 0x75),
    KEY_F7("key_f7", 0x76), KEY_F8("key_f8", 0x77), KEY_F9("key_f9", 0x78),
    KEY_F10("key_f10", 0x79), KEY_F11("key_f11", 0x7A), KEY_F12("key_f12", 0x7B),

    /**
     * Each symbol entry in this group repeats the code of another entry: KEY_TILDE has 0xC0 like
     * KEY_ACCENT, and KEY_PLAINT has 0x31 like KEY_1. The code alone does not tell these symbols
     * apart from those keys.
     */
    KEY_TILDE("key_tilde", 0xC0), // ~
    KEY_PLAINT("key_plaint", 0x31), // !
    KEY_AT("key_at", 0x32), // @
    KEY_POUND("key_pound", 0x33), // #
    KEY_DOLLAR("key_dollar", 0x34), // $
    KEY_PERCENT("key_percent", 0x35), // %
    KEY_POWER("key_power", 0x36), // ^
    KEY_AND("key_and", 0x37), // &
    KEY_STAR("key_star", 0x38), // *
    KEY_UNDERLINE("key_underline", 0xBD), // _
    KEY_PLUS("key_plus", 0xBB), // +
    KEY_VERTICAL("key_vertical", 0xDC), // |

    KEY_L_ANGLE_BRACKET("key_l_angle_bracket", 0xBC), // <
    KEY_R_ANGLE_BRACKET("key_r_angle_bracket", 0xBE), // >
    KEY_DOUBLE_QUOTES("key_double_quotes", 0xDE), // "
    KEY_L_BRACKET("key_l_bracket", 0x39), // (
    KEY_R_BRACKET("key_r_bracket", 0x30), // )
    KEY_L_BIG_BRACKET("key_l_big_bracket", 0xDB), // {
    KEY_R_BIG_BRACKET("key_r_big_bracket", 0xDD), // }
    KEY_COLON("key_colon", 0xBA), // :
    KEY_QUESTION("key_question", 0xBF), // ?

    KEY_L_SHIFT("key_l_shift", 0xA0),  KEY_R_SHIFT("key_r_shift", 0xA1),
    KEY_L_CTRL("key_l_ctrl", 0xA2), KEY_R_CTRL("key_r_ctrl", 0xA3),
    KEY_L_ALT("key_l_alt", 0xA4),  KEY_R_ALT("key_r_alt", 0xA5),

    // 手柄功能按钮
    A("a", 0x1000), B("b", 0x2000), X("x", 0x4000), Y("y", 0x8000),
    /**
     * Like A, B, X and Y, each gamepad entry holds a single distinct bit, from 0x10 for START to
     * 0x8000 for Y. BACK (0x20) and START (0x10) equal KEY_SPACE and KEY_SHIFT.
     */
    LB("lb", 0x100), RB("rb", 0x200), LT("lt", 0x400), RT("rt", 0x800),
    LS("ls", 0x40), RS("rs", 0x80),

    BACK("back", 0x20), START("start", 0x10),

    KEY_SCR_LK("key_scr_lk", 0x91), KEY_PAUSE("key_pause", 0x13),
    ;

    companion object {
        fun fromKeyboardNum(keyValue: String): Int {
            // Scans the entries in order and takes the one whose keyValue equals the argument
            // exactly, case included. For example, "key_f1" gives 0x70 (112), while "KEY_F1" or an
            // unknown name gives 0. No entry has code 0, so 0 always means no match.
            return entries.find { it.keyValue == keyValue }?.keycode ?: 0
        }
    }
}
