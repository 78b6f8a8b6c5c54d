/*
 * Runs a cloud game session on screen. onCreate reads CloudGameParams from the launching intent,
 * builds the views and hands the stream to a CloudGameDelegate created in initUI; the delegate's
 * callbacks come back through cloudGameListener and the CloudGameView and CloudGameContract.View
 * methods. Server calls for cost, stop, archives and display level go through mPresenter as form
 * bodies, and the matching ...Suc and ...Fail methods answer them. Layout follows the orientation
 * sensor, split-screen mode and, for cloud phone games, the frame size the SDK reports. Leaving
 * runs stopGameAPI, then getStopGameSuc or getStopGameFail, a save dialog, the two-second
 * timer_game_save and finally outGame; public static accessors let listeners and nested classes
 * reach private state.
 */
package com.quasaro.cloudgame.ui.activity;
import android.annotation.SuppressLint;
import android.database.ContentObserver;
import android.graphics.Bitmap;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.SurfaceView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.android.common.base.BaseActivity;
import com.quasaro.cato.bean.GameNetBean;
import com.quasaro.cato.dialog.loading.GameLoadingDialog;
import com.quasaro.cato.dialog.method.CatoMyMethodDialog;
import com.quasaro.cato.dialog.recharge.GameRechargeV2Dialog;
import com.quasaro.cato.dialog.set.GameSetFragmentDialog;
import com.quasaro.cato.dialog.set.GameSetFragmentV2Dialog;
import com.quasaro.cato.dialog.share.ShareV2Dialog;
import com.quasaro.cato.view.CatoConstraintLayout;
import com.quasaro.cato.view.ZoomView;
import com.quasaro.cloudgame.bean.ArcListNewResposne;
import com.quasaro.cloudgame.bean.GameCostResponse;
import com.quasaro.cloudgame.bean.GameDetailResponse;
import com.quasaro.cloudgame.bean.LocalAccountBean;
import com.quasaro.cloudgame.bean.customLayout.CustomLayoutBean;
import com.quasaro.cloudgame.module.cloud.CloudGameIconLayout;
import com.quasaro.cloudgame.module.cloud.CloudGameMouseLRButton;
import com.quasaro.cloudgame.module.cloud.CloudGameParams;
import com.quasaro.cloudgame.module.cloud.CloudGameSettingParams;
import com.quasaro.cloudgame.module.cloud.setting.GameFullScreenSetting;
import com.quasaro.cloudgame.module.cloud.setting.GameSettingEntity;
import com.quasaro.cloudgame.module.index.entity.IndexMineAccountInfo;
import com.quasaro.cloudgame.tools.gametool.customLayout.CloudGameDelegate;
import com.quasaro.cloudgame.tools.gametool.customLayout.CloudGameView;
import com.quasaro.cloudgame.tools.gametool.customLayout.VirtualKeyboardController;
import com.quasaro.cloudgame.tools.gametool.listener.ScreenOrientationListener;
import com.quasaro.cloudgame.ui.contract.CloudGameContract;
import com.quasaro.cloudgame.ui.model.CloudGameModel;
import com.quasaro.cloudgame.ui.presenter.CloudGamePresenter;
import com.quasaro.cloudgame.weight.game.RippleView;
import com.quasaro.cloudgame.weight.game.gamedialog.SelectKeyboardModeDialog;
import com.quasaro.gamebuttonsource.view.CustomProgressBar;
import com.briteto.jyengine.JySurfaceView;
import java.util.List;

import netspeed.NetSpeedTimer;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.blankj.utilcode.util.AppUtils;
import com.quasaro.cato.bean.GameSdkBackBean;
import com.quasaro.cato.manager.CatoLanguageDataManager;
import com.quasaro.cloudgame.event.GameStopEvent;
import com.quasaro.cloudgame.utils.CommonHelper;
import com.briteto.jyengine.JyConfig;
import org.greenrobot.eventbus.EventBus;
import java.util.ArrayList;
import toast.ToastUtils2;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.provider.Settings;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import butterknife.BindView;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.quasaro.cato.dialog.controltutorial.ControlTutorialDialog;
import com.quasaro.cloudgame.R;
import com.quasaro.cloudgame.api.ContentType;
import com.quasaro.cloudgame.api.RequestParams;
import com.quasaro.cloudgame.module.cloud.CloudGameHelper;
import com.quasaro.cloudgame.module.cloud.CloudGameLiveParams;
import com.quasaro.cloudgame.module.cloud.setting.GameSettingPrefUtils;
import com.quasaro.cloudgame.tools.gametool.customLayout.KeyMouseTouchListener;
import util.DensityUtils;
import netspeed.NetSpeed;
import task.DelayedTaskRunner;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import androidx.activity.OnBackPressedCallback;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.quasaro.cato.bean.GameArchiveOrAccountBean;
import com.quasaro.cato.manager.CatoEventBusManager;
import com.quasaro.cato.manager.CatoGameManager;
import com.quasaro.cato.utils.AnalysysUtils;
import com.quasaro.cato.utils.UTCTimeUtils;
import com.quasaro.cloudgame.event.PayResultEvent;
import com.quasaro.cloudgame.module.cloud.setting.GameProgramSettingEntity;
import com.quasaro.cloudgame.module.floatball.FloatBallManager;
import com.quasaro.cloudgame.module.live.status.LiveGameControlStatus;
import com.quasaro.cloudgame.module.queue.PlayQueueManager;
import kotlin.Unit;
import util.SpUtils;
import android.view.Gravity;
import androidx.fragment.app.DialogFragment;
import com.alibaba.fastjson.JSONArray;
import com.blankj.utilcode.util.ToastUtils;
import com.quasaro.cato.manager.PingManager;
import com.quasaro.cloudgame.module.live.api.RoomGameApiService;
import com.quasaro.cloudgame.tools.SysTools;
import com.quasaro.cloudgame.tools.gametool.GameSPTool;
import android.os.Looper;
import android.view.LayoutInflater;
import com.quasaro.cato.dialog.account.AccountAssistantDialog;
import com.quasaro.cato.dialog.gameingnotice.GamingNoticeDialog;
import com.quasaro.cato.utils.google.GoogleReviewUtils;
import com.quasaro.cloudgame.tools.VibratorUtil;
import com.quasaro.cloudgame.tools.gametool.misc.ControllerRumbleManager;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.blankj.utilcode.util.SpanUtils;
import com.quasaro.cato.bean.GameSetControlBean;
import com.quasaro.cato.dialog.tip.CatoBaseTipDialogV2;
import com.quasaro.cato.service.ServiceUtils;
import com.quasaro.cato.service.gaming.NotificationGamingService;
import com.quasaro.cloudgame.tools.MainHandler;
import com.tencent.bugly.crashreport.CrashReport;
import com.briteto.jyengine.WhaleCloud;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.WindowManager;
import androidx.activity.EdgeToEdge;
import com.android.common.base.BaseRespose;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ObjectUtils;
import com.quasaro.cato.manager.CatoGifManager;
import com.quasaro.cloudgame.bean.AccountAssistantPlatFormResponse;
import com.quasaro.cloudgame.bean.ChangeDisplayLevelResponse;
import com.quasaro.cloudgame.bean.together.RoomInfoPollingResponse;
import com.quasaro.cloudgame.event.ArchiveRefreshEvent;
import com.quasaro.cloudgame.event.ArchiveRefreshEventKt;
import com.quasaro.cloudgame.module.live.event.DanmakuEvent;
import com.quasaro.cloudgame.module.user.UserAccountManager;
import com.quasaro.cloudgame.tools.AccountSpUtil;
import com.quasaro.cloudgame.tools.gametool.customLayout.CustomLayoutKeyboardHelper;
import com.quasaro.cloudgame.tools.gametool.customLayout.Keycode;
import java.math.BigDecimal;
import com.quasaro.cloudgame.bean.UploadArchiveReponse;
import com.quasaro.cloudgame.event.ProgramChangeEvent;
import com.quasaro.cloudgame.event.UserForbiddenTimeEvent;
import com.quasaro.cloudgame.event.UserSystemEvent;
import com.quasaro.cloudgame.module.live.event.DanmuStatusChangeEvent;
import com.quasaro.cloudgame.module.live.event.LiveEvent;
import java.lang.ref.WeakReference;



/**
 * 云游戏UI界面
 * 实现了各种事件监听和处理逻辑
 *
 */

@SuppressLint("NonConstantResourceId")
public class CloudGameActivity extends BaseActivity<CloudGamePresenter, CloudGameModel> implements CloudGameContract.View, CloudGameView, Handler.Callback {

    /**
     * Left/right mouse button overlay. onGameSettingChanged shows it only when the control mode is
     * 2 and the game is not a cloud phone game.
     */
    CloudGameMouseLRButton mouseLRButton;

    public static final int PROGRAM_TYPE_CUSTOM = 3;
    public static final int PROGRAM_TYPE_ADD = 0;
    //游戏方案
    private CustomLayoutBean.Program currProgram;//当前游戏的内置/自定义程序

    /**
     * Set and cleared through setShowMethod. While it is true, onProgramLoad, onProgramRefreshed
     * and getDelGamePadLayoutSuc push updates into myMethodDialog, and onDestroy dismisses that
     * dialog.
     */
    private boolean isShowMethod = false;//方案弹窗是否显示
    /**
     * onSetClick sets it before opening the settings dialog, so repeated taps open only one. It is
     * cleared through setSetShow. While it is true, backSetScreen keeps the forced landscape and
     * the cloud phone frame tracking in onGameQosEventChanged is skipped.
     */
    private boolean isSetShow = false;

    /**
     * The same key is written as a literal in launch and read as a literal in onCreate, so the
     * three must stay equal.
     */
    public static final String EXTRA_PARAMS = "extra_params";
    private String mGameKey = "";//游戏Key
    /**
     * Starts true. onBackConfirm uses it to choose between exitGame, which tells the server to
     * stop, and a plain finish.
     */
    public boolean bGameStart = true;
    /**
     * Session id taken from CloudGameParams in onCreate. It is sent as sc_id in cost, stop and
     * reload-archive requests, in display-level requests and in every network log, and it is shown
     * in tvUid.
     */
    private int scId;//网络信息

    /**
     * Boxed Boolean: it starts false; unboxing it in a condition would throw
     * a NullPointerException if it were set to null.
     */
    private Boolean isRemind = false;
    // 平台名称
    private String mGamePlatform = "";
    /**
     * Read without a null check in getGameAccountPlatFormSuc, so it must be set before a platform
     * list reply with a matching code arrives.
     */
    private LocalAccountBean tmpLocalAccountBean = null;
    /**
     * Comes from CloudGameParams. onWinPopup returns at once while it is empty.
     */
    private String mPlatformReturnCode = "";
    /**
     * Set from the message that getStopGameSuc receives. outGame searches it for the idle-timeout
     * marker to decide whether to go to the game detail page.
     */
    private String mGameStopMsg = "";
    /**
     * Last cursor image from onMouseEventChanged. updateMouseIcon draws it at twice its size and
     * hides the icon while it is null.
     */
    private Bitmap bmpMouseIcon;
    private ImageView ivGameImg;
    private TextView tvGameTipContent;
    AppCompatTextView tvUid;//游戏页面唯一id
    private TextView tvGameTip;
    // cloudGame加载参数
    private CloudGameParams cloudGameParams;
    /**
     * Latest archive data from getArchive through onArchiveLoaded. It is handed to the settings
     * dialog when that dialog is created or refreshed.
     */
    private ArcListNewResposne.DataBean mTopPopArcData = null;
    /**
     * Filled from CommonHelper in onCreate. The QoS callback fetches it again while it is null, to
     * append the user key to the overlay text.
     */
    private IndexMineAccountInfo indexMineAccountInfo;//用户信息
    /**
     * Latest QoS sample. setDefault builds a single-sample network log from it when averaging in
     * startSendNetData fails.
     */
    private GameNetBean newGameNetBean;//网络信息

    /**
     * Holds the video surfaces. releaseUi empties it, and resetVideoSize adds the surfaces back at
     * index 0 so they stay beneath later children.
     */
    FrameLayout gameLayout;//游戏布局
    /**
     * Placeholder whose measured size stands for the space the video can use. captureVideoSize
     * reads it on every global layout pass, and the resize code scales against it.
     */
    FrameLayout gameEmpty;
    Group gShare;
    @BindView(R.id.gamelive_ll)
    CloudGameIconLayout gameLiveIv;
    FrameLayout loadingContainer;
    @BindView(R.id.root_layout)
    FrameLayout rootLayout;


    AppCompatTextView tvShareTip;

    TextView tvShareTipTime;
    @BindView(R.id.regular)
    CatoConstraintLayout llRegular;//悬浮工具体layout
    ConstraintLayout clSmallShowInfo;
    @BindView(R.id.iv_game_keyboard)
    CloudGameIconLayout iv_game_keyboard;
    TextView tvSmallShowInfo;

    TextView tvShowInfo;
    TextView tvShowSmallUnit;
    ZoomView vZoom;
    @BindView(R.id.fly_layout_container)
    FrameLayout flyLayoutContainer;
    FrameLayout flyTouchPanel;
    @BindView(R.id.iv_mouse_icon)
    ImageView ivMouseIcon;

    /**
     * Front-end orientation chosen for a cloud phone game. setLandscapeMode sets it to true and
     * setVerticalScreen to false; the frame-size checks compare it with the orientation of the
     * received frame.
     */
    private boolean isCloudPhoneLand = true;
    /**
     * True only while goDialogScreen has forced a portrait cloud phone game into landscape for a
     * dialog. backSetScreen clears it and returns to portrait once no dialog is left.
     */
    private boolean isChangLand = false;
    TextView tvGameTime;

    @BindView(R.id.tv_time_regular)
    TextView tvGameTimeRegular;


    FrameLayout sflyCapacity;
    @BindView(R.id.ripple_view)
    RippleView rippleView;
    /**
     * Created in setShareMoveListener and fed by onShareTouch. A fling on llRegular reaches
     * MoveGestureDetector.onFling through it.
     */
    private GestureDetector gestureDetector;

    /**
     * Frame size last reported by the SDK for cloud phone games. It is used for aspect-ratio
     * sizing in resetVideo and resetVideoSize and for the portrait or landscape choice in
     * setCloudPhoneScapeMode.
     */
    private int frameWidth = 0;
    private int frameHeight = 0;

    /**
     * showBaseDialog switches on the literals 0, 1, 2 and 7, which match these constants.
     */
    private static final int DIALOG_QUIT_OK_CANCEL = 0;
    private static final int DIALOG_QUIT_OK = 1;
    private static final int DIALOG_SHOW_MESSAGE = 2;

    private static final int DIALOG_WRN_GAME_SAVE_NOT_CHANGED = 7;

    @BindView(R.id.iv_setting)
    AppCompatImageView ivGameSetting;

    private ConstraintLayout loadingLayout;

    /**
     * Null until onGameSettingChanged runs. Most checks treat null as a normal game, but
     * resetVideoSize groups null with cloud phone games.
     */
    private GameSettingEntity gameSetting;//游戏基础设置

    // 网络监测定时器
    private NetSpeedTimer mNetSpeedTimer;

    private String gameType;
    /**
     * Makes onGameStartCompleted run its body once, even though both onGameStarted and
     * updateLoadingProgress can call it.
     */
    private boolean isGameStartCompleted = false;
    /**
     * Starts at 2 and is replaced by the game detail reply. It is passed to the settings dialog.
     */
    private int isLocalServer = 2;
    /**
     * Remembers that split-screen mode was active. seScreenDisplay, setCloudPhoneScapeMode and the
     * QoS callback can then notice the return to full screen and lay out the cloud phone view
     * again.
     */
    private boolean inMultiWindowMode = false;

    /**
     * Captured once in setUi. applyScreenPadding compares the visible display frame against these
     * values.
     */
    private int defaultScreenWidth = 0;
    private int defaultActionBarHeight = 0;
    /**
     * Set by setScreenSize with the larger dimension always in screenWidth, so the pair describes
     * landscape even when the device reports portrait.
     */
    private int screenWidth = 0;
    private int screenHeight = 0;
    /**
     * videoWidth and videoHeight hold the placeholder size last acted on; videoLastWidth and
     * videoLastHeight hold the size just measured. seScreenDisplay resizes only when the two pairs
     * differ.
     */
    private int videoWidth = 0;
    private int videoHeight = 0;
    private int videoLastWidth = 0;
    private int videoLastHeight = 0;
    /**
     * screenHeight divided by screenWidth. It scales widths into heights for the video and the key
     * layout in split-screen mode.
     */
    private float heightRatio = 1f;
    private boolean screenSupportScale;//当前游戏是否支持缩放
    /**
     * True for landscape and false for reverse landscape. It decides which side gets the
     * status-bar padding and which orientation is requested again in onRestart.
     */
    private boolean isLeftLandscape = true;
    /**
     * Set once an exit has begun. Error, timeout and stop dialogs check it so they do not open
     * while the game is closing.
     */
    private boolean isOutNow = false;
    private boolean isShareGifShowing = false;  //分享时间提示是否展示
    private boolean isShareGifTip = false;      //是否是分享时间提示
    /**
     * Orientation that setScreenPadding last handled, so the same reading is not handled twice.
     */
    private int nowScreenOrientation = -1;
    private boolean isShowKeyBoard = false;
    private ContentObserver rotationObserver;
    private GameFullScreenSetting fullScreenSetting = GameFullScreenSetting.ORIGINAL_SCALE;
    /**
     * Last orientation degree from the sensor listener. setScreenPadding and applyScreenPadding
     * read it.
     */
    private int screenOrientation = -1;
    private ScreenOrientationListener screenOrientationListener;//横竖屏切换监听
    private JySurfaceView jySurfaceView;
    /**
     * True when system auto-rotate is off. onScreenOrientationChanged then ignores the sensor.
     */
    private boolean isLockOrientation;
    /**
     * Last degree handled in split-screen mode, so repeated readings are dropped there.
     */
    private int nowOrientation = -1;
    /**
     * Read by the delayed step in alphaLayoutContainer. While it is true the key layout stays
     * hidden after the alpha change.
     */
    private boolean hideKeyboard = false;


    TextView cloud_game_scale_content;
    LinearLayout scaleTipLayout;
    @BindView(R.id.cloud_game_scale_exit)
    TextView cloud_game_scale_exit;

    private CustomProgressBar cpbLoading;
    /**
     * Set by onGameStarted. Start completion needs this flag and a loading progress of 100, in
     * either order.
     */
    private boolean isOnGameBegin = false;
    private boolean isShowBackTip = false;
    private boolean isShowRecharge = false;
    /**
     * Makes sendPing upload the ping log at most once per activity.
     */
    private boolean isSendPing = false;
    /**
     * isGetSettingSuccess and isLoadingSuccess must both be true before setInMultiWindowModeType
     * acts, and isFirstsetVideo then keeps it from acting again.
     */
    private boolean isGetSettingSuccess = false;
    private boolean isFirstsetVideo = false;
    /**
     * 是否首次进游戏
     */
    private boolean isFirstSelfGame = false;
    /**
     * Start time reported with the end-of-game analytics. It is reused from the params when the
     * session already has a start time.
     */
    private String startTime = "";

    /**
     * Last throughput value parsed in handleMessage. setDefault reports it as the speed.
     */
    private int newNetData = 0;
    /**
     * Default text that setLanguageData replaces with the localized one.
     */
    private String videoQualitySetSuccessfully = "画面等级修改成功";

    /**
     * QoS samples gathered between network reports. startSendNetData copies and clears it before
     * averaging.
     */
    private List<GameNetBean> sendGameNetBeanList = new ArrayList<>();
    /**
     * Throughput strings from handleMessage, drained and averaged together with
     * sendGameNetBeanList.
     */
    private List<String> networkList = new ArrayList<>();
    /**
     * Counts ticks while the share tip is shown. startCountDown ends the tip after 60 ticks.
     */
    private int shareGifTipTime = 0;            //分享时间提示剩余时间，用于隐藏时判断是够仍然显示分享时间提示

    @BindView(R.id.cloud_game_scale_reset)
    TextView scaleResetTv;
    /**
     * Boxed like isRemind; it starts false and must not be set to null, since it is unboxed.
     */
    private Boolean isNetSmall = false;
    private GameDetailResponse gameDetailData = null;

    /**
     * Speed text and unit written by handleMessage and joined into the network overlay.
     */
    private String netMsgUnidades = "";
    private String netMsg = "";

    private GameSetFragmentV2Dialog gameSetDialog;//游戏设置弹窗

    /**
     * Created in initNetSpeed with this activity as its callback and cleared in destroyNetSpeed.
     */
    Handler handler = null;

    /**
     * Final with its initializer here, so no constructor may assign it again or the
     * class will not compile.
     */
    private final CountDownTimer timer_three = new CountDownTimer(3000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            // Runs three seconds after start: closes the loading dialog and asks for the archive
            // list again. onDestroy cancels it.
            CloudGameActivity.callDismissLoadingDialog(CloudGameActivity.this);
            refreshArchiveData();
        }
    };

    /**
     * Save grace period: two seconds after start it closes the loading dialog and leaves through
     * exitGame2, which calls outGame. startTimerGameSave starts it after the save dialog is shown.
     */
    private final CountDownTimer timer_game_save = new CountDownTimer(2000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            CloudGameActivity.callDismissLoadingDialog(CloudGameActivity.this);
            CloudGameActivity.exitGame2(CloudGameActivity.this);
        }
    };

    /**
     * Kept on the delegate handler's queue: gameControlApply and pkApply post it 60 seconds ahead
     * when the apply list is non-empty and remove it when the list is empty.
     */
    private final Runnable gameControlDismissRunnable = () -> {

    };

    //分享
    AppCompatTextView tvShare;

    /**
     * Direction hindRegular last used. startCountDown passes it to moveTopDefault so the bar
     * slides back from the side it left by; 0 means it was hidden without an animation.
     */
    int directionNow = 0;

    /**
     * Created on first use in showGameInputDialog and reused afterwards.
     */
    private VirtualKeyboardController virtualKeyboardController;

    /**
     * One settings listener shared by the settings dialog, the method dialog and the quality
     * refresh, all bound to this activity.
     */
    private final GameSetFragmentDialog.GameSetListener gameSetListener = new CloudGameSetListener(this);

    /**
     * Handed to CloudGameDelegate.init. Its callbacks reach private state through the static
     * accessors, and most forward to the delegate after a null check.
     */
    private final CloudGameListener cloudGameListener = new CloudGameListener() {
        @Override
        public void onGameStart(@Nullable JyConfig.START_GAME_MODE startGameMode) {
            if (CloudGameActivity.getCloudGameDelegate(CloudGameActivity.this) != null) {
                CloudGameActivity.getCloudGameDelegate(CloudGameActivity.this).onGameStart(startGameMode);
            }
        }

        @Override
        public void onEventMsOk() {
            if (CloudGameActivity.getCloudGameDelegate(CloudGameActivity.this) != null) {
                CloudGameActivity.getCloudGameDelegate(CloudGameActivity.this).handleOnEventMsOk();
            }
        }

        @Override
        public void showErrorDialogPrompt(@NonNull String message) {
            // Stops the three-minute start timeout first so it cannot open a second dialog. Type 1
            // asks the user to confirm a stop that goes through onStopConfirm.
            CloudGameActivity.invokeCancelLinkCountDown(CloudGameActivity.this);
            if (!CloudGameActivity.isOutNow(CloudGameActivity.this)) {
                CloudGameActivity.callShowBaseDialog(CloudGameActivity.this, 1, message);
            }
        }

        @Override
        public void onReceivedFrameChanged(int width, int height) {
            if (CloudGameActivity.getCloudGameDelegate(CloudGameActivity.this) != null) {
                CloudGameActivity.getCloudGameDelegate(CloudGameActivity.this).onReceivedFrameChanged(width, height);
            }
        }

        @Override
        public void onRestartGameSuccessful() {
            // After a restart the start timeout and loading dialog are no longer needed, and the
            // archive list is fetched again.
            CloudGameActivity.invokeCancelLinkCountDown(CloudGameActivity.this);
            CloudGameActivity.callDismissLoadingDialog(CloudGameActivity.this);
            CloudGameActivity.callGetArchive(CloudGameActivity.this);
        }

        @Override
        public void onWarringGameSaveNotChanged() {
            CloudGameActivity.invokeCancelLinkCountDown(CloudGameActivity.this);
            // Type 7 shows only a confirm button, and confirming stops the game through
            // onStopTipConfirm.
            String message = CatoLanguageDataManager.INSTANCE.getLanguageHashMap("loadedErrorTips");
            CloudGameActivity.callShowBaseDialog(CloudGameActivity.this, 7, message);
        }

        @Override
        public void onUploadArchiveResult(boolean state, @Nullable String message) {
            // The message is shown and the archive list reloaded whether the upload succeeded or
            // not.
            ToastUtils2.show(message);
            refreshArchiveData();
        }

        @Override
        public void onGameBegin() {
            CloudGameActivity.getCloudGameDelegate(CloudGameActivity.this).onGameBegin();

        }

        @Override
        public void onGameInput() {
            // Handle input at most once per second
            if (Math.abs(System.currentTimeMillis() - CloudGameActivity.getGameInputTimeMillis(CloudGameActivity.this)) > 1000L) {
                CloudGameActivity.setGameInputTimeMillis(CloudGameActivity.this, System.currentTimeMillis());
                CloudGameActivity.callUpdateGameInputTime(CloudGameActivity.this);
            }
        }

        @Override
        public void onGameStop() {

        }

        @Override
        public void roomGSGameFailed(String message) {
            // A failed room start is handled like a confirmed stop: the stop event goes out, then
            // the server stop call, with the message passed as the type.
            EventBus.getDefault().post(new GameStopEvent());
            CloudGameActivity.callStopGameAPI(CloudGameActivity.this, message);
        }

        @Override
        public void onNoActionPromptTimeUp() {
            // isOutNow is set first so error and timeout dialogs stay closed while the stop call
            // runs. The first string has the marker outGame looks for, and the second is sent as
            // stop_reason.
            CloudGameActivity.setOutNow(CloudGameActivity.this, true);
            CloudGameActivity.setLongTimeOut(CloudGameActivity.this, true);
            EventBus.getDefault().post(new GameStopEvent());
            CloudGameActivity.callShowLoadingDialog(CloudGameActivity.this);
            CloudGameActivity.callStopGameAPI(CloudGameActivity.this, "长时间未操作退出,版本号：" + AppUtils.getAppVersionName(), "timeout");
        }

        @Override
        public void onNoActionPromptDismiss() {
            CloudGameActivity.callSetupImmersionBar(CloudGameActivity.this);
        }

        @Override
        public void onGameQosEventChanged(boolean currentSetNotDirect, boolean isNotVpn, @Nullable String msNet, @Nullable String msCloudPhone, GameNetBean sendGameNetBean, GameSdkBackBean mSdkBackBean) {
            // QoS updates can arrive after finish has been called; without this return, views of a
            // finishing activity would be changed.
            if (isFinishing()) {
                return;
            }
            CloudGameActivity.setNewGameNetBean(CloudGameActivity.this, sendGameNetBean);
            sendGameNetBeanList.add(sendGameNetBean);

            // netNum counts samples. The send happens on a count of 0, so reports go out on the
            // 1st, 61st, 121st sample and so on: at 60 the count is set back to 0, the send runs,
            // then the count becomes 1.
            if (netNum >= 60) {
                CloudGameActivity.setNetNum(CloudGameActivity.this, 0);
            }
            if (netNum == 0) {
                CloudGameActivity.callStartSendNetData(CloudGameActivity.this);
            }
            CloudGameActivity.setNetNum(CloudGameActivity.this, netNum + 1);
            CloudGameActivity.setNetSmall(CloudGameActivity.this, CommonHelper.INSTANCE.getNetSmallStatus());
            if (tvShowInfo != null) {
                // The overlay is shown only when one of these two flags is set; otherwise the full
                // and the compact overlay are both hidden.
                if (currentSetNotDirect || isNotVpn) {
                    if (CloudGameActivity.getIndexMineAccountInfo(CloudGameActivity.this) == null) {
                        CloudGameActivity.setIndexMineAccountInfo(CloudGameActivity.this, CommonHelper.INSTANCE.getUserData());
                    }


                    // Falls back to an empty key when no user data or key exists, so the text
                    // never shows the word null for it.
                    String userKey = CloudGameActivity.getIndexMineAccountInfo(CloudGameActivity.this) == null || CloudGameActivity.getIndexMineAccountInfo(CloudGameActivity.this).getUserKey() == null ? "" : CloudGameActivity.getIndexMineAccountInfo(CloudGameActivity.this).getUserKey();
                    // The overlay text has three lines: the network label with the speed and its
                    // unit, the SDK network text, and the user id label followed by the user key.
                    String netMsgStr = CloudGameActivity.getNetworkTip(CloudGameActivity.this) + ":" + netMsg + netMsgUnidades + "\n" + msNet + "\n" + CloudGameActivity.getUserID(CloudGameActivity.this) + userKey;
                    String showMsgText = netMsgStr;


                    // Cloud phone games show only delay and packet loss from the SDK back data
                    // instead of the full text.
                    if (CloudGameActivity.getGameSetting(CloudGameActivity.this) != null && CloudGameActivity.getGameSetting(CloudGameActivity.this).isGameTypeCloudPhone()) {
                        showMsgText = mSdkBackBean.getDelay() + "\n" + mSdkBackBean.getPacketLoss();
                    }

                    tvShowInfo.setText(showMsgText);
                    try {
                        // Picks one of three colors for the compact overlay: below 100, from 100
                        // to below 300, and 300 or more. Example: "150" takes the middle color.
                        // Text that does not parse, null included, throws, is caught, and leaves
                        // the color unchanged.
                        float msfloat = Float.parseFloat(msCloudPhone);
                        if (msfloat < 100) {
                            tvSmallShowInfo.setTextColor(Color.parseColor("#7FDB46"));
                            tvShowSmallUnit.setTextColor(Color.parseColor("#7FDB46"));
                        } else if (msfloat >= 100 && msfloat < 300) {
                            tvSmallShowInfo.setTextColor(Color.parseColor("#FFEA55"));
                            tvShowSmallUnit.setTextColor(Color.parseColor("#FFEA55"));
                        } else if (msfloat >= 300) {
                            tvSmallShowInfo.setTextColor(Color.parseColor("#FF0E0E"));
                            tvShowSmallUnit.setTextColor(Color.parseColor("#FF0E0E"));
                        }
                    } catch (Exception e) {
                    }
                    tvSmallShowInfo.setText(msCloudPhone);
                    // Switches between the full and the compact overlay only when the wanted one
                    // is currently gone, so a view that is already visible is not set again on
                    // every sample.
                    if (!CloudGameActivity.getNetSmall(CloudGameActivity.this) && tvShowInfo.getVisibility() == View.GONE) {
                        tvShowInfo.setVisibility(View.VISIBLE);
                        clSmallShowInfo.setVisibility(View.GONE);
                    } else if (CloudGameActivity.getNetSmall(CloudGameActivity.this) && clSmallShowInfo.getVisibility() == View.GONE) {
                        tvShowInfo.setVisibility(View.GONE);
                        clSmallShowInfo.setVisibility(View.VISIBLE);
                    }

                } else {
                    tvShowInfo.setVisibility(View.GONE);
                    clSmallShowInfo.setVisibility(View.GONE);
                }
            }


            // Frame tracking for cloud phone games pauses while the settings or recharge dialog is
            // open, because goDialogScreen may have forced landscape then.
            if (CloudGameActivity.getGameSetting(CloudGameActivity.this) != null && CloudGameActivity.getGameSetting(CloudGameActivity.this).isGameTypeCloudPhone() && !CloudGameActivity.getIsSetShow(CloudGameActivity.this) && !isShowRecharge) {

                // Despite its name, this is true when the received frame size equals the stored
                // one. It must be computed before the stored size is overwritten below.
                boolean currentSetNotDirect_1 = CloudGameActivity.getFrameWidth(CloudGameActivity.this) == mSdkBackBean.getFrameWidthReceived() && CloudGameActivity.getFrameHeight(CloudGameActivity.this) == mSdkBackBean.getFrameHeightReceived();

                CloudGameActivity.setFrameWidth(CloudGameActivity.this, mSdkBackBean.getFrameWidthReceived());
                CloudGameActivity.setFrameHeight(CloudGameActivity.this, mSdkBackBean.getFrameHeightReceived());
                boolean isLandscape = CloudGameActivity.getFrameWidth(CloudGameActivity.this) > CloudGameActivity.getFrameHeight(CloudGameActivity.this);
                // Lays the view out again when the frame's orientation disagrees with the
                // front-end orientation, or when the frame size changed. Example: a 720x1280 frame
                // while isCloudPhoneLand is true is portrait against landscape, so it switches.
                if ((!isLandscape && CloudGameActivity.isCloudPhoneLand(CloudGameActivity.this)) || (isLandscape && !CloudGameActivity.isCloudPhoneLand(CloudGameActivity.this)) || !currentSetNotDirect_1) {

                    setCloudPhoneScapeMode(currentSetNotDirect_1);

                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && !CloudGameActivity.this.isInMultiWindowMode() && CloudGameActivity.getInMultiWindowMode(CloudGameActivity.this)) {

                    setCloudPhoneScapeMode(currentSetNotDirect_1);
                }
            }


        }

        @Override
        public void onNetworkError(int code, String message) {
            // Only the message is forwarded; the code is not used.
            if (CloudGameActivity.getCloudGameDelegate(CloudGameActivity.this) != null) {
                CloudGameActivity.getCloudGameDelegate(CloudGameActivity.this).onNetworkError(message);
            }
        }

        @Override
        public void onGameTakeOver() {
            // When another client takes over, the exit is reported, the save dialog is shown, and
            // timer_game_save leaves the game two seconds later.
            CloudGameActivity.invokeCancelLinkCountDown(CloudGameActivity.this);
            CloudGameActivity.reportOutGame(CloudGameActivity.this, "游戏事件-游戏被接管");
            CloudGameActivity.callShowSaveDialog(CloudGameActivity.this);
            CloudGameActivity.callStartTimerGameSave(CloudGameActivity.this);
        }


        @Override
        public void onMouseEventChanged(boolean visible, @Nullable Bitmap bitmap) {
            // The bitmap is stored before the visibility update is posted, so updateMouseIcon
            // draws the new cursor.
            CloudGameActivity.setBmpMouseIcon(CloudGameActivity.this, bitmap);
            CloudGameActivity.callShowOrHideMouseIcon(CloudGameActivity.this, visible);
        }

        @Override
        public void onWinPopup(String name) {
            // Without a platform return code or a window name there is nothing to compare, so the
            // popup is ignored.
            if (TextUtils.isEmpty(CloudGameActivity.getPlatformReturnCode(CloudGameActivity.this))) {
                return;
            }
            if (TextUtils.isEmpty(name)) {
                return;
            }

            if (name.contains(CloudGameActivity.getPlatformReturnCode(CloudGameActivity.this))) {

            }

        }
    };

    /**
     * Time of the last input forwarded to the delegate. onGameInput uses it to forward at most one
     * input per second.
     */
    private long gameInputTimeMillis = 0;

    /**
     * Created in initUI. Many methods call it without a null check, so initUI must run before any
     * of them.
     */
    private CloudGameDelegate cloudGameDelegate; //CloudGame游戏托管
    /**
     * Last cost reply, passed to the settings dialog parameters when that dialog is built.
     */
    private GameCostResponse.DataDTO costResult;
    private GameRechargeV2Dialog gameRechargeDialog;//会员价值展示弹窗
    private GameLoadingDialog mLoad;//Loading弹窗
    private GameLoadingDialog mSaveLoad;//保存游戏进度弹窗
    private CatoMyMethodDialog myMethodDialog;//我的方案弹窗
    TextView scaleRateTv;
    private SelectKeyboardModeDialog selectKeyboardModeDialog;//选择键鼠模式弹窗
    private ShareV2Dialog shareDialog;//分享游戏弹窗
    private String supportRoomType;
    private SurfaceView surfaceView;
    private boolean scaleOpen = false;
    /**
     * Last tab and scroll position of the settings dialog. They are passed back when the dialog is
     * created again, so it reopens where it was left.
     */
    private int currentItem = 0;
    private int scrollY = 0;
    private CloudGameSettingParams settingParams = null;
    private boolean longTimeOut = false;
    /**
     * Last value from updateLoadingProgress. It must reach 100 together with isOnGameBegin before
     * start completion.
     */
    int gameBeginProgress;
    /**
     * Parsed with Integer.parseInt in getDisplayGradeLevelSuc, so it must hold a decimal number by
     * then.
     */
    String setLevel = "";
    /**
     * -1 means no paid quality change is pending. On the refresh_buy_quality message a pending
     * code is applied and then cleared through the settings listener.
     */
    private int qualityCode = -1;
    //重连状态的Flag
    private boolean isReConnected = false;
    /**
     * Cleared by both getCDFileConsignment and getCDFileConsignmentFailed, so a new sale can be
     * sent only after one of them answers.
     */
    private boolean archiveSaleRequested = false;//避免出售存档重复请求
    private boolean isLoadingSuccess = false;
    /**
     * Hides the zoom percentage. onGameImageScaleChanged posts it two seconds ahead and removes
     * the previous post first.
     */
    private final Runnable scaleTipRunnable = () -> hideScaleTip();
    CountDownTimer noTimeCountDown = null;
    /**
     * Three-minute start timeout. startLinkCountDown creates it; cancelLinkCountDown runs when the
     * game starts, fails, restarts or is taken over.
     */
    private CountDownTimer linkTimeCountDown = null;
    private final long linkCountDownTime = 3;
    /**
     * Default texts; setLanguageData replaces most of them with the localized strings.
     */
    private String networkTip = "Network";
    private String saveIngTip = "存档正在保存,请稍后";
    private String settingSuccess = "设置成功";
    private String saveSuccess = "保存成功";
    private String exitTips = "是否确认退出？";
    private String buttonNameCancel = "Cancel";
    private String sure = "Sure";
    private String gameTip = "";
    private String gameTipContent = "";
    private String friendlyReminder = "";
    private String loading = "Loading...";
    private String save = "Save...";
    private String userID = "userID:";
    private String setTip = "";
    private String keyboardTip = "";
    /**
     * Sample counter for the QoS callback, kept between 0 and 60.
     */
    private int netNum = 0;



    // Static accessors used by the listeners and timers of this activity.

    public static boolean getIsSetShow(CloudGameActivity activity) {
        return activity.isSetShow;
    }

    public static void invokeHandleFullScreenSetting(CloudGameActivity activity, GameFullScreenSetting setting, boolean isFullScreenForce) {
        activity.handleFullScreenSetting(setting, isFullScreenForce);
    }

    public static boolean getIsShareGifShowing(CloudGameActivity activity) {
        return activity.isShareGifShowing;
    }

    public static void invokeOnGameImageScaleChanged(CloudGameActivity activity, float scale) {
        activity.onGameImageScaleChanged(scale);
    }

    public static boolean getIsShowMethod(CloudGameActivity activity) {
        return activity.isShowMethod;
    }

    public static void exitGame2(CloudGameActivity activity) {
        activity.outGame();
    }

    public static boolean getIsShowRecharge(CloudGameActivity activity) {
        return activity.isShowRecharge;
    }

    public static void reportOutGame(CloudGameActivity activity, String message) {
        activity.outGameAnalysys(message);
    }

    public static String getGameKey(CloudGameActivity activity) {
        return activity.mGameKey;
    }

    public static void invokeRefreshArchiveData(CloudGameActivity activity) {
        activity.refreshArchiveData();
    }

    public static String getPlatformReturnCode(CloudGameActivity activity) {
        return activity.mPlatformReturnCode;
    }

    public static void invokeRefreshProgram(CloudGameActivity activity) {
        activity.refreshProgram();
    }

    public static String getNetMsg(CloudGameActivity activity) {
        return activity.netMsg;
    }

    public static void invokeRefreshSetArchiveData(CloudGameActivity activity) {
        activity.refreshSetArchiveData();
    }

    public static String getNetMsgUnidades(CloudGameActivity activity) {
        return activity.netMsgUnidades;
    }

    public static void invokeReleaseLoadingUi(CloudGameActivity activity) {
        activity.releaseLoadingUi();
    }

    public static int getNetNum(CloudGameActivity activity) {
        return activity.netNum;
    }

    public static void invokeResetVideo(CloudGameActivity activity) {
        activity.resetVideo();
    }

    public static String getNetworkTip(CloudGameActivity activity) {
        return activity.networkTip;
    }

    public static void invokeSetChoseGameHandleScheme(CloudGameActivity activity, int scheme, boolean flag) {
        activity.setChoseGameHandleScheme(scheme, flag);
    }

    public static int getScId(CloudGameActivity activity) {
        return activity.scId;
    }

    public static void invokeSetCloudPhoneScapeMode(CloudGameActivity activity, boolean currentSetNotDirect) {
        activity.setCloudPhoneScapeMode(currentSetNotDirect);
    }

    public static boolean getScaleOpen(CloudGameActivity activity) {
        return activity.scaleOpen;
    }

    public static void invokeSetGameDefaultArchiveStartUpAPI(CloudGameActivity activity, String first, String second) {
        activity.setGameDefaultArchiveStartUpAPI(first, second);
    }

    /**
     * Returns the list itself rather than a copy, so a change a caller makes also changes what
     * startSendNetData averages.
     */
    public static List getSendGameNetBeanList(CloudGameActivity activity) {
        return activity.sendGameNetBeanList;
    }

    public static void invokeSetGameHandleScheme(CloudGameActivity activity, int scheme, boolean flag, boolean extraFlag) {
        activity.setGameHandleScheme(scheme, flag, extraFlag);
    }

    public static int getShareGifTipTime(CloudGameActivity activity) {
        return activity.shareGifTipTime;
    }

    public static void invokeSetInMultiWindowModeType(CloudGameActivity activity) {
        activity.setInMultiWindowModeType();
    }

    public static String getUserID(CloudGameActivity activity) {
        return activity.userID;
    }

    public static void invokeSetSplitScreen(CloudGameActivity activity, CustomLayoutBean.Program program) {
        activity.setSplitScreen(program);
    }




    @SuppressLint("SetTextI18n")
    private void initUI() {
        // The keyboard icon opens the virtual keyboard through a Unit-returning block.
        iv_game_keyboard.setClickBlock(this::showGameInputDialogAction);

        CloudGameLiveParams liveParams = cloudGameParams.getLiveParams();
        if (liveParams != null) {
            boolean canDirectPush = TextUtils.equals(liveParams.getUserRole(), "2");
        }

        gameLiveIv.setClickBlock(CloudGameActivity::returnNullUnitForInitUi);

        ivGameSetting.setOnClickListener(this::onSetClick);

        // Hides the key layout and mouse icon until start completion shows them again.
        showVirtualButton(false);

        // The delegate receives this activity in both arguments.
        cloudGameDelegate = new CloudGameDelegate(this, this);
        // canControlGame is passed as the control check; as shown, it returns false because
        // ifRoomMasterHasGameControl returns true.
        cloudGameDelegate.init(cloudGameParams, cloudGameListener, this::canControlGame);
        // When the delegate's countdown closes, immersive mode is set up again, since a dialog may
        // have shown the system bars.
        cloudGameDelegate.setCountDownDismissListener(this::setupImmersionBarAction);

        // Created only once, on the delegate's handler. It rereads the auto-rotate setting
        // whenever that system setting changes.
        if (rotationObserver == null) {
            rotationObserver = new ContentObserver(cloudGameDelegate.getHandler()) {
                @Override
                public void onChange(boolean selfChange) {
                    super.onChange(selfChange);
                    updateLockAutoOrientation();
                }
            };
        }
        // Reads the setting once right away, so isLockOrientation is right before the first change
        // arrives.
        updateLockAutoOrientation();
        // onDestroy unregisters this observer; the two calls must stay paired.
        getContentResolver().registerContentObserver(Settings.System.getUriFor(Settings.System.ACCELEROMETER_ROTATION), false, rotationObserver);
        KeyMouseTouchListener.getInstance().setIvMouse(ivMouseIcon, rippleView);


        // Must run after the delegate exists, because setupLoadingProgress checks whether the
        // delegate is already playing.
        setupLoadingProgress();
        // Mouse mode 2 is passed to the touch listener as a boolean flag.
        KeyMouseTouchListener.getInstance().setModelChangedListener(GameSettingPrefUtils.INSTANCE.getMouseMode() == 2);
        findViewById(R.id.cloud_game_scale_exit).setOnClickListener(this::onScaleTipClose);
        tvGameTimeRegular.setOnClickListener(this::onRechargeTipClick);

        scaleResetTv.setOnClickListener(this::onZoomResetClick);


        // First fetch of the remaining play time; later fetches come from payment events.
        costAPI();
    }


    private void back2GameDetail(int gameId, String message) {
        showLoadingDialog();
        // Shows the loading dialog, then hangs the game up through CloudGameHelper. The completion
        // block closes the dialog and finishes through onBackToGameDetail.
        CloudGameHelper.INSTANCE.gameHangUp(String.valueOf(gameId), 5, false, () -> onBackToGameDetail(message));
    }

    private void getArchive() {
        cloudGameDelegate.getArchive(mGameKey, this::onArchiveLoaded);

    }


    private void getCDFileConsignmentAPI(String gameVersion, String localArchiveSize, String time, String fileName, String content, String money) {
        // Only one sale request at a time: the flag is set here and cleared by the success or
        // failure callback, so further taps are ignored until an answer arrives.
        if (archiveSaleRequested) {
            return;
        }
        archiveSaleRequested = true;
        RequestParams requestParams = new RequestParams(ContentType.FORM_DATA);
        requestParams.put("game_key", mGameKey);
        requestParams.put("version", gameVersion);
        requestParams.put("file_size", localArchiveSize);
        requestParams.put("file_time", time);
        requestParams.put("name", fileName);
        requestParams.put("desc", content);
        requestParams.put("price", money);
        mPresenter.getCDFileConsignment(requestParams.getRequestBody());
    }

    private void getCDFileConsignmentCancelAPI(String archiveId) {
        RequestParams requestParams = new RequestParams(ContentType.FORM_DATA);
        requestParams.put("archive_id", archiveId);
        mPresenter.getCDFileConsignmentCancel(requestParams.getRequestBody());
    }


    private void getGameAccountPlatForm() {
        RequestParams requestParams = new RequestParams(ContentType.FORM_DATA);
        requestParams.put("page", "1");
        // Asks for one page of Integer.MAX_VALUE entries, so the whole list comes back in a single
        // reply.
        requestParams.put("limit", String.valueOf(Integer.MAX_VALUE));
        mPresenter.getGameAccountPlatForm(requestParams.getRequestBody());
    }

    private void getReloadArchive(String gameTime) {
        RequestParams requestParams = new RequestParams(ContentType.FORM_DATA);
        requestParams.put("sc_id", scId + "");
        requestParams.put("save_time", gameTime);
        mPresenter.getReloadArchive(requestParams.getRequestBody());
    }

    private void getDisplayGradeLevelAPI(String game_experience_id, Boolean isWifi) {
        mPresenter.getDisplayGradeLevel("" + scId, game_experience_id, isWifi);
    }


    private void destroyNetSpeed() {
        // Stops the timer before dropping it, so no tick arrives after the handler is cleared
        // below.
        if (mNetSpeedTimer != null) {
            mNetSpeedTimer.stopSpeedTimer();
            mNetSpeedTimer = null;
        }
        handler = null;
    }

    private void cancelCountDown(int lastDirection) {
        // Resets isRemind so the next cost reply can start a new countdown, then hides the bar in
        // the given direction and stops the timer.
        isShareGifShowing = false;
        isRemind = false;
        hindRegular(lastDirection);
        if (noTimeCountDown != null) {
            noTimeCountDown.cancel();
            noTimeCountDown = null;
        }
    }

    private void cancelLinkCountDown() {
        LogUtils.i( "startLinkCountDown==取消连接倒计时");
        if (null != linkTimeCountDown) {
            linkTimeCountDown.cancel();
            linkTimeCountDown = null;
        }
    }

    private void initNetSpeed() {
        // The previous timer is destroyed first, so a second call never leaves two timers running.
        // The first reading comes after 1000 ms and later readings every 2000 ms. An exception is
        // swallowed and leaves no timer.
        try {
            destroyNetSpeed();
            handler = new Handler(this);
            mNetSpeedTimer = new NetSpeedTimer(this, new NetSpeed(), handler)
                    .setDelayTime(1000)
                    .setPeriodTime(2000);
            mNetSpeedTimer.startSpeedTimer();
        } catch (Exception e) {
        }
    }

    private void dismissSaveDialog() {
        // The reference is cleared only when the dialog was showing and dismissing did not throw.
        if (mSaveLoad != null && mSaveLoad.isDialogShowing()) {
            try {
                mSaveLoad.dismissAllowingStateLoss();
                mSaveLoad = null;
            } catch (Exception e) {
            }

        }
    }


    private void dismissLoadingDialog() {
        if (mLoad != null && mLoad.isDialogShowing()) {
            try {
                mLoad.dismissAllowingStateLoss();
                mLoad = null;
            } catch (Exception e) {
            }
        }
    }



    /**
     * 返回规定屏幕
     */
    private void backSetScreen() {
        // Returns to portrait only when goDialogScreen forced landscape and neither the settings
        // nor the recharge dialog is still open.
        if (isChangLand && !isSetShow && !isShowRecharge) {
            isChangLand = false;
            setVerticalScreen(frameWidth, frameHeight);
        }
    }

    private void goDialogScreen() {
        // Dialogs are laid out for landscape, so a portrait cloud phone game switches while a
        // dialog is open and isChangLand records the change for backSetScreen.
        if (!isCloudPhoneLand) {
            isChangLand = true;
            setLandscapeMode(frameWidth, frameHeight);
        }
    }

    private void dismissGameSetDialog() {
        if (gameSetDialog == null) {
            return;
        }
        try {
            gameSetDialog.dismissAllowingStateLoss();
            gameSetDialog = null;
        } catch (Exception e) {
        }
    }

    /**
     * The reference is cleared even when dismissing throws, so a later dialog can still be
     * created.
     */
    private void dismissGameRechargeDialog() {
        try {
            if (gameRechargeDialog != null) {
                gameRechargeDialog.dismissAllowingStateLoss();
                gameRechargeDialog = null;
            }
        } catch (Exception e) {
            gameRechargeDialog = null;
        }
    }

    private void controlTutorialTip() {
        // Shows the tutorial only on a first game with a normal start, after the game has started
        // and when the tutorial flag is on. Both onGameSettingChanged and start completion call
        // this, so whichever satisfies the last condition shows it.
        if (isFirstSelfGame
                && isGameStartCompleted
                && CommonHelper.getControlTutorial()
                && cloudGameParams.getStartGameMode() == JyConfig.START_GAME_MODE.GAME_MODE_NORMAL) {
            ControlTutorialDialog.Companion.newInstance(true).show(getSupportFragmentManager(), "ControlTutorialDialog");
        }
    }

    /**
     * Outside full screen, status-bar height is used as side padding to keep clear of the notch.
     * Callers pass isLeftLandscape as the second argument, so left landscape pads the left side
     * and reverse landscape the right. Full screen removes the padding.
     */
    private void handleFullScreenSetting(GameFullScreenSetting fullScreenSetting, boolean renderRatioChanged) {

        if (fullScreenSetting != GameFullScreenSetting.FULL_SCREEN) {
            int statusBarWidth = BarUtils.getStatusBarHeight();
            //非全屏下，在左侧或右侧留出刘海区域
            if (renderRatioChanged) {
                rootLayout.setPadding(statusBarWidth, 0, 0, 0);
            } else {
                rootLayout.setPadding(0, 0, statusBarWidth, 0);
            }
        } else {
            //全屏下，不需要占用刘海区域
            rootLayout.setPadding(0, 0, 0, 0);
        }

        // The delegate redraws the frame only when the setting really changed, so repeated calls
        // with the same setting just redo the padding.
        if (this.fullScreenSetting != fullScreenSetting) {
            this.fullScreenSetting = fullScreenSetting;
            changeRenderFrame(fullScreenSetting);
        }

        // In split-screen mode the video is sized again, because the padding change alters the
        // space it can use.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (isInMultiWindowMode()) {
                //分屏模式下重新调整画面尺寸
                resetVideoSize();
                return;
            }
        }



    }

    private void handleStatusBarDelay() {
        // Waits 200 ms so immersive mode is applied after the new intent's window changes;
        // setupImmersionBarSafely skips a finishing activity.
        DelayedTaskRunner.INSTANCE.postDelayed(this::setupImmersionBarSafely, 200);
    }


    private void getDelGamePadLayout(String id) {
        // The id is passed to the presenter again so getDelGamePadLayoutSuc can tell the method
        // dialog which layout went away.
        showLoadingDialog();
        RequestParams requestParams = new RequestParams(ContentType.FORM_DATA);
        requestParams.put("id", id);
        mPresenter.getDelGamePadLayout(requestParams.getRequestBody(), id);
    }

    private void hindRegular(int direction) {
        // Stored so moveTopDefault later slides the bar back in from the same side.
        directionNow = direction;
        // Direction 0 hides the bar at once; any other value fades it out while sliding it away
        // for 1000 ms, and it turns GONE when the animation ends.
        if (direction == 0) {
            llRegular.setVisibility(View.GONE);
        } else {
            ObjectAnimator alpha = ObjectAnimator.ofFloat(llRegular, "alpha", 1, 0);
            ObjectAnimator alilPainterTextColor;
            if (direction == 2) {
                // Direction 2 slides left by ScreenUtils.getAppScreenWidth() / 2 plus half the view width, using integer
                // division. For example, 1080 and 400 give an offset of -740.
                alilPainterTextColor = ObjectAnimator.ofFloat(llRegular, "translationX", 0, -(ScreenUtils.getAppScreenWidth() / 2 + llRegular.getWidth() / 2));
            } else if (direction == 3) {
                // Direction 3 mirrors direction 2 and slides right by the same offset.
                alilPainterTextColor = ObjectAnimator.ofFloat(llRegular, "translationX", 0, ScreenUtils.getAppScreenWidth() / 2 + llRegular.getWidth() / 2);
            } else {
                // Any other direction slides up by the bar's height plus 36 dp, so it leaves the
                // top edge completely.
                alilPainterTextColor = ObjectAnimator.ofFloat(llRegular, "translationY", 0, -(llRegular.getHeight() + DensityUtils.dp2px(36.0F)));
            }
            alilPainterTextColor.setInterpolator(new DecelerateInterpolator());
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(alilPainterTextColor, alpha);
            animatorSet.setDuration(1000);
            animatorSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(@NonNull Animator animator) {
                }

                @Override
                public void onAnimationEnd(@NonNull Animator animator) {
                    llRegular.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationCancel(@NonNull Animator animator) {
                }

                @Override
                public void onAnimationRepeat(@NonNull Animator animator) {
                }
            });
            animatorSet.start();
        }
    }

    private void alphaLayout(ViewGroup group, float alpha) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // The touch panel and mouse icon keep full opacity, so only the drawn keys take the
            // user's transparency.
            if (child.getId() != R.id.fly_touch_panel && child.getId() != R.id.iv_mouse_icon) {
                child.setAlpha(alpha);
            }
        }
    }

    private void alphaLayoutContainer(boolean useFirstChild) {
        // 调整透明度期间先隐藏按键层，稍后再显示
        flyLayoutContainer.setVisibility(View.GONE);
        // The saved alpha is a percentage. Example: 60 becomes 0.6.
        float alpha = GameSettingPrefUtils.INSTANCE.getKeyboardAlpha() / 100.0F;
        // Gamepad layouts are nested in the container's first child, so the alpha goes to that
        // child's children; other layouts take it on the container's direct children.
        if (useFirstChild) {
            if (flyLayoutContainer.getChildCount() > 0) {
                View child = flyLayoutContainer.getChildAt(0);
                if (child instanceof ViewGroup) {
                    alphaLayout((ViewGroup) child, alpha);
                }
            }
        } else {
            alphaLayout(flyLayoutContainer, alpha);
        }
        // The layer shows again after 200 ms unless the activity is finishing or the user chose to
        // hide the keyboard.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!isFinishing() && !CloudGameActivity.getHideKeyboard(CloudGameActivity.this)) {
                        flyLayoutContainer.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                }
            }
        }, 200);
    }

    private void changeRenderFrame(GameFullScreenSetting setting) {
        // Does nothing when the delegate is not created yet or the setting is null.
        if (cloudGameDelegate != null && setting != null) {
            cloudGameDelegate.changeRenderFrame(setting);
        }
    }

    private void initScreenListener() {
        // Created once. Its callbacks go to onScreenOrientationChanged, and onResume and onPause
        // enable and disable it.
        if (screenOrientationListener == null) {
            screenOrientationListener = new ScreenOrientationListener(this);
            screenOrientationListener.setOnOrientationChangedListener(this::onScreenOrientationChanged);
        }
    }

    public static void setBmpMouseIcon(CloudGameActivity activity, Bitmap bmpMouseIcon) {
        activity.bmpMouseIcon = bmpMouseIcon;
    }

    public static void callSetupImmersionBar(CloudGameActivity activity) {
        activity.setupImmersionBar();
    }

    public static void setCurrProgram(CloudGameActivity activity, CustomLayoutBean.Program currProgram) {
        activity.currProgram = currProgram;
    }

    public static void callShowBaseDialog(CloudGameActivity activity, int type, String message) {
        activity.showBaseDialog(type, message);
    }

    public static void setCurrentItem(CloudGameActivity activity, int currentItem) {
        activity.currentItem = currentItem;
    }

    public static void callShowGameInputDialog(CloudGameActivity activity) {
        activity.showGameInputDialog();
    }

    public static void setFrameHeight(CloudGameActivity activity, int frameHeight) {
        activity.frameHeight = frameHeight;
    }

    public static void callShowLoadingDialog(CloudGameActivity activity) {
        activity.showLoadingDialog();
    }

    public static void setFrameWidth(CloudGameActivity activity, int frameWidth) {
        activity.frameWidth = frameWidth;
    }

    public static void callShowMemberOpenDialog(CloudGameActivity activity, String message, boolean first, boolean second, int value) {
        activity.showMemberOpenDialog(message, first, second, value);
    }

    public static void setGameInputTimeMillis(CloudGameActivity activity, long gameInputTimeMillis) {
        activity.gameInputTimeMillis = gameInputTimeMillis;
    }

    public static void callShowOrHideMouseIcon(CloudGameActivity activity, boolean show) {
        activity.showOrHideMouseIcon(show);
    }

    public static void setGameSetDialog(CloudGameActivity activity, GameSetFragmentV2Dialog gameSetDialog) {
        activity.gameSetDialog = gameSetDialog;
    }

    public static void callShowRechargeDialog(CloudGameActivity activity, String message, boolean flag, int value) {
        activity.showRechargeDialog(message, flag, value);
    }

    public static void setHideKeyboard(CloudGameActivity activity, boolean hideKeyboard) {
        activity.hideKeyboard = hideKeyboard;
    }

    public static void callShowSaveDialog(CloudGameActivity activity) {
        activity.showSaveDialog();
    }

    public static void setIndexMineAccountInfo(CloudGameActivity activity, IndexMineAccountInfo indexMineAccountInfo) {
        activity.indexMineAccountInfo = indexMineAccountInfo;
    }

    public static void callStartSendNetData(CloudGameActivity activity) {
        activity.startSendNetData();
    }

    public static void setLoadingSuccess(CloudGameActivity activity, boolean isLoadingSuccess) {
        activity.isLoadingSuccess = isLoadingSuccess;
    }

    public static void callStartTimerGameSave(CloudGameActivity activity) {
        activity.startTimerGameSave();
    }

    public static void setNetSmall(CloudGameActivity activity, Boolean isNetSmall) {
        activity.isNetSmall = isNetSmall;
    }

    public static void callStopGameAPI(CloudGameActivity activity, String reason) {
        activity.stopGameAPI(reason);
    }

    public static void setOutNow(CloudGameActivity activity, boolean isOutNow) {
        activity.isOutNow = isOutNow;
    }

    public static void callStopGameAPI(CloudGameActivity activity, String first, String second) {
        activity.stopGameAPI(first, second);
    }

    public static void setSetShow(CloudGameActivity activity, boolean isSetShow) {
        activity.isSetShow = isSetShow;
    }

    public static void callUpdateGameInputTime(CloudGameActivity activity) {
        activity.updateGameInputTime();
    }

    public static void setShareGifShowing(CloudGameActivity activity, boolean isShareGifShowing) {
        activity.isShareGifShowing = isShareGifShowing;
    }

    public static void callUpdateLockAutoOrientation(CloudGameActivity activity) {
        activity.updateLockAutoOrientation();
    }

    public static void setShowMethod(CloudGameActivity activity, boolean isShowMethod) {
        activity.isShowMethod = isShowMethod;
    }

    public static void setLongTimeOut(CloudGameActivity activity, boolean longTimeOut) {
        activity.longTimeOut = longTimeOut;
    }

    public static void setTopPopArcData(CloudGameActivity activity, ArcListNewResposne.DataBean mTopPopArcData) {
        activity.mTopPopArcData = mTopPopArcData;
    }

    public static void setMyMethodDialog(CloudGameActivity activity, CatoMyMethodDialog myMethodDialog) {
        activity.myMethodDialog = myMethodDialog;
    }

    public static void setNetNum(CloudGameActivity activity, int netNum) {
        activity.netNum = netNum;
    }

    public static Bitmap getBmpMouseIcon(CloudGameActivity activity) {
        return activity.bmpMouseIcon;
    }

    public static void setNewGameNetBean(CloudGameActivity activity, GameNetBean newGameNetBean) {
        activity.newGameNetBean = newGameNetBean;
    }

    public static CloudGameDelegate getCloudGameDelegate(CloudGameActivity activity) {
        return activity.cloudGameDelegate;
    }

    public static void setQualityCode(CloudGameActivity activity, int qualityCode) {
        activity.qualityCode = qualityCode;
    }

    public static CloudGameParams getCloudGameParams(CloudGameActivity activity) {
        return activity.cloudGameParams;
    }

    public static void setScaleOpen(CloudGameActivity activity, boolean scaleOpen) {
        activity.scaleOpen = scaleOpen;
    }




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
        // Leaves null params without live data instead of failing here.
        CloudGameLiveParams liveParams = params != null ? params.getLiveParams() : null;
        // The play queue and the gs level are cleared for a normal game, for user role "2", or
        // when the live game belongs to the user; other live roles keep them.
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
        FloatBallManager.updateStatusOnLaunchGame(params);
        // Passes the params under the same literal key that onCreate reads.
        intent.putExtra("extra_params", params);
        context.startActivity(intent);
    }

    public static void launchReorderToFront(Context context) {
        // Starts the activity with a bare intent that carries no extras.
        Intent intent = new Intent(context, CloudGameActivity.class);
        context.startActivity(intent);
    }


    private void setupImmersionBarSafely() {
        // Runs from a delayed task, so the activity may already be finishing; failures of the bar
        // setup are swallowed.
        if (isFinishing())return;
        try {
            setupImmersionBar();
        } catch (Exception e) {

        }
    }

    private Unit onStopConfirm(String reason, Boolean aBoolean) {
        // Only a confirmed dialog stops the game: first the stop event is posted, then the server
        // is told.
        if (aBoolean) {
            EventBus.getDefault().post(new GameStopEvent());
            stopGameAPI(reason);
        }
        return null;
    }

    private Unit onStopTipConfirm(String reason, Boolean aBoolean) {
        if (aBoolean) {
            EventBus.getDefault().post(new GameStopEvent());
            stopGameAPI(reason);
        }
        return null;
    }

    private static void showPayResultToast(PayResultEvent payResultEvent) {
        // Posted 500 ms after the event by onEvent(PayResultEvent).
        ToastUtils2.showShort(payResultEvent.isSucceed() ? "支付成功" : "支付失败");
    }

    private void costAPIIfAlive() {
        // Called 1800 ms after a type 6 payment; the activity may have finished meanwhile.
        if (!isFinishing()) {
            costAPI();
        }
    }

    /**
     * A confirmed exit sets isOutNow first. A running game goes through exitGame, otherwise the
     * activity just finishes. Either answer clears isShowBackTip so the tip can be shown again.
     */
    private Unit onBackConfirm(Boolean aBoolean) {
        isShowBackTip = false;
        if (aBoolean) {
            isOutNow = true;
            if (bGameStart) {
                exitGame("返回键退出");
            } else {
                finish();
            }
        }
        return null;
    }

    private Unit onRechargeDialogDismiss() {
        // Runs when the recharge dialog closes by any means: the reference and flag are cleared so
        // it can open again, and the screen goes back to portrait if it was forced to landscape.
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
        // Runs 800 ms after this activity has finished, so the logout uses whatever activity is on
        // top then.
        CommonHelper.INSTANCE.logout(ActivityUtils.getTopActivity());
    }

    private void onScreenOrientationChanged(int orientationDegree) {
        // The sensor is ignored when auto-rotate is off, for cloud phone games, and for unknown
        // readings.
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
        boolean isInMultiple = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && isInMultiWindowMode();

        // Stored before any early return, so setScreenPadding and applyScreenPadding see the
        // latest degree.
        screenOrientation = orientationDegree;
        if (!isInMultiple) {
            // Readings of 0 and 270 mean landscape, 90 and 180 reverse landscape. When the reading
            // agrees with the current side nothing changes. Example: isLeftLandscape is true and
            // 90 arrives, so the check fails and reverse landscape is requested.
            if ((orientationDegree == 0 || orientationDegree == 270) == isLeftLandscape) {
                return;
            }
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
            // After a turn the notch padding moves to the other side, and the game manager and
            // virtual keyboard learn the new side.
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
            // Split-screen mode also redoes the padding for the new degree.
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
        // The detail reply can arrive after finish; nothing is changed then.
        if (isFinishing()) {
            return null;
        }
        if (gameDetailResponse != null && gameDetailResponse.getData() != null) {
            CatoGameManager.INSTANCE.setGameMainIcon(gameDetailResponse.getData().getGameMainImg());
            this.gameDetailData = gameDetailResponse;
            this.isLocalServer = gameDetailData.getData().getIsLocalServer();
            setNotice(gameDetailData);
        }
        // A start time already in the params means the session resumes, so the time is reused and
        // the start is not reported again.
        if (cloudGameParams.getGameStartTime() != null && !cloudGameParams.getGameStartTime().trim().isEmpty()) {
            // 已有游戏开始时间则沿用
            this.startTime = cloudGameParams.getGameStartTime();
        } else {
            this.startTime = UTCTimeUtils.INSTANCE.nowTime();
            //上报开始时间
            String gameName = gameDetailResponse != null && gameDetailResponse.getData() != null ? gameDetailResponse.getData().getGameName() : "";
            AnalysysUtils.INSTANCE.startGameService(this, mGameKey, cloudGameParams.getGid(), gameName, this.startTime);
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
        if (!isSetShow) {
            // Set before anything else, so a second tap before the dialog shows does nothing. If
            // showing throws, the flag stays set.
            isSetShow = true;

            // Opening settings counts as input, so the idle timer does not run out while the
            // dialog is open.
            updateGameInputTime();

            // Fetches the game detail only when none is cached; the answer updates the main icon
            // and isLocalServer.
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
        // Forwards the chosen platform, account and password to the delegate for login in the
        // game.
        cloudGameDelegate.quickLogin(gameArchiveOrAccountBean.getPlatform(), gameArchiveOrAccountBean.getAccount(), gameArchiveOrAccountBean.getPassword());
        return null;
    }

    /**
     * Cloud phone games close the tip and store "1" without showing the custom-keys dialog.
     */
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
        cTips.setVisibility(View.GONE);
        SpUtils.put("is_show_game_layout_tip", "1");
    }

    private void launchTouMingActivity() {
        TouMingActivity.launch(ActivityUtils.getTopActivity(), 22, cloudGameParams.getGid(), cloudGameParams.getGameKey());
    }

    private Unit onChoseProgramUpdated(CustomLayoutBean.Program program) {
        // The method dialog's selection becomes current, and the settings dialog is refreshed only
        // when it exists.
        currProgram = program;
        if (gameSetDialog != null) {
            refreshSetProgramData();
        }
        return null;
    }

    private void onRechargeTipClick(View view) {
        showGameRechargeDialog("游戏内时长不足");
    }

    private Boolean canControlGame() {
        // Inverts the room-control check that is given to the delegate in initUI.
        return !ifRoomMasterHasGameControl();
    }

    private void onScaleTipClose(View view) {
        // Turns zoom off in ZoomView as well as hiding the tip, so two-finger zoom stops.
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
        // Forwards touches on the floating bar to the gesture detector, which hides the bar on a
        // fling.
        if (it != null) {
            gestureDetector.onTouchEvent(it);
        }
    }

    private void captureVideoSize() {
        // Runs on every global layout of the placeholder. seScreenDisplay acts only when the
        // measured size differs from the one it last used.
        try {
            videoLastWidth = gameEmpty.getWidth();
            videoLastHeight = gameEmpty.getHeight();
            seScreenDisplay();
        } catch (Exception e) {
        }
    }

    private Unit onGameSchemeResult(boolean isSCreenFullScreen) {
        // Every scheme result closes the loading dialog; a full-screen result also reloads the
        // saved program.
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
        // After a successful switch, the settings dialog shows the new program and the recommended
        // program is applied again.
        gameSetListener.showOrHideLoadingDialog(false);
        if (gameSetDialog != null) {
            refreshSetProgramData();
        }
        refreshChoseProgram();
        return null;
    }

    private void postScreenPadding() {
        // Posting to the content view makes the measurement run after the next layout pass, when
        // the visible frame is up to date.
        if (isFinishing() || isDestroyed()) return;
        try {
            getWindow().getDecorView().findViewById(android.R.id.content).post(() -> applyScreenPadding());
        } catch (Exception e) {

        }
    }

    private void applyScreenPadding() {
        Rect r = new Rect();

        getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        boolean isActionBarShow = false;
        try {
            isActionBarShow = getSupportActionBar().isShowing();
        } catch (Exception e) {
        }
        // The action bar height counts only while the bar is showing. Example: width 2400, bar
        // hidden, so maxWidth is 2400 and offsets are compared with 0.
        final int actionBarHeight = isActionBarShow ? defaultActionBarHeight : 0;
        int maxWidth = isActionBarShow ? defaultScreenWidth - actionBarHeight : defaultScreenWidth;
        // The padding is removed when the visible frame already leaves room on the notch side, and
        // applied again when it touches that side. Example: degree 270 with r.right equal to the
        // screen width gives zero padding.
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
        // Runs 500 ms after an orientation change, when the activity may be gone.
        if (isFinishing() || isDestroyed()) return;
        try {
            handleFullScreenSetting(fullScreenSetting, isLeftLandscape);
        } catch (Exception e) {
        }
    }

    private Unit onProgramRefreshed(GameProgramSettingEntity res) {
        // After a program refresh, the settings dialog and the open method dialog get the current
        // program.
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
        // Stores the archive data first, so the dialog refresh below shows the new data.
        mTopPopArcData = dataBean;
        refreshSetArchiveData();
        return null;
    }

    private Unit onBackToGameDetail(String message) {
        dismissLoadingDialog();
        // Records the game id and key and the in-game state, so the detail page and floating ball
        // can find the game after this activity finishes.
        CatoGameManager.INSTANCE.setGameId(message);
        CatoGameManager.INSTANCE.setNowGameKey(mGameKey);
        CatoEventBusManager.INSTANCE.setInGame(mGameKey);
        CatoEventBusManager.INSTANCE.checkFloatBall();
        finish();
        return null;
    }

    private void listenerBack() {
        // From API 33 the back gesture goes through the dispatcher; older versions are handled in
        // onKeyDown. Both ask for confirmation with exitTips.
        if (Build.VERSION.SDK_INT >= 33) {
            OnBackPressedCallback callback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    CloudGameActivity.callUpdateGameInputTime(CloudGameActivity.this);
                    CloudGameActivity.callShowBaseDialog(CloudGameActivity.this,0,CloudGameActivity.getExitTips(CloudGameActivity.this));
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
        // Mouse modes 0 and 3, or a hidden key layout, never show the cursor.
        if (mode == 0 || mode == 3 || this.flyLayoutContainer.getVisibility() == View.GONE) {
            this.ivMouseIcon.setVisibility(View.GONE);
            return;
        }
        if (isShow) {
            ivMouseIcon.setVisibility(View.VISIBLE);
            if (bmpMouseIcon != null) {
                try {
                    // The cursor image is drawn at twice its size; a scaling failure leaves the
                    // previous image.
                    ivMouseIcon.setImageBitmap(ImageUtils.scale(bmpMouseIcon, 2.0f, 2.0f));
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
        // Reverse of hindRegular: the bar fades in and slides back from the side it left by, in
        // 100 ms.
        ObjectAnimator alpha = ObjectAnimator.ofFloat(llRegular, "alpha", 0f, 1f);

        Animator animator;
        if (mode == 2) {
            // Offset is half of ScreenUtils.getAppScreenWidth() plus half the view width. For example, 2000 and 400 give a
            // start of 1200.
            int disPostion = ScreenUtils.getAppScreenWidth() / 2 + llRegular.getWidth() / 2;
            animator = ObjectAnimator.ofFloat(llRegular, "translationX", -disPostion, 0f);
        } else if (mode == 3) {
            int disPosition = ScreenUtils.getAppScreenWidth() / 2 + llRegular.getWidth() / 2;
            animator = ObjectAnimator.ofFloat(llRegular, "translationX", disPosition, 0f);
        } else {
            // Any other mode starts above the top edge by the bar's height plus 36 dp.
            int disPosition = llRegular.getHeight() + DensityUtils.dp2px(36.0f);
            animator = ObjectAnimator.ofFloat(llRegular, "translationY", -disPosition, 0f);
        }
        animator.setInterpolator(new DecelerateInterpolator());


        AnimatorSet set = new AnimatorSet();
        set.playTogether(animator, alpha);
        set.setDuration(100);

        set.start();
    }



    public static int getFrameHeight(CloudGameActivity activity) {
        return activity.frameHeight;
    }

    public static void setLayoutContainerAlpha(CloudGameActivity activity, boolean alpha) {
        activity.alphaLayoutContainer(alpha);
    }

    private void newLayoutTip() {
        // A null preference means the tips were never dismissed. The settings tip shows first, its
        // button shows the keyboard tip, and that tip's button stores the flag so neither shows
        // again.
        if (GameSPTool.getIS_SHOW_GAME_LAYOUT_TIP() == null) {
            Group gSetTip = findViewById(R.id.g_set_tip);
            Group gKeyboardTip = findViewById(R.id.g_keyboard_tip);
            AppCompatTextView tvSetTip = findViewById(R.id.tv_set_tip);
            AppCompatTextView tvKeyboardTip = findViewById(R.id.tv_keyboard_tip);
            AppCompatTextView tvSetKnow = findViewById(R.id.tv_set_know);
            AppCompatTextView tvKeyboardKnow = findViewById(R.id.tv_keyboard_know);

            String tip = CatoLanguageDataManager.INSTANCE.getLanguageHashMap("I_Know");
            tvSetKnow.setText(tip);
            tvKeyboardKnow.setText(tip);

            tvSetTip.setText(setTip);
            tvKeyboardTip.setText(keyboardTip);

            gSetTip.setVisibility(View.VISIBLE);

            tvSetKnow.setOnClickListener(v -> {
                gSetTip.setVisibility(View.GONE);
                gKeyboardTip.setVisibility(View.VISIBLE);
            });

            tvKeyboardKnow.setOnClickListener(v -> {
                gKeyboardTip.setVisibility(View.GONE);
                // 设置总的提示为不显示
                GameSPTool.setIS_SHOW_GAME_LAYOUT_TIP(false);
            });
        }
    }

    public static int getFrameWidth(CloudGameActivity activity) {
        return activity.frameWidth;
    }

    public static void backToGameDetail(CloudGameActivity activity, int code, String message) {
        activity.back2GameDetail(code, message);
    }

    @SuppressLint("SetTextI18n")
    private void onGameImageScaleChanged(float scale) {
        try {
            scaleTipLayout.setVisibility(View.VISIBLE);
            // Shows the zoom as a whole percentage. Example: a scale of 1.25 shows 125%.
            scaleRateTv.setText((int) (scale * 100) + "%");
            if (cloudGameDelegate != null) {
                // Removing the pending hide first makes each zoom step restart the two-second
                // delay.
                cloudGameDelegate.getHandler().removeCallbacks(scaleTipRunnable);
                cloudGameDelegate.getHandler().postDelayed(scaleTipRunnable, 2 * 1000L);
            }
        } catch (Exception e) {
        }
    }

    private void outGame() {
        // finish runs first. When the stop message has the idle-timeout marker, the game detail
        // page is opened and finish is called again after 1000 ms.
        finish();
        if (!TextUtils.isEmpty(mGameStopMsg)) {
            //游戏由于“长时间未操作退出”停止 则跳转到游戏详情页
            if (mGameStopMsg.contains("长时间未操作退出")) {
                CatoEventBusManager.INSTANCE.goGameDetail();
                DelayedTaskRunner.INSTANCE.postDelayed(() -> finish(), 1000);
            }
        }
    }

    private void outGameAnalysys(String reason) {
        GameDetailResponse gameDetailData = CatoGameManager.INSTANCE.getGameDetailData();
        // Reports the end only when game detail is cached, with startTime as the start and the
        // current time as the end.
        if (gameDetailData != null && gameDetailData.getData() != null) {
            AnalysysUtils.INSTANCE.endGameService(this, mGameKey,
                    gameDetailData.getData().getGid(),
                    gameDetailData.getData().getGameName(),
                    startTime,
                    UTCTimeUtils.INSTANCE.nowTime(),
                    reason,
                    "游戏中画面");
        }
    }

    public static long getGameInputTimeMillis(CloudGameActivity activity) {
        return activity.gameInputTimeMillis;
    }

    public static void invokeBackSetScreen(CloudGameActivity activity) {
        activity.backSetScreen();
    }

    public static GameSetFragmentV2Dialog getGameSetDialog(CloudGameActivity activity) {
        return activity.gameSetDialog;
    }

    public static void invokeCancelCountDown(CloudGameActivity activity, int countDown) {
        activity.cancelCountDown(countDown);
    }

    public static GameSetFragmentDialog.GameSetListener getGameSetListener(CloudGameActivity activity) {
        return activity.gameSetListener;
    }

    public static void invokeCancelLinkCountDown(CloudGameActivity activity) {
        activity.cancelLinkCountDown();
    }

    private void reSetStandbyTime() {
        // Subscribers keep their setting. For others, a saved hold time of 10 is lowered to 5.
        if (CommonHelper.INSTANCE.isSubscribe()) return;

        if (GameSettingPrefUtils.INSTANCE.getHoldV2Time() == 10) {
            // 非会员设置为5
            GameSettingPrefUtils.INSTANCE.updateHoldTime(5);
        }
    }

    private void refreshArchiveData() {
        // The archive list is reloaded through the delegate, and an open settings dialog refreshes
        // its own archive view.
        getArchive();
        try {
            if (gameSetDialog != null) {
                gameSetDialog.refreshArchiveData();
            }
        } catch (Exception e) {
        }
    }

    private void refreshChoseProgram() {
        // Asks for the recommended program again; the delegate then applies it to the layout and
        // shows a toast.
        CatoGameManager.INSTANCE.getRecommendProgram(mGameKey);

        cloudGameDelegate.refreshChoseProgram(mGameKey, program -> {
            setSplitScreen(program);
            ToastUtils.showLong("已应用推荐程序配置");
            return null;
        });
    }

    private void refreshProgram() {
        // Cloud phone games have no key layout program, so nothing is restored for them.
        if (this.gameSetting != null && gameSetting.isGameTypeCloudPhone()) return;

        cloudGameDelegate.refreshDefaultProgram(mGameKey, programSettingEntity -> {
            setSplitScreen(programSettingEntity.program);
            // The layout is applied before currProgram changes, so setSplitScreen's split-screen
            // branch checks the old value.
            currProgram = programSettingEntity.program;
            ToastUtils.showLong("已切换为上次会话操作");
            return null;
        });
    }

    private void refreshSetArchiveData() {
        // Also closes the loading dialog, because archive actions show it while they wait.
        dismissLoadingDialog();
        try {
            if (gameSetDialog != null) {
                gameSetDialog.refreshArchiveDatas(mTopPopArcData);
            }
        } catch (Exception e) {
        }
    }

    private void refreshSetProgramData() {
        try {
            if (gameSetDialog != null) {
                gameSetDialog.refreshProgramData(currProgram);
            }
        } catch (Exception e) {
        }
    }

    private void releaseLoadingUi() {
        // Clears the references, so later progress updates skip the null check in
        // updateLoadingProgress.
        this.loadingContainer.setVisibility(View.GONE);
        this.loadingContainer.removeView(this.loadingLayout);
        this.tvGameTipContent = null;
        this.cpbLoading = null;
    }

    private void releaseUi() {
        this.gameLayout.removeAllViews();
    }

    private void remainTimeNotEnough(int seatId) {
        String tip = cloudGameParams.getLiveParams() != null
                ? "游戏内时长不足" : "play_game_balance_not_enough";
        // Both paths end in showGameRechargeDialog with the same tip, because the two dialog
        // methods ignore their other arguments.
        if (SysTools.isVIP()) {
            showRechargeDialog(tip, true, seatId);
        } else {
            showMemberOpenDialog(tip, true, false, seatId);
        }
    }

    private void removeAddedDialogFragment(DialogFragment dialogFragment) {
        // Removes the fragment only when it is attached, and allows state loss so this works after
        // onSaveInstanceState.
        if (dialogFragment != null && dialogFragment.isAdded()) {
            this.getSupportFragmentManager().beginTransaction().remove(dialogFragment).commitAllowingStateLoss();
        }
    }

    private void resetVideo() {
        //重置视频大小
        resetVideoSize();
        // 切换布局
        if (currProgram != null && this.gameSetting != null && !this.gameSetting.isGameTypeCloudPhone()) {
            // For normal games the saved program is laid out again and its handle scheme is sent
            // again.
            setSplitScreen(currProgram);
            setChoseGameHandleScheme(currProgram.getId(), currProgram.isGamePad());
        } else if (this.gameSetting != null && this.gameSetting.isGameTypeCloudPhone()) {
            int height = gameEmpty.getHeight();
            int width;
            // Cloud phone video keeps the frame's aspect ratio. Landscape example: width 1000 and
            // a 1280x720 frame give height 562. Portrait example: height 1600 and a 720x1280 frame
            // give width 900.
            if (isCloudPhoneLand) {
                width = gameEmpty.getWidth();
                height = (int) (width / ((float) frameWidth / (float) frameHeight));
            } else {
                width = (int) (height * ((float) frameWidth / (float) frameHeight));
            }
            onFrameChanged(width, height);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                float defaultPx = 12 * 1f;
                // Each axis scales the 12px base by gameEmpty's share of ScreenUtils.getScreenWidth() and ScreenUtils.getScreenHeight(), and
                // the smaller result wins so the text fits both ways. Example: half of ScreenUtils.getScreenWidth() and
                // three quarters of ScreenUtils.getScreenHeight() gives min(6, 9) = 6.
                float px1 = (gameEmpty.getWidth() / (float) ScreenUtils.getScreenWidth()) * defaultPx;
                // The overlay text shrinks with the video area so it fits both ways.
                float px2 = (gameEmpty.getHeight() / (float) ScreenUtils.getScreenHeight()) * defaultPx;
                float px = px2 < px1 ? px2 : px1;
                tvShowInfo.setTextSize(px);
            } catch (Exception e) {
            }
        }
    }

    private void resetVideoSize() {
        // Null settings share the cloud phone path here. The surfaces are removed and added again
        // so they pick up the new container size.
        if (this.gameSetting == null || this.gameSetting.isGameTypeCloudPhone()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                releaseUi();
                ViewGroup.LayoutParams layoutParams = gameLayout.getLayoutParams();
                // In split-screen mode the container takes the video's aspect-ratio size; in full
                // screen it fills the parent.
                if (isInMultiWindowMode()) {
                    int height = gameEmpty.getHeight();
                    int width;
                    if (isCloudPhoneLand) {
                        width = gameEmpty.getWidth();
                        height = (int) (width / ((float) frameWidth / (float) frameHeight));
                    } else {
                        width = (int) (height * ((float) frameWidth / (float) frameHeight));
                    }
                    layoutParams.width = width;
                    layoutParams.height = height;
                } else {
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                }
                gameLayout.setLayoutParams(layoutParams);
                gameLayout.requestLayout();

                if (surfaceView != null) {
                    FrameLayout.LayoutParams layoutParamsSurface = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    layoutParamsSurface.gravity = Gravity.CENTER;
                    gameLayout.addView(surfaceView, 0, layoutParamsSurface);
                }
                if (jySurfaceView != null) {
                    FrameLayout.LayoutParams layoutParamsJySurface = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParamsJySurface.gravity = Gravity.CENTER;
                    // A view with a parent cannot be added again, so the engine surface is
                    // detached first.
                    if (jySurfaceView.getParent() != null && jySurfaceView.getParent() instanceof ViewGroup) {
                        ((ViewGroup) jySurfaceView.getParent()).removeView(jySurfaceView);
                    }
                    gameLayout.addView(jySurfaceView, 0, layoutParamsJySurface);
                }
            }
        } else {
            releaseUi();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                ViewGroup.LayoutParams layoutParams = gameLayout.getLayoutParams();
                // In split-screen mode a normal game keeps the landscape screen ratio. Example:
                // placeholder width 1200 and heightRatio 0.45 give height 540.
                if (isInMultiWindowMode()) {
                    layoutParams.width = gameEmpty.getWidth();
                    layoutParams.height = (int) (gameEmpty.getWidth() * heightRatio);
                } else {
                    layoutParams.width = ScreenUtils.getScreenWidth();
                    layoutParams.height = ScreenUtils.getScreenHeight();
                }
                gameLayout.setLayoutParams(layoutParams);
                gameLayout.requestLayout();
            }

            if (surfaceView != null) {
                FrameLayout.LayoutParams layoutParamsSurface = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                layoutParamsSurface.gravity = Gravity.CENTER;
                gameLayout.addView(surfaceView, 0, layoutParamsSurface);
            }
            if (jySurfaceView != null) {
                FrameLayout.LayoutParams layoutParamsJySurface = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParamsJySurface.gravity = Gravity.CENTER;
                if (jySurfaceView.getParent() != null && jySurfaceView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) jySurfaceView.getParent()).removeView(jySurfaceView);
                }
                gameLayout.addView(jySurfaceView, 0, layoutParamsJySurface);
            }
        }
    }

    public static GameSettingEntity getGameSetting(CloudGameActivity activity) {
        return activity.gameSetting;
    }

    public static void invokeControlTutorialTip(CloudGameActivity activity) {
        activity.controlTutorialTip();
    }

    private void seScreenDisplay() {
        // Returns unless the placeholder's measured size changed, so ordinary layout passes cost
        // nothing.
        if (videoWidth == videoLastWidth && videoHeight == videoLastHeight) {
            return;
        }
        videoWidth = videoLastWidth;
        videoHeight = videoLastHeight;
        // Normal games always resize. Cloud phone games resize on entering split-screen mode, on
        // leaving it, and on versions before N.
        if (this.gameSetting != null && !this.gameSetting.isGameTypeCloudPhone()) {
            resetVideo();
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (isInMultiWindowMode()) {
                    inMultiWindowMode = true;
                    resetVideo();
                } else if (inMultiWindowMode) {
                    // 从多窗口模式切换到非多窗口模式
                    if (this.gameSetting != null && this.gameSetting.isGameTypeCloudPhone()) {
                        resetVideo();
                    }
                }
            } else {
                resetVideo();
            }
        }
    }

    private void sendPing() {
        PingManager manager = PingManager.INSTANCE;
        // Uploads the ping log once, and only when PingManager has recorded an event.
        if (!manager.getPingEvent().isEmpty() && !isSendPing) {
            isSendPing = true;
            CloudGameManager.Companion.getInstance().playGameLogUpload(manager.getPingEvent(), manager.getPingExtraData());
        }
    }

    //获取自定义配置,设置轮动
    private void setChoseGameHandleScheme(int pId, boolean isGamePad) {
        // The key layer is shown first and made visible again after the alpha change. If the
        // server call fails, the failure block hides it.
        flyLayoutContainer.setVisibility(View.VISIBLE);
        alphaLayoutContainer(isGamePad);
        RoomGameApiService.INSTANCE.setGameHandleSchemeAPI(mGameKey, String.valueOf(pId), () -> {
            String json = GameSPTool.getHandleSchemeList(mGameKey);
            JsArray arrayKeys;
            // A stored string "null" means no scheme was saved for this game, so the recommended
            // program's key list is used instead.
            if (json.equals("null")) {
                String key = CloudGameManager.Companion.getInstance().getRecommendProgramHandleKey(mGameKey);
                JSONArray jsonArr = JSONArray.parseArray(key);
                arrayKeys = new JsArray(jsonArr.toJSONString());
            } else {
                arrayKeys = new JsArray(json);
            }
            // After the scheme is set, the notch padding is reapplied and the delegate receives
            // the new keys and hides its steering wheel.
            handleFullScreenSetting(fullScreenSetting, isLeftLandscape);
            cloudGameDelegate.onSetVirtualHandleScheme(arrayKeys);
            cloudGameDelegate.onHideGameSteeringWheel();
            return null;
        }, () -> {
            flyLayoutContainer.setVisibility(View.GONE);
            return null;
        });
    }

    private void setCloudPhoneScapeMode(boolean isFromSurfaceCreated) {
        // The frame counts as horizontal only when it is wider than tall; a square frame counts as
        // vertical.
        boolean isHorizontal = frameWidth > frameHeight;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (isInMultiWindowMode()) {
                // In split-screen mode the orientation follows the frame only where they disagree,
                // and the video is sized again 500 ms later so the change can settle.
                if (!isHorizontal && isCloudPhoneLand) {
                    // 多窗口模式下，当前后端分辨率竖向 && 前端为横屏，切换为竖向
                    setVerticalScreen(frameWidth, frameHeight);
                } else if (isHorizontal && !isCloudPhoneLand) {
                    // 多窗口模式下，当前切换后端分辨率横向 && 前端为竖屏，切换后端为横向
                    setLandscapeMode(frameWidth, frameHeight);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (!isFinishing()) {
                                invokeResetVideo(CloudGameActivity.this);
                            }
                        } catch (Exception e) {
                        }
                    }
                }, 500);
            } else {
                // Leaving split-screen mode always goes through portrait here, even for a
                // landscape frame, and clears the remembered flag.
                if ((!isHorizontal && isCloudPhoneLand) || inMultiWindowMode) {
                    inMultiWindowMode = false;
                    setVerticalScreen(frameWidth, frameHeight);
                } else if (isHorizontal && !isCloudPhoneLand) {
                    inMultiWindowMode = false;
                    setLandscapeMode(frameWidth, frameHeight);
                } else if (!isFromSurfaceCreated) {
                    if (!isHorizontal) {
                        inMultiWindowMode = false;
                        setVerticalScreen(frameWidth, frameHeight);
                    }
                }
            }
        } else {
            if (!isHorizontal && isCloudPhoneLand) {
                setVerticalScreen(frameWidth, frameHeight);
            } else if (isHorizontal && !isCloudPhoneLand) {
                setLandscapeMode(frameWidth, frameHeight);
            }
        }
    }

    private void setDefault() {
        try {
            // Fallback report with only the newest sample and the last parsed speed; without a
            // sample nothing is sent.
            if (newGameNetBean != null) {
                String netSpeed = newNetData + "kb/s";
                String delay = newGameNetBean.getDelay() + "ms";
                String frameRate = newGameNetBean.getFrameRate() + "fps";
                String packetLoss = newGameNetBean.getPacketLoss();
                cloudGameDelegate.sendNetWorkLog("" + scId, netSpeed, delay, frameRate, packetLoss);
            }
        } catch (Exception e) {
        }
    }

    //设置游戏默认归档
    private void setGameDefaultArchiveStartUpAPI(String isOriginal, String source) {
        RequestParams params = new RequestParams(ContentType.FORM_DATA);
        params.put("game_key", mGameKey);
        // isOriginal and source are sent as given; setGameDefaultArchiveStartUpSuc answers.
        params.put("is_original", isOriginal);
        params.put("source", source);

        mPresenter.setGameDefaultArchiveStartUp(params.getRequestBody());
    }

    private void setGameHandleScheme(int pId, boolean recovery, boolean isGamePad) {
        alphaLayoutContainer(isGamePad);
        RoomGameApiService.INSTANCE.setGameHandleSchemeAPI(mGameKey, String.valueOf(pId), () -> {
            // With recovery set, the padding, the delegate's scheme and its frame size are
            // restored once the server accepts. On failure the alpha is applied to the direct
            // children only.
            if (recovery) {
                handleFullScreenSetting(fullScreenSetting, isLeftLandscape);
                cloudGameDelegate.onResetVirtualHandleScheme();
                cloudGameDelegate.onReceivedFrameChanged(frameWidth, frameHeight);
            }
            return null;
        }, () -> {
            alphaLayoutContainer(false);
            return null;
        });
    }

    private void setInMultiWindowModeType() {
        // Resizes once for split-screen mode, and only after both the loading screen and the game
        // settings have finished.
        if (isLoadingSuccess && isGetSettingSuccess && !isFirstsetVideo) {
            isFirstsetVideo = true;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (isInMultiWindowMode()) {
                    resetVideo();
                }
            }
        }
    }

    private void setLandscapeMode(int frameWidth, int frameHeight) {
        // Cloud phone landscape always uses the original scale, keeps the last landscape side, and
        // puts the icons back at their landscape margins.
        isCloudPhoneLand = true;
        handleFullScreenSetting(GameFullScreenSetting.ORIGINAL_SCALE, isLeftLandscape);
        cloudGameDelegate.onReceivedFrameChanged(frameWidth, frameHeight);

        //上次横屏
        if (!isLeftLandscape) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        setMargin(ivGameSetting, (int) getResources().getDimension(R.dimen.d_16dp));
        setMargin(clSmallShowInfo, (int) getResources().getDimension(R.dimen._12dp));
        setMargin(tvShowInfo, (int) getResources().getDimension(R.dimen._6dp));
    }


    private void setUi() {
        ivGameSetting = findViewById(com.quasaro.cloudgame.R.id.iv_game_setting);

        sflyCapacity = findViewById(com.quasaro.cloudgame.R.id.sfly_capacity);

        gameLayout = findViewById(com.quasaro.cloudgame.R.id.video_renderer_layout);

        gameEmpty = findViewById(com.quasaro.cloudgame.R.id.cloud_game_empty);

        gameLiveIv = findViewById(com.quasaro.cloudgame.R.id.iv_game_live);
        iv_game_keyboard = findViewById(com.quasaro.cloudgame.R.id.iv_game_keyboard);
        cloud_game_scale_content = findViewById(com.quasaro.cloudgame.R.id.cloud_game_scale_content);
        scaleRateTv = findViewById(com.quasaro.cloudgame.R.id.cloud_game_scale_rate);
        scaleResetTv = findViewById(com.quasaro.cloudgame.R.id.cloud_game_scale_reset);
        cloud_game_scale_exit = findViewById(com.quasaro.cloudgame.R.id.cloud_game_scale_exit);
        flyTouchPanel = findViewById(com.quasaro.cloudgame.R.id.fly_touch_panel);
        flyLayoutContainer = findViewById(com.quasaro.cloudgame.R.id.fly_layout_container);
        ivMouseIcon = findViewById(com.quasaro.cloudgame.R.id.iv_mouse_icon);

        rippleView = findViewById(com.quasaro.cloudgame.R.id.ripple_view);

        clSmallShowInfo = findViewById(com.quasaro.cloudgame.R.id.cl_small_info);
        tvSmallShowInfo = findViewById(com.quasaro.cloudgame.R.id.tv_show_small_info);
        tvShowSmallUnit = findViewById(com.quasaro.cloudgame.R.id.tv_show_small_unit);
        tvShowInfo = findViewById(com.quasaro.cloudgame.R.id.tv_show_info);
        loadingContainer = findViewById(com.quasaro.cloudgame.R.id.loading);
        rootLayout = findViewById(com.quasaro.cloudgame.R.id.cloud_game_root_layout);
        mouseLRButton = findViewById(com.quasaro.cloudgame.R.id.cloud_game_mouse_lr_btn);
        scaleTipLayout = findViewById(com.quasaro.cloudgame.R.id.cloud_game_scale_tip_layout);
        llRegular = findViewById(com.quasaro.cloudgame.R.id.ll_Regular);
        tvGameTime = findViewById(com.quasaro.cloudgame.R.id.tv_game_set_time);
        tvGameTimeRegular = findViewById(com.quasaro.cloudgame.R.id.tv_game_set_time_regular);
        gShare = findViewById(com.quasaro.cloudgame.R.id.g_share);
        tvShareTip = findViewById(com.quasaro.cloudgame.R.id.tv_share_tip);
        tvShare = findViewById(com.quasaro.cloudgame.R.id.tv_share);
        tvShareTipTime = findViewById(com.quasaro.cloudgame.R.id.tv_share_tip_time);
        vZoom = findViewById(com.quasaro.cloudgame.R.id.v_zoom);
        tvUid = findViewById(com.quasaro.cloudgame.R.id.tv_uid);

        listenerBack();
        // Screen size is computed only on the first call; setSplitScreen recomputes it later when
        // the screen changes.
        if (screenWidth == 0 && screenHeight == 0) {
            setScreenSize();
        }
        defaultScreenWidth = ScreenUtils.getScreenWidth();
        defaultActionBarHeight = BarUtils.getActionBarHeight();
        // Measures the placeholder after every layout pass, so split-screen and rotation changes
        // resize the video.
        gameEmpty.getViewTreeObserver().addOnGlobalLayoutListener(this::captureVideoSize);

        reSetStandbyTime();
        GoogleReviewUtils.INSTANCE.setPlayGameTime();
    }

    private void setScreenSize() {
        int sWidth = ScreenUtils.getScreenWidth();
        int sHeight = ScreenUtils.getScreenHeight();
        // The larger side is stored as the width. Example: 1080x2400 gives width 2400, height 1080
        // and heightRatio 0.45.
        if (sWidth > sHeight) {
            screenWidth = sWidth;
            screenHeight = sHeight;
        } else {
            screenWidth = sHeight;
            screenHeight = sWidth;
        }
        heightRatio = screenHeight / (float) screenWidth;
    }

    private void setLanguageData() {
        // Needs the views from setUi, which is why onCreate calls it after setUi.
        String Keyboard = CatoLanguageDataManager.INSTANCE.getLanguageHashMap("Keyboard");
        networkTip = CatoLanguageDataManager.INSTANCE.getLanguageHashMap("Network");
        String recharge = CatoLanguageDataManager.INSTANCE.getLanguageHashMap("recharge");
        saveIngTip = CatoLanguageDataManager.INSTANCE.getLanguageHashMap("archiveLoadingTips");
        videoQualitySetSuccessfully = CatoLanguageDataManager.INSTANCE.getLanguageHashMap("videoQualitySetSuccessfully");
        settingSuccess = CatoLanguageDataManager.INSTANCE.getLanguageHashMap("settingSuccess");
        saveSuccess = CatoLanguageDataManager.INSTANCE.getLanguageHashMap("saveSuccess");
        exitTips = CatoLanguageDataManager.INSTANCE.getLanguageHashMap("exitTips");
        String twoFingerTips = CatoLanguageDataManager.INSTANCE.getLanguageHashMap("twoFingerTips");
        String exitZoomMode = CatoLanguageDataManager.INSTANCE.getLanguageHashMap("exitZoomMode");
        buttonNameCancel = CatoLanguageDataManager.INSTANCE.getLanguageHashMap("ButtonName_Cancel");
        sure = CatoLanguageDataManager.INSTANCE.getLanguageHashMap("sure");
        gameTip = CatoLanguageDataManager.INSTANCE.getLanguageHashMap("gameTips");
        gameTipContent = CatoLanguageDataManager.INSTANCE.getLanguageHashMap("gameTipsContent");
        friendlyReminder = CatoLanguageDataManager.INSTANCE.getLanguageHashMap("friendlyReminder");
        loading = CatoLanguageDataManager.INSTANCE.getLanguageHashMap("loading");
        userID = CatoLanguageDataManager.INSTANCE.getLanguageHashMap("game_user_id");
        String reset = CatoLanguageDataManager.INSTANCE.getLanguageHashMap("reset");

        setTip = CatoLanguageDataManager.INSTANCE.getLanguageHashMap("game_set_tip");
        keyboardTip = CatoLanguageDataManager.INSTANCE.getLanguageHashMap("game_keyboard_tip");
        save = CatoLanguageDataManager.INSTANCE.getLanguageHashMap("SaveKeymode") + "...";
        String share = CatoLanguageDataManager.INSTANCE.getLanguageHashMap("share");
        String share_to_get = CatoLanguageDataManager.INSTANCE.getLanguageHashMap("share_to_get");
        String game_time_text = CatoLanguageDataManager.INSTANCE.getLanguageHashMap("game_times");
        // A localized string can hold a backslash and an n as text; they are turned into a real
        // line break.
        if (gameTipContent.contains("\\n")) {
            gameTipContent = gameTipContent.replace("\\n", "\n");
        }
        tvShare.setText(share);
        tvShareTip.setText(share_to_get);
        tvShareTipTime.setText(game_time_text);
        tvGameTimeRegular.setText(recharge);
        iv_game_keyboard.setText(Keyboard);
        cloud_game_scale_content.setText(twoFingerTips);
        cloud_game_scale_exit.setText(exitZoomMode);
        scaleResetTv.setText(reset);
    }

    private void setScreenPadding() {
        // Handles each orientation reading once, so repeated readings of the same degree do
        // nothing.
        if (nowScreenOrientation == screenOrientation) {
            return;
        }
        nowScreenOrientation = screenOrientation;
        boolean handleOriginPadding = true;
        switch (screenOrientation) {
            case 90:
            case 270:
                handleOriginPadding = false;
                break;
            case 180:
                rootLayout.setPadding(0, 0, 0, 0);
                break;
            case 0:
                rootLayout.setPadding(0, 0, 0, 0);
                break;
            default:
                break;
        }
        // Sideways readings redo the padding after 500 ms; outside full screen it is measured from
        // the visible frame first.
        if (screenOrientation == 90 || screenOrientation == 270) {
            if (!handleOriginPadding && fullScreenSetting != GameFullScreenSetting.FULL_SCREEN) {
                new Handler(Looper.getMainLooper()).postDelayed(this::postScreenPadding, 500);
            } else {
                new Handler(Looper.getMainLooper()).postDelayed(this::applyFullScreenSettingSafely, 500);
            }
        }

    }

    private void setSplitScreen(CustomLayoutBean.Program program) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (isInMultiWindowMode()) {
                // In split-screen mode the layout, built for the full landscape screen, is scaled
                // to the video size. Example: screen 2400x1080 and video width 1200 give height
                // 540, both ratios 0.5, so the scale is 0.5.
                if (currProgram != null) {
                    int curWidth = videoWidth;
                    int curHeight = (int) (videoWidth * heightRatio);
                    float widthRatio = curWidth / (float) screenWidth;
                    float heightRatio = curHeight / (float) screenHeight;
                    float ratio = widthRatio > heightRatio ? widthRatio : heightRatio;
                    ViewGroup.LayoutParams params = flyLayoutContainer.getLayoutParams();
                    params.width = screenWidth;
                    params.height = screenHeight;
                    flyLayoutContainer.setLayoutParams(params);
                    // Gamepad layouts scale the first child and leave the container at 1; other
                    // layouts scale the whole container.
                    if (program.isGamePad()) {
                        flyLayoutContainer.setScaleX(1.0f);
                        flyLayoutContainer.setScaleY(1.0f);
                        cloudGameDelegate.loadCustomLayout(false, program);
                        if (flyLayoutContainer.getChildAt(0) != null) {
                            FrameLayout view = (FrameLayout) flyLayoutContainer.getChildAt(0);
                            view.setScaleX(ratio);
                            view.setScaleY(ratio);
                        }
                    } else {
                        cloudGameDelegate.loadCustomLayout(false, program);
                        flyLayoutContainer.setScaleX(ratio);
                        flyLayoutContainer.setScaleY(ratio);
                    }
                    setScreenPadding();
                }
                onFrameChanged(screenWidth, screenHeight);
            } else {
                // screenWidth always holds the larger value from setScreenSize, so this matches
                // only when ScreenUtils.getScreenWidth() already returns the larger one; otherwise sizes are recomputed
                // and the delegate is reset before reloading.
                if (screenWidth == ScreenUtils.getScreenWidth() && screenHeight == ScreenUtils.getScreenHeight()) {
                    flyLayoutContainer.setScaleX(1.0f);
                    flyLayoutContainer.setScaleY(1.0f);
                    changeRenderFrame(fullScreenSetting);
                    cloudGameDelegate.loadCustomLayout(false, program);
                } else {
                    setScreenSize();
                    cloudGameDelegate.resetScreenSize();
                    flyLayoutContainer.setScaleX(1.0f);
                    flyLayoutContainer.setScaleY(1.0f);
                    cloudGameDelegate.loadCustomLayout(false, program);
                }
            }
        } else {
            flyLayoutContainer.setScaleX(1.0f);
            flyLayoutContainer.setScaleY(1.0f);
            cloudGameDelegate.loadCustomLayout(false, program);
        }
    }

    // 添加响应手势的监听
    private void setShareMoveListener() {
        tvShare.setOnClickListener(this::onShareClick);
        // Flings on the floating bar hide it through MoveGestureDetector; the empty click listener
        // keeps the bar clickable.
        gestureDetector = new GestureDetector(this, new MoveGestureDetector(this));
        llRegular.setOnClickListener(CloudGameActivity::noopShareMoveListener);
        llRegular.setCatoLayoutTouchListener(this::onShareTouch);
    }

    private void setupImmersionBar() {
        // Hides the status and navigation bars with a transparent status bar;
        // setupImmersionBarSafely and the dialog callbacks call this again.
        ImmersionBar.with(this).fitsSystemWindows(true).transparentStatusBar().hideBar(
                BarHide.FLAG_HIDE_BAR
        ).init();
    }

    //设置为竖屏模式
    private void setVerticalScreen(int width, int height) {
        // Portrait for cloud phone games removes the side padding, moves the icons to the portrait
        // margins, and gives the frame size to the delegate.
        isCloudPhoneLand = false;
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        rootLayout.setPadding(0, 0, 0, 0);
        setMargin(ivGameSetting, (int) getResources().getDimension(com.quasaro.cloudgame.R.dimen.d_30dp));
        setMargin(clSmallShowInfo, (int) getResources().getDimension(com.quasaro.cloudgame.R.dimen._20dp));
        setMargin(tvShowInfo, (int) getResources().getDimension(com.quasaro.cloudgame.R.dimen._24dp));
        cloudGameDelegate.changeCloudPhoneRenderFrame(width, height);
    }


    @SuppressLint("ClickableViewAccessibility")
    private void setupLoadingProgress() {
        loadingContainer = findViewById(com.quasaro.cloudgame.R.id.loading);
        // The loading screen shows only on a normal start while the delegate is not playing;
        // anything else counts as a reconnection and hides the container.
        if (cloudGameDelegate != null && !cloudGameDelegate.isPlaying() && cloudGameParams.getStartGameMode() == JyConfig.START_GAME_MODE.GAME_MODE_NORMAL) {
            // During loading the network info and compact overlay are turned on when they were
            // off.
            if (!GameSettingPrefUtils.INSTANCE.getShowNetInfo()) {
                GameSettingPrefUtils.INSTANCE.updateShowNetInfo(true);
                CommonHelper.INSTANCE.updateNetSmallStatus(true);
            }
            loadingContainer.bringToFront();
            loadingLayout = (ConstraintLayout) LayoutInflater.from(this).inflate(com.quasaro.cloudgame.R.layout.game_loading, null);
            ivGameImg = loadingLayout.findViewById(com.quasaro.cloudgame.R.id.top_end_iv);
            String childUrl = cloudGameParams.getChildUrl();
            if (!TextUtils.isEmpty(childUrl)) {
                com.bumptech.glide.Glide.with(this)
                        .load(childUrl)
                        .into(ivGameImg);
            }
            loadingContainer.addView(loadingLayout);
            cpbLoading = loadingLayout.findViewById(com.quasaro.cloudgame.R.id.cpb_progressBarLoading);
            tvGameTip = loadingLayout.findViewById(com.quasaro.cloudgame.R.id.tv_loading_tip_title);
            tvGameTipContent = loadingLayout.findViewById(com.quasaro.cloudgame.R.id.tv_loading_tip);
            loadingContainer.setVisibility(View.VISIBLE);


            try {
                tvGameTip.setText(gameTip);
                tvGameTipContent.setText(gameTipContent);
            } catch (Exception ignored) {
            }
            ImageView mLoadingIv = loadingLayout.findViewById(com.quasaro.cloudgame.R.id.imageViewHandle);
            loadingLayout.setOnClickListener(CloudGameActivity::noopLoadingProgress);
            String loadingPic = CatoGameManager.INSTANCE.getGameMainIcon();
            if (!TextUtils.isEmpty(loadingPic)) {
                com.bumptech.glide.Glide.with(this)
                        .asBitmap()
                        .load(loadingPic)
                        .into(new com.bumptech.glide.request.target.SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                                // The height check avoids dividing by zero. The image is scaled to
                                // ScreenUtils.getScreenHeight() in height, keeping its aspect ratio. For example, with
                                // ScreenUtils.getScreenHeight() at 1080, a 960x540 bitmap gives a scale of 2.0 and a
                                // width of 1920.
                                if (mLoadingIv != null && resource.getHeight() > 0) {
                                    float scaleHeight = ScreenUtils.getScreenHeight() / (resource.getHeight() * 1.0F);
                                    float width = resource.getWidth() * scaleHeight;
                                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mLoadingIv.getLayoutParams();
                                    if (params != null) {
                                        params.width = (int) width;
                                    }
                                    mLoadingIv.setImageBitmap(resource);
                                }
                            }
                        });
            }

            // The delegate drives the progress bar from here, and the three-minute start timeout
            // begins.
            cloudGameDelegate.setupLoadingProgress();
            startLinkCountDown();
        } else {
            isReConnected = true;
            loadingContainer.setVisibility(View.GONE);
        }
    }

    private void setupGameSetting() {
        // Applies the saved vibration, keyboard icon and full-screen settings. The padding starts
        // on the left side, which matches the default isLeftLandscape.
        VibratorUtil.setIsEnable(GameSettingPrefUtils.INSTANCE.getKeyboardVibrate());
        boolean isShowKeyboard = GameSettingPrefUtils.INSTANCE.getShowInputKeyboard();
        iv_game_keyboard.setVisibility(isShowKeyboard ? View.VISIBLE : View.GONE);
        ControllerRumbleManager.setIsEnable(GameSettingPrefUtils.INSTANCE.getOutsideDeviceVibrate());
        fullScreenSetting = GameFullScreenSetting.Companion.fromCode(GameSettingPrefUtils.INSTANCE.getFullScreen());
        handleFullScreenSetting(fullScreenSetting, true);
        changeRenderFrame(GameFullScreenSetting.Companion.fromCode(GameSettingPrefUtils.INSTANCE.getFullScreen()));
    }

    private void showAccountDialog() {
        AccountAssistantDialog newInstance = AccountAssistantDialog.Companion.newInstance();
        newInstance.setLoginBlock(loginInfo -> onAccountSelected(loginInfo));
        newInstance.show(getSupportFragmentManager(), "accountAssistantDialog");
    }

    private void setMargin(View view, int top) {
        try {
            // Assumes FrameLayout parameters; any other type throws a ClassCastException that is
            // caught, and the margin stays unchanged.
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) view.getLayoutParams();
            if (lp != null) {
                lp.topMargin = top;
                view.setLayoutParams(lp);
                view.requestLayout();
            }
        } catch (Exception ignored) {

        }
    }

    private void setNotice(GameDetailResponse gameDetailResponse) {
        // The notice needs a non-empty remind text and no reconnection. It shows when the user has
        // not turned it off, or when turning it off is not supported.
        if (gameDetailResponse != null && gameDetailResponse.getData() != null && gameDetailResponse.getData().getRemind() != null && !gameDetailResponse.getData().getRemind().isEmpty() && !isReConnected && (!CommonHelper.INSTANCE.getGamingNoticeTip(gameDetailResponse.getData().getGid(), gameDetailResponse.getData().getRemind()) || gameDetailResponse.getData().getSupportNeverRemind() == 0)) {
            new GamingNoticeDialog(this).show(gameDetailResponse.getData().getRemind(), gameDetailResponse.getData().getGid(), gameDetailResponse.getData().getSupportNeverRemind() + "");
        }
    }


    private void showBaseDialog(int type, String msg) {
        try {
            if (isFinishing() || isDestroyed()) {
                return;
            }
            switch (type) {
                case 0:
                    // Only one exit question at a time; onBackConfirm clears the flag whichever
                    // answer is given.
                    if (isShowBackTip) {
                        return;
                    } else {
                        isShowBackTip = true;
                    }

                    CatoBaseTipDialogV2 tipDialog = CatoBaseTipDialogV2.Companion.newInstance();
                    tipDialog.setTipData(friendlyReminder,msg,buttonNameCancel,sure,
                            (result)->onBackConfirm(result));
                    tipDialog.show(getSupportFragmentManager(),"DIALOG_QUIT_OK_CANCEL");

                    break;
                case 1:
                    // Stop questions are not shown once an exit has begun.
                    if (isOutNow) {
                        return;
                    }
                    CatoBaseTipDialogV2 quitDialog = CatoBaseTipDialogV2.Companion.newInstance();
                    quitDialog.setTipData(friendlyReminder,msg,buttonNameCancel,sure,
                            (result)->onStopConfirm(msg, result));
                    quitDialog.show(getSupportFragmentManager(),"DIALOG_QUIT_OK");
                    break;
                case 2:
                    CatoBaseTipDialogV2 messageDialog = CatoBaseTipDialogV2.Companion.newInstance();
                    // Information dialog without a cancel button; the answer is ignored.
                    messageDialog.setTipData(friendlyReminder,msg,"",sure,
                            (result)->CloudGameActivity.returnNullUnitForBaseDialog(result));
                    messageDialog.show(getSupportFragmentManager(),"DIALOG_SHOW_MESSAGE");
                    break;
                case 7:
                    CatoBaseTipDialogV2 gameSave = CatoBaseTipDialogV2.Companion.newInstance();
                    gameSave.setTipData(friendlyReminder,msg,"",sure,
                            (result)->onStopTipConfirm(msg,result));
                    gameSave.show(getSupportFragmentManager(),"DIALOG_WRN_GAME_SAVE_NOT_CHANGED");
                    break;
            }

        } catch (Exception ignored) {
        }
    }

    private void showGameInputDialog() {
        if (virtualKeyboardController == null) {
            virtualKeyboardController = new VirtualKeyboardController(this,
                    ()-> showAccountDialogAction(),
                    !TextUtils.isEmpty(mGamePlatform),
                    ()->onInputDialogDismiss());
        }
        // The keyboard opens once until onInputDialogDismiss clears the flag.
        if (!isShowKeyBoard) {
            isShowKeyBoard = true;
            virtualKeyboardController.showInputDialog(this);
        }
    }

    private void showGameRechargeDialog(String json) {
        // Only one recharge dialog at a time. The flag is set after show and cleared by the
        // dismiss block, or here if showing throws.
        if (isShowRecharge) {
            return;
        }
        try {
            gameRechargeDialog = GameRechargeV2Dialog.Companion.newInstance(json);
            gameRechargeDialog.setCloseBlock(()->dismissGameRechargeDialogAction());
            gameRechargeDialog.setDismissBlock(()->onRechargeDialogDismiss());
            gameRechargeDialog.show(getSupportFragmentManager(), GameRechargeV2Dialog.class.getName());
            isShowRecharge = true;
            goDialogScreen();
        } catch (Exception e) {
            isShowRecharge = false;
        }
    }

    private void showGameSetDialog() {
        // Builds and shows the dialog only when none exists, restoring the saved tab, scroll
        // position, archive data and program.
        if (null == gameSetDialog) {
            CloudGameSettingParams params = new CloudGameSettingParams(mGameKey, cloudGameParams.getLiveParams(), cloudGameParams.getExistWalkThrough(),cloudGameDelegate.getGameProgramSetting(), costResult, screenSupportScale, ""+cloudGameParams.getScId());
            GameSetControlBean bean = new GameSetControlBean();
            bean.setCurrProgram(currProgram);
            bean.setHideKeyboardChecked(hideKeyboard);
            bean.setScaleOpen(scaleOpen);
            bean.setScreenSupportScale(screenSupportScale);
            gameSetDialog = GameSetFragmentV2Dialog.Companion.newInstance();
            gameSetDialog.setSetData(params, gameSetListener, bean, currentItem, scrollY,mTopPopArcData,gameSetting,isLocalServer);
            goDialogScreen();
            gameSetDialog.show(getSupportFragmentManager(), "GameSetFragmentDialog");
        }
    }

    public static boolean getHideKeyboard(CloudGameActivity cloudGameActivity){
        return cloudGameActivity.hideKeyboard;
    }

    public static void callDismissGameSetDialog(CloudGameActivity cloudGameActivity){
        cloudGameActivity.dismissGameSetDialog();
    }

    private void showOrHideMouseIcon(boolean isShowIcon) {
        // Posted to the main thread, because the SDK callback that calls it may run elsewhere.
        MainHandler.getInstance().post(() -> updateMouseIcon(isShowIcon));
    }

    public static boolean getInMultiWindowMode(CloudGameActivity cloudGameActivity){
        return cloudGameActivity.inMultiWindowMode;
    }

    private void showLoadingDialog () {
        // A fresh instance is never showing, so the check mainly blocks showing while the activity
        // is finishing.
        mLoad = GameLoadingDialog.Companion.newInstance();
        mLoad.setLoadingData(loading);
        if (null != mLoad && !mLoad.isDialogShowing() && !isFinishing()) {
            try {
                mLoad.show(getSupportFragmentManager(), GameLoadingDialog.class.getSimpleName());
            } catch (Exception ignored) {
            }
        }
    }

    public static void callDismissLoadingDialog(CloudGameActivity cloudGameActivity){
        cloudGameActivity.dismissLoadingDialog();
    }

    private void showSaveDialog () {
        mSaveLoad = GameLoadingDialog.Companion.newInstance();
        mSaveLoad.setLoadingData(save);
        if (null != mSaveLoad && !mSaveLoad.isDialogShowing() && !isFinishing()) {
            try {
                mSaveLoad.show(getSupportFragmentManager(), GameLoadingDialog.class.getSimpleName());
            } catch (Exception ignored) {
            }
        }
    }

    private void showShare(boolean isShare) {
        llRegular.setVisibility(View.VISIBLE);
        // true shows the share group, false the recharge entry; isShareGifShowing follows the
        // choice.
        if (isShare) {
            isShareGifShowing = true;
            gShare.setVisibility(View.VISIBLE);
            tvGameTimeRegular.setVisibility(View.GONE);
        } else {
            isShareGifShowing = false;
            gShare.setVisibility(View.GONE);
            tvGameTimeRegular.setVisibility(View.VISIBLE);
        }
    }

    private void showShareDlg() {
        try {
            // Only one share dialog; onShareDialogDismiss clears the reference when it closes.
            if (shareDialog == null && cloudGameParams.getGid() != null) {
                shareDialog = ShareV2Dialog.Companion.newInstance();
                shareDialog.setData(cloudGameParams.getGid(), true, () -> CloudGameActivity.noopShareDlg());
                shareDialog.setCloseBlock(() -> onShareDialogDismiss());
                shareDialog.show(getSupportFragmentManager(), "shareDialog");
            }
        } catch (Exception ignored) {
        }
    }

    private void updateLockAutoOrientation(){
        try {
            // A value of 0, also used when the setting is missing, means auto-rotate is off, so
            // the sensor is ignored.
            isLockOrientation = Settings.System.getInt(getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 0;
        }catch (Exception e){
            CrashReport.postCatchedException(e);
        }
    }
    public static IndexMineAccountInfo getIndexMineAccountInfo(CloudGameActivity cloudGameActivity){
        return cloudGameActivity.indexMineAccountInfo;
    }
    public static void callGetArchive(CloudGameActivity cloudGameActivity){
        cloudGameActivity.getArchive();
    }
    private void updateGameInputTime(){
        cloudGameDelegate.updateGameInputTime();
    }
    public static boolean isCloudPhoneLand(CloudGameActivity cloudGameActivity){
        return cloudGameActivity.isCloudPhoneLand ;
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventBus(String msg) {

        // "refresh_time" hides the bar by sliding it up. "refresh_buy_quality" marks the user as a
        // subscriber and applies any pending quality. "ping_success" uploads the ping log.
        // "app_out" and "app_in" start and stop the notification service.
        if ("refresh_time".equals(msg)) {
            cancelCountDown(1);
        } else if ("refresh_buy_quality".equals(msg)) {
            CommonHelper helper = CommonHelper.INSTANCE;
            helper.setIsCatoVip(true);
            IndexMineAccountInfo userData = helper.getUserData();
            if (userData != null) {
                // A non-empty subscription end time is written so the stored user counts as
                // subscribed right away.
                userData.setSubscribeEndTime("1");
                helper.updateUserWithTimeData(userData);
            }
            if (qualityCode != -1) {
                gameSetListener.changeDisplayLevel(String.valueOf(qualityCode), true);
                gameSetListener.setSelectQuality(-1);
            }
            cloudGameDelegate.isSubscribeQuality(gameSetListener, qualityCode, false);
            dismissGameRechargeDialog();

            CatoEventBusManager.INSTANCE.refreshQuality();

        } else if ("ping_success".equals(msg)) {
            sendPing();
        }else if ("app_out".equals(msg)){
            try {
                if (!ServiceUtils.INSTANCE.isServiceRunning(CloudGameActivity.this,"NotificationGamingService")){
                    NotificationGamingService.Companion.start(CloudGameActivity.this);
                }
            } catch (Exception ignored) {}

        }else if ("app_in".equals(msg)){
            stopNotice();
        }
    }

    public static boolean isLeftLandscape(CloudGameActivity cloudGameActivity){
        return cloudGameActivity.isLeftLandscape;
    }

    private void showMemberOpenDialog(String memberData, boolean canShow, boolean isGift, int chatState) {
        showGameRechargeDialog(memberData);
    }

    private void showRechargeDialog(String json, boolean isShow, int displayLevel) {
        showGameRechargeDialog(json);
    }
    public static void callGetDelGamePadLayout(CloudGameActivity cloudGameActivity,String json){
        cloudGameActivity.getDelGamePadLayout(json);
    }

    public static Boolean getNetSmall(CloudGameActivity cloudGameActivity){
        return cloudGameActivity.isNetSmall;
    }
    public static void callGetDisplayGradeLevelAPI(CloudGameActivity cloudGameActivity,String json,Boolean isCvn){
        cloudGameActivity.getDisplayGradeLevelAPI(json,isCvn);
    }

    public static boolean isOutNow(CloudGameActivity cloudGameActivity){
        return cloudGameActivity.isOutNow;
    }

    @SuppressLint("SetTextI18n")
    private void startCountDown(int time, Boolean overDue) {
        // A running countdown is cancelled first, so only one timer updates tvGameTime.
        if (noTimeCountDown != null) {
            cancelCountDown(0);
        }
        llRegular.setVisibility(View.VISIBLE);
        // A bar that was slid away comes back from the side it left by.
        if (directionNow != 0) {
            moveTopDefault(directionNow);
        }
        showShare(overDue);
        noTimeCountDown = new CountDownTimer(time * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (llRegular.getVisibility() == View.VISIBLE) {
                    if (isShareGifShowing) {
                        // Counts roughly one tick per second; after 60 the share tip ends and the
                        // bar hides.
                        shareGifTipTime++;
                        //分享提示显示60秒后恢复倒计时显示
                        if (shareGifTipTime == 60) {
                            isShareGifShowing = false;
                            cancelCountDown(1);
                        }
                    }
                    SpanUtils spanUtils = SpanUtils.with(tvGameTime);
                    int normalSize = DensityUtils.dp2px(14.0F);
                    int minimumSize = DensityUtils.dp2px(12.0F);

                    // Example: 125000 ms shows "2 min 05 s". Under a minute only seconds show, so
                    // 9000 ms shows "09 s".
                    long minutes = millisUntilFinished / 1000 / 60;
                    long mSeconds = millisUntilFinished / 1000 % 60;
                    if (minutes > 0) {
                        spanUtils.append(minutes + "")
                                .setFontSize(normalSize)
                                .setBold()
                                .setForegroundColor(Color.parseColor("#F0B51E"))
                                .append(" min")
                                .setFontSize(minimumSize)
                                .setForegroundColor(Color.parseColor("#7C7C7F"))
                                .append(mSeconds < 10 ? " 0" + mSeconds : " " + mSeconds)
                                .setFontSize(normalSize)
                                .setBold()
                                .setForegroundColor(Color.parseColor("#F0B51E"))
                                .append(" s")
                                .setFontSize(minimumSize)
                                .setForegroundColor(Color.parseColor("#7C7C7F"));

                    } else {
                        spanUtils.append(mSeconds < 10 ? "0" + mSeconds : mSeconds + "")
                                .setFontSize(normalSize)
                                .setBold()
                                .setForegroundColor(Color.parseColor("#F0B51E"))
                                .append(" s")
                                .setFontSize(minimumSize)
                                .setForegroundColor(Color.parseColor("#7C7C7F"));
                    }
                    // create builds the styled text and puts it into tvGameTime.
                    spanUtils.create();
                }
            }

            @Override
            public void onFinish() {
                tvGameTime.setText("00 s");
                // When the countdown runs out, the game exits with the stop reason for time used
                // up.
                exitGame("时间耗尽");

            }
        };
        noTimeCountDown.start();
    }

    private void startLinkCountDown(){
        LogUtils.i("startLinkCountDown==开始连接倒计时");
        // Logs each second; after 180 s without a start the timeout is logged and reported, and a
        // stop question opens unless an exit has begun.
        linkTimeCountDown = new CountDownTimer(180_000, 1_000) {

            @Override
            public void onTick(long millisUntilFinished) {
                LogUtils.i("startLinkCountDown==millisUntilFinished=="+(millisUntilFinished/1000));
            }

            @Override
            public void onFinish() {
                LogUtils.i("startLinkCountDown==倒计时结束");
                CloudGameManager.Companion.getInstance().playGameLogUpload("游戏异常事件","游戏启动超时，启动超过3分钟未成功");
                CloudGameManager.Companion.getInstance().analysysError("","游戏启动超时");
                if (!isOutNow){
                    showBaseDialog(1, "Timeout!");
                }
            }
        }.start();
    }

    // 汇总网络数据（网速、延迟、帧率、丢包率）的平均值后上报
    private void startSendNetData() {
        // Nothing is sent when no samples came in since the last report.
        if (sendGameNetBeanList.isEmpty()) {
            return;
        }
        try {
            // The samples are copied and both lists cleared before averaging, so new samples go
            // into the next report.
            List<GameNetBean> netList = new ArrayList<>(sendGameNetBeanList);
            List<String> speedList = new ArrayList<>();
            if (!networkList.isEmpty()) {
                speedList.addAll(networkList);
                networkList.clear();
            }
            sendGameNetBeanList.clear();
            double delaySum = 0.0;
            double frameRateSum = 0.0;
            double packetLossSum = 0.0;
            for (GameNetBean bean : netList) {
                try {
                    // Values that do not parse add nothing but still count in the division.
                    // Example: delays "40", "60" and "x" give 100 / 3 ms.
                    delaySum += Double.parseDouble(bean.getDelay());
                } catch (Exception ignored) {
                }
                try {
                    frameRateSum += Double.parseDouble(bean.getFrameRate());
                } catch (Exception ignored) {
                }
                try {
                    // Packet loss arrives with a percent sign; only the part before it is added.
                    // Example: "2.5%" adds 2.5.
                    packetLossSum += Double.parseDouble(bean.getPacketLoss().split("%")[0]);
                } catch (Exception ignored) {
                }
            }
            String speed = "0";
            if (!speedList.isEmpty()) {
                double avgSpeed = 0.0;
                try {
                    double speedSum = 0.0;
                    for (String item : speedList) {
                        speedSum += Double.parseDouble(item);
                    }
                    // If any speed does not parse, the loop stops and the average stays 0.0.
                    avgSpeed = speedSum / speedList.size();
                } catch (Exception ignored) {
                }
                speed = "" + avgSpeed;
            }
            String netSpeed = speed + "kb/s";
            if (netList.isEmpty()) {
                return;
            }
            String delay;
            try {
                delay = delaySum / netList.size() + "ms";
            } catch (Exception e) {
                delay = "0ms";
            }
            String frameRate = "0fps";
            try {
                frameRate = frameRateSum / netList.size() + "fps";
            } catch (Exception ignored) {
            }
            String packetLoss = "0.00%";
            try {
                packetLoss = packetLossSum / netList.size() + "%";
            } catch (Exception ignored) {
            }
            cloudGameDelegate.sendNetWorkLog("" + scId, netSpeed, delay, frameRate, packetLoss);
        } catch (Exception e) {
            // On any other failure the newest single sample is sent instead of the averages.
            setDefault();
        }
    }

    private void startTimerGameSave() {
        try {
            // Starting the timer again restarts its two-second wait.
            if (timer_game_save != null) {
                timer_game_save.start();
            }
        } catch (Exception ignored) {
        }
    }

    private void stopGameAPI(String msg) {
        // A stop without a reason sends only sc_id and the given type.
        stopGameAPI(msg, null);
    }

    private void stopNotice() {
        try {
            // The notification service is stopped only if it runs; onDestroy and the "app_in"
            // message both call this.
            if (ServiceUtils.INSTANCE.isServiceRunning(this, "NotificationGamingService")) {
                NotificationGamingService.Companion.stop(this);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public boolean dispatchGenericMotionEvent(MotionEvent event) {
        // Mouse and controller movement counts as input, and WhaleCloud's answer decides whether
        // the event was used; the super method is not called.
        updateGameInputTime();
        return WhaleCloud.getInstance().dispatchGenericMotionEvent(event);
    }

    @Override
    public void costAPI() {
        RequestParams requestParams = new RequestParams(ContentType.FORM_DATA);
        // gameType is sent as text, so a missing type is sent as the word null.
        requestParams.put("sc_id", "" + scId);
        requestParams.put("game_type", "" + gameType);
        mPresenter.getCostGame(requestParams.getRequestBody());
    }

    public static void callGetCDFileConsignmentCancelAPI(CloudGameActivity cloudGameActivity,String json){
        cloudGameActivity.getCDFileConsignmentCancelAPI(json);
    }
    public static void callGetReloadArchive(CloudGameActivity cloudGameActivity,String json){
        cloudGameActivity.getReloadArchive(json);
    }



    @Override
    @SuppressLint("GestureBackNavigation")
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        int action = event.getAction();

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // With a mouse, Back acts as the right button, so it never reaches the exit question.
            if (KeyMouseTouchListener.getInstance().currMotionToolTypeIsMouse()) {
                //鼠标按下，back对应的是鼠标右键
                KeyMouseTouchListener.getInstance().singleTabRightButtonEvent(action == KeyEvent.ACTION_DOWN);
                return true;
            }
        } else if (keyCode == KeyEvent.KEYCODE_SPACE || keyCode == KeyEvent.KEYCODE_ENTER) {
            //Space空格，ENTER 回车
            return WhaleCloud.getInstance().handleKeyEvent(keyCode, event, action == KeyEvent.ACTION_DOWN);
        } else if (keyCode == KeyEvent.KEYCODE_ESCAPE) {
            //KeyCode: Esc
            if (event.getDeviceId() == -1) {
                //虚拟设备(deviceId 为 -1)的ESC：交给云游戏原生按键处理
                return WhaleCloud.getInstance().handleKeyEvent(keyCode, event, action == KeyEvent.ACTION_DOWN);
            } else {
                //其他设备 -> 转虚拟键盘处理
                CustomLayoutKeyboardHelper.INSTANCE.sendKeyEventCommand(event, Keycode.KEY_ESC.getKeycode());
                return true;
            }
        }  else if (keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER) {
            return WhaleCloud.getInstance().handleKeyEvent(keyCode, event, action == KeyEvent.ACTION_DOWN);
        }

        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch resets the idle timer before normal dispatch.
        updateGameInputTime();//更新游戏操作时间
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void exitGame(@NonNull String stopReason) {
        // The loading dialog shows while the server stop runs; isOutNow stops new dialogs, and the
        // stop event goes out after the request.
        showLoadingDialog();
        isOutNow = true;
        stopGameAPI(stopReason);
        EventBus.getDefault().post(new GameStopEvent());
    }

    @Override
    public void fail(String msg) {
        // Closes the loading dialog so a failed request does not leave it open.
        dismissLoadingDialog();
        ToastUtils2.show(this, msg);
    }

    @Override
    public void showEmptyTip() {
    }

    @Override
    public void showErrorTip(String msg) {
        ToastUtils2.show(this, msg);
    }

    @Override
    public void stopLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void gameControlApply(@Nullable String code, int msgType, @Nullable List<? extends RoomInfoPollingResponse.DataBean.ApplyPlayInfo> applyPlayInfos) {
        // An empty list removes the pending runnable; a non-empty one pushes it 60 seconds ahead.
        if (applyPlayInfos == null || ObjectUtils.isEmpty(applyPlayInfos)) {
            cloudGameDelegate.getHandler().removeCallbacks(gameControlDismissRunnable);
            return;
        }

        cloudGameDelegate.getHandler().removeCallbacks(gameControlDismissRunnable);
        cloudGameDelegate.getHandler().postDelayed(gameControlDismissRunnable, 60000L);
    }

    @Override
    public void getCDFileConsignment(BaseRespose response) {
        //出售存档成功
        archiveSaleRequested = false;
        ToastUtils2.show(this, "寄售成功");
        // The sale changes other archive lists too, so the refresh event goes out before this
        // screen reloads.
        EventBus.getDefault().post(new ArchiveRefreshEvent(ArchiveRefreshEventKt.ARCHIVE_REFRESH_TYPE_SALE_SUBMIT,-1));
        refreshArchiveData();
    }

    @Override
    public void getCDFileConsignmentCancelSuc(BaseRespose response) {
        //取消出售存档成功
        ToastUtils2.show(this, "取消寄售成功");
        EventBus.getDefault().post(new ArchiveRefreshEvent(2,-1));
        refreshArchiveData();
    }

    @Override
    public void getCDFileConsignmentFailed(int failCode, String msg) {
        //出售存档失败
        archiveSaleRequested = false;
        fail(msg);
        // failCode 4010 additionally opens the subscription dialog.
        if (failCode == 4010){
            showMemberOpenDialog("订阅特权-存档", false,true, -1);
        }
    }

    @Override
    public void getCostGameFailed(int failCode, String msg) {
        // Only failCode 205 stops the game; other cost failures are ignored.
        if (failCode == 205) {
            ToastUtils2.show(Utils.getApp(), msg);
            stopGameAPI("", msg);
            EventBus.getDefault().post(new GameStopEvent());
        }
    }

    @Override
    public void getCostGameSuc(GameCostResponse gameCostResponse) {
        if (gameCostResponse.getData() == null){
            return;
        }
        final GameCostResponse.DataDTO data = gameCostResponse.getData();
        // Kept for the settings dialog; coins are refreshed from the same reply.
        costResult = data;
        UserAccountManager.refreshUserCoinsWhenCost(gameCostResponse);
        int remainTime = data.getRemain_times();
        cloudGameDelegate.handleRemainTimeNotEnoughMarquee(remainTime);

        // Five minutes or less left, with the server asking for a countdown, starts it once.
        // Example: 250 starts a 250-second countdown; a later reply while the share tip shows
        // switches back to the time display.
        if (remainTime > 0 && remainTime <= 300 && data.getShowRemainTimes() == 1) {
            if (!isRemind) { //还没提醒过
                isRemind = true;
                isShareGifShowing = false;
                startCountDown(remainTime, false);
            } else {
                if (isShareGifShowing)//提示分享弹窗是否显示
                    showShare(false);
            }
        } else if (remainTime <= 600 && remainTime > 300 && !isShareGifTip && !CatoGifManager.INSTANCE.haseGetAward() && CommonHelper.INSTANCE.isShowShare()) {
            //还没提示过分享时间，才提示
            isShareGifTip = true;
            if (!isRemind) {//如果剩余10分钟内没有展示过提示
                isRemind = true;
                shareGifTipTime = 0;
                isShareGifShowing = true;
                startCountDown(remainTime, true);
            }
        } else if (remainTime <= 0) {
            exitGame("时间耗尽");
        } else {
            // Time that rose above five minutes again hides the countdown, unless the share tip is
            // showing.
            if (isRemind) {//如果中间有从5分钟及以下 升回到五分钟以上
                //isShareGifShowing说明显示分享，这个时候不能隐藏
                if (!isShareGifShowing) {
                    cancelCountDown(1);
                }
            }
        }

        // An open settings dialog shows the new remaining time as well.
        if (gameSetDialog != null) {
            try {
                gameSetDialog.updateRemainTimes(data);
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    @NonNull
    public ViewGroup getCustomLayoutContainer() {
        return flyLayoutContainer;
    }

    @Override
    public void getDelGamePadLayoutSuc(String programKey) {
        dismissLoadingDialog();
        // The method dialog learns about the deletion, and the saved program is loaded again.
        if (myMethodDialog != null && isShowMethod) {
            myMethodDialog.delSuccess(programKey);
        }
        refreshProgram();
    }

    @Override
    public void getDisplayGradeLevelSuc(ChangeDisplayLevelResponse changeDisplayLevelResponse, Boolean showToast) {
        if (showToast) {
            ToastUtils2.show(this, videoQualitySetSuccessfully);
        }
        dismissLoadingDialog();
        // Saves the chosen level and sends the server's level config to WhaleCloud before the
        // dialog refreshes.
        GameSettingPrefUtils.INSTANCE.updateScreenQuality(Integer.parseInt(setLevel));   //更新清晰度
        WhaleCloud.getInstance().setServiceLevel(changeDisplayLevelResponse.getData().getLevel_config());
        if (gameSetDialog != null) {
            try {
                gameSetDialog.refreshQuality();
            } catch (Exception ignored) {
            }
        }

    }

    @Override
    public void getGameAccountPlatFormSuc(AccountAssistantPlatFormResponse response) {
        dismissLoadingDialog();
        boolean isCheckFinish = false;
        //判断是否是游戏
        List<AccountAssistantPlatFormResponse.DataBean.GameListBean.ListBeanX> list
                = response.getData().getGame_list().getList();
        // A match in the game list saves the account with type "2"; without one, the platform list
        // is searched and a match saves with type "1". Each match saves and shows a toast.
        for (AccountAssistantPlatFormResponse.DataBean.GameListBean.ListBeanX bean : list) {
            if (bean.getCode().equals(mGamePlatform)) {
                isCheckFinish = true;
                AccountSpUtil.AddAcountData(tmpLocalAccountBean.getAccount(),
                        tmpLocalAccountBean.getPwd(), "2",
                        bean.getGame_name(), bean.getGame_icon(),bean.getCode());
                ToastUtils2.show(this, saveSuccess);
            }
        }
        if (!isCheckFinish) {
            //判断平台
            List<AccountAssistantPlatFormResponse.DataBean.PlatformListBean.ListBean> platformList = response.getData().getPlatform_list().getList();
            for (AccountAssistantPlatFormResponse.DataBean.PlatformListBean.ListBean listBean : platformList) {
                if (listBean.getCode().equals(mGamePlatform)) {
                    AccountSpUtil.AddAcountData(tmpLocalAccountBean.getAccount(),
                            tmpLocalAccountBean.getPwd(), "1",
                            listBean.getGame_name(), listBean.getGame_icon(),listBean.getCode());
                    ToastUtils2.show(this, saveSuccess);
                }
            }
        }
    }

    public CatoMyMethodDialog getMyMethodDialog() {
        // Created on first use and reused until onDismiss clears the reference.
        if (myMethodDialog == null) {
            myMethodDialog = CatoMyMethodDialog.Companion.newInstance();
            myMethodDialog.setMethodData(new CatoMyMethodDialog.OnProgramChoiceListener() {
                        @Override
                        public void onProgramChoice(CustomLayoutBean.Program p) {
                            // Choosing a program stores it, shows the cursor, lays it out and
                            // sends its handle scheme.
                            CloudGameActivity.setCurrProgram(CloudGameActivity.this, p);
                            CloudGameActivity.callShowOrHideMouseIcon(CloudGameActivity.this, true);
                            CloudGameActivity.invokeSetSplitScreen(CloudGameActivity.this, p);
                            CloudGameActivity.invokeSetChoseGameHandleScheme(CloudGameActivity.this, p.getId(), p.isGamePad());
                        }


                        @Override
                        public void onProgramOperate(int type, CustomLayoutBean.Program program) {
                            // Type 0 opens the keyboard-mode dialog, type 2 opens the editor for
                            // the program; other types do nothing.
                            if (type == 0) {
                                getSelectKeyboardModeDialog().show();
                            } else if (type == 2) {
                                CloudGameHelper.INSTANCE.startToEditCustomProgram(
                                        CloudGameActivity.this,
                                        program, 1);
                            }
                        }

                        @Override
                        public void del(String programKey) {
                            CloudGameActivity.callGetDelGamePadLayout(CloudGameActivity.this, programKey);
                        }

                        @Override
                        public void refreshChangeProgram() {
                            CloudGameActivity.invokeRefreshProgram(CloudGameActivity.this);
                        }

                        @Override
                        public void onDismiss() {
                            CloudGameActivity.setShowMethod(CloudGameActivity.this, false);
                            CloudGameActivity.setMyMethodDialog(CloudGameActivity.this, null);
                        }
                    },
                    cloudGameParams.getGameKey(),
                    this.gameSetListener
            );
        }
        return myMethodDialog;
    }

    @Override
    public void getReloadArchiveSuc() {
        refreshArchiveData();
    }

    public SelectKeyboardModeDialog getSelectKeyboardModeDialog() {
        // Created once; its block closes the method dialog when that is open.
        if (selectKeyboardModeDialog == null) {
            selectKeyboardModeDialog = new SelectKeyboardModeDialog(this, mGameKey);
            selectKeyboardModeDialog.setBlock(this::hideMethodDialogIfShown);
        }
        return selectKeyboardModeDialog;
    }

    @Override
    public void getStopGameFail(String mGameStopMsg) {
        dismissLoadingDialog();
        // Even when the server stop fails, the stream stops locally, the floating ball closes, and
        // the game leaves through the save timer.
        cloudGameDelegate.stopGame(mGameStopMsg);
        SysTools.closeBall(this);
        showSaveDialog();
        startTimerGameSave();
    }

    @Override
    public void getStopGameFinishFail(String msg) {
        dismissLoadingDialog();
        ToastUtils2.show(this, msg);
        // Leaves at once after the message, without the save step.
        finish();
    }

    @Override
    public void getStopGameSuc(String msg) {
        //游戏结束存档
        dismissLoadingDialog();
        mGameStopMsg = msg;
        cloudGameDelegate.stopGame(msg);
        // A forbidden account leaves without saving and is logged out 800 ms later.
        if (TextUtils.equals("account_forbidden", msg)) {
            //账号被禁用
            outGameAnalysys("账号被禁用");
            finish();
            DelayedTaskRunner.INSTANCE.postDelayed(CloudGameActivity::logoutAccount, 800L);
        } else if (cloudGameParams.getLiveParams() != null) {//如果是直播游戏结束直接结束游戏，不显示游戏结束存档
            finish();
            return;
        } else {
            FloatBallManager.hideGameAndRoomFloat();
            try {
                //即便存档出错，也退出游戏
                showSaveDialog();
                outGameAnalysys(msg);
                startTimerGameSave();
            } catch (Exception ignored) {
                outGameAnalysys(msg);
                outGame();
            }
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public boolean handleMessage(@NonNull Message message) {
        // The raw text is shown when it is not a number. Numbers above 1024 are shown in MB with
        // two decimals. Example: 2560 becomes 2.50 mb/s.
        netMsg = (String) message.obj;
        netMsgUnidades = "kb/s";
        try {
            int data = Integer.parseInt(message.obj + "");
            newNetData = data;
            networkList.add(data + "");
            if (data > 1024) {
                BigDecimal b = new BigDecimal(data / 1024.0).setScale(2, BigDecimal.ROUND_HALF_UP);
                netMsg = "" + b;
                netMsgUnidades = "mb/s";
            }
        } catch (Exception ignored) {
        }

        // Returning false leaves the message unhandled, so the handler's own handling still runs.
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == CustomKeyMouseLayoutActivity.RESULT_CODE
                || resultCode == CustomGamePadLayoutActivity.RESULT_CODE) {
            //返回时替换当前方案
            if (data != null) {
                // Returns unless the result carries a Program under "data".
                if (!(data.getSerializableExtra("data") instanceof CustomLayoutBean.Program)) {
                    return;
                }
                // A deleted program falls back to the saved one.
                boolean del = data.getBooleanExtra("isDelete", false);
                CustomLayoutBean.Program program = (CustomLayoutBean.Program) data.getSerializableExtra("data");
                if (del) {
                    refreshProgram();
                    return;
                }
                if (program != null) {
                    currProgram = program;
                    if (program.getId() == currProgram.getId()) {
                        // The edited program is marked as not a system program and takes its
                        // custom id when it has one.
                        currProgram.setIsSystem(false);
                        if (program.getCustomId() != 0) currProgram.setId(program.getCustomId());
                    }
                    setSplitScreen(currProgram);
                    setChoseGameHandleScheme(program.getId(), currProgram.isGamePad());
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Edge-to-edge must be enabled before super.onCreate.
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        // Keeps the screen on for the whole session.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        indexMineAccountInfo = CommonHelper.INSTANCE.getUserData();
        AnalysysUtils.INSTANCE.pageView(this, getClass(),"Cloud Game");
        // Views must be looked up before setLanguageData and initUI use them.
        setUi();

        setupImmersionBar();
        //读取传入的游戏参数
        cloudGameParams = getIntent().getParcelableExtra("extra_params");
        UserAccountManager.INSTANCE.refreshUserProperty();
        mGameKey = cloudGameParams.getGameKey();
        scId = cloudGameParams.getScId();
        gameType = cloudGameParams.getGameType();
        CloudGameHelper.INSTANCE.setScId(String.valueOf(scId));
        tvUid.setText(scId + "");
        mGamePlatform = cloudGameParams.getGamePlatform();
        mPlatformReturnCode = cloudGameParams.getGamePlatformReturnCode();
        setLanguageData();

        // initUI creates the delegate, which setupGameSetting, getArchive and the later calls
        // need.
        initUI();
        setupGameSetting();
        initScreenListener();
        CloudGameHelper.INSTANCE.resetRequestGameRecord();
        initNetSpeed();
        getArchive();
        CatoGameManager.INSTANCE.getRecommendProgram(mGameKey);//获取推荐方案
        CatoGameManager.INSTANCE.getGameDetail(cloudGameParams.getGid(), this::onGameDetailReady);
        CatoGifManager.INSTANCE.refreshUserData();
        setShareMoveListener();
        sendPing();

    }

    @Override
    public void onDestroy() {
        // Timers, observers and listeners are released before the dialogs, and the delegate is
        // released before the views go.
        stopNotice();
        cancelCountDown(0);
        cancelLinkCountDown();
        // Pairs with the registration in initUI.
        if (rotationObserver != null) getContentResolver().unregisterContentObserver(rotationObserver);
        KeyMouseTouchListener.getInstance().release();
        if (Build.VERSION.SDK_INT >= 26) {
            if (this.flyTouchPanel != null) {
                // From API 26 the touch panel gives back pointer capture, so the mouse is free
                // after leaving.
                this.flyTouchPanel.releasePointerCapture();
            }
        }

        if (gameSetDialog != null) {
            try {
                gameSetDialog.dismissAllowingStateLoss();
                gameSetDialog = null;
            } catch (Exception ignored) {
            }
        }
        if (timer_three != null) {
            try {
                timer_three.cancel();
            } catch (Exception ignored) {
            }
        }
        if (timer_game_save != null) {
            try {
                timer_game_save.cancel();
            } catch (Exception ignored) {
            }
        }

        destroyNetSpeed();
        try {
            vZoom.destroyListener();
        } catch (Exception e) {
        }
        gestureDetector = null;
        llRegular.release();
        if (myMethodDialog != null && isShowMethod) {
            myMethodDialog.dismissAllowingStateLoss();
            myMethodDialog = null;
        }
        screenOrientationListener = null;
        EventBus.getDefault().unregister(this);

        this.loadingLayout = null;
        dismissLoadingDialog();
        dismissSaveDialog();
        this.mLoad = null;
        mSaveLoad = null;
        // Released without a null check; onCreate always creates the delegate through initUI.
        cloudGameDelegate.release();
        releaseUi();
        super.onDestroy();
        // Runs after super.onDestroy and marks that play has ended.
        CatoEventBusManager.INSTANCE.outPlayGame();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DanmakuEvent event) {
    }


    @Override
    public void onFrameChanged(int width, int height) {
        if (this.flyTouchPanel != null) {
            // In split-screen mode a normal game's touch panel keeps the full landscape size,
            // matching the scaled key layout.
            if (Build.VERSION.SDK_INT >= 24 && this.isInMultiWindowMode() && this.gameSetting != null && !this.gameSetting.isGameTypeCloudPhone()) {
                width = this.screenWidth;
                height = this.screenHeight;
            }

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
            params.gravity = Gravity.CENTER;
            this.flyTouchPanel.setLayoutParams(params);
        }
    }



    private boolean ifRoomMasterHasGameControl() {
        // Always true as shown.
        return true;
    }

    @Override
    public void onGameSettingChanged(@NonNull GameSettingEntity gameSetting) {
        if (isFinishing()) {
            return;
        }
        this.gameSetting = gameSetting;
        this.screenSupportScale = gameSetting.getShowSupportScale();
        this.isFirstSelfGame = gameSetting.isFirstSelfGame();
        controlTutorialTip();
        // Cloud phone games hide the keyboard icon and are forced to the original scale.
        if (gameSetting.isGameTypeCloudPhone()) {
            this.iv_game_keyboard.setVisibility(View.GONE);
            // cloud phone games are shown at the original scale
            if (this.fullScreenSetting != GameFullScreenSetting.ORIGINAL_SCALE) {
                this.fullScreenSetting = GameFullScreenSetting.ORIGINAL_SCALE;
                handleFullScreenSetting(this.fullScreenSetting, true);
                changeRenderFrame(this.fullScreenSetting);
            }
        }
        // Zoom is offered only for normal games that support scaling; views passed to the delegate
        // are moved together with the frame.
        if (gameSetting.getShowSupportScale() && !gameSetting.isGameTypeCloudPhone()) {
            this.sflyCapacity.requestDisallowInterceptTouchEvent(true);
            this.vZoom.intDetector(new ZoomView.ScaleListener() {
                @Override
                public void onScaleOrScroll(float scale, float focusX, float focusY, float scrollX, float scrollY) {
                    if (getCloudGameDelegate(CloudGameActivity.this) != null) {
                        List<View> views = new ArrayList<>();
                        views.add(CloudGameActivity.this.flyTouchPanel);
                        views.add(CloudGameActivity.this.ivMouseIcon);
                        getCloudGameDelegate(CloudGameActivity.this).scaleRenderFrame(scale, focusX, focusY, scrollX, scrollY, views);
                    }
                    invokeOnGameImageScaleChanged(CloudGameActivity.this, scale);
                }

                @Override
                public void returnEvent(@Nullable MotionEvent event) {
                    // Touches that ZoomView does not use go on to the key layout.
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
        // The cursor shows only outside modes 0 and 3 and when a cursor image exists.
        this.ivMouseIcon.setVisibility(controlMode != 0 && controlMode != 3 && this.bmpMouseIcon != null ? View.VISIBLE : View.GONE);
        this.mouseLRButton.setVisibility(controlMode == 2 && !gameSetting.isGameTypeCloudPhone() ? View.VISIBLE : View.GONE);
        CloudGameLiveParams liveParams = this.cloudGameParams.getLiveParams();
        if (this.cloudGameParams.getStartGameMode() == JyConfig.START_GAME_MODE.GAME_MODE_NORMAL && liveParams != null
                && liveParams.getStatus() != LiveGameControlStatus.OWN_GAME) {
            TextUtils.equals(liveParams.getUserRole(), "2");
        }
        // With the settings ready, a pending split-screen resize can run.
        this.isGetSettingSuccess = true;
        setInMultiWindowModeType();
    }

    @Override
    public void onProgramLoad(@NonNull CustomLayoutBean.Program program) {
        this.currProgram = program;
        // A loaded program is laid out, its alpha applied, and an open method dialog updated.
        setSplitScreen(program);
        alphaLayoutContainer(program.isGamePad());
        if (this.isShowMethod && this.myMethodDialog != null) {
            this.myMethodDialog.updateCustomProgramList(this.currProgram);
        }
    }

    @Override
    public void setGameDefaultArchiveStartUpSuc() {
        // The refresh event lets other screens reload their archive lists.
        EventBus.getDefault().post(new ArchiveRefreshEvent(ArchiveRefreshEventKt.ARCHIVE_REFRESH_TYPE_SET_DEFAULT, -1));
        ToastUtils2.show(this, settingSuccess);
        refreshArchiveData();
    }

    @Override
    public void uploadArchiveSuc(UploadArchiveReponse reponse) {
        dismissLoadingDialog();
        ToastUtils2.show(this, saveIngTip);
        // The upload reply carries the save config that WhaleCloud then saves.
        WhaleCloud.getInstance().saveGame(reponse.getData().getSave_config());
    }

    @Override
    public void uploadArchiveFail(int code, String message) {
        // Clears the uploading flag, so a new upload can start.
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
        // Restores the padding and delegate state once the server accepts.
        setGameHandleScheme(equipmentId, true, isGamePad);
    }

    @Override
    public void onUserGameControlStatusChanged(LiveGameControlStatus liveGameControlStatus, boolean gameControlChanged) {
        CloudGameLiveParams liveParams = this.cloudGameParams.getLiveParams();
        if (liveParams != null) {
            // An unchanged status returns at once; null is stored as MASTER.
            if (liveParams.getStatus() == liveGameControlStatus) {
                return;
            }
            liveParams.setStatus(liveGameControlStatus != null ? liveGameControlStatus : LiveGameControlStatus.MASTER);
        }
        try {
            if (this.gameSetDialog != null) {
                this.gameSetDialog.updateSettingOnGameControlChanged(liveGameControlStatus != null ? liveGameControlStatus : LiveGameControlStatus.MASTER);
            }
        } catch (Exception e) {
        }

        boolean showInputKeyboard = GameSettingPrefUtils.INSTANCE.getShowInputKeyboard();
        if (liveGameControlStatus != null) {
            boolean hasGameControl = true;
            // MASTER, SUB_MASTER and OWN_GAME may control the game; others lose the keys and the
            // keyboard icon.
            if (liveGameControlStatus != LiveGameControlStatus.MASTER && liveGameControlStatus != LiveGameControlStatus.SUB_MASTER && liveGameControlStatus != LiveGameControlStatus.OWN_GAME) {
                hasGameControl = false;
            }
            showVirtualButton(hasGameControl);
            iv_game_keyboard.setVisibility((!hasGameControl || !showInputKeyboard) ? View.GONE : View.VISIBLE);
            CloudGameManager.Companion.getInstance().updateHasGameControl(hasGameControl, gameControlChanged);
            return;
        }
        // A null status keeps control, and the keyboard icon follows the setting.
        showVirtualButton(true);
        iv_game_keyboard.setVisibility(showInputKeyboard ? View.VISIBLE : View.GONE);
        CloudGameManager.Companion.getInstance().updateHasGameControl(true, gameControlChanged);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (this.screenOrientationListener != null) {
            // The sensor is off while paused and turned on again in onResume.
            this.screenOrientationListener.disable();
        }
    }

    @Override
    public void onGameStartCompleted() {
        // Runs once. The bar is set to 100 and, 500 ms later, sound, controls and quality are set
        // up and the loading view removed.
        if (!isFinishing() && !this.isGameStartCompleted) {
            cancelLinkCountDown();
            this.isGameStartCompleted = true;
            if (this.cpbLoading != null) {
                this.cpbLoading.setProgress(100);
            }
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        getCloudGameDelegate(CloudGameActivity.this).setVolume(true);
                        invokeReleaseLoadingUi(CloudGameActivity.this);
                        CloudGameActivity.this.sflyCapacity.setVisibility(View.VISIBLE);
                        CloudGameActivity.this.showVirtualButton(true);

                        getCloudGameDelegate(CloudGameActivity.this).isSubscribeQuality(getGameSetListener(CloudGameActivity.this), -1, getCloudGameParams(CloudGameActivity.this).getStartGameMode() == JyConfig.START_GAME_MODE.GAME_MODE_NORMAL);
                        setLoadingSuccess(CloudGameActivity.this, true);
                        invokeSetInMultiWindowModeType(CloudGameActivity.this);
                        invokeControlTutorialTip(CloudGameActivity.this);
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
        // Start completion needs both this call and a progress of 100; whichever comes last
        // triggers it.
        if (this.gameBeginProgress == 100 && this.isOnGameBegin) {
            onGameStartCompleted();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        updateGameInputTime();
        // Below API 33, Back from a virtual device, or held over 3 seconds, asks for exit; other
        // keys go to WhaleCloud.
        if (Build.VERSION.SDK_INT < 33) {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getDeviceId() == -1) {
                showBaseDialog(0, exitTips);
                return false;
            } else if (event.getRepeatCount() > 0 && event.getEventTime() - event.getDownTime() > 3000 && keyCode == KeyEvent.KEYCODE_BACK) {
                showBaseDialog(0, exitTips);
                return false;
            }
        }
        return WhaleCloud.getInstance().handleKeyEvent(keyCode, event, true);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent keyEvent) {
        updateGameInputTime();
        // Key releases go to WhaleCloud and count as input.
        return WhaleCloud.getInstance().handleKeyEvent(keyCode, keyEvent, false);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent brings the activity forward, so immersive mode is applied again after 200
        // ms.
        handleStatusBarDelay();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PayResultEvent event) {
        if (cloudGameDelegate != null) {
            // Types 1 and 6 show a result toast after 500 ms. A successful type 1 fetches the time
            // at once; type 6 fetches it after 1800 ms.
            if (event.getPayType() == 1 || event.getPayType() == 6) {
                cloudGameDelegate.getHandler().postDelayed(() -> showPayResultToast(event), 500);
            }
        }
        if (event.getPayType() == 1) {
            if (event.isSucceed()) {
                costAPI();
            }
        } else if (event.getPayType() == 6) {
            DelayedTaskRunner.instance.postDelayed(() -> costAPIIfAlive(), 1800);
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
        // The surfaces are kept so resetVideoSize can add them again, and they go in at index 0
        // beneath the other children.
        if (surfaceView != null) {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
            layoutParams.gravity = Gravity.CENTER;
            this.surfaceView = surfaceView;
            this.gameLayout.addView(surfaceView, 0, layoutParams);
        }

        if (jySurfaceView != null) {
            FrameLayout.LayoutParams l = new FrameLayout.LayoutParams(-2, -2);
            l.gravity = Gravity.CENTER;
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
        this.gameBeginProgress = progress;
        // Start completion needs this progress at 100 and isOnGameBegin.
        if (this.gameBeginProgress == 100 && this.isOnGameBegin) {
            onGameStartCompleted();
        }
    }

    private void stopGameAPI(String type, String stopReason) {
        RequestParams requestParams = new RequestParams(ContentType.FORM_DATA);
        requestParams.put("sc_id", "" + this.scId);
        // An empty reason is not sent; the type goes to the presenter for its reply.
        if (!TextUtils.isEmpty(stopReason)) {
            requestParams.put("stop_reason", stopReason);
        }
        this.mPresenter.getStopGame(requestParams.getRequestBody(), type);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserSystemEvent event) {
        // Type 1 stops with account_forbidden, which getStopGameSuc handles with a logout.
        if (event.getType() == 1) {
            stopGameAPI("account_forbidden", "account_forbidden");
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserForbiddenTimeEvent event) {
        EventBus.getDefault().post(new GameStopEvent());
        stopGameAPI("user_forbidden_time");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ProgramChangeEvent event) {
        // A program from the event is shown with the loading dialog, laid out, and its scheme
        // sent.
        if (event.getProgram() != null) {
            gameSetListener.showOrHideLoadingDialog(true);
            this.currProgram = event.getProgram();
            setSplitScreen(this.currProgram);
            setChoseGameHandleScheme(this.currProgram.getId(), this.currProgram.isGamePad());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LiveEvent event) {
        // Actions 4 and 16 update control as changed and 10 as unchanged. 11 finishes, 1 stops the
        // stream then finishes, and 3 removes control.
        switch (event.getAction()) {
            case 4:
            case 16:
                onUserGameControlStatusChanged(event.getGameControlStatus(),true);
                break;
            case 10:
                onUserGameControlStatusChanged(event.getGameControlStatus(),false);
                break;
            case 11:
                finish();
                break;
            case 1:
                cloudGameDelegate.stopGame("");
                finish();
                break;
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
        // Cursor and key layout are shown or hidden together.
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
        // A non-empty list moves the runnable 60 s ahead; an empty one removes it.
        if (applyPlayInfos != null && !ObjectUtils.isEmpty(applyPlayInfos)) {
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
        // Pointer capture is taken again only when the window gets focus.
        if (!hasFocus) {
            return;
        }
        if (this.flyTouchPanel != null) {
            KeyMouseTouchListener.getInstance().capturedPointerOnWindowsFocus(this.flyTouchPanel);
        }
    }

    public void setScreenBrightness(float brightness) {
        // Sets the brightness of this window only.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.screenBrightness = brightness;
        getWindow().setAttributes(attributes);
    }

    @Override
    @Nullable
    public FrameLayout getTouchPanelLayout() {
        return this.flyTouchPanel;
    }

    /**
     * Reads flings on the floating bar and hides it in the direction of the swipe.
     */
    public static class MoveGestureDetector implements GestureDetector.OnGestureListener
    {
         /**
          * Holds the activity weakly, so the detector does not keep it alive.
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
            // Without a start event there is no distance, so nothing happens.
            if (mE1 == null) {
                return false;
            }
            float xPoor = mE2.getX() - mE1.getX();
            float yPoor = mE2.getY() - mE1.getY();
            // Sideways flings need at least 200 px and more sideways than vertical distance. Right
            // hides to side 3, left to side 2. Example: dx -250, dy 40, vx -900 hides left.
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
                // Vertical flings over 80 px at over 80 px/s are used; only upward ones hide the
                // bar, with direction 1.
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
