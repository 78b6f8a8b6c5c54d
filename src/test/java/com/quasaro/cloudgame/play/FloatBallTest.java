/*
 * Checks the floating ball shown over the app's screens. With a game still running on the server,
 * the ball leads back into CloudGameActivity. With the user queued, the ball follows to the main
 * screen, shows the backend's queue place and reopens the detail screen with auto line-up on.
 * Services started through QueueSession are stopped after every test.
 */
package com.quasaro.cloudgame.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import com.google.gson.Gson;
import com.quasaro.cato.dialog.queuing.QueuingDialog;
import com.quasaro.cato.service.queue.NotificationQueueService;
import com.quasaro.cato.ui.gamedetailv3.GameDetailV3Activity;
import com.quasaro.cato.ui.main.MainActivity;
import com.quasaro.cloudgame.R;
import com.quasaro.cloudgame.bean.GameDetailParams;
import com.quasaro.cloudgame.testing.AppLauncher;
import com.quasaro.cloudgame.testing.DetailSession;
import com.quasaro.cloudgame.testing.PlaySession;
import com.quasaro.cloudgame.testing.QueueSession;
import com.quasaro.cloudgame.testing.ServerTest;
import com.quasaro.cloudgame.ui.activity.CloudGameActivity;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;

/** The bubble over the app's screens that leads back to a running game or a queue. */
public class FloatBallTest extends ServerTest {

  @After
  public void stopServices() {
    QueueSession.stopServices();
  }

  @Test
  public void gameStillRunningShowsTheReturnBallAndItLeadsBackToTheGame() {
    MainActivity main = QueueSession.reopenWithGameRunning(backend.server(), "roamer@gmail.com", "101");

    // The one-slot array lets the wait lambda keep the ball it finds, since a lambda cannot assign
    // a local variable.
    View[] ball = new View[1];
    DetailSession.waitFor(() -> (ball[0] = QueueSession.gameBall(main)) != null);
    ball[0].findViewById(R.id.iv_game_queue_icon).performClick();
    PlaySession.waitForStart(CloudGameActivity.class);
  }

  @Test
  public void queueBallFollowsToTheMainScreenWithThePlaceAndOpensTheGameAgain() {
    // Four players ahead keep the account queued, so pressing play lands on the queue panel
    // instead of the game.
    backend.server().setQueueAhead(4);
    GameDetailV3Activity detail = QueueSession.openDetailFromMain(backend.server(), "liner@gmail.com", "104");
    detail.findViewById(R.id.v_play).performClick();
    QueuingDialog panel = QueueSession.shown(detail, QueuingDialog.class);
    // The queue watch's start intent is captured before the panel is collapsed, to be run by hand
    // once the main screen is on top.
    Intent watch = QueueSession.awaitService(NotificationQueueService.class);
    panel.requireView().findViewById(R.id.iv_queuing_down).performClick();
    DetailSession.waitFor(() -> !panel.isAdded());

    // back on the main screen, the queue watch brings the ball there
    detail.finish();
    // After the detail screen finishes, a 300 ms settle lets MainActivity come back as the top
    // activity before it is checked.
    AppLauncher.settle(Duration.ofMillis(300));
    Activity main = QueueSession.top();
    assertTrue(main instanceof MainActivity);
    // The watch is run explicitly with the captured intent; the ball is looked up on the main
    // screen's decor view only after this.
    QueueSession.run(NotificationQueueService.class, watch);
    View[] ball = new View[1];
    DetailSession.waitFor(() -> (ball[0] = main.getWindow().getDecorView().findViewById(R.id.cl_queuing)) != null);
    // The place is read from the backend and compared as decimal text; for example, place 5 must
    // show "5" in tv_th.
    String place = String.valueOf(backend.server().queuePlace("liner@gmail.com"));
    DetailSession.waitFor(() -> place.equals(((TextView) ball[0].findViewById(R.id.tv_th)).getText().toString()));

    ball[0].performClick();
    Intent back = PlaySession.waitForStart(GameDetailV3Activity.class);
    // The detail screen's parameters arrive as JSON in the extra_entity extra; Gson maps them back
    // to check the game id and the auto line-up flag.
    GameDetailParams params = new Gson().fromJson(back.getStringExtra("extra_entity"), GameDetailParams.class);
    assertEquals("104", params.getGameId());
    assertTrue(params.isAutoLineUp());
  }
}
