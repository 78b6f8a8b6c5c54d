/*
 * Implements an on-screen joystick that turns touches into analog and directional key events.
 * Every touch goes from onTouchEvent to an inner MultiTouchListener, whose single-finger handler
 * keeps the thumb inside a circle of radius motionTrailR and reports a normalized position to the
 * OnRockerChangeListener. getDirection then maps the angle to one of eight sectors and reports
 * pressed and released W/A/S/D letters. onSizeChanged sets the centre and radii that touch
 * handling and drawing read, so it has to run before the first touch. onDraw shows the idle image
 * or the pressed image with a rotated tip, and the zoom methods swap and rescale those bitmaps.
 */
package com.quasaro.cloudgame.weight.game;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.quasaro.cloudgame.R;
import com.quasaro.cloudgame.bean.customLayout.CustomLayoutBean;
import com.quasaro.cloudgame.bean.customLayout.ViewData;
import com.quasaro.cloudgame.tools.gametool.customLayout.CustomLayoutKeyboardHelper;
import com.quasaro.cloudgame.tools.gametool.customLayout.CustomLayoutViewCreateFactory;

/**
 * 摇杆组件
 */

public class RockerView extends View {
    /**
     * Direction flags share bit 0x1000, so OR-ing one horizontal and one vertical flag gives a
     * distinct code, e.g. UP | LEFT = 0x1011, which convertDirection builds and turnToString
     * recognizes.
     */
    public static final int DIRECTION_LEFT = 0x1001;
    public static final int DIRECTION_RIGHT = 0x1002;
    public static final int DIRECTION_UP = 0x1010;
    public static final int DIRECTION_DOWN = 0x1020;
    private final Paint paintBg = new Paint(Paint.ANTI_ALIAS_FLAG);
    private PointF mCenterPoint;
    private Bitmap bmpRockerDirection;
    private Bitmap bmpRockerDirectionPress;
    private Bitmap bmpRockerDirectionTip;
    private Bitmap bmpRockerDirectionTipOld;
    /**
     * 摇杆X坐标
     */
    private float thumbX;
    /**
     * 摇杆Y坐标
     */
    private float thumbY;
    /**
     * 上次回调时的摇杆X坐标
     */
    private float lastThumbX;
    /**
     * Y counterpart of lastThumbX. Both are zeroed on release, so the first move of the next press
     * is measured against (0, 0).
     */
    private float lastThumbY;
    /**
     * 小圆圈X坐标
     */
    private float rouletteX;
    /**
     * 小圆圈Y坐标
     */
    private float rouletteY;
    /**
     * 小圆圈半径
     */
    private float rouletteR;
    /**
     * 大圆圈的半径
     */
    private float motionTrailR;
    /**
     * 小圆圈颜色
     */
    private int rouletteColor;
    /**
     * 摇钮颜色
     */
    private int thumbColor;

    /**
     * This is the tip offset from centre used in onDraw. Each zoom call sets it from the default
     * offset times the zoom and truncates to int.
     */
    int currentAdieus = SizeUtils.dp2px(6.0F);

    /**
     * 焦点旋转角度
     */
    private double tempRad = -90;
    /**
     * Receives all callbacks; while null, getDirection returns at once and no position or
     * direction is reported.
     */
    private OnRockerChangeListener mOnRockerChangeListener = null;
    /**
     * Flag code of the sector last chosen by getDirection; only the lift branch of getDirection
     * sends it.
     */
    private int direction = 0;
    /**
     * Comma-separated letters of the current sector, e.g. "A,W"; stays empty until the thumb first
     * leaves the dead zone and is cleared on release.
     */
    private String directionLetter = "";
    /**
     * Letters already reported as pressed; compared with directionLetter to find which keys to
     * press and which to release.
     */
    private String lastDirectionLetter = "";
    /**
     * True once the current letters have been reported as pressed; cleared when the sector changes
     * or the finger lifts, so each press is sent once rather than on every move.
     */
    private boolean isActionMove2Down;
    /**
     * 摇杆可移除
     */
    private boolean removable;
    //摇杆方向，0为左侧样式，其它为右侧样式
    protected int rockerDirection;
    /**
     * 多点触控监听
     */
    private final MultiTouchListener multiTouchListener;

    public RockerView(Context context) {
        this(context, null);
    }

    /**
     * These static accessors take the view as an argument; the inner MultiTouchListener reads and
     * writes every outer field through them.
     */
    public static float getLastThumbX(RockerView view) {
        return view.lastThumbX;
    }

    public static float getLastThumbY(RockerView view) {
        return view.lastThumbY;
    }

    public static PointF getCenterPoint(RockerView view) {
        return view.mCenterPoint;
    }

    public static OnRockerChangeListener getOnRockerChangeListener(RockerView view) {
        return view.mOnRockerChangeListener;
    }

    public static float getMotionTrailR(RockerView view) {
        return view.motionTrailR;
    }

    public static float getRouletteX(RockerView view) {
        return view.rouletteX;
    }

    public static float getRouletteY(RockerView view) {
        return view.rouletteY;
    }

    public static double getTempRad(RockerView view) {
        return view.tempRad;
    }

    public static float getThumbX(RockerView view) {
        return view.thumbX;
    }

    public static float getThumbY(RockerView view) {
        return view.thumbY;
    }

    public static void setLastThumbX(RockerView view, float lastThumbX) {
        view.lastThumbX = lastThumbX;
    }

    public static void setLastThumbY(RockerView view, float lastThumbY) {
        view.lastThumbY = lastThumbY;
    }

    public static void setTempRad(RockerView view, double tempRad) {
        view.tempRad = tempRad;
    }

    public static void setThumbX(RockerView view, float thumbX) {
        view.thumbX = thumbX;
    }

    public static void setThumbY(RockerView view, float thumbY) {
        view.thumbY = thumbY;
    }

    /**
     * Wrappers over the private getDirection, getRad and getXY, used by the same listener.
     */
    public static void updateDirection(RockerView view, MotionEvent event) {
        view.getDirection(event);
    }

    public static double computeRad(RockerView view, float rx, float ry, float x, float y) {
        return view.getRad(rx, ry, x, y);
    }

    public static void updateThumbXY(RockerView view, float ox, float oy, float r, double rad) {
        view.getXY(ox, oy, r, rad);
    }

    /**
     * Gets every event from onTouchEvent through onTouch and handles it in the single- and
     * double-finger callbacks below.
     */
    public class MultiTouchListener extends OnMultiTouchEvent {

        /**
         * Defers to the listener and answers true when none is set.
         */
        @Override
        public boolean isTouchSlideMode() {
            if (getOnRockerChangeListener(RockerView.this) != null) {
                return getOnRockerChangeListener(RockerView.this).isTouchSlideMode();
            }
            return true;
        }

        /**
         * Tracks the thumb and drives all callbacks for one finger; the order matters because
         * getDirection reads the thumb position and angle written first.
         */
        @Override
        public void onSingleFinger(View view, MotionEvent event, float xState, float yState, float dx, float dy, float totalX, float totalY) {
            if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
                // Angle from the wheel centre to the finger, stored before the thumb moves so both
                // the clamping below and the sector choice use it.
                setTempRad(RockerView.this, computeRad(RockerView.this, getRouletteX(RockerView.this), getRouletteY(RockerView.this), event.getX(), event.getY()));

                // At or beyond motionTrailR the thumb is pinned to the circle along that angle;
                // e.g. centre (125,125), radius 75 and finger at (300,125) give distance 175 and
                // thumb (200,125). Inside, the thumb follows the finger, truncated to whole
                // pixels.
                if (Math.sqrt(Math.pow(getRouletteX(RockerView.this) - (int) event.getX(), 2)
                        + Math.pow(getRouletteY(RockerView.this) - (int) event.getY(), 2)) >= getMotionTrailR(RockerView.this)) {
                    updateThumbXY(RockerView.this, getRouletteX(RockerView.this), getRouletteY(RockerView.this),
                            getMotionTrailR(RockerView.this), getTempRad(RockerView.this));
                } else {
                    setThumbX(RockerView.this, (int) event.getX());
                    setThumbY(RockerView.this, (int) event.getY());
                }

                if (getOnRockerChangeListener(RockerView.this) != null) {
                    // Reports only after the thumb moves more than 5 px on either axis since the
                    // last report, so small jitter sends no callback.
                    if (Math.abs(getThumbX(RockerView.this) - getLastThumbX(RockerView.this)) > 5 || Math.abs(getThumbY(RockerView.this) - getLastThumbY(RockerView.this)) > 5) {
                        // Offset from the centre divided by the radius, giving -1 to 1 inside the
                        // circle.
                        float x = (getThumbX(RockerView.this) - getCenterPoint(RockerView.this).x) / getMotionTrailR(RockerView.this);
                        float y = (getThumbY(RockerView.this) - getCenterPoint(RockerView.this).y) / getMotionTrailR(RockerView.this);

                        //略微放大，接近边缘时即可达到满值
                        float percent = 0.99f;
                        // Dividing by 0.99 lets the value reach 1 just before the edge: a thumb
                        // 74.25 px right of centre with radius 75 gives 0.99 / 0.99 = 1, and at 75
                        // px the 1.0101 is clamped below.
                        x /= percent;
                        y /= percent;
                        //限制值在1和-1之间
                        x = Math.abs(x) > 1 ? x / Math.abs(x) : x;
                        y = Math.abs(y) > 1 ? y / Math.abs(y) : y;

                        setLastThumbX(RockerView.this, getThumbX(RockerView.this));
                        setLastThumbY(RockerView.this, getThumbY(RockerView.this));
                        getOnRockerChangeListener(RockerView.this).positionPercent(x, y);
                    }
                }

            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {//抬起
                // Release recentres the thumb and sends a zero position and percent, so no analog
                // value stays held after the finger lifts.
                setThumbX(RockerView.this, getCenterPoint(RockerView.this).x);
                setThumbY(RockerView.this, getCenterPoint(RockerView.this).y);
                setLastThumbX(RockerView.this, 0);
                setLastThumbY(RockerView.this, 0);
                if (getOnRockerChangeListener(RockerView.this) != null) {
                    getOnRockerChangeListener(RockerView.this).position(event, 0f, 0f);
                    getOnRockerChangeListener(RockerView.this).positionPercent(0f, 0f);
                }
            }
            // The listener sees each event with its original action, before getDirection may
            // rewrite it.
            if (getOnRockerChangeListener(RockerView.this) != null) {
                getOnRockerChangeListener(RockerView.this).onTouchEvent(RockerView.this, event);
            }
            // getDirection can call setAction on this event, so handleTouchEvent below may see
            // ACTION_DOWN where the event was a move.
            updateDirection(RockerView.this, event);
            invalidate();
            //触摸回调
            handleTouchEvent(event);
        }

        /**
         * Two-finger gestures bypass the joystick and go straight to the listener.
         */
        @Override
        public void onDoubleFinger(View view, MotionEvent event, float oldDist, float newDist, float oldMidX, float oldMidY, float newMidX, float newMidY) {
            if (getOnRockerChangeListener(RockerView.this) != null) {
                getOnRockerChangeListener(RockerView.this).onDoubleFingerTouch(RockerView.this, event, oldDist, newDist, oldMidX, oldMidY, newMidX, newMidY);
            }

        }
    }

    /**
     * Turns a comma list of w, a, s, d (any case) into OR-ed direction flags; e.g. "A,W" gives
     * 0x1011. Unknown tokens add 0, and an empty or null string gives 0.
     */
    private int convertDirection(String ctlStr) {
        int code = 0;
        if (TextUtils.isEmpty(ctlStr)) {
            return code;
        }
        String[] keyCodeList = ctlStr.split(",");
        for (int i = 0; i < keyCodeList.length; i++) {
            int currentCode = 0;
            String keyCode = keyCodeList[i];
            if (keyCode.equalsIgnoreCase("w")) {
                currentCode = DIRECTION_UP;
            } else if (keyCode.equalsIgnoreCase("a")) {
                currentCode = DIRECTION_LEFT;
            } else if (keyCode.equalsIgnoreCase("s")) {
                currentCode = DIRECTION_DOWN;
            } else if (keyCode.equalsIgnoreCase("d")) {
                currentCode = DIRECTION_RIGHT;
            }
            if (i == 0) {
                code = currentCode;
            } else {
                code |= currentCode;
            }
        }
        return code;
    }

    /**
     * Maps the thumb angle to one of eight 45-degree sectors and reports letter changes as key
     * events: letters that left with ACTION_UP, new ones with ACTION_DOWN, and all current letters
     * with ACTION_UP when the finger lifts.
     */
    private void getDirection(MotionEvent event) {
        if (null == mOnRockerChangeListener) {
            return;
        }
        // Offsets are measured per axis, so the dead zone is a square around the centre, not a
        // circle.
        float cx = Math.abs(thumbX - mCenterPoint.x);
        float cy = Math.abs(thumbY - mCenterPoint.y);
        // Dead-zone half-width is rouletteR / 2.5, i.e. width / 6.25, or 40 px for a 250 px view.
        // Inside it sectors are not re-evaluated, so the last direction stays held until release.
        float pR = rouletteR / 2.5F;
        if (cx > pR || cy > pR) {
            // Angles are in degrees with Y growing downward, so 90 is down ("S"), -90 is up ("W")
            // and ±180 is left ("A").
            double rad = Math.toDegrees(tempRad);
            if (rad > -22.5 && rad < 22.5) {
                direction = DIRECTION_RIGHT;
                directionLetter = "D";
            } else if (rad > 22.5 && rad < 67.5) {
                direction = DIRECTION_RIGHT | DIRECTION_DOWN;
                directionLetter = "D,S";
            } else if (rad > 67.5 && rad < 112.5) {
                direction = DIRECTION_DOWN;
                directionLetter = "S";
            } else if (rad > 112.5 && rad < 157.5) {
                direction = DIRECTION_LEFT | DIRECTION_DOWN;
                directionLetter = "A,S";
            } else if ((rad > 157.5) || (rad < -157.5)) {
                direction = DIRECTION_LEFT;
                directionLetter = "A";
            } else if (rad > -157.5 && rad < -112.5) {
                direction = DIRECTION_LEFT | DIRECTION_UP;
                directionLetter = "A,W";
            } else if (rad > -112.5 && rad < -67.5) {
                direction = DIRECTION_UP;
                directionLetter = "W";
            } else if (rad > -67.5 && rad < -22.5) {
                direction = DIRECTION_RIGHT | DIRECTION_UP;
                directionLetter = "W,D";
            }
        }
        // Nothing is reported until a first sector has been chosen.
        if (TextUtils.isEmpty(directionLetter)) {
            return;
        }
        // Sector changed while held: first release the letters that left, e.g. from "W" to "W,D"
        // nothing is released, then set the action to DOWN so the block below presses the new
        // ones, here "D".
        if (!"".equals(lastDirectionLetter) && !directionLetter.equals(lastDirectionLetter)) {
            isActionMove2Down = false;
            String ctlStr = getKeyList(lastDirectionLetter, directionLetter);
            if (!TextUtils.isEmpty(ctlStr)) {
                event.setAction(MotionEvent.ACTION_UP);
                int code = convertDirection(ctlStr);
                mOnRockerChangeListener.direction(event, code, ctlStr);
            }
            event.setAction(MotionEvent.ACTION_DOWN);
        }
        // Sends a press once per sector with only the letters not already held, which on the first
        // press is every current letter.
        if (!isActionMove2Down && (event.getAction() == MotionEvent.ACTION_MOVE || event.getAction() == MotionEvent.ACTION_DOWN)) {
            String ctlStr = getKeyList(directionLetter, lastDirectionLetter);
            //记录当前值
            lastDirectionLetter = directionLetter;
            isActionMove2Down = true;
            if (!TextUtils.isEmpty(ctlStr)) {
                int code = convertDirection(ctlStr);
                event.setAction(MotionEvent.ACTION_DOWN);
                mOnRockerChangeListener.direction(event, code, ctlStr);
            }
        } else if (isActionMove2Down && (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL)) {
            // On lift, releases the full current direction and clears both letter strings so the
            // next touch starts fresh.
            isActionMove2Down = false;
            mOnRockerChangeListener.direction(event, direction, directionLetter);
            directionLetter = "";
            lastDirectionLetter = "";
        }
    }

    /**
     * 获取最新差集
     */
    private String getKeyList(String lastDirection, String directionLetter) {
        // Returns, in first-list order, the comma-joined entries of the first list not found in
        // the second; e.g. ("A,W", "W") gives "A", and identical lists give an empty string.
        String[] lastKeyList = lastDirection.split(",");
        String[] keyList = directionLetter.split(",");
        String newKeyList = "";
        int count = 0;
        int j = 0;
        // j stays equal to keyList.length only when the inner loop ends without a match.
        for (int i = 0; i < lastKeyList.length; i++) {
            for (j = 0; j < keyList.length; j++) {
                if (lastKeyList[i].equals(keyList[j])) {
                    break;
                }
            }
            if (j == keyList.length) {
                // count only marks that an entry was already added, so commas go between entries
                // and never before the first.
                if (count > 0) {
                    newKeyList += ",";
                } else {
                    ++count;
                }
                newKeyList += lastKeyList[i];
            }
        }
        return newKeyList;
    }

    /**
     * Names a single or combined direction code; any other value, including 0, gives an empty
     * string.
     */
    public static String turnToString(int rocker) {
        String dirStr = "";
        switch (rocker) {
            case DIRECTION_UP:
                dirStr = "TURN_TOP";
                break;
            case DIRECTION_DOWN:
                dirStr = "TURN_BOTTOM";
                break;
            case DIRECTION_LEFT:
                dirStr = "TURN_LEFT";
                break;
            case DIRECTION_RIGHT:
                dirStr = "TURN_RIGHT";
                break;
            case DIRECTION_DOWN | DIRECTION_LEFT:
                dirStr = "TURN_LEFT | TURN_BOTTOM";
                break;
            case DIRECTION_DOWN | DIRECTION_RIGHT:
                dirStr = "TURN_RIGHT | TURN_BOTTOM";
                break;
            case DIRECTION_UP | DIRECTION_LEFT:
                dirStr = "TURN_LEFT | TURN_TOP";
                break;
            case DIRECTION_UP | DIRECTION_RIGHT:
                dirStr = "TURN_RIGHT | TURN_TOP";
                break;
        }
        return dirStr;
    }

    /**
     * Callbacks from the joystick: positionPercent carries -1..1 values, position is sent by this
     * class only with (0, 0) on release, and direction carries a flag code with its letters, the
     * event's action telling press from release.
     */
    public interface OnRockerChangeListener {
        boolean onTouchEvent(View view, MotionEvent event);

        void direction(MotionEvent event, int rocker, String ctlStr);

        void position(MotionEvent event, float x, float y);

        void onDoubleFingerTouch(View view, MotionEvent event, float oldDist, float newDist, float midX, float midY, float scaleX, float scaleY);

        void positionPercent(float percentX, float percentY);

        boolean isTouchSlideMode();
    }

    /**
     * Returns the angle from (rx, ry) to (x, y) in radians: acos of the x offset over the distance
     * gives 0 to π, negated when the point is above the centre, so the range is -π to π. E.g. a
     * point straight above gives acos(0) = π/2, negated to -π/2.
     */
    private double getRad(float rx, float ry, float x, float y) {
        float tmpSin = 0;
        float l = (float) Math.sqrt((Math.pow(x - rx, 2) + Math.pow(ry - y, 2)));

        tmpSin = (float) Math.acos((x - rx) / l);
        if (y < ry) {
            tmpSin = -tmpSin;
        }
        return tmpSin;
    }

    /**
     * Places the thumb on the circle of radius r around (ox, oy) at angle rad; e.g. r 75 and rad
     * π/2 put it 75 px below the centre.
     */
    private void getXY(float ox, float oy, float r, double rad) {
        thumbX = (float) (r * (Math.cos(rad))) + ox;
        thumbY = (float) (r * (Math.sin(rad))) + oy;
    }

    /**
     * 获取布局获得Bitmap
     */
    public Bitmap changeLayoutToImg(int id) {
        // Inflates the layout with no parent and renders it through ImageUtils.view2Bitmap; each
        // call inflates a fresh view.
        return ImageUtils.view2Bitmap(((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(id, null));
    }

    @Override
    @SuppressLint("DrawAllocation")
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Draws nothing until a usable idle bitmap exists.
        if(bmpRockerDirection != null && !bmpRockerDirection.isRecycled()){
            int width = bmpRockerDirection.getWidth();
            int height = bmpRockerDirection.getHeight();
            // Idle image is centred when removable, before onSizeChanged, or while the thumb's X
            // equals the centre X; only X is compared.
            if (removable || mCenterPoint == null || thumbX == mCenterPoint.x) {
                canvas.drawBitmap(bmpRockerDirection, (getWidth() - width) / 2.0F, (getHeight() - height) / 2.0F, paintBg);
            } else {
                // The pressed image is centred on the thumb, so it follows the finger.
                float left = thumbX - width / 2.0F;
                float top = thumbY - height / 2.0F;
                //绘制按键背景
                canvas.drawBitmap(bmpRockerDirectionPress, left, top, paintBg);
                //绘制按键方向点
                double degrees = Math.toDegrees(tempRad);
                // The tip is rotated afresh from the unrotated source each frame by the angle in
                // whole degrees, so rotations never accumulate.
                bmpRockerDirectionTip = ImageUtils.rotate(bmpRockerDirectionTipOld, (int)degrees,0,0);
                float radians = (float) Math.toRadians(degrees);
                // The tip sits currentAdieus px from the view centre along the angle, not at the
                // thumb; e.g. an offset of 18 at angle 0 moves it 18 px right of centre.
                float x = (float) (rouletteX + (currentAdieus * Math.cos(radians)));
                float y = (float) (rouletteY + (currentAdieus * Math.sin(radians)));
                canvas.drawBitmap(bmpRockerDirectionTip, ((getWidth() - bmpRockerDirectionTip.getWidth()) / 2.0F) + (x - rouletteX), ((getHeight() - bmpRockerDirectionTip.getHeight()) / 2.0F) + (y - rouletteY), paintBg);
            }
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Geometry comes from the width alone: for a 250 px wide view, rouletteR = 100 and
        // motionTrailR = 125 - 100 + 50 = 75. The thumb restarts at the centre.
        mCenterPoint = new PointF(getWidth() / 2F, getHeight() / 2F);
        rouletteX = mCenterPoint.x;
        rouletteY = mCenterPoint.y;
        thumbX = this.rouletteX;
        thumbY = this.rouletteY;
        rouletteR = getWidth() / 2.5F;
        motionTrailR = getWidth() / 2f - rouletteR + (rouletteR * 2) / 4;
        invalidate();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event goes to the multi-touch listener, and its result is returned as whether the
        // event was consumed.
        return multiTouchListener.onTouch(this, event);
    }

    /**
     * Hook for subclasses, empty here; onSingleFinger calls it last, after the direction update.
     */
    public void handleTouchEvent(MotionEvent event){}

    /**
     * Colors come from the custom namespace: a resource id is resolved first, else the literal
     * string is parsed, else blue is used; a malformed string makes Color.parseColor throw
     * IllegalArgumentException.
     */
    public RockerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.rouletteColor = Color.parseColor("#0000ff");
        this.thumbColor = Color.parseColor("#0000ff");
        if (attrs != null) {
            this.rouletteColor = attrs.getAttributeResourceValue("http://com.vinson.widget", "rouletteColor", 0);
            this.thumbColor = attrs.getAttributeResourceValue("http://com.vinson.widget", "thumbColor", 0);
            if (rouletteColor == 0) {
                String value = attrs.getAttributeValue("http://com.vinson.widget", "rouletteColor");
                this.rouletteColor = Color.parseColor(TextUtils.isEmpty(value) ? "#0000ff" : value);
            } else {
                this.rouletteColor = ContextCompat.getColor(context, this.rouletteColor);
            }

            if (thumbColor == 0) {
                String value = attrs.getAttributeValue("http://com.vinson.widget", "thumbColor");
                this.thumbColor = Color.parseColor(TextUtils.isEmpty(value) ? "#0000ff" : value);
            } else {
                this.thumbColor = ContextCompat.getColor(context, this.thumbColor);
            }
        }
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RockerView, 0, 0);
        // Index 2 of the styleable picks the style: 0 gives the left bitmaps, any other value the
        // right ones.
        rockerDirection = ta.getInt(2, 0);
        bmpRockerDirection = changeLayoutToImg(rockerDirection == 0 ? R.layout.game_keyboard_rocker_direction_btn_left : R.layout.game_keyboard_rocker_direction_btn_right);
        bmpRockerDirectionPress = changeLayoutToImg(rockerDirection == 0 ? R.layout.game_keyboard_rocker_direction_btn_left_pressed : R.layout.game_keyboard_rocker_direction_btn_right_pressed);
        // Unrotated tip source; onDraw derives each frame's rotated tip from it.
        bmpRockerDirectionTipOld = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_remote_direction);
        ta.recycle();
        multiTouchListener = new MultiTouchListener();
    }

    public void setOnRockerChangeListener(OnRockerChangeListener l) {
        mOnRockerChangeListener = l;
    }


    /**
     * Types without a layout leave the bitmaps unchanged and trigger no redraw. Scaling applies
     * only when the type has a nonzero default size, and each call scales the tip and offset
     * from their defaults.
     */
    public void onZoomMultiChanged(ViewData viewData) {
        // 缩放布局
        int layoutId = -1;
        // Types -3, -2, 4 and 5 share the generic layout, while 1 and 2 take left and right; any
        // other type leaves layoutId at -1.
        int type = viewData.getType();
        switch (type) {
            case -3:
            case -2:
                layoutId = R.layout.game_keyboard_rocker_direction_btn;
                break;
            case 1:
                layoutId = R.layout.game_keyboard_rocker_direction_btn_left;
                break;
            case 2:
                layoutId = R.layout.game_keyboard_rocker_direction_btn_right;
                break;
            case 4:
            case 5:
                layoutId = R.layout.game_keyboard_rocker_direction_btn;
                break;
        }

        if (layoutId != -1) {
            bmpRockerDirection = changeLayoutToImg(layoutId);
            // The pressed bitmap always matches the idle layout: left, right, or the generic
            // pressed one.
            if (layoutId == R.layout.game_keyboard_rocker_direction_btn_left) {
                bmpRockerDirectionPress = changeLayoutToImg(R.layout.game_keyboard_rocker_direction_btn_left_pressed);
            } else if (layoutId == R.layout.game_keyboard_rocker_direction_btn_right) {
                bmpRockerDirectionPress = changeLayoutToImg(R.layout.game_keyboard_rocker_direction_btn_right_pressed);
            } else {
                bmpRockerDirectionPress = changeLayoutToImg(R.layout.game_keyboard_rocker_direction_btn_pressed);
            }
            //布局缩放
            if (CustomLayoutViewCreateFactory.getViewTypeDefaultSize(viewData.getType(), viewData.getSubType()) != 0) {
                // Any exception here is swallowed; bitmaps not yet scaled stay at layout size and
                // the view still redraws.
                try {
                    float multi = CustomLayoutKeyboardHelper.calculateScaleByMulti(viewData.getZoomMultiple(), viewData.getType());
                    bmpRockerDirection = ImageUtils.scale(bmpRockerDirection, multi, multi);
                    bmpRockerDirectionPress = ImageUtils.scale(bmpRockerDirectionPress, multi, multi);
                    // The tip is decoded again from the resource so each zoom scales from the
                    // original size instead of compounding earlier scales.
                    bmpRockerDirectionTipOld = ImageUtils.scale(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_remote_direction), multi, multi);
                    // The offset scales from the 6 dp base; e.g. if 6 dp is 18 px, multi 1.5 gives
                    // 27.
                    currentAdieus = (int) (SizeUtils.dp2px(6.0F) * multi);
                } catch (Exception e) {
                }
            }
            // postInvalidate queues the redraw, so this can be called off the UI thread.
            postInvalidate();
        }
    }

    /**
     * While true, onDraw always shows the centred idle image, whatever the thumb does.
     */
    public void setRemovable(boolean removable) {
        this.removable = removable;
    }


    /**
     * Same swap as onZoomMultiChanged, but the layout id is passed in directly, any id is
     * accepted, and it always redraws.
     */
    public void setRockerDirectionDrawable(CustomLayoutBean.ViewData viewData,int layoutId) {
        bmpRockerDirection = changeLayoutToImg(layoutId);
        if (layoutId == R.layout.game_keyboard_rocker_direction_btn_left) {
            bmpRockerDirectionPress = changeLayoutToImg(R.layout.game_keyboard_rocker_direction_btn_left_pressed);
        } else if (layoutId == R.layout.game_keyboard_rocker_direction_btn_right) {
            bmpRockerDirectionPress = changeLayoutToImg(R.layout.game_keyboard_rocker_direction_btn_right_pressed);
        } else {
            bmpRockerDirectionPress = changeLayoutToImg(R.layout.game_keyboard_rocker_direction_btn_pressed);
        }
        //布局缩放
        if (CustomLayoutViewCreateFactory.getViewTypeDefaultSize(viewData.getType(), viewData.getSubType()) != 0) {
            // Scaling applies only when the type has a nonzero default size; a failure leaves the
            // swapped bitmaps unscaled.
            try {
                float multi = CustomLayoutKeyboardHelper.calculateScaleByMulti(viewData.getZoomMultiple(), viewData.getType());
                bmpRockerDirection = ImageUtils.scale(bmpRockerDirection, multi, multi);
                bmpRockerDirectionPress = ImageUtils.scale(bmpRockerDirectionPress, multi, multi);
                bmpRockerDirectionTipOld = ImageUtils.scale(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_remote_direction), multi, multi);
                currentAdieus = (int) (SizeUtils.dp2px(6.0F) * multi);
            } catch (Exception e) {
            }
        }
        postInvalidate();
    }
}
