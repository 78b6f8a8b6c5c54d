package com.quasaro.cloudgame.weight.game;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import com.blankj.utilcode.util.SizeUtils;
import com.quasaro.cloudgame.R;

/**
 * 可移除的Button
 */
public class TBBtnView extends BaseRemovableButton {


    public TBBtnView(Context context) {
        this(context, null);
    }

    public TBBtnView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setGravity(Gravity.CENTER);
        setTextAlignment(TEXT_ALIGNMENT_GRAVITY);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // Text is centred via gravity and drawn in translucent white.
        setTextColor(Color.parseColor("#C7FFFFFF"));
    }

    /**
     * When the width is not EXACTLY, the view measures as a square from SizeUtils.a. It uses 79 for the
     * four corner ids and 72 otherwise, and ignores the height spec.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int mode = MeasureSpec.getMode(widthMeasureSpec);
        if (mode != MeasureSpec.EXACTLY) {
            int getId = this.getId();
            int dp = getId == R.id.tb_lt || getId == R.id.tb_rt || getId == R.id.tb_lb || getId == R.id.tb_rb ? 79 : 72;
            int width = SizeUtils.dp2px(dp);
            setMeasuredDimension(width, width);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

    }
}
