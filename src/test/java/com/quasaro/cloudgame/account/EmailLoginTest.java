/*
 * Each test opens the login screen, through openLogin or the shared logIn helper, types into its
 * fields, taps its buttons, and waits for the screen to finish or for a toast, tip or dialog.
 * Success is judged on both sides: the account the test server holds and the user token the app
 * keeps. The last test chains two screens: it deletes an account from DeleteAccountActivity, then
 * logs into it again and confirms the dialog that cancels the deletion.
 */
package com.quasaro.cloudgame.account;

import static com.quasaro.cloudgame.testing.AccountScreens.app;
import static com.quasaro.cloudgame.testing.AccountScreens.await;
import static com.quasaro.cloudgame.testing.AccountScreens.logIn;
import static com.quasaro.cloudgame.testing.AccountScreens.openStarted;
import static com.quasaro.cloudgame.testing.AccountScreens.tap;
import static com.quasaro.cloudgame.testing.AccountScreens.type;
import static com.quasaro.cloudgame.testing.AccountScreens.loggedOut;
import static com.quasaro.cloudgame.testing.AccountScreens.userToken;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import com.quasaro.cato.ui.deleteaccount.DeleteAccountActivity;
import java.time.Duration;
import android.view.View;
import android.widget.TextView;
import com.quasaro.cato.ui.login.login.CatoLoginActivity;
import com.quasaro.cloudgame.R;
import com.quasaro.cloudgame.testing.ServerTest;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** E-mail login and registration, by password and by code, and the account pending deletion. */
public class EmailLoginTest extends ServerTest {

  /**
   * Launches with a null second argument and returns the activity that launch started.
   */
  private CatoLoginActivity openLogin() {
    CatoLoginActivity.launch(app(), null);
    return openStarted(CatoLoginActivity.class);
  }

  @Test
  public void registersByPasswordAndLogsIn() {
    // A fresh address: the server account checked below exists only because logging in with it
    // registered it.
    CatoLoginActivity login = logIn("ana@gmail.com", "secret123");
    assertTrue(login.isFinishing());
    assertNotNull(backend.server().account("ana@gmail.com"));
    assertFalse(userToken().isEmpty());
  }

  @Test
  public void logsInByMailedCode() {
    CatoLoginActivity login = openLogin();
    // Tapped before any code field is used, switching the form from password to code.
    tap(login.findViewById(R.id.tv_change));
    type(login.findViewById(R.id.et_login_email), "bo@gmail.com");
    tap(login.findViewById(R.id.tv_send_email_code));
    // The code is read back from the test server once it holds one for this address.
    await("the code mail", () -> backend.server().emailCode("bo@gmail.com") != null);
    type(login.findViewById(R.id.et_email_code), backend.server().emailCode("bo@gmail.com"));
    tap(login.findViewById(R.id.tv_email_login));
    await("login", login::isFinishing);
    assertNotNull(backend.server().account("bo@gmail.com"));
  }

  @Test
  public void malformedEmailIsRefusedBeforeAnyRequest() {
    CatoLoginActivity login = openLogin();
    type(login.findViewById(R.id.et_login_email), "not-an-email");
    type(login.findViewById(R.id.et_email_pwd), "secret123");
    tap(login.findViewById(R.id.tv_email_login));
    // The form refuses the address itself: the tip shows with a non-empty text and the screen
    // stays open.
    assertEquals(View.VISIBLE, login.findViewById(R.id.tv_tip_email).getVisibility());
    assertFalse(((TextView) login.findViewById(R.id.tv_tip_email)).getText().toString().isEmpty());
    assertFalse(login.isFinishing());
  }

  @Test
  public void shortPasswordKeepsLoginDisabled() {
    CatoLoginActivity login = openLogin();
    type(login.findViewById(R.id.et_login_email), "ana@gmail.com");
    // Five characters are too few, and the login button stays disabled as soon as this text is
    // typed, with no tap needed.
    type(login.findViewById(R.id.et_email_pwd), "abc12");
    assertFalse(login.findViewById(R.id.tv_email_login).isEnabled());
  }

  @Test
  public void wrongPasswordShowsTheServersError() {
    // Registers the account first, so the wrong password below meets an existing address.
    logIn("cy@gmail.com", "secret123");
    CatoLoginActivity login = openLogin();
    type(login.findViewById(R.id.et_login_email), "cy@gmail.com");
    type(login.findViewById(R.id.et_email_pwd), "wrong-one");
    tap(login.findViewById(R.id.tv_email_login));
    // Waits for either form of answer, but the assertion then requires the server's message as a
    // toast.
    await("the answer", () -> org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null
        || login.findViewById(R.id.tv_tip_pwd).getVisibility() == View.VISIBLE);
    assertEquals("Wrong email or password", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    assertFalse(login.isFinishing());
  }

  @Test
  public void accountPendingDeletionAsksAndCancellingTheDeletionLogsIn() {
    logIn("di@gmail.com", "secret123");
    // The user deletes the account (a 15 s countdown, the tick box, then the confirm dialog).
    DeleteAccountActivity.launch(app());
    DeleteAccountActivity delete = openStarted(DeleteAccountActivity.class);
    // Moves the fake clock past the 15 s countdown so the agreement box and the delete button
    // respond.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
    tap(delete.findViewById(R.id.iv_agreement));
    tap(delete.findViewById(R.id.tv_delete_account));
    tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
    await("the deletion", delete::isFinishing);
    assertTrue(loggedOut());
    // Logging in again meets the pending deletion (status 41) and offers to cancel it.
    CatoLoginActivity login = openLogin();
    type(login.findViewById(R.id.et_login_email), "di@gmail.com");
    type(login.findViewById(R.id.et_email_pwd), "secret123");
    tap(login.findViewById(R.id.tv_email_login));
    // Requires a showing dialog that has tv_sure, so another dialog without that button does not
    // end the wait early.
    await("the deletion dialog", () -> ShadowDialog.getLatestDialog() != null
        && ShadowDialog.getLatestDialog().isShowing()
        && ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure) != null);
    Dialog dialog = ShadowDialog.getLatestDialog();
    tap(dialog.findViewById(R.id.tv_sure));
    await("login", login::isFinishing);
    // A token again after confirming shows that cancelling the deletion led to a full login.
    assertFalse(userToken().isEmpty());
  }
}
