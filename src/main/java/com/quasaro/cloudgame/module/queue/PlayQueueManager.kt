package com.quasaro.cloudgame.module.queue

private const val NETWORK_ERROR_RECONNECT_INTERVAL = 15 * 1000L//网络异常，重连间隔
/**
 * Five retries spaced 15 seconds apart span about 75 seconds.
 */
private const val NETWORK_ERROR_RECONNECT_MAX_COUNT = 5//网络异常，重连次数

private const val MSG_WHAT_PLAY_QUEUE = 0x01;//排队中
private const val MSG_WHAT_QUERY_QUEUE = 0x02;//查询排队状态
private const val MSG_WHAT_RECONNECT_ON_NETWORK_ERROR = 0x03;//网络异常重连
