/*
 * Builds and immediately shows a centered tip dialog with an optional title, a content text and up
 * to two buttons, reporting the user's choice through the Call callbacks. The constructor does all
 * the setup and returns early, leaving the dialog null, when the context is null or a finishing
 * Activity, so every public method checks for null first. Each button dismisses the dialog before
 * calling its callback, and any dismissal then also reaches Call.OnDismissListener.
 */
package com.quasaro.cloudgame.weight.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.common.widget.CustomDialog;
import com.quasaro.cloudgame.R;
import com.quasaro.cloudgame.ui.activity.CloudGameActivity;
import com.quasaro.cloudgame.utils.CommonHelper;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

import java.util.Objects;

public class BaseTipDialog {

    /**
     * Stays null when construction bailed out; otherwise it holds the dialog even if it was never
     * shown.
     */
    private CustomDialog dialog;

    public BaseTipDialog(Context context, String title, String content, String cancelText, String sureText, Boolean show_clozeButton, Boolean autoClose, Call call) {
        if (context != null) {
            if (context instanceof Activity && ((Activity) context).isFinishing()) {
                return;
            }
            dialog = new CustomDialog(context, R.style.MyDialog, R.layout.dialog_base_tip, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
            Objects.requireNonNull(dialog.getWindow()).setWindowAnimations(R.style.CenterAnimDialog);//弹窗出现动画
            TextView tv_title = dialog.findViewById(R.id.tv_title);
            if (!TextUtils.isEmpty(title)){
                tv_title.setText(title);
            }

            // A null or empty title hides the title view completely instead of leaving an empty
            // gap.
            tv_title.setVisibility(!TextUtils.isEmpty(title) ? View.VISIBLE : View.GONE);
            TextView tv_content = dialog.findViewById(R.id.tv_content);
            tv_content.setText(content);
            TextView tv_cancel = dialog.findViewById(R.id.tv_cancel);
            TextView tv_sure = dialog.findViewById(R.id.tv_sure);
            tv_cancel.setOnClickListener(v -> {
                dialog.dismiss();
                call.cancel();
            });
            // The sure click goes through CommonHelper.throttleClick with 300 ms; the lambda
            // returns null to satisfy that helper's function type.
            tv_sure.setOnClickListener(CommonHelper.throttleClick(300L, unit -> {
                dialog.dismiss();
                call.sure();
                return null;
            }));
            // A button whose text is null or empty is hidden, so passing an empty cancelText gives
            // a single-button dialog.
            tv_cancel.setVisibility(!TextUtils.isEmpty(cancelText) ? View.VISIBLE : View.GONE);
            tv_cancel.setText(cancelText);
            tv_sure.setVisibility(!TextUtils.isEmpty(sureText) ? View.VISIBLE : View.GONE);
            tv_sure.setText(sureText);
            // show_clozeButton is unboxed here and must not be null; false makes back press and
            // outside taps unable to close the dialog.
            if (!show_clozeButton) {
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
            }

            // With a non-Activity context the dialog is built but never shown.
            if (!dialog.isShowing() && context instanceof Activity && !((Activity) context).isFinishing()) {
                //防止闪退
                try {
                    dialog.show();
                } catch (Exception ignored) {
                }
            }

            // This runs for button clicks, dismiss() and any other close, so cancel() or sure() is
            // followed by OnDismissListener.
            dialog.setOnDismissListener(dialog -> {
                if (context instanceof Activity && !((Activity) context).isFinishing()){
                    // Only CloudGameActivity gets its status and navigation bars hidden again
                    // after the dialog closes.
                    if(context instanceof CloudGameActivity)
                        ImmersionBar.with((Activity) context).transparentStatusBar().hideBar(BarHide.FLAG_HIDE_BAR).init();
                }

                call.OnDismissListener();
            });
        }
    }

    public void dismiss() {
        if (dialog != null){
            //防止闪退
            try {
                dialog.dismiss();
            }catch (Exception ignored){ }
        }
    }

    public CustomDialog getDialog() {
        return dialog;
    }

    /**
     * Reports false when construction bailed out and no dialog exists.
     */
    public Boolean isShow() {
        if (dialog != null){
            return dialog.isShowing();
        }
        return false;
    }

    public interface Call {
        void sure();

        void cancel();

        void OnDismissListener();
    }

    /**
     * No-op implementation, so callers can override only the callbacks they need.
     */
    public static class SimpleCall implements Call {

        @Override
        public void sure() {
        }

        @Override
        public void cancel() {
        }

        @Override
        public void OnDismissListener() {
        }
    }

    /**
     * Replaces the plain content set in the constructor with HTML-rendered text; null or empty
     * content leaves the existing text unchanged.
     */
    public void setHtmlContent(String content) {
        if (dialog != null && !TextUtils.isEmpty(content)) {
            TextView tv_content = dialog.findViewById(R.id.tv_content);
            if (tv_content != null){
                tv_content.setText(Html.fromHtml(content));
            }
        }
    }

}
