package com.quasaro.cloudgame.testing;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import com.quasaro.cato.ui.login.login.CatoLoginActivity;
import com.quasaro.cato.ui.login.logintype.LoginTypeActivity;
import com.quasaro.cato.ui.set.SetActivity;
import com.quasaro.cloudgame.R;
import com.quasaro.cloudgame.utils.CommonHelper;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

/** Shared steps of the account tests: open the screen the app started, act, wait for the server. */
public final class AccountScreens {
  private AccountScreens() {}

  public static Application app() {
    return RuntimeEnvironment.getApplication();
  }

  /** Builds and shows the activity the app asked to start last (from the Application or an activity). */
  public static <T extends Activity> T openStarted(Class<T> type) {
    Intent next = shadowOf(app()).getNextStartedActivity();
    assertNotNull("no activity was started", next);
    if (!type.getName().equals(next.getComponent().getClassName())) {
      fail("started " + next.getComponent().getClassName() + ", expected " + type.getName());
    }
    return Robolectric.buildActivity(type, next).setup().visible().get();
  }

  /** The next activity started by {@code from}, or null. */
  public static String nextStarted(Activity from) {
    Intent next = shadowOf(from).getNextStartedActivity();
    return next == null ? null : next.getComponent().getClassName();
  }

  /** A user's tap: past the debounce window of the app's click listeners, then the click. */
  public static void tap(View v) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    v.performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  /**
   * Waits until {@code from} has asked for a result from an activity named {@code className}, or
   * for an intent of that action (passing over earlier starts); returns that request, to answer
   * it with receiveResult.
   */
  public static IntentForResult startedForResult(Activity from, String className) {
    IntentForResult[] found = new IntentForResult[1];
    await(className, () -> {
      for (IntentForResult r; found[0] == null && (r = shadowOf(from).getNextStartedActivityForResult()) != null; ) {
        if (className.equals(r.intent.getAction())
            || r.intent.getComponent() != null && className.equals(r.intent.getComponent().getClassName())) {
          found[0] = r;
        }
      }
      return found[0] != null;
    });
    return found[0];
  }

  public static void type(TextView field, String text) {
    field.setText(text);
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Lets the server's answer (OkHttp/Rx threads) reach the main looper; fails after 10 s. */
  public static void await(String what, BooleanSupplier done) {
    long end = System.currentTimeMillis() + 10_000;
    while (true) {
      shadowOf(Looper.getMainLooper()).idle();
      if (done.getAsBoolean()) return;
      if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
      try {
        Thread.sleep(20);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
  }

  public static String toast() {
    return ShadowToast.getTextOfLatestToast();
  }

  public static void awaitToast(String text) {
    await("toast \"" + text + "\" (last: " + toast() + ")", () -> text.equals(toast()));
  }

  /**
   * Logs in through the e-mail login screen as a user does (registering the account on first
   * use) and returns that screen, closed by the app once the account is loaded.
   */
  public static CatoLoginActivity logIn(String email, String password) {
    CatoLoginActivity.launch(app(), null);
    CatoLoginActivity login = openStarted(CatoLoginActivity.class);
    type(login.findViewById(R.id.et_login_email), email);
    type(login.findViewById(R.id.et_email_pwd), password);
    tap(login.findViewById(R.id.tv_email_login));
    await("login", login::isFinishing);
    return login;
  }

  public static String userToken() {
    return CommonHelper.getUserToken();
  }

  public static boolean loggedOut() {
    String t = CommonHelper.getUserToken();
    return t == null || t.isEmpty();
  }

  /** The app as a user finds it before logging in (statics outlive one test in Robolectric's sandbox). */
  public static void startLoggedOut() {
    CommonHelper.updateUserToken("");
  }

  /**
   * Opens the settings as a visitor, logs in from there as a user does (the settings' log-in row,
   * the picker's e-mail method, the e-mail login) and waits until the settings hold the account
   * that they load on login (CommonHelper's user data, which the account screens read).
   */
  public static SetActivity logInFromSettings(String email, String password) {
    startLoggedOut();
    CommonHelper.INSTANCE.updateUserData("");
    SetActivity.launch(app());
    SetActivity settings = openStarted(SetActivity.class);
    tap(settings.findViewById(R.id.tv_logout));
    LoginTypeActivity picker = openStarted(LoginTypeActivity.class);
    tap(picker.findViewById(R.id.iv_agreement));
    tap(picker.findViewById(R.id.v_login_email));
    CatoLoginActivity login = openStarted(CatoLoginActivity.class);
    type(login.findViewById(R.id.et_login_email), email);
    type(login.findViewById(R.id.et_email_pwd), password);
    tap(login.findViewById(R.id.tv_email_login));
    await("login", login::isFinishing);
    // A late answer to the last test's login may still store that player's data first.
    await("the account in the settings", () -> CommonHelper.INSTANCE.getUserData() != null
        && email.equals(CommonHelper.INSTANCE.getUserData().getEmail()));
    return settings;
  }
}
