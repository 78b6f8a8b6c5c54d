/*
 * Opens SearchActivity from a blank host and checks the hot-word labels, the rank list, a label
 * tap that runs a full search and fills the box, and a result opening the game's detail page. A
 * second test checks that a query of spaces only is refused and leaves the results hidden.
 */
package com.quasaro.cloudgame.detail;

import static com.quasaro.cloudgame.testing.DetailSession.follow;
import static com.quasaro.cloudgame.testing.DetailSession.settle;
import static com.quasaro.cloudgame.testing.DetailSession.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.quasaro.cato.ui.gamedetailv3.GameDetailV3Activity;
import com.quasaro.cato.ui.search.SearchActivity;
import com.quasaro.cloudgame.R;
import com.quasaro.cloudgame.testing.DetailSession;
import com.quasaro.cloudgame.testing.ServerTest;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Search and rankings. */
public class SearchTest extends ServerTest {

  /**
   * "home" is passed to launch as its second argument; follow returns the SearchActivity started
   * from the bare host.
   */
  private SearchActivity open() {
    Activity home = Robolectric.buildActivity(Activity.class).setup().get();
    SearchActivity.launch(home, "home");
    return follow(home, SearchActivity.class);
  }

  @Test
  public void topWordsRanksAndAFullSearchOpeningTheGame() {
    SearchActivity a = open();
    // top words: each hot word is a label; the rank tab's list is filled from api/rank/list
    View popular = a.findViewById(R.id.fl_popular_label);
    // The hot words are asserted with no wait, so they must be shown by the time follow returns.
    assertTrue(texts(popular).contains("Rune Keeper"));
    RecyclerView ranks = a.findViewById(R.id.rv_rink_list);
    assertNotNull("rank list page", ranks);
    // The rank list is filled by a request, so it is polled until "Stellar Drift" appears.
    DetailSession.waitFor(() -> texts(ranks).contains("Stellar Drift"));

    // tapping a hot word runs the full search; its results list the game
    View label = null;
    android.view.ViewGroup g = (android.view.ViewGroup) popular;
    // Only the direct children of fl_popular_label are scanned; the last child containing the word
    // wins, and label stays null if none does.
    for (int i = 0; i < g.getChildCount(); i++) {
      if (texts(g.getChildAt(i)).contains("Rune Keeper")) label = g.getChildAt(i);
    }
    label.performClick();
    RecyclerView results = a.findViewById(R.id.rv_game_list);
    // The results list is checked both for being visible and for holding the game.
    DetailSession.waitFor(() -> results.getVisibility() == View.VISIBLE && texts(results).contains("Rune Keeper"));
    assertEquals("Rune Keeper", ((EditText) a.findViewById(R.id.et_search)).getText().toString());

    // a result opens the game's detail page
    DetailSession.item(results, 0).performClick();
    settle();
    // follow is used only to check that the detail page was started; its return value is dropped.
    follow(a, GameDetailV3Activity.class);
  }

  @Test
  public void emptyQueryAsksForTextAndSearchesNothing() {
    SearchActivity a = open();
    EditText box = a.findViewById(R.id.et_search);
    box.setText("   ");
    // The search key's action is fired on text of spaces only; a toast appears and rv_game_list
    // stays GONE.
    box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    settle();
    assertNotNull(ShadowToast.getTextOfLatestToast());
    assertEquals(View.GONE, a.findViewById(R.id.rv_game_list).getVisibility());
  }
}
