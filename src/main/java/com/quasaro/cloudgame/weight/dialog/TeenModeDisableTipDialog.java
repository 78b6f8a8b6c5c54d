/*
 * Shows a non-cancelable tip dialog whose button labels and click actions depend on an integer
 * type and message passed through the fragment arguments. newInstance stores both values, onCreate
 * reads them back, and onCreateView inflates the layout and lets initView set the labels and wire
 * the buttons. onStart makes the window background transparent and blocks back-press and
 * outside-touch cancelling, so only the buttons close it. onResume skips the first resume, then on
 * later resumes dismisses the dialog once the stored teen-mode flag is false, except for the
 * under-age types. resetContent can swap the type and message while the dialog is already showing.
 */
package com.quasaro.cloudgame.weight.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Process;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.ActivityUtils;
import com.quasaro.cloudgame.R;
import com.quasaro.cloudgame.event.UserForbiddenTimeEvent;
import com.quasaro.cloudgame.utils.CommonHelper;

import org.greenrobot.eventbus.EventBus;

import util.SpUtils;

public class TeenModeDisableTipDialog extends DialogFragment {

    /**
     * Only 3, 5, 8 and 9 get their own labels and actions; any other value, including 1, 2 and the
     * default 0, keeps the default labels, where cancel exits the app and sure does nothing.
     */
    public static final int TYPE_FORBIDDEN = 1;
    public static final int TYPE_TIMEOUT = 2;
    public static final int TYPE_ABOUT_TO_TIMEOUT = 3;
    public static final int TYPE_UNDER_AGE_FORBIDDEN = 5;
    public static final int TYPE_UNDER_AGE_EXIT_APP = 8;
    public static final int TYPE_UNDER_AGE_KNOW = 9;

    private static final String EXTRA_CONTENT = "extra_content";
    private static final String EXTRA_TYPE = "extra_type";
    private String content = "";
    private int type;

    /**
     * Starts true and is cleared by the first onResume, so the teen-mode check runs only when the
     * user returns to the dialog later.
     */
    private Boolean isFirst = true;

    /**
     * Type and content go into the arguments Bundle so that a recreated fragment can restore them
     * in onCreate.
     */
    public static TeenModeDisableTipDialog newInstance(int forbidden, String content) {
        TeenModeDisableTipDialog mainTipDialog = new TeenModeDisableTipDialog();
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_TYPE, forbidden);
        bundle.putString(EXTRA_CONTENT, content);
        mainTipDialog.setArguments(bundle);
        return mainTipDialog;
    }

    /**
     * Returns false until a dialog with a window exists, so it can be called before the dialog is
     * shown.
     */
    public Boolean isShow() {
        if (this.getDialog() != null && this.getDialog().getWindow() != null) {
            return this.getDialog().isShowing();
        }
        return false;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            content = arguments.getString(EXTRA_CONTENT);
            // A missing type key gives 0, which falls through to the default labels and actions.
            type = arguments.getInt(EXTRA_TYPE, 0);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        if (getDialog() != null) {
            // Requested before the layout is inflated, because a window feature must be set before
            // content is added.
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }

        View inflate = inflater.inflate(R.layout.dialog_base_tip, container);

        initView(inflate);
        return inflate;
    }


    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = this.getDialog();
        if (dialog == null || dialog.getWindow() == null) {
            return;
        }

        // Example: type 3 is shown and resumed once, which clears isFirst; the user leaves, turns
        // teen mode off and comes back, so the flag reads false and the dialog is dismissed. Types
        // 5, 8 and 9 stay open in the same case.
        if (!isFirst) {
            boolean isOpenTeenMode = SpUtils.getBoolean("is_open_teen_mode", false);
            if (!isOpenTeenMode) {
                if (type != TYPE_UNDER_AGE_FORBIDDEN && type != TYPE_UNDER_AGE_EXIT_APP && type != TYPE_UNDER_AGE_KNOW) {
                    dialog.dismiss();
                }
            }
        } else {
            isFirst = false;
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            if (dialog.getWindow() != null) {
                // 设置dialog背景透明
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            // Back-press and outside taps cannot close the dialog, so every exit goes through the
            // button handlers in initView.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
        }
    }

    /**
     * Does nothing until the view exists. The new type also changes click behaviour because the
     * listeners read the field when clicked. Only type 5 changes the buttons here; other types
     * keep their current labels and visibility.
     */
    public void resetContent(String content, int type) {
        if (!isAdded() || getView() == null) {
            return;
        }
        this.type = type;
        View view = getView();
        TextView tvContent = view.findViewById(R.id.tv_content);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvSure = view.findViewById(R.id.tv_sure);

        if (type == TYPE_UNDER_AGE_FORBIDDEN) {
            if (tvCancel != null) {
                tvCancel.setVisibility(View.GONE);
            }
            if (tvSure != null) {
                tvSure.setText("退出游戏");
            }
        }

        if (tvContent != null) {
            tvContent.setText(content);
        }
    }

    private void initView(View inflate) {
        TextView tvTitle = inflate.findViewById(R.id.tv_title);
        TextView tvContent = inflate.findViewById(R.id.tv_content);
        TextView tvCancel = inflate.findViewById(R.id.tv_cancel);
        TextView tvSure = inflate.findViewById(R.id.tv_sure);

        tvTitle.setText("温馨提示");
        tvCancel.setText("退出APP");
        tvSure.setText("前往关闭");
        // Default labels are set first, and the type branches below override only what differs.
        if (type == TYPE_ABOUT_TO_TIMEOUT) {
            tvCancel.setText("我知道了");
        } else if (type == TYPE_UNDER_AGE_FORBIDDEN) {
            tvCancel.setVisibility(View.GONE);
            tvSure.setText("退出游戏");
        } else if (type == TYPE_UNDER_AGE_EXIT_APP) {
            tvCancel.setText("退出APP");
            tvSure.setText("退出账号");
        } else if (type == TYPE_UNDER_AGE_KNOW) {
            tvCancel.setVisibility(View.GONE);
            tvSure.setText("我知道了");
        }
        tvContent.setText(content);


        // Both listeners read the type field at click time rather than the value captured in
        // initView.
        tvCancel.setOnClickListener(v -> {
            if (type == TYPE_ABOUT_TO_TIMEOUT) {
                dismissAllowingStateLoss();
            } else {
                exitApp();
            }
        });
        tvSure.setOnClickListener(v -> {
            if (type == TYPE_UNDER_AGE_FORBIDDEN) {
                // Posts the event without dismissing, so the dialog stays up until something else
                // closes it.
                EventBus.getDefault().post(new UserForbiddenTimeEvent());
            } else if (type == TYPE_UNDER_AGE_EXIT_APP) {
                // The dialog is dismissed before logout, and requireContext uses the host the
                // fragment is still attached to.
                dismissAllowingStateLoss();
                CommonHelper.INSTANCE.logout(requireContext());
            } else if (type == TYPE_UNDER_AGE_KNOW) {
                dismissAllowingStateLoss();
            }
        });

    }

    private void exitApp() {
        // Activities are finished and the dialog dismissed before the process is ended.
        ActivityUtils.finishAllActivities();
        dismissAllowingStateLoss();
        System.exit(0);
        Process.killProcess(Process.myPid());
    }
}
