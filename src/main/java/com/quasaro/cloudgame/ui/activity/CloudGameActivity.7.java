package com.quasaro.cloudgame.ui.activity;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.Group;

import com.android.common.base.BaseActivity;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.o_2;
import com.quasaro.cato.bean.GameNetBean;
import com.quasaro.cato.bean.GameSetControlBean;
import com.quasaro.cato.dialog.loading.GameLoadingDialog;
import com.quasaro.cato.dialog.recharge.GameRechargeV2Dialog;
import com.quasaro.cato.dialog.set.GameSetFragmentDialog;
import com.quasaro.cato.dialog.set.GameSetFragmentV2Dialog;
import com.quasaro.cato.dialog.share.ShareV2Dialog;
import com.quasaro.cato.dialog.tip.CatoBaseTipDialogV2;
import com.quasaro.cato.manager.CatoEventBusManager;
import com.quasaro.cato.service.ServiceUtils;
import com.quasaro.cato.service.gaming.NotificationGamingService;
import com.quasaro.cato.view.CatoConstraintLayout;
import com.quasaro.cloudgame.api.ContentType;
import com.quasaro.cloudgame.api.RequestParams;
import com.quasaro.cloudgame.bean.ArcListNewResposne;
import com.quasaro.cloudgame.bean.GameCostResponse;
import com.quasaro.cloudgame.bean.customLayout.CustomLayoutBean;
import com.quasaro.cloudgame.module.cloud.CloudGameParams;
import com.quasaro.cloudgame.module.cloud.CloudGameSettingParams;
import com.quasaro.cloudgame.module.cloud.setting.GameSettingEntity;
import com.quasaro.cloudgame.module.index.entity.IndexMineAccountInfo;
import com.quasaro.cloudgame.tools.MainHandler;
import com.quasaro.cloudgame.tools.gametool.customLayout.CloudGameDelegate;
import com.quasaro.cloudgame.tools.gametool.customLayout.CloudGameView;
import com.quasaro.cloudgame.tools.gametool.customLayout.VirtualKeyboardController;
import com.quasaro.cloudgame.ui.contract.CloudGameContract;
import com.quasaro.cloudgame.ui.model.CloudGameModel;
import com.quasaro.cloudgame.ui.presenter.CloudGamePresenter;
import com.quasaro.cloudgame.utils.CommonHelper;
import com.tencent.bugly.crashreport.CrashReport;
import com.briteto.jyengine.WhaleCloud;

import eventbus.Subscribe;
import java.util.ArrayList;
import java.util.List;

import density.DensityUtils;

import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("NonConstantResourceId")
public class CloudGameActivity extends BaseActivity<CloudGamePresenter, CloudGameModel> implements CloudGameContract.View, CloudGameView, Handler.Callback {

    Group gShare;
    CatoConstraintLayout llRegular;
    TextView tvGameTime;
    TextView tvGameTimeRegular;

    private int currentItem;//当前item
    private int scrollY;//左侧滑动距离

    int directionNow;//布局移动方向，0为不动
    private int scId;//渠道号
    private GameCostResponse.DataDTO costResult;
    private Boolean isNetSmall;
    private boolean isOutNow;//是否正在退出
    private boolean isShowBackTip;
    private boolean isShareGifShowing;//是否显示分享礼包
    private int qualityCode;
    private boolean isShowRecharge;

    private int isLocalServer;
    private boolean isShowKeyBoard;//避免连续点击输入框导致键盘弹窗出现多个
    private boolean isCloudPhoneLand;
    private String loading;//Loading
    private String save;//save
    private String buttonNameCancel;
    private String sure;//Sure
    private String friendlyReminder;// Friendly reminder
    private GameLoadingDialog mLoad;//Loading弹窗
    private GameLoadingDialog mSaveLoad;//保存游戏进度弹窗
    private GameRechargeV2Dialog gameRechargeDialog;//会员价值展示弹窗
    private GameSetFragmentV2Dialog gameSetDialog;//游戏设置弹窗
    private ShareV2Dialog shareDialog;//分享游戏弹窗
    private CloudGameDelegate cloudGameDelegate; //CloudGame游戏托管
    private boolean inMultiWindowMode;//是否处于多窗口模式
    private List<GameNetBean> sendGameNetBeanList;//要发送的网络延迟数据
    private List<String> networkList;//要发送的网速数据
    private CountDownTimer linkTimeCountDown;
    private CloudGameParams cloudGameParams;
    private VirtualKeyboardController virtualKeyboardController;
    private IndexMineAccountInfo indexMineAccountInfo;
    private String mGamePlatform;
    private boolean isLeftLandscape;
    private boolean hideKeyboard;//是否隐藏键盘
    private boolean scaleOpen;//是否打开缩放
    private boolean screenSupportScale;//当前游戏是否支持缩放
    private String gameType;
    private boolean isLockOrientation;
    private CustomLayoutBean.Program currProgram;
    private ArcListNewResposne.DataBean mTopPopArcData;
    private GameSettingEntity gameSetting;
    private String mGameKey="";
    private final GameSetFragmentDialog.GameSetListener gameSetListener;
    private final CountDownTimer timer_game_save;
    CountDownTimer noTimeCountDown;

    /**
     * Shows one of the tip dialogs by type: 0 back tip, 1 quit, 2 plain message, 7 save not
     * changed. Other types do nothing, and any failure while showing is swallowed.
     */
    private void showBaseDialog(int type, String msg) {
        try {
            // A fragment dialog cannot be shown once the activity is finishing or destroyed, so
            // nothing is shown then.
            if (isFinishing() || isDestroyed()) {
                return;
            }
            switch (type) {
                case 0:
                    // The back tip is shown at most once while isShowBackTip stays true; this
                    // method only sets the flag and never clears it.
                    if (isShowBackTip) {
                        return;
                    } else {
                        isShowBackTip = true;
                    }

                    CatoBaseTipDialogV2 tipDialog = CatoBaseTipDialogV2.Companion.newInstance();
                    tipDialog.setTipData(friendlyReminder,msg,buttonNameCancel,sure,
                            (result)->onBackTipConfirmed(result));
                    tipDialog.show(getSupportFragmentManager(),"DIALOG_QUIT_OK_CANCEL");

                    break;
                case 1:
                    // No quit dialog is shown once the exit has started.
                    if (isOutNow) {
                        return;
                    }
                    CatoBaseTipDialogV2 quitDialog = CatoBaseTipDialogV2.Companion.newInstance();
                    quitDialog.setTipData(friendlyReminder,msg,buttonNameCancel,sure,
                            (result)->onQuitConfirmed(msg, result));
                    quitDialog.show(getSupportFragmentManager(),"DIALOG_QUIT_OK");
                    break;
                case 2:
                    CatoBaseTipDialogV2 tipDialog2 = CatoBaseTipDialogV2.Companion.newInstance();
                    // An empty cancel label is passed, so this dialog and the save dialog below
                    // are built with only the confirm button text.
                    tipDialog2.setTipData(friendlyReminder,msg,"",sure,
                            (result)->CloudGameActivity.onMessageConfirmed(result));
                    tipDialog2.show(getSupportFragmentManager(),"DIALOG_SHOW_MESSAGE");
                    break;
                case 7:
                    CatoBaseTipDialogV2 gameSave = CatoBaseTipDialogV2.Companion.newInstance();
                    gameSave.setTipData(friendlyReminder,msg,"",sure,
                            (result)->onSaveNotChangedConfirmed(msg,result));
                    gameSave.show(getSupportFragmentManager(),"DIALOG_WRN_GAME_SAVE_NOT_CHANGED");
                    break;
            }

        } catch (Exception ignored) {
        }
    }

    private void showGameInputDialog() {
        // The controller is built once and reused. The platform flag is fixed at that moment, so
        // later changes to mGamePlatform do not reach it.
        if (virtualKeyboardController == null) {
            virtualKeyboardController = new VirtualKeyboardController(this,
                    ()-> onInputDialogCancel(),
                    !TextUtils.isEmpty(mGamePlatform),
                    ()->onInputDialogConfirm());
        }
        // isShowKeyBoard stops repeated taps on the input box from stacking keyboard dialogs. It
        // is set here and only cleared elsewhere.
        if (!isShowKeyBoard) {
            isShowKeyBoard = true;
            virtualKeyboardController.showInputDialog(this);
        }
    }

    private void showGameRechargeDialog(String json) {
        // Only one recharge dialog at a time. The flag is set after show() returns, and it is
        // reset if creating or showing the dialog throws, so a failed attempt does not block the
        // next one.
        if (isShowRecharge) {
            return;
        }
        try {
            gameRechargeDialog = GameRechargeV2Dialog.Companion.newInstance(json);
            gameRechargeDialog.setCloseBlock(()->onRechargeClose());
            gameRechargeDialog.setDismissBlock(()->onRechargeDismiss());
            gameRechargeDialog.show(getSupportFragmentManager(), GameRechargeV2Dialog.class.getName());
            isShowRecharge = true;
            goDialogScreen();
        } catch (Exception e) {
            isShowRecharge = false;
        }
    }

    private void showGameSetDialog() {
        // The settings dialog is built only while gameSetDialog is null. Its data is captured
        // once, so values that change later are not passed to an existing instance.
        if (null == gameSetDialog) {
            CloudGameSettingParams params = new CloudGameSettingParams(mGameKey, cloudGameParams.getLiveParams(), cloudGameParams.getExistWalkThrough(),cloudGameDelegate.getGameProgramSetting(), costResult, screenSupportScale, ""+cloudGameParams.getScId());
            GameSetControlBean bean = new GameSetControlBean();
            bean.setCurrProgram(currProgram);
            bean.setHideKeyboardChecked(hideKeyboard);
            bean.setScaleOpen(scaleOpen);
            bean.setScreenSupportScale(screenSupportScale);
            gameSetDialog = GameSetFragmentV2Dialog.Companion.newInstance();
            gameSetDialog.setSetData(params, gameSetListener, bean, currentItem, scrollY,mTopPopArcData,gameSetting,isLocalServer);
            // goDialogScreen() runs before show(), so its changes apply before the dialog appears.
            goDialogScreen();
            gameSetDialog.show(getSupportFragmentManager(), "GameSetFragmentDialog");
        }
    }

    /**
     * These static helpers let code outside this class read private state or call private methods
     * on a given activity. They do no checks of their own.
     */
    public static boolean getHideKeyboard(CloudGameActivity cloudGameActivity){
        return cloudGameActivity.hideKeyboard;
    }

    public static void callDismissGameSetDialog(CloudGameActivity cloudGameActivity){
        cloudGameActivity.dismissGameSetDialog();
    }

    private void showOrHideMouseIcon(boolean isShowIcon) {
        // The mouse icon is updated through the main handler, so callers may be on any thread.
        MainHandler.getInstance().post(() -> applyMouseIconVisibility(isShowIcon));
    }

    public static boolean getInMultiWindowMode(CloudGameActivity cloudGameActivity){
        return cloudGameActivity.inMultiWindowMode;
    }

    /**
     * A new loading dialog is created on every call. It is not shown while the activity is
     * finishing, and errors from show() are ignored.
     */
    private void showLoadingDialog () {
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
        // The share group and the regular time text are never visible together. isShareGifShowing
        // records which one is on screen for the countdown tick.
        llRegular.setVisibility(View.VISIBLE);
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
            // At most one share dialog is created, and only when the game has a gid.
            if (shareDialog == null && cloudGameParams.getGid() != null) {
                shareDialog = ShareV2Dialog.Companion.newInstance();
                shareDialog.setData(cloudGameParams.getGid(), true, () -> CloudGameActivity.onShareResult());
                shareDialog.setCloseBlock(() -> onShareDialogClose());
                shareDialog.show(getSupportFragmentManager(), "shareDialog");
            }
        } catch (Exception ignored) {
        }
    }

    private void updateLockAutoOrientation(){
        try {
            // ACCELEROMETER_ROTATION is 0 when auto-rotate is off. A missing setting also defaults
            // to 0, which counts as locked. Read errors are reported and leave the old value
            // unchanged.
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
    /**
     * Receives plain string events on the main thread. Strings that do not match are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventBus(String msg) {

        if ("refresh_time".equals(msg)) {
            cancelCountDown(1);
        } else if ("refresh_buy_quality".equals(msg)) {
            CommonHelper helper = CommonHelper.INSTANCE;
            // After a purchase the user is marked VIP, and the stored user gets a subscribe end
            // time of "1" before being saved again.
            helper.setIsCatoVip(true);
            IndexMineAccountInfo userData = helper.getUserData();
            if (userData != null) {
                userData.setSubscribeEndTime("1");
                helper.updateUserWithTimeData(userData);
            }
            // A qualityCode of -1 means no quality is waiting to be applied. Otherwise that level
            // is applied and the pending selection is cleared with -1.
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
                // The gaming notification service is started only if it is not already running, so
                // repeated "app_out" events do not start it twice.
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

    /**
     * time is in seconds. Any running countdown is cancelled first, so only one timer drives
     * tvGameTime.
     */
    @SuppressLint("SetTextI18n")
    private void startCountDown(int time, Boolean overDue) {
        if (noTimeCountDown != null) {
            cancelCountDown(0);
        }
        llRegular.setVisibility(View.VISIBLE);
        // A nonzero directionNow means the layout has been moved. It is put back to default before
        // the time bar is shown.
        if (directionNow != 0) {
            moveTopDefault(directionNow);
        }
        showShare(overDue);
        noTimeCountDown = new CountDownTimer(time * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Text is only redrawn while the time bar is visible, but the timer keeps running
                // either way.
                if (llRegular.getVisibility() == View.VISIBLE) {
                    if (isShareGifShowing) {
                        // Ticks come once per second, so this counts how many seconds the share
                        // tip has been showing.
                        shareGifTipTime++;
                        //分享提示显示60秒后恢复倒计时显示
                        if (shareGifTipTime == 60) {
                            isShareGifShowing = false;
                            cancelCountDown(1);
                        }
                    }
                    SpanUtils spanUtils = SpanUtils.r(tvGameTime);
                    int normalSize = DensityUtils.dp2px(14.0F);
                    int minimumSize = DensityUtils.dp2px(12.0F);

                    // Example: 125000 ms left gives "2 min 05 s". Under a minute, 7000 ms gives
                    // "07 s".
                    long minutes = millisUntilFinished / 1000 / 60;
                    long mSeconds = millisUntilFinished / 1000 % 60;
                    if (minutes > 0) {
                        spanUtils.a(minutes + "")
                                .k(normalSize)
                                .h()
                                .m(Color.parseColor("#F0B51E"))
                                .a(" min")
                                .k(minimumSize)
                                .m(Color.parseColor("#7C7C7F"))
                                .a(mSeconds < 10 ? " 0" + mSeconds : " " + mSeconds)
                                .k(normalSize)
                                .h()
                                .m(Color.parseColor("#F0B51E"))
                                .a(" s")
                                .k(minimumSize)
                                .m(Color.parseColor("#7C7C7F"));

                    } else {
                        spanUtils.a(mSeconds < 10 ? "0" + mSeconds : mSeconds + "")
                                .k(normalSize)
                                .h()
                                .m(Color.parseColor("#F0B51E"))
                                .a(" s")
                                .k(minimumSize)
                                .m(Color.parseColor("#7C7C7F"));
                    }
                    spanUtils.g();
                }
            }

            @Override
            public void onFinish() {
                // When time runs out the text is forced to "00 s", because the last tick can land
                // above zero, and then the game exits.
                tvGameTime.setText("00 s");
                exitGame("时间耗尽");

            }
        };
        noTimeCountDown.start();
    }

    private void startLinkCountDown(){
        o_2.i("startLinkCountDown==开始连接倒计时");
        // Gives the connection 180 s (3 minutes). On finish the timeout is logged, and the quit
        // dialog is shown unless an exit is already under way.
        linkTimeCountDown = new CountDownTimer(180_000, 1_000) {

            @Override
            public void onTick(long millisUntilFinished) {
                o_2.i("startLinkCountDown==millisUntilFinished=="+(millisUntilFinished/1000));
            }

            @Override
            public void onFinish() {
                o_2.i("startLinkCountDown==倒计时结束");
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
        if (sendGameNetBeanList.isEmpty()) {
            return;
        }
        try {
            // Both lists are copied and cleared before averaging, so each sample is reported in
            // only one batch.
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
                // Each field is parsed on its own. A value that fails to parse adds 0 but still
                // counts in the divisor, e.g. delays "40", "x", "80" give "40.0ms".
                try {
                    delaySum += Double.parseDouble(bean.getDelay());
                } catch (Exception ignored) {
                }
                try {
                    frameRateSum += Double.parseDouble(bean.getFrameRate());
                } catch (Exception ignored) {
                }
                try {
                    // Packet loss arrives like "1.5%". Only the part before "%" is summed.
                    packetLossSum += Double.parseDouble(bean.getPacketLoss().split("%")[0]);
                } catch (Exception ignored) {
                }
            }
            String speed = "0";
            // With no speed samples the text is "0kb/s". If any sample fails to parse, the whole
            // average becomes 0.0, giving "0.0kb/s".
            if (!speedList.isEmpty()) {
                double avgSpeed = 0.0;
                try {
                    double speedSum = 0.0;
                    for (String item : speedList) {
                        speedSum += Double.parseDouble(item);
                    }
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
            // scId is sent as text. If anything above throws, setDefault() runs instead and
            // nothing is sent.
            cloudGameDelegate.sendNetWorkLog("" + scId, netSpeed, delay, frameRate, packetLoss);
        } catch (Exception e) {
            setDefault();
        }
    }

    private void startTimerGameSave() {
        try {
            // The save timer is started only if it exists. Errors from start() are ignored.
            if (timer_game_save != null) {
                timer_game_save.start();
            }
        } catch (Exception ignored) {
        }
    }

    private void stopGameAPI(String msg) {
        stopGameAPI(msg, null);
    }

    private void stopNotice() {
        try {
            // The notification service is stopped only if it is running.
            if (ServiceUtils.INSTANCE.isServiceRunning(this, "NotificationGamingService")) {
                NotificationGamingService.Companion.stop(this);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public boolean dispatchGenericMotionEvent(MotionEvent event) {
        // The time of the last input is updated before the event goes to the WhaleCloud engine,
        // whose result decides whether the event is consumed.
        updateGameInputTime();
        return WhaleCloud.getInstance().dispatchGenericMotionEvent(event);
    }

    @Override
    public void costAPI() {
        // Form data with the channel id and game type. A null gameType is sent as the text "null".
        RequestParams requestParams = new RequestParams(ContentType.FORM_DATA);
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

}
