/*
 * Opens pages served by the test server in WebActivity and in WebHolderActivity. For WebActivity
 * it checks that the title shows and that the page URL is loaded. For the holder, it calls the
 * interactObj bridge as the page's script would: getPer leads to a started UtilsTransActivity, and
 * closeHelp finishes the holder. A last test recreates WebHolderActivity and
 * FullScreenWebHolderActivity. It checks that the system bars' insets still become padding on
 * their R.id.main view.
 */
package com.quasaro.cloudgame.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.quasaro.cato.ui.main.MainActivity;
import com.quasaro.cato.ui.web.WebActivity;
import com.quasaro.cloudgame.R;
import com.quasaro.cloudgame.js.YaoQingJavaScriptMethod;
import com.quasaro.cloudgame.module.web.FullScreenWebFragment;
import com.quasaro.cloudgame.module.web.FullScreenWebHolderActivity;
import com.quasaro.cloudgame.module.web.WebFragment;
import com.quasaro.cloudgame.module.web.WebHolderActivity;
import com.quasaro.cloudgame.module.web.WebParams;
import com.quasaro.cloudgame.testing.AppLauncher;
import com.quasaro.cloudgame.testing.DetailSession;
import com.quasaro.cloudgame.testing.ServerTest;
import org.junit.Test;

/** H5 pages in WebActivity and in WebHolderActivity, whose page talks back through interactObj. */
public class WebPagesTest extends ServerTest {

  @Test
  public void webActivityShowsTitleAndLoadsThePage() {
    MainActivity main = AppLauncher.launchToMain().get();
    String url = backend.server().baseUrl() + "help";
    WebActivity.launch(main, "Help", url, false, false);
    WebActivity page = AppLauncher.follow(WebActivity.class).get();

    assertEquals("Help", ((TextView) page.findViewById(R.id.tv_subscription_title)).getText().toString());
    // Robolectric's WebView shadow records the URL passed to loadUrl. The check is that the app
    // asked for this URL, not that anything was fetched.
    assertEquals(url, shadowOf((WebView) page.findViewById(R.id.wv_content)).getLastLoadedUrl());
  }

  @Test
  public void holderPageLoadsAndItsScriptCanCloseIt() {
    MainActivity main = AppLauncher.launchToMain().get();
    String url = backend.server().baseUrl() + "invite";
    WebFragment.start(main, new WebParams(url, "Invite", null));
    Activity holder = AppLauncher.follow(WebHolderActivity.class).get();
    // The holder's WebView sits inside a fragment, so it is found by searching the decor view for
    // the first WebView rather than by id.
    WebView web = DetailSession.views(holder.getWindow().getDecorView(), WebView.class).get(0);
    if (web == null) throw new AssertionError("no WebView on the page");

    assertEquals(url, shadowOf(web).getLastLoadedUrl());
    Object bridge = shadowOf(web).getJavascriptInterface("interactObj");
    // the page asks for the camera and storage: the app asks the user (the permissions are declared)
    ((YaoQingJavaScriptMethod) bridge).getPer();
    // The request shows up as a started UtilsTransActivity from the utility library. Waiting for
    // it confirms that getPer asked for permissions.
    AppLauncher.awaitStarted(UtilsTransActivity.class);
    ((YaoQingJavaScriptMethod) bridge).closeHelp();
    assertTrue(holder.isFinishing());
  }

  @Test
  public void holderPagesKeepTheSystemBarPaddingWhenRecreated() {
    MainActivity main = AppLauncher.launchToMain().get();
    WebParams params = new WebParams(backend.server().baseUrl() + "invite", "Invite", null);
    WebFragment.start(main, params);
    // Recreating before the check catches padding that would be applied only on the first
    // creation.
    assertPadsSystemBars(AppLauncher.follow(WebHolderActivity.class).recreate().get());
    // The same page in the full-screen holder, with an empty string as the third argument.
    FullScreenWebFragment.start(main, params, "");
    assertPadsSystemBars(AppLauncher.follow(FullScreenWebHolderActivity.class).recreate().get());
  }

  private static void assertPadsSystemBars(Activity page) {
    View root = page.findViewById(R.id.main);
    // A top inset of 40 px and a bottom inset of 20 px are sent. The root's padding must match
    // them exactly, 40 and 20.
    ViewCompat.dispatchApplyWindowInsets(root, new WindowInsetsCompat.Builder()
        .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(0, 40, 0, 20)).build());
    assertEquals(40, root.getPaddingTop());
    assertEquals(20, root.getPaddingBottom());
  }
}
