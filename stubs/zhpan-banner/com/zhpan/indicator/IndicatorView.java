// Stand-in for zhpan ViewPagerIndicator (com.zhpan.indicator), not served by any registry.
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** Page dots of a banner: one dot per page, the current page's dot in the checked colour. */
public class IndicatorView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int pageSize;
    private int currentPosition;
    private float sliderGap;
    private float sliderWidth;
    private int normalColor = Color.parseColor("#8C6C6D72");
    private int checkedColor = Color.WHITE;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        sliderGap = 8 * density;
        sliderWidth = 8 * density;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
        if (currentPosition >= pageSize) currentPosition = 0;
        setVisibility(pageSize > 1 ? VISIBLE : GONE);
        requestLayout();
        invalidate();
    }

    /**
     * The checked dot jumps at once here; the library's indicator also follows scroll offsets to
     * slide between dots.
     */
    public void onPageSelected(int position) {
        this.currentPosition = position;
        invalidate();
    }

    public void setSliderGap(float sliderGap) {
        this.sliderGap = sliderGap;
        requestLayout();
    }

    public void setSliderWidth(float sliderWidth) {
        this.sliderWidth = sliderWidth;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (pageSize * sliderWidth + Math.max(0, pageSize - 1) * sliderGap);
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize((int) sliderWidth + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = sliderWidth / 2;
        float cy = getPaddingTop() + radius;
        // The dots are always drawn as circles here; the library can also draw dash and
        // rounded-rectangle styles.
        for (int i = 0; i < pageSize; i++) {
            paint.setColor(i == currentPosition ? checkedColor : normalColor);
            float cx = getPaddingLeft() + i * (sliderWidth + sliderGap) + radius;
            canvas.drawCircle(cx, cy, radius, paint);
        }
    }
}
