/*
 * Drives Facebook login from the login-method picker while Facebook's own login screen answers
 * cancelled, and checks that the user stays on the picker and logged out. The test starts logged
 * out, opens the picker, ticks the agreement box and taps Facebook, which starts
 * FacebookBackActivity. It then finds the SDK screen that this activity started for a result and
 * feeds it a cancelled answer by hand. Finally it drains the main looper so the answer is handled
 * before the asserts read the screens, the toast and the session.
 */
package com.quasaro.cloudgame.account;

import static com.quasaro.cloudgame.testing.AccountScreens.app;
import static com.quasaro.cloudgame.testing.AccountScreens.loggedOut;
import static com.quasaro.cloudgame.testing.AccountScreens.openStarted;
import static com.quasaro.cloudgame.testing.AccountScreens.startLoggedOut;
import static com.quasaro.cloudgame.testing.AccountScreens.startedForResult;
import static com.quasaro.cloudgame.testing.AccountScreens.tap;
import static com.quasaro.cloudgame.testing.AccountScreens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import com.quasaro.cato.ui.login.loginback.FacebookBackActivity;
import com.quasaro.cato.ui.login.logintype.LoginTypeActivity;
import com.quasaro.cloudgame.R;
import com.quasaro.cloudgame.testing.FacebookOfflineShadow;
import com.quasaro.cloudgame.testing.ServerTest;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/** Facebook login. Facebook is out of reach here: its login screen comes back cancelled. */
@Config(shadows = FacebookOfflineShadow.class)
public class FacebookLoginTest extends ServerTest {

  @Test
  public void facebookLoginCancelledOnFacebooksScreenLeavesTheUserLoggedOut() {
    startLoggedOut();
    LoginTypeActivity.launch(app(), "test");
    LoginTypeActivity picker = openStarted(LoginTypeActivity.class);
    // The agreement tap has to come before the method tap; without it the Facebook tap is held
    // behind a consent dialog and no FacebookBackActivity would start.
    tap(picker.findViewById(R.id.iv_agreement));
    tap(picker.findViewById(R.id.v_login_facebook));
    FacebookBackActivity back = openStarted(FacebookBackActivity.class);
    // The SDK starts and opens its own login screen for the app's answer.
    IntentForResult facebook = startedForResult(back, "com.facebook.FacebookActivity");
    // The user backs out of it.
    shadowOf(back).receiveResult(facebook.intent, Activity.RESULT_CANCELED, null);
    // The result is handled through the main looper, so idling it here lets the back screen show
    // its toast and finish before the asserts below run.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(back.isFinishing());
    assertEquals("Cancel", toast());
    // Only the back screen closes on a cancel; the picker stays open so the user can choose
    // another method.
    assertFalse(picker.isFinishing());
    assertTrue(loggedOut());
  }
}
