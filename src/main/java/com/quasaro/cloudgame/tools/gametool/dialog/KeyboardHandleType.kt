/*
 * Maps controller button labels to two integer codes each, with NONE as the fallback entry;
 * fromType resolves a label to its entry.
 */
package com.quasaro.cloudgame.tools.gametool.dialog

enum class KeyboardHandleType(
    val type: String,
    val keycode: Int,
    val constant: Int
) {
    NONE("none", -1, 0),
    BACK("back", 32, 9),
    START("start", 16, 8),
    LS("ls", 64, 0),
    RS("rs", 128, 0),
    LT("lt", 1024, 10),
    LB("lb", 256, 12),
    RT("rt", 2048, 11),
    RB("rb", 512, 13),
    A("a", 4096, 0),
    B("b", 8192, 0),
    X("x", 16384, 0),
    Y("y", -32768, 0),
    RL("rl", -1, 4),
    RR("rr", -1, 5),
    DIRECTION("direction", -1, 3);

    companion object {
        /**
         * Scans the entries in declaration order and returns the first one whose label matches
         * exactly; any unmatched string gives NONE, never null.
         */
        fun fromType(type: String): KeyboardHandleType {
            for (l in values()) {
                if (l.type == type) return l
            }
            return NONE
        }
    }
}
