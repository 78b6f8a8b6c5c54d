/*
 * A WebView that can round its corners by erasing pixels after the normal draw. cornerRadii holds
 * an x and y radius per corner. The setters fill it from 12dp and call invalidate, and
 * onSizeChanged records the size. onDraw then erases everything outside the rounded rectangle, but
 * only while roundCornerEnabled is true, which no method here sets.
 */
package com.alipay.ams.component.roundcorner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.TypedValue;
import android.webkit.WebView;

public class RoundCornerWebView extends WebView {
    /**
     * Eight values, two per corner, in the order Path.addRoundRect expects: index pairs 0-1, 2-3,
     * 4-5 and 6-7 are top-left, top-right, bottom-right and bottom-left.
     */
    public float[] cornerRadii = {0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f};
    public boolean roundCornerEnabled = false; // 控制是否启用圆角效果的标志位
    public int viewWidth; // 视图宽度
    public int viewHeight; // 视图高度

    public RoundCornerWebView(Context context) {
        super(context);
        // Starts with rounded top corners only; unlike the setters, this does not call invalidate.
        initCornerRadii(context);
    }

    // 创建透明画笔，用于在画布上绘制透明圆角
    public final Paint createClearPaint() {
        Paint clearPaint = new Paint();
        clearPaint.setColor(Color.TRANSPARENT);
        clearPaint.setStyle(Paint.Style.FILL);
        clearPaint.setAntiAlias(true);
        // CLEAR mode zeroes every pixel the path covers, which is what cuts the corners out.
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        return clearPaint;
    }

    // 初始化圆角半径的值，默认是12dp
    public final void initCornerRadii(Context context) {
        // Converts 12dp to pixels for the current density, for example 24px at density 2.0 or 36px
        // at 3.0.
        float radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
        cornerRadii[0] = radius; // top-left
        cornerRadii[1] = radius; // top-left
        cornerRadii[2] = radius; // top-right
        cornerRadii[3] = radius; // top-right
    }

    public void clearRoundCorner() {
        cornerRadii[0] = 0; // top-left
        cornerRadii[1] = 0; // top-left
        cornerRadii[2] = 0; // top-right
        cornerRadii[3] = 0; // top-right
        cornerRadii[4] = 0; // bottom-right
        cornerRadii[5] = 0; // bottom-right
        cornerRadii[6] = 0; // bottom-left
        cornerRadii[7] = 0; // bottom-left

        // invalidate schedules a redraw so the new radii show.
        invalidate();
    }

    public void setTopRoundCorner(Context context) {
        float radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
        cornerRadii[0] = radius; // top-left
        cornerRadii[1] = radius; // top-left
        cornerRadii[2] = radius; // top-right
        cornerRadii[3] = radius; // top-right
        // Resets the bottom corners to square, so calling this after setRoundCorner leaves only
        // the top rounded.
        cornerRadii[4] = 0; // bottom-right
        cornerRadii[5] = 0; // bottom-right
        cornerRadii[6] = 0; // bottom-left
        cornerRadii[7] = 0; // bottom-left

        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (roundCornerEnabled) {
            // 创建路径并添加圆角矩形区域
            Path path = new Path();
            // Inverse fill makes the path cover everything outside the rounded rectangle, so only
            // the corner areas get erased.
            path.setFillType(Path.FillType.INVERSE_WINDING);
            // The rectangle is shifted by scrollY so it tracks the visible viewport, not the top
            // of the content. Its size comes from onSizeChanged, and both fields are 0 before that
            // runs.
            RectF rectF = new RectF(0, getScrollY(), viewWidth, getScrollY() + viewHeight);
            path.addRoundRect(rectF, cornerRadii, Path.Direction.CW);

            // 创建透明画笔，并在画布上绘制透明圆角
            Paint clearPaint = createClearPaint();
            canvas.drawPath(path, clearPaint);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Cached for onDraw.
        this.viewWidth = w;
        this.viewHeight = h;
    }

    public void setRoundCorner(Context context) {
        float radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
        cornerRadii[0] = radius; // top-left
        cornerRadii[1] = radius; // top-left
        cornerRadii[2] = radius; // top-right
        cornerRadii[3] = radius; // top-right
        cornerRadii[4] = radius; // bottom-right
        cornerRadii[5] = radius; // bottom-right
        cornerRadii[6] = radius; // bottom-left
        cornerRadii[7] = radius; // bottom-left

        invalidate();
    }
}
