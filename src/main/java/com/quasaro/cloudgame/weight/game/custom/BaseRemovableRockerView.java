/*
 * Adds custom-layout support to a RockerView by forwarding size, layout, view-data and
 * layout-parameter calls to a CustomLayoutViewDelegate. The delegate's view type is picked once,
 * in the constructor, from the inherited rockerDirection. Dragging is switched on both by the
 * delegate's touch listener and by RockerView's own removable flag. For views of type 2,
 * handleTouchEvent reports finger press and release to the shared KeyMouseTouchListener.
 */
package com.quasaro.cloudgame.weight.game.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quasaro.cloudgame.bean.customLayout.CustomLayoutBean;
import com.quasaro.cloudgame.bean.customLayout.ViewData;
import com.quasaro.cloudgame.tools.gametool.customLayout.KeyMouseTouchListener;
import com.quasaro.cloudgame.weight.game.RockerView;

public class BaseRemovableRockerView extends RockerView implements GameCustomLayout
{
    private final CustomLayoutViewDelegate delegate = new CustomLayoutViewDelegate(this, null);

    public BaseRemovableRockerView(@NonNull Context context) {
        this(context, null);
    }

    public BaseRemovableRockerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // rockerDirection is read after the RockerView constructor returns, so it holds whatever
        // that constructor set. A value of 0 gives type 1, and any other value gives type 2.
        delegate.onViewTypeChanged(rockerDirection == 0 ? 1 : 2);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Forwarded after super so the delegate works from the already-applied size.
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
        // The touch listener is replaced, or cleared, before the flag is passed on, so both stay
        // in step for each call.
        if (enable) {
            setOnTouchListener(delegate.getRemovableTouchListener());
        }
        else {
            setOnTouchListener(null);
        }
        // The flag also goes to RockerView's setRemovable, so the rocker's own touch handling
        // knows about drag mode.
        setRemovable(enable);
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

    @Override
    public void handleTouchEvent(MotionEvent event)
    {
        // Only views whose delegate data has type 2 report touches. With the constructor's choice,
        // that is a rocker whose rockerDirection was non-zero. Type 1 views return here without
        // notifying KeyMouseTouchListener.
        if (getViewData().type != 2) return;
        // getAction() keeps pointer-index bits, so secondary-finger down and up events never equal
        // ACTION_DOWN, ACTION_UP or ACTION_CANCEL and are ignored.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // 手指按下
            KeyMouseTouchListener.getInstance().updateDirectionRockerTouch(true);
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL)
        {
            // 抬手或取消时触发
            KeyMouseTouchListener.getInstance().updateDirectionRockerTouch(false);
        }
    }
}
