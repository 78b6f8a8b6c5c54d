/*
 * Shows a one-button tip dialog. The constructor fills the title, subtitle and confirm text, then
 * setup makes the confirm button dismiss it and turns off both back-key and outside-touch
 * cancelling, so that button or a dismiss call in code is the only way out. On first creation
 * onCreate gives the window a transparent background with 12dp rounded corners and picks its width
 * by orientation.
 */
package com.alipay.ams.component.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.quasaro.cloudgame.R;
import com.alipay.ams.component.density.DensityUtil;
import com.alipay.ams.component.screen.ScreenUtil;

public class TipDialog2 extends Dialog {
    public TextView titleView;
    public TextView subtitleView;
    public TextView confirmView;


    public TipDialog2(
        Context context,
        String title,
        String content,
        String confirmText,
        TipListener listener
    ) {
        super(context);
        setContentView(R.layout.ams_common_dialog_tip);

        titleView= findViewById(R.id.mainTitle);
        titleView.setText(title);

        subtitleView= findViewById(R.id.subtitle);
        subtitleView.setText(content);

        confirmView = findViewById(R.id.btnconfirm);
        confirmView.setText(confirmText);

        // Runs after the three views are found, since setup needs confirmView to be set.
        setup(listener);
    }

    public final void setup(TipListener listener) {
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        if (window != null) {
            // rounded, transparent window background
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setCornerRadius(DensityUtil.dpToPx(getContext(), 12.0F));
            gradientDrawable.setColor(Color.TRANSPARENT);
            window.setBackgroundDrawable(gradientDrawable);
            // Landscape uses a fixed 467dp width; portrait takes the screen width less 20dp on
            // each side, e.g. a 1080px screen where 20dp converts to 60px gives 1080 - 120 =
            // 960px.
            if (getContext().getResources().getConfiguration().orientation ==
                Configuration.ORIENTATION_LANDSCAPE) {
                WindowManager.LayoutParams layoutParams=window.getAttributes();
                layoutParams.width= ScreenUtil.dip2px(this.getContext(),467);
            } else {
                WindowManager.LayoutParams layoutParams=window.getAttributes();
                layoutParams.width=ScreenUtil.getScreenWidth(this.getContext()) - ScreenUtil.dip2px(this.getContext(),20) * 2;
            }
        }
    }

    @Override
    public void show() {
        // Defers to Dialog.show, which also triggers onCreate the first time the dialog is shown.
        super.show();
    }

    public interface TipListener {
    }
}
