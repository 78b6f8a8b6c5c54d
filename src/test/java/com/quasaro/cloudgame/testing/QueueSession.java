package com.quasaro.cloudgame.testing;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Service;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.startup.InitializationProvider;
import androidx.work.WorkManager;
import com.quasaro.cato.ui.gamedetailv3.GameDetailV3Activity;
import com.quasaro.cato.ui.main.MainActivity;
import com.quasaro.cloudgame.R;
import com.quasaro.cloudgame.backend.GameServer;
import com.quasaro.cloudgame.ui.activity.CloudGameActivity;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/**
 * Steps of the queue, float-ball and keep-alive tests: the app started from its launcher with
 * a logged-in user, a game's detail page opened from the main screen, and the services the app
 * starts run as the system would.
 */
public final class QueueSession {
  private static final List<ServiceController<?>> running = new ArrayList<>();

  private QueueSession() {}

  /** Logs in, starts the app from its launcher to MainActivity, opens {@code gameId}'s detail page from there. */
  public static GameDetailV3Activity openDetailFromMain(GameServer server, String email, String gameId) {
    MainActivity main = launchLoggedIn(server, email);
    GameDetailV3Activity.launch(main, gameId, null, "test");
    GameDetailV3Activity a = AppLauncher.follow(GameDetailV3Activity.class).get();
    TextView name = a.findViewById(R.id.game_detail_game_name);
    DetailSession.waitFor(() -> name.getText().length() > 0);
    return a;
  }

  /** Logs in and starts the app from its launcher; returns MainActivity with its first answers shown. */
  private static MainActivity launchLoggedIn(GameServer server, String email) {
    DetailSession.login(server, email);
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    return AppLauncher.launchToMain().get();
  }

  /**
   * Starts a game as a user does (detail page, play, no queue) and leaves the game screen
   * unopened, as when the app is closed while the game keeps running on the server; then starts
   * the app again from its launcher.
   */
  public static MainActivity reopenWithGameRunning(GameServer server, String email, String gameId) {
    server.setQueueAhead(0);
    PlaySession.openDetail(server, email, gameId).findViewById(R.id.v_play).performClick();
    PlaySession.waitForStart(CloudGameActivity.class);
    shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    return AppLauncher.launchToMain().get();
  }

  /** Waits for the app to start a service of {@code type}; skips other starts. */
  public static Intent awaitService(Class<? extends Service> type) {
    return awaitIntent(type, () -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
  }

  /** Waits for the app to stop a service of {@code type}; skips other stops. */
  public static void awaitStopped(Class<? extends Service> type) {
    awaitIntent(type, () -> shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService());
  }

  private static Intent awaitIntent(Class<? extends Service> type, Supplier<Intent> next) {
    Intent[] got = new Intent[1];
    DetailSession.waitFor(() -> {
      for (Intent i; got[0] == null && (i = next.get()) != null; ) {
        if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) got[0] = i;
      }
      return got[0] != null;
    });
    return got[0];
  }

  /** The system's list of running services shows the one {@code started} names, as once it runs. */
  public static void listAsRunning(Intent started) {
    ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
    running.service = started.getComponent();
    shadowOf(RuntimeEnvironment.getApplication().getSystemService(ActivityManager.class)).setServices(List.of(running));
  }

  /** Creates the service of {@code intent} and delivers the start, as the system does. */
  public static <T extends Service> T run(Class<T> type, Intent intent) {
    return run(type, intent, null);
  }

  /** As {@link #run}; a non-null {@code refusal} is what the system throws at its foreground start. */
  public static <T extends Service> T run(Class<T> type, Intent intent, Exception refusal) {
    startWorkManager();
    ServiceController<T> c = Robolectric.buildService(type, intent).create();
    if (refusal != null) shadowOf(c.get()).setThrowInStartForeground(refusal);
    c.startCommand(0, 1);
    running.add(c);
    DetailSession.idle();
    return c.get();
  }

  /**
   * Destroys the services {@link #run} created, as the system does at the end (their polling
   * loops run on timers that would outlive the test).
   */
  public static void stopServices() {
    for (ServiceController<?> c : running) c.destroy();
    running.clear();
  }

  /**
   * On a device the manifest's androidx.startup provider initialises WorkManager (the services'
   * keep-alive workers) before the Application starts; Robolectric starts no providers.
   */
  private static void startWorkManager() {
    try {
      WorkManager.getInstance(RuntimeEnvironment.getApplication());
    } catch (IllegalStateException notYet) {
      Robolectric.buildContentProvider(InitializationProvider.class).create("com.quasaro.cloudgame.androidx-startup");
    }
  }

  /**
   * The in-game ball (float_ball_game) over {@code a}, or null. Found by its close button: the
   * older ball of FloatBallManager (home_floatview) shows beside it with the same icon id.
   */
  public static View gameBall(Activity a) {
    View close = a.getWindow().getDecorView().findViewById(R.id.v_game_close);
    return close == null ? null : (View) close.getParent();
  }

  /** A dialog fragment of {@code type} shown in {@code host} (activity or fragment), once its view is there. */
  public static <T extends Fragment> T shown(Object host, Class<T> type) {
    Object[] got = new Object[1];
    DetailSession.waitFor(() -> {
      T f = host instanceof FragmentActivity
          ? DetailSession.fragment((FragmentActivity) host, type)
          : find(((Fragment) host).getChildFragmentManager(), type);
      got[0] = f;
      return f != null && f.getView() != null;
    });
    return type.cast(got[0]);
  }

  private static <T> T find(FragmentManager fm, Class<T> type) {
    for (Fragment f : fm.getFragments()) if (type.isInstance(f) && f.isAdded()) return type.cast(f);
    return null;
  }

  /** The activity on top (the app's own ActivityUtils view of it). */
  public static Activity top() {
    return com.blankj.utilcode.util.ActivityUtils.getTopActivity();
  }
}
