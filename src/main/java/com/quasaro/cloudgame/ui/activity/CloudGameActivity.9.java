package com.quasaro.cloudgame.ui.activity;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.common.base.BaseActivity;
import com.blankj.utilcode.util.f;
import com.quasaro.cato.dialog.method.CatoMyMethodDialog;
import com.quasaro.cato.dialog.set.GameSetFragmentDialog;
import com.quasaro.cato.dialog.set.GameSetFragmentV2Dialog;
import com.quasaro.cato.view.ZoomView;
import com.quasaro.cloudgame.api.ContentType;
import com.quasaro.cloudgame.api.RequestParams;
import com.quasaro.cloudgame.bean.UploadArchiveReponse;
import com.quasaro.cloudgame.bean.customLayout.CustomLayoutBean;
import com.quasaro.cloudgame.bean.together.RoomInfoPollingResponse;
import com.quasaro.cloudgame.event.ArchiveRefreshEvent;
import com.quasaro.cloudgame.event.GameStopEvent;
import com.quasaro.cloudgame.event.PayResultEvent;
import com.quasaro.cloudgame.event.ProgramChangeEvent;
import com.quasaro.cloudgame.event.UserForbiddenTimeEvent;
import com.quasaro.cloudgame.event.UserSystemEvent;
import com.quasaro.cloudgame.module.cloud.CloudGameIconLayout;
import com.quasaro.cloudgame.module.cloud.CloudGameLiveParams;
import com.quasaro.cloudgame.module.cloud.CloudGameMouseLRButton;
import com.quasaro.cloudgame.module.cloud.CloudGameParams;
import com.quasaro.cloudgame.module.cloud.setting.GameFullScreenSetting;
import com.quasaro.cloudgame.module.cloud.setting.GameSettingEntity;
import com.quasaro.cloudgame.module.cloud.setting.GameSettingPrefUtils;
import com.quasaro.cloudgame.module.live.event.DanmuStatusChangeEvent;
import com.quasaro.cloudgame.module.live.event.LiveEvent;
import com.quasaro.cloudgame.module.live.status.LiveGameControlStatus;
import com.quasaro.cloudgame.tools.gametool.customLayout.CloudGameDelegate;
import com.quasaro.cloudgame.tools.gametool.customLayout.CloudGameView;
import com.quasaro.cloudgame.tools.gametool.customLayout.KeyMouseTouchListener;
import com.quasaro.cloudgame.tools.gametool.listener.ScreenOrientationListener;
import com.quasaro.cloudgame.ui.contract.CloudGameContract;
import com.quasaro.cloudgame.ui.model.CloudGameModel;
import com.quasaro.cloudgame.ui.presenter.CloudGamePresenter;
import com.quasaro.gamebuttonsource.view.CustomProgressBar;
import com.briteto.jyengine.JyConfig;
import com.briteto.jyengine.JySurfaceView;
import com.briteto.jyengine.WhaleCloud;

import bus.EventBusUtil;
import bus.Subscribe;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import task.DelayedTaskRunner;
import toast.ToastUtils2;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 云游戏UI界面
 * 实现了各种事件监听和处理逻辑
 *
 */
@SuppressLint({"NonConstantResourceId"})
public class CloudGameActivity extends BaseActivity<CloudGamePresenter, CloudGameModel> implements CloudGameContract.View, CloudGameView, Handler.Callback {

    private CloudGameParams cloudGameParams;

    //游戏方案
    private CustomLayoutBean.Program currProgram;

    private String supportRoomType;

    private ScreenOrientationListener screenOrientationListener;

    private int scId;

    private SurfaceView surfaceView;
    private JySurfaceView jySurfaceView;
    private CustomProgressBar cpbLoading;

    private GameSettingEntity gameSetting;

    private boolean isLeftLandscape;
    CloudGameMouseLRButton mouseLRButton;
    CloudGameIconLayout iv_game_keyboard;
    private boolean isOnGameBegin;
    int gameBeginProgress;
    private boolean isGameStartCompleted;

    private boolean isFirstSelfGame;
    FrameLayout gameLayout;

    FrameLayout flyTouchPanel;

    FrameLayout flyLayoutContainer;
    private CloudGameDelegate cloudGameDelegate;


    ZoomView vZoom;
    FrameLayout sflyCapacity;
    private boolean screenSupportScale;

    ImageView ivMouseIcon;
    private Bitmap bmpMouseIcon;

    private GameFullScreenSetting fullScreenSetting;

    private CatoMyMethodDialog myMethodDialog;
    private boolean isShowMethod = false;

    private GameSetFragmentV2Dialog gameSetDialog;
    private boolean isGetSettingSuccess;

    private final GameSetFragmentDialog.GameSetListener gameSetListener;
    private final Runnable gameControlDismissRunnable;

    // Always reports that the room master holds game control, whatever the room state.
    private boolean ifRoomMasterHasGameControl() {
        return true;
    }

    private String saveIngTip;
    private String settingSuccess;
    private String exitTips;

    @Override
    public void onGameSettingChanged(@NonNull GameSettingEntity gameSetting) {
        if (isFinishing()) {
            return;
        }
        this.gameSetting = gameSetting;
        this.screenSupportScale = gameSetting.getShowSupportScale();
        this.isFirstSelfGame = gameSetting.isFirstSelfGame();
        controlTutorialTip();
        if (gameSetting.isGameTypeCloudPhone()) {
            this.iv_game_keyboard.setVisibility(View.GONE);
            // cloud phone games are shown at the original scale
            if (this.fullScreenSetting != GameFullScreenSetting.ORIGINAL_SCALE) {
                this.fullScreenSetting = GameFullScreenSetting.ORIGINAL_SCALE;
                handleFullScreenSetting(this.fullScreenSetting, true);
                changeRenderFrame(this.fullScreenSetting);
            }
        }
        // Pinch zoom is offered only to non cloud phone games. The parent is told not to intercept
        // touches so the zoom view receives scale gestures.
        if (gameSetting.getShowSupportScale() && !gameSetting.isGameTypeCloudPhone()) {
            this.sflyCapacity.requestDisallowInterceptTouchEvent(true);
            this.vZoom.intDetector(new ZoomView.ScaleListener() {
                @Override
                public void onScaleOrScroll(float scale, float focusX, float focusY, float scrollX, float scrollY) {
                    // The touch panel and mouse icon are scaled with the render frame so that
                    // touch targets stay aligned with the zoomed picture.
                    if (getCloudGameDelegate(CloudGameActivity.this) != null) {
                        List<View> views = new ArrayList<>();
                        views.add(CloudGameActivity.this.flyTouchPanel);
                        views.add(CloudGameActivity.this.ivMouseIcon);
                        getCloudGameDelegate(CloudGameActivity.this).scaleRenderFrame(scale, focusX, focusY, scrollX, scrollY, views);
                    }
                    dispatchGameImageScale(CloudGameActivity.this, scale);
                }

                @Override
                public void returnEvent(@Nullable MotionEvent event) {
                    View container = CloudGameActivity.this.flyLayoutContainer;
                    if (container != null) {
                        container.dispatchTouchEvent(event);
                    }
                }
            });
            this.vZoom.setVisibility(View.VISIBLE);
            this.vZoom.setSupportScale(gameSetting.getSupportScale() == 1);
        } else {
            this.vZoom.setVisibility(View.GONE);
        }
        int controlMode = gameSetting.getControlMode();
        this.supportRoomType = gameSetting.getRoomType();
        // The mouse icon shows only when a cursor bitmap exists and the control mode is neither 0
        // nor 3. Left and right mouse buttons show only in mode 2, and never for cloud phone
        // games.
        this.ivMouseIcon.setVisibility(controlMode != 0 && controlMode != 3 && this.bmpMouseIcon != null ? View.VISIBLE : View.GONE);
        this.mouseLRButton.setVisibility(controlMode == 2 && !gameSetting.isGameTypeCloudPhone() ? View.VISIBLE : View.GONE);
        CloudGameLiveParams liveParams = this.cloudGameParams.getLiveParams();
        if (this.cloudGameParams.getStartGameMode() == JyConfig.START_GAME_MODE.GAME_MODE_NORMAL && liveParams != null
                && liveParams.getStatus() != LiveGameControlStatus.OWN_GAME) {
            TextUtils.equals(liveParams.getUserRole(), "2");
        }
        // Set only after every setting above has been applied.
        this.isGetSettingSuccess = true;
        setInMultiWindowModeType();
    }

    @Override
    public void onProgramLoad(@NonNull CustomLayoutBean.Program program) {
        // The dialog list is refreshed only while it is showing, so a closed dialog is not
        // updated.
        this.currProgram = program;
        setSplitScreen(program);
        alphaLayoutContainer(program.isGamePad());
        if (this.isShowMethod && this.myMethodDialog != null) {
            this.myMethodDialog.updateCustomProgramList(this.currProgram);
        }
    }

    @Override
    public void setGameDefaultArchiveStartUpSuc() {
        EventBusUtil.getDefault().post(new ArchiveRefreshEvent(6, -1));
        ToastUtils2.show(this, settingSuccess);
        refreshArchiveData();
    }

    @Override
    public void uploadArchiveSuc(UploadArchiveReponse reponse) {
        dismissLoadingDialog();
        ToastUtils2.show(this, saveIngTip);
        // The returned save config is handed to the engine only after the upload has succeeded.
        WhaleCloud.getInstance().saveGame(reponse.getData().getSave_config());
    }

    @Override
    public void uploadArchiveFail(int code, String message) {
        // Clears the uploading flag on failure so that a later upload can start again.
        CloudGameManager.Companion.getInstance().setArchiveUploading(false);
        dismissLoadingDialog();
        ToastUtils2.show(this, message);
    }


    @Override
    public void onRestart() {
        super.onRestart();
        //启动的时候设置方向
        if (this.gameSetting == null || (this.gameSetting != null && !this.gameSetting.isGameTypeCloudPhone())) {
            if (this.isLeftLandscape) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
            }
        }
    }

    private void setGameHandleScheme(int equipmentId, boolean isGamePad) {
        setGameHandleScheme(equipmentId, true, isGamePad);
    }

    @Override
    public void onUserGameControlStatusChanged(LiveGameControlStatus liveGameControlStatus, boolean gameControlChanged) {
        CloudGameLiveParams liveParams = this.cloudGameParams.getLiveParams();
        if (liveParams != null) {
            // Repeating the current status is a no-op, so duplicate live events cause no UI churn.
            if (liveParams.getStatus() == liveGameControlStatus) {
                return;
            }
            liveParams.setStatus(liveGameControlStatus != null ? liveGameControlStatus : LiveGameControlStatus.MASTER);
        }
        try {
            GameSetFragmentV2Dialog gameSetFragmentV2Dialog2 = this.gameSetDialog;
            if (gameSetFragmentV2Dialog2 != null) {
                gameSetFragmentV2Dialog2.updateSettingOnGameControlChanged(liveGameControlStatus != null ? liveGameControlStatus : LiveGameControlStatus.MASTER);
            }
        } catch (Exception e) {
        }

        boolean showInputKeyboard = GameSettingPrefUtils.INSTANCE.getShowInputKeyboard();
        if (liveGameControlStatus != null) {
            boolean z = true;
            // Only MASTER, SUB_MASTER and OWN_GAME give control. The input keyboard icon needs
            // both control and the user preference.
            if (liveGameControlStatus != LiveGameControlStatus.MASTER && liveGameControlStatus != LiveGameControlStatus.SUB_MASTER && liveGameControlStatus != LiveGameControlStatus.OWN_GAME) {
                z = false;
            }
            showVirtualButton(z);
            iv_game_keyboard.setVisibility((!z || !showInputKeyboard) ? View.GONE : View.VISIBLE);
            CloudGameManager.Companion.getInstance().updateHasGameControl(z, gameControlChanged);
            return;
        }
        showVirtualButton(true);
        iv_game_keyboard.setVisibility(showInputKeyboard ? View.VISIBLE : View.GONE);
        CloudGameManager.Companion.getInstance().updateHasGameControl(true, gameControlChanged);
    }

    @Override
    public void onPause() {
        super.onPause();
        ScreenOrientationListener screenOrientationListener2 = this.screenOrientationListener;
        if (screenOrientationListener2 != null) {
            // The orientation sensor runs only between onResume and onPause.
            screenOrientationListener2.disable();
        }
    }

    @Override
    public void onGameStartCompleted() {
        // Runs at most once per activity because the flag is set before the delayed work is
        // posted.
        if (!isFinishing() && !this.isGameStartCompleted) {
            cancelLinkCountDown();
            this.isGameStartCompleted = true;
            if (this.cpbLoading != null) {
                this.cpbLoading.setProgress(100);
            }
            // The game view is revealed 500 ms after completion: volume on, loading UI released,
            // virtual buttons shown, then post-start tasks.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        getCloudGameDelegate(CloudGameActivity.this).setVolume(true);
                        triggerReleaseLoadingUi(CloudGameActivity.this);
                        CloudGameActivity.this.sflyCapacity.setVisibility(View.VISIBLE);
                        CloudGameActivity.this.showVirtualButton(true);

                        getCloudGameDelegate(CloudGameActivity.this).isSubscribeQuality(getGameSetListener(CloudGameActivity.this), -1, getCloudGameParams(CloudGameActivity.this).getStartGameMode() == JyConfig.START_GAME_MODE.GAME_MODE_NORMAL);
                        setLoadingSuccess(CloudGameActivity.this, true);
                        triggerInMultiWindowModeType(CloudGameActivity.this);
                        runAfterGameStart(CloudGameActivity.this);
                    } catch (Exception unused) {
                    }
                }
            }, 500);
        }
    }

    @Override
    public void onGameStarted() {
        this.isOnGameBegin = true;
        cancelLinkCountDown();
        if (this.gameBeginProgress == 100 && this.isOnGameBegin) {
            onGameStartCompleted();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        updateGameInputTime();
        // Below API 33, a back key from device id -1 (the virtual key map) opens the exit dialog.
        // So does a back key held for more than 3000 ms with repeats. On API 33 and above every
        // key goes to the engine.
        if (Build.VERSION.SDK_INT < 33) {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getDeviceId() == -1) {
                showBaseDialog(0, exitTips);
                return false;
            } else if (event.getRepeatCount() > 0 && event.getEventTime() - event.getDownTime() > 3000 && keyCode == KeyEvent.KEYCODE_BACK) {
                showBaseDialog(0, exitTips);
                return false;
            }
        }
        // Keys are forwarded to the engine with true for key down and false for key up.
        return WhaleCloud.getInstance().handleKeyEvent(keyCode, event, true);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent keyEvent) {
        updateGameInputTime();
        return WhaleCloud.getInstance().handleKeyEvent(keyCode, keyEvent, false);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleStatusBarDelay();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PayResultEvent event) {
        if (cloudGameDelegate != null) {
            if (event.getPayType() == 1 || event.getPayType() == 6) {
                // Pay types 1 and 6 get a follow-up 500 ms later on the delegate handler. Type 1
                // success also calls costAPI at once, and type 6 runs a second callback after 1800
                // ms.
                cloudGameDelegate.getHandler().postDelayed(() -> handlePayResultDelayed(event), 500);
            }
        }
        if (event.getPayType() == 1) {
            if (event.isSucceed()) {
                costAPI();
            }
        } else if (event.getPayType() == 6) {
            DelayedTaskRunner.instance.postDelayed(() -> handlePayResultCallback(), 1800);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DanmuStatusChangeEvent event) {
    }

    @Override
    public int getLayoutId() {
        return com.quasaro.cloudgame.R.layout.activity_cloud_game;
    }

    @Override
    public void initView() {
    }

    @Override
    public void onResume() {
        super.onResume();
        //开启传感器
        if (this.screenOrientationListener != null) {
            this.screenOrientationListener.enable();
        }

    }

    @Override
    public void onSurfaceViewCreated(@Nullable SurfaceView surfaceView, @Nullable JySurfaceView jySurfaceView) {
        if (surfaceView != null) {
            // -1 is MATCH_PARENT. Index 0 puts the video behind every overlay already in
            // gameLayout.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
            layoutParams.gravity = Gravity.CENTER;
            this.surfaceView = surfaceView;
            this.gameLayout.addView(surfaceView, 0, layoutParams);
        }

        if (jySurfaceView != null) {
            // -2 is WRAP_CONTENT, centred.
            FrameLayout.LayoutParams l = new FrameLayout.LayoutParams(-2, -2);
            l.gravity = Gravity.CENTER;
            // A view can have only one parent, and addView throws if the surface is still attached
            // elsewhere, so it is detached first.
            if (jySurfaceView.getParent() != null) {
                if (jySurfaceView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) jySurfaceView.getParent()).removeView(jySurfaceView);
                }
            }
            this.jySurfaceView = jySurfaceView;
            this.gameLayout.addView(jySurfaceView, 0, l);
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void updateLoadingProgress(int progress) {
        if (this.cpbLoading != null) {
            this.cpbLoading.setProgress(progress);
        }
        // Stored even without a progress bar, so the completion check below still sees 100.
        this.gameBeginProgress = progress;
        if (this.gameBeginProgress == 100 && this.isOnGameBegin) {
            onGameStartCompleted();
        }
    }

    private void stopGameAPI(String type, String stopReason) {
        RequestParams requestParams = new RequestParams(ContentType.FORM_DATA);
        // sc_id is sent as a string. stop_reason is omitted when null or empty.
        requestParams.put("sc_id", "" + this.scId);
        if (!TextUtils.isEmpty(stopReason)) {
            requestParams.put("stop_reason", stopReason);
        }
        this.mPresenter.getStopGame(requestParams.getRequestBody(), type);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserSystemEvent event) {
        if (event.getType() == 1) {
            stopGameAPI("account_forbidden", "account_forbidden");
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserForbiddenTimeEvent event) {
        EventBusUtil.getDefault().post(new GameStopEvent());
        stopGameAPI("user_forbidden_time");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ProgramChangeEvent event) {
        if (event.getProgram() != null) {
            // Shows the loading dialog before switching the handle scheme for the new program.
            gameSetListener.showOrHideLoadingDialog(true);
            this.currProgram = event.getProgram();
            setSplitScreen(this.currProgram);
            setChoseGameHandleScheme(this.currProgram.getId(), this.currProgram.isGamePad());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LiveEvent event) {
        switch (event.getAction()) {
            // Actions 4 and 16 report a control change (true), while 10 updates status without
            // marking one (false).
            case 4:
            case 16:
                LiveGameControlStatus status = event.getGameControlStatus();
                onUserGameControlStatusChanged(status,true);
                break;
            case 10:
                LiveGameControlStatus status2 = event.getGameControlStatus();
                onUserGameControlStatusChanged(status2,false);
                break;
            case 11:
                finish();
                break;
            // Action 1 stops the game before closing. Action 11 only closes.
            case 1:
                cloudGameDelegate.stopGame("");
                finish();
                break;
            // Action 3 strips control: settings get NONE, and buttons, mouse icon and keyboard are
            // hidden.
            case 3:
                if (this.gameSetDialog != null) {
                    this.gameSetDialog.updateSettingOnGameControlChanged(LiveGameControlStatus.NONE);
                }
                showVirtualButton(false);
                this.iv_game_keyboard.setVisibility(View.GONE);
                break;
        }
    }


    @Override
    public void showVirtualButton(boolean show) {
        if (!show) {
            showOrHideMouseIcon(false);
            flyLayoutContainer.setVisibility(View.GONE);
        } else {
            showOrHideMouseIcon(true);
            flyLayoutContainer.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onMarqueeContentChanged(@Nullable String roomId, String supportRoomType) {
    }

    @Override
    public void pkApply(@Nullable List<? extends RoomInfoPollingResponse.DataBean.ApplyPlayInfo> applyPlayInfos) {
        // Pending applications schedule one dismissal 60 s (60 * 1000 ms) later. The old callback
        // is removed first so only one is ever pending. A null or empty list just cancels it.
        if (applyPlayInfos != null && !f.a(applyPlayInfos)) {
            this.cloudGameDelegate.getHandler().removeCallbacks(this.gameControlDismissRunnable);
            this.cloudGameDelegate.getHandler().postDelayed(this.gameControlDismissRunnable, 60 * 1000);
        } else {
            this.cloudGameDelegate.getHandler().removeCallbacks(this.gameControlDismissRunnable);
        }
    }

    private static Unit returnNullUnitForInitUi() {
        return null;
    }

    private static void noopShareMoveListener(View view) {
    }

    private static void noopLoadingProgress(View view) {
    }

    private static Unit returnNullUnitForBaseDialog(Boolean aBoolean) {
        return null;
    }


    private static void noopShareDlg() {
    }

    @Override // android.app.Activity
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (!hasFocus) {
            return;
        }
        FrameLayout frameLayout = this.flyTouchPanel;
        if (frameLayout != null) {
            // Pointer capture is requested again on each focus gain, since focus loss ends it.
            KeyMouseTouchListener.getInstance().capturedPointerOnWindowsFocus(frameLayout);
        }
    }

    // Values from 0 to 1 set the window brightness, and a negative value restores the system
    // default.
    public void setScreenBrightness(float f) {
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.screenBrightness = f;
        getWindow().setAttributes(attributes);
    }

    @Override
    @Nullable
    public FrameLayout getTouchPanelLayout() {
        return this.flyTouchPanel;
    }

    // Maps flings to direction codes passed to invokeCancelCountDown: right 3, left 2, up 1.
    public static class MoveGestureDetector implements GestureDetector.OnGestureListener
    {
         /**
          * Weak reference so the detector does not keep a finished activity alive. get() may
          * return null.
          */
         private WeakReference<CloudGameActivity> activityRef;
        public MoveGestureDetector(CloudGameActivity activity) {
            this.activityRef =new WeakReference<>(activity);
        }


        @Override
        public boolean onDown(@NonNull MotionEvent motionEvent) {
            return false;
        }

        @Override
        public void onShowPress(@NonNull MotionEvent motionEvent) {

        }

        @Override
        public boolean onSingleTapUp(@NonNull MotionEvent motionEvent) {
            return false;
        }

        @Override
        public boolean onScroll(@Nullable MotionEvent mE1, @NonNull MotionEvent mE2, float distanceX, float distanceY) {

            return false;
        }

        @Override
        public void onLongPress(@NonNull MotionEvent motionEvent) {

        }

        @Override
        public boolean onFling(@Nullable MotionEvent mE1, @NonNull MotionEvent mE2, float velocityX, float velocityY) {
            // Without a start event the distance cannot be measured, so the fling is ignored.
            if (mE1 == null) {
                return false;
            }
            float xPoor = mE2.getX() - mE1.getX();
            float yPoor = mE2.getY() - mE1.getY();
            // A horizontal fling needs |dx| > |dy| and |dx| >= 200 px. Otherwise the vertical
            // branch decides. For example, dx=150, dy=-100, velocityY=-300 falls through to the
            // vertical branch and yields code 1.
            if (Math.abs(xPoor) > Math.abs(yPoor)&&Math.abs(xPoor)>=200) {//左右滑动
                if (Math.abs(xPoor)>80&&Math.abs(velocityX)>80)
                {
                    if (xPoor > 0) {
                        //向右滑动
                        invokeCancelCountDown(activityRef.get(),3);
                    } else {
                        //向左滑动
                        invokeCancelCountDown(activityRef.get(),2);
                    }
                    return true;
                }
            } else {//上下滑动
                // Vertical flings need more than 80 px and 80 px/s. Downward flings are consumed
                // without sending a code.
                if (Math.abs(yPoor)>80&&Math.abs(velocityY)>80)
                {
                    if (!(yPoor > 0)) {
                        //向上滑动
                        invokeCancelCountDown(activityRef.get(),1);
                    }
                    return true;
                }
            }

            return false;
        }
    }

}
