package com.quasaro.cato.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The stroked text of the invite-code dialog; it draws as {@link StrokeTextView} with the same
 * attributes.
 */
public class StrokeTextV2View extends StrokeTextView {

    public StrokeTextV2View(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
