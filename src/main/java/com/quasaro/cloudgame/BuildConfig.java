package com.quasaro.cloudgame;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.quasaro.cloudgame";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 200;
    public static final String VERSION_NAME = "1.20.0";
    // Field from build type: release
    public static final String buildDate = "2026/06/30/ 16:39";
}
