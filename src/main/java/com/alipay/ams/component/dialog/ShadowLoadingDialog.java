/*
 * Holds a dialog that exists but is not seen: its window is shrunk to one pixel at the top-left
 * corner, fully transparent, with no dim behind it, and the user cannot cancel it. The viewHolder
 * group is exposed as holder so callers can place views in it; key defaults to "singleton" when
 * not given.
 */
package com.alipay.ams.component.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.quasaro.cloudgame.R;

public class ShadowLoadingDialog extends Dialog {
    public ViewGroup holder;

    public String key;

    public ShadowLoadingDialog(Context context) {
        this(context, "singleton");
    }

    public ShadowLoadingDialog(Context context, String key) {
        super(context, R.style.AMSLoadingDialogStyle);
        this.key = key;
        setContentView(R.layout.alipay_shadow_loading);

        holder = (ViewGroup) findViewById(R.id.viewHolder);

        WindowManager.LayoutParams layoutParams = this.getWindow().getAttributes();
        layoutParams.width = 1;
        layoutParams.height = 1;
        layoutParams.gravity = Gravity.START | Gravity.TOP;
        layoutParams.alpha=0;
        layoutParams.dimAmount=0;

        this.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        this.getWindow().setAttributes(layoutParams);

        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }
}
