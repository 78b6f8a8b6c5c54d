/*
 * Launches the app through its launcher intent with AppLauncher and checks the splash screen's
 * timing, its back-press handling and the main screen's tabs. The splash gets no ad to show, so
 * its countdown alone decides when MainActivity starts: nothing has started after one settled
 * second, and MainActivity has started after five more. The main-shell test also checks that the
 * share link built from api/version/config's reply is kept once start-up is done, and that each
 * tab button moves the pager and its marker.
 */
package com.quasaro.cloudgame.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import androidx.viewpager.widget.ViewPager;
import com.quasaro.cato.ui.launch.CatoLaunchActivity;
import com.quasaro.cato.ui.main.MainActivity;
import com.quasaro.cloudgame.R;
import com.quasaro.cloudgame.testing.AppLauncher;
import com.quasaro.cloudgame.testing.ServerTest;
import com.quasaro.cloudgame.utils.CommonHelper;
import java.time.Duration;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The launcher's splash counts down, then the main tabs shell and its start-up calls. */
public class AppStartTest extends ServerTest {

  @Test
  public void splashWithNoAdFillCountsDownThenOpensMain() {
    Application app = RuntimeEnvironment.getApplication();
    Activity splash =
        AppLauncher.start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).get();
    assertTrue(splash instanceof CatoLaunchActivity);

    // One second into the countdown nothing may have been started yet.
    AppLauncher.settle(Duration.ofSeconds(1));
    assertNull("nothing opens while the splash counts down", AppLauncher.nextStarted());

    // Five more seconds carry the countdown past its end. follow then returns the MainActivity
    // that the splash started.
    AppLauncher.settle(Duration.ofSeconds(5));
    MainActivity main = AppLauncher.follow(MainActivity.class).get();
    assertTrue("the splash closes", splash.isFinishing());
    assertFalse(main.isFinishing());
  }

  @Test
  public void splashExitsOnlyOnASecondBackPress() {
    Application app = RuntimeEnvironment.getApplication();
    CatoLaunchActivity splash = (CatoLaunchActivity)
        AppLauncher.start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).get();

    // Both presses go through the dispatcher, so the splash's own back callback handles them. The
    // first one only arms the exit.
    splash.getOnBackPressedDispatcher().onBackPressed();
    assertFalse(splash.isFinishing());
    splash.getOnBackPressedDispatcher().onBackPressed();
    assertTrue(splash.isFinishing());
  }

  @Test
  public void mainShellSwitchesTabsAndKeepsTheServerConfig() {
    MainActivity main = AppLauncher.launchToMain().get();
    ViewPager pager = main.findViewById(R.id.vp_main_content);
    assertEquals(0, pager.getCurrentItem());
    // api/version/config, asked at start, is kept
    assertEquals(backend.server().baseUrl() + "invite", CommonHelper.getShareLink());

    main.findViewById(R.id.iv_library).performClick();
    AppLauncher.settle(Duration.ofMillis(500));
    assertEquals(1, pager.getCurrentItem());
    // Selecting library shows its marker and hides the home tab's marker.
    assertEquals(View.VISIBLE, main.findViewById(R.id.iv_main_library_r).getVisibility());
    assertEquals(View.GONE, main.findViewById(R.id.iv_main_home_r).getVisibility());

    main.findViewById(R.id.iv_me).performClick();
    AppLauncher.settle(Duration.ofMillis(500));
    assertEquals(2, pager.getCurrentItem());
    assertEquals(View.VISIBLE, main.findViewById(R.id.iv_main_me_r).getVisibility());
  }
}
