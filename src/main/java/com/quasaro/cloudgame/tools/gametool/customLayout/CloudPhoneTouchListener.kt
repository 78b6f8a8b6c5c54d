/*
 * Converts Android multi-touch events on the cloud phone panel into engine TouchEvents and sends
 * them through WhaleCloud. Each sent event carries every current pointer with its id and
 * coordinates, plus the action type and the acting pointer. The event is kept as touchEvent so
 * later moves can be compared with it. Moves are sent only when the pointer count changes or a
 * pointer leaves the 1.0 tolerance of MiscUtil.double_equals. When interceptBlock returns true,
 * the last event is resent as an up and the state is reset.
 */
package com.quasaro.cloudgame.tools.gametool.customLayout

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

import com.briteto.jyengine.WhaleCloud
import com.briteto.jyengine.input.TouchEvent
import com.briteto.jyengine.utils.MiscUtil

class CloudPhoneTouchListener(
    private val interceptBlock: (() -> Boolean)? = null,
) : View.OnTouchListener {
    private var touchEvent: TouchEvent? = null
    private var lastTouchEventStamp: Long = 0L

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Resending the last event with type 1, the up type, lifts its pointers on the engine
        // side. Returning false leaves the event unconsumed.
        if (interceptBlock?.invoke() == true) {
            val lastTouchEvent = touchEvent
            if(lastTouchEvent != null) {
                lastTouchEvent.apply {
                    actType = 1
                    timeStamp = System.currentTimeMillis()
                }
                WhaleCloud.getInstance().sendTouchStatus(lastTouchEvent)
            }
            touchEvent = null
            return false
        }

        val timeStamp = System.currentTimeMillis()
        val pointerCount = event.pointerCount
        val actionIndex = event.actionIndex
        var pointerId: Int = event.getPointerId(actionIndex)
        var eventType: Byte = -1
        var needSendLastEvent = false

        // Pointer counts outside 1 to 20 are consumed without sending anything.
        if (pointerCount <= 0 || pointerCount > 20) return true

        // event types sent to the engine: 0 down, 1 up, 2 move, 3 cancel
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN -> {
                eventType = 0
                needSendLastEvent = true
            }

            MotionEvent.ACTION_POINTER_UP, MotionEvent.ACTION_UP -> {
                eventType = 1
                needSendLastEvent = true
            }

            // With no previous event, every move is sent. With one, either a changed pointer count
            // or the first pointer outside the tolerance triggers a send, and that pointer becomes
            // actPtrId.
            MotionEvent.ACTION_MOVE -> {
                val lastTouchEvent = touchEvent
                if (lastTouchEvent != null) {
                    val isPtCountChanged = lastTouchEvent.ptCount.toInt() != pointerCount
                    if (isPtCountChanged) {
                        needSendLastEvent = true
                        eventType = 2
                    } else {
                        var i = 0
                        while (i < pointerCount) {
                            val x = event.getX(i)
                            val y = event.getY(i)

                            val gamePt = lastTouchEvent.ptList[i]
                            if (gamePt != null && MiscUtil.double_equals(gamePt.x, x, 1.0) && MiscUtil.double_equals(
                                    gamePt.y,
                                    y,
                                    1.0
                                )
                            ) {
                                ++i
                            } else {
                                pointerId = event.getPointerId(i)
                                eventType = 2
                                break
                            }
                        }
                        // i stops short of pointerCount only when the loop broke on a moved
                        // pointer.
                        if (i != pointerCount) {
                            needSendLastEvent = true
                        }
                    }
                } else {
                    eventType = 2
                    needSendLastEvent = true
                }
            }

            MotionEvent.ACTION_CANCEL -> {
                eventType = 3
                needSendLastEvent = true
            }
        }

        // Other actions keep eventType -1 and are consumed without sending.
        if (eventType.toInt() != -1 && needSendLastEvent) {
            var i = 0
            val newTouchEvent = TouchEvent(pointerCount)
            while (i < pointerCount) {
                // A missing slot in the new event ends the copy, and such an incomplete event is
                // dropped below.
                val gamePt = newTouchEvent.ptList[i] ?: break
                gamePt.apply {
                    toolType = 1
                    pointId = event.getPointerId(i).toByte() // getPointerId返回手指id，多个手指存在时为0 1
                    x = event.getX(i)
                    y = event.getY(i)
                }
                i++
            }

            if(i != pointerCount) {
                return true
            }

            newTouchEvent.apply {
                actType = eventType
                actPtrId = pointerId.toByte()
                ptCount = pointerCount.toByte()
                this.timeStamp = timeStamp
                // The sent event becomes the baseline for the next move comparison and for the
                // intercept up.
                touchEvent = this
                lastTouchEventStamp = timeStamp
                WhaleCloud.getInstance().sendTouchStatus(this)
            }
        }
        return true
    }
}
