/*
 * Shows a code typed into a hidden edit field, one character per box. The constructor inflates the
 * layout and limits the field to numeric input of at most six characters. After each change, it
 * copies the whole text into the boxes. The nested MyEditText pins the cursor to the end of the
 * text, so typing and deleting happen only at the tail and the order of the boxes always matches
 * the order of typing.
 */
package com.quasaro.cloudgame.weight;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;

import com.quasaro.cloudgame.databinding.ViewVerifyCodeBinding;

/**
 * 验证码输入框: six digit boxes (tv_0..tv_5) over one hidden edit field; each typed digit shows in
 * the next box.
 */
public class VerifyCodeView extends RelativeLayout {

    private static final int CODE_LENGTH = 6;

    private final ViewVerifyCodeBinding binding;

    public VerifyCodeView(Context context) {
        this(context, null);
    }

    public VerifyCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewVerifyCodeBinding.inflate(LayoutInflater.from(context), this, true);
        binding.editTextView.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The length filter rejects input past six characters, so showCode never gets more
        // characters than there are boxes.
        binding.editTextView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        binding.editTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showCode(s.toString());
            }
        });
    }

    private void showCode(String code) {
        android.widget.TextView[] boxes = {binding.tv0, binding.tv1, binding.tv2, binding.tv3, binding.tv4, binding.tv5};
        for (int i = 0; i < boxes.length; i++) {
            // Every box is rewritten on each change. For code "12", tv0 shows 1, tv1 shows 2 and
            // tv2 to tv5 are emptied, which also clears a box after a deletion.
            boxes[i].setText(i < code.length() ? String.valueOf(code.charAt(i)) : "");
        }
    }

    /**
     * The hidden edit field: its cursor stays at the end, so digits are added and removed there only.
     */
    public static class MyEditText extends AppCompatEditText {

        public MyEditText(Context context) {
            super(context);
        }

        public MyEditText(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        protected void onSelectionChanged(int selStart, int selEnd) {
            CharSequence text = getText();
            // A selection that is not a caret at the end, such as a tap in the middle or a dragged
            // range, is replaced by a caret at the end, and the rejected range is not passed on to
            // super.
            if (text != null && (selStart != text.length() || selEnd != text.length())) {
                setSelection(text.length());
                return;
            }
            super.onSelectionChanged(selStart, selEnd);
        }
    }
}
