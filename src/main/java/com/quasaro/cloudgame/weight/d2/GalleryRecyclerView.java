/*
 * Scales and fades each attached child of the list by how far the child's horizontal centre is
 * from the list's centre. The effect is reapplied after every scroll and every layout, so it
 * follows the items as they move.
 */
package com.quasaro.cloudgame.weight.d2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 画廊式列表: a horizontal list whose items shrink and fade with their distance from the centre,
 * so the centred item stands out.
 */
public class GalleryRecyclerView extends RecyclerView {

    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.6f;

    public GalleryRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public GalleryRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        applyGallery();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        applyGallery();
    }

    private void applyGallery() {
        float center = getWidth() / 2f;
        // A width of zero, before the first layout, returns early, so the division below never
        // divides by zero.
        if (center <= 0) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float childCenter = (child.getLeft() + child.getRight()) / 2f;
            // The fraction is the distance from the centre over half the width, capped at 1. With
            // width 1000 and a child centred at 800, the fraction is 0.6, the scale is 1 -
            // 0.15*0.6 = 0.91 and the alpha is 1 - 0.4*0.6 = 0.76. Children centred at or past an
            // edge get 0.85 and 0.6.
            float fraction = Math.min(1f, Math.abs(childCenter - center) / center);
            float scale = 1f - (1f - MIN_SCALE) * fraction;
            child.setScaleX(scale);
            child.setScaleY(scale);
            child.setAlpha(1f - (1f - MIN_ALPHA) * fraction);
        }
    }
}
