/*
 * Covers the feedback form and the review prompt, each reached after logging in through settings.
 * openFeedback waits until the problem-type list holds its three rows, so the feedback tests can
 * safely tap a row, type a reason and submit. They judge the outcome by the toasts shown and the
 * state of the text field. The review tests drive GoogleReviewActivity through its go button and,
 * for a low rating, through touch events that rate sends to the star bar. They also read the
 * review flag kept on CommonHelper, which outlives the activity, and reset it when they set it.
 */
package com.quasaro.cloudgame.account;

import static com.quasaro.cloudgame.testing.AccountScreens.app;
import static com.quasaro.cloudgame.testing.AccountScreens.await;
import static com.quasaro.cloudgame.testing.AccountScreens.awaitToast;
import static com.quasaro.cloudgame.testing.AccountScreens.logInFromSettings;
import static com.quasaro.cloudgame.testing.AccountScreens.openStarted;
import static com.quasaro.cloudgame.testing.AccountScreens.tap;
import static com.quasaro.cloudgame.testing.AccountScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.quasaro.cato.ui.feedback.FeedbackActivity;
import com.quasaro.cato.ui.googlereview.GoogleReviewActivity;
import com.quasaro.cloudgame.R;
import com.quasaro.cloudgame.testing.AppLauncher;
import com.quasaro.cloudgame.testing.ServerTest;
import com.quasaro.cloudgame.utils.CommonHelper;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Feedback, and the in-app review prompt (Play's review flow cannot start here). */
public class FeedbackTest extends ServerTest {

  private FeedbackActivity openFeedback() {
    logInFromSettings("lu@gmail.com", "secret123");
    FeedbackActivity.launch(app());
    FeedbackActivity feedback = openStarted(FeedbackActivity.class);
    RecyclerView types = feedback.findViewById(R.id.rv_report_type);
    // The list is filled after the screen has started, so rows are only tapped once the adapter
    // reports all three items; a tap made earlier could hit a row that does not exist yet.
    await("the problem types", () -> types.getAdapter().getItemCount() == 3);
    return feedback;
  }

  @Test
  public void feedbackWithATypeAndTextIsSentAndTheFormCleared() {
    FeedbackActivity feedback = openFeedback();
    tap(AppLauncher.row(feedback.findViewById(R.id.rv_report_type), 1));
    type(feedback.findViewById(R.id.et_report_reason), "The game froze after the queue.");
    tap(feedback.findViewById(R.id.tv_report_submit));
    awaitToast("success");
    // After a successful send, the reason field is emptied, so a second submit would not resend
    // the same text.
    assertEquals("", ((TextView) feedback.findViewById(R.id.et_report_reason)).getText().toString());
  }

  @Test
  public void feedbackWithoutTextIsNotSent() {
    FeedbackActivity feedback = openFeedback();
    tap(AppLauncher.row(feedback.findViewById(R.id.rv_report_type), 0));
    type(feedback.findViewById(R.id.et_report_reason), "   ");
    // Counting the toasts before the tap lets the test show that a blank reason produced no toast
    // at all, whether success or error.
    int toasts = ShadowToast.shownToastCount();
    tap(feedback.findViewById(R.id.tv_report_submit));
    // The fixed 500 ms wait gives any request that might have gone out time to answer; the
    // unchanged toast count afterwards shows that none was answered with a toast.
    AppLauncher.settle(java.time.Duration.ofMillis(500));
    assertEquals(toasts, ShadowToast.shownToastCount());
    assertFalse(feedback.isFinishing());
  }

  /**
   * Sends a down and an up event at horizontal position x and height 5 to the star bar, then
   * drains the main looper so that the rating listener has run before the caller checks the
   * screen. With x = 1 the touch lands at the left edge of the bar, which the low-rating test uses
   * to give a low rating.
   */
  private static void rate(View stars, float x) {
    long t = SystemClock.uptimeMillis();
    stars.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 5, 0));
    // The up event reuses the down's start time t and comes 50 ms later, so the two events form a
    // single tap gesture.
    stars.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, 5, 0));
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void fiveStarReviewGoesToPlayAndClosesEvenWhenPlaysFlowFails() {
    logInFromSettings("mo@gmail.com", "secret123");
    GoogleReviewActivity.launch(app(), "我的弹出");
    GoogleReviewActivity review = openStarted(GoogleReviewActivity.class);
    // The stars are left untouched here; the screen still finishes and records the review even
    // though Play's flow cannot start.
    tap(review.findViewById(R.id.tv_review_go));
    assertTrue(review.isFinishing());
    assertTrue(CommonHelper.INSTANCE.getGoogleReviewEd());
    // The review flag lives on the CommonHelper singleton and is shared across tests, so it is set
    // back to false to let later tests start with no review recorded.
    CommonHelper.INSTANCE.updateGoogleReviewEd(false);
  }

  @Test
  public void lowRatingAsksForWordsBeforeItCanBeSent() {
    logInFromSettings("ned@gmail.com", "secret123");
    GoogleReviewActivity.launch(app(), "我的弹出");
    GoogleReviewActivity review = openStarted(GoogleReviewActivity.class);
    rate(review.findViewById(R.id.rb_star_fif), 1);
    // A low rating switches the go button off until some words are typed, and typing the text at
    // the next step switches it back on.
    assertFalse(review.findViewById(R.id.tv_review_go).isEnabled());
    type(review.findViewById(R.id.et_review_content), "Too much lag.");
    assertTrue(review.findViewById(R.id.tv_review_go).isEnabled());
    tap(review.findViewById(R.id.tv_review_go));
    assertTrue(review.isFinishing());
    // Sending written feedback after a low rating finishes the screen but does not set the review
    // flag that the five-star path sets.
    assertFalse(CommonHelper.INSTANCE.getGoogleReviewEd());
  }
}
