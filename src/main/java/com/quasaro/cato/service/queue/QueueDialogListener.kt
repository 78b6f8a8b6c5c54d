/*
 * Receives the choices from the dialog shown when the queue finishes and routes them. Re-queueing
 * and entering both show loading and ask the service for a session. Giving up cancels the queue on
 * the server. An expired countdown only clears the float balls and queue state locally.
 */
package com.quasaro.cato.service.queue

import com.quasaro.cato.floatball.CatoFloatBallManager
import com.quasaro.cato.manager.CatoEventBusManager
import com.quasaro.cato.manager.CatoGameManager
import com.quasaro.cloudgame.module.queue.PlayQueueCompletedDialogListener

class QueueDialogListener(val service: NotificationQueueService) : PlayQueueCompletedDialogListener {
    /**
     * 重新排队
     */
    override fun onReLine() {
        CatoEventBusManager.goLoading()
        service.getPlayGameMsg()
    }

    /**
     * 放弃排队
     */
    override fun onLineUpGiveUp() {
        val data = CatoFloatBallManager.getFloatBallStatusResp()
        // The queue id comes from the shared float-ball status. The error callback is empty, so
        // the balls stay visible when the cancel fails.
        CatoGameManager.cancelQueuing(
            data!!.queueId.toString(),
            block = { respose ->
                CatoFloatBallManager.dismissAllQueuingFloatBall()
                CatoFloatBallManager.dismissAllGameFloatBall()
                CatoEventBusManager.queuingFinish()

            },
            errorBlock = {
            }
        )
    }

    /**
     * 进入游戏
     */
    override fun onEnter() {
        CatoEventBusManager.goLoading()
        service.getPlayGameMsg()
    }

    /**
     * 排队完成后倒计时结束
     */
    override fun onCountDownTimeUp() {
        CatoFloatBallManager.dismissAllQueuingFloatBall()
        CatoFloatBallManager.dismissAllGameFloatBall()
        CatoEventBusManager.queuingFinish()
    }

}
