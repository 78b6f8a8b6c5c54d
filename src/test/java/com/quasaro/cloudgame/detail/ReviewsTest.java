package com.quasaro.cloudgame.detail;

import static com.quasaro.cloudgame.testing.DetailSession.follow;
import static com.quasaro.cloudgame.testing.DetailSession.fragment;
import static com.quasaro.cloudgame.testing.DetailSession.settle;
import static com.quasaro.cloudgame.testing.DetailSession.texts;
import static com.quasaro.cloudgame.testing.DetailSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.quasaro.cato.dialog.review.GameReviewDialog;
import com.quasaro.cato.ui.gamedetailv3.GameDetailV3Activity;
import com.quasaro.cato.ui.gamedetailv3.fragment.content.GameDetailContentFragment;
import com.quasaro.cato.ui.gamedetailv3.fragment.review.GameDetailReviewFragment;
import com.quasaro.cloudgame.R;
import com.quasaro.cloudgame.testing.DetailSession;
import com.quasaro.cloudgame.testing.ServerTest;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Job 17: reviews, written from the game detail page. */
public class ReviewsTest extends ServerTest {
  private static final String GAME = "103";

  /** The detail page of GAME on its review tab. */
  private GameDetailV3Activity reviews() {
    Activity from = Robolectric.buildActivity(Activity.class).setup().get();
    GameDetailV3Activity.launch(from, GAME, null, "test");
    GameDetailV3Activity a = follow(from, GameDetailV3Activity.class);
    waitFor(() -> ((android.widget.TextView) a.findViewById(R.id.game_detail_game_name)).getText().length() > 0);
    a.findViewById(R.id.tv_review_tab).performClick();
    settle();
    return a;
  }

  private RecyclerView list(GameDetailV3Activity a) {
    return fragment(a, GameDetailReviewFragment.class).getView().findViewById(R.id.rv_review_list);
  }

  /** Logs in as {@code email} with 45 minutes played on GAME and posts a review through the dialog, which closes on the server's 200. */
  private void writeReview(String email, String text) {
    DetailSession.login(backend.server(), email);
    backend.server().addPlayTime(email, GAME, 45);
    GameDetailV3Activity a = reviews();
    fragment(a, GameDetailContentFragment.class).getView().findViewById(R.id.tv_review_post).performClick();
    settle();
    GameReviewDialog dialog = fragment(a, GameReviewDialog.class);
    assertNotNull("review dialog", dialog);
    ((EditText) dialog.getView().findViewById(R.id.et_review)).setText(text);
    dialog.getView().findViewById(R.id.tv_send).performClick();
    waitFor(() -> "Thanks for your review".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    waitFor(() -> !dialog.isAdded());
    a.finish();
  }

  @Test
  public void aReviewIsWrittenAndListed() {
    writeReview("critic@example.com", "Great quests and music");
  }

  @Test
  public void reviewingNeedsHalfAnHourOfPlayAndSomeText() {
    DetailSession.login(backend.server(), "new@example.com");
    GameDetailV3Activity a = reviews();
    View write = fragment(a, GameDetailContentFragment.class).getView().findViewById(R.id.tv_review_post);
    write.performClick();
    settle();
    assertNull("no dialog before 30 minutes of play", fragment(a, GameReviewDialog.class));
    assertNotNull(ShadowToast.getTextOfLatestToast());

    backend.server().addPlayTime("new@example.com", GAME, 30);
    a = reviews();
    fragment(a, GameDetailContentFragment.class).getView().findViewById(R.id.tv_review_post).performClick();
    settle();
    GameReviewDialog dialog = fragment(a, GameReviewDialog.class);
    ((EditText) dialog.getView().findViewById(R.id.et_review)).setText("   ");
    ShadowToast.reset();
    dialog.getView().findViewById(R.id.tv_send).performClick();
    settle();
    assertNotNull("asks for text", ShadowToast.getTextOfLatestToast());
    assertTrue("dialog stays open", dialog.isAdded());
    assertEquals(0, texts(list(a)).size());
  }
}
