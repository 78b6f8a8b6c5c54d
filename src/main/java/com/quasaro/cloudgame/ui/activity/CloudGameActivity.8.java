package com.quasaro.cloudgame.ui.activity;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.ContentObserver;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.common.base.BaseActivity;
import com.android.common.base.BaseRespose;
import com.blankj.utilcode.util.e0_2;
import com.blankj.utilcode.util.f;
import com.quasaro.cato.dialog.loading.GameLoadingDialog;
import com.quasaro.cato.dialog.method.CatoMyMethodDialog;
import com.quasaro.cato.dialog.set.GameSetFragmentDialog;
import com.quasaro.cato.dialog.set.GameSetFragmentV2Dialog;
import com.quasaro.cato.manager.CatoEventBusManager;
import com.quasaro.cato.manager.CatoGameManager;
import com.quasaro.cato.manager.CatoGifManager;
import com.quasaro.cato.utils.AnalysysUtils;
import com.quasaro.cato.view.CatoConstraintLayout;
import com.quasaro.cato.view.ZoomView;
import com.quasaro.cloudgame.bean.AccountAssistantPlatFormResponse;
import com.quasaro.cloudgame.bean.ChangeDisplayLevelResponse;
import com.quasaro.cloudgame.bean.GameCostResponse;
import com.quasaro.cloudgame.bean.LocalAccountBean;
import com.quasaro.cloudgame.bean.customLayout.CustomLayoutBean;
import com.quasaro.cloudgame.bean.together.RoomInfoPollingResponse;
import com.quasaro.cloudgame.event.ArchiveRefreshEvent;
import com.quasaro.cloudgame.event.GameStopEvent;
import com.quasaro.cloudgame.module.cloud.CloudGameHelper;
import com.quasaro.cloudgame.module.cloud.CloudGameParams;
import com.quasaro.cloudgame.module.cloud.setting.GameSettingEntity;
import com.quasaro.cloudgame.module.cloud.setting.GameSettingPrefUtils;
import com.quasaro.cloudgame.module.floatball.FloatBallManager;
import com.quasaro.cloudgame.module.index.entity.IndexMineAccountInfo;
import com.quasaro.cloudgame.module.live.event.DanmakuEvent;
import com.quasaro.cloudgame.module.user.UserAccountManager;
import com.quasaro.cloudgame.tools.AccountSpUtil;
import com.quasaro.cloudgame.tools.SysTools;
import com.quasaro.cloudgame.tools.gametool.customLayout.CloudGameDelegate;
import com.quasaro.cloudgame.tools.gametool.customLayout.CloudGameView;
import com.quasaro.cloudgame.tools.gametool.customLayout.CustomLayoutKeyboardHelper;
import com.quasaro.cloudgame.tools.gametool.customLayout.KeyMouseTouchListener;
import com.quasaro.cloudgame.tools.gametool.customLayout.Keycode;
import com.quasaro.cloudgame.tools.gametool.listener.ScreenOrientationListener;
import com.quasaro.cloudgame.ui.contract.CloudGameContract;
import com.quasaro.cloudgame.ui.model.CloudGameModel;
import com.quasaro.cloudgame.ui.presenter.CloudGamePresenter;
import com.quasaro.cloudgame.utils.CommonHelper;
import com.quasaro.cloudgame.weight.game.gamedialog.SelectKeyboardModeDialog;
import com.briteto.jyengine.WhaleCloud;

import task.DelayedTaskRunner;
import toast.ToastUtils2;
import java.math.BigDecimal;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("NonConstantResourceId")
public class CloudGameActivity extends BaseActivity<CloudGamePresenter, CloudGameModel> implements CloudGameContract.View, CloudGameView, Handler.Callback {
    FrameLayout flyLayoutContainer;
    FrameLayout flyTouchPanel;
    private CloudGameDelegate cloudGameDelegate;//设备控制sdk
    private CloudGameParams cloudGameParams;
    CatoConstraintLayout llRegular;//悬浮工具体layout
    private int scId;
    private String gameType;
    private String mGameKey = "";

    private ConstraintLayout loadingLayout;

    AppCompatTextView tvUid;//游戏页面唯一id

    private ScreenOrientationListener screenOrientationListener;//横竖屏切换监听
    private ContentObserver rotationObserver;
    private GameCostResponse.DataDTO costResult;
    private Boolean        isRemind;       //是否弹出了提醒
    private GameLoadingDialog mLoad;
    private GameLoadingDialog mSaveLoad;   //存档时loading
    // 平台名称
    private String        mGamePlatform;
    private LocalAccountBean                       tmpLocalAccountBean;
    private String                                 mPlatformReturnCode;            // 平台返回值
    private GameSetFragmentV2Dialog                gameSetDialog;      // 设置弹窗
    private final GameSetFragmentDialog.GameSetListener gameSetListener;

    private String mGameStopMsg;
    private boolean isOutNow;

    ZoomView vZoom;

    private GestureDetector gestureDetector;
    private CustomLayoutBean.Program currProgram;//当前选择的自定义方案
    private CatoMyMethodDialog myMethodDialog;//我的方案弹窗
    private SelectKeyboardModeDialog selectKeyboardModeDialog;//选择键鼠模式弹窗

    private IndexMineAccountInfo indexMineAccountInfo;//用户信息
    private boolean isShowMethod = false;//方案弹窗是否显示
    String setLevel;//新的画质等级
    private boolean isShareGifTip = false;      //是否是分享时间提示
    private boolean isShareGifShowing = false;  //分享时间提示是否展示
    private int shareGifTipTime = 0;            //分享时间提示剩余时间，用于隐藏时判断是够仍然显示分享时间提示

    private String netMsg;
    private String netMsgUnidades;//网速单位
    private List<String> networkList;
    private int newNetData;

    private int screenWidth;//屏幕宽度
    private int screenHeight;

    private boolean archiveSaleRequested = false;//避免出售存档重复请求
    private GameSettingEntity gameSetting;//游戏基础设置

    private final CountDownTimer timer_three;
    private final CountDownTimer timer_game_save;
    private final Runnable gameControlDismissRunnable;

    private String videoQualitySetSuccessfully;
    private String saveSuccess;

    @Override
    @SuppressLint("GestureBackNavigation")
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        int action = event.getAction();

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // With a mouse as the current pointer, BACK is consumed as the right button, so the
            // activity never sees a back press in that mode. Otherwise it falls through to the
            // default handling.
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
        // Every touch refreshes the last-input time before normal dispatch, including touches that
        // a child view consumes.
        updateGameInputTime();//更新游戏操作时间
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void exitGame(@NonNull String stopReason) {
        showLoadingDialog();
        // The flag is set before the stop request so callbacks from that request can already see
        // that the user is leaving.
        isOutNow = true;
        stopGameAPI(stopReason);
        EventBus.getDefault().post(new GameStopEvent());
    }

    @Override
    public void fail(String msg) {
        dismissLoadingDialog();
        ToastUtils2.show(this, msg);
    }

    @Override
    public void gameControlApply(@Nullable String code, int msgType, @Nullable List<? extends RoomInfoPollingResponse.DataBean.ApplyPlayInfo> applyPlayInfos) {
        // A null or empty apply list cancels any pending dismiss and does nothing else.
        if (applyPlayInfos == null || f.a(applyPlayInfos)) {
            cloudGameDelegate.getHandler().removeCallbacks(gameControlDismissRunnable);
            return;
        }

        // Removing before posting keeps at most one pending dismiss. Each new request restarts the
        // full 60 s window instead of stacking timers.
        cloudGameDelegate.getHandler().removeCallbacks(gameControlDismissRunnable);
        cloudGameDelegate.getHandler().postDelayed(gameControlDismissRunnable, 60000L);
    }

    @Override
    public void getCDFileConsignment(BaseRespose response) {
        //出售存档成功
        archiveSaleRequested = false;
        ToastUtils2.show(this, "寄售成功");
        EventBus.getDefault().post(new ArchiveRefreshEvent(2,-1));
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
        if (failCode == 4010){
            showMemberOpenDialog("订阅特权-存档", false,true, -1);
        }
    }

    @Override
    public void getCostGameFailed(int failCode, String msg) {
        // Only code 205 ends the session. Every other failure code is ignored here with no
        // message.
        if (failCode == 205) {
            ToastUtils2.show(e0_2.a(), msg);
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
        costResult = data;
        UserAccountManager.refreshUserCoinsWhenCost(gameCostResponse);
        int remainTime = data.getRemain_times();
        cloudGameDelegate.handleRemainTimeNotEnoughMarquee(remainTime);

        // Remaining time is compared in seconds against two bands: 1 to 300 (five minutes) gives
        // the countdown reminder, 301 to 600 gives the share-time tip. Example: 450 starts the tip
        // countdown once; a later 250 finds isRemind already true and only refreshes the share
        // prompt if it is still showing.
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
            // isRemind is shared by both bands, so whichever band starts a countdown first stops
            // the other from starting a second one.
            if (!isRemind) {//如果剩余10分钟内没有展示过提示
                isRemind = true;
                shareGifTipTime = 0;
                isShareGifShowing = true;
                startCountDown(remainTime, true);
            }
        } else if (remainTime <= 0) {
            exitGame("时间耗尽");
        } else {
            // Time rose back above 600, for example after a top-up. The reminder countdown is
            // cancelled unless the share tip is on screen, which must stay visible.
            if (isRemind) {//如果中间有从5分钟及以下 升回到五分钟以上
                //isShareGifShowing说明显示分享，这个时候不能隐藏
                if (!isShareGifShowing) {
                    cancelCountDown(1);
                }
            }
        }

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
        // setLevel must hold the numeric level that was requested. A null or non-numeric value
        // throws here, after the loading dialog has already been dismissed.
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
        // Game codes are checked before platform codes. A match saves the account with type "2"
        // for a game, or "1" for a platform below. Every matching entry is saved and toasted, so
        // duplicate codes save twice. tmpLocalAccountBean must be set before this response
        // arrives.
        for (AccountAssistantPlatFormResponse.DataBean.GameListBean.ListBeanX bean : list) {
            if (bean.getCode().equals(mGamePlatform)) {
                isCheckFinish = true;
                AccountSpUtil.AddAcountData(tmpLocalAccountBean.getAccount(),
                        tmpLocalAccountBean.getPwd(), "2",
                        bean.getGame_name(), bean.getGame_icon(),bean.getCode());
                ToastUtils2.show(this, saveSuccess);
            }
        }
        // The platform list is searched only when no game entry matched.
        if (!isCheckFinish) {
            //判断平台
            List<AccountAssistantPlatFormResponse.DataBean.PlatformListBean.ListBean> list2 = response.getData().getPlatform_list().getList();
            for (AccountAssistantPlatFormResponse.DataBean.PlatformListBean.ListBean listBean : list2) {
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
        // The dialog is built lazily and reused. onDismiss clears the reference, so the next call
        // builds a fresh dialog with the current game key.
        if (myMethodDialog == null) {
            myMethodDialog = CatoMyMethodDialog.Companion.newInstance();
            myMethodDialog.setMethodData(new CatoMyMethodDialog.OnProgramChoiceListener() {
                        @Override
                        public void onProgramChoice(CustomLayoutBean.Program p) {
                            CloudGameActivity.setCurrProgram(CloudGameActivity.this, p);
                            CloudGameActivity.invokeShowOrHideMouseIcon(CloudGameActivity.this, true);
                            CloudGameActivity.triggerSplitScreen(CloudGameActivity.this, p);
                            CloudGameActivity.triggerChoseGameHandleScheme(CloudGameActivity.this, p.getId(), p.isGamePad());
                        }


                        @Override
                        public void onProgramOperate(int type, CustomLayoutBean.Program program) {
                            // Type 0 opens the keyboard-mode chooser and type 2 opens the program
                            // editor. Other types are ignored.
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
                            CloudGameActivity.triggerProgramRefresh(CloudGameActivity.this);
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
        if (selectKeyboardModeDialog == null) {
            selectKeyboardModeDialog = new SelectKeyboardModeDialog(this, mGameKey);
            selectKeyboardModeDialog.setBlock(this::onSelectKeyboardModeBlock);
        }
        return selectKeyboardModeDialog;
    }

    @Override
    public void getStopGameFail(String mGameStopMsg) {
        dismissLoadingDialog();
        // Even when the stop request fails, the local stream is stopped and the save flow still
        // runs, so the user is not left inside a game that has ended.
        cloudGameDelegate.stopGame(mGameStopMsg);
        SysTools.closeBall(this);
        showSaveDialog();
        startTimerGameSave();
    }

    @Override
    public void getStopGameFinishFail(String msg) {
        dismissLoadingDialog();
        ToastUtils2.show(this, msg);
        finish();
    }

    @Override
    public void getStopGameSuc(String msg) {
        //游戏结束存档
        dismissLoadingDialog();
        mGameStopMsg = msg;
        cloudGameDelegate.stopGame(msg);
        // For a banned account, the activity finishes first and the follow-up runs 800 ms later
        // from a static task, so it does not depend on this activity still being alive.
        if (TextUtils.equals("account_forbidden", msg)) {
            //账号被禁用
            outGameAnalysys("账号被禁用");
            finish();
            DelayedTaskRunner.INSTANCE.postDelayed(CloudGameActivity::onAccountForbiddenDelay, 800L);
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
        // The raw text is kept first so a non-numeric payload is still shown, with the kb/s unit.
        netMsg = (String) message.obj;
        netMsgUnidades = "kb/s";
        try {
            int data = Integer.parseInt(message.obj + "");
            newNetData = data;
            networkList.add(data + "");
            // Only values strictly above 1024 switch units. Example: 1536 becomes 1.50 mb/s, while
            // 1024 stays as 1024 kb/s.
            if (data > 1024) {
                BigDecimal b = new BigDecimal(data / 1024.0).setScale(2, BigDecimal.ROUND_HALF_UP);
                netMsg = "" + b;
                netMsgUnidades = "mb/s";
            }
        } catch (Exception ignored) {
        }

        // Returning false lets the Handler's own handleMessage run after this callback.
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == CustomKeyMouseLayoutActivity.RESULT_CODE
                || resultCode == CustomGamePadLayoutActivity.RESULT_CODE) {
            //返回时替换当前方案
            if (data != null) {
                // An extra that is missing or is not a Program ends handling. Deletion is checked
                // next and only reloads the program list.
                if (!(data.getSerializableExtra("data") instanceof CustomLayoutBean.Program)) {
                    return;
                }
                boolean del = data.getBooleanExtra("isDelete", false);
                CustomLayoutBean.Program program = (CustomLayoutBean.Program) data.getSerializableExtra("data");
                if (del) {
                    refreshProgram();
                    return;
                }
                if (program != null) {
                    currProgram = program;
                    if (program.getId() == currProgram.getId()) {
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
        // Edge-to-edge is enabled before super.onCreate so it is in place before the window
        // content is created.
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // This registration is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        indexMineAccountInfo = CommonHelper.INSTANCE.getUserData();
        AnalysysUtils.INSTANCE.pageView(this, getClass(),"Cloud Game");
        // Views are bound before the params are read, because tvUid is written from scId just
        // below.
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

        initUI();
        setupGameSetting();
        initScreenListener();
        CloudGameHelper.INSTANCE.resetRequestGameRecord();
        initNetSpeed();
        getArchive();
        CatoGameManager.INSTANCE.getRecommendProgram(mGameKey);//获取推荐方案
        CatoGameManager.INSTANCE.getGameDetail(cloudGameParams.getGid(), this::onGameDetailLoaded);
        CatoGifManager.INSTANCE.refreshUserData();
        setShareMoveListener();
        sendPing();

    }

    @Override
    public void onDestroy() {
        stopNotice();
        cancelCountDown(0);
        cancelLinkCountDown();
        if (rotationObserver != null) getContentResolver().unregisterContentObserver(rotationObserver);
        KeyMouseTouchListener.getInstance().release();
        // Pointer capture release needs API 26. Older devices skip it.
        if (Build.VERSION.SDK_INT >= 26) {
            if (this.flyTouchPanel != null) {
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
        // The method dialog is only dismissed when it is showing. A built but hidden instance is
        // left as is.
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
        // The delegate is released after the dialogs and timers that may still call into it are
        // torn down.
        cloudGameDelegate.release();
        releaseUi();
        super.onDestroy();
        // This runs after super.onDestroy, so it is the final step of teardown.
        CatoEventBusManager.INSTANCE.outPlayGame();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DanmakuEvent event) {
    }


    @Override
    public void onFrameChanged(int width, int height) {
        if (this.flyTouchPanel != null) {
            // In multi-window mode on API 24+, except for cloud phone games, the panel uses the
            // stored screen size instead of the reported frame size. The panel is always centred
            // in its parent.
            if (Build.VERSION.SDK_INT >= 24 && this.isInMultiWindowMode() && this.gameSetting != null && !this.gameSetting.isGameTypeCloudPhone()) {
                width = this.screenWidth;
                height = this.screenHeight;
            }

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
            params.gravity = Gravity.CENTER;
            this.flyTouchPanel.setLayoutParams(params);
        }
    }

}
