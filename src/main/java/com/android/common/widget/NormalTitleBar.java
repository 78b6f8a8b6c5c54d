package com.android.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.android.common.R;

/**
 * A title bar with back button, title and right action (layout bar_normal).
 */
public class NormalTitleBar extends RelativeLayout {

    public NormalTitleBar(Context context) {
        this(context, null);
    }

    public NormalTitleBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.bar_normal, this);
    }
}
