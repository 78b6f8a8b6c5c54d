/*
 * Provides an image view that can be placed, sized and dragged inside a custom game-control
 * layout. Data, layout bounds, size changes and the drag touch listener are forwarded to a
 * CustomLayoutViewDelegate. Unlike the button version, it sets no view type in its constructor and
 * does no text scaling.
 */
package com.quasaro.cloudgame.weight.game;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.quasaro.cloudgame.bean.customLayout.CustomLayoutBean;
import com.quasaro.cloudgame.bean.customLayout.ViewData;
import com.quasaro.cloudgame.weight.game.custom.CustomLayoutViewDelegate;
import com.quasaro.cloudgame.weight.game.custom.GameCustomLayout;

/**
 * description：Image基类
 */
public class BaseRemovableImageView extends AppCompatImageView implements GameCustomLayout {

    /**
     * Created during field initialization, so it is ready before any constructor or setter runs.
     */
    private final CustomLayoutViewDelegate delegate = new CustomLayoutViewDelegate(this, null);

    public BaseRemovableImageView(@NonNull Context context) {
        this(context, null);
    }

    public BaseRemovableImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        // No type is registered here, so callers set one through setViewType.
        super(context, attrs);
    }

    /**
     * Passes the type straight to the delegate.
     */
    public void setViewType(int type) {
        delegate.onViewTypeChanged(type);
    }

    @Override
    public void setCustomViewData(@NonNull CustomLayoutBean.ViewData viewData) {
        delegate.onSetCustomViewData(viewData);
    }

    @NonNull
    @Override
    public ViewData getViewData() {
        return delegate.getViewData();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void enableRemovable(boolean enable) {
        // Enabling attaches the delegate's drag listener. Disabling removes every touch listener
        // from the view.
        setOnTouchListener(enable ? delegate.getRemovableTouchListener() : null);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The delegate is called after super so it sees the bounds that were just laid out.
        super.onLayout(changed, left, top, right, bottom);
        delegate.onLayout(left, top, right, bottom);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        delegate.onSizeChanged(w, h);
    }

    @Override
    public void setLayoutParams(float screenWidth, float screenHeight, float maxWidth, float maxHeight, boolean enableRemovable) {
        // Unlike the button version, this overload only delegates, with no extra text or label
        // handling.
        delegate.setLayoutParams(this, screenWidth, screenHeight, maxWidth, maxHeight, enableRemovable);
    }

    @Override
    public void setLayoutParams(int screenWidth, int screenHeight, int maxWidth, int maxHeight, int border, int padding, boolean isUIRobotHelper) {
        // Border and padding go to the delegate. The trailing flag is not forwarded.
        delegate.setLayoutParams(this, screenWidth, screenHeight, maxWidth, maxHeight, border, padding);
    }
}
