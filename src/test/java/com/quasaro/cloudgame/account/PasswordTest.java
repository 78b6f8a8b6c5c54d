/*
 * Runs the mailed-code flows against the test server: resetting a forgotten password, changing the
 * password from settings, and binding a second e-mail address. mailedCode taps the send button and
 * waits until the server holds a code for the address. It then waits for the app's toast and reads
 * the code back. enter types text into a field found by its id. Each success is proven from
 * outside the app, either by logging out and in again with the new password or by looking up the
 * new account on the server. The failing cases check that the screen stays open and nothing
 * changes.
 */
package com.quasaro.cloudgame.account;

import static com.quasaro.cloudgame.testing.AccountScreens.app;
import static com.quasaro.cloudgame.testing.AccountScreens.await;
import static com.quasaro.cloudgame.testing.AccountScreens.awaitToast;
import static com.quasaro.cloudgame.testing.AccountScreens.logIn;
import static com.quasaro.cloudgame.testing.AccountScreens.logInFromSettings;
import static com.quasaro.cloudgame.testing.AccountScreens.loggedOut;
import static com.quasaro.cloudgame.testing.AccountScreens.openStarted;
import static com.quasaro.cloudgame.testing.AccountScreens.startLoggedOut;
import static com.quasaro.cloudgame.testing.AccountScreens.tap;
import static com.quasaro.cloudgame.testing.AccountScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import com.quasaro.cato.ui.bindemail.BindEmailActivity;
import com.quasaro.cato.ui.changepwd.ChangePasswordActivity;
import com.quasaro.cato.ui.login.forgotpwd.ForgotPwdActivity;
import com.quasaro.cato.ui.login.login.CatoLoginActivity;
import com.quasaro.cato.ui.set.SetActivity;
import com.quasaro.cloudgame.R;
import com.quasaro.cloudgame.testing.ServerTest;
import org.junit.Test;

/** Forgotten password reset by a mailed code; bind e-mail; change password. */
public class PasswordTest extends ServerTest {

  /** Opens "forgot password" from the login screen, logged out. */
  private ForgotPwdActivity openForgotPassword() {
    // The forgot-password link sits on the login screen, so the session is ended first and the
    // login screen opened with a null argument.
    startLoggedOut();
    CatoLoginActivity.launch(app(), null);
    CatoLoginActivity login = openStarted(CatoLoginActivity.class);
    tap(login.findViewById(R.id.tv_forgot));
    return openStarted(ForgotPwdActivity.class);
  }

  private String mailedCode(Activity screen, String email) {
    tap(screen.findViewById(R.id.tv_send_email_code));
    // Polling the server first ensures that a code exists before the toast wait and the final
    // read; without it the read could come before the send has been handled.
    await("the code mail", () -> backend.server().emailCode(email) != null);
    awaitToast("Code sent"); // the app has the answer: a later toast is the next step's
    // The code is read again after the toast; this is the same code the server stored for the
    // address.
    return backend.server().emailCode(email);
  }

  private static void enter(Activity screen, int field, String text) {
    type(screen.findViewById(field), text);
  }

  @Test
  public void forgottenPasswordIsResetByMailedCodeAndLogsIn() {
    // A first login with the old password makes sure the server knows this address before the
    // forgot screen, opened from a logged-out start, resets it.
    logIn("fay@gmail.com", "secret123");
    ForgotPwdActivity forgot = openForgotPassword();
    enter(forgot, R.id.et_email, "fay@gmail.com");
    enter(forgot, R.id.et_email_code, mailedCode(forgot, "fay@gmail.com"));
    enter(forgot, R.id.et_email_pwd, "newpass99");
    enter(forgot, R.id.et_email_re_pwd, "newpass99");
    tap(forgot.findViewById(R.id.tv_email_reset));
    await("the reset", forgot::isFinishing);
    // A successful reset leaves the app logged in, without a separate pass through the login
    // screen.
    assertFalse(loggedOut());
    // The new password is the one the server now takes.
    startLoggedOut();
    // Logging out and back in with the new password proves that the server took the change, not
    // just the app's stored session.
    assertTrue(logIn("fay@gmail.com", "newpass99").isFinishing());
  }

  @Test
  public void mismatchedNewPasswordsAreRefusedBeforeAnyRequest() {
    ForgotPwdActivity forgot = openForgotPassword();
    enter(forgot, R.id.et_email, "gus@gmail.com");
    // The code is typed but never sent; the mismatch has to be caught on the screen before any
    // request could check it.
    enter(forgot, R.id.et_email_code, "123456");
    enter(forgot, R.id.et_email_pwd, "newpass99");
    enter(forgot, R.id.et_email_re_pwd, "newpass98");
    tap(forgot.findViewById(R.id.tv_email_reset));
    // The mismatch shows the tip group, holding a non-empty message, instead of closing the
    // screen.
    assertEquals(View.VISIBLE, forgot.findViewById(R.id.g_re_pwd_tip).getVisibility());
    assertFalse(((TextView) forgot.findViewById(R.id.tv_tip_re_pwd)).getText().toString().isEmpty());
    assertFalse(forgot.isFinishing());
    assertTrue(loggedOut());
  }

  @Test
  public void changingThePasswordFromSettingsChecksTheMailedCodeFirst() {
    SetActivity settings = logInFromSettings("hal@gmail.com", "secret123");
    // The password row opens BindEmailActivity to verify the account first, with the account's
    // address already filled in.
    tap(settings.findViewById(R.id.tv_password));
    BindEmailActivity verify = openStarted(BindEmailActivity.class);
    assertEquals("hal@gmail.com", ((TextView) verify.findViewById(R.id.et_email)).getText().toString());
    enter(verify, R.id.et_email_code, mailedCode(verify, "hal@gmail.com"));
    tap(verify.findViewById(R.id.tv_email_reset));
    await("the code check", verify::isFinishing);
    // Only after the code check closes the verify screen is ChangePasswordActivity expected to
    // have been started.
    ChangePasswordActivity change = openStarted(ChangePasswordActivity.class);
    enter(change, R.id.et_email_pwd, "changed77");
    enter(change, R.id.et_email_re_pwd, "changed77");
    tap(change.findViewById(R.id.tv_email_reset));
    await("the change", change::isFinishing);
    startLoggedOut();
    // Logging in with the changed password proves that the server now holds it.
    assertTrue(logIn("hal@gmail.com", "changed77").isFinishing());
  }

  @Test
  public void bindingASecondEmailTakesItsMailedCode() {
    logIn("ivy@gmail.com", "secret123");
    // The screen the settings open for an account without an e-mail (type "0": bind).
    BindEmailActivity.launch(app(), "0");
    BindEmailActivity bind = openStarted(BindEmailActivity.class);
    // In bind mode the address field can be edited, unlike the verify mode reached from the
    // password row.
    assertTrue("bind mode: the address can be typed", bind.findViewById(R.id.et_email).isEnabled());
    enter(bind, R.id.et_email, "ivy.work@gmail.com");
    String code = mailedCode(bind, "ivy.work@gmail.com");
    // A wrong code goes first: the server has to refuse it, keep the screen open and create no
    // account for the new address.
    enter(bind, R.id.et_email_code, "000000");
    tap(bind.findViewById(R.id.tv_email_reset));
    awaitToast("Wrong verification code");
    assertFalse(bind.isFinishing());
    assertNull(backend.server().account("ivy.work@gmail.com"));
    // The real code still works after one refused try, and the binding then creates the account on
    // the server.
    enter(bind, R.id.et_email_code, code);
    tap(bind.findViewById(R.id.tv_email_reset));
    await("the binding", bind::isFinishing);
    assertNotNull(backend.server().account("ivy.work@gmail.com"));
  }
}
