/*
 * Builds a text-input keyboard on a dark background from its own inflated layout, with 13dp of
 * bottom padding. The symbol-page enter button is given one ninth of the screen width left after
 * ten 5dp gaps. Key handling goes to a VirtualKeyboardDelegate built with default params. The
 * callback passed to it switches between the letter group and the symbol group and flips a
 * language flag. Those two groups are the only view state shared with the callback.
 */
package com.quasaro.cloudgame.weight.game.virtualkeyboard;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.quasaro.cloudgame.R;

public class VirtualInputKeyboardView extends ConstraintLayout {
    private boolean isChinese = false;
    private VirtualKeyboardDelegate delegate;
    private Group groupKeyboard;
    private Group groupSymbol;

    public VirtualInputKeyboardView(Context context) {
        this(context, null);
    }

    public VirtualInputKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    @SuppressLint({"UseCompatLoadingForDrawables", "NonConstantResourceId"})
    private void init(Context context) {
        // Uses Resources.getColor without a theme, which is why the lint warning is suppressed
        // above.
        setBackgroundColor(getResources().getColor(R.color._D1111015));
        setPadding(0,0,0,SizeUtils.dp2px(13));
        View.inflate(context, R.layout.virtual_input_keyboard_view, this);
        Button button = findViewById(R.id.input_symbol_keyboard_enter);
        // The cast assumes the button's parent is this ConstraintLayout, which holds because the
        // layout was inflated into it.
        ConstraintLayout.LayoutParams params = (LayoutParams) button.getLayoutParams();
        if (params != null) {
            int padding = SizeUtils.dp2px(5);
            // Example: on a 720px-wide screen at density 2, padding is 10px and width is 720 - 100
            // = 620. Integer division then gives 620 / 9 = 68px.
            int width = ScreenUtils.getScreenWidth() - 10 * padding;
            params.width = width / 9;
        }
        // Both groups must be found before setupKeyboard, because the callback uses them on every
        // symbol or return click.
        groupKeyboard = findViewById(R.id.group_input_keyboard);
        groupSymbol = findViewById(R.id.group_input_keyboard_symbol);
        delegate = new VirtualKeyboardDelegate(this, new VirtualKeyboardParams());
        delegate.setupKeyboard(view -> {
            switch (view.getId()) {
                case R.id.btn_keyboard_chinese_english:
                    // Only the field changes here; no view is updated.
                    isChinese = !isChinese;
                    break;
                case R.id.btn_keyboard_symbol:
                    // The symbol key hides the letter group and shows the symbol group.
                    groupKeyboard.setVisibility(GONE);
                    groupSymbol.setVisibility(VISIBLE);
                    break;
                // The return key and the symbol-page enter key both go back to the letter group.
                case R.id.btn_keyboard_return:
                case R.id.input_symbol_keyboard_enter:
                    groupKeyboard.setVisibility(VISIBLE);
                    groupSymbol.setVisibility(GONE);
                    break;
            }
            return null;
        }, -1, R.id.btn_keyboard_up, R.id.btn_keyboard_down, R.id.btn_keyboard_left, R.id.btn_keyboard_right, R.id.btn_keyboard_symbol, R.id.btn_keyboard_return, R.id.input_symbol_keyboard_enter);
    }

    public void setOnVirtualKeyboardListener(OnVirtualKeyboardListener listener) {
        if (delegate != null)
        {
            delegate.setListener(listener);
        }
    }
}
