/*
 * Keeps the latest system locale and reacts when the application's configuration changes. register
 * attaches an instance as component callbacks. On each change, onConfigurationChanged first passes
 * the configuration to LanguagesUtils.updateConfigurationChanged. Only if the system locale
 * differs from the stored one does it store the new locale, clear the saved app language when
 * LanguagesConfig reports the system language is followed, and tell the MultiLanguages listener
 * the old and new locales.
 */
package com.quasaro.cloudgame.tools.language;

import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 *    App 语言更改观察者
 */
final class LanguagesObserver implements ComponentCallbacks {

    /**
     * 持有当前系统语言
     */
    private static volatile Locale sSystemLanguage;

    static {
        // Read once at class load from the system resources, not from an app context.
        sSystemLanguage = LanguagesUtils.getLocale(Resources.getSystem().getConfiguration());
    }

    public LanguagesObserver() {}

    /**
     * 获取系统语言
     */
    public static Locale getSystemLanguage() {
        return sSystemLanguage;
    }

    /**
     * 注册语言改变观察者 onCreate 调用
     */
    public static void register(Application application) {
        // Each call adds another instance, so calling it twice handles every change twice.
        application.registerComponentCallbacks(new LanguagesObserver());
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
            Locale newSystemLanguage = LanguagesUtils.getLocale(configuration);
            // Captured before the overwrite so the listener receives the previous locale.
            Locale currentSystemLanguage = sSystemLanguage;
            // 调用统一处理逻辑
            LanguagesUtils.updateConfigurationChanged(MultiLanguages.getApplication(), configuration);
            if (newSystemLanguage.equals(currentSystemLanguage)) {
                return;
            }
            sSystemLanguage = newSystemLanguage;
            if (LanguagesConfig.isSystemLanguage(MultiLanguages.getApplication())) {
                LanguagesConfig.clearLanguage(MultiLanguages.getApplication());
            }
            OnLanguageListener listener = MultiLanguages.getOnLanguagesListener();
            if (listener != null) {
                listener.onSystemLocaleChange(currentSystemLanguage, newSystemLanguage);
            }
    }

    @Override
    public void onLowMemory() {}
}
