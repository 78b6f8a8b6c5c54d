/*
 * Wraps a list of GameDetailResponse.DataDTO items, empty by default.
 */
package com.quasaro.cato.bean

import com.quasaro.cloudgame.bean.GameDetailResponse

data class GameSeriesListBean(
    var data: List<GameDetailResponse.DataDTO> = mutableListOf()
)
