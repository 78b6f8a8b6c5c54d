package com.quasaro.cloudgame.shared;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import com.quasaro.cato.ui.launch.CatoLaunchActivity;
import com.quasaro.cato.ui.main.MainActivity;
import com.quasaro.cloudgame.testing.ServerTest;
import java.time.Duration;
import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The start on the SDK stand-ins: the Application sets up analytics and attribution, the launch
 * screen asks the ad SDK for its splash ad, the stand-in has no fill and the countdown goes on to
 * the main screen. The launch screen is a BaseMVVMActivity that subscribes to the event bus: it is
 * registered while it lives (SubscriberRegistry) and unregistered when destroyed.
 */
public class StartOnStandInsTest extends ServerTest {

  @Test
  public void withNoAdTheSplashGoesOnToTheMainScreen() throws InterruptedException {
    Application app = RuntimeEnvironment.getApplication();
    Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    ActivityController<CatoLaunchActivity> splash =
        Robolectric.buildActivity(CatoLaunchActivity.class, launcher).setup().visible();
    assertTrue(EventBus.getDefault().isRegistered(splash.get()));

    Intent next = null;
    for (int i = 0; i < 40 && next == null; i++) {
      Thread.sleep(30);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
      next = shadowOf(app).getNextStartedActivity();
    }
    assertNotNull("the splash went on", next);
    assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

    splash.pause().stop().destroy();
    assertFalse(EventBus.getDefault().isRegistered(splash.get()));
  }
}
