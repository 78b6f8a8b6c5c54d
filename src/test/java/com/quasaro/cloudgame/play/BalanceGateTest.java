/*
 * Drives the game detail screen against the test backend and checks that pressing play stops short
 * of the game in three cases: the account has no play time, the game is members-only, or nobody is
 * logged in. Each test ends in startsUntil. It drains the activity starts the app has requested
 * until the expected screen is the newest one, and fails if CloudGameActivity was requested along
 * the way. text reads the language pack entries that dialog labels are compared with. tip finds
 * the newest showing dialog that carries a tv_content view.
 */
package com.quasaro.cloudgame.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;
import com.quasaro.cato.dialog.queuing.CancelQueueDialog;
import com.quasaro.cato.manager.CatoLanguageDataManager;
import com.quasaro.cato.ui.gamedetailv3.GameDetailV3Activity;
import com.quasaro.cato.ui.login.logintype.LoginTypeActivity;
import com.quasaro.cato.ui.subscription.SubscriptionActivity;
import com.quasaro.cloudgame.R;
import com.quasaro.cloudgame.testing.AccountScreens;
import com.quasaro.cloudgame.testing.AppLauncher;
import com.quasaro.cloudgame.testing.DetailSession;
import com.quasaro.cloudgame.testing.PlaySession;
import com.quasaro.cloudgame.testing.QueueSession;
import com.quasaro.cloudgame.testing.ServerTest;
import com.quasaro.cloudgame.ui.activity.CloudGameActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The gates of a game's start: play time, members-only games and the login stop a start at their screens. */
public class BalanceGateTest extends ServerTest {

  @Test
  public void noPlayTimeLeftOffersMembershipInsteadOfTheGame() {
    Activity detail = PlaySession.openDetail(backend.server(), "broke@gmail.com", "101");
    // Play minutes are zeroed only after the detail page is open, so the balance the press of play
    // meets is the empty one.
    backend.server().setPlayMinutes("broke@gmail.com", 0);

    detail.findViewById(R.id.v_play).performClick();
    // QueueSession.shown waits for the CancelQueueDialog on the detail screen; its subscribe label
    // must match the be_vip language entry.
    CancelQueueDialog offer = QueueSession.shown(detail, CancelQueueDialog.class);
    assertEquals(text("be_vip"), ((TextView) offer.requireView().findViewById(R.id.tv_subscribe)).getText().toString());

    offer.requireView().findViewById(R.id.tv_subscribe).performClick();
    // The newest requested start is the subscription screen, and its "from" extra must carry the
    // fixed source string checked here.
    List<Intent> asked = startsUntil(SubscriptionActivity.class);
    assertEquals("启动时时长不足", asked.get(asked.size() - 1).getStringExtra("from"));
  }

  @Test
  public void membersOnlyGameShowsTheMembershipTip() {
    Activity detail = PlaySession.openDetail(backend.server(), "free@gmail.com", "103");

    detail.findViewById(R.id.v_play).performClick();
    // tip() stays null until the tip dialog shows, so the wait polls it; it is then called again
    // to hand the dialog to a local, since the lambda cannot assign one.
    DetailSession.waitFor(() -> tip() != null);
    Dialog tip = tip();
    assertEquals(text("be_vip_tip"), ((TextView) tip.findViewById(R.id.tv_content)).getText().toString());

    tip.findViewById(R.id.tv_sure).performClick();
    // Confirming the tip must reach the subscription screen without passing the game screen; the
    // returned list is not needed here.
    startsUntil(SubscriptionActivity.class);
  }

  @Test
  public void playWhileLoggedOutAsksToLogInFirst() {
    AccountScreens.startLoggedOut();
    // A bare Activity serves only as the context that launches the detail screen for game 101.
    Activity from = Robolectric.buildActivity(Activity.class).setup().get();
    GameDetailV3Activity.launch(from, "101", null, "test");
    Activity detail = DetailSession.follow(from, GameDetailV3Activity.class);
    TextView name = detail.findViewById(R.id.game_detail_game_name);
    // A filled game name shows the detail data has loaded, so the press of play below meets a
    // ready page.
    DetailSession.waitFor(() -> name.getText().length() > 0);

    detail.findViewById(R.id.v_play).performClick();
    startsUntil(LoginTypeActivity.class);
  }

  /** The app's text for a language key (the server's pack, or the bundled one before it loads). */
  private static String text(String key) {
    return CatoLanguageDataManager.INSTANCE.getLanguageHashMap(key);
  }

  /** The dialog the app shows last, while it shows. */
  private static Dialog tip() {
    Dialog d = ShadowDialog.getLatestDialog();
    // Null for no dialog, a dismissed one, or one whose layout has no tv_content, which keeps
    // waitFor polling until the tip layout shows.
    return d != null && d.isShowing() && d.findViewById(R.id.tv_content) != null ? d : null;
  }

  /** The screens the app asks for until one of {@code type}; never the game screen on the way. */
  private static List<Intent> startsUntil(Class<? extends Activity> type) {
    List<Intent> asked = new ArrayList<>();
    DetailSession.waitFor(() -> {
      // Each poll drains every start queued so far into the same list, so earlier screens in the
      // chain stay there for the game-screen check below.
      for (Intent i; (i = AppLauncher.nextStarted()) != null; ) asked.add(i);
      // Done only when the newest start targets type. For example, starts [A,
      // SubscriptionActivity] end a wait for SubscriptionActivity, while [SubscriptionActivity, A]
      // keep it polling.
      return !asked.isEmpty() && asked.get(asked.size() - 1).getComponent().getClassName().equals(type.getName());
    });
    // Checks every collected start, including those before the target, by comparing component
    // class names.
    for (Intent i : asked) assertFalse(i.getComponent().getClassName().equals(CloudGameActivity.class.getName()));
    return asked;
  }
}
