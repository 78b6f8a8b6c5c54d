/*
 * Hosts a movable on-screen control whose custom-layout behaviour lives in a
 * CustomLayoutViewDelegate. Size and layout changes go to the delegate after the superclass
 * handles them. View data and both kinds of layout parameters are read and written through the
 * delegate. Dragging is switched on by installing the delegate's touch listener.
 */
package com.quasaro.cloudgame.weight.game.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quasaro.cloudgame.bean.customLayout.CustomLayoutBean;
import com.quasaro.cloudgame.bean.customLayout.ViewData;

public class BaseRemovableDirectionView extends ConstraintLayout implements GameCustomLayout
{
    /**
     * One delegate per view holds the custom-layout state, and every GameCustomLayout method below
     * forwards to it.
     */
    private final CustomLayoutViewDelegate delegate = new CustomLayoutViewDelegate(this, null);

    public BaseRemovableDirectionView(@NonNull Context context) {
        this(context, null);
    }

    public BaseRemovableDirectionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Every instance registers view type 3. The one-argument constructor also gets here
        // through this(context, null).
        delegate.onViewTypeChanged(3);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Called after super, so the view's own size is already updated when the delegate sees it.
        delegate.onSizeChanged(w, h);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom)
    {
        super.onLayout(changed, left, top, right, bottom);
        delegate.onLayout(left, top, right, bottom);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void enableRemovable(boolean enable)
    {
        // Enabling installs the delegate's drag listener. Disabling clears whatever touch listener
        // is set, including one installed elsewhere.
        if (enable) {
            setOnTouchListener(delegate.getRemovableTouchListener());
        }
        else {
            setOnTouchListener(null);
        }
    }

    @Override
    public void setCustomViewData(@NonNull CustomLayoutBean.ViewData customData) {
        delegate.onSetCustomViewData(customData);
    }

    @NonNull
    @Override
    public ViewData getViewData() {
        return delegate.getViewData();
    }

    @Override
    public void setLayoutParams(float left, float top, float rightness, float bottomness, boolean isPersonal)
    {
        delegate.setLayoutParams(this, left, top, rightness, bottomness, isPersonal);
    }

    @Override
    public void setLayoutParams(int width, int height, int left, int top, int leftMargin, int topMargin, boolean isPersonal)
    {
        delegate.setLayoutParams(this, width, height, left, top, leftMargin, topMargin);
    }
}
