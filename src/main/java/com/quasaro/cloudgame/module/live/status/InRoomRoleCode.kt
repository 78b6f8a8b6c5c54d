/*
 * Maps the integer role code of a user inside a room to an enum constant, falling back to GUEST
 * for unknown codes.
 */
package com.quasaro.cloudgame.module.live.status

enum class InRoomRoleCode(val code: Int) {
    GUEST(10_000),
    SUB_CONTROL(10_010),
    MAIN_CONTROL(10_011),
    MASTER(10_020),
    MASTER_AND_MAIN_CONTROL(10_021);


    companion object {
        fun fromCode(code: Int): InRoomRoleCode {
            return values().find { it.code == code } ?: GUEST
        }
    }
}
