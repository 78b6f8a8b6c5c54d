/*
 * Image view clipped to a rounded outline that also draws a 2 px rectangular border over the image
 * once a non-zero colour is set.
 */
package com.android.common.widget.radius;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view with rounded corners.
 */
public class RadiusImageView extends AppCompatImageView {

    private final RadiusOutline outline = RadiusOutline.attach(this);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int borderColor;

    public RadiusImageView(Context context) {
        super(context);
    }

    public RadiusImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCornerRadius(int radius) {
        outline.setRadius(this, radius);
    }

    public int getBorderColor() {
        return borderColor;
    }

    /** Draws a thin border of this colour around the image; 0 draws none. */
    public void setBorderColor(int color) {
        borderColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Colour 0, fully transparent, means no border at all.
        if (borderColor != 0) {
            // The border is drawn after super.onDraw, so it sits over the image.
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setStrokeWidth(2f);
            borderPaint.setColor(borderColor);
            // The inset of 1 keeps the centred 2 px stroke inside the view: for 100x100 it spans 0
            // to 100. The outline clipping rounds the border's corners.
            canvas.drawRect(1f, 1f, getWidth() - 1f, getHeight() - 1f, borderPaint);
        }
    }
}
