/*
 * Callbacks from the ready-to-enter prompt: enter, countdown expiry, re-queue, or give up the
 * queued slot.
 */
package com.quasaro.cloudgame.module.queue

interface PlayQueueCompletedDialogListener {
    /**
     * 点击入场
     */
    fun onEnter();

    /**
     * 倒计时结束
     */
    fun onCountDownTimeUp();

    /**
     * 重新排队
     */
    fun onReLine();

    /**
     * 放弃排队
     */
    fun onLineUpGiveUp();
}
