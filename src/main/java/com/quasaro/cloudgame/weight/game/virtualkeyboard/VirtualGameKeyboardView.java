/*
 * Builds a vertical game keyboard from an inflated layout, with a black divider before, between
 * and after its children. A VirtualKeyboardDelegate is created with params (false, -1, -1) and
 * handles the keys. The click callback passed to it toggles the number button's selected state and
 * background, and shows or hides the number panel to match. setCombineKey and the listener setter
 * only forward to the delegate.
 */
package com.quasaro.cloudgame.weight.game.virtualkeyboard;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ResourceUtils;
import com.quasaro.cloudgame.R;

public class VirtualGameKeyboardView extends LinearLayout {

    /**
     * Assigned in init during construction. The null checks in the setters therefore only matter
     * if a call arrives before init has finished.
     */
    private VirtualKeyboardDelegate delegate;

    public VirtualGameKeyboardView(Context context) {
        this(context, null);
    }

    public VirtualGameKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    @SuppressLint({"UseCompatLoadingForDrawables", "NonConstantResourceId"})
    private void init(Context context) {
        setOrientation(VERTICAL);
        setDividerDrawable(context.getResources().getDrawable(R.drawable.divider_black));
        // Dividers need both a drawable and a show mode. Setting all three flags draws one at the
        // top, between each pair of children, and at the bottom.
        setShowDividers(SHOW_DIVIDER_BEGINNING | SHOW_DIVIDER_MIDDLE | SHOW_DIVIDER_END);

        // The layout is inflated into this view, so the findViewById calls below search its new
        // children.
        View.inflate(context, R.layout.virtual_game_keyboard_view, this);
        Button mBtnNumBtn = findViewById(R.id.btn_keyboard_num_btn);
        LinearLayout mLlyNumCapacity = findViewById(R.id.lly_num_capacity);
        delegate = new VirtualKeyboardDelegate(this, new VirtualKeyboardParams(false, -1, -1));
        // The callback is given R.id.btn_keyboard_num_btn as its id argument. Inside it, only that
        // id changes anything.
        delegate.setupKeyboard(view -> {
            if (view.getId() == R.id.btn_keyboard_num_btn) {
                // Example: when the button is unselected, a click makes it selected, shows the
                // pressed background and sets the number panel to VISIBLE. The next click sets the
                // normal background and GONE again.
                boolean selected = mBtnNumBtn.isSelected();
                mBtnNumBtn.setSelected(!selected);
                mBtnNumBtn.setBackground(ResourceUtils.getDrawable(selected ?
                        R.mipmap.bg_keyboard_normal :
                        R.mipmap.bg_keyboard_pressed));
                mLlyNumCapacity.setVisibility(selected ? GONE : VISIBLE);
            }
            return null;
        }, R.id.btn_keyboard_num_btn);
    }

    public void setCombineKey(){
        if (delegate != null)
        {
            delegate.setCombineKey();
        }
    }

    public void setOnVirtualKeyboardListener(OnVirtualKeyboardListener listener) {
        if (delegate != null)
        {
            delegate.setListener(listener);
        }
    }
}
