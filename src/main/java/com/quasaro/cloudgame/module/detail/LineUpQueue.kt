package com.quasaro.cloudgame.module.detail

/**
 * 排队队列数据实体，
 * @param position 当前排队位置
 * @param memberNum 当前用户是非会员排队位置
 * @param cardNum 当前用户心事月卡排队位置
 * @param type 当前排队类型
 * @param isUseSecond 是否使用当前是否使用每周一卡
 */
data class LineUpQueue(
    var position: Int = 0,
    var memberNum: Int = 0,
    var cardNum: Int = 0,
    var type: Int = 0,
    var isUseSecond: Boolean = false,
    val gameIcon: String? = null,
    val gsLevelDesc: String? = null,
    val showCardWayPosition: Boolean = false,
    val vipCardWayText: String? = null,
    val secondCardWayText: String? = null,
    val queueId: String? = null,
    val estimateQueueTime: Int? = 0,
)
