/*
 * Source-retained annotation: it is dropped at compile time and only marks Int values as
 * recommendation item view types. Its companion constants list those types. One group runs from 1
 * to 22, and a separate group runs from 10011 to 10015.
 */
package com.quasaro.cloudgame.module.index

import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.SOURCE)
annotation class IndexRecommendViewType {
    companion object {
        const val BANNER = 1
        const val CATEGORY = 2
        const val VERTICAL_SCROLL = 3
        const val ROOM_RELAY = 4
        const val GAME_SERIES = 5
        const val GRID = 6
        const val GRID_VERTICAL = 7
        const val F_H_3_V = 8
        const val NEW_GAME_SUBSCRIBE = 9
        const val RANK = 10
        const val RECENTLY_NEWEST = 11
        const val RELAY_RECOMMEND = 13
        const val RAISED_SCROLL = 12

        const val AD_BANNER = 14
        const val FEED_AD = 17
        const val GAME_RECORD = 18
        const val GAME_DISCOVERY = 19
        const val GAME_NEW_GAME = 20
        const val GAME_NEW_UP_GAME = 21
        const val GAME_VIP_TOP = 22
        /**
         * The 10011+ values sit far above the 1–22 group, so they cannot clash with it.
         */
        const val TITLE = 10011
        const val BENEFITS = 10012
        const val SUB_LIST = 10013
        const val SUB_BENEFITS_LIST = 10014
        const val GAME_DISCOVERY_LIST = 10015
    }
}
