/*
 * Turns touches, virtual keyboard buttons and physical mouse input on the game screen into mouse
 * packets and keyboard state lists, which it sends through WhaleCloud. Panel touches reach
 * TouchPanelEventListener, which hands single-finger events to the shared touchPanelListener. Its
 * gesture callbacks then drive either handleTouchPanelSlideMotion (relative, trackpad style) or
 * handleTouchControl (absolute, cursor under the finger), depending on model. Keyboard views use
 * KeyboardTouchListener, which sends key, combination and mouse-button presses on
 * sendCombineKeyExecutor. Buttons with action 2 also steer the cursor through
 * handlePressedMoveConflict. All paths share one reused tMouse packet, the cursor point, rectVideo
 * and the drawn cursor ivMouse, so a change to one path's coordinates or anchors affects the
 * others.
 */
package com.quasaro.cloudgame.tools.gametool.customLayout;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ObjectUtils;
import com.quasaro.cloudgame.R;
import com.quasaro.cloudgame.bean.customLayout.CircleWheelViewData;
import com.quasaro.cloudgame.bean.customLayout.ViewData;
import com.quasaro.cloudgame.module.cloud.game.TouchPanelListener;
import com.quasaro.cloudgame.module.cloud.setting.GameSettingPrefUtils;
import com.quasaro.cloudgame.tools.SysTools;
import com.quasaro.cloudgame.tools.VibratorUtil;
import com.quasaro.cloudgame.tools.gametool.ThreadManager;
import com.quasaro.cloudgame.tools.rt.RtConstants;
import com.quasaro.cloudgame.ui.activity.CloudGameManager;
import com.quasaro.cloudgame.weight.game.RippleView;
import com.quasaro.cloudgame.weight.game.TBBtnView;
import com.quasaro.cloudgame.weight.game.custom.TBBtnLayout;
import com.briteto.jyengine.WhaleCloud;
import com.briteto.jyengine.input.tMouse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Only one instance is created, through getInstance, so every listener it hands out reads and
 * writes the same cursor, button and keyboard state.
 */
@SuppressLint("ClickableViewAccessibility")
public class KeyMouseTouchListener {
    private static final String TAG = "KeyMouseTouchListener";
    /**
     * The two values model can take: relative moves the cursor by scaled finger deltas like a
     * trackpad, absolute places the cursor under the finger and drags with the button held.
     */
    private static final int MOUSE_MODEL_RELATIVE = 0x100;
    private static final int MOUSE_MODEL_ABSOLUTE = 0x101;
    /**
     * Starts relative; the TouchPanelEventListener constructor and setModelChangedListener
     * overwrite it from the mouse-mode setting.
     */
    private int model = MOUSE_MODEL_RELATIVE;
    private static final int INVALID_MOTION_ACTION = -1;
    private static KeyMouseTouchListener instance;
    /**
     * Absolute mode only: true once a finger move has pressed the mouse button for a drag, so that
     * lift or tap releases that button exactly once.
     */
    private boolean hasSendDragging;
    /**
     * getDelicacy scales the user setting by these: factor = setting × 2 + 0.5, so a 0–1 setting
     * gives factors from 0.5 to 2.5.
     */
    private static final float MOUSE_DELICACY_TRANSLATE_VECTOR = 2f;
    private static final float SYSTEM_MOUSE_DELICACY_TRANSLATE_VECTOR = 2f;
    private static final float MOUSE_DELICACY_MIN_TRANSLATE_VECTOR = 0.5f;
    /**
     * Subtracted from the cursor position when ivMouse is translated, so the image's hot spot
     * lands on the point; set to twice the feedback values in setMouseFeedbackValue.
     */
    private float mouseOffsetX = 0f;
    private float mouseOffsetY = 0f;
    // view 相对于父view 的坐标
    private float mouseX = 0f;
    private float mouseY = 0f;
    /**
     * Read by setMouseButtonAuto: when false and the mouse mode setting is 2, taps and drags press
     * the right button instead of the left.
     */
    private boolean currentMouseIsLeft = true;
    /**
     * Selects the system-mouse branch of getDelicacy.
     */
    private boolean useSystemMouse = false;

    private KeyMouseTouchListener() {
    }

    /**
     * Lazily creates the shared instance with a check inside a class lock, so concurrent first
     * calls still get one object.
     */
    public static KeyMouseTouchListener getInstance() {
        if (instance == null) {
            synchronized (KeyMouseTouchListener.class) {
                if (instance == null) {
                    instance = new KeyMouseTouchListener();
                }
            }
        }
        return instance;
    }

    private RippleView rippleView;
    private ImageView ivMouse;
    /**
     * Keys currently held down, in press order. sendKeyBoardStatus puts the event being sent at
     * index 0 just for the send and removes it again afterwards.
     */
    private final ArrayList<KeyEvent> keyboardStateList = new ArrayList<>();
    /**
     * The one mouse packet every path mutates and sends; button and scroll flags persist between
     * sends until cleared, so each path must release what it pressed.
     */
    private final tMouse mouse = new tMouse();
    /**
     * Last panel finger state: DOWN while a finger is on the panel, UP right after a lift, and
     * INVALID again 500 ms later through mouseHandler. handlePressedMoveConflict reads it to tell
     * whether the panel is in use.
     */
    private int panelMotionEvent = INVALID_MOTION_ACTION;
    private boolean isGamePadTouch = false;
    private boolean isDirectionRockerTouch = false;
    /**
     * Platform touch slop in pixels; both axes must reach it before a movement counts as a move in
     * this class.
     */
    private final int touchSlop = ViewConfiguration.get(Utils.getApp()).getScaledTouchSlop();
    private float panelLastX;
    private float panelLastY;
    /**
     * One entry per held button with action 2, kept in press order; index 0 is the button that
     * wins when several fingers conflict.
     */
    private final List<PressedMoveAction> pressedMoveActionList = new ArrayList<>();
    private boolean isPanelActionMoved;
    private float pressedMoveLastX;
    private float pressedMoveLastY;
    private boolean isTouchPanelAction;
    private boolean motionToolTypeIsMouse;

    /**
     * Mutable rectangle in view pixels; fields are written directly so rectVideo can be reused
     * without allocation.
     */
    public static final class FloatRect {
        public float left;
        public float top;
        public float right;
        public float bottom;

        public FloatRect(float left, float top, float right, float bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }

        public String toString() {
            return "(" + this.left + "," + this.top + "," + this.right + "," + this.bottom + ")";
        }
    }

    /**
     * Bounds of the panel view, always starting at (0,0); refreshed from the view's size on each
     * panel touch and captured-pointer event, and filled from the frame size in
     * handlePressedMoveConflict if still empty.
     */
    private final FloatRect rectVideo = new FloatRect(0f, 0f, 0f, 0f);

    public static final class FloatPoint {
        public float x;
        public float y;

        public FloatPoint(float x, float y) {
            this.x = x;
            this.y = y;
        }

        /**
         * Edges count as inside, so a point exactly on right or bottom passes.
         */
        public boolean isInRect(FloatRect rect) {
            if (this.x < rect.left ||
                    this.x > rect.right ||
                    this.y < rect.top ||
                    this.y > rect.bottom) {
                return false;
            } else {
                return true;
            }
        }

        /**
         * Clamps each axis on its own: with x = 1000, offset 200 and right = 1080, x becomes 1080,
         * while y still moves freely inside top..bottom.
         */
        public void move(float offsetX, float offsetY, FloatRect bounderyRect) {
            if (this.x + offsetX < bounderyRect.left) {
                this.x = bounderyRect.left;
            } else if (this.x + offsetX > bounderyRect.right) {
                this.x = bounderyRect.right;
            } else {
                this.x = this.x + offsetX;
            }
            if (this.y + offsetY < bounderyRect.top) {
                this.y = bounderyRect.top;
            } else if (this.y + offsetY > bounderyRect.bottom) {
                this.y = bounderyRect.bottom;
            } else {
                this.y = this.y + offsetY;
            }
        }

        public String toString() {
            return "(" + this.x + "," + this.y + ")";
        }
    }

    /**
     * Cursor position in panel pixels that the relative and captured-pointer paths move by deltas
     * and clamp to rectVideo.
     */
    private final FloatPoint vMousePoint = new FloatPoint(0f, 0f);
    /**
     * downPoint and movPointOld anchor relative movement; every source that calls
     * handleTouchPanelSlideMotion shares them, so whichever event sets them defines the next
     * delta.
     */
    private final FloatPoint downPoint = new FloatPoint(0f, 0f);
    private final FloatPoint movPoint = new FloatPoint(0f, 0f);
    private final FloatPoint movPointOld = new FloatPoint(0f, 0f);
    /**
     * User sensitivity as a fraction: a stored setting of 50 becomes 0.5.
     */
    private float mouseDelicacy = GameSettingPrefUtils.INSTANCE.getMouseDelicacy() / 100F;
    private static final int WHAT_MOUSE_TOUCH_STATE = 1;
    private boolean isGameBtnTouching = false;
    private boolean isScaleTouch = false;
    /**
     * Key, combination and click sequences run here, so their 50 ms sleeps stay off the calling
     * thread.
     */
    private final ThreadPoolExecutor sendCombineKeyExecutor = ThreadManager.getRtSendControlTheadPool();

    /**
     * Records the logical position for getMousePosition and, when a cursor image is attached,
     * moves it so that (x − offset) is its top-left.
     */
    private void updateCursorPosition(float x, float y) {
        this.mouseX = x;
        this.mouseY = y;
        if (ivMouse != null) {
            ivMouse.setTranslationX(x - mouseOffsetX);
            ivMouse.setTranslationY(y - mouseOffsetY);
        }
    }

    /**
     * Example: mouseDelicacy 0.5 gives 0.5 × 2 + 0.5 = 1.5, so a 20 px finger move shifts the
     * cursor 30 px.
     */
    private float getDelicacy() {
        float mouseDelicacy = this.mouseDelicacy * MOUSE_DELICACY_TRANSLATE_VECTOR + MOUSE_DELICACY_MIN_TRANSLATE_VECTOR;
        if (useSystemMouse) {
            mouseDelicacy = this.mouseDelicacy * SYSTEM_MOUSE_DELICACY_TRANSLATE_VECTOR + MOUSE_DELICACY_MIN_TRANSLATE_VECTOR;
        }
        return mouseDelicacy;
    }

    /**
     * Clamps both offsets to ±127 so the (byte) casts made by callers keep the sign and size; 200
     * becomes 127 and −300 becomes −127.
     */
    private float[] mouseDelicacyHandle(float xOffset, float yOffset) {
        float minLimvit = -127f, maxLimvit = 127f;
        if (xOffset < minLimvit) {
            xOffset = minLimvit;
        }
        if (xOffset > maxLimvit) {
            xOffset = maxLimvit;
        }
        if (yOffset < minLimvit) {
            yOffset = minLimvit;
        }
        if (yOffset > maxLimvit) {
            yOffset = maxLimvit;
        }
        return new float[]{xOffset, yOffset};
    }

    // 键盘事件处理
    public KeyboardTouchListener keyboardTouchListener() {
        return new KeyboardTouchListener();
    }

    /**
     * Each call builds a new TouchPanelEventListener, which re-reads the mouse mode and installs
     * its own double-tap callbacks on the shared touchPanelListener.
     */
    public View.OnTouchListener vMouseTouchListener() {
        return new TouchPanelEventListener();
    }

    /**
     * Entry point for touches on the game panel; it tracks panel state for the button conflict
     * logic and routes mouse-tool events separately.
     */
    public class TouchPanelEventListener implements View.OnTouchListener {
        public TouchPanelEventListener() {
            // Mouse mode 2 selects absolute mode; every other value keeps relative sliding.
            setModelChangedListener(GameSettingPrefUtils.INSTANCE.getMouseMode() != 2);
            // Tap callbacks: relative mode clicks on a confirmed single tap, absolute mode clicks
            // on tap-up, and double tap sends two left clicks when the left action setting is 1.
            touchPanelListener.setDoubleTabListener(new TouchPanelListener.SimpleDoubleTabListener() {
                @Override
                public boolean onDoubleTapEvent(@NonNull MotionEvent event) {
                    // Reads the unmasked action, so a pointer-up carrying a pointer index other
                    // than 0 does not match and sends nothing.
                    int actionMasked = event.getAction();
                    switch (actionMasked) {
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_POINTER_UP:
                        case MotionEvent.ACTION_CANCEL: {
                            sendDoubleTapEvent();
                            break;
                        }
                    }
                    return true;
                }

                @Override
                public void onSingleTapConfirmed(@NonNull MotionEvent e) {
                    // Relative mode only, and only for mouse modes 1 or 2; the left action setting
                    // 1 takes priority over the right action setting 1.
                    if (model != MOUSE_MODEL_RELATIVE) {
                        return;
                    }
                    int mouseMode = GameSettingPrefUtils.INSTANCE.getMouseMode();
                    if (mouseMode != 1 && mouseMode != 2) {
                        return;
                    }
                    int leftAction = GameSettingPrefUtils.INSTANCE.getMouseLeftAction();
                    int rightAction = GameSettingPrefUtils.INSTANCE.getMouseRightAction();
                    if (leftAction == 1) {
                        sendCombineKeyExecutor.execute(() -> singleTabEvent());
                    } else if (rightAction == 1) {
                        singleTabRightButtonEvent();
                    }
                }

                @Override
                public void onSingleTapUp(@NonNull MotionEvent e) {
                    // Absolute mode only: ends a drag if one was pressed, otherwise sends a full
                    // click.
                    if (model == MOUSE_MODEL_RELATIVE) {
                        return;
                    }
                    if (hasSendDragging) {
                        setMouseButtonAuto(false);
                        WhaleCloud.getInstance().sendMouse(mouse);
                    } else {
                        // Unlike the relative path, this click runs on the callback's thread,
                        // including its 50 ms sleep.
                        singleTabEvent();
                    }
                }

                @Override
                public boolean onDoubleTap(@NonNull MotionEvent e) {
                    return false;
                }
            });
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Without game control the event is not consumed, so other views may still handle it.
            if (!CloudGameManager.getInstance().hasGameControl()) {
                return false;
            }
            //按住屏幕进行缩放，普通的点击事件无法处理
            if (isScaleTouch && !isGameBtnTouching) {
                return true;
            }
            float xVideo = event.getX(0);
            float yVideo = event.getY(0);
            // Refreshes the panel bounds before any handler below reads rectVideo for percentages
            // and clamping.
            rectVideo.left = 0f;
            rectVideo.top = 0f;
            rectVideo.right = rectVideo.left + v.getWidth();
            rectVideo.bottom = rectVideo.top + v.getHeight();
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    panelMotionEvent = MotionEvent.ACTION_DOWN;
                    // Cancels a pending reset so a reset queued by the previous lift cannot turn
                    // this DOWN back into INVALID.
                    mouseHandler.removeMessages(WHAT_MOUSE_TOUCH_STATE);
                    panelLastX = xVideo;
                    panelLastY = yVideo;
                    isTouchPanelAction = true;
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_POINTER_UP:
                    panelMotionEvent = MotionEvent.ACTION_UP;
                    // After 500 ms with no new touch, panelMotionEvent returns to INVALID, which
                    // lets pressed-move buttons steer the cursor fully again.
                    mouseHandler.sendEmptyMessageDelayed(WHAT_MOUSE_TOUCH_STATE, 500);
                    // A secondary finger lifting marks the panel UP but leaves isTouchPanelAction
                    // set until the last finger leaves or the gesture is cancelled.
                    if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                        isTouchPanelAction = false;
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Needs touch slop on both axes, so with a slop of 24 px a move of 30 px
                    // across and 10 px down does not count.
                    isPanelActionMoved = Math.abs(panelLastX - xVideo) >= touchSlop && Math.abs(panelLastY - yVideo) >= touchSlop;
                    break;
            }
            // Mouse-tool events bypass gesture detection and are translated straight into button
            // and position state.
            if (event.getToolType(0) == MotionEvent.TOOL_TYPE_MOUSE) {
                dispatchGenericMotionEventPhysicalMouse(v, event);
                return true;
            }
            // Pointer index of the action; a non-zero index means a secondary finger went down or
            // up, which is consumed without reaching gesture handling.
            int pointerId = (event.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >>> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
            if (pointerId != 0){
                //非主点不处理
                return true;
            }
            // Gesture detection then calls back into the slide or control handlers according to
            // model.
            return touchPanelListener.onTouch(v, event);
        }
    }

    /**
     * Shared by on-screen keyboard buttons; each view carries its key code in tag_key_board_code
     * and, for custom combinations, a key list in tag_key_board_res_name.
     */
    public class KeyboardTouchListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            boolean isDown = event.getAction() == MotionEvent.ACTION_DOWN;
            // Runs for every action, including moves, so action 2 buttons can steer the cursor and
            // update isGameBtnTouching before any key logic.
            if (v instanceof TBBtnLayout) {
                handlePressedMoveConflict((TBBtnLayout) v, event);
            }

            // Compares the unmasked action, so only single-pointer down, up and cancel send keys;
            // all else returns false.
            if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                // The cast needs the key code tag to be set on every view using this listener.
                int keyCode = (int) v.getTag(R.id.tag_key_board_code);
                v.setPressed(isDown);
                int btnAction;
                if (v instanceof TBBtnView) {
                    TBBtnView kbView = (TBBtnView) v;
                    btnAction = kbView.getViewData().getBtnAction();
                    // Toggle buttons (action 1) flip their selected state on each press;
                    // handleBtnAction then uses that state to latch the key.
                    if (btnAction == 1 && event.getAction() == MotionEvent.ACTION_DOWN) {
                        v.setSelected(!v.isSelected());
                        if (v.isSelected()) {
                            v.setBackgroundResource(R.mipmap.ic_game_keyboard_btn_normal);
                        } else {
                            v.setBackgroundResource(R.mipmap.ic_game_keyboard_btn_normal);
                        }
                    }
                } else if (v instanceof TBBtnLayout) {
                    TBBtnLayout kbView = (TBBtnLayout) v;
                    ViewData data = kbView.getViewData();
                    btnAction = data.getBtnAction();
                    // For TBBtnLayout the toggle flip and background swap happen in
                    // resetBtnLockStatus, before any key is sent.
                    resetBtnLockStatus(v, btnAction, isDown, data.getSubType());
                } else {
                    btnAction = 0;
                }
                //模拟组合键
                if (keyCode >= RtConstants.KEYBOARD_COMBINE_CODE_CTRL_ALT_DEL) {
                    String[] combineKeys;
                    if (keyCode == RtConstants.KEYBOARD_COMBINE_CODE_CTRL_ALT_DEL) {
                        combineKeys = new String[]{"ctrl", "alt", "del"};
                    } else if (keyCode == RtConstants.KEYBOARD_COMBINE_CODE_TASK_MANAGER) {
                        combineKeys = new String[]{"ctrl", "shift", "esc"};
                    } else if (keyCode == RtConstants.KEYBOARD_COMBINE_CODE_RESOURCE_MANAGER) {
                        combineKeys = new String[]{"w", "e"};
                    } else if (keyCode == RtConstants.KEYBOARD_COMBINE_CODE_CUSTOM) {
                        // A custom list accepts commas or plus signs as separators and is
                        // lowercased, so "17,Mouse_Left" splits into "17" and "mouse_left".
                        String combineKeysString = (String) v.getTag(R.id.tag_key_board_res_name);
                        combineKeysString = combineKeysString.replaceAll(",", "\\+").toLowerCase();
                        combineKeys = combineKeysString.split("\\+");
                    } else {
                        combineKeys = null;
                    }
                    if (!SysTools.isEmpty(combineKeys)) {
                        // Runs on the executor, so isDown, btnAction, v and event are captured as
                        // they were at this touch.
                        sendCombineKeyExecutor.execute(() -> {
                            List<Integer> keycodes = new ArrayList<>();
                            for (String combineKey : combineKeys) {
                                int key = -1;
                                try {
                                    // Numeric entries are collected as key codes; any entry that
                                    // fails to parse goes through the mouse-name mapping instead.
                                    key = Integer.parseInt(combineKey);
                                } catch (Exception e) {
                                    if (TextUtils.equals(combineKey, "mouse_middle")) {
                                        key = 32;
                                    } else if (TextUtils.equals(combineKey, "mouse_left")) {
                                        key = 30;
                                    } else if (TextUtils.equals(combineKey, "mouse_right")) {
                                        key = 31;
                                    } else if (TextUtils.equals(combineKey, "mouse_up")) {
                                        key = 33;
                                    } else if (TextUtils.equals(combineKey, "mouse_down")) {
                                        key = 35;
                                    }
                                    // Names map to the mouse sub-types 30–35 that sendMouseEvent
                                    // handles; an unknown name passes −1, which sendMouseEvent
                                    // ignores, and key is reset so the name is never added as a
                                    // key code.
                                    handleMouseAction(key, isDown, btnAction, v);
                                    key = -1;
                                }
                                if (key != -1) {
                                    keycodes.add(key);
                                }
                            }
                            if (!ObjectUtils.isEmpty(keycodes)) {
                                // Only the numeric entries are sent, together, as one combination.
                                CustomLayoutKeyboardHelper.INSTANCE.sendCombineKeys(event, keycodes);
                            }
                        });
                    }
                } else {
                    // Plain single keys, including toggle keys, go through the latch logic in
                    // handleBtnAction.
                    handleBtnAction(v, keyCode, isDown);
                }
                return true;
            }
            return false;
        }

    }

    /**
     * Toggle (action 1) buttons send a key only when the state just flipped agrees with the
     * action. Trace: first press selects and sends down; release while selected sends nothing, so
     * the key stays held; second press deselects and sends nothing; the next release sends up.
     */
    private void handleBtnAction(View v, int keyCode, boolean isDown) {
        if (v instanceof TBBtnLayout) {
            TBBtnLayout kbView = (TBBtnLayout) v;
            ViewData data = kbView.getViewData();
            int btnAction = data.getBtnAction();
            if (btnAction == 1) {
                if (isDown && v.isSelected()) {
                    sendKeyboardCommand(keyCode, true);
                } else if (!isDown && !v.isSelected()) {
                    sendKeyboardCommand(keyCode, false);
                }
            } else {
                sendKeyboardCommand(keyCode, isDown);
            }
        } else if (v instanceof TBBtnView) {
            TBBtnView kbView = (TBBtnView) v;
            int btnAction = kbView.getViewData().getBtnAction();
            if (btnAction == 1) {
                if (isDown && v.isSelected()) {
                    sendKeyboardCommand(keyCode, true);
                } else if (!isDown && !v.isSelected()) {
                    sendKeyboardCommand(keyCode, false);
                }
            } else {
                sendKeyboardCommand(keyCode, isDown);
            }
        } else {
            sendKeyboardCommand(keyCode, isDown);
        }
    }

    //预设进入则为手指按下事件，触摸滑动时会传入ACTION_MOVE
    private void handleTouchControl(MotionEvent event) {
        // Absolute mode: the cursor jumps to the first finger, and moving with a finger down
        // becomes a button-held drag.
        final int pointerCount = event.getPointerCount();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Two-finger events are skipped here and move nothing.
                if (pointerCount != 2) {
                    float xVideo = event.getX(0);
                    float yVideo = event.getY(0);

                    this.vMousePoint.x = xVideo;
                    this.vMousePoint.y = yVideo;

                    // Position is a fraction of the panel size; with rectVideo.left at 0, a finger
                    // at x = 540 on a 1080 px panel gives 0.5.
                    mouse.xPercent = (vMousePoint.x - rectVideo.left) / rectVideo.right;
                    mouse.yPercent = (vMousePoint.y - rectVideo.top) / rectVideo.bottom;
                    if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
                        // The first move presses the button through setMouseButtonAuto once; later
                        // moves only update the position.
                        if (!hasSendDragging) {
                            setMouseButtonAuto(true);
                            hasSendDragging = true;
                        }
                    }
                    WhaleCloud.getInstance().sendMouse(mouse);
                    updateCursorPosition(this.vMousePoint.x, this.vMousePoint.y);
                    // The ripple marks only where a touch starts, not every move.
                    if (event.getActionMasked() == MotionEvent.ACTION_DOWN && rippleView != null) {
                        rippleView.setTouchEvent(this.vMousePoint.x, this.vMousePoint.y);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Clears offsets and releases a drag button only if a drag pressed it, so a plain
                // tap relies on onSingleTapUp for its click.
                mouse.xOffeset = 0;
                mouse.yOffeset = 0;
                if (hasSendDragging) {
                    setMouseButtonAuto(false);
                    WhaleCloud.getInstance().sendMouse(mouse);
                }
                hasSendDragging = false;
                break;
        }
    }

    //预设进入则为手指按下事件，触摸滑动时会传入ACTION_MOVE
    private void handleTouchPanelSlideMotion(MotionEvent event) {
        // Relative mode: each move adds the scaled finger delta since the previous event to
        // vMousePoint and sends both the new position and the delta.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downPoint.x = event.getX(0);
                downPoint.y = event.getY(0);
                movPointOld.x = downPoint.x;
                movPointOld.y = downPoint.y;
                break;
            case MotionEvent.ACTION_MOVE:
                movPoint.x = event.getX(0);
                movPoint.y = event.getY(0);
                // The delta comes from movPointOld, which DOWN or the previous MOVE set; a missing
                // DOWN would make the first delta start from an old anchor.
                float vOffsetX = (movPoint.x - movPointOld.x) * getDelicacy();
                float vOffsetY = (movPoint.y - movPointOld.y) * getDelicacy();
                // Clamps to the panel so the cursor never leaves the visible area.
                this.vMousePoint.move(vOffsetX, vOffsetY, this.rectVideo);

                int maxX = (int) this.rectVideo.right;
                int maxY = (int) this.rectVideo.bottom;

                // 校正鼠标显示的位置
                float vMouseX = this.vMousePoint.x;
                float vMouseY = this.vMousePoint.y;
                if (ivMouse != null) {
                    // Keeps a tenth of the cursor image inside the right and bottom edges; the
                    // corrected vMousePoint only affects later moves, because the percentages and
                    // drawn cursor below use the values read just before.
                    if (vMouseX + ivMouse.getWidth() / 10F >= maxX) {
                        this.vMousePoint.x = maxX - ivMouse.getWidth() / 10F;
                    }
                    if (vMouseY + ivMouse.getHeight() / 10F >= maxY) {
                        this.vMousePoint.y = maxY - ivMouse.getHeight() / 10F;
                    }
                }
                // Example: vMouseX 270 on a 1080 px wide panel gives xPercent 0.25.
                float xPercent = (vMouseX - this.rectVideo.left) / this.rectVideo.right;
                float yPercent = (vMouseY - this.rectVideo.top) / this.rectVideo.bottom;
                mouse.xPercent = xPercent;
                mouse.yPercent = yPercent;

                // The scaled delta is clamped to ±127 before the byte cast; a 100 px move at
                // factor 1.5 gives 150, sent as 127.
                float[] float0 = mouseDelicacyHandle(vOffsetX, vOffsetY);
                mouse.xOffeset = (byte) float0[0];
                mouse.yOffeset = (byte) float0[1];
                WhaleCloud.getInstance().sendMouse(mouse);
                // 更新鼠标显示的位置
                updateCursorPosition(vMouseX, vMouseY);

                // Advancing the anchor makes the next delta relative to this event, not to the
                // original DOWN.
                movPointOld.x = movPoint.x;
                movPointOld.y = movPoint.y;
                break;
            case MotionEvent.ACTION_UP:
                // Lift and cancel clear the offsets so the next packet does not repeat the last
                // movement; the cursor stays where it is.
                mouse.xOffeset = 0;
                mouse.yOffeset = 0;
                updateCursorPosition(vMousePoint.x, vMousePoint.y);
                break;
            case MotionEvent.ACTION_CANCEL:
                mouse.xOffeset = 0;
                mouse.yOffeset = 0;
                updateCursorPosition(vMousePoint.x, vMousePoint.y);
                break;
        }
    }

    /**
     * Full right click on the executor: press, send, 50 ms, release, send.
     */
    private void singleTabRightButtonEvent() {
        sendCombineKeyExecutor.execute(() -> {
            mouse.set_RightButton(true);
            WhaleCloud.getInstance().sendMouse(mouse);
            try {
                Thread.sleep(50);
            } catch (InterruptedException ignore) {
            }
            mouse.set_RightButton(false);
            WhaleCloud.getInstance().sendMouse(mouse);
        });
    }

    /**
     * Press or release the right button alone; the caller must send the matching release later.
     */
    public void singleTabRightButtonEvent(boolean rightButtonDown) {
        sendCombineKeyExecutor.execute(() -> {
            mouse.set_RightButton(rightButtonDown);
            WhaleCloud.getInstance().sendMouse(mouse);
        });
    }

    /**
     * Two left clicks in a row, about 100 ms apart in total, sent only for mouse modes 1 or 2 when
     * the left action setting is 1.
     */
    private void sendDoubleTapEvent() {
        int mouseMode = GameSettingPrefUtils.INSTANCE.getMouseMode();
        if (mouseMode == 1 || mouseMode == 2) {
            int leftAction = GameSettingPrefUtils.INSTANCE.getMouseLeftAction();
            if (leftAction == 1) {
                sendCombineKeyExecutor.execute(() -> {
                    for (int i = 0; i < 2; i++) {
                        singleTabEvent();
                    }
                });
            }
        }
    }

    /**
     * Blocks its thread for 50 ms between press and release; the button it uses comes from
     * setMouseButtonAuto.
     */
    private void singleTabEvent() {
        setMouseButtonAuto(true);
        WhaleCloud.getInstance().sendMouse(mouse);
        try {
            Thread.sleep(50);
        } catch (InterruptedException ignore) {
        }
        setMouseButtonAuto(false);
        WhaleCloud.getInstance().sendMouse(mouse);
    }

    /**
     * Sub-type 30 is the left button, 31 right, 32 middle, 33 wheel up and 35 wheel down; any
     * other value returns before the vibration and send.
     */
    private void sendMouseEvent(final int eventSubType, boolean isDown) {
        switch (eventSubType) {
            case 30:
                mouse.set_leftButton(isDown);
                break;
            case 31:
                mouse.set_RightButton(isDown);
                break;
            case 32:
                mouse.set_ScrollButton(isDown);
                break;
            case 33:
                mouse.set_scrollup(true, isDown);
                break;
            case 35:
                mouse.set_scrollup(false, isDown);
                break;
            default:
                return;
        }
        VibratorUtil.vibrate(50);
        WhaleCloud.getInstance().sendMouse(mouse);
    }

    /**
     * Only toggle presses on TBBtnLayout change anything: the selection flips, and the background
     * and corner icon follow it, using index 0 of the helper's pair for normal and 1 for selected.
     */
    private void resetBtnLockStatus(View v, int btnAction, boolean isDown, int subType) {
        if (v instanceof TBBtnLayout) {
            TBBtnLayout kbView = (TBBtnLayout) v;
            ViewData data = kbView.getViewData();
            if (btnAction == 1 && isDown) {
                v.setSelected(!v.isSelected());
                int[] kbBg = CustomLayoutKeyboardHelper.INSTANCE.getBtnBgByViewType(subType, !TextUtils.isEmpty(data.btnText), true);
                int bg = kbBg[0];
                int bgSelected = kbBg[1];
                v.setBackgroundResource(v.isSelected() ? bgSelected : bg);
                kbView.setTopEndIcon(btnAction, v.isSelected());
            }
        }
    }

    /**
     * Returns false for any sub-type not handled by sendMouseEvent, so callers fall back to keys;
     * otherwise it sends a 50 ms click on the calling thread.
     */
    private boolean sendCircleWheelMouseEvent(int eventSubType) {
        int mouseStatus = -1;
        switch (eventSubType) {
            case 30:
            case 31:
            case 32:
            case 33:
            case 35:
                mouseStatus = eventSubType;
                break;
        }
        if (mouseStatus == -1) {
            return false;
        }
        boolean mouseDown = true;
        sendMouseEvent(eventSubType, mouseDown);
        try {
            Thread.sleep(50);
        } catch (InterruptedException ignore) {
        }
        mouseDown = false;
        sendMouseEvent(eventSubType, mouseDown);
        return true;
    }

    /**
     * Queues the key change on the executor so it is ordered with the other sends queued there.
     */
    public void sendKeyboardCommand(int keyCode, boolean isDown) {
        sendCombineKeyExecutor.execute(() -> sendKeyBoardStatus(keyCode, isDown));
    }

    /**
     * Sends one tap for a wheel choice: a mouse click, a key combination or a single key, each
     * held for 50 ms.
     */
    public void sendCircleWheelCommand(CircleWheelViewData wheelViewData) {
        executeCombineKeys(() -> {
            String combineKeys = wheelViewData.getCombineKeys();
            int keyboardCode = wheelViewData.getKeyboardCode();
            int subType = wheelViewData.getSubType();
            if (!TextUtils.isEmpty(combineKeys)) {
                String[] keyCodes = combineKeys.split(",");
                List<Integer> queue = new ArrayList<>();
                for (String keyCode : keyCodes) {
                    // The mouse check depends only on subType, so a mouse sub-type clicks once per
                    // comma-separated entry and gathers no key codes.
                    if (!sendCircleWheelMouseEvent(subType)) {
                        int code = -1;
                        try {
                            code = Integer.parseInt(keyCode);
                        } catch (NumberFormatException ignore) {
                        }
                        if (code != -1) {
                            queue.add(code);
                        }
                    }
                }
                if (!ObjectUtils.isEmpty(queue)) {
                    // All parsed keys go down together, stay held 50 ms, then go up together;
                    // entries that fail to parse are skipped.
                    CustomLayoutKeyboardHelper.INSTANCE.sendCombineKeys(queue, true);
                    try {
                        Thread.sleep(50);
                    } catch (InterruptedException ignore) {
                    }
                    CustomLayoutKeyboardHelper.INSTANCE.sendCombineKeys(queue, false);
                }
            } else {
                // Without a combination, a mouse sub-type clicks; otherwise keyboardCode is
                // pressed and released.
                if (!sendCircleWheelMouseEvent(subType)) {
                    sendKeyBoardStatus(keyboardCode, true);
                    try {
                        Thread.sleep(50);
                    } catch (InterruptedException ignore) {
                    }
                    sendKeyBoardStatus(keyboardCode, false);
                }
            }
        });
    }

    /**
     * Locked on the list because the executor and other callers may change it on different
     * threads.
     */
    private void sendKeyBoardStatus(int keyCode, boolean isDown) {
        synchronized (keyboardStateList) {
            if (isDown) {
                KeyEvent keyDown = new KeyEvent(KeyEvent.ACTION_DOWN, keyCode);
                // The key is put at index 0 as the event being sent and at the end as a held key;
                // after the send only the held copy stays. Example: holding A, pressing B sends [B
                // down, A down, B down] and leaves [A down, B down].
                keyboardStateList.add(0, keyDown);
                keyboardStateList.add(keyDown);
                // Flips the saved all-caps setting on each press of KEY_CAPS, never on its
                // release.
                if (keyCode == Keycode.KEY_CAPS.getKeycode()) {//大小写切换键
                    GameSettingPrefUtils.INSTANCE.updateAllCaps(!GameSettingPrefUtils.INSTANCE.isAllCaps());
                }
            } else {
                // Release removes every held entry for that code, then sends [code up, remaining
                // held keys]; releasing A from [A down, B down] sends [A up, B down] and leaves [B
                // down].
                Iterator<KeyEvent> iterator = keyboardStateList.iterator();
                while (iterator.hasNext()) {
                    KeyEvent event = iterator.next();
                    if (event.getKeyCode() == keyCode) {
                        iterator.remove();
                    }
                }
                KeyEvent keyUp = new KeyEvent(KeyEvent.ACTION_UP, keyCode);
                keyboardStateList.add(0, keyUp);
            }
            WhaleCloud.getInstance().sendKeyBoardStatus(keyboardStateList);
            // Drops the event-only head so the list again holds just the keys still down.
            keyboardStateList.remove(0);
            //震动
            VibratorUtil.vibrate(50);
        }
    }

    /**
     * Right button only when the current button is not left and mouse mode is 2; every other case
     * uses left.
     */
    private void setMouseButtonAuto(boolean isDown) {
        if (!currentMouseIsLeft && GameSettingPrefUtils.INSTANCE.getMouseMode() == 2) {
            mouse.set_RightButton(isDown);
        } else {
            mouse.set_leftButton(isDown);
        }
    }

    /**
     * Handles mouse-tool events that reach the panel without pointer capture; it uses its own
     * local bounds and point, so the shared cursor state is not changed.
     */
    public void dispatchGenericMotionEventPhysicalMouse(View view, MotionEvent event) {
        FloatRect rectVideo = new FloatRect(0f, 0f, 0f, 0f);
        FloatPoint vMousePoint = new FloatPoint(0f, 0f);

        rectVideo.left = 0f;
        rectVideo.top = 0f;
        rectVideo.right = rectVideo.left + view.getWidth();
        rectVideo.bottom = rectVideo.top + view.getHeight();
        vMousePoint.x = event.getX(0);
        vMousePoint.y = event.getY(0);

        // Relative axes need API 24; below that the offsets from the previous packet are kept.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            float xOffset = event.getAxisValue(MotionEvent.AXIS_RELATIVE_X);
            float yOffset = event.getAxisValue(MotionEvent.AXIS_RELATIVE_Y);
            float[] clamped = mouseDelicacyHandle(xOffset, yOffset);
            mouse.xOffeset = (byte) clamped[0];
            mouse.yOffeset = (byte) clamped[1];
        }

        // Button flags are rebuilt from the full button state on each event, so a release clears a
        // flag even if the press was never seen; the back button also counts as right.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_HOVER_MOVE:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_BUTTON_PRESS:
            case MotionEvent.ACTION_BUTTON_RELEASE:
                mouse.set_leftButton((event.getButtonState() & MotionEvent.BUTTON_PRIMARY) == MotionEvent.BUTTON_PRIMARY);
                mouse.set_ScrollButton((event.getButtonState() & MotionEvent.BUTTON_TERTIARY) == MotionEvent.BUTTON_TERTIARY);
                mouse.set_RightButton((event.getButtonState() & MotionEvent.BUTTON_SECONDARY) == MotionEvent.BUTTON_SECONDARY || (event.getButtonState() & MotionEvent.BUTTON_BACK) == MotionEvent.BUTTON_BACK);
                break;
            case MotionEvent.ACTION_SCROLL:
                float vScroll = event.getAxisValue(MotionEvent.AXIS_VSCROLL);
                // Zero or positive vertical scroll is sent as wheel up, negative as wheel down.
                mouse.set_scrollup(vScroll < 0 ? false : true, true);
                mouse.set_leftButton((event.getButtonState() & MotionEvent.BUTTON_PRIMARY) == MotionEvent.BUTTON_PRIMARY);
                mouse.set_ScrollButton((event.getButtonState() & MotionEvent.BUTTON_TERTIARY) == MotionEvent.BUTTON_TERTIARY);
                mouse.set_RightButton((event.getButtonState() & MotionEvent.BUTTON_SECONDARY) == MotionEvent.BUTTON_SECONDARY || (event.getButtonState() & MotionEvent.BUTTON_BACK) == MotionEvent.BUTTON_BACK);
                break;
        }

        // Events outside the view send nothing; percentages use the view size, so 0.0–1.0 covers
        // the panel.
        if (vMousePoint.isInRect(rectVideo)) {
            mouse.xPercent = (vMousePoint.x - rectVideo.left) / (rectVideo.right - rectVideo.left);
            mouse.yPercent = (vMousePoint.y - rectVideo.top) / (rectVideo.bottom - rectVideo.top);

            float[] float0 = mouseDelicacyHandle(mouse.xOffeset, mouse.yOffeset);
            mouse.xOffeset = (byte) float0[0];
            mouse.yOffeset = (byte) float0[1];
            WhaleCloud.getInstance().sendMouse(mouse);
            // Clears the scroll flag after sending so the next packet does not repeat the wheel
            // step.
            mouse.set_scrollup(false, false);
        }
    }

    /**
     * Same latch rule as handleBtnAction, applied to mouse buttons named in a combination.
     */
    public void handleMouseAction(int eventSubType, boolean isDown, int btnAction, View v) {
        if (btnAction == 1) {
            if (isDown && v.isSelected()) {
                sendMouseEvent(eventSubType, true);
            } else if (!isDown && !v.isSelected()) {
                sendMouseEvent(eventSubType, false);
            }
        } else {
            sendMouseEvent(eventSubType, isDown);
        }
    }

    /**
     * Drops view references and touch flags on teardown; the mode, sensitivity, keyboard list and
     * mouse packet are left as they are.
     */
    public void release() {
        rippleView = null;
        ivMouse = null;
        isScaleTouch = false;
        isGameBtnTouching = false;
        pressedMoveActionList.clear();
    }

    /**
     * −1 is never searched, so an id of −1 always yields null; otherwise the first entry with the
     * id is returned.
     */
    private PressedMoveAction findPressedActionByViewId(int viewId) {
        PressedMoveAction result = null;
        if (viewId == -1) {
            return result;
        }
        for (PressedMoveAction action : pressedMoveActionList) {
            if (action.getViewId() == viewId) {
                result = action;
                break;
            }
        }
        return result;
    }

    /**
     * true selects relative sliding, false absolute.
     */
    public void setModelChangedListener(boolean isRelative) {
        model = isRelative ? MOUSE_MODEL_RELATIVE : MOUSE_MODEL_ABSOLUTE;
    }

    /**
     * Runs on the main looper; its only job is the delayed reset of panelMotionEvent queued on
     * each panel lift.
     */
    private final Handler mouseHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == WHAT_MOUSE_TOUCH_STATE) {
                panelMotionEvent = INVALID_MOTION_ACTION;
            }
        }
    };

    /**
     * Takes a percentage; 100 gives a fraction of 1.0 and a factor of 2.5 in getDelicacy.
     */
    public void setMouseDelicacy(int delicacy) {
        this.mouseDelicacy = delicacy / 100F;
    }

    /**
     * Offsets are doubled, then the cursor is redrawn at its last position so the new offset shows
     * at once.
     */
    public void setMouseFeedbackValue(float feedbackOffsetX, float feedbackOffsetY) {
        this.mouseOffsetX = feedbackOffsetX * 2;
        this.mouseOffsetY = feedbackOffsetY * 2;
        updateCursorPosition(this.mouseX, this.mouseY);
    }

    /**
     * true means relative mode, where finger movement slides the cursor.
     */
    public boolean isTouchSlideMode() {
        return model == MOUSE_MODEL_RELATIVE;
    }

    /**
     * While a gamepad touch is active, action 2 buttons no longer steer the cursor on move.
     */
    public void updateGamePadTouch(boolean isDown) {
        isGamePadTouch = isDown;
    }

    /**
     * Also moves vMousePoint so relative sliding continues from here, but only when a cursor image
     * is attached.
     */
    public void updateScaleCursorPosition(float x, float y) {
        mouseX = x;
        mouseY = y;
        if (ivMouse != null) {
            vMousePoint.x = x;
            vMousePoint.y = y;
            ivMouse.setTranslationX(x - this.mouseOffsetX);
            ivMouse.setTranslationY(y - this.mouseOffsetY);
        }
    }

    /**
     * Lets callers queue their own work behind key and click sends.
     */
    public void executeCombineKeys(Runnable cmd) {
        sendCombineKeyExecutor.execute(cmd);
    }

    /**
     * Stored for callers; this class does not read it.
     */
    public void updateDirectionRockerTouch(boolean isDirectionRockerTouch) {
        this.isDirectionRockerTouch = isDirectionRockerTouch;
    }

    public boolean isDirectionRockerTouch() {
        return isDirectionRockerTouch;
    }

    /**
     * Down and move set the flag, up and cancel clear it, and other actions leave it unchanged;
     * onTouch uses it to let touches through during a scale gesture.
     */
    public void setGameBtnTouching(MotionEvent event) {
        if (event == null) {
            return;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                isGameBtnTouching = true;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isGameBtnTouching = false;
                break;
        }
    }

    public boolean isGameBtnTouching() {
        return isGameBtnTouching;
    }

    /**
     * Gesture callbacks that feed raw events to the handler chosen by model, so a mode change
     * takes effect on the next event.
     */
    private final TouchPanelListener touchPanelListener = new TouchPanelListener(new TouchPanelListener.SimpleGestureListener() {
        @Override
        public boolean onDown(@NonNull MotionEvent e) {
            // Only a real first-finger DOWN sets anchors or cursor position.
            int actionMasked = e.getActionMasked();
            if (actionMasked == MotionEvent.ACTION_DOWN) {
                if (model == MOUSE_MODEL_RELATIVE) {
                    handleTouchPanelSlideMotion(e);
                } else {
                    handleTouchControl(e);
                }
            }
            return true;
        }

        //长按
        @Override
        public void onLongPress(@NonNull MotionEvent e) {
            // Long press clicks only in mouse modes 1 or 2, when the left or right action setting
            // is 2, with left checked first.
            int mouseMode = GameSettingPrefUtils.INSTANCE.getMouseMode();
            if (mouseMode == 1 || mouseMode == 2) {
                int leftAction = GameSettingPrefUtils.INSTANCE.getMouseLeftAction();
                int rightAction = GameSettingPrefUtils.INSTANCE.getMouseRightAction();
                if (leftAction == 2) {//长按
                    sendCombineKeyExecutor.execute(() -> singleTabEvent());
                } else if (rightAction == 2) {//长按
                    singleTabRightButtonEvent();
                }
            }
        }

        @Override
        public void onActionMove(@NonNull MotionEvent e, boolean isPanelActionMoved) {
            // Gesture detection decides when a move is passed here; the isPanelActionMoved
            // argument is not used.
            if (model == MOUSE_MODEL_RELATIVE) {
                handleTouchPanelSlideMotion(e);
            } else {
                handleTouchControl(e);
            }
        }

        @Override
        public void onActionUp(@NonNull MotionEvent e) {
            if (model == MOUSE_MODEL_RELATIVE) {
                handleTouchPanelSlideMotion(e);
            } else {
                handleTouchControl(e);
            }
        }
    });

    public void setScaleTouch(boolean touch) {
        isScaleTouch = touch;
    }

    /**
     * Order is x, y, offsetX, offsetY.
     */
    public List<Float> getMousePosition() {
        List<Float> list = new ArrayList<>();
        list.add(mouseX);
        list.add(mouseY);
        list.add(mouseOffsetX);
        list.add(mouseOffsetY);
        return list;
    }

    /**
     * Needs API 26; the empty click listener makes the view clickable. Capture is requested only
     * once the view has a non-zero size, because the delta scaling and percentages divide by it.
     */
    public void capturedPointerOnWindowsFocus(View panelView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && panelView != null) {
            panelView.setOnClickListener(v -> {
            });
            if (panelView.getWidth() != 0 && panelView.getHeight() != 0) {
                panelView.setOnCapturedPointerListener(this::handleCapturedPointer);
                panelView.requestPointerCapture();
                capturePointer();
            } else {
                // Waits for the first layout with a real size, then removes itself so capture is
                // set up only once.
                ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (panelView.getWidth() != 0 && panelView.getHeight() != 0) {
                            panelView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            panelView.setOnCapturedPointerListener((v, event) -> handleCapturedPointer(v, event));
                            panelView.requestPointerCapture();
                            capturePointer();
                        }
                    }
                };
                panelView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
            }
        }
    }

    /**
     * Clears left, right and scroll flags so a button held before capture is not sent as still
     * pressed.
     */
    public void capturePointer() {
        //清除上一次保存的鼠标状态
        mouse.set_leftButton(false);
        mouse.set_RightButton(false);
        mouse.set_scrollup(true, false);
    }

    /**
     * Under pointer capture getX and getY carry movement deltas, not positions, so the cursor is
     * moved by scaled deltas; returning true consumes every event.
     */
    public boolean handleCapturedPointer(View view, MotionEvent event) {
        if (!CloudGameManager.getInstance().hasGameControl()) {
            return true;
        }
        // Non-mouse events are consumed unsent and set the flag read by currMotionToolTypeIsMouse.
        if (event.getToolType(0) != MotionEvent.TOOL_TYPE_MOUSE) {
            motionToolTypeIsMouse = false;
            return true;
        }
        motionToolTypeIsMouse = true;
        rectVideo.left = 0f;
        rectVideo.top = 0f;
        rectVideo.right = rectVideo.left + view.getWidth();
        rectVideo.bottom = rectVideo.top + view.getHeight();
        float delicacy = getDelicacy();
        // Example: a 10 px device move with factor 1.5 moves the cursor 15 px.
        float xOffsetPointEvent = event.getX(0) * delicacy;
        float yOffsetPointEvent = event.getY(0) * delicacy;

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_HOVER_MOVE:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_BUTTON_PRESS:
            case MotionEvent.ACTION_BUTTON_RELEASE:
                mouse.set_leftButton((event.getButtonState() & MotionEvent.BUTTON_PRIMARY) == MotionEvent.BUTTON_PRIMARY);
                mouse.set_ScrollButton((event.getButtonState() & MotionEvent.BUTTON_TERTIARY) == MotionEvent.BUTTON_TERTIARY);
                mouse.set_RightButton((event.getButtonState() & MotionEvent.BUTTON_SECONDARY) == MotionEvent.BUTTON_SECONDARY || (event.getButtonState() & MotionEvent.BUTTON_BACK) == MotionEvent.BUTTON_BACK);
                // Every event except a plain move counts as user input for updateGameInputTime.
                if (event.getAction() != MotionEvent.ACTION_MOVE) {
                    CloudGameManager.Companion.getInstance().updateGameInputTime();
                }
                break;
            case MotionEvent.ACTION_SCROLL:
                float vScroll = event.getAxisValue(MotionEvent.AXIS_VSCROLL);
                mouse.set_scrollup(vScroll < 0 ? false : true, true);
                mouse.set_leftButton((event.getButtonState() & MotionEvent.BUTTON_PRIMARY) == MotionEvent.BUTTON_PRIMARY);
                mouse.set_ScrollButton((event.getButtonState() & MotionEvent.BUTTON_TERTIARY) == MotionEvent.BUTTON_TERTIARY);
                mouse.set_RightButton((event.getButtonState() & MotionEvent.BUTTON_SECONDARY) == MotionEvent.BUTTON_SECONDARY || (event.getButtonState() & MotionEvent.BUTTON_BACK) == MotionEvent.BUTTON_BACK);
                CloudGameManager.Companion.getInstance().updateGameInputTime();
                break;
        }

        // Keeps the cursor inside the panel bounds refreshed just above.
        vMousePoint.move(xOffsetPointEvent, yOffsetPointEvent, rectVideo);
        int maxX = view.getWidth(), maxY = view.getHeight();
        // 校正鼠标显示的位置
        float vMouseX = vMousePoint.x;
        float vMouseY = vMousePoint.y;
        // Keeps a fifth of the cursor image inside the right and bottom edges; as in the touch
        // path, the percentages use the position read before this correction.
        if (ivMouse != null) {
            if (vMouseX + ivMouse.getWidth() / 5F >= maxX) {
                vMousePoint.x = maxX - ivMouse.getWidth() / 5F;
            }
            if (vMouseY + ivMouse.getHeight() / 5F >= maxY) {
                vMousePoint.y = maxY - ivMouse.getHeight() / 5F;
            }
        }
        // Position is sent as a fraction of the view size.
        mouse.xPercent = (vMouseX - rectVideo.left) / (float) view.getWidth();
        mouse.yPercent = (vMouseY - rectVideo.top) / (float) view.getHeight();
        float[] float0 = mouseDelicacyHandle(xOffsetPointEvent, yOffsetPointEvent);
        mouse.xOffeset = (byte) float0[0];
        mouse.yOffeset = (byte) float0[1];
        // Up and cancel still send the button and position state but with zero movement.
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            mouse.xOffeset = 0;
            mouse.yOffeset = 0;
        }
        WhaleCloud.getInstance().sendMouse(mouse);
        // Clears the scroll flag after sending so one wheel step is not repeated.
        mouse.set_scrollup(false, false);
        updateCursorPosition(vMousePoint.x, vMousePoint.y);
        return true;
    }

    /**
     * Reflects the tool type of the most recent captured-pointer event.
     */
    public boolean currMotionToolTypeIsMouse() {
        return motionToolTypeIsMouse;
    }

    /**
     * For action 2 buttons, a held finger also slides the cursor. Down and up register the button
     * and reset anchors, while moves steer the cursor unless the panel or another button is in the
     * way.
     */
    public void handlePressedMoveConflict(TBBtnLayout v, MotionEvent event) {
        setGameBtnTouching(event);
        ViewData data = v.getViewData();
        int id = v.getId();
        float X = event.getX(0);
        float Y = event.getY(0);
        boolean isDown = event.getAction() == MotionEvent.ACTION_DOWN;

        // Down adds the button once; up or cancel removes it, so pressedMoveActionList holds only
        // buttons still pressed.
        if (data.getBtnAction() == 2 && (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL)) {
            PressedMoveAction action = findPressedActionByViewId(id);
            if (isDown) {
                if (action == null) {
                    action = new PressedMoveAction(id, event.getAction(), X, Y);
                    pressedMoveActionList.add(action);
                }
                pressedMoveLastX = X;
                pressedMoveLastY = Y;
                // Bounds are still zero if the panel was never touched; the frame size is used
                // instead so clamping has a real area.
                if (rectVideo.right == 0f || rectVideo.bottom == 0f) {
                    rectVideo.right = CloudGameManager.Companion.getInstance().getFrameWidth();
                    rectVideo.bottom = CloudGameManager.Companion.getInstance().getFrameHeight();
                }
            } else {
                if (action != null) {
                    pressedMoveActionList.remove(action);
                }
            }
            v.setTopEndIcon(2, isDown);
            // Down and up reach the slide handler, so its anchors reset to this button, only when
            // the panel is not held and at most one button is registered.
            if (panelMotionEvent != MotionEvent.ACTION_DOWN && pressedMoveActionList.size() <= 1) {
                handleTouchPanelSlideMotion(event);
            }
        }

        // Moves steer the cursor only when neither a gamepad nor the panel itself is being
        // touched.
        if (data.getBtnAction() == 2 && !isGamePadTouch && !isTouchPanelAction) {
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                PressedMoveAction action = findPressedActionByViewId(id);
                boolean conflict = false;
                // If the panel is marked down, a button moving past touch slop on both axes steers
                // only while the panel has not moved; with several buttons only the first pressed
                // one steers.
                if (panelMotionEvent == MotionEvent.ACTION_DOWN) {
                    if (Math.abs(pressedMoveLastX - X) >= touchSlop && Math.abs(pressedMoveLastY - Y) >= touchSlop) {
                        if (!isPanelActionMoved) {
                            if (pressedMoveActionList.size() > 1) {
                                int viewId = pressedMoveActionList.get(0).getViewId();
                                if (id == viewId) {
                                    handleTouchPanelSlideMotion(event);
                                }
                            } else {
                                handleTouchPanelSlideMotion(event);
                            }
                        }
                    }
                } else if (panelMotionEvent != MotionEvent.ACTION_UP && panelMotionEvent != MotionEvent.ACTION_CANCEL) {
                    // Panel idle (INVALID). Several buttons conflict when this finger is at least
                    // touch slop away on both axes from any other button's stored position; then
                    // only the first-pressed button steers, otherwise every one does.
                    if (pressedMoveActionList.size() > 1) {
                        for (PressedMoveAction pressedMoveAction : pressedMoveActionList) {
                            if (pressedMoveAction.getViewId() == id) {
                                continue;
                            }
                            float otherX = pressedMoveAction.getX();
                            float otherY = pressedMoveAction.getY();
                            float moveX = otherX - X;
                            float moveY = otherY - Y;
                            if (Math.abs(moveX) >= touchSlop && Math.abs(moveY) >= touchSlop) {
                                conflict = true;
                            } else {
                                conflict = false;
                            }
                            if (conflict) {
                                break;
                            }
                        }
                        // Buttons enter the list in press order, so index 0 is the earliest still
                        // held.
                        PressedMoveAction firstAction = pressedMoveActionList.get(0);
                        if (conflict) {
                            if (id == firstAction.getViewId()) {
                                handleTouchPanelSlideMotion(event);
                            }
                        } else {
                            handleTouchPanelSlideMotion(event);
                        }
                        // Stores this button's latest position for the conflict test of the other
                        // buttons.
                        if (action != null) {
                            action.setEventAction(MotionEvent.ACTION_MOVE);
                            action.setX(X);
                            action.setY(Y);
                        }
                    } else {
                        handleTouchPanelSlideMotion(event);
                    }
                } else {
                    // Within 500 ms after a panel lift, moves only re-anchor the slide so the
                    // cursor does not jump once steering resumes.
                    downPoint.x = event.getX(0);
                    downPoint.y = event.getY(0);
                    movPointOld.x = downPoint.x;
                    movPointOld.y = downPoint.y;
                }
                // Updated on every qualifying move, so the slop check compares with the previous
                // event, not the press point.
                pressedMoveLastX = X;
                pressedMoveLastY = Y;
            }
        }
    }

    /**
     * Only matters in mouse mode 2, through setMouseButtonAuto.
     */
    public void setCurrentMouseButton(boolean currentMouseIsLeft) {
        this.currentMouseIsLeft = currentMouseIsLeft;
    }

    public boolean getCurrentMouseIsLeft() {
        return currentMouseIsLeft;
    }

    /**
     * Switches getDelicacy to its system-mouse branch.
     */
    public void setUseSystemMouse(boolean useSystemMouse) {
        this.useSystemMouse = useSystemMouse;
    }

    public boolean isUseSystemMouse() {
        return useSystemMouse;
    }

    /**
     * Either view may be null; cursor drawing and ripples are then skipped, while the logical
     * position is still tracked.
     */
    public void setIvMouse(ImageView iv, RippleView rippleView) {
        ivMouse = iv;
        this.rippleView = rippleView;
    }
}
