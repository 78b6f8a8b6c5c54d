/*
 * Tests the review bottom sheet's translate link against the test server. Each test posts a
 * comment as a logged-in reviewer and reads it back as the first entry of game 101's comment list.
 * It then opens the sheet for that comment on the shared host activity and waits until the comment
 * text carries a ClickableSpan, or, for symbols only, until the text shows with none. The @Before
 * method must run first, so that ML Kit's context exists when the sheet checks the comment's
 * language. The tests check the translation, the switch back to the original, and a failed request
 * that keeps the original.
 */
package com.quasaro.cloudgame.shared;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import com.quasaro.cato.dialog.reviewcomment.ReviewCommentBottomDialog;
import com.quasaro.cloudgame.R;
import com.quasaro.cloudgame.api.ApiFactory;
import com.quasaro.cloudgame.api.RequestParams;
import com.quasaro.cloudgame.bean.GameCommentListResponse;
import com.quasaro.cloudgame.testing.ServerTest;
import com.quasaro.cloudgame.testing.SharedSession;
import java.util.ArrayList;
import com.google.mlkit.common.internal.MlKitInitProvider;
import com.google.mlkit.common.sdkinternal.MlKitContext;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Comment translation: the review's bottom sheet (as the game detail's review list opens
 * it) offers "translate" when ML Kit cannot tell the comment is in the device language, and a tap
 * asks the server (api/game/translateComment) for the text in the device language.
 */
public class CommentTranslationTest extends ServerTest {

  /**
   * On a device the manifest's MlKitInitProvider starts ML Kit before the Application; Robolectric
   * creates no content providers, so it is created here as the system would.
   */
  @Before
  public void startMlKitAsTheSystemDoes() {
    RuntimeEnvironment.getApplication();
    try {
      MlKitContext.getInstance(); // started by an earlier test of this sandbox
    } catch (IllegalStateException notYet) {
      // Reached only when getInstance threw because ML Kit is not started yet, so the provider is
      // created once per sandbox and not again in later tests.
      Robolectric.buildContentProvider(MlKitInitProvider.class).create();
    }
  }

  /**
   * Logs in as the reviewer, posts a five-star comment on game 101 and requires status 200, then
   * returns the first entry of page 1 of that game's comments. The tests rely on that entry being
   * the comment just posted, with its text and the comment id the server gave it.
   */
  private GameCommentListResponse.DataBean.ListBean postedComment(String text) {
    SharedSession.login(backend.server(), "reviewer@mail.example");
    RequestParams post = new RequestParams();
    post.put("game_id", "101");
    post.put("game_content", text);
    post.put("game_score", "5");
    // toBlocking().single() waits for the one reply, so the comment exists on the server before
    // the list is requested.
    assertEquals(200, ApiFactory.gitApiService().getGameComment(post.getRequestBody()).toBlocking().single().status);
    RequestParams list = new RequestParams();
    list.put("game_id", "101");
    list.put("page", "1");
    return ApiFactory.gitApiService().getGameCommentList(list.getRequestBody()).toBlocking().single()
        .getData().getList().get(0);
  }

  /**
   * Builds the sheet with only the comment set (the other arguments are null or an empty list),
   * shows it on the host's fragment manager and returns the TextView that holds the comment and,
   * later, its translate link.
   */
  private static TextView openSheet(AppCompatActivity host, GameCommentListResponse.DataBean.ListBean comment) {
    ReviewCommentBottomDialog sheet = ReviewCommentBottomDialog.Companion.newInstance();
    sheet.setReviewCommentBottomData(null, comment, new ArrayList<>(), null);
    sheet.show(host.getSupportFragmentManager(), "review");
    // show() commits the fragment transaction asynchronously, so the main looper is idled first;
    // otherwise getDialog() would still be null on the next line.
    SharedSession.idle();
    return sheet.getDialog().findViewById(R.id.tv_review_content);
  }

  private static ClickableSpan translateButton(TextView content) {
    // The translate link is a ClickableSpan inside the comment's own text, so the spans over the
    // whole text are collected. The assertion makes a tap fail plainly if the link is missing or
    // doubled.
    ClickableSpan[] spans = ((Spanned) content.getText()).getSpans(0, content.getText().length(), ClickableSpan.class);
    assertEquals("one translate button after the comment", 1, spans.length);
    return spans[0];
  }

  @Test
  public void tappingTranslateShowsTheServersTranslation() {
    GameCommentListResponse.DataBean.ListBean comment = postedComment("Bonjour tout le monde");
    TextView content = openSheet(SharedSession.host(), comment);
    // The wait is for the span, not just the text, because the link is added only after the
    // language check ends; 5000 ms caps the wait.
    SharedSession.waitFor(() -> content.getText() instanceof Spanned
        && ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class).length > 0, 5000);
    assertTrue(content.getText().toString().contains("Bonjour tout le monde"));

    translateButton(content).onClick(content);
    // The translation is recognised by a closing bracket and space right before the original
    // words, the form the test server's reply takes. After the second tap, the absence of "] "
    // shows that the original is back.
    SharedSession.waitFor(() -> content.getText().toString().contains("] Bonjour tout le monde"), 5000);

    // The button now turns back to the original, without asking the server again.
    translateButton(content).onClick(content);
    assertTrue(content.getText().toString().contains("Bonjour tout le monde"));
    assertFalse(content.getText().toString().contains("] "));
  }

  @Test
  public void aFailedTranslationShowsTheServersMessageAndKeepsTheOriginal() {
    GameCommentListResponse.DataBean.ListBean comment = postedComment("Hola a todos");
    // An id the server holds no comment for makes the translate request fail, and "Comment not
    // found" is the server's message for that failure.
    comment.setComment_id("9999");
    TextView content = openSheet(SharedSession.host(), comment);
    SharedSession.waitFor(() -> content.getText() instanceof Spanned
        && ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class).length > 0, 5000);

    translateButton(content).onClick(content);
    SharedSession.waitFor(() -> content.getText().toString().contains("Comment not found"), 5000);
    assertTrue(content.getText().toString().contains("Hola a todos"));
    assertFalse(content.getText().toString().contains("] "));
  }

  @Test
  public void symbolsOnlyOfferNoTranslation() {
    GameCommentListResponse.DataBean.ListBean comment = postedComment("100!!👍");
    TextView content = openSheet(SharedSession.host(), comment);
    // Here the wait is for the text itself, since no span ever comes; the span count is checked
    // once the text is bound.
    SharedSession.waitFor(() -> content.getText().toString().contains("100!!"), 5000);
    assertEquals(0, ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class).length);
  }
}
