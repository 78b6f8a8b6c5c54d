// Stand-in for the Singular SDK (com.singular.sdk), not served by any registry: records nothing outside the process.
package com.singular.sdk;

import android.content.Context;

/** The SDK: init succeeds locally; the user id is not sent anywhere. */
public final class Singular {

    private Singular() {
    }

    public static boolean init(Context context, SingularConfig config) {
        return true;
    }

    public static void setCustomUserId(String customUserId) {
    }

    public static void unsetCustomUserId() {
    }
}
