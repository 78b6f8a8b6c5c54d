package com.quasaro.cloudgame.tools.language;

import java.util.Locale;

/**
 *    App 语言切换监听器
 */
public interface OnLanguageListener {

    /**
     * 应用语言发生改变
     *
     * @param oldLocale              旧语言
     * @param appLocale              设置的应用语言
     */
    void onAppLocaleChange(Locale oldLocale, Locale appLocale);

    /**
     * 系统语言发生改变
     *
     * @param oldLocale              旧语言
     * @param newLocale              新的系统语言
     */
    void onSystemLocaleChange(Locale oldLocale, Locale newLocale);
}
