/*
 * Shows a queue-success prompt with a 30-second countdown that asks whether to enter the game, and
 * switches to a timeout prompt when the countdown ends. The isContinue flag holds which of these
 * two states the dialog is in. It decides which Call method each button triggers: yes/no while
 * counting down, reLineUp/know after the timeout. Localized strings from CatoLanguageDataManager
 * replace the English defaults before any view text is set. Closing the dialog in any way cancels
 * the timer and reports call.dismiss().
 */
package com.quasaro.cloudgame.weight.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.common.widget.CustomDialog;
import com.quasaro.cato.manager.CatoLanguageDataManager;
import com.quasaro.cloudgame.R;

public class LineUpCountDownDialog {

    private CustomDialog dialog;

    TextView tv_title;
    TextView tv_content;
    TextView tv_cancel;
    TextView tv_sure;
    private CountDownTimer Timer;
    /**
     * True until the countdown finishes; read by both button handlers to pick the callback.
     */
    private Boolean isContinue = true;

    /**
     * English defaults, overwritten by setLanguageData in the constructor.
     */
    private String queueSuccessTip = "Queue successful, do you want to enter the game?";
    private String giveUpTip = "Automatically give up after %s";
    private String timeoutTip = "You have been automatically logged out of the current game due to a timeout!";
    private String reQueue = "Re-queue";
    private String quit = "Quit";
    private String cancel = "Cancel";
    private String continued = "Continued";

    public LineUpCountDownDialog(Context context, Call call) {
        if (context != null) {
            if (context instanceof Activity && ((Activity) context).isFinishing()) {
                return;
            }
            dialog = new CustomDialog(context, R.style.MyDialog, R.layout.pop_base_tip_count_down_dialog, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
            // Must run before the views are filled, or the defaults would be shown instead of the
            // localized strings.
            setLanguageData();
            tv_content = dialog.findViewById(R.id.tv_content);
            tv_title = dialog.findViewById(R.id.tv_title);
            tv_cancel = dialog.findViewById(R.id.tv_cancel);
            tv_sure = dialog.findViewById(R.id.tv_sure);
            if (isContinue){
                tv_title.setText(queueSuccessTip);
            }
            tv_cancel.setText(cancel);
            tv_sure.setText(continued);
            // Whole row area, not just the text view, takes the click; no() while counting down,
            // know() after timeout, then dismissing also fires call.dismiss() through the listener
            // below.
            dialog.findViewById(R.id.ll_cancel).setOnClickListener(view -> {
                if (isContinue){
                    call.no();
                }else{
                    call.know();
                }
                dialog.dismiss();
            });
            dialog.findViewById(R.id.ll_sure).setOnClickListener(view -> {
                if (isContinue){
                    call.yes();
                } else{
                    call.reLineUp();
                }
                dialog.dismiss();
            });
            // Cancelling the timer here stops later ticks and onFinish from changing views or
            // calling change() on a closed dialog.
            dialog.setOnDismissListener(dialog -> {
                if (Timer != null) {
                    Timer.cancel();
                }
                call.dismiss();
            });
            // Not cancelable, so the only ways out are the two buttons or dismiss().
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            // 30000 ms total with a tick every 1000 ms.
            Timer = new CountDownTimer(30 * 1000, 1000) {

                @SuppressLint("DefaultLocale")
                @Override
                public void onTick(long leftTime) {
                    // Integer division plus one rounds the seconds up: 29400 ms gives 29 + 1 = 30,
                    // and 400 ms gives 0 + 1 = 1, so the label never reads 0.
                    String sec = "" + (leftTime / 1000 + 1 );
                    // Uses replace rather than String.format, so a localized giveUpTip without %s
                    // simply shows no number.
                    tv_content.setText("("+giveUpTip.replace("%s",sec)+")");
                }

                @Override
                public void onFinish() {
                    // Moves to the timeout state: the countdown line is hidden, the buttons are
                    // relabeled quit and re-queue, and change() tells the caller about the switch.
                    tv_title.setText(timeoutTip);
                    tv_content.setVisibility(View.GONE);
                    tv_cancel.setText(quit);
                    tv_sure.setText(reQueue);
                    isContinue = false;
                    call.change();
                }
            };

            // Timer starts only together with show, so no countdown runs for a dialog that was
            // never displayed.
            if (!dialog.isShowing() && !((Activity) context).isFinishing()) {
                dialog.show();
                Timer.start();
            }
        }
    }

    /**
     * Each lookup overwrites the matching default field with whatever getLanguageHashMap returns
     * for that key.
     */
    private void setLanguageData() {
        CatoLanguageDataManager languageDataManager = CatoLanguageDataManager.INSTANCE;
        queueSuccessTip = languageDataManager.getLanguageHashMap("TipsEnterGame");
        giveUpTip = languageDataManager.getLanguageHashMap("TipsGiveUpAfter");
        timeoutTip = languageDataManager.getLanguageHashMap("TipsTimeOutAndOut");
        reQueue = languageDataManager.getLanguageHashMap("ReQueue");
        quit = languageDataManager.getLanguageHashMap("quit");
        cancel = languageDataManager.getLanguageHashMap("ButtonName_Cancel");
        continued = languageDataManager.getLanguageHashMap("continued");
    }

    /**
     * False both when the dialog is hidden and when construction bailed out.
     */
    public Boolean isShow() {
        if (dialog != null && dialog.isShowing()) {
            return true;
        }
        return false;
    }

    /**
     * Goes through the dismiss listener, so the timer is cancelled and call.dismiss() runs.
     */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * change() fires once when the countdown ends; dismiss() fires on every close, after the
     * button callbacks.
     */
    public interface Call {
        void yes();
        void no();
        void know();
        void reLineUp();
        void dismiss();
        void change();
    }
}
