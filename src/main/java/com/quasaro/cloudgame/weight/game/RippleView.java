/*
 * Draws a short tap ripple: setTouchEvent centres the view on a touch point and starts the
 * animation, and onDraw then redraws every 50 ms, growing and fading rings around a small centre
 * dot until four rings exist, after which it clears itself. The alphas and spreadRadius lists hold
 * one entry per ring, index for index, and are shared by both methods. The view is made
 * non-focusable and non-clickable.
 */
package com.quasaro.cloudgame.weight.game;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.quasaro.cloudgame.R;

import java.util.ArrayList;
import java.util.List;

public class RippleView extends View {
    private static final int CENTER_COLOR = R.color.tran_gray_bb;//设置中心圆颜色
    private static final int RADIUS = 2;//设置中心圆半径
    private static final int SPREAD_COLOR = R.color.tran_gray_ee;//设置扩散圆颜色
    /**
     * Checked after each frame's growth: with DISTANCE 5 a ring passes 10 on its third frame, so a
     * new ring starts every three frames.
     */
    private static final int MAX_RADIUS =10;//最后一个扩散圆超过此半径时添加新的扩散圆
    private static final int DISTANCE = 5;//设置每次扩散圆放大的距离

    private static final int DELAYMILLIS = 50;//设置每次刷屏的时间

    private Paint centerPaint;//中心的点画笔

    private Paint spreadPaint;//扩散的圆画笔
    /**
     * Entry i is the alpha of ring i in spreadRadius; both lists are non-empty whenever isAnim is
     * true, which onDraw relies on when it reads the last ring.
     */
    private List<Integer> alphas;//透明度集合
    private List<Integer> spreadRadius;//半径集合
    /**
     * True from setTouchEvent until onDraw reaches four rings; while true, onDraw keeps scheduling
     * the next frame.
     */
    private boolean isAnim;
    private int centerX; //默认的中心点x
    private int centerY; //默认的中心点y

    public RippleView(Context context) {
        this(context, null);
    }

    /**
     * Makes the first onDraw after construction draw nothing.
     */
    private boolean isInit;
    public RippleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public RippleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        alphas = new ArrayList<>();
        spreadRadius = new ArrayList<>();
        init();
    }


    private void init() {
        isInit=true;
        setFocusable(false);
        setFocusableInTouchMode(false);
        setClickable(false);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
            setScreenReaderFocusable(false);
        }
        //设置中心点的画笔属性
        centerPaint = new Paint();
        centerPaint.setColor(ContextCompat.getColor(getContext(),CENTER_COLOR));
        centerPaint.setAntiAlias(true);
        // Seed ring; setTouchEvent clears and re-adds it before any animation starts.
        alphas.add(255);
        spreadRadius.add(0);

        //设置扩散圆画笔属性
        spreadPaint = new Paint();
        spreadPaint.setAntiAlias(true);
        spreadPaint.setAlpha(255);
        spreadPaint.setColor(ContextCompat.getColor(getContext(),SPREAD_COLOR));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(isInit){
            isInit=false;
            return;
        }
        if(!isAnim){
            return;
        }
        //先画扩散的圆
        for (int i = 0; i < spreadRadius.size(); i++) {
            int alpha = alphas.get(i);
            int radius = spreadRadius.get(i);
            spreadPaint.setAlpha(alpha);
            canvas.drawCircle(centerX, centerY, radius + RADIUS, spreadPaint);
            // Alpha drops by 30 per frame but floors at 1, so it stays above 0, while the radius
            // grows by DISTANCE.
            if (alpha > 0 && radius < 60) {
                //为了让扩散更自然,扩散的圆半径增长率小于透明度的减少
                alphas.set(i, alpha - 30 > 0 ? alpha - 30 : 1);
                spreadRadius.set(i, radius + DISTANCE);
            }
        }
        //扩散到一定程度添加新的扩散圆
        if (spreadRadius.get(spreadRadius.size() - 1) > MAX_RADIUS) {
            alphas.add(255);
            spreadRadius.add(0);
        }

        //扩散圆达到4个时结束动画
        if (spreadRadius.size() >= 4) {
            alphas.clear();
            spreadRadius.clear();
            isAnim=false;
            postInvalidate();
            return;
        }
        // The centre dot is drawn last so it sits over the rings, and the next frame is scheduled
        // only while the animation continues.
        canvas.drawCircle(centerX, centerY, RADIUS, centerPaint);
        postInvalidateDelayed(DELAYMILLIS);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Integer halves of the size, used as view-local drawing coordinates.
        centerX = w / 2;
        centerY = h / 2;
    }

    public void setTouchEvent(float x, float y){
        // These locals shadow the fields and give the view's left/top so its centre lands on (x,
        // y): width 40 and x 300 give X 280.
        int centerX = (int) (x - getWidth() / 2);
        int centerY = (int) (y - getHeight() / 2);
        setX(centerX);
        setY(centerY);
        // A call during a running animation only moves the view; the rings keep their current
        // state.
        if(!isAnim){
            isAnim=true;
            alphas.clear();
            spreadRadius.clear();
            alphas.add(255);
            spreadRadius.add(0);
            postInvalidate();
        }
    }

}
