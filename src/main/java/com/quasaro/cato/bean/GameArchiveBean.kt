package com.quasaro.cato.bean

/**
 * 游戏存档或者账号列表，以及位置和选中位置
 */
data class GameArchiveBean(
    var position: Int = 0,
    var selectPosition: Int = 0,
    var archiveList: MutableList<GameArchiveOrAccountBean> = mutableListOf()
)
