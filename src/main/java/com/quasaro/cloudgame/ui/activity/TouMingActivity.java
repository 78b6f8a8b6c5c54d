/*
 * Hosts one dialog, chosen by the integer "type" extra: the two queue codes build a
 * LineUpCountDownDialog, the idle code builds a BaseTipDialog, and any other value builds none.
 * Callers start it through launch, and the three-argument overload also stores a
 * PlayQueueCompletedDialogListener in a static field that the line-up dialog's callbacks forward
 * to; onDestroy clears that field. onCreate sets the status bar, registers on EventBus, loads
 * localized strings, reads the extras and only then builds the dialog. Apart from its dialogs'
 * callbacks, the activity finishes on a MakeThinkActivityEvent addressed to it or on a
 * "logout_success" string posted to EventBus.
 */
package com.quasaro.cloudgame.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.quasaro.cato.bean.CotaGameBean;
import com.quasaro.cato.manager.CatoEventBusManager;
import com.quasaro.cato.manager.CatoLanguageDataManager;
import com.quasaro.cato.notification.NotificationHelper;
import com.quasaro.cato.utils.jump.JumpUtils;
import com.quasaro.cloudgame.bean.GameDetailParams;
import com.quasaro.cloudgame.event.MakeThinkActivityEvent;
import com.quasaro.cloudgame.event.ServiceThinkActivityEvent;
import com.quasaro.cloudgame.module.queue.PlayQueueCompletedDialogListener;
import com.quasaro.cloudgame.weight.dialog.BaseTipDialog;
import com.quasaro.cloudgame.weight.dialog.LineUpCountDownDialog;
import com.gyf.immersionbar.ImmersionBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.Objects;

import org.greenrobot.eventbus.ThreadMode;

public class TouMingActivity extends Activity {

    /**
     * Type codes carried in the "type" extra: showDialog maps 8 and 18 to the line-up dialog (8
     * also asks RoomGameActivity to close its own line-up dialog) and 22 to the idle tip dialog.
     */
    public static final int DIALOG_ROOM_LINEUP_COMPLETE = 8;
    public static final int DIALOG_IS_START_GAME = 18;

    public static final int DIALOG_LONG_TIME_NO_OPERA = 22;


    /**
     * Read from the "type" extra in onCreate; the default 0 matches no case in showDialog, so no
     * dialog is built.
     */
    private int mType = 0;

    private BaseTipDialog mBaseTipDialog;

    private LineUpCountDownDialog mLineUpCountDownDialog = null;

    /**
     * Static so launch can hand it over before any instance exists; the line-up callbacks read it
     * through the getter and skip the call when it is null.
     */
    private static PlayQueueCompletedDialogListener queueCompletedDialogListener;


    public static PlayQueueCompletedDialogListener getQueueCompletedDialogListener() {
        return queueCompletedDialogListener;
    }

    private String mParaOne;

    /**
     * Defaults that setLanguageData overwrites with CatoLanguageDataManager lookups before
     * showDialog passes them to the tip dialog.
     */
    private String tipsAutoOutGame = "由于您长时间未操作，游戏已中断退出，如需继续请重新启动游戏！";
    private String close = "Close";
    private String startGame = "Start_game";

    /**
     * Stores the listener, then delegates with empty strings for both text extras, so mParaOne is
     * "" on this path.
     */
    public static void launch(Context mContext, int type, PlayQueueCompletedDialogListener queueCompletedDialogListener) {
        TouMingActivity.queueCompletedDialogListener = queueCompletedDialogListener;
        launch(mContext, type, "", "");
    }

    public static void launch(Context context, int type, String paraOne, String paratwo) {

        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, TouMingActivity.class);
        // Needed because the caller may pass a non-Activity context, and Android rejects
        // startActivity from such a context unless a new task is requested.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("type", type);
        intent.putExtra("paraOne", paraOne);
        intent.putExtra("paratwo", paratwo);
        context.startActivity(intent);
    }

    private void setLanguageData() {
        tipsAutoOutGame = CatoLanguageDataManager.INSTANCE.getLanguageHashMap("TipsAutoOutGame");
        close = CatoLanguageDataManager.INSTANCE.getLanguageHashMap("Close");
        startGame = CatoLanguageDataManager.INSTANCE.getLanguageHashMap("start_game");
    }

    private void showDialog() {
        switch (mType) {
            case DIALOG_IS_START_GAME:
                showLineUpCountDown(false);
                break;
            case DIALOG_ROOM_LINEUP_COMPLETE:
                showLineUpCountDown(true);
                break;
            case DIALOG_LONG_TIME_NO_OPERA:
                mBaseTipDialog = new BaseTipDialog(this, "", tipsAutoOutGame, close, startGame, false, false, new BaseTipDialog.Call() {
                    @Override
                    public void sure() {
                        // The entry at index 1 of ActivityUtils' list is taken as the previous
                        // activity; a list of one or zero entries gives null.
                        Activity previousActivity;
                        if (ActivityUtils.getActivityList().size() > 1) {
                            previousActivity = ActivityUtils.getActivityList().get(1);
                        } else {
                            previousActivity = null;
                        }
                        // Reuses the open detail screen only if it is a GameDetailV3Activity and
                        // CotaGameBean's current game id equals mParaOne; then CatoEventBusManager
                        // gets a start request with the "paratwo" extra, and requireNonNull throws
                        // if that extra is missing. Otherwise a new detail screen opens from the
                        // top activity, tagged with a fixed source literal and a true flag.
                        if (previousActivity != null &&
                                previousActivity.getLocalClassName().contains("GameDetailV3Activity")
                                && CotaGameBean.INSTANCE.getGameId().equals(mParaOne)) {
                            CatoEventBusManager.INSTANCE.startGame(Objects.requireNonNull(getIntent().getStringExtra("paratwo")));
                        } else {
                            JumpUtils.INSTANCE.gotoDetail(ActivityUtils.getTopActivity(), new GameDetailParams(mParaOne, getIntent().getStringExtra("paratwo"), null, null, null, "超时退出", true), null);
                        }
                        // Dismissed here directly, because onDestroy dismisses the tip dialog only
                        // while isShow reports it showing.
                        if(getBaseTipDialog(TouMingActivity.this) != null){
                            getBaseTipDialog(TouMingActivity.this).dismiss();
                        }
                        finish();
                    }

                    @Override
                    public void OnDismissListener() {
                        finish();
                    }

                    @Override
                    public void cancel() {

                    }
                });
                break;
            default:
                break;
        }
    }

    private void showLineUpCountDown(Boolean isClose) {
        // The null check keeps one line-up dialog per instance even if this method runs again.
        if (mLineUpCountDownDialog == null) {
            if (isClose) {
                EventBus.getDefault().post(new ServiceThinkActivityEvent("RoomGameActivity", "close_lineup_dialog"));
            }
            new NotificationHelper(this).closeNotification();
            // no and know both forward to onLineUpGiveUp, change to onCountDownTimeUp, yes to
            // onEnter and reLineUp to onReLine; dismiss finishes the activity. Each forward is
            // skipped when the static listener is null, as after the four-argument launch or after
            // onDestroy.
            mLineUpCountDownDialog = new LineUpCountDownDialog(this, new LineUpCountDownDialog.Call() {
                @Override
                public void yes() {
                    if (getQueueCompletedDialogListener() != null) {
                        getQueueCompletedDialogListener().onEnter();
                    }
                }

                @Override
                public void no() {
                    if (getQueueCompletedDialogListener() != null) {
                        getQueueCompletedDialogListener().onLineUpGiveUp();
                    }
                }

                @Override
                public void know() {
                    if (getQueueCompletedDialogListener() != null) {
                        getQueueCompletedDialogListener().onLineUpGiveUp();
                    }
                }

                @Override
                public void change() {
                    if (getQueueCompletedDialogListener() != null) {
                        getQueueCompletedDialogListener().onCountDownTimeUp();
                    }
                }

                @Override
                public void dismiss() {
                    finish();
                }

                @Override
                public void reLineUp() {
                    if (getQueueCompletedDialogListener() != null) {
                        getQueueCompletedDialogListener().onReLine();
                    }
                }
            });
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).transparentStatusBar().init();
        // Paired with q(this) in onDestroy. Without it, the @Subscribe handlers below would receive
        // nothing.
        EventBus.getDefault().register(this);
        // Strings load before showDialog because the tip dialog reads them when it is built.
        setLanguageData();
        mType = getIntent().getIntExtra("type", 0);
        mParaOne = getIntent().getStringExtra("paraOne");
        showDialog();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQueEvent(MakeThinkActivityEvent event) {
        // Only an event addressed to "TouMingActivity" with the action "finish" closes it;
        // ThreadMode.MAIN delivers it on the UI thread.
        if (event.getWhere().equals("TouMingActivity")) {

            if (event.getDoWhat().equals("finish")) {
                finish();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {
        // Any String posted on the default bus arrives here; only "logout_success" finishes, and
        // Objects.equals also accepts a null event.
        if (Objects.equals(event, "logout_success")) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // Cleared first, so the static field does not keep the listener after this activity is
        // gone.
        queueCompletedDialogListener = null;
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The tip dialog is dismissed here only if it is still showing. The line-up dialog is
        // dismissed whenever it exists.
        if (mBaseTipDialog != null && mBaseTipDialog.isShow()) {
            mBaseTipDialog.dismiss();
        }
        if (mLineUpCountDownDialog != null) {
            mLineUpCountDownDialog.dismiss();
        }
    }

    /**
     * Static accessor that the tip dialog's sure callback uses to reach this instance's dialog; it
     * returns null until showDialog builds the tip dialog, or for the other types.
     */
    public static BaseTipDialog getBaseTipDialog(TouMingActivity touMingActivity) {
        return touMingActivity.mBaseTipDialog;
    }

    public static String getParaOne(TouMingActivity touMingActivity) {
        return touMingActivity.mParaOne;
    }
}
