package com.quasaro.cloudgame.module.live.model

/**
 * checkRoomIsUnLimitOrAlreadyHasJoinOrAlreadyCreateRoom接口的请求index
 */
data class JoinOrCreateRoomParams(
    var roomId: Int = 0,
    var type: Int = CHECK_JOIN_OR_CREATE_TYPE_JOIN,//1:检查是否允许加入，接口请求=join，2:检查是否允许创建，接口请求=create
    val from: Int = 1,//1为发起方，2为接受方
    val gameInfo: CreateRoomGameInfo? = null,
    var successBlock: kotlin.Function0<Unit>? = null,
    var errorBlock: kotlin.Function0<Unit>? = null,
    val roomType: Int = ROOM_TYPE_RELAY_PLAY
)
