/*
 * Turns a raw MotionEvent stream into positions and displacements for up to two fingers and passes
 * them to the subclass's onSingleFinger and onDoubleFinger. onTouch first updates the shared
 * fields for the current action and only then calls the callbacks, so each callback sees values
 * computed from the event it receives. In touch-slide mode a finger moves a position that is kept
 * across gestures and clamped to the display size, much like a trackpad. Otherwise the position
 * follows the finger directly. Every event is consumed.
 */
package com.quasaro.cloudgame.weight.game;

import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.CallSuper;

/**
 * Android 多点触控场景下，根据触摸点位置计算各手指的位移，并分别回调单指和双指操作
 */
public abstract class OnMultiTouchEvent implements View.OnTouchListener {
    /**
     * First-finger reference point: in slide mode the ACTION_DOWN position; in the other mode it
     * is overwritten by every MOVE sample, so it ends as the latest position.
     */
    private float downX = 0, downY = 0;
    /**
     * Previous MOVE sample, used for moveOffsetX/Y; reset to 0 on UP/CANCEL, so the first MOVE of
     * the next gesture reports the raw coordinate as its moveOffset (X 350 gives 350).
     */
    private float lastMoveX = 0, lastMoveY = 0;
    /**
     * Position committed when the first finger lifts; the next gesture starts from it, which is
     * how the slide-mode position carries over between gestures.
     */
    private float lastSmoothX, lastSmoothY;

    /**
     * Second-finger counterparts of the fields above, read from pointer index 1 on
     * ACTION_POINTER_DOWN and committed on ACTION_POINTER_UP.
     */
    private float downX2 = 0, downY2 = 0;
    private float lastMoveX2 = 0, lastMoveY2 = 0;
    private float lastSmoothX2, lastSmoothY2;

    /**
     * Position handed to the callbacks; in slide mode it is clamped to 0..widthPixels and
     * 0..heightPixels, in the other mode it is the raw first-finger coordinate.
     */
    private float smoothX, smoothY;
    private float smoothX2, smoothY2;

    private float offsetX, offsetY;
    private float offsetX2, offsetY2;    //第二只手指的位移
    private float moveOffsetX, moveOffsetY;    //当前位移与上次移动的位置的差距
    private float moveOffsetX2, moveOffsetY2;    //第二只手指

    /**
     * isClickForSlide records that a MOVE happened in the non-slide mode so UP can tell a tap from
     * a drag; isLoosenFirstFinger is set when the pointer at index 0 lifts while another finger
     * stays down.
     */
    private boolean isClickForSlide = false, isLoosenFirstFinger = false;

    /**
     * 当前场景下是否是触屏滑动模式
     */
    public abstract boolean isTouchSlideMode();

    /**
     * 单指操作
     *
     * @param lastPointerEvent 落点事件
     * @param downToPointerX   第一只手指限制在屏幕内的X坐标
     * @param downToPointerY   第一只手指限制在屏幕内的Y坐标
     * @param offsetX          落点相对按下的点的X轴位移
     * @param offsetY          落点相对按下的点的Y轴位移
     * @param moveOffsetX      落点相对滑动前的点的X轴位移
     * @param moveOffsetY      落点相对滑动前的点的Y轴位移
     */
    public abstract void onSingleFinger(View view, MotionEvent lastPointerEvent, float downToPointerX,
                                        float downToPointerY, float offsetX, float offsetY, float moveOffsetX, float moveOffsetY);

    /**
     * 双指操作
     *
     * @param doubleFingerOffsetX      第二只手指限制在屏幕内的X坐标
     * @param doubleFingerOffsetY      第二只手指限制在屏幕内的Y坐标
     * @param doubleFingerMoveOffsetX  第二只手指落点到按下的点的X轴位移
     * @param doubleFingerMoveOffsetY  第二只手指落点到按下的点的Y轴位移
     * @param doublePointerMoveOffsetX 第二只手指落点相对滑动前的点的X轴位移
     * @param doublePointerMoveOffsetY 第二只手指落点相对滑动前的点的Y轴位移
     */
    public abstract void onDoubleFinger(View view, MotionEvent lastPointerEvent, float doubleFingerOffsetX,
                                        float doubleFingerOffsetY, float doubleFingerMoveOffsetX, float doubleFingerMoveOffsetY, float doublePointerMoveOffsetX, float doublePointerMoveOffsetY);

    @CallSuper
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Pressed state follows ACTION_DOWN and the final UP/CANCEL only; pointer down/up actions
        // never equal these constants, so they leave the pressed state unchanged.
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            view.setPressed(event.getAction() == MotionEvent.ACTION_DOWN);
        }
        // Slide mode: a finger's position is the committed position plus its displacement since it
        // went down, clamped to the display.
        if (isTouchSlideMode()) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getX(0);
                    downY = event.getY(0);
                    break;
                case MotionEvent.ACTION_MOVE:
                    // 获取屏幕尺寸
                    DisplayMetrics displayMetrics = view.getResources().getDisplayMetrics();
                    int mWindowWidth = displayMetrics.widthPixels;
                    int mWindowHeight = displayMetrics.heightPixels;
                    // Second-finger values update only while exactly two pointers are down; with
                    // one or three pointers they keep their last values.
                    if (event.getPointerCount() == 2 && 1 == event.findPointerIndex(event.getPointerId(1))) {
                        float moveEventX2 = event.getX(1);
                        float moveEventY2 = event.getY(1);
                        // This offset is stored as current minus down, the same sign as the
                        // first finger's offset.
                        offsetX2 = moveEventX2 - downX2;
                        offsetY2 = moveEventY2 - downY2;
                        // Example: lastSmoothX2 200, down at 500, now 560 gives offset 60 and
                        // position 260; with a width of 1080 a sum of 1200 becomes 1080 and a
                        // negative sum becomes 0.
                        float nextSmoothX2 = offsetX2 + lastSmoothX2;
                        float nextSmoothY2 = offsetY2 + lastSmoothY2;
                        if (nextSmoothX2 <= 0) {
                            smoothX2 = 0;
                        } else if (nextSmoothX2 >= mWindowWidth) {
                            smoothX2 = mWindowWidth;
                        } else {
                            smoothX2 = nextSmoothX2;
                        }
                        if (nextSmoothY2 <= 0) {
                            smoothY2 = 0;
                        } else if (nextSmoothY2 >= mWindowHeight) {
                            smoothY2 = mWindowHeight;
                        } else {
                            smoothY2 = nextSmoothY2;
                        }
                        // Per-event delta, measured against the previous MOVE sample rather than
                        // the down point.
                        moveOffsetX2 = moveEventX2 - lastMoveX2;
                        moveOffsetY2 = moveEventY2 - lastMoveY2;
                        lastMoveX2 = moveEventX2;
                        lastMoveY2 = moveEventY2;
                    }
                    float moveEventX = event.getX(0);
                    float moveEventY = event.getY(0);
                    offsetX = moveEventX - downX;
                    offsetY = moveEventY - downY;
                    // Same accumulate-and-clamp as the second finger: lastSmoothX 100, down at
                    // 300, now 350 gives smoothX 150.
                    float nextSmoothX = offsetX + lastSmoothX;
                    float nextSmoothY = offsetY + lastSmoothY;
                    if (nextSmoothX <= 0) {
                        smoothX = 0;
                    } else if (nextSmoothX >= mWindowWidth) {
                        smoothX = mWindowWidth;
                    } else {
                        smoothX = nextSmoothX;
                    }
                    if (nextSmoothY <= 0) {
                        smoothY = 0;
                    } else if (nextSmoothY >= mWindowHeight) {
                        smoothY = mWindowHeight;
                    } else {
                        smoothY = nextSmoothY;
                    }
                    moveOffsetX = moveEventX - lastMoveX;
                    moveOffsetY = moveEventY - lastMoveY;
                    lastMoveX = moveEventX;
                    lastMoveY = moveEventY;
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Committing the clamped position lets the next gesture continue from where
                    // this one ended instead of jumping back.
                    lastSmoothX = smoothX;
                    lastSmoothY = smoothY;

                    lastMoveX = 0;
                    lastMoveY = 0;
                    isLoosenFirstFinger = false;
                    break;
                case MotionEvent.ACTION_POINTER_DOWN:
                    // The added finger is read from pointer index 1 whatever pointer index the
                    // action itself carries.
                    downX2 = event.getX(1);
                    downY2 = event.getY(1);
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    // Committing here lets a second finger that goes down again resume from its
                    // last position.
                    lastSmoothX2 = smoothX2;
                    lastSmoothY2 = smoothY2;
                    lastMoveX2 = 0;
                    lastMoveY2 = 0;
                    break;
                default:
                    break;
            }
        } else {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getX(0);
                    downY = event.getY(0);
                    // Non-slide mode: offset is the jump from the committed position to the new
                    // touch, e.g. committed 100 and a touch at 400 give 300.
                    offsetX = downX - lastSmoothX;
                    offsetY = downY - lastSmoothY;
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (event.getPointerCount() == 2 && 1 == event.findPointerIndex(event.getPointerId(1))) {
                        // 获取屏幕尺寸
                        DisplayMetrics mDisplayMetrics = view.getResources().getDisplayMetrics();
                        int mWindowWidth2 = mDisplayMetrics.widthPixels;
                        int mWindowHeight2 = mDisplayMetrics.heightPixels;
                        float moveEventX2 = event.getX(1);
                        float moveEventY2 = event.getY(1);
                        // Second-finger handling matches slide mode, accumulated from the
                        // committed position and clamped, unlike the first finger below.
                        offsetX2 = moveEventX2 - downX2;
                        offsetY2 = moveEventY2 - downY2;
                        float nextSmoothX2 = offsetX2 + lastSmoothX2;
                        float nextSmoothY2 = offsetY2 + lastSmoothY2;
                        if (nextSmoothX2 <= 0) {
                            smoothX2 = 0;
                        } else if (nextSmoothX2 >= mWindowWidth2) {
                            smoothX2 = mWindowWidth2;
                        } else {
                            smoothX2 = nextSmoothX2;
                        }
                        if (nextSmoothY2 <= 0) {
                            smoothY2 = 0;
                        } else if (nextSmoothY2 >= mWindowHeight2) {
                            smoothY2 = mWindowHeight2;
                        } else {
                            smoothY2 = nextSmoothY2;
                        }
                        moveOffsetX2 = moveEventX2 - lastMoveX2;
                        moveOffsetY2 = moveEventY2 - lastMoveY2;
                        lastMoveX2 = moveEventX2;
                        lastMoveY2 = moveEventY2;
                    }
                    // Marks the gesture as a drag so UP commits the tracked position rather than
                    // the down point.
                    isClickForSlide = true;
                    // Each MOVE rebases the down point on the current sample, so offsetX is the
                    // step from the previous sample (on the first MOVE, from the committed
                    // position) and smoothX is the raw, unclamped coordinate.
                    downX = event.getX(0);
                    downY = event.getY(0);
                    offsetX = downX - lastSmoothX;
                    offsetY = downY - lastSmoothY;
                    lastSmoothX = smoothX = downX;
                    lastSmoothY = smoothY = downY;
                    moveOffsetX = downX - lastMoveX;
                    moveOffsetY = downY - lastMoveY;
                    lastMoveX = downX;
                    lastMoveY = downY;
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // A tap with no MOVE commits the down point; a drag commits smoothX, which in
                    // this mode equals the last sampled position.
                    if (!isClickForSlide) {
                        lastSmoothX = downX;
                        lastSmoothY = downY;
                    } else {
                        lastSmoothX = smoothX;
                        lastSmoothY = smoothY;
                    }
                    lastMoveX = 0;
                    lastMoveY = 0;
                    isClickForSlide = false;
                    isLoosenFirstFinger = false;
                    break;
                case MotionEvent.ACTION_POINTER_DOWN:
                    downX2 = event.getX(1);
                    downY2 = event.getY(1);
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    // Same tap/drag choice for the second finger; the flag is cleared here as well
                    // as on the final UP.
                    if (!isClickForSlide) {
                        lastSmoothX2 = downX2;
                        lastSmoothY2 = downY2;
                    } else {
                        lastSmoothX2 = smoothX2;
                        lastSmoothY2 = smoothY2;
                    }
                    lastMoveX2 = 0;
                    lastMoveY2 = 0;
                    isClickForSlide = false;
                    break;
                default:
                    break;
            }
        }

        //isLoosenFirstFinger 是否是松开第一只手指(第一只手指是落下来的那只手指)
        if ((event.getAction() == MotionEvent.ACTION_POINTER_UP) && (((event.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >>> MotionEvent.ACTION_POINTER_INDEX_SHIFT) == 0)) {
            isLoosenFirstFinger = true;
        }
        //未松开第一只手指
        if (!isLoosenFirstFinger) {
            // onDoubleFinger runs before onSingleFinger and only while exactly two pointers are
            // down.
            if (event.getPointerCount() == 2 && 1 == event.findPointerIndex(event.getPointerId(1))) {
                onDoubleFinger(view, event, smoothX2, smoothY2, offsetX2, offsetY2, moveOffsetX2, moveOffsetY2);
            }
            onSingleFinger(view, event, smoothX, smoothY, offsetX, offsetY, moveOffsetX, moveOffsetY);
        } else {//已松开第一只手指
            //松开一只手指后还有一只手指
            event.setAction(MotionEvent.ACTION_UP);
            onSingleFinger(view, event, smoothX, smoothY, offsetX, offsetY, moveOffsetX, moveOffsetY);
        }
        // Returning true consumes the event so the view keeps receiving the rest of the gesture.
        return true;
    }
}
