/*
 * Pairs mouse action labels with integer codes, and fromType finds an entry by its exact label.
 */
package com.quasaro.cloudgame.tools.gametool.dialog

enum class MouseType(val title: String, val type: Int) {
    NONE("none", 0),
    LEFT("left", 30),
    MIDDLE("middle", 32),
    RIGHT("right", 31),
    UP("up", 33),
    DOWN("down", 35),
    RL("rl", 4), RR("rr", 5);

    companion object {
        /**
         * An unknown label yields null rather than NONE, so callers must handle the null case.
         */
        fun fromType(type: String): MouseType? {
            for (mouseType in entries) {
                if (mouseType.title == type) {
                    return mouseType
                }
            }
            return null
        }
    }
}
