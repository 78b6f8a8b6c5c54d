/*
 * Exercises the Me tab against the test server. A visitor's tap on the nickname leads to the login
 * type picker. After AppLauncher.logIn, the tab shows the server's nickname, "ID:" with the
 * account's user_key, the remaining time and the banner, and the menu rows lead onwards. Two more
 * tests drive CatoLoginActivity directly: a malformed address shows a tip and stores no token, and
 * a wrong password shows the server's message and keeps the screen open. The login token is held
 * by CommonHelper across tests, so every test ends by clearing it.
 */
package com.quasaro.cloudgame.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.quasaro.cato.ui.editprofile.EditProfileActivity;
import com.quasaro.cato.ui.googlereview.GoogleReviewActivity;
import com.quasaro.cato.ui.login.login.CatoLoginActivity;
import com.quasaro.cato.ui.login.logintype.LoginTypeActivity;
import com.quasaro.cato.ui.main.MainActivity;
import com.quasaro.cloudgame.R;
import com.quasaro.cloudgame.js.YaoQingJavaScriptMethod;
import com.quasaro.cloudgame.module.web.WebFragment;
import com.quasaro.cloudgame.module.web.WebHolderActivity;
import com.quasaro.cloudgame.module.web.WebParams;
import com.quasaro.cloudgame.testing.AppLauncher;
import com.quasaro.cloudgame.testing.DetailSession;
import com.quasaro.cloudgame.testing.ServerTest;
import com.quasaro.cloudgame.utils.CommonHelper;
import java.time.Duration;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The "Me" tab, and the test server's state through one test: a visitor is sent to log in; an
 * account logged in through the app's e-mail login shows on the tab as the server has it.
 */
public class MeTabTest extends ServerTest {

  /** The app's preferences cache outlives the test's Application: the next test starts logged out. */
  @After
  public void forgetTheLogin() {
    // Null clears the stored token. wrongPasswordShowsTheServersMessage also uses this to log out
    // partway through.
    CommonHelper.updateUserToken(null);
  }

  /**
   * The queue of started activities is drained after the Me icon's tap, so a later nextStarted
   * sees only what the caller's own taps start.
   */
  private static ActivityController<MainActivity> openMeTab() {
    ActivityController<MainActivity> app = AppLauncher.launchToMain();
    app.get().findViewById(R.id.iv_me).performClick();
    AppLauncher.settle(Duration.ofMillis(500));
    // nextStarted gives null once the queue is empty. Each earlier intent is discarded unread.
    while (AppLauncher.nextStarted() != null) {
      // what the start asked for
    }
    return app;
  }

  @Test
  public void loggedInUserShowsOnTheMeTab() {
    ActivityController<MainActivity> app = openMeTab();
    MainActivity main = app.get();
    main.findViewById(R.id.tv_me_nickname).performClick();
    // For a visitor, the nickname is a way in to logging in, not to a profile.
    assertEquals(LoginTypeActivity.class.getName(), AppLauncher.nextStarted().getComponent().getClassName());

    AppLauncher.logIn("ada@gmail.com", "secret12");

    TextView nickname = main.findViewById(R.id.tv_me_nickname);
    TextView id = main.findViewById(R.id.tv_me_id);
    // The expected ID comes from the server's own record of the account, not from a fixed value.
    String key = (String) backend.server().account("ada@gmail.com").get("user_key");
    // The account reaches the tab after a request. Once the nickname shows, the other fields are
    // asserted without waiting.
    AppLauncher.await("the account on the Me tab", () -> "ada".contentEquals(nickname.getText()));
    assertEquals("ID:" + key, id.getText().toString());
    // The account's remaining time, in the tab's hours-and-minutes form.
    assertEquals("1h0min", ((TextView) main.findViewById(R.id.tv_me_duration_time)).getText().toString());
    assertEquals(View.VISIBLE, main.findViewById(R.id.uvp_me_ad_banner).getVisibility());

    // back in the app after the login: the welcome message is unread
    app.pause().resume();
    // The unread state is fetched on resume, so it too is waited for.
    AppLauncher.await("the unread dot", () -> main.findViewById(R.id.v_message_tip).getVisibility() == View.VISIBLE);

    RecyclerView menu = main.findViewById(R.id.rv_me_tab_list);
    // Exactly these four rows, in this order. Row 3 used below is "Rate us".
    assertEquals(List.of("Invite friends", "Wishlist", "Redeem code", "Rate us"), AppLauncher.shownTexts(menu));
    // Drops what the login and resume started, so the check after the row's tap sees that tap's
    // activity.
    while (AppLauncher.nextStarted() != null) {
      // what the login asked for
    }
    AppLauncher.row(menu, 3).performClick();
    assertEquals(GoogleReviewActivity.class.getName(), AppLauncher.nextStarted().getComponent().getClassName());

    // the account is kept: Edit profile shows it, the web pages' bridge hands out the nickname
    EditProfileActivity.launch(main);
    Activity edit = AppLauncher.follow(EditProfileActivity.class).get();
    assertEquals("ada", ((TextView) edit.findViewById(R.id.et_name)).getText().toString());
    WebFragment.start(main, new WebParams(backend.server().baseUrl() + "invite", "Invite", null));
    Activity page = AppLauncher.follow(WebHolderActivity.class).get();
    WebView web = DetailSession.views(page.getWindow().getDecorView(), WebView.class).get(0);
    // Robolectric's shadow hands back the object the page registered under "interactObj", so its
    // methods can be called as the page's script would.
    YaoQingJavaScriptMethod bridge = (YaoQingJavaScriptMethod) shadowOf(web).getJavascriptInterface("interactObj");
    // The bridge takes a JSON request naming a key and answers with a JSON object holding that
    // key's value from the kept account.
    assertEquals("{\"nickname\":\"ada\"}", bridge.GetMultiConfigFormTool("{\"key\":\"nickname\"}"));
  }

  @Test
  public void loginChecksTheAddressBeforeAsking() {
    // Opened from the application with a null argument, without going through the Me tab.
    CatoLoginActivity.launch(RuntimeEnvironment.getApplication(), (String) null);
    Activity login = AppLauncher.follow(CatoLoginActivity.class).get();
    ((TextView) login.findViewById(R.id.et_login_email)).setText("not-an-address");
    ((TextView) login.findViewById(R.id.et_email_pwd)).setText("secret12");
    login.findViewById(R.id.tv_email_login).performClick();
    // A second is long enough for any request the tap might have sent to come back before the
    // token is checked.
    AppLauncher.settle(Duration.ofSeconds(1));

    // The tip showing while no token is stored means the address was turned down before any login.
    assertEquals(View.VISIBLE, login.findViewById(R.id.tv_tip_email).getVisibility());
    assertNull(CommonHelper.getUserToken());
  }

  @Test
  public void wrongPasswordShowsTheServersMessage() {
    // A first login with the right password, so the later attempt differs from it only in the
    // password.
    AppLauncher.logIn("bob@gmail.com", "secret12");
    while (AppLauncher.nextStarted() != null) {
      // the first login's screens
    }
    // Logs out locally so the login screen below starts without a token.
    CommonHelper.updateUserToken(null);

    CatoLoginActivity.launch(RuntimeEnvironment.getApplication(), (String) null);
    Activity login = AppLauncher.follow(CatoLoginActivity.class).get();
    ((TextView) login.findViewById(R.id.et_login_email)).setText("bob@gmail.com");
    ((TextView) login.findViewById(R.id.et_email_pwd)).setText("wrong-one");
    login.findViewById(R.id.tv_email_login).performClick();
    // The toast carries the server's refusal text, which arrives after the request.
    AppLauncher.await("the refusal", () -> "Wrong email or password".equals(ShadowToast.getTextOfLatestToast()));
    assertNull(CommonHelper.getUserToken());
    // The screen stays open so the user can try again.
    assertTrue(!login.isFinishing());
  }
}
