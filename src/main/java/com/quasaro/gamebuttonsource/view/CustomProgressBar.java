/*
 * Draws a horizontal progress bar from bitmaps: a background image, a rounded fill tiled with a
 * progress bitmap across the progress fraction of the width, an inset icon strip, and an "N%"
 * label that follows the fill edge. Each onMeasure records the measured size and rebuilds the
 * paints and bitmaps through initFromAttributes. onDraw therefore needs a measure pass first,
 * because the paints and bitmaps are null until then. setProgress repaints, while setMax only
 * stores the value until the next draw.
 */
package com.quasaro.gamebuttonsource.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.quasaro.gamebuttonsource.R;

import util.DensityUtils;
import util.BitmapLoader;

public class CustomProgressBar extends View {
    public AttributeSet attrs;
    public Paint paint;
    public Paint bgPaint;
    public Paint textPaint;
    public Paint paintImage;
    public RectF rectF;
    public RectF rectImage;
    public int progressHeight;
    public int progress  = 0;
    public int max  = 100;
    public int width  = 0;
    public int height = 0;
    public Bitmap progressBitmap;
    public Bitmap bgBitmap;

    public CustomProgressBar(Context context) {
        super(context);
    }

    /**
     * This and the three-argument constructor store attrs. The one-argument constructor leaves it
     * null, so initFromAttributes reads the defaults on every measure.
     */
    public CustomProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.attrs=attrs;
    }

    public CustomProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.attrs = attrs;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public void setMax(int max) {
        // There is no invalidate here, so a new max shows only after something else triggers a
        // redraw.
        this.max = max;
    }

    public int getProgress() {
        return progress;
    }

    public int getMax() {
        return max;
    }

    public final void initFromAttributes(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CustomProgressBar);
        // When the attribute is absent, the bar height falls back to 29dp.
        progressHeight = (int) typedArray.getDimension(R.styleable.CustomProgressBar_cpb_progress_height,DensityUtils.dpToPx(29f));
        typedArray.recycle();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintImage  = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setAntiAlias(true);
        textPaint.setStrokeWidth(5);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(DensityUtils.spToPx(12f));
        textPaint.setFakeBoldText(true);
        // width must already be set by onMeasure, because both bitmaps are sized to the current
        // width and bar height.
        progressBitmap = BitmapLoader.loadBitmap(getContext(), width, progressHeight, R.mipmap.progress_loading);
        bgBitmap = BitmapLoader.loadBitmap(getContext(), width, progressHeight, R.mipmap.game_loading_progress_bg);

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The ratio is clamped to [0, 1]. For example, progress 40 with max 100 on a 300px view
        // gives percent 0.4 and a fill ending at 120px, and progress 150 is drawn as a full bar.
        float percent = Math.min((float) progress / max, 1.0f);
        percent = Math.max(percent, 0.0f);
        int mProgress = (int) (percent * width);

        canvas.drawBitmap(bgBitmap,0, 0, bgPaint);

        // The fill grows from x 0 to mProgress at the full bar height, with 30dp corner radii on
        // both axes.
        rectF = new RectF(0, 0, mProgress, progressHeight);
        int rx = DensityUtils.dpToPx(30f);
        BitmapShader shader;
        shader = new BitmapShader(progressBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        paint.setShader(shader);
        canvas.drawRoundRect(rectF, rx, rx, paint);

        int imgMargin = DensityUtils.dpToPx(9f);
        // The icon strip's right edge follows the fill but stops 20dp short of the view's right
        // end, and the strip is inset 9dp from the top, left and bottom.
        int imgRight = Math.min(mProgress, width - DensityUtils.dpToPx(20f));

        rectImage = new RectF();
        rectImage.top = rectImage.left = imgMargin;
        rectImage.right = imgRight;
        rectImage.bottom = progressHeight - imgMargin;
        // This icon is decoded from resources on every draw, unlike the other bitmaps, which are
        // loaded during measure.
        Bitmap imgBitmap = BitmapFactory.decodeResource(getResources(),R.mipmap.icon_progress_loading);
        BitmapShader imgShader = new BitmapShader(imgBitmap,Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        paintImage.setShader(imgShader);
        canvas.drawRoundRect(rectImage, rx, rx, paintImage);

        // The label x is mProgress minus 12dp, capped at width minus 30dp and floored at 10dp, so
        // it trails the fill edge but stays inside the view. The text shows the raw progress
        // value, so it matches the fill only when max is 100.
        int textMarginLeft = Math.max(Math.min(mProgress - DensityUtils.dpToPx(12f), width - DensityUtils.dpToPx(30f)), DensityUtils.dpToPx(10f));
        canvas.drawText(progress+"%",textMarginLeft,DensityUtils.dpToPx(30f),textPaint);

    }



    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        height = MeasureSpec.getSize(heightMeasureSpec);
        width  = MeasureSpec.getSize(widthMeasureSpec);
        // The size fields are assigned before this call because the bitmap sizes are derived from
        // width and progressHeight.
        initFromAttributes(attrs);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
