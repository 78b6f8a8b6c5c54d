/*
 * Shows a full-window loading dialog with a progress bar that, while spinning is set, gets a
 * custom drawable and an endless rotation; neither the back key nor an outside touch closes it.
 */
package com.alipay.ams.component.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.quasaro.cloudgame.R;

public class LoadingDialog extends Dialog {
    public LoadingDialog(Context context) {
        super(context, R.style.AMSLoadingDialogStyle);
        setContentView(R.layout.alipay_payment_loading);

        ProgressBar progressBar = (ProgressBar) findViewById(R.id.loadingProgressBar);
        // spinning's initializer runs before this constructor body, so this check sees true by
        // default; setting the field later does not change a dialog already built.
        if (spinning) {
            progressBar.setIndeterminateDrawable(context.getResources().getDrawable(R.drawable.ams_loading_background_spinner));
            // The 0.5/0.5 pivot relative to itself turns the bar around its own center; linear
            // interpolation at 1800 ms per turn gives a steady 200 degrees per second.
            Animation animation = new RotateAnimation(0, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, (float) 0.5);
            animation.setInterpolator(new LinearInterpolator());
            animation.setRepeatCount(RotateAnimation.INFINITE);
            animation.setDuration(1800);
            progressBar.startAnimation(animation);
        }

        WindowManager.LayoutParams layoutParams = this.getWindow().getAttributes();
        layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT;;
        this.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        this.getWindow().setAttributes(layoutParams);

        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    public boolean spinning = true;
}
