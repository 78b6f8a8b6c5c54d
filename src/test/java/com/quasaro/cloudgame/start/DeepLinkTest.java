package com.quasaro.cloudgame.start;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import com.quasaro.cato.ui.gamedetailv3.GameDetailV3Activity;
import com.quasaro.cato.ui.login.logintype.LoginTypeActivity;
import com.quasaro.cato.ui.scheme.CatoSchemeActivity;
import com.quasaro.cato.ui.sign.SignInActivity;
import com.quasaro.cato.ui.subscription.SubscriptionActivity;
import com.quasaro.cloudgame.testing.AccountScreens;
import com.quasaro.cloudgame.testing.AppLauncher;
import com.quasaro.cloudgame.testing.ServerTest;
import com.quasaro.cloudgame.utils.CommonHelper;
import java.time.Duration;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** catoapp:// links open through CatoSchemeActivity, the gated ones only for a logged-in user. */
public class DeepLinkTest extends ServerTest {

  /** The app's preferences cache outlives the test's Application: the next test starts logged out. */
  @After
  public void forgetTheLogin() {
    CommonHelper.updateUserToken(null);
  }

  /**
   * setClass makes the intent explicit, so the link reaches CatoSchemeActivity without intent
   * resolution. The settled second gives it time to read the link and start its next screens.
   */
  private static Activity open(String link) {
    Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link))
        .setClass(RuntimeEnvironment.getApplication(), CatoSchemeActivity.class);
    Activity scheme = AppLauncher.start(view).get();
    AppLauncher.settle(Duration.ofSeconds(1));
    return scheme;
  }


  @Test
  public void gameDetailLinkOpensMainThenTheGame() {
    Activity scheme = open("catoapp://open?type=game_detail&gameId=103&gameKey=rune_keeper");
    Intent detail;
    // Drains started intents until GameDetailV3Activity's turns up or the queue is empty, so a
    // MainActivity started first is skipped. detail ends as null if the game never opened.
    while ((detail = AppLauncher.nextStarted()) != null
        && !detail.getComponent().getClassName().equals(GameDetailV3Activity.class.getName())) {
      // MainActivity first, if none is open yet
    }
    assertTrue("the game opens", detail != null);
    // The game id is searched for in the extras' string form; the assertion message prints those
    // extras if it fails.
    assertTrue(String.valueOf(detail.getExtras()), String.valueOf(detail.getExtras()).contains("103"));
    assertTrue(scheme.isFinishing());
  }

  @Test
  public void gameLinkWithoutItsKeyStillOpensTheGameAndWithoutItsIdOpensNothing() {
    open("catoapp://open?type=game_detail&gameId=104");
    AppLauncher.awaitStarted(GameDetailV3Activity.class);

    // Without gameId the trampoline must still finish, and no intent left in the queue may target
    // the game detail.
    Activity noId = open("catoapp://open?type=game_detail&gameKey=pixel_kart");
    assertTrue(noId.isFinishing());
    for (Intent i; (i = AppLauncher.nextStarted()) != null; ) {
      assertFalse(i.getComponent().getClassName().equals(GameDetailV3Activity.class.getName()));
    }
  }

  @Test
  public void linkWithoutATypeClosesTheTrampoline() {
    assertTrue(open("catoapp://open?gameId=103").isFinishing());
  }

  @Test
  public void gatedLinksAskAVisitorToLogIn() {
    AccountScreens.app();
    AccountScreens.startLoggedOut();
    open("catoapp://open?type=recharge_center");
    List<String> asked = AppLauncher.awaitStarted(LoginTypeActivity.class);
    // awaitStarted returns the class names started along the way. The subscription screen must not
    // be among them for a visitor.
    assertFalse(asked.contains(SubscriptionActivity.class.getName()));
  }

  @Test
  public void loggedInUserReachesTaskAndRechargeCentres() {
    AppLauncher.logIn("links@gmail.com", "secret12");
    // Drains the intents the login itself started, so each later awaitStarted sees only what its
    // link opened.
    while (AppLauncher.nextStarted() != null) {
      // the login's own screens
    }
    open("catoapp://open?type=task_center");
    assertFalse(AppLauncher.awaitStarted(SignInActivity.class).contains(LoginTypeActivity.class.getName()));

    open("catoapp://open?type=recharge_center");
    assertFalse(AppLauncher.awaitStarted(SubscriptionActivity.class).contains(LoginTypeActivity.class.getName()));
  }
}
