/*
 * Reads and writes the locale of an Android Configuration, using the LocaleList calls on API 24
 * and up and the single-locale field below that. attachLanguages copies the context's
 * configuration, sets the locale and returns a new context, leaving the original unchanged.
 * updateConfigurationChanged applies the stored app language on top of a new system configuration,
 * unless the app follows the system.
 */
package com.quasaro.cloudgame.tools.language;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;

/**
 *    语言相关的 Configuration 读写
 */
final class LanguagesUtils {

    private LanguagesUtils() {}

    /**
     * 获取 Configuration 中的首选语言
     */
    static Locale getLocale(Configuration configuration) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Returns only the first entry of the list, which is the highest-priority locale.
            return configuration.getLocales().get(0);
        }
        return configuration.locale;
    }

    private static void setLocale(Configuration configuration, Locale locale) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // A one-entry LocaleList replaces the whole list, so the system's other preferred
            // languages are not kept in this configuration.
            configuration.setLocales(new LocaleList(locale));
        } else {
            configuration.setLocale(locale);
        }
    }

    /**
     * 返回使用指定语言的 Context
     */
    static Context attachLanguages(Context context, Locale locale) {
        // The change is made on a copy, so the context's own resources keep their configuration
        // and only the returned context uses the new locale.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        setLocale(configuration, locale);
        return context.createConfigurationContext(configuration);
    }

    /**
     * 系统配置变化后，让应用资源继续使用应用语言
     */
    static void updateConfigurationChanged(Context context, Configuration newConfig) {
        // When the app follows the system, newConfig already carries the system locale and there
        // is nothing to override.
        if (context == null || LanguagesConfig.isSystemLanguage(context)) {
            return;
        }
        Configuration configuration = new Configuration(newConfig);
        setLocale(configuration, LanguagesConfig.getAppLanguage(context));
        Resources resources = context.getResources();
        // Unlike attachLanguages, this changes the existing Resources in place.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
