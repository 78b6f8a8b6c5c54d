/*
 * Holds process-wide constants and a few mutable statics: server base addresses, page links built
 * from them, storage key strings, numeric codes and defaults. How addresses are chosen hinges on
 * DEV_DEBUG. When it is false, each host helper takes its production branch. When it is true, two
 * boolean flags kept through SPUtils decide between test and pre-release; updateUrlHost writes
 * these flags and isHostDevDebug and isHostPreRelease read them. Static fields are evaluated once,
 * in textual order, the first time C is used, so derived addresses depend on that order and on the
 * flag values at that moment.
 */
package com.quasaro.cloudgame;

import android.graphics.Color;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;

/**
 * 全局常量与配置
 */
public class C {

    /**
     * 开发调试开关
     */
    public static boolean DEV_DEBUG = BuildConfig.DEBUG;
    public static final boolean PRE_RELEASE = false;

    /**
     * isRunTest() returns "2", which matches neither "1" nor "3", so getBaseUrlHost takes its last
     * branch. The value is fixed for the life of the process.
     */
    public static String BASE_URL = getBaseUrlHost(C.isRunTest());

    /**
     * Chosen the same way as BASE_URL, so "2" again selects the last branch.
     */
    public static String NOTICE_URL = getNoticeUrlHost(C.isRunTest());

    /**
     * AD_AS, AD_RT and GOOGLE_LOGIN copy BASE_URL's value at class load. Assigning BASE_URL later
     * leaves them unchanged.
     */
    public static String AD_AS = BASE_URL;
    private static final String PREFIX_AS = "my";
    public static String AD_RT = BASE_URL;
    private static final String PREFIX_RT = "rt";
    public static String GOOGLE_LOGIN = BASE_URL;//谷歌登录
    private static final String PREFIX_GOOGLE_AUTH = "xg";
    /**
     * buildHtmlSpPath reads BASE_URL, which is already set because it is declared above. Moving
     * these fields above BASE_URL would make each link begin with the text "null".
     */
    public static String HELP_AND_FEEDBACK = buildHtmlSpPath("help/#/?notitle"); // 帮助和反馈地址
    /**
     * Ends with "game_key=" and SYSTEM_MSG_URL ends with "id="; callers append the key or id.
     */
    public static String GAME_INTRODUCTION = buildHtmlSpPath("introduction/#/?game_key="); // 游戏攻略单独地址
    public static String SYSTEM_MSG_URL = buildHtmlSpPath("notice/#/notice?id=");
    public static String ASSISTANT_NO_URL = "https://sp.streamhub.example/assistantInstructions/index.html"; //助手说明页
    public static String MEMBER_SERVICE_AGREEMENT = "https://sp.streamhub.example/agreement/#/index/64xLWI4qCxZtunEu00pxOg%3D%3D";//会员服务协议
    public static String MEMBER_RE_OPEN_AGREEMENT = "https://sp.streamhub.example/agreement/#/index/G6ySlAcjrVk2rSj1A9X5lA%3D%3D";//会员续费服务协议
    public static String URL_THIRD_PARTY_SDK_PRIVACY = "https://info.playcloud.example/agreement/#/index/wpKeWulEUWlkmXuE99pKCQ==";   //第三方sdk隐私协议
    public static String CONTACT_US = "https://discord.com/invite/example";//联系我们
    public static String CONTACT_US_TELEGRAM = "https://t.me/+exampleinvite";//联系我们 telegram
    public static String CONTACT_US_TELEGRAM_JOIN = "tg://join?invite=exampleinvite";//联系我们 telegram

    /**
     * Built as getUrlHost("my") plus "invite". In the production branch the prefix becomes the
     * first host label, so this is the "my" host followed by "invite".
     */
    public static String SHARE_URL = getUrlHost(PREFIX_AS) + "invite"; // 分享地址

    private static final String SP_KEY_CURRENT_HOST_DEV = "key_current_host_dev";
    private static final String SP_KEY_CURRENT_HOST_PRE = "key_current_host_pre";

    /**
     * Computes the same environment flags as getUrlHost, but all three branches return BASE_URL
     * followed by pathStr. The environment therefore comes only from how BASE_URL was chosen.
     */
    private static String buildHtmlSpPath(String pathStr) {
        boolean testEnv;
        boolean preProductionEnv;

        // With DEV_DEBUG false, the stored flags are not read, so storage is not touched for these
        // links.
        if (!C.DEV_DEBUG) {
            testEnv = false;
            preProductionEnv = false;
        } else {
            testEnv = isHostDevDebug();
            preProductionEnv = isHostPreRelease();
        }

        //测试或预发布环境链接
        if (testEnv) {
            return BASE_URL + pathStr;
        } else if (preProductionEnv) {
            return BASE_URL + pathStr;
        } else {
            return BASE_URL + pathStr;
        }
    }

    /**
     * 根据type 来选择对应的 host
     * "1"   ---测试环境
     * "3"   ---灰度环境
     * 其他  ---正式环境
     *
     * @param type 环境类型
     */
    private static String getBaseUrlHost(String type) {
        // type must be non-null because equals is called on it. The only caller passes
        // isRunTest(), which is "2".
        if (type.equals("1")) {
            return "https://test.api.playcloud.example/";
        } else if (type.equals("3")) {
            return "https://gray.playcloud.example/";
        } else {
            return "https://api.playcloud.example/";
        }
    }

    /**
     * Uses the same three-way choice as getBaseUrlHost. Each result ends with "id=" so a notice id
     * can be appended.
     */
    private static String getNoticeUrlHost(String type) {
        if (type.equals("1")) {
            return "https://test.info.playcloud.example/notice/#/notice?id=";
        } else if (type.equals("3")) {
            return "https://gray.playcloud.example/notice/#/notice?id=";
        } else {
            return "https://info.playcloud.example/notice/#/notice?id=";
        }
    }


    /**
     * 根据服务类型前缀拼接接口域名
     * <p>
     * private static final String PREFIX_AS = "my";
     * private static final String PREFIX_RT = "rt";
     * private static final String PREFIX_GOOGLE_AUTH = "xg";
     */
    private static String getUrlHost(String type) {
        // The test flag is checked first, so if both stored flags are true the test host wins. In
        // the test branch, every type other than the sign-in prefix shares one host.
        boolean testEnv;
        boolean preProductionEnv;

        if (!C.DEV_DEBUG) {
            testEnv = false;
            preProductionEnv = false;

        } else {
            testEnv = isHostDevDebug();
            preProductionEnv = isHostPreRelease();
        }

        //测试或预发布环境链接
        if (testEnv) {
            // TextUtils.equals also accepts null, which compares unequal to the prefix.
            if (TextUtils.equals(type, PREFIX_GOOGLE_AUTH)) {
                return "https://xg.streamhub.example/";
            }
            return "https://test.api.playcloud.example/";
        } else if (preProductionEnv) {
            //预发布测试
            if (TextUtils.equals(type, PREFIX_GOOGLE_AUTH)) {
                return "https://xjp.streamhub.example/";
            }
            // Appends "pre" directly to the prefix, so "rt" becomes the first host label "rtpre".
            return "https://" + type + "pre.streamhub.example/";

        } else {
            //正式环境
            if (TextUtils.equals(type, PREFIX_GOOGLE_AUTH)) {
                // The sign-in prefix maps to the same fixed host here and in the pre-release
                // branch.
                return "https://xjp.streamhub.example/";
            }
            return "https://" + type + ".streamhub.example/";
        }
    }

    /**
     * Falls back to DEV_DEBUG when nothing is stored, so a debug build with no saved choice uses
     * the test branch.
     */
    public static boolean isHostDevDebug() {
        return SPUtils.getInstance().getBoolean(SP_KEY_CURRENT_HOST_DEV, DEV_DEBUG);
    }

    public static boolean isHostPreRelease() {
        return SPUtils.getInstance().getBoolean(SP_KEY_CURRENT_HOST_PRE, false);
    }

    /**
     * Constant "2", which sends both host helpers to their last branch.
     */
    public static String isRunTest() {
        return "2";
    }

    /**
     * Writes both flags together. Addresses are computed only during class initialisation, so a
     * new choice shows up only in a later process. The flags are consulted only while DEV_DEBUG is
     * true.
     */
    public static void updateUrlHost(boolean devDebug, boolean preRelease) {
        SPUtils.getInstance().put(SP_KEY_CURRENT_HOST_DEV, devDebug);
        SPUtils.getInstance().put(SP_KEY_CURRENT_HOST_PRE, preRelease);
    }

    /**
     * Always false and independent of DEV_DEBUG and BuildConfig.DEBUG.
     */
    public static boolean isDebug() {
        return false;
    }

    public static final String CHANNEL_KEY = "Google";//包渠道

    /**
     * 预估最大排队时间
     */
    public static final String ESTIMATE_MAX_TIME = "estimate_max_time";
    /**
     * 进入游戏等待时间过长提醒阈值
     */
    public static final String DELAYED_THRESHOLD = "delayed_threshold_str";
    public static final String DELAYED_THRESHOLD_TIME = "delayed_threshold_time";


    public static final String ANDROID_MODE = "android_mode";
    public static final String ANDROID = "android";

    public static final int SUCCESS_CODE = 200;
    /**
     * Color.rgb sets alpha to 255, giving the packed int 0xFF01CBFD from red 0x01, green 0xCB and
     * blue 0xFD.
     */
    public static final int MAINBLUE = Color.rgb(0x01, 0xCB, 0xFD);
    /**
     * 5 × 60 × 1000 = 300,000 ms; the L suffix makes the product a long.
     */
    public static final long HOME_REFRESH_TIME = 5 * 60 * 1000L;//五分钟自动刷新一次最新数据

    public static final String IS_SHOW_GAME_LAYOUT_TIP = "is_show_game_layout_tip";//是否显示引导手势
    public static final String POPUP_INTERVAL_TIME = "popup_interval_time";//消失后再次触发时间间隔(分钟)
    /**
     * POPUP_INTERVAL_TIME and POPUP_INTERVAL_MIN share a description but are separate keys holding
     * separate values.
     */
    public static final String POPUP_INTERVAL_MIN = "popup_interval_min";//消失后再次触发时间间隔(分钟)
    public static final String TRIGGER_QUEUE_MIN = "trigger_queue_min";//排队超过指定时间触发（分钟）
    public static final String POPUP_INTERVAL_TODAY_TIME = "popup_interval_today_time";//Google应用内评点弹框 单日触发上限
    public static final String GOOGLE_REVIEW_TIP_TIME = "google_review_tip_time";//Google应用内评点弹框 同一用户触发时间
    public static final String REVIEWS_INTERVAL = "reviews_interval";
    public static final String TMP_IS_NO_REMIND_GAME_KEY = "tmp_is_no_remind_game_key";//Google应用内评点弹框 是否显示
    public static final String TMP_IS_SHOW_REAL_NAME = "tmp_is_show_real_name";//是否显示登录实名验证
    public static final String HOME_DATA = "home_data";
    public static final String TMP_AA_EXPLAIN_DIALOG_SHOW = "tmp_aa_explain_dialog_show"; // 当前的快速启动游戏列表是否展示了
    public static final String CATO_ADS_LIST = "cato_ads_list";
    public static final String MSG_NUM_TOTAL = "msg_num_total";
    public static final String TODAY_SHOW_TEEN_MODE_TIME = "today_teen_mode_time";//青少年模式弹窗根据时间超时重复弹出
    public static final String IS_OPEN_TEEN_MODE = "is_open_teen_mode";//是否开启青少年模式
    public static final String GIF_STATUS = "gif_status"; // 是否打开了gif录制
    public static final String BE_VIP_INFO = "be_vip_info"; // 成为vip会员业务介绍代码
    public static final String BE_VIP_INFO_BANNER = "be_vip_info_banner"; // 成为vip会员业务介绍轮播广告
    public static final String BE_VIP_INFO_ONE_BANNER = "be_vip_info_one_banner"; // 开通会员对应的广告
    /**
     * Where these strings serve as storage keys, changing one makes data saved under the old
     * string unreachable.
     */
    public static final String TOKEN_KEY = "user_token";
    public static final String USER_CHANNEL_KEY = "user_channel_key";
    public static final String USER_KEY = "user_key";
    public static final String LOCATION_LANGUAGE_TYPE = "location_language_type";//语言
    public static final String USER_DATA = "user_data";
    public static final String USER_SIGN_DATA = "user_sign_data";//签到信息
    public static final String LOCATION_DATA = "location_data";//地址信息
    public static final String LANGUAGE_DATA = "language_data";//语言信息
    public static final String GOODS_LIST_DATA = "goods_list_data";//首页功能卡列表新数据
    public static final int LOGIN_GAMING_ERROR = 12000;//登录成功后用户已在游戏中
    /**
     * LOGIN_GAMING_ERROR and LOGIN_QUEUING_ERROR differ by one; a caller comparing a login result
     * must match each value exactly.
     */
    public static final int LOGIN_QUEUING_ERROR = 12001;//登录成功后用户已在队列中
    public static final String GAME_DETAIL_DATA = "game_detail_data";

    public static final String USER_AGREEMENT = "https://www.playcloud.example/userAgreement.html";//用户协议地址 origin/userAgreement.html

    public static final String PRIVACY_POLICY = "https://www.playcloud.example/privacyPolicy.html";//隐私协议地址 origin/privacyPolicy.html
    /**
     * Holds the same string as PRIVACY_POLICY.
     */
    public static final String SUB_POLICY = "https://www.playcloud.example/privacyPolicy.html";
    // 青少年模式
    public static final String CHILD_POLICY = "https://sp.streamhub.example/agreement/#/index/wpKeWulEUWlkmXuE99pKCQ%3D%3D";
    public static final String ACTIVITY_CONF = "activity_conf";///特殊活动dialog配置数据
    public static final String IN_GAME_REMIND = "in_game_remind";//登录成功后用户已在游戏中锁状态
    /**
     * A separate key from IN_GAME_REMIND, so values stored under the two do not overwrite each
     * other.
     */
    public static final String IN_GAME_REMIND_V2 = "in_game_remind_v2";//登录成功后用户已在游戏中锁状态
    public static final String IN_GAMING_REMIND = "in_gaming_remind";//游戏中锁状态
    public static final String USER_FIRST_OPEN = "user_first_open";
    public static final String INSTALL_MSG = "install_msg";//安装信息
    public static final String TRACKER_INSTALL_MSG = "tracker_install_msg";//安装信息
    public static final String ANTOM_PAY_TYPE_LIST = "antom_pay_type_list";//支付方式集合
    public static final String APP_INSTANCE_ID = "app_instance_id";
    public static final String GOOGLE_ASID = "google_asid";
    public static final String GOOGLE_GAID = "google_gaid";
    public static final String ANALYS_CONFIG_DATA = "analys_config_data";
    public static final String RESTART_TIME = "restart_time";//时间间隔
    public static final String APP_TYPE = "app_type";
    public static final int SIZE = 10;
    public static final String ANALYS_PROFILE_SET_TIME = "analys_profile_set_time";

    //房间信息
    public static final String ROOM_ROLE = "room_role";
    public static final String ROOM_ID = "room_id";

    //房间开放弹窗手势
    public static final String GAME_ACCOUNT_TIP = "game_account_tip";//房间账号操作引导
    public static final String GAME_FLOAT_TIP = "game_float_tip";//游戏内菜单封面提示手势
    public static final String GAME_SET_TIP = "game_set_tip";//设置界面提示手势
    public static final String CONTROL_TUTORIAL_TIP = "control_tutorial_tip";//控制教程界面引导手势

    //限免时间
    public static final String FUNC_LIST = "func_list";//功能卡限免数据列表
    public static final String GOODS_TIME = "goods_time";//限免时间

    public static final String REPORT_LIST_DATA = "report_list_data";//贴纸举报列表数据
    public static final String SHARE_LINK = "share_link";

    //活动配置信息
    public static final String ACCOUNT_HANG_UP_MAX = "account_hang_up_time";//挂起时间最大值（单位：小时）
    public static final String SIGN_DATE_TIME = "sign_date_time";//签到时间戳

    //游戏设置
    public static final String GS_SHOW_FACE_SCALE = "gs_show_face_scale";//是否显示人脸框占比
    public static final String GS_SHOW_FRAME_INFO = "gs_show_FRAME_INFO";//是否显示人脸框画面占比
    public static final String GS_SHOW_NETWORK_INFO = "gs_show_network_info";//显示网络延迟信息
    public static final String GS_DAIJI_TIME = "gs_daiji_time";//待机倒计时
    public static final String GS_KEY_SHOCK = "gs_key_shock";//屏幕操控震动
    public static final String GS_OUTSIDE_DEVICE_SHOCK = "gs_outside_device_shock";//外接设备手柄震动
    public static final String GS_MOUSE_DELICACY = "gs_mosue_delicacy";//鼠标灵敏度
    public static final String GS_RIGHT_JOYSTICK_DELICACY = "gs_right_joystick_delicacy";//右摇杆灵敏度
    public static final String GS_PICTURE_BRIGHTNESS = "gs_picture_brightness";//亮度
    public static final String GS_TRANSPARENCY_NUM = "gs_transparency_num";//透明度
    public static final String GS_IS_SHOW_KEYBOARD = "gs_is_show_keyboard";//是否显示键盘
    public static final String GS_NAME = "";

    public static final String GOOGLE_REVIEWED = "google_reviewed";//google评价sp标识key
    public static final String GOOGLE_REVIEW_SUCCESS = "google_review_success";//google评价sp成功标识key
    public static final String GOODS_GOOGLE_TIME_SUBS = "goods_google_time_subs";//包月产品列表
    public static final String GOODS_GOOGLE_TIME_INAPP = "goods_google_time_inapp";//时长产品列表
    /**
     * Not final, unlike most keys here, so any code can reassign it; QQ_GROUP_KEY and
     * QQ_GROUP_NUMBER are the same.
     */
    public static String DEVICE_OAID = "device_oaid";

    public static final String QQ_APP_ID = "YOUR_QQ_APP_ID";
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
    public static String QQ_GROUP_KEY = "qq_group_key";
    public static String QQ_GROUP_NUMBER = "qq_group_number";
    public static final String IS_ACCEPT_AUTU = "autu";//是否同意AUTU地址

    public static final String LOCAL_SERVER = "local_server";
    public static final String IS_CATO_VIP = "is_cato_vip";//会员标识
    public static final String INSTALL_REFERRER = "installReferrer";

    public static final String NET_SMALL_STATUS = "net_small_status";//当前小溪网络状态
    public static final String APP_RESTART = "app_restart";//app重新启动要抛出到wed层字段
    public static final String APP_CRASH = "app crash";//js报错要抛出到wed层字段
    //系统权限存储
    public static final String NOTIFICATION_PERMISSION = "notification_permission";//通知权限状态存储key

    public static String BUILDTIME = "2025/01/02 18:39";
    public static String SAVE_TIME_USELESS = "useless";
    public static final String IM_USERID = "im_userid";
    public static final String IM_USERSIG = "im_usersig";
    public static String LUODI_DIALOG_IS_SHOW = "luodi_dialog_is_show";
    public static String FLOAT_BALL_ACTIVITY_LIST_CONTENT = "float_ball_activity_list_content";//悬浮球活动列表
    public static String BUSINESS_ACCESS_CONTENT = "business_access_content";//商务接入列表

    //多语言
    public static String LANGUAGES = "CN";
    public static final String LANGUAGES_KEY = "languages";

    public static final String GAME_ACCOUNT = "game_account";

    public static final int LINEUP_TIME = 5;
    public static final int LINEUP_ABOUT = 201;
    //提醒消息为购买全平台会员
    public static final int TYPE_BUY_UNIVERSAL_DURATION = 1;
    //提醒消息为购买订阅的游戏
    public static final int TYPE_BUY_SUBSCRIBE_DURATION = 2;
    //提醒消息为无时长的订阅免费游戏
    public static final int TYPE_SUBSCRIBE_FREE_DURATION = 3;
    //提醒消息为游戏耗时
    public static final int TYPE_COST_TIMES_PLAY_GAME = 4;

    //提醒消息为管理员添加有效时长
    public static final int TYPE_ADMIN_ADD_DURATION = 5;

    //提醒消息跳转为活动界面
    public static final int TYPE_ACTIVITY = 6;
    //提醒消息为任务中心
    public static final int TYPE_TASK = 7;
    //排队过程可延长游戏时间
    public static final String HOLD_TIME = "5";

    /**
     * Holds the same value 5 as the string HOLD_TIME, as an int. Nothing in the class links the
     * two, so editing one leaves the other unchanged.
     */
    public static final int HOLD_TIME_NUM = 5;

    public static final String AD_FIRST_RECHARGE = "ad_first_recharge";
    //游戏模式
    public static final String IS_JUMP_CHANNEL_GAME = "is_jump_channel_game";//是否跳转渠道游戏
    public static final String SKIP_VERSION = "skip_version";//跳过此版本
    public static final String EMAILSUFFIX = "";
    public static final int EMAIL_ERROR_EMPTY = 403;
    public static final int EMAIL_CODE_ERROR = 415;
    public static final int EMAIL_ERROR = 429;
    public static final int EMAIL_CODE_OR_PWD_ERROR = 430;
    public static final int EMAIL_PWD_ERROR = 452;
    public static final String NICK_NAME = "nick_name";
    public static final String HEAD_IMG_URL = "headimgurl";
    public static final String PAY_TYPE_LIST = "pay_type_list";//支付方式集合
    public static final String VERSION = "version_new";
    public static final String UUID = "uuid";//uuid
    /**
     * Room roles are strings from "0" to "3", so compare them with equals rather than ==.
     */
    public static final String ROOM_ROLE_EXPLAIN = "3";
    public static final String ROOM_ROLE_MASTER = "2";
    public static final String ROOM_ROLE_MANAGER = "1";
    public static final String ROOM_ROLE_GUEST = "0";
    /**
     * A matched pair of string markers, "update" and "down".
     */
    public static final String PAGE_UPDATE = "update";
    public static final String PAGE_DOWN = "down";
}
