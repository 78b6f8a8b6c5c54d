/*
 * Checks the main screen's home feed, VIP channel and library against the test server's game data.
 * Views inside RecyclerViews are reached through AppLauncher.row and their texts through
 * AppLauncher.shownTexts. rows and discovered pick feed rows out by the adapter's view type. Data
 * arrives after the start-up requests, so each check that depends on it waits through
 * AppLauncher.await on a condition. The Discover and library tests switch tabs or labels and
 * expect the shown games to change to that tab's or label's own games. Logins made here are
 * cleared after each test so the next test starts as a visitor.
 */
package com.quasaro.cloudgame.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.google.gson.Gson;
import com.quasaro.cato.ui.gamedetailv3.GameDetailV3Activity;
import com.quasaro.cato.ui.main.MainActivity;
import com.quasaro.cato.ui.main.fragment.home.homemain.HomeAllFragment;
import com.quasaro.cato.ui.main.fragment.home.newadapter.MainGameDiscoveryAdapter;
import com.quasaro.cloudgame.R;
import com.quasaro.cloudgame.bean.GameLibraryResponse;
import com.quasaro.cloudgame.module.index.entity.Discovers;
import com.quasaro.cloudgame.module.index.entity.IndexRecommend;
import com.quasaro.cloudgame.testing.AppLauncher;
import com.quasaro.cloudgame.testing.DetailSession;
import com.quasaro.cloudgame.testing.ServerTest;
import com.quasaro.cloudgame.utils.CommonHelper;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;

/** The home feed, the VIP channel and the game library with its label filter. */
public class HomeTabsTest extends ServerTest {

  @After
  public void forgetTheLogin() {
    // The token stays in the preferences cache beyond this test's Application, so it is cleared to
    // make the next test start logged out.
    CommonHelper.updateUserToken(null);
  }

  /** The feed's rows of one view type (the adapter's item types). */
  private static List<View> rows(RecyclerView feed, int type) {
    // Walks every adapter position rather than only the attached children, and keeps, in adapter
    // order, the view AppLauncher.row gives for each position whose view type matches.
    List<View> out = new ArrayList<>();
    for (int i = 0; i < feed.getAdapter().getItemCount(); i++) {
      if (feed.getAdapter().getItemViewType(i) == type) out.add(AppLauncher.row(feed, i));
    }
    return out;
  }

  /** The games listed under the Discover tabs (rows of type 10015). */
  private static List<String> discovered(RecyclerView feed) {
    List<String> names = new ArrayList<>();
    for (View row : rows(feed, 10015)) names.add(((TextView) row.findViewById(R.id.tv_discovery_name)).getText().toString());
    return names;
  }

  @Test
  public void homeFeedShowsTheServersSections() {
    MainActivity main = AppLauncher.launchToMain().get();
    RecyclerView feed = main.findViewById(R.id.rv_main_list);
    AppLauncher.await("the home feed", () -> AppLauncher.shownTexts(feed).contains("Stellar Drift"));
    List<String> shown = AppLauncher.shownTexts(feed);
    assertTrue(shown.toString(), shown.contains("Popular now"));
    assertTrue(shown.toString(), shown.contains("Harbor Tycoon"));
    // The first row of type 1 holds the banner indicator. Three dots are expected, one per banner
    // in the server's feed.
    ViewGroup dots = rows(feed, 1).get(0).findViewById(R.id.ll_indicator);
    AppLauncher.await("a dot per banner", () -> dots.getChildCount() == 3);

    // Discover: every tab lists its own games
    RecyclerView tabs = main.findViewById(R.id.rv_main_tab);
    assertEquals(List.of("All", "Action", "Racing", "Strategy", "RPG"), AppLauncher.shownTexts(tabs));
    // With All selected, the Discover rows hold six games. Picking tab position 2 (Racing,
    // counting All as 0) must narrow them to the three racing games, in that order.
    assertEquals(6, discovered(feed).size());
    AppLauncher.row(tabs, 2).performClick();
    AppLauncher.await("the racing games", () -> discovered(feed).equals(List.of("Stellar Drift", "Pixel Kart", "Court Kings")));
  }

  @Test
  public void discoverySectionBindsAPagePerDiscover() {
    MainActivity main = AppLauncher.launchToMain().get();
    // The adapter is bound directly with an item holding two empty Discovers and no server data.
    // It must build one fragment page per Discover, so two.
    IndexRecommend item = new IndexRecommend();
    item.setDiscovers(List.of(new Discovers(), new Discovers()));
    MainGameDiscoveryAdapter section = new MainGameDiscoveryAdapter(main, item, main.getSupportFragmentManager());
    section.onBindViewHolder(section.onCreateViewHolder(new FrameLayout(main), 19), 0);
    assertEquals(2, section.getFragmentList().size());
  }

  @Test
  public void taskCentreDotShowsAnAwardToClaim() {
    MainActivity main = AppLauncher.launchToMain().get();
    View dot = DetailSession.fragment(main, HomeAllFragment.class).requireView().findViewById(R.id.v_sign_in_tip);
    // The dot is hidden first, so that only the task data fetched after the login can make it
    // visible again.
    dot.setVisibility(View.GONE); // as a visitor sees it
    AppLauncher.logIn("dot@gmail.com", "secret12");
    // today's login is a finished task whose minutes wait to be claimed
    AppLauncher.await("the task centre's dot", () -> dot.getVisibility() == View.VISIBLE);
  }

  @Test
  public void vipTabShowsTheMembersGames() {
    MainActivity main = AppLauncher.launchToMain().get();
    // tv_vip is looked up on the whole activity, so the wait lasts until the home fragment has
    // inflated it.
    AppLauncher.await("the home tab", () -> main.findViewById(R.id.tv_vip) != null);
    main.findViewById(R.id.tv_vip).performClick();
    AppLauncher.settle(Duration.ofMillis(500));
    // Page 1 of the home pager is the VIP channel.
    assertEquals(1, ((ViewPager) main.findViewById(R.id.vp_content)).getCurrentItem());

    RecyclerView vip = main.findViewById(R.id.rv_vip_list);
    AppLauncher.await("the VIP channel", () -> AppLauncher.shownTexts(vip).contains("Rune Keeper"));
    // Rune Keeper shows and Harbor Tycoon does not, so the list holds the members' games rather
    // than the whole catalogue.
    assertFalse(AppLauncher.shownTexts(vip).contains("Harbor Tycoon"));
  }

  @Test
  public void libraryFiltersByLabelAndOpensAGame() {
    MainActivity main = AppLauncher.launchToMain().get();
    main.findViewById(R.id.iv_library).performClick();
    RecyclerView labels = main.findViewById(R.id.rv_library_tab);
    RecyclerView games = main.findViewById(R.id.rv_library_list);
    // Two settled seconds let the library's labels and games load before the tab switching below.
    AppLauncher.settle(Duration.ofSeconds(2));
    // the home tab's label, bold once home was selected, goes back to normal weight
    main.findViewById(R.id.iv_main).performClick();
    main.findViewById(R.id.iv_library).performClick();
    // Leaving home for library must reset the home label's typeface style to NORMAL.
    assertEquals(Typeface.NORMAL, ((TextView) main.findViewById(R.id.tv_main)).getTypeface().getStyle());
    AppLauncher.await("the labels", () -> AppLauncher.shownTexts(labels).contains("Racing"));

    // Label rows follow the server's order, here Racing at 1 and Strategy at 2. Each pick must
    // drop the other label's game from the list.
    AppLauncher.row(labels, 1).performClick(); // Racing
    AppLauncher.await("the racing games", () -> AppLauncher.shownTexts(games).contains("Pixel Kart"));
    assertFalse(AppLauncher.shownTexts(games).contains("Harbor Tycoon"));

    AppLauncher.row(labels, 2).performClick(); // Strategy
    AppLauncher.await("the strategy games", () -> AppLauncher.shownTexts(games).contains("Harbor Tycoon"));
    assertFalse(AppLauncher.shownTexts(games).contains("Pixel Kart"));

    // Drains the intents queued so far, so the next one read is the one started by the tap on the
    // first game.
    while (AppLauncher.nextStarted() != null) {
      // what the start asked for
    }
    AppLauncher.row(games, 0).performClick();
    assertEquals(GameDetailV3Activity.class.getName(), AppLauncher.nextStarted().getComponent().getClassName());
  }

  @Test
  public void aLibraryGameWithoutTheLocalServerFieldKeepsTwo() {
    String json = "{\"data\":[{\"id\":\"101\",\"game_name\":\"Stellar Drift\"}]}";
    GameLibraryResponse reply = new Gson().fromJson(json, GameLibraryResponse.class);
    // The JSON leaves the field out, yet 2 is expected. Gson runs field initializers only when it
    // can call a no-argument constructor, so this checks that the bean keeps its declared default.
    assertEquals(2, reply.getData().get(0).getIsLocalServer());
  }
}
