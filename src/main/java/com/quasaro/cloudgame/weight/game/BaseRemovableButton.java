/*
 * Provides a button that can be placed, sized and dragged inside a custom game-control layout.
 * Data binding, layout bookkeeping, size tracking and the drag touch listener are all handed to a
 * CustomLayoutViewDelegate built around this view. The float setLayoutParams also rescales the
 * text from a 14sp base and resets the label from the view data.
 */
package com.quasaro.cloudgame.weight.game;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.quasaro.cloudgame.bean.customLayout.CustomLayoutBean;
import com.quasaro.cloudgame.bean.customLayout.ViewData;
import com.quasaro.cloudgame.tools.gametool.customLayout.CustomLayoutKeyboardHelper;
import com.quasaro.cloudgame.weight.game.custom.CustomLayoutViewDelegate;
import com.quasaro.cloudgame.weight.game.custom.GameCustomLayout;

/**
 * description：按钮基类
 */
public class BaseRemovableButton extends AppCompatButton implements GameCustomLayout {

    /**
     * Field initializers run before the constructor body, so the delegate already exists when the
     * constructor calls onViewTypeChanged.
     */
    private final CustomLayoutViewDelegate delegate = new CustomLayoutViewDelegate(this, null);

    public BaseRemovableButton(@NonNull Context context) {
        this(context, null);
    }

    public BaseRemovableButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setAllCaps(false);
        // Buttons always register view type 0 with the delegate.
        delegate.onViewTypeChanged(0);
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
        // Enabling attaches the delegate's drag listener. Disabling clears the touch listener
        // completely, which also removes any other listener that was set.
        setOnTouchListener(enable ? delegate.getRemovableTouchListener() : null);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // super runs first so the delegate receives the final bounds.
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
        delegate.setLayoutParams(this, screenWidth, screenHeight, maxWidth, maxHeight, enableRemovable);
        // The scale comes from the helper using the zoom multiple and type. For example, a
        // returned factor of 1.5 gives 14 × 1.5 = 21sp text.
        float zoomMultiple = CustomLayoutKeyboardHelper.calculateScaleByMulti(getViewData().getZoomMultiple(), getViewData().getType());
        CustomLayoutKeyboardHelper.INSTANCE.resetBtnName(getViewData(), this, getViewData().getBtnText());
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14 * zoomMultiple);

    }

    @Override
    public void setLayoutParams(int screenWidth, int screenHeight, int maxWidth, int maxHeight, int border, int padding, boolean first) {
        // Forwards border and padding to the delegate. The trailing boolean is not passed on.
        delegate.setLayoutParams(this, screenWidth, screenHeight, maxWidth, maxHeight, border, padding);
    }

}
