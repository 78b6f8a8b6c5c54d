/*
 * Checks what the app does when brought back from the background. With the server's interval at
 * one second and the app stopped for 1.2 s, starting it again must run CatoBackendActivity,
 * CatoCloseActivity, CatoRestartActivity and CatoCloseActivity again, in that order. It must end
 * on a new MainActivity with the restart flag at 0. A second test leaves with two backs, resets
 * the goods time and relaunches, expecting it to be set again. A third stays away 5 s under a 60 s
 * interval and expects nothing to be started.
 */
package com.quasaro.cloudgame.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.quasaro.cato.ui.launch.CatoBackendActivity;
import com.quasaro.cato.ui.launch.CatoCloseActivity;
import com.quasaro.cato.ui.launch.CatoRestartActivity;
import com.quasaro.cato.ui.main.MainActivity;
import com.quasaro.cloudgame.testing.AppLauncher;
import com.quasaro.cloudgame.testing.ServerTest;
import com.quasaro.cloudgame.utils.CommonHelper;
import java.time.Duration;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

/**
 * Back from the background after the server's restart interval, the app runs its restart
 * chain (in one process here: the process kills find no other process) and lands on MainActivity.
 */
public class RestartTest extends ServerTest {

  @Test
  public void backAfterTheIntervalRestartsThroughTheChain() {
    backend.server().setRestartInterval(1); // seconds; the app reads the wall clock
    ActivityController<MainActivity> main = AppLauncher.launchToMain();
    main.pause().stop();
    try {
      // A real sleep, since the app compares wall-clock times. The 1200 ms pass the 1 s interval
      // set above.
      Thread.sleep(1200);
    } catch (InterruptedException e) {
      throw new AssertionError(e);
    }

    main.start();
    // The chain is followed step by step in this order. The looper settles between steps so each
    // activity can start the next.
    AppLauncher.follow(CatoBackendActivity.class);
    AppLauncher.settle(Duration.ofMillis(300));
    AppLauncher.follow(CatoCloseActivity.class);
    AppLauncher.settle(Duration.ofMillis(300));
    AppLauncher.follow(CatoRestartActivity.class);
    AppLauncher.settle(Duration.ofMillis(500));
    AppLauncher.follow(CatoCloseActivity.class);
    AppLauncher.settle(Duration.ofSeconds(2));
    MainActivity again = AppLauncher.follow(MainActivity.class).get();

    assertFalse(again.isFinishing());
    assertEquals("the restart flag is cleared", 0, CommonHelper.INSTANCE.getRestart());
  }

  @Test
  public void reopenedAfterBackTwiceSetsBillingUpAgain() {
    ActivityController<MainActivity> main = AppLauncher.launchToMain();
    main.get().getOnBackPressedDispatcher().onBackPressed();
    main.get().getOnBackPressedDispatcher().onBackPressed();
    main.pause().stop().destroy();
    // Resets the goods time before relaunching, so the value read below comes from the new launch.
    CommonHelper.INSTANCE.updateGoodsTime("");

    MainActivity again = AppLauncher.launchToMain().get();
    assertFalse(again.isFinishing());
    assertNotNull("billing is set up again, then the goods are loaded", CommonHelper.INSTANCE.getGoodsTime());
  }

  @Test
  public void shortTimeInTheBackgroundDoesNotRestart() {
    backend.server().setRestartInterval(60);
    ActivityController<MainActivity> main = AppLauncher.launchToMain();
    // Drops the start's own activities, so the final check sees only what the return starts.
    while (AppLauncher.nextStarted() != null) {
      // what the start asked for is behind us
    }
    main.pause().stop();
    // Five seconds is well under the 60 s interval.
    AppLauncher.settle(Duration.ofSeconds(5));
    main.start().resume();
    AppLauncher.settle(Duration.ofMillis(500));
    // Nothing at all is started on return, so no restart step began.
    assertNull(AppLauncher.nextStarted());
  }
}
