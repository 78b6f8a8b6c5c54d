// Stand-in for the Alipay/Antom device-risk client (l2.ApdidClient, an obfuscated SDK name), not served by any registry: gives no token.
package l2;

import android.content.Context;

/** The device-risk token client: never initialised here, so no token is ever issued. */
public final class ApdidClient {

    private ApdidClient() {
    }

    /** Answer of {@link #requestToken}. */
    public interface TokenCallback {
        void onResult(boolean success, String code, String message);
    }

    /** A token result. */
    public static final class Result {
        private final String apdidToken;

        private Result(String apdidToken) {
            this.apdidToken = apdidToken;
        }

        public String getApdidToken() {
            return apdidToken;
        }
    }

    public static boolean isInitialized(Context context, String scene) {
        return false;
    }

    public static void requestToken(String scene, TokenCallback callback) {
        callback.onResult(false, "NOT_INITIALIZED", "The device-risk client is not available");
    }

    /** The token issued for this scene: none. */
    public static Result getResult(String scene) {
        return null;
    }
}
