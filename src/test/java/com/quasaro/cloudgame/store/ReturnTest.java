/*
 * Three tests open the payment-return activities after logging in. Each checks that the activity
 * is already finishing once opened and that MyAsseActivity was not started, so no credit shows.
 * The Lanlatia test also checks that no toast appeared.
 */
package com.quasaro.cloudgame.store;

import static com.quasaro.cloudgame.testing.StoreSession.follow;
import static com.quasaro.cloudgame.testing.StoreSession.logIn;
import static com.quasaro.cloudgame.testing.StoreSession.open;
import static com.quasaro.cloudgame.testing.StoreSession.started;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import com.quasaro.cato.ui.asse.MyAsseActivity;
import com.quasaro.cato.ui.lanlatia.LanlatiaBackActivity;
import com.quasaro.cato.ui.pay.RuStorePayActivity;
import com.quasaro.cato.ui.pay.StripePayActivity;
import com.quasaro.cloudgame.testing.ServerTest;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The Stripe and RuStore return activities (and Lanlatia's) close at once and credit nothing. */
public class ReturnTest extends ServerTest {

  @Test
  public void stripeReturnClosesAtOnce() {
    logIn("buyer@example.com");
    // a return that brings no client secret
    StripePayActivity.launch(RuntimeEnvironment.getApplication(), null, true);
    StripePayActivity stripe = follow(StripePayActivity.class);
    // isFinishing is true right after opening, so the activity ended itself while it was being set
    // up.
    assertTrue(stripe.isFinishing());
    assertFalse(started(MyAsseActivity.class));
  }

  @Test
  public void ruStoreReturnHandsTheIntentOverAndCloses() {
    logIn("buyer@example.com");
    // The deep link carries order_no O1, and setClassName sends it straight to RuStorePayActivity.
    Intent back = new Intent(Intent.ACTION_VIEW, Uri.parse("quasaro://rustore/pay?order_no=O1"))
        .setClassName(RuntimeEnvironment.getApplication(), RuStorePayActivity.class.getName());
    RuStorePayActivity ruStore = open(back);
    assertTrue(ruStore.isFinishing());
    assertFalse(started(MyAsseActivity.class));
  }

  /** With no Lanlatia payment under way, the return page says nothing and closes. */
  @Test
  public void lanlatiaReturnWithNoPaymentUnderWayCloses() {
    logIn("buyer@example.com");
    // Taking the count before opening means the equality below proves the page showed no message.
    int toasts = ShadowToast.shownToastCount();
    // The intent names only the class and carries no data, like a return with no Lanlatia payment
    // under way.
    LanlatiaBackActivity back = open(new Intent()
        .setClassName(RuntimeEnvironment.getApplication(), LanlatiaBackActivity.class.getName()));
    assertTrue(back.isFinishing());
    assertEquals(toasts, ShadowToast.shownToastCount());
    assertFalse(started(MyAsseActivity.class));
  }
}
