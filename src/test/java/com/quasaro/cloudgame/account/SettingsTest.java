package com.quasaro.cloudgame.account;

import static com.quasaro.cloudgame.testing.AccountScreens.app;
import static com.quasaro.cloudgame.testing.AccountScreens.await;
import static com.quasaro.cloudgame.testing.AccountScreens.logIn;
import static com.quasaro.cloudgame.testing.AccountScreens.loggedOut;
import static com.quasaro.cloudgame.testing.AccountScreens.openStarted;
import static com.quasaro.cloudgame.testing.AccountScreens.tap;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;
import com.quasaro.cato.ui.set.SetActivity;
import com.quasaro.cloudgame.R;
import com.quasaro.cloudgame.testing.ServerTest;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Job 40: settings, logging out (users/logout). */
public class SettingsTest extends ServerTest {

  @Test
  public void logoutAfterConfirmingEndsTheSession() {
    logIn("ed@gmail.com", "secret123");
    assertFalse(loggedOut());
    SetActivity.launch(app());
    SetActivity settings = openStarted(SetActivity.class);
    TextView logout = settings.findViewById(R.id.tv_logout);
    String before = logout.getText().toString();
    tap(logout);
    tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
    await("logout", () -> loggedOut() && !before.equals(logout.getText().toString()));
  }
}
