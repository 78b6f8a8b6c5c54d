package com.quasaro.cloudgame.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.activity.OnBackPressedCallback;
import androidx.constraintlayout.widget.Group;

import com.android.common.base.BaseActivity;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.a_2;
import com.blankj.utilcode.util.x_2;
import com.quasaro.cato.bean.GameArchiveOrAccountBean;
import com.quasaro.cato.dialog.method.CatoMyMethodDialog;
import com.quasaro.cato.dialog.recharge.GameRechargeV2Dialog;
import com.quasaro.cato.dialog.set.GameSetFragmentDialog;
import com.quasaro.cato.dialog.set.GameSetFragmentV2Dialog;
import com.quasaro.cato.dialog.share.ShareV2Dialog;
import com.quasaro.cato.manager.CatoEventBusManager;
import com.quasaro.cato.manager.CatoGameManager;
import com.quasaro.cato.utils.AnalysysUtils;
import com.quasaro.cato.utils.UTCTimeUtils;
import com.quasaro.cato.view.CatoConstraintLayout;
import com.quasaro.cato.view.ZoomView;
import com.quasaro.cloudgame.bean.ArcListNewResposne;
import com.quasaro.cloudgame.bean.GameDetailResponse;
import com.quasaro.cloudgame.bean.customLayout.CustomLayoutBean;
import com.quasaro.cloudgame.event.GameStopEvent;
import com.quasaro.cloudgame.event.PayResultEvent;
import com.quasaro.cloudgame.module.cloud.CloudGameHelper;
import com.quasaro.cloudgame.module.cloud.CloudGameLiveParams;
import com.quasaro.cloudgame.module.cloud.CloudGameParams;
import com.quasaro.cloudgame.module.cloud.setting.GameFullScreenSetting;
import com.quasaro.cloudgame.module.cloud.setting.GameProgramSettingEntity;
import com.quasaro.cloudgame.module.cloud.setting.GameSettingEntity;
import com.quasaro.cloudgame.module.cloud.setting.GameSettingPrefUtils;
import com.quasaro.cloudgame.module.floatball.FloatBallManager;
import com.quasaro.cloudgame.module.live.status.LiveGameControlStatus;
import com.quasaro.cloudgame.module.queue.PlayQueueManager;
import com.quasaro.cloudgame.tools.gametool.customLayout.CloudGameDelegate;
import com.quasaro.cloudgame.tools.gametool.customLayout.CloudGameView;
import com.quasaro.cloudgame.tools.gametool.customLayout.VirtualKeyboardController;
import com.quasaro.cloudgame.ui.contract.CloudGameContract;
import com.quasaro.cloudgame.ui.model.CloudGameModel;
import com.quasaro.cloudgame.ui.presenter.CloudGamePresenter;
import com.quasaro.cloudgame.utils.CommonHelper;

import events.EventDispatcher;

import kotlin.Unit;

import utils.DensityUtils;
import utils.SpUtils;
import utils.ToastUtils2;

@SuppressLint("NonConstantResourceId")
public class CloudGameActivity extends BaseActivity<CloudGamePresenter, CloudGameModel> implements
        CloudGameContract.View, Handler.Callback, CloudGameView {

    private GestureDetector gestureDetector;

    // cloudGame加载参数
    private CloudGameParams cloudGameParams;

    FrameLayout rootLayout;
    LinearLayout scaleTipLayout;
    FrameLayout gameEmpty;

    FrameLayout flyLayoutContainer;

    CatoConstraintLayout llRegular;

    ImageView ivMouseIcon;

    private Bitmap bmpMouseIcon;

    private boolean isShowMethod = false;
    private boolean isSetShow = false;
    private CatoMyMethodDialog myMethodDialog;
    private String mGameKey = "";
    private ShareV2Dialog shareDialog;

    private VirtualKeyboardController virtualKeyboardController;


    /**
     * Decides in onBackConfirm whether back exits through exitGame or just finishes.
     */
    public boolean bGameStart = true;

    private boolean isLeftLandscape;

    private int nowOrientation;

    private boolean scaleOpen;

    ZoomView vZoom;

    private CloudGameDelegate cloudGameDelegate;

    private boolean isLockOrientation;


    private GameSetFragmentV2Dialog gameSetDialog;

    private int scrollY = 0;

    private GameSettingEntity gameSetting;

    private CustomLayoutBean.Program currProgram;

    private ArcListNewResposne.DataBean mTopPopArcData;

    private boolean isOutNow = false;

    private GameRechargeV2Dialog gameRechargeDialog;

    private boolean isShowRecharge;

    private String startTime;

    private GameDetailResponse gameDetailData;

    private int isLocalServer;

    private boolean isShowKeyBoard;

    private final GameSetFragmentDialog.GameSetListener gameSetListener;

    private int screenOrientation;

    private String exitTips;

    private boolean isShowBackTip;

    private int shareGifTipTime;

    private int videoLastWidth;
    private int videoLastHeight;

    private int defaultScreenWidth;
    private int defaultActionBarHeight;

    private GameFullScreenSetting fullScreenSetting;

    /**
     * Static accessors let the back callback in listenerBack reach private state.
     */
    public static CustomLayoutBean.Program getCurrProgram(CloudGameActivity activity) {
        return activity.currProgram;
    }

    public static void setScrollY(CloudGameActivity activity, int scrollY) {
        activity.scrollY = scrollY;
    }

    public static String getExitTips(CloudGameActivity activity) {
        return activity.exitTips;
    }

    public static void setShareGifTipTime(CloudGameActivity activity, int time) {
        activity.shareGifTipTime = time;
    }

    /**
     * 启动cloudGame
     *
     * @param context 上下文，仅支持Activity或者application上下文，如果是application，则要设置Intent的FLAG_ACTIVITY_NEW_TASK
     * @param params  加载所有需要的参数
     */
    public static void launch(Context context, CloudGameParams params) {
        CloudGameLiveParams liveParams = params != null ? params.getLiveParams() : null;
        // The play queue and gs level are cleared when there are no live params, when the user
        // role is "2", or when the status is OWN_GAME. In any other live case the existing queue
        // info is kept.
        if (liveParams == null || (TextUtils.equals(liveParams.getUserRole(),
                "2") || liveParams.getStatus() == LiveGameControlStatus.OWN_GAME)) {
            PlayQueueManager.getInstance().clearPlayQueueInfo();
            CloudGameHelper.INSTANCE.clearGsLevel();
        }
        Intent intent = new Intent(context, CloudGameActivity.class);
        if (context instanceof Application) {
            // 非Activity上下文启动Activity需要FLAG_ACTIVITY_NEW_TASK
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // Float ball status is updated from the params before the activity starts.
        FloatBallManager.updateStatusOnLaunchGame(params);
        intent.putExtra("extra_params", params);
        context.startActivity(intent);
    }

    /**
     * Carries no "extra_params". Unlike launch, it neither clears the play queue nor updates the
     * float ball status.
     */
    public static void launchReorderToFront(Context context) {
        Intent intent = new Intent(context, CloudGameActivity.class);
        context.startActivity(intent);
    }


    private void setupImmersionBarSafely() {
        if (isFinishing())return;
        try {
            setupImmersionBar();
        } catch (Exception e) {

        }
    }

    private Unit onStopConfirm(String reason, Boolean aBoolean) {
        // Only a confirmed choice stops the game. GameStopEvent is posted before stopGameAPI is
        // called.
        if (aBoolean) {
            EventDispatcher.getDefault().post(new GameStopEvent());
            stopGameAPI(reason);
        }
        return null;
    }

    private Unit onStopTipConfirm(String reason, Boolean aBoolean) {
        if (aBoolean) {
            EventDispatcher.getDefault().post(new GameStopEvent());
            stopGameAPI(reason);
        }
        return null;
    }

    private static void showPayResultToast(PayResultEvent payResultEvent) {
        ToastUtils2.showShort(payResultEvent.isSucceed() ? "支付成功" : "支付失败");
    }

    private void costAPIIfAlive() {
        if (!isFinishing()) {
            costAPI();
        }
    }

    /**
     * A confirmed exit sets isOutNow first. A running game goes through exitGame, otherwise the
     * activity just finishes. Declining clears isShowBackTip so the tip can be shown again.
     */
    private Unit onBackConfirm(Boolean aBoolean) {
        if (aBoolean) {
            isOutNow = true;
            if (bGameStart) {
                exitGame("返回键退出");
            } else {
                finish();
            }
        } else {
            isShowBackTip = false;
        }
        return null;
    }

    /**
     * Clears the dialog reference and flag before restoring the screen, so a new recharge dialog
     * can be created.
     */
    private Unit onRechargeDialogDismiss() {
        gameRechargeDialog = null;
        isShowRecharge = false;
        backSetScreen();
        return null;
    }

    private Unit dismissGameRechargeDialogAction() {
        dismissGameRechargeDialog();
        return null;
    }

    private static void logoutAccount() {
        CommonHelper.INSTANCE.logout(a_2.j());
    }

    private void onScreenOrientationChanged(int orientationDegree) {
        if (isLockOrientation) {
            return;
        }
        GameSettingEntity gameSettingEntity = this.gameSetting;
        if (gameSettingEntity != null && gameSettingEntity.isGameTypeCloudPhone()) {
            return;
        }
        if (orientationDegree == OrientationEventListener.ORIENTATION_UNKNOWN) {
            return; // ignore unknown orientation
        }
        // isInMultiWindowMode exists only from API 24, so older devices always take the
        // single-window path.
        boolean isInMultiple = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && isInMultiWindowMode();

        // Stored before any early return, so applyScreenPadding always sees the latest sensor
        // degree even when the orientation is not changed.
        screenOrientation = orientationDegree;
        if (!isInMultiple) {
            // Skips the work when the device is already in the matching landscape: 0 or 270 means
            // left landscape. For example, 270 with isLeftLandscape true returns here, while 90
            // with it true goes on and flips to reverse landscape.
            if ((orientationDegree == 0 || orientationDegree == 270) == isLeftLandscape) {
                return;
            }
            // Only exact 0, 90, 180 and 270 change the flag. Any other degree that gets past the
            // check above keeps the flag but still reapplies the full-screen setting and notifies
            // the manager and keyboard.
            switch (orientationDegree) {
                case 0:
                    isLeftLandscape = true;
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    break;
                case 90:
                case 180:
                    isLeftLandscape = false;
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                    break;
                case 270:
                    isLeftLandscape = true;
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    break;
                default:
                    break;
            }
            handleFullScreenSetting(fullScreenSetting,isLeftLandscape);
            CloudGameManager.Companion.getInstance().setLeftLandscape(isLeftLandscape);
            if (virtualKeyboardController != null) {
                virtualKeyboardController.handleOnOrientation(isLeftLandscape);
            }
        } else {
            // 在分屏的情况下
            if (nowOrientation == orientationDegree) {
                return;
            }
            nowOrientation = orientationDegree;
            switch (orientationDegree) {
                case 0:
                    isLeftLandscape = true;
                    break;
                case 90:
                    isLeftLandscape = false;
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                    handleFullScreenSetting(fullScreenSetting,isLeftLandscape);
                    break;
                case 180:
                    isLeftLandscape = false;
                    break;
                case 270:
                    isLeftLandscape = true;
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    handleFullScreenSetting(fullScreenSetting,isLeftLandscape);
                    break;
                default:
                    handleFullScreenSetting(fullScreenSetting,isLeftLandscape);
                    break;
            }
            CloudGameManager.Companion.getInstance().setLeftLandscape(isLeftLandscape);
            if (virtualKeyboardController != null) {
                virtualKeyboardController.handleOnOrientation(isLeftLandscape);
            }
            setScreenPadding();
        }
    }

    private Unit showGameInputDialogAction() {
        showGameInputDialog();
        return null;
    }

    private Unit showAccountDialogAction() {
        showAccountDialog();
        return null;
    }

    private Unit onGameDetailReady(GameDetailResponse gameDetailResponse) {
        if (isFinishing()) {
            return null;
        }
        if (gameDetailResponse != null && gameDetailResponse.getData() != null) {
            CatoGameManager.INSTANCE.setGameMainIcon(gameDetailResponse.getData().getGameMainImg());
            this.gameDetailData = gameDetailResponse;
            this.isLocalServer = gameDetailData.getData().getIsLocalServer();
            setNotice(gameDetailData);
        }
        // A blank or whitespace-only start time counts as absent, so a fresh time is taken and
        // reported. A reused time is not reported again.
        if (cloudGameParams.getGameStartTime() != null && !cloudGameParams.getGameStartTime().trim().isEmpty()) {
            // 已有游戏开始时间则沿用
            this.startTime = cloudGameParams.getGameStartTime();
        } else {
            this.startTime = UTCTimeUtils.INSTANCE.nowTime();
            //上报开始时间
            AnalysysUtils.INSTANCE.startGameService(this, mGameKey, cloudGameParams.getGid(), gameDetailResponse.getData().getGameName(), this.startTime);
        }
        return null;
    }

    private Unit onSetGameDetailLoaded(GameDetailResponse detailResponse) {
        if (!isFinishing() && detailResponse != null && detailResponse.getData() != null) {
            CatoGameManager.INSTANCE.setGameMainIcon(detailResponse.getData().getGameMainImg());
            this.isLocalServer = detailResponse.getData().getIsLocalServer();
        }
        return null;
    }

    private void onSetClick(View view) {
        // isSetShow guards against opening a second settings dialog. It is set before the dialog
        // is shown and is not reset here.
        if (!isSetShow) {
            isSetShow = true;

            updateGameInputTime();

            // Game detail is fetched only when the manager has none cached. The dialog is shown
            // right away without waiting for that fetch.
            if (CatoGameManager.INSTANCE.getGameDetailData() == null) {

                CatoGameManager.INSTANCE.getGameDetail(cloudGameParams.getGid(),
                        detailResponse -> onSetGameDetailLoaded(detailResponse));
            }
            try {
                showGameSetDialog();
            } catch (Exception e) {

            }

        }
    }

    private Unit onInputDialogDismiss() {
        isShowKeyBoard = false;
        return null;
    }

    private Unit hideMethodDialogIfShown() {
        if (isShowMethod && myMethodDialog != null) {
            myMethodDialog.dismissAllowingStateLoss();
        }
        return null;
    }

    private Unit onAccountSelected(GameArchiveOrAccountBean gameArchiveOrAccountBean) {
        cloudGameDelegate.quickLogin(gameArchiveOrAccountBean.getPlatform(), gameArchiveOrAccountBean.getAccount(), gameArchiveOrAccountBean.getPassword());
        return null;
    }

    private void onLayoutTipConfirm(Group cTips, Group realDialog, View view) {
        cTips.setVisibility(View.GONE);
        // 云手机游戏不显示进入自定义键鼠的dialog
        if (gameSetting != null && gameSetting.isGameTypeCloudPhone()) {
            SpUtils.put("is_show_game_layout_tip", "1");
            return;
        }
        realDialog.setVisibility(View.VISIBLE);
    }

    private Unit setupImmersionBarAction() {
        setupImmersionBar();
        return null;
    }

    private Unit onShareDialogDismiss() {
        shareDialog = null;
        return null;
    }

    private static void onLayoutTipDismiss(Group cTips, View view) {
        // Dismissing stores "1" under the same key as the confirm path, so the tip counts as shown
        // either way.
        cTips.setVisibility(View.GONE);
        SpUtils.put("is_show_game_layout_tip", "1");
    }

    private void launchTouMingActivity() {
        TouMingActivity.launch(a_2.j(), 22, cloudGameParams.getGid(), cloudGameParams.getGameKey());
    }

    /**
     * The program is stored even when no settings dialog is open. Only an open dialog is
     * refreshed.
     */
    private Unit onChoseProgramUpdated(CustomLayoutBean.Program program) {
        currProgram = program;
        if (gameSetDialog != null) {
            refreshSetProgramData();
        }
        return null;
    }

    private void onRechargeTipClick(View view) {
        showGameRechargeDialog("游戏内时长不足");
    }

    /**
     * Control is allowed only when the room master does not hold game control.
     */
    private Boolean canControlGame() {
        return !ifRoomMasterHasGameControl();
    }

    private void onScaleTipClose(View view) {
        // Closing the tip also turns scaling off in the zoom view, not just the hint.
        scaleOpen = false;
        vZoom.onScaleSupportChanged(false);
        scaleTipLayout.setVisibility(View.GONE);
    }

    private void onZoomResetClick(View view) {
        if (vZoom != null) {
            vZoom.reset();
        }
    }

    private void hideScaleTip() {
        if (scaleTipLayout != null) {
            scaleTipLayout.setVisibility(View.GONE);
        }
    }

    private void onShareClick(View view) {
        showShareDlg();
    }

    private void onShareTouch(MotionEvent it) {
        if (it != null) {
            gestureDetector.onTouchEvent(it);
        }
    }

    private void captureVideoSize() {
        try {
            // The width is stored before the height and the display update. An exception part way
            // leaves the later steps undone without reporting it.
            videoLastWidth = gameEmpty.getWidth();
            videoLastHeight = gameEmpty.getHeight();
            seScreenDisplay();
        } catch (Exception e) {
        }
    }

    /**
     * The loading dialog is always hidden. The program is refreshed only when the screen is full
     * screen.
     */
    private Unit onGameSchemeResult(boolean isSCreenFullScreen) {
        gameSetListener.showOrHideLoadingDialog(false);
        if (isSCreenFullScreen) {
            refreshProgram();
        }
        return null;
    }

    private Unit onGameSchemeDone() {
        gameSetListener.showOrHideLoadingDialog(false);
        return null;
    }

    private Unit onChoseSchemeDone() {
        gameSetListener.showOrHideLoadingDialog(false);
        return null;
    }

    private Unit onChoseSchemeSuccess() {
        gameSetListener.showOrHideLoadingDialog(false);
        if (gameSetDialog != null) {
            refreshSetProgramData();
        }
        refreshChoseProgram();
        return null;
    }

    private void postScreenPadding() {
        if (isFinishing() || isDestroyed()) return;
        try {
            // Posted to the content view so the visible display frame is read after the pending
            // layout pass.
            getWindow().getDecorView().findViewById(android.R.id.content).post(() -> applyScreenPadding());
        } catch (Exception e) {

        }
    }

    /**
     * Chooses zero padding or the full-screen setting by comparing the visible frame with the
     * stored screen width. Example: width 2400 and a shown action bar of 100 give maxWidth 2300.
     * At 270, r.right of 2300 or 2400 gives zero padding.
     */
    private void applyScreenPadding() {
        Rect r = new Rect();

        getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        boolean isActionBarShow = false;
        try {
            isActionBarShow = getSupportActionBar().isShowing();
        } catch (Exception e) {
        }
        // The action bar height counts only while the bar is showing. A missing bar throws inside
        // the try and is treated as hidden, so its height is 0.
        final int actionBarHeight = isActionBarShow ? defaultActionBarHeight : 0;
        int maxWidth = isActionBarShow ? defaultScreenWidth - actionBarHeight : defaultScreenWidth;
        if (screenOrientation == 90 && (r.left == 0 || r.left == actionBarHeight)) {
            rootLayout.setPadding(0, 0, 0, 0);
        } else if (screenOrientation == 270 && (r.right == maxWidth || r.right == defaultScreenWidth)) {
            rootLayout.setPadding(0, 0, 0, 0);
        } else if (screenOrientation == 270 && (r.left == 0 || r.left == actionBarHeight)) {
            handleFullScreenSetting(fullScreenSetting, isLeftLandscape);
        } else if ((r.left == 0 || r.left == actionBarHeight || r.right == maxWidth)
                && (r.right == defaultScreenWidth)) {
            handleFullScreenSetting(fullScreenSetting, isLeftLandscape);
        } else {
            rootLayout.setPadding(0, 0, 0, 0);
        }
    }

    private void applyFullScreenSettingSafely() {
        if (isFinishing() || isDestroyed()) return;
        try {
            handleFullScreenSetting(fullScreenSetting, isLeftLandscape);
        } catch (Exception e) {
        }
    }

    private Unit onProgramRefreshed(GameProgramSettingEntity res) {
        dismissLoadingDialog();
        if (gameSetDialog != null) {
            refreshSetProgramData();
        }
        if (myMethodDialog != null && isShowMethod) {
            myMethodDialog.updateCustomProgramList(currProgram);
        }
        return null;
    }

    private Unit onArchiveLoaded(ArcListNewResposne.DataBean dataBean) {
        mTopPopArcData = dataBean;
        refreshSetArchiveData();
        return null;
    }

    private Unit onBackToGameDetail(String message) {
        dismissLoadingDialog();
        // Game id, key and in-game state are set before finish so the float ball check sees the
        // current game.
        CatoGameManager.INSTANCE.setGameId(message);
        CatoGameManager.INSTANCE.setNowGameKey(mGameKey);
        CatoEventBusManager.INSTANCE.setInGame(mGameKey);
        CatoEventBusManager.INSTANCE.checkFloatBall();
        finish();
        return null;
    }

    private void listenerBack() {
        // On API 33 and above, back goes through this callback. It records the input time, then
        // shows base dialog 0 with the exit tips.
        if (Build.VERSION.SDK_INT >= 33) {
            OnBackPressedCallback callback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    CloudGameActivity.invokeUpdateGameInputTime(CloudGameActivity.this);
                    CloudGameActivity.invokeShowBaseDialog(CloudGameActivity.this,0,CloudGameActivity.getExitTips(CloudGameActivity.this));
                }
            };
            getOnBackPressedDispatcher().addCallback(this, callback);
        }
    }

    private void updateMouseIcon(boolean isShow) {
        if (isFinishing()) {
            return;
        }
        int mode = GameSettingPrefUtils.INSTANCE.getMouseMode();
        // Mouse modes 0 and 3, or a hidden fly layout, always hide the icon, whatever isShow says.
        if (mode == 0 || mode == 3 || this.flyLayoutContainer.getVisibility() == View.GONE) {
            this.ivMouseIcon.setVisibility(View.GONE);
            return;
        }
        if (isShow) {
            ivMouseIcon.setVisibility(View.VISIBLE);
            // With no bitmap there is nothing to draw, so the icon stays hidden even when asked to
            // show.
            if (bmpMouseIcon != null) {
                try {
                    ivMouseIcon.setImageBitmap(ImageUtils.f(bmpMouseIcon, 2.0f, 2.0f));
                } catch (Exception e) {

                }
            } else {
                ivMouseIcon.setVisibility(View.GONE);
            }
        } else {
            ivMouseIcon.setVisibility(View.GONE);
        }
    }

    private void moveTopDefault(int mode) {
        ObjectAnimator alpha = ObjectAnimator.ofFloat(llRegular, "alpha", 0f, 1f);

        Animator animator;
        // Mode 2 slides in from the left, mode 3 from the right, and any other mode drops from
        // above.
        if (mode == 2) {
            // Offset is half of x_2.b() plus half the view width. For example, 2000 and 400 give a
            // start of 1200.
            int disPostion = x_2.b() / 2 + llRegular.getWidth() / 2;
            animator = ObjectAnimator.ofFloat(llRegular, "translationX", -disPostion, 0f);
        } else if (mode == 3) {
            int disPosition = x_2.b() / 2 + llRegular.getWidth() / 2;
            animator = ObjectAnimator.ofFloat(llRegular, "translationX", disPosition, 0f);
        } else {
            // Starts the view its own height plus 36dp above its final position.
            int disPosition = llRegular.getHeight() + DensityUtils.dp2px(36.0f);
            animator = ObjectAnimator.ofFloat(llRegular, "translationY", -disPosition, 0f);
        }
        animator.setInterpolator(new DecelerateInterpolator());


        // The slide and the 0-to-1 fade run together over 100 ms.
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animator, alpha);
        set.setDuration(100);

        set.start();
    }

}
