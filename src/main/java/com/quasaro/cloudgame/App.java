/*
 * Sets up app-wide state when the process starts, with each step run in a fixed order.
 * attachBaseContext wraps the base context through MultiLanguages before anything else runs.
 * onCreate then starts the utility libraries, registers a locale listener and stores the current
 * locale in the static lang field. Finally init(), in the main process only, sets up
 * refresh-layout defaults, empty and error page defaults, floating-ball lifecycle hooks, screen
 * density, SDKs, local storage and an HTTP cache. App and its listener share state through the
 * statics lang and C.LANGUAGES.
 */
package com.quasaro.cloudgame;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.http.HttpResponseCache;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.common.base.BaseApplication;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ProcessUtils;
import com.quasaro.cloudgame.module.floatball.FloatBallManager;
import com.quasaro.cloudgame.tools.EasyFloatUtils;
import com.quasaro.cloudgame.tools.SysTools;
import com.quasaro.cloudgame.tools.language.MultiLanguages;
import com.quasaro.cloudgame.tools.language.OnLanguageListener;
import com.quasaro.cloudgame.utils.CommonHelper;
import com.qmuiteam.qmui.arch.QMUISwipeBackActivityManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.briteto.jyengine.utils.SharePreUtil;

import statepage.ErrorPageConfig;
import statepage.StatePage;

import app.screen.DensityScaler;

import com.lzf.easyfloat.EasyFloat;

import sdk.init.SdkManager;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

public class App extends BaseApplication {

    public static final String TAG_FLOAT_VIEW = "TAG_FLOAT_VIEW";
    /**
     * Built as language, a hyphen, then country, so a Chinese locale for China gives "zh-CN", and
     * a locale with no country gives "en-". Written once in onCreate; the locale listener
     * refreshes C.LANGUAGES but not this field.
     */
    public static String lang;
    private boolean isWifiProxyDialogShow;

    private void _getLanguage() {
        Locale locale = null;
        // From API 24 the configuration holds a locale list and the first entry is the preferred
        // one; older releases expose a single locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = getResources().getConfiguration().getLocales().get(0);
        } else {
            locale = getResources().getConfiguration().locale;
        }
        lang = locale.getLanguage() + "-" + locale.getCountry();
    }

    private void init() {
        // onCreate runs in every process of the app, so other processes return here. The steps
        // onCreate runs before init() still happen in those processes.
        if (!ProcessUtils.isMainProcess()) {
            //非主进程 不做任何处理
            return;
        }

        //更新多语言
        C.LANGUAGES = SysTools.getCurrentLanguage();
        // Registered as process-wide defaults, these apply to each SmartRefreshLayout created
        // afterwards. They do not apply to a layout built before this call.
        SmartRefreshLayout.setDefaultRefreshInitializer((context, layout) -> {
            //开启自动加载功能（非必须）
            layout.setEnableAutoLoadMore(true);
            layout.setEnableOverScrollDrag(false);
            layout.setEnableOverScrollBounce(true);//是否启用越界回弹
            layout.setEnableLoadMoreWhenContentNotFull(false);
            layout.setEnableScrollContentWhenRefreshed(false);//是否在刷新的时候滚动内容
            layout.setEnableFooterFollowWhenNoMoreData(false);
            layout.setFooterTriggerRate(0.1f);
            layout.setHeaderTriggerRate(0.3f);
        });
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new MaterialHeader(context));

        //设置缺省页的默认配置
        ErrorPageConfig.Companion.setProvider((context, typeList) -> {
            StatePage emptyPage = typeList.getEmptyPage();
            emptyPage.setShowImage(false);
            if (TextUtils.isEmpty((emptyPage.getTitle()))) {
                emptyPage.setTitle("空空如也~");
            }
            StatePage netErrorPage = typeList.getNetErrorPage();
            netErrorPage.setShowImage(true);
            if (TextUtils.isEmpty(netErrorPage.getTitle())) {
                netErrorPage.setTitle("网络故障，请检查网络连接~");
            }
            if (TextUtils.isEmpty(netErrorPage.getButtonText())) {
                netErrorPage.setButtonText("重新加载");
            }
        });

        initFloatBall();
        DensityScaler.init(this);

        // With consent not yet given, for example on a first launch, the SDKs are not started
        // here.
        if (CommonHelper.INSTANCE.isPolicyAgreed()) {
            //同意隐私政策之后再初始化sdk
            SdkManager.Companion.instance().initAll(this, true);
        }

        // Called only for its side effect of creating the shared instance; the return value is
        // discarded.
        SharePreUtil.getInstance(App.this);//本地数据初始化

        // Installs a 128 × 1024 × 1024 = 134,217,728 byte response cache in the app cache
        // directory under "http". An IOException is swallowed, so startup continues without the
        // cache.
        try {
            File cacheDir = new File(getCacheDir(), "http");
            HttpResponseCache.install(cacheDir, 128 * 1024 * 1024);
        } catch (IOException e) {
        }
    }

    private void initFloatBall() {
        EasyFloat.init(this, false);
        // On resume, FloatBallManager is told first and then the floating view is created or shown
        // for that activity. On stop, the manager is told first and then that activity's floating
        // balls are closed.
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {

            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {

            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                doOnActivityResume(activity);
                EasyFloatUtils.CurrentNeedShowAndCreate(activity);
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {

            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                doOnActivityStopped(activity);
                EasyFloatUtils.getCloseAllActivityBall(activity, false);
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {

            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {

            }
        });
    }

    /**
     * Both callbacks recompute C.LANGUAGES, so an in-app or system language change updates it
     * without a restart.
     */
    private void initMultiLanguages() {
        // 初始化多语言框架
        MultiLanguages.init(this);
        // 设置语言切换监听
        MultiLanguages.setOnLanguageListener(new OnLanguageListener() {
            @Override
            public void onAppLocaleChange(Locale oldLocale, Locale newLocale) {
                C.LANGUAGES = SysTools.getCurrentLanguage();
            }

            @Override
            public void onSystemLocaleChange(Locale oldLocale, Locale newLocale) {
                C.LANGUAGES = SysTools.getCurrentLanguage();
            }
        });
    }


    /**
     * Runs before onCreate, so MultiLanguages.attach is called before MultiLanguages.init.
     * Wrapping before super means the application's resources use the chosen locale.
     */
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(MultiLanguages.attach(base));
    }

    public void doOnActivityResume(Activity activity) {
        FloatBallManager.INSTANCE.doOnActivityResume(activity);
    }

    public void doOnActivityStopped(Activity activity) {
        FloatBallManager.INSTANCE.doOnActivityStopped(activity);
    }


    /**
     * 启动时的初始化
     */
    @Override
    public void onCreate() {
        super.onCreate();

        // Comes first so the utilcode helpers used next (LogUtils, ProcessUtils) run after it.
        Utils.init(this);//初始化utils

        LogUtils.getConfig().setLogSwitch(false);//关闭utils自带的打印功能
        QMUISwipeBackActivityManager.init(this);//滑动返回功能初始化
        initMultiLanguages();//初始化多语言框架
        // Runs after the language framework is set up, so lang reflects the locale applied by
        // MultiLanguages.
        _getLanguage();//记录当前语言

        init();//主进程初始化
    }

}
