package com.quasaro.cloudgame.store;

import static com.quasaro.cloudgame.testing.StoreSession.dialogView;
import static com.quasaro.cloudgame.testing.StoreSession.follow;
import static com.quasaro.cloudgame.testing.StoreSession.fragment;
import static com.quasaro.cloudgame.testing.StoreSession.latestToast;
import static com.quasaro.cloudgame.testing.StoreSession.letPlayBillingTimeOut;
import static com.quasaro.cloudgame.testing.StoreSession.logIn;
import static com.quasaro.cloudgame.testing.StoreSession.shows;
import static com.quasaro.cloudgame.testing.StoreSession.startApp;
import static com.quasaro.cloudgame.testing.StoreSession.started;
import static com.quasaro.cloudgame.testing.StoreSession.textView;
import static com.quasaro.cloudgame.testing.StoreSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import com.quasaro.cato.dialog.paytip.PayTipV2Dialog;
import com.quasaro.cato.dialog.recharge.GameRechargeV2Dialog;
import com.quasaro.cato.ui.asse.MyAsseActivity;
import com.quasaro.cato.ui.subscription.SubscriptionActivity;
import com.quasaro.cato.ui.subscription.fragment.recharge.RechargeFragment;
import com.quasaro.cato.ui.subscription.fragment.subscriptions.SubscriptionsV3Fragment;
import com.quasaro.cloudgame.R;
import com.quasaro.cloudgame.testing.InGameSession;
import com.quasaro.cloudgame.testing.ServerTest;
import com.quasaro.cloudgame.ui.activity.CloudGameActivity;
import com.quasaro.cloudgame.utils.CommonHelper;
import org.junit.Test;

/** The store (time packs and subscriptions), and Google Play Billing ending unpaid. */
public class StoreTest extends ServerTest {
  private static final String NO_PRODUCT = "Product not found";

  /** From the app's start: logs in and opens the store on {@code tab} (0 plans, 1 time packs). */
  private SubscriptionActivity openStore(int tab, String shown) {
    Activity home = startApp();
    logIn("buyer@example.com");
    SubscriptionActivity.launch(home, tab, "test");
    SubscriptionActivity store = follow(SubscriptionActivity.class);
    waitFor(() -> shows(root(store), shown));
    return store;
  }

  /** No purchase credited: the account keeps the free minutes it was opened with, nothing opens the assets. */
  private void assertUnpaid() {
    assertFalse(started(MyAsseActivity.class));
    assertTrue(String.valueOf(backend.server().account("buyer@example.com")).contains("remain_duration=3600,"));
  }

  private static View root(Activity a) {
    return a.getWindow().getDecorView();
  }

  /** A time pack, Google Play the only pay type: the order is made, Play has no product, nothing is paid. */
  @Test
  public void timePackThroughGooglePlayEndsUnpaid() {
    SubscriptionActivity store = openStore(1, "10 hours");
    assertTrue(shows(root(store), "30 hours"));
    RechargeFragment packs = fragment(store, RechargeFragment.class);

    store.findViewById(R.id.tv_subscribe).performClick();
    waitFor(() -> packs.getMViewModel().getNowCreateOrderBean().getValue() != null);
    assertEquals("7", packs.getMViewModel().getNowCreateOrderBean().getValue().getData().getCatoPayType());
    // One pay type: no dialog to choose from; the order goes straight to Play Billing.
    assertNull(fragment(store, PayTipV2Dialog.class));
    letPlayBillingTimeOut();
    waitFor(() -> NO_PRODUCT.equals(latestToast()));
    assertUnpaid();
  }

  /**
   * Before the version config has landed (android mode -1, as the launch leaves it), buying
   * fetches it first; with its mode stored, the pay dialog lists each configured pay type for the pack.
   */
  @Test
  public void choosingAPackOffersEachPayType() {
    backend.server().offerPayTypes("4");
    SubscriptionActivity store = openStore(1, "10 hours");
    CommonHelper.INSTANCE.updateAndroidMode(-1);

    store.findViewById(R.id.tv_subscribe).performClick();
    waitFor(() -> fragment(store, PayTipV2Dialog.class) != null);
    View window = dialogView(fragment(store, PayTipV2Dialog.class));
    waitFor(() -> textView(window, "Paypal") != null);
    assertNotNull(textView(window, "Google Pay"));
    assertEquals("10 hours", ((TextView) window.findViewById(R.id.tv_name)).getText().toString());
    assertEquals(0, CommonHelper.getAndroidMode());
  }

  /**
   * Inside the game: the play screen's play-time tip opens the pay panel; its plans, and on
   * the recharge tab its time packs, show once Play Billing has answered (no store here).
   */
  @Test
  public void payPanelInsideTheGameListsPlansAndPacks() {
    startApp();
    CloudGameActivity game = InGameSession.play(backend.server(), "buyer@example.com", "101");
    game.findViewById(R.id.tv_game_set_time_regular).performClick();
    waitFor(() -> fragment(game, GameRechargeV2Dialog.class) != null);
    View panel = dialogView(fragment(game, GameRechargeV2Dialog.class));
    InGameSession.layOut(panel);
    waitFor(() -> shows(panel, "Monthly pass"));
    letPlayBillingTimeOut();
    panel.findViewById(R.id.rb_recharge).performClick();
    InGameSession.layOut(panel);
    waitFor(() -> shows(panel, "10 hours"));
    assertTrue(shows(panel, "30 hours"));
  }

  /** The plans tab lists the subscriptions; buying one goes to Play Billing and ends unpaid the same way. */
  @Test
  public void subscriptionPlanThroughGooglePlayEndsUnpaid() {
    SubscriptionActivity store = openStore(0, "Monthly pass");
    assertTrue(shows(root(store), "Yearly pass"));
    SubscriptionsV3Fragment plans = fragment(store, SubscriptionsV3Fragment.class);

    store.findViewById(R.id.ly_sub_buy).performClick();
    waitFor(() -> plans.getMViewModel().getNowCreateOrderBean().getValue() != null);
    letPlayBillingTimeOut();
    waitFor(() -> NO_PRODUCT.equals(latestToast()));
    assertUnpaid();
  }
}
