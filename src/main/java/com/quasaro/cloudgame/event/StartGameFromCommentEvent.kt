package com.quasaro.cloudgame.event

/**
 * 用于游戏详情页-评论 启动游戏
 */
class StartGameFromCommentEvent(val status : Int = 0,
                                val version : String? = null,
                                val saveFrom : String? = null,
                                val saveGame : Boolean = false)
