/*
 * Stores the chosen language and country in the private language_setting preferences; a missing or
 * empty language means the app follows the system. getAppLanguage builds a Locale from the stored
 * pair, or asks LanguagesObserver for the system language when nothing is stored. clearLanguage
 * removes both keys to return to following the system.
 */
package com.quasaro.cloudgame.tools.language;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.Locale;

/**
 *    应用语言的存储：未存储语言时表示跟随系统
 */
final class LanguagesConfig {

    private static final String SP_NAME = "language_setting";
    private static final String KEY_LANGUAGE = "key_language";
    private static final String KEY_COUNTRY = "key_country";

    private LanguagesConfig() {}

    private static SharedPreferences getSharedPreferences(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 是否跟随系统语言
     */
    static boolean isSystemLanguage(Context context) {
        return TextUtils.isEmpty(getSharedPreferences(context).getString(KEY_LANGUAGE, null));
    }

    /**
     * 获取应用语言，跟随系统时返回系统语言
     */
    static Locale getAppLanguage(Context context) {
        if (isSystemLanguage(context)) {
            return LanguagesObserver.getSystemLanguage();
        }
        SharedPreferences sp = getSharedPreferences(context);
        // The country defaults to empty, so a language stored without a country gives a Locale
        // with no country part.
        return new Locale(sp.getString(KEY_LANGUAGE, ""), sp.getString(KEY_COUNTRY, ""));
    }

    /**
     * 清除设置的应用语言，恢复跟随系统
     */
    static void clearLanguage(Context context) {
        // Both keys are removed together so a stale country cannot pair with a language chosen
        // later; apply writes asynchronously.
        getSharedPreferences(context).edit().remove(KEY_LANGUAGE).remove(KEY_COUNTRY).apply();
    }
}
