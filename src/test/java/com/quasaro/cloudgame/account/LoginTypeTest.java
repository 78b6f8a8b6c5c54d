/*
 * Exercises the login-method picker: the consent gate before any method, Google sign-in with no
 * account available, and TikTok sign-in with and without its app installed. openPicker starts
 * logged out and opens LoginTypeActivity, while openPickerAgreed also ticks the agreement box,
 * which each test uses except the consent test. The TikTok cancel test plays TikTok's side by
 * hand. It builds the redirect intent, checks that the manifest routes that intent to
 * TiktokLoginBackActivity, and then starts that activity directly with the intent.
 */
package com.quasaro.cloudgame.account;

import static com.quasaro.cloudgame.testing.AccountScreens.app;
import static com.quasaro.cloudgame.testing.AccountScreens.await;
import static com.quasaro.cloudgame.testing.AccountScreens.awaitToast;
import static com.quasaro.cloudgame.testing.AccountScreens.openStarted;
import static com.quasaro.cloudgame.testing.AccountScreens.tap;
import static com.quasaro.cloudgame.testing.AccountScreens.toast;
import static com.quasaro.cloudgame.testing.AccountScreens.loggedOut;
import static com.quasaro.cloudgame.testing.AccountScreens.startLoggedOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import com.quasaro.cato.ui.login.login.CatoLoginActivity;
import com.quasaro.cato.ui.login.loginback.TiktokLoginBackActivity;
import com.quasaro.cato.ui.login.logintype.LoginTypeActivity;
import com.quasaro.cloudgame.R;
import com.quasaro.cloudgame.testing.NoGoogleAccountShadow;
import com.quasaro.cloudgame.testing.ServerTest;
import org.robolectric.annotation.Config;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The login-method picker, Google and TikTok sign-in (neither completes here). */
@Config(shadows = NoGoogleAccountShadow.class)
public class LoginTypeTest extends ServerTest {

  private LoginTypeActivity openPicker() {
    startLoggedOut();
    LoginTypeActivity.launch(app(), "test");
    return openStarted(LoginTypeActivity.class);
  }

  /** Agrees to the terms by the check box, as a user does before choosing a method. */
  private LoginTypeActivity openPickerAgreed() {
    LoginTypeActivity picker = openPicker();
    tap(picker.findViewById(R.id.iv_agreement));
    return picker;
  }

  @Test
  public void googleSignInWithNoAccountKeepsThePickerAndShowsTheError() {
    LoginTypeActivity picker = openPickerAgreed();
    // NoGoogleAccountShadow, set in the class's Config, leaves Google sign-in with no account to
    // offer, so the tap ends in the credential error toast.
    tap(picker.findViewById(R.id.v_login_google));
    awaitToast("No credentials available");
    assertFalse(picker.isFinishing());
    assertTrue(loggedOut());
  }

  @Test
  public void choosingAMethodBeforeAgreeingAsksForConsentThenGoesOn() {
    LoginTypeActivity picker = openPicker();
    tap(picker.findViewById(R.id.v_login_email));
    // A null here shows that the e-mail tap started nothing while the terms were not yet agreed.
    assertEquals(null, shadowOf(picker).getNextStartedActivity());
    Dialog consent = ShadowDialog.getLatestDialog();
    assertNotNull(consent);
    assertTrue(consent.isShowing());
    // Confirming in the consent dialog lets the held choice go ahead, so the picker now starts the
    // e-mail login screen.
    tap(consent.findViewById(R.id.tv_sure));
    Intent next = shadowOf(picker).getNextStartedActivity();
    assertEquals(CatoLoginActivity.class.getName(), next.getComponent().getClassName());
  }

  @Test
  public void tiktokSignInAnswersCancelledAndStaysLoggedOut() {
    // Registering a package under this name with the shadow package manager makes the TikTok path
    // find an installed app; tiktokNotInstalledSaysSo, which skips this step, gets the
    // not-installed toast instead.
    PackageInfo tiktok = new PackageInfo();
    tiktok.packageName = "com.zhiliaoapp.musically";
    shadowOf(app().getPackageManager()).installPackage(tiktok);
    LoginTypeActivity picker = openPickerAgreed();
    tap(picker.findViewById(R.id.v_login_tiktok));
    // TikTok redirects back to the app's redirect activity with its answer.
    Intent redirect = new Intent(Intent.ACTION_VIEW, Uri.parse("https://api.studio.example/tiktok?state=0"));
    // resolveActivity proves that the manifest maps this https redirect to
    // TiktokLoginBackActivity, so the activity built by hand below is the same one the system
    // would pick.
    assertEquals(TiktokLoginBackActivity.class.getName(),
        app().getPackageManager().resolveActivity(redirect, 0).activityInfo.name);
    // setup runs the back activity's start with the redirect as its intent; it toasts and finishes
    // during that pass, so the asserts need no looper idle.
    Activity back = Robolectric.buildActivity(TiktokLoginBackActivity.class, redirect).setup().get();
    assertTrue(back.isFinishing());
    assertEquals("cancelled", toast());
    // Only the back screen closes; the picker stays open and no session is created.
    assertFalse(picker.isFinishing());
    assertTrue(loggedOut());
  }

  @Test
  public void tiktokNotInstalledSaysSo() {
    LoginTypeActivity picker = openPickerAgreed();
    tap(picker.findViewById(R.id.v_login_tiktok));
    // With no TikTok package registered, the tap ends in this toast rather than in any sign-in.
    awaitToast("TikTok is not installed");
  }
}
