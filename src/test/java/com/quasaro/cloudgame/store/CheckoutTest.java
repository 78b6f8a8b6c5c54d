package com.quasaro.cloudgame.store;

import static com.quasaro.cloudgame.testing.StoreSession.dialogView;
import static com.quasaro.cloudgame.testing.StoreSession.follow;
import static com.quasaro.cloudgame.testing.StoreSession.fragment;
import static com.quasaro.cloudgame.testing.StoreSession.latestToast;
import static com.quasaro.cloudgame.testing.StoreSession.logIn;
import static com.quasaro.cloudgame.testing.StoreSession.nextStarted;
import static com.quasaro.cloudgame.testing.StoreSession.open;
import static com.quasaro.cloudgame.testing.StoreSession.row;
import static com.quasaro.cloudgame.testing.StoreSession.settle;
import static com.quasaro.cloudgame.testing.StoreSession.shows;
import static com.quasaro.cloudgame.testing.StoreSession.startApp;
import static com.quasaro.cloudgame.testing.StoreSession.started;
import static com.quasaro.cloudgame.testing.StoreSession.text;
import static com.quasaro.cloudgame.testing.StoreSession.textView;
import static com.quasaro.cloudgame.testing.StoreSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import com.quasaro.cato.dialog.paytip.PayTipV2Dialog;
import com.quasaro.cato.manager.lanlatia.LanlatiaPayManager;
import com.quasaro.cato.ui.asse.MyAsseActivity;
import com.quasaro.cato.ui.subscription.SubscriptionActivity;
import com.quasaro.cato.ui.web.WebActivity;
import com.quasaro.cloudgame.R;
import com.quasaro.cloudgame.testing.ServerTest;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Antom, Lanlatia and PayPal checkouts from the store; none of them pays. */
public class CheckoutTest extends ServerTest {

  /** From the app's start: opens the time packs, taps buy, picks {@code method} in the pay dialog and pays. */
  private SubscriptionActivity payWith(String method) {
    return payWith(1, "10 hours", R.id.tv_subscribe, method);
  }

  /** The same from store tab {@code tab} (0 plans, 1 time packs), once {@code goods} shows, through {@code buy}. */
  private SubscriptionActivity payWith(int tab, String goods, int buy, String method) {
    Activity home = startApp();
    logIn("buyer@example.com");
    SubscriptionActivity.launch(home, tab, "test");
    SubscriptionActivity store = follow(SubscriptionActivity.class);
    waitFor(() -> shows(store.getWindow().getDecorView(), goods));
    store.findViewById(buy).performClick();
    waitFor(() -> fragment(store, PayTipV2Dialog.class) != null);
    View window = dialogView(fragment(store, PayTipV2Dialog.class));
    waitFor(() -> textView(window, method) != null);
    row(window, method).performClick();
    window.findViewById(R.id.tv_pay).performClick();
    return store;
  }

  /** The checkout page the app opens for the order just created. */
  private static WebActivity checkoutPage() {
    waitFor(() -> {
      Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
      return next != null && WebActivity.class.getName().equals(next.getComponent().getClassName());
    });
    Intent page = nextStarted(WebActivity.class);
    assertTrue(page.getStringExtra("url"), page.getStringExtra("url").contains("/pay/checkout?order_no=O"));
    return open(page);
  }

  private void assertUnpaid() {
    assertFalse(started(MyAsseActivity.class));
    assertTrue(String.valueOf(backend.server().account("buyer@example.com")).contains("remain_duration=3600,"));
  }

  /** Antom (pay type 11): the order is created and its Antom page opens in WebActivity under the method's name. */
  @Test
  public void antomOpensItsCheckoutPage() {
    backend.server().offerPayTypes("11");
    payWith("Alipay HK");
    WebActivity page = checkoutPage();
    assertEquals("Alipay HK", ((TextView) page.findViewById(R.id.tv_subscription_title)).getText().toString());
    assertUnpaid();
  }

  /** Lanlatia (pay type 12): the order is handed to the Lanlatia SDK, which answers cancelled; the app says so. */
  @Test
  public void lanlatiaCardAnswersCancelled() {
    backend.server().offerPayTypes("12");
    payWith("Visa");
    waitFor(() -> text("cancel_payment").equals(latestToast()));
    assertTrue(LanlatiaPayManager.INSTANCE.getPayOrderNum().startsWith("O"));
    settle(500);
    assertUnpaid();
  }

  /** A plan paid with Lanlatia: the order's Lanlatia page (lanlatia_pay.url) opens; nothing is paid. */
  @Test
  public void lanlatiaPlanOpensItsCheckoutPage() {
    backend.server().offerPayTypes("12");
    payWith(0, "Monthly pass", R.id.ly_sub_buy, "Visa");
    checkoutPage();
    assertUnpaid();
  }

  /** PayPal (pay type 4): the page's close call reaches the app, which says cancelled and closes the page. */
  @Test
  public void paypalPageCloseCancelsPayment() throws Exception {
    backend.server().offerPayTypes("4");
    payWith("Paypal");
    WebActivity page = checkoutPage();
    callPage(page, "paypalClose");
    assertEquals(text("cancel_payment"), latestToast());
    assertTrue(page.isFinishing());
    assertUnpaid();
  }

  /** PayPal's page's fail and success calls: failure is reported; success only says "waiting" and opens the assets. */
  @Test
  public void paypalPageFailAndSuccessReachTheApp() throws Exception {
    backend.server().offerPayTypes("4");
    payWith("Paypal");
    WebActivity page = checkoutPage();
    callPage(page, "paypalFail");
    assertEquals(text("paymentFailure"), latestToast());
    assertTrue(page.isFinishing());

    WebActivity again = open(new Intent(page.getIntent()));
    callPage(again, "paypalSuccess");
    assertEquals(text("pay_wait"), latestToast());
    assertTrue(started(MyAsseActivity.class));
    // The page's word is no payment: the server has credited nothing.
    assertTrue(String.valueOf(backend.server().account("buyer@example.com")).contains("remain_duration=3600,"));
  }

  /** Calls the page's catoPaypal bridge as the checkout page's script does. */
  private static void callPage(WebActivity page, String method) throws Exception {
    WebView web = page.findViewById(R.id.wv_content);
    Object bridge = shadowOf(web).getJavascriptInterface("catoPaypal");
    bridge.getClass().getMethod(method).invoke(bridge);
    settle(200);
  }
}
