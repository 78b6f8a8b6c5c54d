/*
 * Checks the themed game list, the wishlist and the browse history screens against the test
 * server. Each screen is launched from a bare Robolectric host activity and then followed to the
 * started activity. Lists are read through DetailSession.texts once waitFor sees an expected
 * title, and rows are opened by clicking the first RecyclerView item. The tests create the
 * wishlist and history content themselves, by collecting a game or opening detail screens first.
 */
package com.quasaro.cloudgame.detail;

import static com.quasaro.cloudgame.testing.DetailSession.follow;
import static com.quasaro.cloudgame.testing.DetailSession.settle;
import static com.quasaro.cloudgame.testing.DetailSession.texts;
import static com.quasaro.cloudgame.testing.DetailSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.quasaro.cato.ui.gamedetailv3.GameDetailV3Activity;
import com.quasaro.cato.ui.gamelist.GameListActivity;
import com.quasaro.cato.ui.history.HistoryActivity;
import com.quasaro.cato.ui.wishlist.WishlistActivity;
import com.quasaro.cloudgame.R;
import com.quasaro.cloudgame.testing.AccountScreens;
import com.quasaro.cloudgame.testing.DetailSession;
import com.quasaro.cloudgame.testing.ServerTest;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;

/** Themed game list, wishlist and browse history. */
public class ListsTest extends ServerTest {

  /**
   * A fresh, set-up activity serves only as the launcher for each screen.
   */
  private Activity home() {
    return Robolectric.buildActivity(Activity.class).setup().get();
  }

  private GameDetailV3Activity detail(Activity from, String gameId) {
    GameDetailV3Activity.launch(from, gameId, null, "test");
    return follow(from, GameDetailV3Activity.class);
  }

  @Test
  public void themedListShowsTheSectionsGamesAndOpensOne() {
    Activity home = home();
    // the home feed's "see all" hands the section over as its JSON
    GameListActivity.launch(home, "{\"title\":\"New arrivals\",\"page_section_id\":\"3\",\"view_type\":20}");
    GameListActivity a = follow(home, GameListActivity.class);
    RecyclerView rv = a.findViewById(R.id.rv_game_list);
    // Waiting for one known title means the section has loaded. Then at least one other game of
    // the section must be shown, and a game from another section must be absent.
    waitFor(() -> texts(rv).contains("Court Kings"));
    List<String> shown = texts(rv);
    assertTrue(shown.toString(), shown.contains("Rune Keeper") || shown.contains("Pixel Kart"));
    assertFalse("other sections stay out", shown.contains("Stellar Drift"));
    assertTrue(texts(a.findViewById(R.id.ic_top)).contains("New arrivals"));

    // Clicking the first row must start a detail screen, which follow then picks up.
    DetailSession.item(rv, 0).performClick();
    settle();
    follow(a, GameDetailV3Activity.class);
  }

  @Test
  public void wishlistListsCollectedGamesAndRemovesOne() {
    DetailSession.login(backend.server(), "wish@example.com");
    Activity home = home();
    // Collecting game 102 from its detail screen puts it on this account's wishlist, and settle
    // lets that request finish before the wishlist opens.
    GameDetailV3Activity d = detail(home, "102");
    View collect = d.findViewById(R.id.game_detail_collect);
    collect.performClick();
    settle();

    WishlistActivity.launch(home);
    WishlistActivity w = follow(home, WishlistActivity.class);
    RecyclerView rv = w.findViewById(R.id.rv_wishlist_list);
    waitFor(() -> texts(rv).contains("Harbor Tycoon"));

    // swipe-menu delete: api/game/uncollect, then the row goes
    DetailSession.item(rv, 0).findViewById(R.id.right).performClick();
    waitFor(() -> !texts(rv).contains("Harbor Tycoon"));
    // Once the only row is gone, the empty group becomes visible.
    assertEquals(View.VISIBLE, w.findViewById(R.id.g_empty).getVisibility());
  }

  @Test
  public void wishlistWithoutAnAccountShowsTheFailedState() {
    Activity home = home();
    AccountScreens.startLoggedOut();
    WishlistActivity.launch(home);
    WishlistActivity w = follow(home, WishlistActivity.class);
    settle();
    // Without an account, no row texts are shown and the failed group is visible.
    assertEquals(0, texts(w.findViewById(R.id.rv_wishlist_list)).size());
    assertEquals(View.VISIBLE, w.findViewById(R.id.g_failed).getVisibility());
  }

  @Test
  public void historyListsViewedGamesNewestFirst() {
    DetailSession.login(backend.server(), "seen@example.com");
    Activity home = home();
    // Opening the details of 104 and then 105 records both in the history, in that order.
    detail(home, "104");
    detail(home, "105");
    HistoryActivity.launch(home);
    HistoryActivity h = follow(home, HistoryActivity.class);
    RecyclerView rv = h.findViewById(R.id.rv_history_list);
    waitFor(() -> texts(rv).contains("Pixel Kart"));
    List<String> shown = texts(rv);
    // The order check expects Deep Shaft above Pixel Kart, with the newest view first.
    assertTrue(shown.indexOf("Deep Shaft") < shown.indexOf("Pixel Kart"));
    DetailSession.item(rv, 0).performClick();
    settle();
    follow(h, GameDetailV3Activity.class);
  }

  @Test
  public void historyIsEmptyBeforeAnyGameIsViewed() {
    DetailSession.login(backend.server(), "fresh@example.com");
    Activity home = home();
    HistoryActivity.launch(home);
    HistoryActivity h = follow(home, HistoryActivity.class);
    // The empty placeholder is awaited on the whole window's decor view rather than on one view
    // id.
    waitFor(() -> DetailSession.showsEmpty(h.getWindow().getDecorView()));
    assertEquals(0, texts(h.findViewById(R.id.rv_history_list)).size());
  }
}
