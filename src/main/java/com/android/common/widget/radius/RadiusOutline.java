/*
 * Outline provider for the Radius views. attach makes the view clip its drawing to the outline,
 * and the view asks getOutline again after each setRadius.
 */
package com.android.common.widget.radius;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Clips a view to a rounded rectangle of the given corner radius.
 */
final class RadiusOutline extends ViewOutlineProvider {

    private float radius;

    static RadiusOutline attach(View view) {
        RadiusOutline outline = new RadiusOutline();
        view.setOutlineProvider(outline);
        view.setClipToOutline(true);
        return outline;
    }

    float getRadius() {
        return radius;
    }

    void setRadius(View view, int radius) {
        this.radius = radius;
        view.invalidateOutline();
    }

    @Override
    public void getOutline(View view, Outline outline) {
        // Width and height are read on every call, so the shape follows size changes; a radius of
        // 0 gives square corners.
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
    }
}
