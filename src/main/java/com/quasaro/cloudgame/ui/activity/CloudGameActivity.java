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

/**
 * Suppresses the lint check that flags resource IDs used as constant expressions, such as switch
 * case labels; R fields are not final in library modules, so such code has to be kept out of that
 * check.
 */
@SuppressLint("NonConstantResourceId")
public class CloudGameActivity extends BaseActivity<CloudGamePresenter, CloudGameModel> implements CloudGameContract.View, CloudGameView, Handler.Callback {

    CloudGameMouseLRButton mouseLRButton;

    public static final int PROGRAM_TYPE_CUSTOM = 3;
    public static final int PROGRAM_TYPE_ADD = 0;
    private CustomLayoutBean.Program currProgram;

    private boolean isShowMethod = false;
    private boolean isSetShow = false;

    /**
     * Key shared by whoever fills and reads these params; both sides should use this constant
     * rather than repeating the literal, so a rename cannot split them.
     */
    public static final String EXTRA_PARAMS = "extra_params";
    /**
     * Starts as an empty string rather than null, so string calls on it before a real key is
     * assigned do not throw.
     */
    private String mGameKey = "";
    public boolean bGameStart = true;
    private int scId;

    /**
     * Boxed Boolean: it is null until assigned, and unboxing it in a condition before then throws
     * a NullPointerException.
     */
    private Boolean isRemind;
    private String mGamePlatform;
    private LocalAccountBean tmpLocalAccountBean;
    private String mPlatformReturnCode;
    private String mGameStopMsg;
    private Bitmap bmpMouseIcon;
    private ImageView ivGameImg;
    private TextView tvGameTipContent;
    AppCompatTextView tvUid;
    private TextView tvGameTip;
    private CloudGameParams cloudGameParams;
    private ArcListNewResposne.DataBean mTopPopArcData;
    private IndexMineAccountInfo indexMineAccountInfo;
    private GameNetBean newGameNetBean;

    FrameLayout gameLayout;
    FrameLayout gameEmpty;
    Group gShare;
    CloudGameIconLayout gameLiveIv;
    FrameLayout loadingContainer;
    FrameLayout rootLayout;


    AppCompatTextView tvShareTip;

    TextView tvShareTipTime;
    CatoConstraintLayout llRegular;
    ConstraintLayout clSmallShowInfo;
    CloudGameIconLayout iv_game_keyboard;
    TextView tvSmallShowInfo;

    TextView tvShowInfo;
    TextView tvShowSmallUnit;
    ZoomView vZoom;
    FrameLayout flyLayoutContainer;
    FrameLayout flyTouchPanel;
    ImageView ivMouseIcon;

    private boolean isCloudPhoneLand;
    private boolean isChangLand;
    TextView tvGameTime;

    TextView tvGameTimeRegular;


    FrameLayout sflyCapacity;
    RippleView rippleView;
    private GestureDetector gestureDetector;

    private int frameWidth;
    private int frameHeight;

    /**
     * Dialog ids are told apart only by value, so each must stay distinct from the others in this
     * group.
     */
    private static final int DIALOG_QUIT_OK_CANCEL = 0;
    private static final int DIALOG_QUIT_OK = 1;
    private static final int DIALOG_SHOW_MESSAGE = 2;

    private static final int DIALOG_WRN_GAME_SAVE_NOT_CHANGED = 7;

    AppCompatImageView ivGameSetting;

    private ConstraintLayout loadingLayout;

    private GameSettingEntity gameSetting;

    // 网络监测定时器
    private NetSpeedTimer mNetSpeedTimer;

    private String gameType;
    private boolean isGameStartCompleted;
    private int isLocalServer;
    private boolean inMultiWindowMode;

    private int defaultScreenWidth;
    private int defaultActionBarHeight;
    private int screenWidth;
    private int screenHeight;
    private int videoWidth;
    private int videoHeight;
    private int videoLastWidth;
    private int videoLastHeight;
    private float heightRatio;
    private boolean screenSupportScale;
    private boolean isLeftLandscape;
    private boolean isOutNow;
    private boolean isShareGifShowing;
    private boolean isShareGifTip;
    private int nowScreenOrientation;
    private boolean isShowKeyBoard;
    private ContentObserver rotationObserver;
    private GameFullScreenSetting fullScreenSetting;
    private int screenOrientation;
    private ScreenOrientationListener screenOrientationListener;
    private JySurfaceView jySurfaceView;
    private boolean isLockOrientation;
    private int nowOrientation;
    private boolean hideKeyboard;


    TextView cloud_game_scale_content;
    LinearLayout scaleTipLayout;
    TextView cloud_game_scale_exit;

    private CustomProgressBar cpbLoading;
    private boolean isOnGameBegin;
    private boolean isShowBackTip;
    private boolean isShowRecharge;
    private boolean isSendPing;
    private boolean isGetSettingSuccess;
    private boolean isFirstsetVideo;
    private boolean isFirstSelfGame;
    private String startTime;

    private int newNetData;
    private String videoQualitySetSuccessfully;

    private List<GameNetBean> sendGameNetBeanList;
    private List<String> networkList;
    private int shareGifTipTime;

    TextView scaleResetTv;
    /**
     * Boxed like isRemind, so it is null until assigned and must not be unboxed before that.
     */
    private Boolean isNetSmall;
    private GameDetailResponse gameDetailData;

    private String netMsgUnidades;
    private String netMsg;

    private GameSetFragmentV2Dialog gameSetDialog;

    Handler handler;

    /**
     * Final with no initializer here, so every constructor must assign it exactly once or the
     * class will not compile.
     */
    private final CountDownTimer timer_three;

    /**
     * Same rule as timer_three: assigned exactly once during construction and never replaced
     * afterwards.
     */
    private final CountDownTimer timer_game_save;

    /**
     * Final, so the same Runnable instance is kept for the activity's life; removing callbacks
     * with this reference matches what was posted with it.
     */
    private final Runnable gameControlDismissRunnable;

    AppCompatTextView tvShare;

    int directionNow;

    private VirtualKeyboardController virtualKeyboardController;

    /**
     * Final listener set once during construction; it cannot be swapped later.
     */
    private final GameSetFragmentDialog.GameSetListener gameSetListener;

    /**
     * Final and set once during construction, like gameSetListener.
     */
    private final CloudGameListener cloudGameListener;

    private long gameInputTimeMillis;

    private CloudGameDelegate cloudGameDelegate;
    private GameCostResponse.DataDTO costResult;
    private GameRechargeV2Dialog gameRechargeDialog;
    private GameLoadingDialog mLoad;
    private GameLoadingDialog mSaveLoad;
    private CatoMyMethodDialog myMethodDialog;
    TextView scaleRateTv;
    private SelectKeyboardModeDialog selectKeyboardModeDialog;
    private ShareV2Dialog shareDialog;
    private String supportRoomType;
    private SurfaceView surfaceView;
    private boolean scaleOpen;
    private int currentItem;
    private int scrollY;
    private CloudGameSettingParams settingParams;
    private boolean longTimeOut;
    int gameBeginProgress;
    String setLevel;
    private int qualityCode;
    private boolean isReConnected;
    private boolean archiveSaleRequested;
    private boolean isLoadingSuccess;
    /**
     * Final, so posting and removing this Runnable always refer to the same instance.
     */
    private final Runnable scaleTipRunnable;
    CountDownTimer noTimeCountDown;
    private CountDownTimer linkTimeCountDown;
    /**
     * Final duration fixed at construction; a link countdown created later cannot change it.
     */
    private final long linkCountDownTime;
    private String networkTip;
    private String saveIngTip;
    private String settingSuccess;
    private String saveSuccess;
    private String exitTips;
    private String buttonNameCancel;
    private String sure;
    private String gameTip;
    private String gameTipContent;
    private String friendlyReminder;
    private String loading;
    private String save;
    private String userID;
    private String setTip;
    private String keyboardTip;
    private int netNum;

}
