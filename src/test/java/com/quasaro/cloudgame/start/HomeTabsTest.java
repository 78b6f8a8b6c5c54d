package com.quasaro.cloudgame.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.quasaro.cato.ui.gamedetailv3.GameDetailV3Activity;
import com.quasaro.cato.ui.main.MainActivity;
import com.quasaro.cloudgame.R;
import com.quasaro.cloudgame.testing.AppLauncher;
import com.quasaro.cloudgame.testing.ServerTest;
import java.time.Duration;
import java.util.List;
import org.junit.Test;

/** Jobs 8, 9 and 10: the home feed, the VIP channel and the game library with its label filter. */
public class HomeTabsTest extends ServerTest {

  @Test
  public void homeFeedShowsTheServersSections() {
    MainActivity main = AppLauncher.launchToMain().get();
    RecyclerView feed = main.findViewById(R.id.rv_main_list);
    AppLauncher.await("the home feed", () -> AppLauncher.shownTexts(feed).contains("Stellar Drift"));
    List<String> shown = AppLauncher.shownTexts(feed);
    assertTrue(shown.toString(), shown.contains("Popular now"));
    assertTrue(shown.toString(), shown.contains("Harbor Tycoon"));
  }

  @Test
  public void vipTabShowsTheMembersGames() {
    MainActivity main = AppLauncher.launchToMain().get();
    AppLauncher.await("the home tab", () -> main.findViewById(R.id.tv_vip) != null);
    main.findViewById(R.id.tv_vip).performClick();
    AppLauncher.settle(Duration.ofMillis(500));
    assertEquals(1, ((ViewPager) main.findViewById(R.id.vp_content)).getCurrentItem());

    RecyclerView vip = main.findViewById(R.id.rv_vip_list);
    AppLauncher.await("the VIP channel", () -> AppLauncher.shownTexts(vip).contains("Rune Keeper"));
    assertFalse(AppLauncher.shownTexts(vip).contains("Harbor Tycoon"));
  }

  @Test
  public void libraryFiltersByLabelAndOpensAGame() {
    MainActivity main = AppLauncher.launchToMain().get();
    main.findViewById(R.id.iv_library).performClick();
    RecyclerView labels = main.findViewById(R.id.rv_library_tab);
    RecyclerView games = main.findViewById(R.id.rv_library_list);
    AppLauncher.settle(Duration.ofSeconds(2));
    AppLauncher.await("the labels", () -> AppLauncher.shownTexts(labels).contains("Racing"));

    AppLauncher.row(labels, 1).performClick(); // Racing
    AppLauncher.await("the racing games", () -> AppLauncher.shownTexts(games).contains("Pixel Kart"));
    assertFalse(AppLauncher.shownTexts(games).contains("Harbor Tycoon"));

    AppLauncher.row(labels, 2).performClick(); // Strategy
    AppLauncher.await("the strategy games", () -> AppLauncher.shownTexts(games).contains("Harbor Tycoon"));
    assertFalse(AppLauncher.shownTexts(games).contains("Pixel Kart"));

    while (AppLauncher.nextStarted() != null) {
      // what the start asked for
    }
    AppLauncher.row(games, 0).performClick();
    assertEquals(GameDetailV3Activity.class.getName(), AppLauncher.nextStarted().getComponent().getClassName());
  }
}
