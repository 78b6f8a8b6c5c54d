/*
 * Entry point for the app language. init keeps the Application and registers LanguagesObserver.
 * attach wraps a context in the stored language for attachBaseContext, and getAppLanguage reads
 * the current language through the kept Application. init must run first, because getAppLanguage
 * and getApplication depend on the static reference it sets.
 */
package com.quasaro.cloudgame.tools.language;

import android.app.Application;
import android.content.Context;

import java.util.Locale;

/**
 *    App 多语言入口：初始化、包装 Context、读取当前应用语言
 */
public final class MultiLanguages {

    private static Application sApplication;

    /**
     * Only one listener is held, so each set replaces the last. getOnLanguagesListener passes it
     * to the other classes in the package.
     */
    private static OnLanguageListener sLanguageListener;

    private MultiLanguages() {}

    /**
     * 初始化多语言框架 Application onCreate 调用
     */
    public static void init(Application application) {
        sApplication = application;
        LanguagesObserver.register(application);
    }

    /**
     * 在 attachBaseContext 中调用，让新的 Context 使用应用语言
     */
    public static Context attach(Context context) {
        if (LanguagesConfig.isSystemLanguage(context)) {
            // When the app follows the system, the same context is returned with no wrapper.
            return context;
        }
        return LanguagesUtils.attachLanguages(context, LanguagesConfig.getAppLanguage(context));
    }

    /**
     * 获取应用语言：未设置时跟随系统语言
     */
    public static Locale getAppLanguage() {
        return LanguagesConfig.getAppLanguage(sApplication);
    }

    public static Application getApplication() {
        return sApplication;
    }

    /**
     * 设置语言切换监听
     */
    public static void setOnLanguageListener(OnLanguageListener listener) {
        sLanguageListener = listener;
    }

    static OnLanguageListener getOnLanguagesListener() {
        return sLanguageListener;
    }
}
