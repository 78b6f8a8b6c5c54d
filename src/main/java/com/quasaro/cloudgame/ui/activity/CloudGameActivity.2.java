package com.quasaro.cloudgame.ui.activity;
import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.common.base.BaseActivity;
import com.blankj.utilcode.util.d_2;
import com.quasaro.cato.bean.GameNetBean;
import com.quasaro.cato.bean.GameSdkBackBean;
import com.quasaro.cato.dialog.set.GameSetFragmentDialog;
import com.quasaro.cato.manager.CatoLanguageDataManager;
import com.quasaro.cloudgame.bean.ArcListNewResposne;
import com.quasaro.cloudgame.bean.GameDetailResponse;
import com.quasaro.cloudgame.bean.LocalAccountBean;
import com.quasaro.cloudgame.bean.customLayout.CustomLayoutBean;
import com.quasaro.cloudgame.event.GameStopEvent;
import com.quasaro.cloudgame.module.cloud.CloudGameSettingParams;
import com.quasaro.cloudgame.module.cloud.setting.GameFullScreenSetting;
import com.quasaro.cloudgame.tools.gametool.customLayout.CloudGameView;
import com.quasaro.cloudgame.ui.contract.CloudGameContract;
import com.quasaro.cloudgame.ui.model.CloudGameModel;
import com.quasaro.cloudgame.ui.presenter.CloudGamePresenter;
import com.quasaro.cloudgame.utils.CommonHelper;
import com.briteto.jyengine.JyConfig;

import event.EventDispatcher;
import java.util.ArrayList;
import java.util.List;
import toast.ToastUtils2;

/**
 * Hosts a cloud game session. It receives engine callbacks through cloudGameListener and in-game
 * setting changes through gameSetListener.
 */
@SuppressLint("NonConstantResourceId")
public class CloudGameActivity extends BaseActivity<CloudGamePresenter, CloudGameModel> implements CloudGameContract.View, CloudGameView, Handler.Callback {

    private int scId;

    private Boolean isRemind = false;
    private String mGamePlatform = "";
    private LocalAccountBean tmpLocalAccountBean = null;
    private String mPlatformReturnCode = "";
    private String mGameStopMsg = "";
    private boolean isLeftLandscape = true;
    private int nowOrientation = -1;
    private boolean hideKeyboard = false;
    private int currentItem = 0;
    private int scrollY = 0;
    private CloudGameSettingParams settingParams = null;
    private ArcListNewResposne.DataBean mTopPopArcData = null;
    private Boolean isNetSmall = false;
    private String netMsg = "";
    private String netMsgUnidades = "";
    TextView tvShowInfo;
    TextView tvShowSmallUnit;
    ConstraintLayout clSmallShowInfo;
    TextView tvSmallShowInfo;
    private boolean isShowBackTip = false;
    private boolean isShareGifTip = false;
    private boolean isShareGifShowing = false;
    private int shareGifTipTime = 0;

    private boolean isShowRecharge = false;
    private int qualityCode = -1;
    private String startTime = "";
    private boolean isSendPing = false;
    private boolean isCloudPhoneLand = true;

    private int frameWidth = 0;
    private int frameHeight = 0;

    private List<GameNetBean> sendGameNetBeanList = new ArrayList<>();
    private List<String> networkList = new ArrayList<>();
    private boolean isGameStartCompleted = false;
    private boolean isFirstSelfGame = false;

    private GameDetailResponse gameDetailData = null;

    private boolean isReConnected = false;
    private int isLocalServer = 2;
    private boolean inMultiWindowMode = false;
    private int defaultScreenWidth = 0;
    private int defaultActionBarHeight = 0;
    private int screenWidth = 0;
    private int screenHeight = 0;
    private int videoWidth = 0;
    private int videoHeight = 0;
    private int videoLastWidth = 0;
    private int videoLastHeight = 0;


    private float heightRatio = 1f;
    private GameFullScreenSetting fullScreenSetting = GameFullScreenSetting.ORIGINAL_SCALE;


    /**
     * Each value is stored on the activity even when no fragment exists yet. It is forwarded only
     * if one does.
     */
    private final GameSetFragmentDialog.GameSetListener gameSetListener = new GameSetFragmentDialog.GameSetListener() {
        @Override
        public void onSetLevel(String setLevel) {
            CloudGameActivity.this.setLevel = setLevel;
            if (cloudGameFragment != null) {
                cloudGameFragment.setLevel(setLevel);
            }
        }

        @Override
        public void onJoystickLocation(int width) {
            if (cloudGameFragment != null) {
                cloudGameFragment.onJoystickLocation(width);
            }


        }

        @Override
        public void onFullScreenSetting(GameFullScreenSetting setting, boolean isGameFullScreenForce,
                                        boolean isGameJoystickComplex, boolean isGameCustomSpeedComplex, boolean isFreezePicture) {
            // The multi-window layout type is recomputed after every full-screen change, once the
            // new setting has been applied.
            handleFullScreenSetting(setting, isGameFullScreenForce);

            setInMultiWindowModeType();
        }

        @Override
        public void onGameQualityChange(int qualityCode) {
            CloudGameActivity.this.qualityCode = qualityCode;
            if (cloudGameFragment != null) {
                cloudGameFragment.onQualityChanged(qualityCode);
            }
        }
    };
    private boolean isChangLand = false;

    private int screenOrientation = -1;
    int gameBeginProgress;
    private boolean isOutNow = false;
    private boolean scaleOpen = false;
    private long gameInputTimeMillis = 0;
    private boolean longTimeOut = false;
    private boolean isOnGameBegin = false;
    String setLevel = "";

    private boolean isShowMethod = false;
    private boolean isSetShow = false;
    private String mGameKey = "";


    /**
     * Most events go to the delegate only when it is non-null, and are dropped otherwise.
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
            // The link countdown is cancelled first so it cannot act on a failed session. No
            // dialog is shown once the game is exiting.
            CloudGameActivity.invokeCancelLinkCountDown(CloudGameActivity.this);
            if (!CloudGameActivity.getIsOutNow(CloudGameActivity.this)) {
                CloudGameActivity.invokeShowBaseDialog(CloudGameActivity.this, 1, message);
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
            // After a restart, the countdown and loading dialog are cleared before the archive is
            // fetched again.
            CloudGameActivity.invokeCancelLinkCountDown(CloudGameActivity.this);
            CloudGameActivity.callDismissLoadingDialog(CloudGameActivity.this);
            CloudGameActivity.callGetArchive(CloudGameActivity.this);
        }

        @Override
        public void onWarringGameSaveNotChanged() {
            CloudGameActivity.invokeCancelLinkCountDown(CloudGameActivity.this);
            // The dialog text is looked up from the language data by key.
            String hashMap = CatoLanguageDataManager.INSTANCE.getLanguageHashMap("loadedErrorTips");
            CloudGameActivity.invokeShowBaseDialog(CloudGameActivity.this, 7, hashMap);
        }

        @Override
        public void onUploadArchiveResult(boolean state, @Nullable String message) {
            // The toast appears and archives refresh whether the upload succeeded or not.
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
                // The timestamp is stored before the handler runs, and only a gap strictly over
                // 1000 ms passes: with the last input at 5000, input at 6000 is dropped and input
                // at 6001 is handled.
                CloudGameActivity.setGameInputTimeMillis(CloudGameActivity.this, System.currentTimeMillis());
                CloudGameActivity.invokeOnGameInput(CloudGameActivity.this);
            }
        }

        @Override
        public void onGameStop() {

        }

        @Override
        public void roomGSGameFailed(String message) {
            // GameStopEvent is posted before the stop call is made.
            EventDispatcher.getInstance().post(new GameStopEvent());
            CloudGameActivity.invokeStopGameAPI(CloudGameActivity.this, message);
        }

        @Override
        public void onNoActionPromptTimeUp() {
            // isOutNow is set first so that error callbacks arriving during shutdown show no
            // dialog.
            CloudGameActivity.setIsOutNow(CloudGameActivity.this, true);
            CloudGameActivity.setLongTimeOut(CloudGameActivity.this, true);
            EventDispatcher.getInstance().post(new GameStopEvent());
            CloudGameActivity.invokeShowLoadingDialog(CloudGameActivity.this);
            CloudGameActivity.invokeStopGameAPIPair(CloudGameActivity.this, "长时间未操作退出,版本号：" + d_2.c(), "timeout");
        }

        @Override
        public void onNoActionPromptDismiss() {
            CloudGameActivity.invokeSetupImmersionBar(CloudGameActivity.this);
        }

        @Override
        public void onGameQosEventChanged(boolean currentSetNotDirect, boolean isNotVpn, @Nullable String msNet, @Nullable String msCloudPhone, GameNetBean sendGameNetBean, GameSdkBackBean mSdkBackBean) {
            // Once the activity is finishing, no state is recorded and no views are touched.
            if (isFinishing()) {
                return;
            }
            CloudGameActivity.setNewGameNetBean(CloudGameActivity.this, sendGameNetBean);
            // Every QoS event is appended, including those between sends.
            sendGameNetBeanList.add(sendGameNetBean);

            // netNum counts QoS events and wraps after 60, and a send starts whenever it is 0.
            // Starting from 0, sends begin on events 1, 61, 121 and so on. The reset has to come
            // before the zero check, or the 61st event would not trigger a send.
            if (netNum >= 60) {
                CloudGameActivity.setNetNum(CloudGameActivity.this, 0);
            }
            if (netNum == 0) {
                CloudGameActivity.invokeStartSendNetData(CloudGameActivity.this);
            }
            CloudGameActivity.setNetNum(CloudGameActivity.this, netNum + 1);
            CloudGameActivity.setIsNetSmall(CloudGameActivity.this, CommonHelper.INSTANCE.getNetSmallStatus());
            if (tvShowInfo != null) {
                // The latency overlay is shown only when the route is not direct or no VPN is in
                // use. Otherwise both the large and small views are hidden.
                if (currentSetNotDirect || isNotVpn) {
                    // Account info is fetched lazily once and then reused.
                    if (CloudGameActivity.getIndexMineAccountInfo(CloudGameActivity.this) == null) {
                        CloudGameActivity.setIndexMineAccountInfo(CloudGameActivity.this, CommonHelper.INSTANCE.getUserData());
                    }


                    // An empty key replaces a missing account or key, so the text never ends in
                    // "null".
                    String userKey = CloudGameActivity.getIndexMineAccountInfo(CloudGameActivity.this) == null || CloudGameActivity.getIndexMineAccountInfo(CloudGameActivity.this).getUserKey() == null ? "" : CloudGameActivity.getIndexMineAccountInfo(CloudGameActivity.this).getUserKey();
                    // With netMsg "12", netMsgUnidades "ms", msNet "30ms" and userKey "k1", this
                    // gives "Network:12ms\n30ms\nuserID:k1".
                    String netMsgStr = CloudGameActivity.getNetworkTip(CloudGameActivity.this) + ":" + netMsg + netMsgUnidades + "\n" + msNet + "\n" + CloudGameActivity.getUserID(CloudGameActivity.this) + userKey;
                    String showMsgText = netMsgStr;


                    // Cloud-phone games show delay and packet loss from the SDK bean instead, so
                    // mSdkBackBean must be non-null here.
                    if (CloudGameActivity.getGameSetting(CloudGameActivity.this) != null && CloudGameActivity.getGameSetting(CloudGameActivity.this).isGameTypeCloudPhone()) {
                        showMsgText = mSdkBackBean.getDelay() + "\n" + mSdkBackBean.getPacketLoss();
                    }

                    tvShowInfo.setText(showMsgText);
                    try {
                        // Under 100 is green, 100 up to but not including 300 is yellow, and 300
                        // or more is red, so "250" is yellow. A null or non-numeric value throws,
                        // is caught, and leaves the previous colours.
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
                    // The raw text is shown even when it did not parse.
                    tvSmallShowInfo.setText(msCloudPhone);
                    // Views are switched only when the wanted one is currently GONE, so visibility
                    // changes once per flip of isNetSmall rather than on every event.
                    if (!CloudGameActivity.getIsNetSmall(CloudGameActivity.this) && tvShowInfo.getVisibility() == View.GONE) {
                        tvShowInfo.setVisibility(View.VISIBLE);
                        clSmallShowInfo.setVisibility(View.GONE);
                    } else if (CloudGameActivity.getIsNetSmall(CloudGameActivity.this) && clSmallShowInfo.getVisibility() == View.GONE) {
                        tvShowInfo.setVisibility(View.GONE);
                        clSmallShowInfo.setVisibility(View.VISIBLE);
                    }

                } else {
                    tvShowInfo.setVisibility(View.GONE);
                    clSmallShowInfo.setVisibility(View.GONE);
                }
            }


            // Frame tracking applies only to cloud-phone games, and is paused while the settings
            // panel or recharge view is showing.
            if (CloudGameActivity.getGameSetting(CloudGameActivity.this) != null && CloudGameActivity.getGameSetting(CloudGameActivity.this).isGameTypeCloudPhone() && !CloudGameActivity.getIsSetShow(CloudGameActivity.this) && !isShowRecharge) {

                // True when the received frame size equals the one stored by the previous event.
                // It must be computed before the new size is stored below. On the first event the
                // stored size is 0x0, so any real frame counts as changed.
                boolean currentSetNotDirect_1 = CloudGameActivity.getFrameWidth(CloudGameActivity.this) == mSdkBackBean.getFrameWidthReceived() && CloudGameActivity.getFrameHeight(CloudGameActivity.this) == mSdkBackBean.getFrameHeightReceived();

                CloudGameActivity.setFrameWidth(CloudGameActivity.this, mSdkBackBean.getFrameWidthReceived());
                CloudGameActivity.setFrameHeight(CloudGameActivity.this, mSdkBackBean.getFrameHeightReceived());
                // Strictly wider than tall counts as landscape, so a square frame is treated as
                // portrait.
                boolean isLandscape = CloudGameActivity.getFrameWidth(CloudGameActivity.this) > CloudGameActivity.getFrameHeight(CloudGameActivity.this);
                // Re-layout when the frame orientation disagrees with isCloudPhoneLand or the
                // frame size changed.
                if ((!isLandscape && CloudGameActivity.getIsCloudPhoneLand(CloudGameActivity.this)) || (isLandscape && !CloudGameActivity.getIsCloudPhoneLand(CloudGameActivity.this)) || !currentSetNotDirect_1) {

                    setCloudPhoneScapeMode(currentSetNotDirect_1);

                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && !CloudGameActivity.this.isInMultiWindowMode() && CloudGameActivity.getInMultiWindowMode(CloudGameActivity.this)) {

                    setCloudPhoneScapeMode(currentSetNotDirect_1);
                }
            }


        }

        @Override
        public void onNetworkError(int code, String message) {
            if (CloudGameActivity.getCloudGameDelegate(CloudGameActivity.this) != null) {
                CloudGameActivity.getCloudGameDelegate(CloudGameActivity.this).onNetworkError(message);
            }
        }

        @Override
        public void onGameTakeOver() {
            CloudGameActivity.invokeCancelLinkCountDown(CloudGameActivity.this);
            // The takeover is reported, the save dialog is shown, then timer_game_save exits the
            // game after 2 seconds.
            CloudGameActivity.reportOutGame(CloudGameActivity.this, "游戏事件-游戏被接管");
            CloudGameActivity.invokeShowSaveDialog(CloudGameActivity.this);
            CloudGameActivity.invokeStartTimerGameSave(CloudGameActivity.this);
        }


        @Override
        public void onMouseEventChanged(boolean visible, @Nullable Bitmap bitmap) {
            CloudGameActivity.setBmpMouseIcon(CloudGameActivity.this, bitmap);
            CloudGameActivity.invokeShowOrHideMouseIcon(CloudGameActivity.this, visible);
        }

        @Override
        public void onWinPopup(String hashMap) {
            if (TextUtils.isEmpty(CloudGameActivity.getPlatformReturnCode(CloudGameActivity.this))) {
                return;
            }
            if (TextUtils.isEmpty(hashMap)) {
                return;
            }

            if (hashMap.contains(CloudGameActivity.getPlatformReturnCode(CloudGameActivity.this))) {

            }

        }
    };
    private int nowScreenOrientation = -1;
    private boolean archiveSaleRequested = false;

    /**
     * Ticks are ignored. After 3 s it dismisses the loading dialog and refreshes archive data.
     */
    private final CountDownTimer timer_three = new CountDownTimer(3000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            CloudGameActivity.callDismissLoadingDialog(CloudGameActivity.this);
            refreshArchiveData();
        }
    };


    /**
     * Ticks are ignored. After 2 s it dismisses the loading dialog and leaves the game through
     * outGame.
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

    private final Runnable gameControlDismissRunnable = () -> {

    };


    private boolean isFirstsetVideo = false;
    private boolean isLoadingSuccess = false;

    private boolean isGetSettingSuccess = false;


    private final Runnable scaleTipRunnable = () -> onScaleTipRunnable();

    Handler handler = null;
    private int newNetData = 0;
    CountDownTimer noTimeCountDown = null;
    int directionNow = 0;


    private CountDownTimer linkTimeCountDown = null;
    private final long linkCountDownTime = 3;


    /**
     * networkTip and userID are the labels used in the latency overlay text.
     */
    private String networkTip = "Network";
    private String saveIngTip = "存档正在保存,请稍后";
    private String videoQualitySetSuccessfully = "画面等级修改成功";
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
    private int netNum = 0;

    private boolean isShowKeyBoard = false;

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

    /**
     * Runs outGame. It is used when the game-save timer finishes.
     */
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
     * This returns the activity's own list, not a copy, so callers that change it change the
     * queued QoS data.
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

}
