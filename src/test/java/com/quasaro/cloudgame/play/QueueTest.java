/*
 * Puts accounts in the backend's play queue with a set number of players ahead and checks the
 * queue from the user's side. The panel shows the backend's place, and leaving goes through an
 * offer and then a confirmation. Collapsing the panel leaves NotificationQueueService running in
 * the foreground, with a notification titled with the place and a membership offer. When the turn
 * comes, the watch requests TouMingActivity, whose countdown confirm starts the game and takes the
 * account out of the queue. Services are stopped after every test, and joinQueueFromMain is the
 * shared setup for the last two tests.
 */
package com.quasaro.cloudgame.play;

import static com.quasaro.cloudgame.testing.QueueSession.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import com.quasaro.cato.dialog.google.ReviewTipV2Dialog;
import com.quasaro.cato.dialog.queuing.CancelQueueDialog;
import com.quasaro.cato.dialog.queuing.QueuingDialog;
import com.quasaro.cato.notification.NotificationHelper;
import com.quasaro.cato.service.queue.NotificationQueueService;
import com.quasaro.cato.ui.gamedetailv3.GameDetailV3Activity;
import com.quasaro.cato.ui.subscription.SubscriptionActivity;
import com.quasaro.cloudgame.R;
import com.quasaro.cloudgame.testing.DetailSession;
import com.quasaro.cloudgame.testing.PlaySession;
import com.quasaro.cloudgame.testing.QueueSession;
import com.quasaro.cloudgame.testing.ServerTest;
import com.quasaro.cloudgame.ui.activity.CloudGameActivity;
import com.quasaro.cloudgame.ui.activity.TouMingActivity;
import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Waiting in the play queue: its panel, leaving it, its notification, the membership offer. */
public class QueueTest extends ServerTest {

  @After
  public void stopServices() {
    QueueSession.stopServices();
  }

  @Test
  public void queuePanelShowsThePlaceAndCancelLeavesTheQueue() {
    backend.server().setQueueAhead(3);
    FragmentActivity detail = (FragmentActivity) PlaySession.openDetail(backend.server(), "waiter@gmail.com", "101");

    detail.findViewById(R.id.v_play).performClick();
    QueuingDialog panel = shown(detail, QueuingDialog.class);
    // The expected place is whatever the backend reports for this account, as decimal text, so the
    // test does not rely on how three players ahead map to a place.
    String place = String.valueOf(backend.server().queuePlace("waiter@gmail.com"));
    DetailSession.waitFor(() -> place.equals(((TextView) panel.requireView().findViewById(R.id.tv_queuing_num)).getText().toString()));

    // leaving goes through the "don't want to wait?" offer, then the confirmation
    panel.requireView().findViewById(R.id.iv_queuing_close).performClick();
    CancelQueueDialog offer = shown(panel, CancelQueueDialog.class);
    // Closing the offer rather than accepting it is what leads on to the confirmation dialog.
    offer.requireView().findViewById(R.id.iv_close).performClick();
    DetailSession.idle();
    Dialog confirm = ShadowDialog.getLatestDialog();
    confirm.findViewById(R.id.tv_sure).performClick();
    DetailSession.waitFor(() -> !panel.isAdded());
    // The backend's -1 means the account is no longer queued.
    assertEquals(-1, backend.server().queuePlace("waiter@gmail.com"));
  }

  @Test
  public void longWaitKeepsANotificationAndOffersMembershipOnceThePanelIsClosed() {
    backend.server().setQueueAhead(4);
    // The backend's upsell setting is set to 30 so this wait brings up the ReviewTipV2Dialog offer
    // checked below.
    backend.server().setQueueUpsellAfter(30);
    GameDetailV3Activity detail = QueueSession.openDetailFromMain(backend.server(), "patient@gmail.com", "101");

    detail.findViewById(R.id.v_play).performClick();
    QueuingDialog panel = shown(detail, QueuingDialog.class);
    // The watch's start is captured before the panel collapses and is run only afterward, once the
    // panel is gone.
    Intent watch = QueueSession.awaitService(NotificationQueueService.class);
    panel.requireView().findViewById(R.id.iv_queuing_down).performClick();
    DetailSession.waitFor(() -> !panel.isAdded());

    NotificationQueueService service = QueueSession.run(NotificationQueueService.class, watch);
    ReviewTipV2Dialog offer = shown(detail, ReviewTipV2Dialog.class);
    NotificationManager nm = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
    // The title must end in " · " and the place; for example, place 5 gives a title ending " · 5".
    String place = " · " + backend.server().queuePlace("patient@gmail.com");
    DetailSession.waitFor(() -> shadowOf(nm).getAllNotifications().stream()
        .anyMatch(n -> String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)).endsWith(place)));
    // While the user waits, the watch must still be in the foreground with a notification.
    assertFalse(shadowOf(service).isForegroundStopped());
    assertNotNull(shadowOf(service).getLastForegroundNotification());

    offer.requireView().findViewById(R.id.tv_go).performClick();
    PlaySession.waitForStart(SubscriptionActivity.class);
  }

  @Test
  public void whenTheTurnComesTheWatchCallsTheUserBackAndStartsTheGame() {
    Intent watch = joinQueueFromMain("next@gmail.com");

    QueueSession.run(NotificationQueueService.class, watch);
    Intent call = PlaySession.waitForStart(TouMingActivity.class);
    NotificationManager nm = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
    // Besides requesting TouMingActivity, the watch must have posted a notification under
    // DEFAULT_NOTIFICATION_ID.
    assertNotNull(shadowOf(nm).getNotification(NotificationHelper.DEFAULT_NOTIFICATION_ID));

    // The requested start is launched by hand so its countdown dialog can be confirmed.
    DetailSession.launch(TouMingActivity.class, call);
    Dialog countDown = ShadowDialog.getLatestDialog();
    countDown.findViewById(R.id.ll_sure).performClick();
    PlaySession.waitForStart(CloudGameActivity.class);
    assertEquals(-1, backend.server().queuePlace("next@gmail.com"));
  }

  @Test
  public void aWatchRefusedTheForegroundStillStopsOnceTheGameStarts() {
    Intent watch = joinQueueFromMain("refused@gmail.com");
    // Here the watch's foreground start throws; it must still stop once the countdown confirm
    // starts the game.
    QueueSession.run(NotificationQueueService.class, watch, new IllegalStateException("restricted"));
    QueueSession.listAsRunning(watch);

    DetailSession.launch(TouMingActivity.class, PlaySession.waitForStart(TouMingActivity.class));
    ShadowDialog.getLatestDialog().findViewById(R.id.ll_sure).performClick();
    QueueSession.awaitStopped(NotificationQueueService.class);
  }

  /** Two players ahead: presses play on game 101 from the main screen; returns the queue watch's start. */
  private Intent joinQueueFromMain(String email) {
    // Two players ahead keep the account queued, so the panel shows and the watch starts.
    backend.server().setQueueAhead(2);
    GameDetailV3Activity detail = QueueSession.openDetailFromMain(backend.server(), email, "101");
    detail.findViewById(R.id.v_play).performClick();
    shown(detail, QueuingDialog.class);
    return QueueSession.awaitService(NotificationQueueService.class);
  }
}
