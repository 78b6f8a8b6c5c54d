/*
 * A draggable horizontal seek bar whose background, fill and thumb resources can be set through
 * XML attributes, each with a drawable default. onMeasure stores the view size and rebuilds
 * offsets, paints and bitmaps, and onDraw lays out background, inset fill and vertically centered
 * thumb from those values. Dragging is always enabled. Move events set progress from the finger's
 * x, and each draw reports a 0–100 percentage to the listener.
 */
package com.quasaro.gamebuttonsource.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.quasaro.gamebuttonsource.R;

import util.DensityUtils;
import util.BitmapLoader;

public class CustomSeekV2Bar extends View {
    public SeekV2BarProgressListener listener;
    public AttributeSet attrs;

    public Paint progressPaint;
    public Paint bgPaint;

    public RectF progressRect;

    public Bitmap thumbBitmap;
    public Bitmap trackBitmap;
    public Bitmap bgBitmap;

    public int progressHeight;
    public int progress  = 0;
    public int max  = 100;
    public int min  = 0;

    public int trackWidth = 0;
    public float thumbOffset = 0f;
    public float verticalOffset = 0f;

    public int thumbWidth = 0;
    public int thumbHeight = 0;
    public int viewHeight = 0;
    public int viewWidth  = 0;
    public float thumbY = 0;

    /**
     * These resource ids are read from attributes during each measure and decide which images the
     * three bitmaps are loaded from.
     */
    public int barResId = 0;
    public int loadingResId = 0;
    public int iconResId = 0;

    public CustomSeekV2Bar(Context context) {
        super(context);
    }

    public CustomSeekV2Bar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.attrs = attrs;
    }

    public CustomSeekV2Bar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.attrs = attrs;
    }

    public void setCustomSeekBarListener(SeekV2BarProgressListener listener) {
        this.listener = listener;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public void setMin(int min) {
        this.min = min;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public int getProgress() {
        return progress;
    }

    public int getMin() { return min; }

    public int getMax() {
        return max;
    }

    public final void initFromAttributes(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CustomSeekV2Bar);
        thumbWidth      = (int) typedArray.getDimension(R.styleable.CustomSeekV2Bar_csb_v2_thumb_width,DensityUtils.dpToPx(16f));
        thumbHeight     = (int) typedArray.getDimension(R.styleable.CustomSeekV2Bar_csb_v2_thumb_height, DensityUtils.dpToPx(16f));
        progressHeight  = (int) typedArray.getDimension(R.styleable.CustomSeekV2Bar_csb_v2_progress_height,DensityUtils.dpToPx(8f));
        barResId    = typedArray.getResourceId(R.styleable.CustomSeekV2Bar_csb_v2_thumb_bar,R.drawable.bg_393939_line_131214_50);
        loadingResId  = typedArray.getResourceId(R.styleable.CustomSeekV2Bar_csb_v2_thumb_loading,R.drawable.bg_835af7_16);
        iconResId = typedArray.getResourceId(R.styleable.CustomSeekV2Bar_csb_v2_thumb_icon,R.drawable.bg_ffffff_50);
        typedArray.recycle();
        // The width is halved with integer division, so a 17px thumb gives an offset of 8.0.
        thumbOffset = thumbWidth / 2;
        verticalOffset = (viewHeight-progressHeight) / 2;
        // For example, a 40px view with a 16px thumb puts the thumb's top at 12; an odd difference
        // is rounded down.
        thumbY = (viewHeight-thumbHeight) / 2; // thumb is centered vertically
        // The extra 2dp cancels the 2dp shift applied before the thumb is drawn. At full progress
        // the thumb's left edge is viewWidth minus thumbWidth, so its right edge meets the view's
        // right edge exactly.
        trackWidth = viewWidth - thumbWidth - DensityUtils.dpToPx(2f);
        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        trackBitmap = BitmapLoader.loadBitmap(getContext(), viewWidth - DensityUtils.dpToPx(4f), progressHeight - DensityUtils.dpToPx(4f), loadingResId);
        // The background starts at x thumbOffset, and subtracting the same halved thumb width
        // makes it end at the view's right edge.
        bgBitmap = BitmapLoader.loadBitmap(getContext(), viewWidth - (thumbWidth / 2), progressHeight, barResId);
        thumbBitmap = BitmapLoader.loadBitmap(getContext(), thumbWidth, thumbHeight, iconResId);
    }
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float percent = Math.min((float) progress / max, 1f);
        percent = Math.max(percent, 0f);

        if (listener != null) {
            // This is called on every draw with the clamped percentage, independent of max:
            // progress 25 with max 50 reports 50.
            listener.progressListener((int)(percent*100));
        }

        int mProgress = (int) (percent*trackWidth);

        canvas.translate(thumbOffset, 0f);
        canvas.drawBitmap(bgBitmap,0, verticalOffset, bgPaint);

        // Unlike CustomSeekBar, the fill width is the thumb position mProgress itself, so the fill
        // ends under the thumb rather than scaling the inset width.
        progressRect = new RectF(0, 0, mProgress, progressHeight-DensityUtils.dpToPx(4f));

        BitmapShader shader = new BitmapShader(trackBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        progressPaint.setShader(shader);
        canvas.translate(DensityUtils.dpToPx(2f), verticalOffset+DensityUtils.dpToPx(2f));
        canvas.drawRoundRect(progressRect,0, 0, progressPaint);
        // Only the vertical shift is undone. The 2dp horizontal shift stays, so the thumb's left
        // edge sits at mProgress plus 2dp in view coordinates.
        canvas.translate(0f,-verticalOffset-DensityUtils.dpToPx(2f));

        canvas.drawBitmap(thumbBitmap, mProgress-thumbOffset, thumbY, null);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        initFromAttributes(attrs);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Scrolling parents are asked not to intercept, and returning true keeps the later move
        // events coming here.
        getParent().requestDisallowInterceptTouchEvent(true);
        // Only move events change progress, so a tap without any movement leaves the value
        // unchanged.
        if(event.getAction() == MotionEvent.ACTION_MOVE) {
            // x maps over the full view width. Both bounds are enforced, so dragging past the
            // right edge stores max.
            progress = Math.min(Math.max((int)(max * event.getX() / getWidth()), min), max);
            invalidate();
        }

        return true;
    }

    public interface SeekV2BarProgressListener {
        void progressListener(int progress);
    }
}
