/*
 * Event value pairing an integer type code with an open flag.
 */
package com.quasaro.cloudgame.module.user

class UserPageSettingOpenEvent (val type : Int,
                                val open : Boolean)
