/*
 * Checks the services that keep a game reachable outside the play screen.
 * NotificationInGameService watches a game still running on the server. It posts a foreground
 * notification that leads back through NotificationBackActivity, and stops when the server ends
 * the session or the user logs out. NotificationGamingService starts when the user leaves the app
 * mid-game and stops on return. In tests where the foreground start throws, stopping must still
 * happen and the related WorkManager unique work must finish. post sends a form request straight
 * to the backend to end a session from outside the app.
 */
package com.quasaro.cloudgame.play;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Notification;
import android.content.Intent;
import android.os.Looper;
import androidx.work.WorkManager;
import com.quasaro.cato.manager.CatoLanguageDataManager;
import com.quasaro.cato.service.gaming.NotificationGamingService;
import com.quasaro.cato.service.ingame.NotificationInGameService;
import com.quasaro.cato.ui.main.MainActivity;
import com.quasaro.cato.ui.notification.NotificationBackActivity;
import com.quasaro.cato.ui.set.SetActivity;
import com.quasaro.cloudgame.R;
import com.quasaro.cloudgame.testing.AccountScreens;
import com.quasaro.cloudgame.testing.AppLauncher;
import com.quasaro.cloudgame.testing.DetailSession;
import com.quasaro.cloudgame.testing.InGameSession;
import com.quasaro.cloudgame.testing.QueueSession;
import com.quasaro.cloudgame.testing.ServerTest;
import com.quasaro.cloudgame.ui.activity.CloudGameActivity;
import com.quasaro.cloudgame.utils.CommonHelper;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ActivityReflector;
import org.robolectric.shadows.ShadowDialog;

/** The foreground service and notification that keep a running game in reach. */
public class KeepAliveTest extends ServerTest {

  @After
  public void stopServices() {
    QueueSession.stopServices();
  }

  @Test
  public void runningGameKeepsAForegroundNotificationThatLeadsBack() throws Exception {
    QueueSession.reopenWithGameRunning(backend.server(), "afk@gmail.com", "101");

    Intent start = QueueSession.awaitService(NotificationInGameService.class);
    NotificationInGameService service = QueueSession.run(NotificationInGameService.class, start);
    Notification n = shadowOf(service).getLastForegroundNotification();
    // The notification text must equal the gaming_tap_back language entry.
    assertEquals(CatoLanguageDataManager.INSTANCE.getLanguageHashMap("gaming_tap_back"),
        String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)));

    // Sending the content intent launches the activity it wraps, which Robolectric records as the
    // next started activity.
    n.contentIntent.send();
    Intent tapped = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(NotificationBackActivity.class.getName(), tapped.getComponent().getClassName());
  }

  @Test
  public void leavingTheAppDuringAGameStartsTheGamingNotification() {
    InGameSession.play(backend.server(), "away@gmail.com", "101");
    AppLauncher.leaveApp();
    QueueSession.awaitService(NotificationGamingService.class);
  }

  @Test
  public void aGamingNotificationRefusedTheForegroundStillStopsWhenTheUserComesBack() {
    CloudGameActivity game = InGameSession.play(backend.server(), "refused@gmail.com", "101");
    AppLauncher.leaveApp();
    Intent start = QueueSession.awaitService(NotificationGamingService.class);
    // The service is run so that its foreground start throws IllegalStateException, and its start
    // is then listed among running services, so there is a service to stop.
    QueueSession.run(NotificationGamingService.class, start, new IllegalStateException("restricted"));
    QueueSession.listAsRunning(start);

    // performRestart(true) brings the game activity back as a return to the app would.
    reflector(ActivityReflector.class, game).performRestart(true);
    QueueSession.awaitStopped(NotificationGamingService.class);
    // The gaming_work unique work must also reach a finished state, not only the service stop.
    DetailSession.waitFor(() -> workCancelled("gaming_work"));
  }

  @Test
  public void aGameWatchRefusedTheForegroundStillStopsWhenTheUserLogsOut() {
    QueueSession.reopenWithGameRunning(backend.server(), "leaving@gmail.com", "101");
    Intent start = QueueSession.awaitService(NotificationInGameService.class);
    QueueSession.run(NotificationInGameService.class, start, new IllegalStateException("restricted"));
    QueueSession.listAsRunning(start);

    SetActivity.Companion.launch(RuntimeEnvironment.getApplication());
    AccountScreens.tap(AccountScreens.openStarted(SetActivity.class).findViewById(R.id.tv_logout));
    // Logging out is confirmed in the dialog the logout button opens.
    AccountScreens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
    QueueSession.awaitStopped(NotificationInGameService.class);
    DetailSession.waitFor(() -> workCancelled("AFK_work"));
  }

  private static boolean workCancelled(String name) {
    try {
      // True only when every work item under the name is finished; an empty list also gives true,
      // since allMatch over no elements is true.
      return WorkManager.getInstance(RuntimeEnvironment.getApplication())
          .getWorkInfosForUniqueWork(name).get().stream().allMatch(w -> w.getState().isFinished());
    } catch (Exception e) {
      // Failures of the future are rethrown as AssertionError, so the test fails rather than
      // hanging.
      throw new AssertionError(e);
    }
  }

  @Test
  public void gameEndedOnTheServerStopsTheServiceAtItsNextCheck() throws Exception {
    MainActivity main = QueueSession.reopenWithGameRunning(backend.server(), "gone@gmail.com", "101");
    NotificationInGameService service =
        QueueSession.run(NotificationInGameService.class, QueueSession.awaitService(NotificationInGameService.class));
    DetailSession.waitFor(() -> QueueSession.gameBall(main) != null);

    // the session ends on the server (stopped from another device)
    post("api/jyapi/stopGame", "user_token=" + CommonHelper.INSTANCE.getUserToken());
    // Moving the main looper 15 s ahead lets the service's periodic check run and find the session
    // gone.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
    DetailSession.waitFor(() -> shadowOf(service).isStoppedBySelf());
    // The game ball must also disappear once no game is running.
    DetailSession.waitFor(() -> QueueSession.gameBall(main) == null);
  }

  private void post(String path, String form) throws Exception {
    HttpURLConnection c = (HttpURLConnection) new URL(backend.server().baseUrl() + path).openConnection();
    c.setRequestMethod("POST");
    c.setDoOutput(true);
    c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
    try (OutputStream out = c.getOutputStream()) {
      out.write(form.getBytes(StandardCharsets.UTF_8));
    }
    // Requiring 200 makes a failed stop request fail the test here, not later as a timeout in the
    // service checks.
    assertEquals(200, c.getResponseCode());
    c.disconnect();
  }
}
