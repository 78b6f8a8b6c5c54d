/*
 * Shows a confirm/cancel dialog that fills its window over a half-transparent black backdrop. The
 * constructor applies the style, inflates the layout, then calls bindViews, which finds the title,
 * message and two button views and makes either button dismiss the dialog; the public view fields
 * are filled only after that call. Touches outside do not cancel it, but since setCancelable is
 * never called here, the back key still can.
 */
package com.alipay.ams.component.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.quasaro.cloudgame.R;

public class DismissDialog extends Dialog {
    public Button confirmButton, cancelButton;
    public TextView titleView, messageView;

    public DismissDialog(Context context, DismissListener listener) {
        super(context, R.style.AMSDismissDialogStyle);
        Window window = getWindow();

        // Must come before bindViews: findViewById searches this content, so an earlier lookup
        // would yield null and the setOnClickListener calls would fail.
        setContentView(R.layout.ams_dismiss_dialog_layout);

        bindViews(listener);

        if (window != null) {
            // Alpha 0x80 is 128 of 255, so the black backdrop is about half opaque.
            window.setBackgroundDrawable(new ColorDrawable(Color.argb(0x80, 0x00, 0x00, 0x00)));
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            window.setLayout(layoutParams.width, layoutParams.height);
        }
    }

    public interface DismissListener {
    }

    public final void bindViews(DismissListener listener) {
        titleView = findViewById(R.id.dialog_title);
        messageView = findViewById(R.id.dialog_message);
        confirmButton = findViewById(R.id.dialog_confirm);
        cancelButton = findViewById(R.id.dialog_cancel);

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        setCanceledOnTouchOutside(false);
    }
}
