package com.quasaro.cato.ui.gamedetailv3.fragment.content

/**
 * Entries stored under the old key are not found if this string changes.
 */
private const val GAME_DETAIL_DATA = "game_detail_data"
