package com.quasaro.cloudgame.event

/**
 * 游戏评论点赞事件对象
 * */
class GameCommentEvent(val commentId: Int=0, val likeNum: String? = null, val isLike: Boolean = false )
