package com.quasaro.cloudgame.store;

import static com.quasaro.cloudgame.testing.StoreSession.dialogView;
import static com.quasaro.cloudgame.testing.StoreSession.follow;
import static com.quasaro.cloudgame.testing.StoreSession.fragment;
import static com.quasaro.cloudgame.testing.StoreSession.latestToast;
import static com.quasaro.cloudgame.testing.StoreSession.letPlayBillingTimeOut;
import static com.quasaro.cloudgame.testing.StoreSession.logIn;
import static com.quasaro.cloudgame.testing.StoreSession.row;
import static com.quasaro.cloudgame.testing.StoreSession.settle;
import static com.quasaro.cloudgame.testing.StoreSession.shows;
import static com.quasaro.cloudgame.testing.StoreSession.startApp;
import static com.quasaro.cloudgame.testing.StoreSession.text;
import static com.quasaro.cloudgame.testing.StoreSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import com.quasaro.cato.dialog.refundorde.RefundOrderDialog;
import com.quasaro.cato.ui.asse.MyAsseActivity;
import com.quasaro.cato.ui.duration.MyDurationActivity;
import com.quasaro.cato.ui.exchange.ExchangeCodeActivity;
import com.quasaro.cato.ui.invoice.InvoiceActivity;
import com.quasaro.cato.ui.main.fragment.me.MeFragment;
import com.quasaro.cato.ui.orderdetail.OrderDetailActivity;
import com.quasaro.cato.ui.sign.SignInActivity;
import com.quasaro.cato.ui.subscription.SubscriptionActivity;
import com.quasaro.cato.ui.subscription.fragment.recharge.RechargeFragment;
import com.quasaro.cloudgame.R;
import com.quasaro.cloudgame.testing.ServerTest;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Orders, order detail and refund request, assets and play-time records, redeem code. */
public class OrdersTest extends ServerTest {

  private static View root(Activity a) {
    return a.getWindow().getDecorView();
  }

  /** From the app's start, logged in: taps {@code id} on the Me tab of the main screen. */
  private static void tapOnMe(int id) {
    // The cast is needed because the MeFragment lookup below runs on a FragmentActivity; any other
    // start screen would throw ClassCastException here.
    FragmentActivity home = (FragmentActivity) startApp();
    logIn("buyer@example.com");
    fragment(home, MeFragment.class).requireView().findViewById(id).performClick();
  }

  /** An order left unpaid in the store: the orders list, its detail, and a refund the server refuses. */
  @Test
  public void unpaidOrderDetailAndRefundRequest() {
    tapOnMe(R.id.tv_me_recharge);
    SubscriptionActivity store = follow(SubscriptionActivity.class);
    waitFor(() -> shows(root(store), "10 hours"));
    RechargeFragment packs = fragment(store, RechargeFragment.class);
    store.findViewById(R.id.tv_subscribe).performClick();
    // The order bean turns non-null only once the order exists, so Play Billing times out after
    // the order is made. The toast below then belongs to this order, which stays unpaid.
    waitFor(() -> packs.getMViewModel().getNowCreateOrderBean().getValue() != null);
    letPlayBillingTimeOut();
    waitFor(() -> "Product not found".equals(latestToast()));

    // The unpaid order made above is what the orders list shows as the "10 hours" row.
    store.findViewById(R.id.iv_top_right_icon).performClick();
    InvoiceActivity orders = follow(InvoiceActivity.class);
    waitFor(() -> shows(root(orders), "10 hours"));
    row(root(orders), "10 hours").performClick();
    OrderDetailActivity detail = follow(OrderDetailActivity.class);
    waitFor(() -> shows(root(detail), text("want_refund")));
    // The detail shows the name of the pack that was chosen in the store.
    assertEquals("10 hours", ((TextView) detail.findViewById(R.id.tv_order_goods_name)).getText().toString());

    detail.findViewById(R.id.tv_refund).performClick();
    settle(300);
    RefundOrderDialog refund = fragment(detail, RefundOrderDialog.class);
    View window = dialogView(refund);
    // No reason given: the dialog stays and nothing is sent.
    int toasts = ShadowToast.shownToastCount();
    window.findViewById(R.id.tv_submit).performClick();
    settle(500);
    assertTrue(refund.isAdded());
    assertEquals(toasts, ShadowToast.shownToastCount());

    ((EditText) window.findViewById(R.id.et_reason)).setText("Bought by mistake");
    window.findViewById(R.id.tv_submit).performClick();
    // With a reason typed, the request reaches the server, which refuses it because the order was
    // never paid. The dialog stays open after the refusal.
    waitFor(() -> "Order is not paid".equals(latestToast()));
    assertTrue(refund.isAdded());
  }

  /** A claimed task reward is listed in the play-time records, reached from Me -> my time -> general play time. */
  @Test
  public void claimedRewardShowsInPlayTimeRecords() {
    FragmentActivity home = (FragmentActivity) startApp();
    logIn("buyer@example.com");
    SignInActivity.launch(home, "test");
    SignInActivity tasks = follow(SignInActivity.class);
    waitFor(() -> shows(root(tasks), "Log in today"));
    RewardsTest.taskButton(tasks, "Log in today").performClick();
    // Claiming the task moves remain_duration from 3600 to 3900, which is 300 more; that matches
    // the "+5 min" record below. The trailing comma stops a longer number such as 39000 from
    // matching.
    waitFor(() -> String.valueOf(backend.server().account("buyer@example.com")).contains("remain_duration=3900,"));

    // The task center was opened on top of home, so home's MeFragment is still there to tap.
    fragment(home, MeFragment.class).requireView().findViewById(R.id.v_me_duration).performClick();
    MyAsseActivity assets = follow(MyAsseActivity.class);
    assets.findViewById(R.id.v_universal_duration).performClick();
    MyDurationActivity records = follow(MyDurationActivity.class);
    waitFor(() -> shows(root(records), "Log in today"));
    assertTrue(shows(root(records), "+5 min"));
  }

  /** Me -> redeem code: confirm stays off while the field is empty; a code the server does not know shows its message. */
  @Test
  public void redeemCodeUnknownToTheServer() {
    tapOnMe(R.id.tv_me_exchange);
    ExchangeCodeActivity redeem = follow(ExchangeCodeActivity.class);
    View confirm = redeem.findViewById(R.id.tv_exchange_confirm);
    // An empty field keeps confirm disabled, so no request can be sent.
    assertFalse(confirm.isEnabled());

    ((EditText) redeem.findViewById(R.id.et_code)).setText("GIFT-2026");
    assertTrue(confirm.isEnabled());
    confirm.performClick();
    // The server's refusal appears in the screen's error text, not in a toast.
    waitFor(() -> "Invalid code".equals(((TextView) redeem.findViewById(R.id.tv_error)).getText().toString()));
  }
}
