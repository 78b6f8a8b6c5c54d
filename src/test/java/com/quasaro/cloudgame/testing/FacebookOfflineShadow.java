// Stand-in for the device's network as the Facebook SDK sees it (not the real one): offline, so the SDK reaches no Facebook server.
package com.quasaro.cloudgame.testing;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Every Graph API call of the Facebook SDK opens its connection here; offline, each fails with an
 * IOException, which the SDK turns into an error answer (app settings, gatekeepers, app events).
 */
@Implements(className = "com.facebook.GraphRequest$Companion", isInAndroidSdk = false)
public class FacebookOfflineShadow {
  @Implementation
  protected HttpURLConnection createConnection(URL url) throws IOException {
    throw new IOException("offline: " + url.getHost());
  }
}
