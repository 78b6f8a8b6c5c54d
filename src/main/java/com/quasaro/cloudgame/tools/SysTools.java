/*
 * Collects app-wide device, session and formatting helpers. Device identity is derived lazily and
 * cached in static fields: getIMEI combines build-string lengths with the Android ID or a stored
 * random UUID, and generateSN hashes that string once per process. The login check reads the token
 * from CommonHelper and opens the login screen at most once per second. Notch detection ORs the
 * platform cutout API with several vendor-specific checks, and the reflective ones report false
 * when reflection fails. The remaining helpers format durations, wrap clipboard access and test
 * values for emptiness.
 */
package com.quasaro.cloudgame.tools;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.DisplayCutout;
import android.view.WindowInsets;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.quasaro.cato.manager.CatoLanguageDataManager;
import com.quasaro.cato.ui.login.logintype.LoginTypeActivity;
import com.quasaro.cloudgame.tools.language.MultiLanguages;
import com.quasaro.cloudgame.utils.CommonHelper;
import com.quasaro.cloudgame.weight.xuanfu.FloatWindowManager;

import java.io.BufferedReader;
import java.io.FileReader;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import com.quasaro.cloudgame.weight.xuanfu.FloatViewHelper;

import util.SpUtils;
import toast.ToastUtils2;

public class SysTools {
    /**
     * Flag value handed to the reflective feature query in hasNotchInScreenAtVoio.
     */
    public static final int NOTCH_IN_SCREEN_VOIO = 0x00000020;//是否有凹槽
    /**
     * -1 marks the version code as not yet read; the other static fields are lazy caches filled on
     * first use.
     */
    private static int sVersionCode = -1;
    private static String sVersionName;
    private static String sCpuName;
    private static String sAndroidId;
    private static String imei;
    private static String md5Imei;

    /**
     * Halves a score into a star count, e.g. 7 becomes 3.5.
     */
    public static Float ScoreToStar(int score) {
        return score / 2.0F;
    }

    /**
     * Creates a random UUID on first use and stores it under "uuid" via SpUtils, so later calls
     * return the stored value until it is cleared.
     */
    public static String getUUID() {
        String uuid = SpUtils.getString("uuid", "");
        if (TextUtils.isEmpty(uuid) || uuid.isEmpty()) {
            uuid = UUID.randomUUID().toString();
            SpUtils.putString("uuid", uuid);
        }
        return uuid;
    }

    /**
     * Turns a missing or empty stored value into null, so callers test only for null.
     */
    public static String getSP(String key) {
        String value = SpUtils.getString(key, "");
        if (value == null || value.isEmpty()) {
            return null;
        } else {
            return value;
        }
    }

    /**
     * Any failure, including a missing clipboard service, is swallowed and nothing is copied.
     */
    public static void copyContentToClipboard(String content, Context mContext) {
        try {
            ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData textCd = ClipData.newPlainText("Label", content);
            cmb.setPrimaryClip(textCd);
        } catch (Exception e) {

        }
    }

    /**
     * Returns the text of the first item in the primary clip, or an empty string when there is no
     * clip or reading fails; an item with no text throws inside the try and also gives an empty
     * string.
     */
    public static String getCopyFirstContent(Context mContext) {
        String text = "";
        try {
            ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboard != null && clipboard.hasPrimaryClip()) {
                text = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
            }
        } catch (Exception e) {
        }
        return text;
    }

    /**
     * Only an app language whose string form is exactly "en" yields "EN"; every other value yields
     * "CN".
     */
    public static String getCurrentLanguage() {
        if (MultiLanguages.getAppLanguage().toString().equals("en")) {
            return "EN";
        }
        return "CN";
    }

    public static String getTOKEN() {
        return CommonHelper.getUserToken();
    }

    public static boolean isVIP() {
        return CommonHelper.isVip();
    }

    /**
     * Time of the last login redirect, used to suppress repeat redirects within one second.
     */
    private static long loginTimeMillis;

    /**
     * 是否已经登录，若未进行登录，则跳转登录页面，返回false,否则返回true
     *
     * @return 是否已经登录，若未进行登录，则跳转登录页面，返回false,否则返回true
     */
    public static Boolean isLogin(Context activityT, boolean isCanToast, String where) {
        // With no token, the login screen opens, and the optional toast shows, only when at least
        // 1000 ms have passed since the last redirect, e.g. calls at 0 ms and 400 ms launch once;
        // the result is false either way.
        if (TextUtils.isEmpty(CommonHelper.getUserToken())) {
            if (System.currentTimeMillis() - loginTimeMillis >= 1000) {
                loginTimeMillis = System.currentTimeMillis();
                LoginTypeActivity.launch(activityT, where);
                if (isCanToast) {
                    ToastUtils2.show(activityT, CatoLanguageDataManager.INSTANCE.getLanguageHashMap("pleaseLogin"));
                }
            }
            return false;
        } else {
            return true;
        }
    }

    public static Context getActivity() {
        return Utils.getApp();
    }

    // 获取当前APP语言环境
    public static String getLanguages() {
        return CommonHelper.getLanguages();
    }

    /**
     * @param s 秒
     * @return 小时 + 分钟
     */
    public static String transform(long s) {
        //获取小时
        long hours = s / 3600;
        //获取分钟
        long minutes = (s % 3600) / 60;
        // Seconds beyond the last full minute are dropped, e.g. 3725 s gives hours 1 and minutes
        // 2, so "1小时2分钟"; under an hour only minutes appear, so 59 s gives "0分钟".
        if (hours == 0) {
            return minutes + "分钟";
        } else {

            return hours + "小时" + minutes + "分钟";
        }

    }

    /**
     * @param s 秒
     * @return 小时 + 分钟
     */
    public static String transformEn(long s) {
        //获取小时
        long hours = s / 3600;
        //获取分钟
        long minutes = (s % 3600) / 60;
        // Same split as transform: 3725 s gives "1 h 2 min", while 125 s gives "2min" with no
        // space.
        if (hours == 0) {
            return minutes + "min";
        } else {

            return hours + " h " + minutes + " min";
        }

    }

    /**
     * @param s 秒
     * @return 小时、分钟、总秒数
     */
    public static List<String> transformEnList(long s) {
        // Holds hours, minutes and the unchanged total seconds as strings, e.g. 3725 gives ["1",
        // "2", "3725"].
        List<String> dataList = new ArrayList<>();
        //获取小时
        long hours = s / 3600;
        //获取分钟
        long minutes = (s % 3600) / 60;
        dataList.add(hours + "");
        dataList.add(minutes + "");
        dataList.add(s + "");

        return dataList;

    }

    /**
     * @param s 秒
     * @return 小时、分钟、秒
     */
    public static List<String> getTimeList(long s) {
        List<String> dataList = new ArrayList<>();
        //获取小时
        long hours = s / 3600;
        //获取分钟
        long minutes = (s % 3600) / 60;
        // The last entry is the remainder seconds, so 3725 gives ["1", "2", "5"].
        long seconds = (s % 60);
        dataList.add(hours + "");
        dataList.add(minutes + "");
        dataList.add(seconds + "");

        return dataList;

    }

    /**
     * 屏幕是否有刘海
     */
    public static boolean hasNotchScreen(Activity activity) {
        // Short-circuit OR: the platform cutout check runs first, and the vendor probes run only
        // while every earlier check has reported false.
        return isAndroidPHasNotch(activity) || getInt("ro.miui.notch", activity) == 1 || hasNotchInScreen(activity) ||
                hasNotchInOppo(activity) || hasNotchInScreenAtVoio(activity) || hasNotchXiaoMi(activity);
    }

    /**
     * 小米判断是否刘海屏
     */
    private static boolean hasNotchXiaoMi(Activity activity) {
        // Reads a system property through the hidden SystemProperties.getInt by reflection with
        // default 0; any reflection error leaves result at 0 and so returns false.
        int result = 0;
        try {
            Class forName = activity.getClassLoader().loadClass("android.os.SystemProperties");
            Method getInt = forName.getMethod("getInt", String.class, int.class);
            result = (Integer) getInt.invoke(forName, new String("ro.miui.notch"), new Integer(0));
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        return result == 1;
    }

    @SuppressLint("MissingPermission")
    public static String getIMIEStatus() {
        return "";
    }

    public static String getIMEI() {
        // 获取主板
        String m_szBOARD = Build.BOARD;
        // 获取手机品牌
        String m_szBRAND = Build.BRAND;
        String m_szHOST = Build.CPU_ABI;
        String m_szDEVICE = Build.DEVICE;
        String m_szDISPLAY = Build.DISPLAY;
        String m_szHOST1 = Build.HOST;
        String m_szID = Build.ID;
        // 硬件制造商
        String m_szMANUFACTURER = Build.MANUFACTURER;
        String m_szMODEL = Build.MODEL;
        // 硬件的产品
        String m_szPRODUCT = Build.PRODUCT;
        String m_szTAGS = Build.TAGS;
        String m_szTYPE = Build.TYPE;
        String m_szUSER = Build.USER;
        // Appends the last digit of each of 13 build-string lengths after the literal "35", e.g. a
        // BOARD of length 12 contributes 2, so this part is always 15 characters long.
        String m_szBIT = "35" + (m_szBOARD.length() % 10) + (m_szBRAND.length() % 10)
                + (m_szHOST.length() % 10)
                + (m_szDEVICE.length() % 10)
                + (m_szDISPLAY.length() % 10)
                + (m_szHOST1.length() % 10)
                + (m_szID.length() % 10)
                + (m_szMANUFACTURER.length() % 10)
                + (m_szMODEL.length() % 10)
                + (m_szPRODUCT.length() % 10)
                + (m_szTAGS.length() % 10)
                + (m_szTYPE.length() % 10)
                + (m_szUSER.length() % 10);

        // Falls back to the stored random UUID when no Android ID is available, so the result is
        // "android_" plus the 15 characters plus a non-empty id.
        String deviceId = getAndroidId();
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = getUUID();
        }

        return "android" + "_" + m_szBIT + (TextUtils.isEmpty(deviceId) ? "" : deviceId);
    }

    /**
     * Caches both the identity string and its MD5.getMD5Str result in static fields, so each is
     * computed once per process unless it came back empty.
     */
    public static String generateSN() {
        if (TextUtils.isEmpty(imei)) {
            imei = getIMEI();
        }
        if (TextUtils.isEmpty(md5Imei)) {
            md5Imei = MD5.getMD5Str(imei);
        }
        return md5Imei;
    }

    /**
     * Reads ANDROID_ID from the settings provider through the application context and caches it;
     * an empty lookup is retried on the next call, and the method returns "" rather than null.
     */
    public static String getAndroidId() {
        String androidId = "";
        if (TextUtils.isEmpty(sAndroidId)) {
            sAndroidId = Settings.System.getString(getActivity().getContentResolver(), Settings.System.ANDROID_ID);
        }
        if (!TextUtils.isEmpty(sAndroidId)) {
            androidId = sAndroidId;
        }
        return androidId;
    }

    /**
     * Scans /proc/cpuinfo once and caches the result, which is "" when the file cannot be read.
     */
    public static String getCpuName() {
        if (sCpuName == null) {
            try (FileReader fr = new FileReader("/proc/cpuinfo");
                 BufferedReader br = new BufferedReader(fr)) {
                String text = "";
                // 未找到 Hardware 行时取最后一行的最后一段
                String result = "";
                while ((text = br.readLine()) != null) {
                    // Splits each line at the first colon followed by whitespace and keeps the
                    // last piece, so "Hardware : ABC" gives "ABC"; the loop stops at the first
                    // line whose key contains Hardware, and otherwise result holds the last piece
                    // of the final line.
                    String[] array = text.split(":\\s+", 2);
                    for (String str : array) {
                        result = str;
                    }
                    if (array[0].contains("Hardware") || array[0].contains("hardware")) {
                        break;
                    }
                }
                sCpuName = result;
            } catch (Exception e) {
            }
            if (sCpuName == null) {
                sCpuName = "";
            }
        }
        return sCpuName;
    }

    /**
     * 华为判断是否刘海屏
     */
    public static boolean hasNotchInScreen(Context context) {
        // Calls a vendor utility class by reflection; any Throwable, including the class being
        // absent, yields false.
        boolean ret = false;
        try {
            ClassLoader cl = context.getClassLoader();
            Class HwNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = HwNotchSizeUtil.getMethod("hasNotchInScreen");
            ret = (boolean) get.invoke(HwNotchSizeUtil);
        } catch (Throwable e) {
        }
        return ret;
    }

    //VIVO
    public static boolean hasNotchInScreenAtVoio(Context context) {
        // Asks a vendor feature class by reflection whether NOTCH_IN_SCREEN_VOIO is supported; any
        // Throwable yields false.
        boolean ret = false;
        try {
            ClassLoader classLoader = context.getClassLoader();
            Class FtFeature = classLoader.loadClass("com.util.FtFeature");
            Method get = FtFeature.getMethod("isFeatureSupport", int.class);
            ret = (boolean) get.invoke(FtFeature, NOTCH_IN_SCREEN_VOIO);
        } catch (Throwable e) {
        }
        return ret;
    }

    public static boolean hasNotchInOppo(Context context) {
        // Checks a vendor system feature string through the package manager.
        return context.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
    }

    //判断Anroid P以上是否有刘海屏
    public static boolean isAndroidPHasNotch(Activity activity) {
        boolean ret = false;
        // Before API 28 this is always false; on later versions the root insets are null until the
        // decor view is attached, so calling too early also gives false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                WindowInsets windowInsets = activity.getWindow().getDecorView().getRootWindowInsets();
                if (windowInsets != null) {
                    DisplayCutout displayCutout = windowInsets.getDisplayCutout();
                    if (displayCutout != null) {
                        ret = true;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return ret;
    }

    public static int getVersionCode() {
        // The -1 sentinel means the code is fetched from AppUtils once and then reused.
        if (sVersionCode == -1) {
            sVersionCode = AppUtils.getAppVersionCode();
        }
        return sVersionCode;
    }


    public static String getVersionName() {
        // Fetches again only while the cached name is null or empty.
        if (TextUtils.isEmpty(sVersionName)) {
            sVersionName = AppUtils.getAppVersionName();
        }
        return sVersionName;
    }

    public static String getChannel() {
        return CommonHelper.INSTANCE.getJYGameChannel();
    }

    /**
     * Calls the hidden SystemProperties.getInt by reflection with default 0, passing the Class
     * object as receiver, which a static method ignores; any reflection error is logged and 0 is
     * returned.
     */
    public static int getInt(String key, Activity activity) {
        int result = 0;
        try {
            Class forName = activity.getClassLoader().loadClass("android.os.SystemProperties");
            Method getInt = forName.getMethod("getInt", String.class, int.class);
            result = (Integer) getInt.invoke(forName, new String(key), new Integer(0));
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Removes the floating view tagged TAG_FLOAT_VIEW only when FloatWindowManager reports the
     * overlay permission as granted; otherwise nothing happens.
     */
    public static void closeBall(Activity activity) {
        if (FloatWindowManager.getInstance().isOpenFloatPermission(activity)) {
            FloatViewHelper.removeByTag("TAG_FLOAT_VIEW");
        }
    }

    /**
     * Null-safe content comparison: identical references match, differing lengths fail, two
     * Strings use String.equals, and other sequences compare char by char, so a StringBuilder
     * holding "ab" equals the String "ab".
     */
    public static boolean equals(CharSequence a, CharSequence b){
        if (a == b) return true;
        if (a != null && b != null) {
            int length = a.length();
            if (length == b.length()) {
                if (a instanceof String && b instanceof String) {
                    return a.equals(b);
                } else {
                    for (int i = 0; i < length; i++) {
                        if (a.charAt(i) != b.charAt(i)) return false;
                    }
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Treats null, blank text, the text "null" after trimming, and empty arrays, collections, maps
     * or SparseArrays as empty; any other object, such as a number, counts as not empty. Example:
     * " null " is empty.
     */
    public static boolean isEmpty(Object obj) {
        if (obj == null) return true;
        if (obj instanceof CharSequence) {
            String s = obj.toString().trim();
            return s.length() == 0 || TextUtils.equals(s, "null") ;
        } else if (obj.getClass().isArray()) {
            return Array.getLength(obj) == 0;
        } else if (obj instanceof Collection) {
            return ((Collection) obj).isEmpty();
        } else if (obj instanceof Map) {
            return ((Map) obj).isEmpty();
        } else if (obj instanceof SparseArray) {
            return ((SparseArray) obj).size() == 0;
        }
        return false;
    }

}
