package com.quasaro.cloudgame.event

/**
 * 评论点赞
 */
class CommentLikeEvent(val commentId: Int, val likeNum: Int, val isLike: Boolean)
