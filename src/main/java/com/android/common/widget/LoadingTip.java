package com.android.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.android.common.R;

/**
 * The loading, empty and error tip of a page (layout dialog_loading_tip).
 */
public class LoadingTip extends LinearLayout {

    public LoadingTip(Context context) {
        this(context, null);
    }

    public LoadingTip(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.dialog_loading_tip, this);
    }
}
