package com.quasaro.cloudgame.ui.activity;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.android.common.base.BaseActivity;
import com.blankj.utilcode.util.e_2;
import com.blankj.utilcode.util.x_2;
import com.quasaro.cato.dialog.account.AccountAssistantDialog;
import com.quasaro.cato.dialog.gameingnotice.GamingNoticeDialog;
import com.quasaro.cato.manager.CatoGameManager;
import com.quasaro.cato.manager.CatoLanguageDataManager;
import com.quasaro.cato.utils.google.GoogleReviewUtils;
import com.quasaro.cato.view.CatoConstraintLayout;
import com.quasaro.cato.view.ZoomView;
import com.quasaro.cloudgame.bean.GameDetailResponse;
import com.quasaro.cloudgame.bean.customLayout.CustomLayoutBean;
import com.quasaro.cloudgame.module.cloud.CloudGameIconLayout;
import com.quasaro.cloudgame.module.cloud.CloudGameMouseLRButton;
import com.quasaro.cloudgame.module.cloud.CloudGameParams;
import com.quasaro.cloudgame.module.cloud.setting.GameFullScreenSetting;
import com.quasaro.cloudgame.module.cloud.setting.GameSettingPrefUtils;
import com.quasaro.cloudgame.tools.VibratorUtil;
import com.quasaro.cloudgame.tools.gametool.customLayout.CloudGameDelegate;
import com.quasaro.cloudgame.tools.gametool.customLayout.CloudGameView;
import com.quasaro.cloudgame.tools.gametool.misc.ControllerRumbleManager;
import com.quasaro.cloudgame.ui.contract.CloudGameContract;
import com.quasaro.cloudgame.ui.model.CloudGameModel;
import com.quasaro.cloudgame.ui.presenter.CloudGamePresenter;
import com.quasaro.cloudgame.utils.CommonHelper;
import com.quasaro.cloudgame.weight.game.RippleView;
import com.quasaro.gamebuttonsource.view.CustomProgressBar;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.briteto.jyengine.JyConfig;

@SuppressLint("NonConstantResourceId")
public class CloudGameActivity extends BaseActivity<CloudGamePresenter, CloudGameModel> implements CloudGameContract.View, CloudGameView, Handler.Callback {
    //重连状态的Flag
    private boolean isReConnected = false;
    private CloudGameDelegate cloudGameDelegate;
    private CloudGameParams cloudGameParams;
    private CustomLayoutBean.Program currProgram;
    private GestureDetector gestureDetector;
    private int nowScreenOrientation;
    private int screenOrientation;
    private String userID;

    private int defaultScreenWidth, defaultActionBarHeight;
    private int screenWidth, screenHeight, videoWidth;
    private float heightRatio;
    private GameFullScreenSetting fullScreenSetting;

    ConstraintLayout clSmallShowInfo;
    TextView cloud_game_scale_content, cloud_game_scale_exit, scaleRateTv, scaleResetTv;
    FrameLayout flyLayoutContainer, flyTouchPanel, gameEmpty, gameLayout, loadingContainer, rootLayout, sflyCapacity;
    Group gShare;
    CloudGameIconLayout gameLiveIv, iv_game_keyboard;
    AppCompatImageView ivGameSetting;
    ImageView ivMouseIcon;
    CatoConstraintLayout llRegular;
    CloudGameMouseLRButton mouseLRButton;
    RippleView rippleView;
    LinearLayout scaleTipLayout;
    TextView tvShowInfo, tvShowSmallUnit, tvSmallShowInfo;
    AppCompatTextView tvUid;

    private TextView tvGameTip, tvGameTipContent;
    private ConstraintLayout loadingLayout;
    private CustomProgressBar cpbLoading;
    private ImageView ivGameImg;
    //分享
    AppCompatTextView tvShare, tvShareTip;
    TextView tvShareTipTime, tvGameTime, tvGameTimeRegular;
    ZoomView vZoom;
    private boolean isCloudPhoneLand;
    private String networkTip, saveIngTip, videoQualitySetSuccessfully, exitTips, settingSuccess, saveSuccess, gameTip, gameTipContent, buttonNameCancel, sure, friendlyReminder, loading, setTip, save, keyboardTip;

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
        // Sizes are computed only when both are still zero, so values already set are not
        // overwritten.
        if (screenWidth == 0 && screenHeight == 0) {
            setScreenSize();
        }
        defaultScreenWidth = x_2.f();
        defaultActionBarHeight = e_2.a();
        // This listener stays registered and fires on every layout pass of gameEmpty, not just the
        // first.
        gameEmpty.getViewTreeObserver().addOnGlobalLayoutListener(this::onGameEmptyLayout);

        reSetStandbyTime();
        GoogleReviewUtils.INSTANCE.setPlayGameTime();
    }

    private void setScreenSize() {
        // Normalises to landscape, so screenWidth is always the larger value. heightRatio is
        // short/long; for 2400x1080 it is 0.45.
        int sWidth = x_2.f();
        int sHeight = x_2.d();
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
        // The key's text gets a trailing ellipsis.
        save = CatoLanguageDataManager.INSTANCE.getLanguageHashMap("SaveKeymode") + "...";
        String share = CatoLanguageDataManager.INSTANCE.getLanguageHashMap("share");
        String share_to_get = CatoLanguageDataManager.INSTANCE.getLanguageHashMap("share_to_get");
        String game_time_text = CatoLanguageDataManager.INSTANCE.getLanguageHashMap("game_times");
        // Language data may hold a literal backslash followed by n, which is turned into a real
        // line break for display.
        if (gameTipContent.contains("\\n")) {
            gameTipContent = gameTipContent.replace("\\n", "\n");
        }
        // These views come from setUi, so setUi must run before this method.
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
        // Padding is applied once per orientation change. nowScreenOrientation starts at 0, so a
        // first call with orientation 0 returns here without resetting padding.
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
        // handleOriginPadding is false for every 90/270 case, so the full-screen padding path runs
        // only when fullScreenSetting is FULL_SCREEN. The 500 ms delay lets the rotation settle
        // before padding is applied.
        if (screenOrientation == 90 || screenOrientation == 270) {
            if (!handleOriginPadding && fullScreenSetting != GameFullScreenSetting.FULL_SCREEN) {
                new Handler(Looper.getMainLooper()).postDelayed(this::applyLandscapePadding, 500);
            } else {
                new Handler(Looper.getMainLooper()).postDelayed(this::applyFullScreenLandscapePadding, 500);
            }
        }

    }

    /**
     * Scales the control layer to the video area while in multi-window mode; isInMultiWindowMode
     * exists only from API 24, so older devices always keep a 1.0 scale.
     */
    private void setSplitScreen(CustomLayoutBean.Program program) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (isInMultiWindowMode()) {
                if (currProgram != null) {
                    // The local heightRatio below shadows the field; the field (short/long screen
                    // side) is used here. For example, with videoWidth 1200, a field ratio of 0.45
                    // and a 2400x1080 screen, curHeight is 540, both ratios are 0.5, and the layer
                    // is scaled to 0.5.
                    int curWidth = videoWidth;
                    int curHeight = (int) (videoWidth * heightRatio);
                    float widthRatio = curWidth / (float) screenWidth;
                    float heightRatio = curHeight / (float) screenHeight;
                    // The larger of the two ratios is kept, so the layer fits the wider of the two
                    // directions.
                    float ratio = widthRatio > heightRatio ? widthRatio : heightRatio;
                    ViewGroup.LayoutParams params = flyLayoutContainer.getLayoutParams();
                    params.width = screenWidth;
                    params.height = screenHeight;
                    flyLayoutContainer.setLayoutParams(params);
                    // For a gamepad layout the container stays at 1.0 and only its first child is
                    // scaled, after the layout has been loaded into it.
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
                // Runs even when currProgram is null, so the frame is still resized without a
                // loaded layout.
                onFrameChanged(screenWidth, screenHeight);
            } else {
                // screenWidth always holds the larger value from setScreenSize, so this matches
                // only when x_2.f() already returns the larger one; otherwise sizes are recomputed
                // and the delegate is reset before reloading.
                if (screenWidth == x_2.f() && screenHeight == x_2.d()) {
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
        gestureDetector = new GestureDetector(this, new MoveGestureDetector(this));
        llRegular.setOnClickListener(CloudGameActivity::onRegularClick);
        llRegular.setCatoLayoutTouchListener(this::onRegularTouch);
    }

    private void setupImmersionBar() {
        // FLAG_HIDE_BAR hides both the status bar and the navigation bar.
        ImmersionBar.with(this).p(true).s0().hideBar(
                BarHide.FLAG_HIDE_BAR
        ).H();
    }

    //设置为竖屏模式
    private void setVerticalScreen(int width, int height) {
        // Forces portrait, clears the root padding, and moves the top controls down by fixed
        // dimensions before resizing the render frame to the given size.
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
        // Looked up again here, so the overlay works even if setUi has not assigned it yet.
        loadingContainer = findViewById(com.quasaro.cloudgame.R.id.loading);
        // The loading overlay is built only for a fresh normal-mode start. A null delegate, a game
        // already playing, or any other start mode is treated as a reconnect, which also
        // suppresses the notice in setNotice.
        if (cloudGameDelegate != null && !cloudGameDelegate.isPlaying() && cloudGameParams.getStartGameMode() == JyConfig.START_GAME_MODE.GAME_MODE_NORMAL) {
            // Network info display is forced on for a fresh start and stored in preferences.
            if (!GameSettingPrefUtils.INSTANCE.getShowNetInfo()) {
                GameSettingPrefUtils.INSTANCE.updateShowNetInfo(true);
                CommonHelper.INSTANCE.updateNetSmallStatus(true);
            }
            // Brought to the front before the loading view is added, so it covers the video layer.
            loadingContainer.bringToFront();
            // Inflated with no parent, so the root's XML layout attributes are dropped. addView
            // then gives it FrameLayout defaults, which match the parent in both directions.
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


            // Any exception while setting the tip texts is swallowed, so the loading screen still
            // shows.
            try {
                tvGameTip.setText(gameTip);
                tvGameTipContent.setText(gameTipContent);
            } catch (Exception ignored) {
            }
            ImageView mLoadingIv = loadingLayout.findViewById(com.quasaro.cloudgame.R.id.imageViewHandle);
            loadingLayout.setOnClickListener(CloudGameActivity::onLoadingLayoutClick);
            String loadingPic = CatoGameManager.INSTANCE.getGameMainIcon();
            if (!TextUtils.isEmpty(loadingPic)) {
                com.bumptech.glide.Glide.with(this)
                        .asBitmap()
                        .load(loadingPic)
                        .into(new com.bumptech.glide.request.target.SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                                // The height check avoids dividing by zero. The image is scaled to
                                // x_2.d() in height, keeping its aspect ratio. For example, with
                                // x_2.d() at 1080, a 960x540 bitmap gives a scale of 2.0 and a
                                // width of 1920.
                                if (mLoadingIv != null && resource.getHeight() > 0) {
                                    float scaleHeight = x_2.d() / (resource.getHeight() * 1.0F);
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

            cloudGameDelegate.setupLoadingProgress();
            startLinkCountDown();
        } else {
            // Marks this session as a reconnect, so later notices are not shown again.
            isReConnected = true;
            loadingContainer.setVisibility(View.GONE);
        }
    }

    private void setupGameSetting() {
        VibratorUtil.setIsEnable(GameSettingPrefUtils.INSTANCE.getKeyboardVibrate());
        boolean isShowKeyboard = GameSettingPrefUtils.INSTANCE.getShowInputKeyboard();
        iv_game_keyboard.setVisibility(isShowKeyboard ? View.VISIBLE : View.GONE);
        ControllerRumbleManager.setIsEnable(GameSettingPrefUtils.INSTANCE.getOutsideDeviceVibrate());
        fullScreenSetting = GameFullScreenSetting.Companion.fromCode(GameSettingPrefUtils.INSTANCE.getFullScreen());
        handleFullScreenSetting(fullScreenSetting, true);
        // The full-screen preference is read again here and applied to the render frame after
        // handleFullScreenSetting.
        changeRenderFrame(GameFullScreenSetting.Companion.fromCode(GameSettingPrefUtils.INSTANCE.getFullScreen()));
    }

    private void showAccountDialog() {
        AccountAssistantDialog newInstance = AccountAssistantDialog.Companion.newInstance();
        // Login results from the dialog are passed to onAccountLogin.
        newInstance.setLoginBlock(loginInfo -> onAccountLogin(loginInfo));
        newInstance.show(getSupportFragmentManager(), "accountAssistantDialog");
    }

    private void setMargin(View view, int top) {
        try {
            // Only FrameLayout.LayoutParams are handled. Any other type throws a
            // ClassCastException, which is swallowed, and the margin stays unchanged. Null params
            // are skipped.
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
        // The notice needs a non-empty remind text and must not be a reconnect. It shows if it has
        // not yet been acknowledged for this gid and text, or always when supportNeverRemind is 0.
        if (gameDetailResponse != null && gameDetailResponse.getData() != null && gameDetailResponse.getData().getRemind() != null && !gameDetailResponse.getData().getRemind().isEmpty() && !isReConnected && (!CommonHelper.INSTANCE.getGamingNoticeTip(gameDetailResponse.getData().getGid(), gameDetailResponse.getData().getRemind()) || gameDetailResponse.getData().getSupportNeverRemind() == 0)) {
            // supportNeverRemind is passed on as its decimal string.
            new GamingNoticeDialog(this).show(gameDetailResponse.getData().getRemind(), gameDetailResponse.getData().getGid(), gameDetailResponse.getData().getSupportNeverRemind() + "");
        }
    }
}
