/*
 * Holds the string keys under which values are put into and read from Android intent extras, so
 * the sending and receiving screens share one name for each value.
 */
package com.quasaro.cloudgame.module.constants

/**
 * intent-extra 的key常量 放在这个统一集合类里
 */
object ExtraConstants {
    /**
     * Every value here is distinct; two constants with the same string would make one extra
     * overwrite the other in the same intent.
     */
    const val EXTRA_ROOM_ID = "extra_room_id"
    const val EXTRA_ROOM_TYPE = "extra_room_type"
    const val EXTRA_GAME_ID = "extra_game_id"
    const val EXTRA_FROM = "extra_from"
    const val EXTRA_TITLE = "extra_title"
    const val EXTRA_PARAMS = "extra_params"
    const val EXTRA_USER_ID = "extra_user_id"

    const val EXTRA_USER_KEY = "extra_user_key"

    const val EXTRA_ROOM_USER_ROLE = "extra_room_user_role"

    const val EXTRA_ENTITY = "extra_entity"
    const val EXTRA_ID = "extra_id"
    const val EXTRA_FILTER_TYPE = "extra_filter_type"

    const val EXTRA_STR = "extra_str"
    const val EXTRA_TYPE = "extra_type"
    const val EXTRA_SEARCH_CONTENT = "extra_search_content"

}
