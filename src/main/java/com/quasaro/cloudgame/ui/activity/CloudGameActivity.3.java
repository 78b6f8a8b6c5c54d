package com.quasaro.cloudgame.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.database.ContentObserver;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;

import com.android.common.base.BaseActivity;
import com.blankj.utilcode.util.e_2;
import com.blankj.utilcode.util.o_2;
import com.blankj.utilcode.util.x_2;
import com.quasaro.cato.bean.GameNetBean;
import com.quasaro.cato.dialog.controltutorial.ControlTutorialDialog;
import com.quasaro.cato.dialog.loading.GameLoadingDialog;
import com.quasaro.cato.dialog.method.CatoMyMethodDialog;
import com.quasaro.cato.dialog.recharge.GameRechargeV2Dialog;
import com.quasaro.cato.dialog.set.GameSetFragmentV2Dialog;
import com.quasaro.cato.view.CatoConstraintLayout;
import com.quasaro.cloudgame.R;
import com.quasaro.cloudgame.api.ContentType;
import com.quasaro.cloudgame.api.RequestParams;
import com.quasaro.cloudgame.bean.ArcListNewResposne;
import com.quasaro.cloudgame.bean.customLayout.CustomLayoutBean;
import com.quasaro.cloudgame.module.cloud.CloudGameHelper;
import com.quasaro.cloudgame.module.cloud.CloudGameIconLayout;
import com.quasaro.cloudgame.module.cloud.CloudGameLiveParams;
import com.quasaro.cloudgame.module.cloud.CloudGameParams;
import com.quasaro.cloudgame.module.cloud.setting.GameFullScreenSetting;
import com.quasaro.cloudgame.module.cloud.setting.GameSettingPrefUtils;
import com.quasaro.cloudgame.module.index.entity.IndexMineAccountInfo;
import com.quasaro.cloudgame.tools.gametool.customLayout.CloudGameDelegate;
import com.quasaro.cloudgame.tools.gametool.customLayout.CloudGameView;
import com.quasaro.cloudgame.tools.gametool.customLayout.KeyMouseTouchListener;
import com.quasaro.cloudgame.tools.gametool.listener.ScreenOrientationListener;
import com.quasaro.cloudgame.ui.contract.CloudGameContract;
import com.quasaro.cloudgame.ui.model.CloudGameModel;
import com.quasaro.cloudgame.ui.presenter.CloudGamePresenter;
import com.quasaro.cloudgame.utils.CommonHelper;
import com.quasaro.cloudgame.weight.game.RippleView;
import com.briteto.jyengine.JyConfig;

import display.DensityUtils;
import netspeed.NetSpeed;
import netspeed.NetSpeedTimer;
import tasks.DelayedTaskRunner;

/**
 * Hosts a cloud game session. The static accessors below let code outside this class read and
 * write its private state and call its private methods, so that state can change from places other
 * than this class.
 */
@SuppressLint("NonConstantResourceId")
public class CloudGameActivity extends BaseActivity<CloudGamePresenter, CloudGameModel> implements CloudGameContract.View, CloudGameView, Handler.Callback {
    @BindView(R.id.cloud_game_scale_reset)
    TextView scaleResetTv;
    @BindView(R.id.cloud_game_scale_exit)
    TextView cloud_game_scale_exit;
    @BindView(R.id.gamelive_ll)
    CloudGameIconLayout gameLiveIv;
    @BindView(R.id.iv_game_keyboard)
    CloudGameIconLayout iv_game_keyboard;

    @BindView(R.id.root_layout)
    FrameLayout rootLayout;

    @BindView(R.id.fly_layout_container)
    FrameLayout flyLayoutContainer;
    @BindView(R.id.regular)
    CatoConstraintLayout llRegular;
    @BindView(R.id.iv_setting)
    AppCompatImageView  ivGameSetting;
    @BindView(R.id.ripple_view)
    RippleView rippleView;
    @BindView(R.id.iv_mouse_icon)
    ImageView ivMouseIcon;

    @BindView(R.id.tv_time_regular)
    TextView tvGameTimeRegular;


    private int frameWidth;
    private int frameHeight;
    private boolean isGameStartCompleted;
    private GameFullScreenSetting fullScreenSetting;


    private long gameInputTimeMillis;
    private final CloudGameListener cloudGameListener;

    private String mGameKey = "";
    /**
     * 是否首次进游戏
     */
    private boolean isFirstSelfGame;

    private int qualityCode;
    private NetSpeedTimer mNetSpeedTimer;

    private boolean archiveSaleRequested;


    Handler handler;
    private int netNum;
    int directionNow;
    private Boolean isNetSmall;
    private boolean isShareGifShowing;

    private CustomLayoutBean.Program currProgram;
    private boolean isShowMethod = false;
    private boolean isSetShow = false;

    private ContentObserver rotationObserver;

    private Bitmap bmpMouseIcon;

    private CloudGameDelegate cloudGameDelegate;
    private CloudGameParams cloudGameParams;
    private IndexMineAccountInfo indexMineAccountInfo;
    private GameLoadingDialog mLoad;
    private GameLoadingDialog mSaveLoad;
    private CatoMyMethodDialog myMethodDialog;
    private GameNetBean newGameNetBean;
    private int scId;
    private ScreenOrientationListener screenOrientationListener;
    private boolean hideKeyboard;
    private boolean scaleOpen;
    private int currentItem;
    private ArcListNewResposne.DataBean mTopPopArcData;
    private boolean isOutNow;
    private boolean longTimeOut;
    private boolean isShowRecharge;
    private boolean isCloudPhoneLand;
    private boolean isChangLand;
    private boolean isLoadingSuccess;


    @SuppressLint("SetTextI18n")
    private void initUI() {
        // Click handlers are wired before the delegate is initialised, so the buttons respond as
        // soon as the layout is shown.
        iv_game_keyboard.setClickBlock(this::onGameKeyboardClick);

        CloudGameLiveParams liveParams = cloudGameParams.getLiveParams();
        if (liveParams != null) {
            boolean canDirectPush = TextUtils.equals(liveParams.getUserRole(), "2");
        }

        gameLiveIv.setClickBlock(CloudGameActivity::onGameLiveClick);

        ivGameSetting.setOnClickListener(this::onGameSettingClick);

        showVirtualButton(false);

        cloudGameDelegate = new CloudGameDelegate(this, this);
        // The delegate is created fresh on each call, and onCloudGameInit is passed as its
        // callback. Fields read later, such as the handler for rotationObserver, come from this
        // instance.
        cloudGameDelegate.init(cloudGameParams, cloudGameListener, this::onCloudGameInit);
        cloudGameDelegate.setCountDownDismissListener(this::onCountDownDismiss);

        // The observer is created only once. Callbacks run on the delegate's handler.
        if (rotationObserver == null) {
            rotationObserver = new ContentObserver(cloudGameDelegate.getHandler()) {
                @Override
                public void onChange(boolean selfChange) {
                    super.onChange(selfChange);
                    updateLockAutoOrientation();
                }
            };
        }
        // Applies the current auto-rotate setting now, because the observer only reports later
        // changes.
        updateLockAutoOrientation();
        // With notifyForDescendants set to false, only changes to the ACCELEROMETER_ROTATION URI
        // itself are reported.
        getContentResolver().registerContentObserver(Settings.System.getUriFor(Settings.System.ACCELEROMETER_ROTATION), false, rotationObserver);
        KeyMouseTouchListener.getInstance().setIvMouse(ivMouseIcon, rippleView);


        setupLoadingProgress();
        // Passes true only when the stored mouse mode is 2.
        KeyMouseTouchListener.getInstance().setModelChangedListener(GameSettingPrefUtils.INSTANCE.getMouseMode() == 2);
        findViewById(R.id.cloud_game_scale_exit).setOnClickListener(this::onScaleExitClick);
        tvGameTimeRegular.setOnClickListener(this::onGameTimeClick);

        scaleResetTv.setOnClickListener(this::onScaleResetClick);


        costAPI();
    }


    private void back2GameDetail(int gameId, String message) {
        showLoadingDialog();
        // Hangs up the game with code 5. The message is handed on only after the hang-up callback
        // fires, so the loading dialog stays up until then.
        CloudGameHelper.INSTANCE.gameHangUp(String.valueOf(gameId), 5, false, () -> handleBack2GameDetail(message));
    }

    private void getArchive() {
        cloudGameDelegate.getArchive(mGameKey, this::handleArchiveResult);

    }


    private void getCDFileConsignmentAPI(String gameVersion, String localArchiveSize, String time, String fileName, String content, String money) {
        // Guard flag: once a consignment request has been sent, later calls return without sending
        // while the flag stays true.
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
        // Page 1 with a limit of Integer.MAX_VALUE asks for every entry in a single page.
        requestParams.put("limit", String.valueOf(Integer.MAX_VALUE));
        mPresenter.getGameAccountPlatForm(requestParams.getRequestBody());
    }

    private void getReloadArchive(String gameTime) {
        RequestParams requestParams = new RequestParams(ContentType.FORM_DATA);
        // scId is sent as its decimal string, for example 42 becomes "42".
        requestParams.put("sc_id", scId + "");
        requestParams.put("save_time", gameTime);
        mPresenter.getReloadArchive(requestParams.getRequestBody());
    }

    private void getDisplayGradeLevelAPI(String game_experience_id, Boolean isWifi) {
        // The empty-string concatenation turns scId into a String for the presenter.
        mPresenter.getDisplayGradeLevel("" + scId, game_experience_id, isWifi);
    }


    private void destroyNetSpeed() {
        if (mNetSpeedTimer != null) {
            mNetSpeedTimer.stopSpeedTimer();
            mNetSpeedTimer = null;
        }
        // The handler is dropped together with the timer, and initNetSpeed builds a new one.
        // Neither exists between these two calls.
        handler = null;
    }

    /**
     * Clears the reminder flags and hides the banner in the given direction. The timer is nulled
     * so a later null check means no countdown is running.
     */
    private void cancelCountDown(int lastDirection) {
        isShareGifShowing = false;
        isRemind = false;
        hindRegular(lastDirection);
        if (noTimeCountDown != null) {
            noTimeCountDown.cancel();
            noTimeCountDown = null;
        }
    }

    private void cancelLinkCountDown() {
        o_2.i( "startLinkCountDown==取消连接倒计时");
        // Nulling the timer after cancel makes repeated calls harmless.
        if (null != linkTimeCountDown) {
            linkTimeCountDown.cancel();
            linkTimeCountDown = null;
        }
    }

    private void initNetSpeed() {
        try {
            // Stops any running timer first, so two timers never post to handlers at the same
            // time.
            destroyNetSpeed();
            // Messages from the timer arrive in this activity's handleMessage, because the
            // activity is the Handler.Callback.
            handler = new Handler(this);
            mNetSpeedTimer = new NetSpeedTimer(this, new NetSpeed(), handler)
                    .setDelayTime(1000)
                    .setPeriodTime(2000);
            mNetSpeedTimer.startSpeedTimer();
        } catch (Exception e) {
        }
    }






    CountDownTimer noTimeCountDown;
    private CountDownTimer linkTimeCountDown;

    private Boolean isRemind;

    private GameSetFragmentV2Dialog gameSetDialog;

    private void dismissSaveDialog() {
        // The reference is cleared only after a successful dismiss. If the dialog is not showing,
        // the field keeps it.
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
        // nor the recharge screen is still open. Otherwise isChangLand stays true for a later
        // call.
        if (isChangLand && !isSetShow && !isShowRecharge) {
            isChangLand = false;
            setVerticalScreen(frameWidth, frameHeight);
        }
    }

    private void goDialogScreen() {
        // If the cloud phone is already landscape, nothing switches and isChangLand stays false,
        // so backSetScreen will not rotate back.
        if (!isCloudPhoneLand) {
            isChangLand = true;
            setLandscapeMode(frameWidth, frameHeight);
        }
    }

    private GameRechargeV2Dialog gameRechargeDialog;

    private void dismissGameSetDialog() {
        // No-op when no settings dialog is held.
        if (gameSetDialog == null) {
            return;
        }
        try {
            gameSetDialog.dismissAllowingStateLoss();
            gameSetDialog = null;
        } catch (Exception e) {
        }
    }

    private void dismissGameRechargeDialog() {
        try {
            if (gameRechargeDialog != null) {
                gameRechargeDialog.dismissAllowingStateLoss();
                gameRechargeDialog = null;
            }
        } catch (Exception e) {
            // The reference is dropped even if dismiss throws, so the next call does not retry on
            // the same dialog.
            gameRechargeDialog = null;
        }
    }

    private void controlTutorialTip() {
        // The tutorial shows only on a first game, after start has completed, when the tutorial
        // preference is on, and in normal start mode.
        if (isFirstSelfGame
                && isGameStartCompleted
                && CommonHelper.getControlTutorial()
                && cloudGameParams.getStartGameMode() == JyConfig.START_GAME_MODE.GAME_MODE_NORMAL) {
            ControlTutorialDialog.Companion.newInstance(true).show(getSupportFragmentManager(), "ControlTutorialDialog");
        }
    }

    private void handleFullScreenSetting(GameFullScreenSetting fullScreenSetting, boolean renderRatioChanged) {

        // Outside full screen, the padding side depends on renderRatioChanged. True pads the left
        // edge and false pads the right, each by statusBarWidth.
        if (fullScreenSetting != GameFullScreenSetting.FULL_SCREEN) {
            int statusBarWidth = e_2.c();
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

        // The render frame is rebuilt only when the setting actually changes. Repeating the same
        // value only reapplies the padding.
        if (this.fullScreenSetting != fullScreenSetting) {
            this.fullScreenSetting = fullScreenSetting;
            changeRenderFrame(fullScreenSetting);
        }

        // isInMultiWindowMode exists from API 24, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // In split-screen the video is resized and the method returns early.
            if (isInMultiWindowMode()) {
                //分屏模式下重新调整画面尺寸
                resetVideoSize();
                return;
            }
        }



    }

    private void handleStatusBarDelay() {
        // Runs 200 ms later rather than immediately.
        DelayedTaskRunner.INSTANCE.postDelayed(this::applyStatusBarDelay, 200);
    }


    private void getDelGamePadLayout(String id) {
        // The id is passed to the presenter both in the body and separately, so the result can be
        // matched to the deleted layout.
        showLoadingDialog();
        RequestParams requestParams = new RequestParams(ContentType.FORM_DATA);
        requestParams.put("id", id);
        mPresenter.getDelGamePadLayout(requestParams.getRequestBody(), id);
    }

    private void hindRegular(int direction) {
        // Records the direction used, even for 0, so later code can tell how the banner was
        // hidden.
        directionNow = direction;
        // Direction 0 hides at once without animation.
        if (direction == 0) {
            llRegular.setVisibility(View.GONE);
        } else {
            ObjectAnimator alpha = ObjectAnimator.ofFloat(llRegular, "alpha", 1, 0);
            ObjectAnimator alilPainterTextColor;
            if (direction == 2) {
                // Direction 2 slides left by x_2.b() / 2 plus half the view width, using integer
                // division. For example, 1080 and 400 give an offset of -740.
                alilPainterTextColor = ObjectAnimator.ofFloat(llRegular, "translationX", 0, -(x_2.b() / 2 + llRegular.getWidth() / 2));
            } else if (direction == 3) {
                // Direction 3 uses the same distance to the right.
                alilPainterTextColor = ObjectAnimator.ofFloat(llRegular, "translationX", 0, x_2.b() / 2 + llRegular.getWidth() / 2);
            } else {
                // Any other direction slides up by the view height plus 36 dp, so the view clears
                // the top edge.
                alilPainterTextColor = ObjectAnimator.ofFloat(llRegular, "translationY", 0, -(llRegular.getHeight() + DensityUtils.dp2px(36.0F)));
            }
            alilPainterTextColor.setInterpolator(new DecelerateInterpolator());
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(alilPainterTextColor, alpha);
            // Slide and fade, alpha 1 to 0, run together for 1000 ms.
            animatorSet.setDuration(1000);
            animatorSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(@NonNull Animator animator) {
                }

                @Override
                public void onAnimationEnd(@NonNull Animator animator) {
                    // GONE is set only when the animation ends. A cancelled animation leaves the
                    // view visible.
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
        // Only direct children are changed. Nested views inherit the alpha through their parent.
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // The touch panel and mouse icon keep their own alpha, so input and the cursor are not
            // faded.
            if (child.getId() != R.id.fly_touch_panel && child.getId() != R.id.iv_mouse_icon) {
                child.setAlpha(alpha);
            }
        }
    }

    private void alphaLayoutContainer(boolean useFirstChild) {
        // 调整透明度期间先隐藏按键层，稍后再显示
        flyLayoutContainer.setVisibility(View.GONE);
        // The preference is a percentage, so 60 becomes 0.6F.
        float alpha = GameSettingPrefUtils.INSTANCE.getKeyboardAlpha() / 100.0F;
        // With useFirstChild, only the children of the first child, when it is a ViewGroup, are
        // faded. An empty container is left as is.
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
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    // Checked when the runnable runs, so a keyboard hide or finish within the 200
                    // ms keeps the layer hidden.
                    if (!isFinishing() && !CloudGameActivity.getHideKeyboard(CloudGameActivity.this)) {
                        flyLayoutContainer.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                }
            }
        }, 200);
    }

    private void changeRenderFrame(GameFullScreenSetting setting) {
        // Skipped before the delegate exists or when the setting is null.
        if (cloudGameDelegate != null && setting != null) {
            cloudGameDelegate.changeRenderFrame(setting);
        }
    }

    private void initScreenListener() {
        // The listener is created and wired only once, however many times this is called.
        if (screenOrientationListener == null) {
            screenOrientationListener = new ScreenOrientationListener(this);
            screenOrientationListener.setOnOrientationChangedListener(this::onScreenOrientationChanged);
        }
    }

    /**
     * Static accessors give code outside the class access to private fields and methods. Each one
     * takes the target activity explicitly.
     */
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


}
