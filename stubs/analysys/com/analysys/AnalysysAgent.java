// Stand-in for the Analysys analytics SDK (com.analysys), not served by any registry: records nothing outside the process.
package com.analysys;

import android.content.Context;

import java.util.Map;

/** The analytics agent: every call is accepted and nothing is recorded or uploaded. */
public final class AnalysysAgent {

    private AnalysysAgent() {
    }

    public static void setDebugMode(Context context, int debugMode) {
    }

    public static void init(Context context, AnalysysConfig config) {
    }

    public static void setUploadURL(Context context, String url) {
    }

    public static void setVisitorDebugURL(Context context, String url) {
    }

    public static void setVisitorConfigURL(Context context, String url) {
    }

    public static void alias(Context context, String aliasId) {
    }

    public static void track(Context context, String eventName, Map<String, Object> eventInfo) {
    }

    public static void profileSet(Context context, Map<String, Object> properties) {
    }
}
