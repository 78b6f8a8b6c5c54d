/*
 * Checks the game detail screen against the test server. It covers a known and an unknown game id,
 * collecting and uncollecting, the info popup, and starting play into a queue. The open helper
 * launches the screen from a bare Robolectric activity and follows the started intent. It then
 * waits until the game name text is filled, so the detail answer is in before any assert reads the
 * page.
 */
package com.quasaro.cloudgame.detail;

import static com.quasaro.cloudgame.testing.DetailSession.follow;
import static com.quasaro.cloudgame.testing.DetailSession.settle;
import static com.quasaro.cloudgame.testing.DetailSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.quasaro.cato.dialog.queuing.QueuingDialog;
import com.quasaro.cato.ui.gamedetailv3.GameDetailV3Activity;
import com.quasaro.cato.ui.gamedetailv3.fragment.content.GameDetailContentFragment;
import com.quasaro.cato.ui.login.logintype.LoginTypeActivity;
import com.quasaro.cloudgame.R;
import com.quasaro.cloudgame.testing.AccountScreens;
import com.quasaro.cloudgame.testing.DetailSession;
import com.quasaro.cloudgame.testing.ServerTest;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Game detail (info, collect/uncollect, the start button handing over to play). */
public class GameDetailTest extends ServerTest {

  /**
   * The wait on a non-empty name is what the callers' later asserts depend on; without it, the
   * text views could still be blank.
   */
  private GameDetailV3Activity open(String gameId) {
    Activity from = Robolectric.buildActivity(Activity.class).setup().get();
    GameDetailV3Activity.launch(from, gameId, null, "test");
    GameDetailV3Activity a = follow(from, GameDetailV3Activity.class);
    TextView name = a.findViewById(R.id.game_detail_game_name);
    waitFor(() -> name.getText().length() > 0);
    return a;
  }

  @Test
  public void showsTheGameAndCollectsThenUncollectsIt() {
    DetailSession.login(backend.server(), "fan@example.com");
    GameDetailV3Activity a = open("103");
    assertEquals("Rune Keeper", ((TextView) a.findViewById(R.id.game_detail_game_name)).getText().toString());
    assertEquals("A turn-based fantasy adventure.", ((TextView) a.findViewById(R.id.tv_desc)).getText().toString());

    // String.valueOf turns a missing toast into the text null, so the wait just keeps going until
    // a matching toast appears.
    a.findViewById(R.id.game_detail_collect).performClick();
    waitFor(() -> "Added to wishlist".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    // settle drains the first request's pending work, so the second click toggles the game back
    // out of the wishlist.
    settle();
    a.findViewById(R.id.game_detail_collect).performClick();
    waitFor(() -> "Removed from wishlist".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
  }

  @Test
  public void theGameInfoPopupShowsTheVersion() {
    DetailSession.login(backend.server(), "reader@example.com");
    GameDetailV3Activity a = open("103");
    a.findViewById(R.id.game_detail_game_intro).performClick();
    settle();
    // The info popup is a PopupWindow, read as the latest one tracked by the application's shadow.
    android.widget.PopupWindow info = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    assertNotNull("game info popup", info);
    TextView version = info.getContentView().findViewById(R.id.tv_version_content);
    assertEquals("v1", version.getText().toString());
    assertEquals(android.view.View.VISIBLE, version.getVisibility());
    assertEquals(android.view.View.VISIBLE, info.getContentView().findViewById(R.id.g_version).getVisibility());
  }

  @Test
  public void startButtonHandsTheGameToThePlayQueue() {
    DetailSession.login(backend.server(), "player@example.com");
    // Notification permission is granted up front, and the server's queue-ahead count is set to 2,
    // so starting play leads into queueing.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    backend.server().setQueueAhead(2);
    GameDetailV3Activity a = open("104");
    TextView start = a.findViewById(R.id.tv_start_game);
    String before = start.getText().toString();

    a.findViewById(R.id.v_play).performClick();
    // The start button's label changing is the sign that the start request was answered.
    waitFor(() -> !before.equals(start.getText().toString()));
    assertNotEquals(before, start.getText().toString());
    boolean queueShown = false;
    // QueuingDialog is looked for one level down, among the child fragments of each top-level
    // fragment.
    for (Fragment f : a.getSupportFragmentManager().getFragments()) {
      for (Fragment c : f.getChildFragmentManager().getFragments()) queueShown |= c instanceof QueuingDialog;
    }
    assertEquals("queue dialog", true, queueShown);
  }

  @Test
  public void anUnknownGameShowsTheServersRefusalAndAGuestIsAskedToLogInToCollect() {
    AccountScreens.startLoggedOut();
    Activity from = Robolectric.buildActivity(Activity.class).setup().get();
    GameDetailV3Activity.launch(from, "999", null, "test");
    GameDetailV3Activity gone = follow(from, GameDetailV3Activity.class);
    // Game 999 is unknown to the server; the content fragment shows the refusal in tv_load_title,
    // with the failed group visible and the empty group hidden.
    TextView title = DetailSession.fragment(gone, GameDetailContentFragment.class).getView().findViewById(R.id.tv_load_title);
    waitFor(() -> "Game not found".equals(title.getText().toString()));
    android.view.View page = DetailSession.fragment(gone, GameDetailContentFragment.class).getView();
    assertEquals(android.view.View.VISIBLE, page.findViewById(R.id.g_failed).getVisibility());
    assertEquals(android.view.View.GONE, page.findViewById(R.id.g_empty).getVisibility());

    GameDetailV3Activity a = open("103");
    // With no login, a collect tap starts the login-type screen instead of collecting, and no
    // Added to wishlist toast appears.
    a.findViewById(R.id.game_detail_collect).performClick();
    settle();
    assertEquals(LoginTypeActivity.class.getName(),
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    assertNotEquals("Added to wishlist", String.valueOf(ShadowToast.getTextOfLatestToast()));
  }
}
