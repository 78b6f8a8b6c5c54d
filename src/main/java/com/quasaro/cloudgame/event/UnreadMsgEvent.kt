/*
 * Carries a total unread message count, which is 0 when none is given.
 */
package com.quasaro.cloudgame.event

class UnreadMsgEvent(val totalCount: Int = 0)
