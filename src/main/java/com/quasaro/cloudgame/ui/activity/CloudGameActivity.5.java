package com.quasaro.cloudgame.ui.activity;
import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.DialogFragment;

import com.alibaba.fastjson.JSONArray;
import com.android.common.base.BaseActivity;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.x_2;
import com.quasaro.cato.bean.GameNetBean;
import com.quasaro.cato.dialog.set.GameSetFragmentDialog;
import com.quasaro.cato.dialog.set.GameSetFragmentV2Dialog;
import com.quasaro.cato.manager.CatoEventBusManager;
import com.quasaro.cato.manager.CatoGameManager;
import com.quasaro.cato.manager.CatoLanguageDataManager;
import com.quasaro.cato.manager.PingManager;
import com.quasaro.cato.utils.AnalysysUtils;
import com.quasaro.cato.utils.UTCTimeUtils;
import com.quasaro.cloudgame.R;
import com.quasaro.cloudgame.api.ContentType;
import com.quasaro.cloudgame.api.RequestParams;
import com.quasaro.cloudgame.bean.ArcListNewResposne;
import com.quasaro.cloudgame.bean.GameDetailResponse;
import com.quasaro.cloudgame.bean.customLayout.CustomLayoutBean;
import com.quasaro.cloudgame.module.cloud.CloudGameParams;
import com.quasaro.cloudgame.module.cloud.setting.GameFullScreenSetting;
import com.quasaro.cloudgame.module.cloud.setting.GameSettingEntity;
import com.quasaro.cloudgame.module.cloud.setting.GameSettingPrefUtils;
import com.quasaro.cloudgame.module.live.api.RoomGameApiService;
import com.quasaro.cloudgame.tools.SysTools;
import com.quasaro.cloudgame.tools.gametool.GameSPTool;
import com.quasaro.cloudgame.tools.gametool.customLayout.CloudGameDelegate;
import com.quasaro.cloudgame.tools.gametool.customLayout.CloudGameView;
import com.quasaro.cloudgame.ui.contract.CloudGameContract;
import com.quasaro.cloudgame.ui.model.CloudGameModel;
import com.quasaro.cloudgame.ui.presenter.CloudGamePresenter;
import com.quasaro.cloudgame.utils.CommonHelper;
import com.quasaro.gamebuttonsource.view.CustomProgressBar;
import com.briteto.jyengine.JySurfaceView;

import tasks.DelayedTaskRunner;

@SuppressLint("NonConstantResourceId")
public class CloudGameActivity extends BaseActivity<CloudGamePresenter, CloudGameModel> implements CloudGameContract.View, CloudGameView, Handler.Callback {

    private SurfaceView surfaceView;
    private JySurfaceView jySurfaceView;
    private CloudGameDelegate cloudGameDelegate;
    private CloudGameParams cloudGameParams;
    private String mGameKey = "";//游戏Key
    private String mGameStopMsg;//游戏停止消息
    private boolean isLeftLandscape;//是否横向
    FrameLayout gameEmpty;
    FrameLayout gameLayout;//游戏布局
    FrameLayout loadingContainer;
    LinearLayout scaleTipLayout;
    TextView scaleRateTv, tvShowInfo;
    ConstraintLayout clSmallShowInfo;
    private CustomProgressBar cpbLoading;
    private TextView tvGameTipContent;
    private ConstraintLayout loadingLayout;
    private GameSettingEntity gameSetting;
    AppCompatImageView ivGameSetting;
    private GameNetBean newGameNetBean;//网络信息
    private int newNetData;//网络信息
    private int scId;//网络信息
    private String startTime;//开始游戏时间
    private boolean isSendPing;//是否发送了ping指令
    private boolean isCloudPhoneLand;//是否为横向云手机 true:横  false:竖向
    private int frameWidth;//当前分辨率宽度
    private int frameHeight;//当前分辨率高度
    private boolean inMultiWindowMode;
    private int videoWidth;//上一次视频宽高
    private int videoHeight;//上一次视频高度
    private int videoLastWidth;//最新的视频宽度
    private int videoLastHeight;//最新的视频高度
    private float heightRatio;//游戏页面比例1
    private GameSetFragmentV2Dialog gameSetDialog;
    private long gameInputTimeMillis;
    private boolean isFirstsetVideo;//首次进入软件盘适配
    FrameLayout flyLayoutContainer;
    private boolean isLoadingSuccess, isGetSettingSuccess;
    private CustomLayoutBean.Program currProgram;//当前游戏的内置/自定义程序
    private ArcListNewResposne.DataBean mTopPopArcData;//游戏默认归档数据
    private final Runnable scaleTipRunnable;

    private final GameSetFragmentDialog.GameSetListener gameSetListener;
    private String setTip;
    private String keyboardTip;

    /**
     * These static accessors read the live fields of the given activity, so callers see the latest
     * values.
     */
    public static int getFrameHeight(CloudGameActivity activity) {
        return activity.frameHeight;
    }

    public static void setLayoutContainerAlpha(CloudGameActivity activity, boolean alpha) {
        activity.alphaLayoutContainer(alpha);
    }

    private void newLayoutTip() {
        // The tips show only while the stored flag was never set. The flag is written only by the
        // second tip's button, so leaving after the first tip shows them again next time.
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
            // The cast truncates: 1.25 shows "125%" and 0.999 shows "99%".
            scaleRateTv.setText((int) (scale * 100) + "%");
            if (cloudGameDelegate != null) {
                // Removing before posting keeps a single pending hide, so each scale change
                // restarts the 2 s timer. Without a delegate the tip is shown but never scheduled
                // to hide.
                cloudGameDelegate.getHandler().removeCallbacks(scaleTipRunnable);
                cloudGameDelegate.getHandler().postDelayed(scaleTipRunnable, 2 * 1000L);
            }
        } catch (Exception e) {
        }
    }

    private void outGame() {
        // finish() runs first. When the stop message contains that text, detail navigation follows
        // and another finish is posted 1000 ms later.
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
        if (gameDetailData != null) {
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
        // Subscribers keep their hold time. For others only a value of 10 is lowered to 5, and any
        // other value is left as is.
        if (CommonHelper.INSTANCE.isSubscribe()) return;

        if (GameSettingPrefUtils.INSTANCE.getHoldV2Time() == 10) {
            // 非会员设置为5
            GameSettingPrefUtils.INSTANCE.updateHoldTime(5);
        }
    }

    private void refreshArchiveData() {
        getArchive();
        try {
            if (gameSetDialog != null) {
                gameSetDialog.refreshArchiveData();
            }
        } catch (Exception e) {
        }
    }

    private void refreshChoseProgram() {
        CatoGameManager.INSTANCE.getRecommendProgram(mGameKey);

        // Unlike refreshProgram, currProgram is not updated here, so a later resetVideo re-applies
        // the previous program.
        cloudGameDelegate.refreshChoseProgram(mGameKey, program -> {
            setSplitScreen(program);
            ToastUtils.showLong("已应用推荐程序配置");
            return null;
        });
    }

    private void refreshProgram() {
        // Cloud phones have no program layout, so this is skipped.
        if (this.gameSetting != null && gameSetting.isGameTypeCloudPhone()) return;

        cloudGameDelegate.refreshDefaultProgram(mGameKey, programSettingEntity -> {
            setSplitScreen(programSettingEntity.program);
            // This is stored so resetVideo can re-apply the program after a size change.
            currProgram = programSettingEntity.program;
            ToastUtils.showLong("已切换为上次会话操作");
            return null;
        });
    }

    private void refreshSetArchiveData() {
        // The loading dialog is dismissed even when no settings dialog is open.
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
        this.loadingContainer.setVisibility(View.GONE);
        this.loadingContainer.removeView(this.loadingLayout);
        // These references are null from here on, so later use must check for null.
        this.tvGameTipContent = null;
        this.cpbLoading = null;
    }

    private void releaseUi() {
        this.gameLayout.removeAllViews();
    }

    private void remainTimeNotEnough(int seatId) {
        String tip = cloudGameParams.getLiveParams() != null
                ? "游戏内时长不足" : "play_game_balance_not_enough";
        // VIP users get the recharge dialog and everyone else the membership dialog, both with the
        // same tip.
        if (SysTools.isVIP()) {
            showRechargeDialog(tip, true, seatId);
        } else {
            showMemberOpenDialog(tip, true, false, seatId);
        }
    }

    private void removeAddedDialogFragment(DialogFragment dialogFragment) {
        if (dialogFragment != null && dialogFragment.isAdded()) {
            // commitAllowingStateLoss lets this run after state is saved without throwing. The
            // removal may then be lost on restore.
            this.getSupportFragmentManager().beginTransaction().remove(dialogFragment).commitAllowingStateLoss();
        }
    }

    private void resetVideo() {
        //重置视频大小
        resetVideoSize();
        // 切换布局
        if (currProgram != null && this.gameSetting != null && !this.gameSetting.isGameTypeCloudPhone()) {
            setSplitScreen(currProgram);
            setChoseGameHandleScheme(currProgram.getId(), currProgram.isGamePad());
        } else if (this.gameSetting != null && this.gameSetting.isGameTypeCloudPhone()) {
            int height = gameEmpty.getHeight();
            int width;
            if (isCloudPhoneLand) {
                width = gameEmpty.getWidth();
                // frameWidth and frameHeight must be nonzero here. Example: a 720x1280 frame gives
                // a ratio of 0.5625, so a 1080-wide container in landscape gets a height of 1080 /
                // 0.5625 = 1920, while in portrait a 1600-high container gets a width of 900.
                height = (int) (width / ((float) frameWidth / (float) frameHeight));
            } else {
                width = (int) (height * ((float) frameWidth / (float) frameHeight));
            }
            onFrameChanged(width, height);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                float defaultPx = 12 * 1f;
                // Each axis scales the 12px base by gameEmpty's share of x_2.f() and x_2.d(), and
                // the smaller result wins so the text fits both ways. Example: half of x_2.f() and
                // three quarters of x_2.d() gives min(6, 9) = 6.
                float px1 = (gameEmpty.getWidth() / (float) x_2.f()) * defaultPx;
                float px2 = (gameEmpty.getHeight() / (float) x_2.d()) * defaultPx;
                float px = px2 < px1 ? px2 : px1;
                tvShowInfo.setTextSize(px);
            } catch (Exception e) {
            }
        }
    }

    private void resetVideoSize() {
        if (this.gameSetting == null || this.gameSetting.isGameTypeCloudPhone()) {
            // For cloud phones below API N nothing is released or resized. The non-cloud-phone
            // branch below re-adds the surfaces on every API level and only sizes the layout on N
            // and above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                releaseUi();
                ViewGroup.LayoutParams layoutParams = gameLayout.getLayoutParams();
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
                    // releaseUi emptied gameLayout, so both surfaces are re-added at index 0. The
                    // one added last ends up lowest.
                    gameLayout.addView(surfaceView, 0, layoutParamsSurface);
                }
                if (jySurfaceView != null) {
                    FrameLayout.LayoutParams layoutParamsJySurface = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParamsJySurface.gravity = Gravity.CENTER;
                    // addView throws if the view still has a parent, so jySurfaceView is detached
                    // from wherever it sits first.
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
                if (isInMultiWindowMode()) {
                    layoutParams.width = gameEmpty.getWidth();
                    // heightRatio scales the container width. Example: a width of 1080 with a
                    // ratio of 0.5625 gives a height of 607.
                    layoutParams.height = (int) (gameEmpty.getWidth() * heightRatio);
                } else {
                    layoutParams.width = x_2.f();
                    layoutParams.height = x_2.d();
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
        // This is a no-op unless the size changed since the last call. Copying the latest size
        // into the previous one means repeated reports of the same size do nothing.
        if (videoWidth == videoLastWidth && videoHeight == videoLastHeight) {
            return;
        }
        videoWidth = videoLastWidth;
        videoHeight = videoLastHeight;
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
        // The upload happens at most once per activity, and only after ping data exists.
        if (!manager.getPingEvent().isEmpty() && !isSendPing) {
            isSendPing = true;
            CloudGameManager.Companion.getInstance().playGameLogUpload(manager.getPingEvent(), manager.getPingExtraData());
        }
    }

    //获取自定义配置,设置轮动
    private void setChoseGameHandleScheme(int pId, boolean isGamePad) {
        flyLayoutContainer.setVisibility(View.VISIBLE);
        alphaLayoutContainer(isGamePad);
        RoomGameApiService.INSTANCE.setGameHandleSchemeAPI(mGameKey, String.valueOf(pId), () -> {
            String json = GameSPTool.getHandleSchemeList(mGameKey);
            JsArray arrayKeys;
            // A stored value of the literal text "null" falls back to the recommended program's
            // handle keys. These are parsed as a JSON array and serialized again before wrapping.
            if (json.equals("null")) {
                String key = CloudGameManager.Companion.getInstance().getRecommendProgramHandleKey(mGameKey);
                JSONArray jsonArr = JSONArray.parseArray(key);
                arrayKeys = new JsArray(jsonArr.toJSONString());
            } else {
                arrayKeys = new JsArray(json);
            }
            handleFullScreenSetting(-1f, null);
            cloudGameDelegate.onSetVirtualHandleScheme(arrayKeys);
            cloudGameDelegate.onHideGameSteeringWheel();
            return null;
        }, () -> {
            // If the request fails, the layout container hides again.
            flyLayoutContainer.setVisibility(View.GONE);
            return null;
        });
    }

    private void setCloudPhoneScapeMode(boolean isFromSurfaceCreated) {
        // A square frame counts as vertical.
        boolean isHorizontal = frameWidth > frameHeight;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (isInMultiWindowMode()) {
                if (!isHorizontal && isCloudPhoneLand) {
                    // 多窗口模式下，当前后端分辨率竖向 && 前端为横屏，切换为竖向
                    setVerticalScreen(frameWidth, frameHeight);
                } else if (isHorizontal && !isCloudPhoneLand) {
                    // 多窗口模式下，当前切换后端分辨率横向 && 前端为竖屏，切换后端为横向
                    setLandscapeMode(frameWidth, frameHeight);
                }
                // resetVideo runs 500 ms later and is skipped if the activity is finishing by
                // then. The delay applies even when neither orientation branch fired.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (!isFinishing()) {
                                triggerResetVideo(CloudGameActivity.this);
                            }
                        } catch (Exception e) {
                        }
                    }
                }, 500);
            } else {
                // Coming back from multi-window always goes through setVerticalScreen first, even
                // for a horizontal frame, and clears the flag so this happens once.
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
            if (newGameNetBean != null) {
                String msg0 = "" + scId;
                // Example: newNetData 2048 gives "2048kb/s". Packet loss is passed through
                // unformatted.
                String msg1 = newNetData + "kb/s";
                String msg2 = newGameNetBean.getDelay() + "ms";
                String msg3 = newGameNetBean.getFrameRate() + "fps";
                String msg4 = newGameNetBean.getPacketLoss();
                cloudGameDelegate.sendNetWorkLog(msg0, msg1, msg2, msg3, msg4);
            }
        } catch (Exception e) {
        }
    }

    //设置游戏默认归档
    private void setGameDefaultArchiveStartUpAPI(String isOriginal, String source) {
        RequestParams params = new RequestParams(ContentType.FORM_DATA);
        params.put("game_key", mGameKey);
        params.put("is_original", isOriginal);
        params.put("source", source);

        mPresenter.setGameDefaultArchiveStartUp(params.getRequestBody());
    }

    private void setGameHandleScheme(int pId, boolean recovery, boolean isGamePad) {
        alphaLayoutContainer(isGamePad);
        RoomGameApiService.INSTANCE.setGameHandleSchemeAPI(mGameKey, String.valueOf(pId), () -> {
            // The scheme is re-applied to the screen only when recovering. Otherwise the request's
            // success only keeps the current alpha.
            if (recovery) {
                handleFullScreenSetting(-1f, null);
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
        // This latches once, after loading and settings have both succeeded. Later calls do
        // nothing even if the window mode changes.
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
        // The flag is set before the delegate is told of the frame, so code reached from here
        // already sees landscape.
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
}
