/*
 * A draggable horizontal seek bar drawn from bitmaps: a background track, a fill tiled from a
 * track bitmap across the progress fraction, and a thumb bitmap placed at the fill's end.
 * onMeasure stores the view size and then recomputes sizes, offsets, paints and bitmaps, so onDraw
 * depends on a prior measure. Touch moves set progress from the finger's x and repaint, and every
 * draw reports the current percentage to the listener. clickEnabled controls both whether dragging
 * works and which bitmap fills the track.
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

public class CustomSeekBar extends View {
    public SeekBarProgressListener listener;
    public AttributeSet attrs;

    public Paint paint;
    public Paint bgPaint;

    public RectF rectF;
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
    public int height = 0;
    public int width  = 0;
    /**
     * When false, drags are ignored but touches are still consumed, and the fill is loaded from a
     * color resource instead of the loading image.
     */
    public boolean clickEnabled = true;

    public CustomSeekBar(Context context) {
        super(context);
    }

    public CustomSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.attrs=attrs;
    }

    public CustomSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.attrs = attrs;
    }

    public void setCustomSeekBarListener(SeekBarProgressListener listener) {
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

    public int getMin() {
        return min;
    }

    public int getMax() {
        return max;
    }

    public final void initFromAttributes(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CustomSeekBar);
        thumbWidth = (int) typedArray.getDimension(R.styleable.CustomSeekBar_csb_thumb_width,DensityUtils.dpToPx(26f));
        thumbHeight = (int) typedArray.getDimension(R.styleable.CustomSeekBar_csb_thumb_height,DensityUtils.dpToPx(20f));
        progressHeight = (int) typedArray.getDimension(R.styleable.CustomSeekBar_csb_progress_height,DensityUtils.dpToPx(12f));
        typedArray.recycle();
        // This is integer division before widening, so an odd thumb width loses half a pixel: 27px
        // gives 13.0.
        thumbOffset = thumbWidth/2;
        // The track is centered vertically using integer division: a 40px view with a 12px bar
        // gives an offset of 14.
        verticalOffset = (height-progressHeight)/2;
        // The thumb center can move across trackWidth pixels. For example, a 300px view with a
        // 26px thumb gives 274, which leaves half a thumb of room at each end.
        trackWidth = width - thumbWidth;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // This call must come after trackWidth and progressHeight are set, because the fill bitmap
        // is sized from them.
        updateTrackBitmap();
        bgBitmap = BitmapLoader.loadBitmap(getContext(), trackWidth, progressHeight, R.mipmap.bg_seekbar_default);
        thumbBitmap = BitmapLoader.loadBitmap(getContext(), thumbWidth, thumbHeight, R.mipmap.icon_seekbar_btn);
    }

    public final void updateTrackBitmap() {
        if (clickEnabled) {
            // The fill bitmap is 4dp smaller in both directions than the background, which leaves
            // a 2dp border that onDraw reproduces with its 2dp translation.
            trackBitmap = BitmapLoader.loadBitmap(getContext(),
                    trackWidth - DensityUtils.dpToPx(4f),
                    progressHeight - DensityUtils.dpToPx(4f),
                    R.mipmap.bg_seekbar_loading);
        } else {
            trackBitmap = BitmapLoader.loadBitmap(getContext(),
                    trackWidth - DensityUtils.dpToPx(4f),
                    progressHeight - DensityUtils.dpToPx(4f),
                    R.color._252428);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float percent = Math.min((float) progress / max, 1f);
        percent = Math.max(percent, 0f);

        if (listener != null) {
            // The listener fires on every draw, not only when the value changes, and it receives a
            // 0–100 percentage whatever max is: progress 30 with max 60 reports 50.
            listener.progressListener((int)(percent*100));
        }

        int mProgress = (int) (percent * trackWidth);

        // This shift by half a thumb is kept for the rest of the draw, so the background and fill
        // start half a thumb in from the left edge.
        canvas.translate(thumbOffset, 0);
        canvas.drawBitmap(bgBitmap,0, verticalOffset, bgPaint);

        // The fill width scales the inset width (trackWidth minus 4dp), so a full bar stays inside
        // the background's 2dp border.
        rectF = new RectF(0, 0, percent * (trackWidth - DensityUtils.dpToPx(4f)), progressHeight - DensityUtils.dpToPx(4f));
        BitmapShader shader = new BitmapShader(trackBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        paint.setShader(shader);
        canvas.translate(DensityUtils.dpToPx(2f), verticalOffset + DensityUtils.dpToPx(2f));
        canvas.drawRoundRect(rectF, 0, 0, paint);
        // This undoes only the vertical shift. The extra 2dp horizontal shift stays, so the
        // thumb's left edge lands at mProgress plus 2dp in view coordinates, and its top is at y
        // 0.
        canvas.translate(0, -verticalOffset - DensityUtils.dpToPx(2f));
        canvas.drawBitmap(thumbBitmap, mProgress - thumbOffset, 0, null);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        height = MeasureSpec.getSize(heightMeasureSpec);
        width  = MeasureSpec.getSize(widthMeasureSpec);
        initFromAttributes(attrs);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Stops scrolling parents from taking over the gesture. Returning true keeps the following
        // move events coming to this view.
        getParent().requestDisallowInterceptTouchEvent(true);
        // Only move events change progress, so a tap without any movement leaves the value
        // unchanged.
        if(event.getAction() == MotionEvent.ACTION_MOVE && clickEnabled) {
            // x is mapped over the whole view width, not the track: x 150 in a 300px view with max
            // 100 gives 50. Both bounds are clamped, so dragging past the right edge stores max.
            progress = Math.min(Math.max((int)(max * event.getX() / getWidth()), min), max);
            invalidate();
        }
        return true;
    }

    public void setClickEnabled(boolean clickEnabled) {
        this.clickEnabled = clickEnabled;
        // The fill bitmap is reloaded right away so the enabled or disabled look shows on the
        // redraw requested below, without waiting for the next measure.
        updateTrackBitmap();
        invalidate();
    }

    public interface SeekBarProgressListener {
        void progressListener(int progress);
    }
}
