/*
 * Tests the settings screen, plus the Me tab's contact dialog, against the test server.
 * openSettings launches SetActivity and returns it once it has started. Each test taps a row,
 * confirms any dialog it opens, and then reads the views, the next intent the app started, or the
 * CommonHelper preferences. Those preferences outlive each test's Application. For that reason the
 * @After hook clears the stored version and token after every test, and the environment test sets
 * back the app type it changed.
 */
package com.quasaro.cloudgame.account;

import static com.quasaro.cloudgame.testing.AccountScreens.app;
import static com.quasaro.cloudgame.testing.AccountScreens.await;
import static com.quasaro.cloudgame.testing.AccountScreens.logIn;
import static com.quasaro.cloudgame.testing.AccountScreens.logInFromSettings;
import static com.quasaro.cloudgame.testing.AccountScreens.loggedOut;
import static com.quasaro.cloudgame.testing.AccountScreens.openStarted;
import static com.quasaro.cloudgame.testing.AccountScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import com.quasaro.cato.ui.main.MainActivity;
import com.quasaro.cato.ui.set.SetActivity;
import com.quasaro.cloudgame.C;
import com.quasaro.cloudgame.R;
import com.quasaro.cloudgame.module.web.WebHolderActivity;
import com.quasaro.cloudgame.testing.AppLauncher;
import com.quasaro.cloudgame.testing.DetailSession;
import com.quasaro.cloudgame.testing.ServerTest;
import com.quasaro.cloudgame.utils.CommonHelper;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Settings: logout, version check, cache clear, links, contact us, environment switch. */
public class SettingsTest extends ServerTest {

  /** The app's preferences cache outlives the test's Application: no update or login is left behind. */
  @After
  public void forgetTheSettings() {
    CommonHelper.INSTANCE.updateVersion("");
    CommonHelper.INSTANCE.updateUserToken(null);
  }

  private static SetActivity openSettings() {
    SetActivity.launch(app());
    return openStarted(SetActivity.class);
  }

  @Test
  public void logoutAfterConfirmingEndsTheSession() {
    logIn("ed@gmail.com", "secret123");
    assertFalse(loggedOut());
    SetActivity settings = openSettings();
    TextView logout = settings.findViewById(R.id.tv_logout);
    // The label is read before the tap so that the logout can be detected as a change of text,
    // whatever the exact wording.
    String before = logout.getText().toString();
    tap(logout);
    // Logout only goes ahead after the sure button in the confirmation dialog is tapped.
    tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
    // Both conditions must hold: the session is gone and the row's label has changed from its
    // logged-in text.
    await("logout", () -> loggedOut() && !before.equals(logout.getText().toString()));
  }

  @Test
  public void newerVersionOnTheServerMarksTheVersionRowAndOpensTheStore() {
    // Version code 999 on the server is meant to be newer than the running app, so the check marks
    // the row with its dot.
    backend.server().setLatestVersion(999, "9.9.9");
    SetActivity settings = openSettings();
    View dot = settings.findViewById(R.id.v_version_tip);
    await("the version check", () -> dot.getVisibility() == View.VISIBLE);
    tap(settings.findViewById(R.id.tv_version));
    Intent store = shadowOf(app()).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, store.getAction());
    // The store link uses the app's own package name, so it points at this app's store page.
    assertEquals("market://details?id=" + app().getPackageName(), store.getDataString());
  }

  @Test
  public void sameVersionLeavesTheVersionRowInert() {
    SetActivity settings = openSettings();
    // One second gives the version check time to answer, so that the dot still being GONE
    // afterwards means no update was found.
    AppLauncher.settle(Duration.ofSeconds(1));
    assertEquals(View.GONE, settings.findViewById(R.id.v_version_tip).getVisibility());
    tap(settings.findViewById(R.id.tv_version));
    // A null next intent shows that tapping the row started nothing.
    assertEquals(null, shadowOf(app()).getNextStartedActivity());
  }

  @Test
  public void clearingTheCacheAfterConfirmingEmptiesIt() throws IOException {
    // The 200,000 bytes written into the cache directory give the size label a non-empty cache to
    // report before the clear.
    File cached = new File(app().getCacheDir(), "cached-cover.bin");
    try (FileOutputStream out = new FileOutputStream(cached)) {
      out.write(new byte[200_000]);
    }
    SetActivity settings = openSettings();
    TextView size = settings.findViewById(R.id.tv_clear_cache_tip);
    String before = size.getText().toString();
    tap(settings.findViewById(R.id.tv_clear_cache));
    tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
    // Both checks run right after the confirm tap with no wait, so the file deletion and the new
    // label are expected at once.
    assertFalse(cached.exists());
    assertFalse(before.equals(size.getText().toString()));
  }

  @Test
  public void userAgreementOpensInTheAppsWebPage() {
    SetActivity settings = openSettings();
    tap(settings.findViewById(R.id.tv_user_agreement));
    // The intent that the row started is built into a real activity here so that its WebView can
    // be inspected.
    Activity page = AppLauncher.start(shadowOf(app()).getNextStartedActivity()).get();
    assertTrue(page instanceof WebHolderActivity);
    // The first WebView in the page's view tree has loaded the agreement URL.
    assertEquals("https://www.app.example/userAgreement.html", shadowOf(DetailSession.views(page.getWindow().getDecorView(), WebView.class).get(0)).getLastLoadedUrl());
  }

  @Test
  public void contactUsOnTheMeTabOffersDiscord() {
    MainActivity main = AppLauncher.launchToMain().get();
    main.findViewById(R.id.iv_me).performClick();
    AppLauncher.settle(Duration.ofMillis(500));
    // The loop drains the intents queued while the app started, so the nextStarted call after the
    // Discord tap returns the contact link and not something left over.
    while (AppLauncher.nextStarted() != null) {
      // what the start asked for
    }
    tap(main.findViewById(R.id.tv_me_contact_us));
    View discord = ShadowDialog.getLatestDialog().findViewById(R.id.tv_discord);
    tap(discord);
    Intent link = AppLauncher.nextStarted();
    assertEquals(Intent.ACTION_VIEW, link.getAction());
    assertEquals(C.CONTACT_US, link.getDataString());
    // Following the link also closes the contact dialog.
    assertFalse(ShadowDialog.getLatestDialog().isShowing());
  }

  @Test
  public void environmentSwitchStoresTheChoiceAndLogsOut() {
    SetActivity settings = logInFromSettings("flo@gmail.com", "secret123");
    // The row sits in the settings' test group, hidden in this build; its click opens the switch.
    assertEquals(View.GONE, settings.findViewById(R.id.g_test).getVisibility());
    // The row is hidden, so the click is performed on it directly rather than through a tap a user
    // could make.
    settings.findViewById(R.id.tv_test_change).performClick();
    // Idling the main looper lets the dialog fragment's commit run, so the lookup by its tag can
    // find it.
    shadowOf(android.os.Looper.getMainLooper()).idle();
    DialogFragment dialog = (DialogFragment) settings.getSupportFragmentManager().findFragmentByTag("ChangeAppDialog");
    assertNotNull(dialog);
    tap(dialog.getDialog().findViewById(R.id.tv_yfb));
    // Picking an option only marks it; the restart button stores the choice and ends the session.
    tap(dialog.getDialog().findViewById(R.id.tv_restart));
    assertEquals("3", CommonHelper.INSTANCE.getAppType());
    assertTrue(loggedOut());
    // The app type is set back to "1", because, like the other preferences, it would otherwise
    // carry over into later tests.
    CommonHelper.INSTANCE.updateAppType("1");
  }
}
