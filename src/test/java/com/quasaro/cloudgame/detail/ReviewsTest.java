/*
 * Exercises reviews on game 103's detail page against the test backend. The helpers open the page
 * from a blank host, wait for the game name, switch to the review tab and read the list inside
 * GameDetailReviewFragment. writeReview logs in, grants play time and posts through
 * GameReviewDialog. Most tests then finish the writer's page, log in a second account and open a
 * fresh page to like, reply, report or block the review. rowMenu finds a row by its text and taps
 * an option in its popup. Assertions read both the UI and what the server recorded.
 */
package com.quasaro.cloudgame.detail;

import static com.quasaro.cloudgame.testing.DetailSession.follow;
import static com.quasaro.cloudgame.testing.DetailSession.fragment;
import static com.quasaro.cloudgame.testing.DetailSession.item;
import static com.quasaro.cloudgame.testing.DetailSession.settle;
import static com.quasaro.cloudgame.testing.DetailSession.texts;
import static com.quasaro.cloudgame.testing.DetailSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import com.quasaro.cato.dialog.review.GameReviewRepository;
import com.quasaro.cato.dialog.report.GameReviewReportDialog;
import com.quasaro.cato.dialog.review.GameReviewDialog;
import com.quasaro.cato.dialog.reviewcomment.ReviewCommentBottomDialog;
import com.quasaro.cato.dialog.reviewcomment.ReviewInputDialog;
import com.quasaro.cato.ui.gamedetailv3.GameDetailV3Activity;
import com.quasaro.cato.ui.gamedetailv3.fragment.content.GameDetailContentFragment;
import com.quasaro.cato.ui.gamedetailv3.fragment.review.GameDetailReviewFragment;
import com.quasaro.cato.ui.login.logintype.LoginTypeActivity;
import com.quasaro.cloudgame.R;
import com.quasaro.cloudgame.testing.AccountScreens;
import com.quasaro.cloudgame.testing.DetailSession;
import com.quasaro.cloudgame.testing.ServerTest;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Reviews on the game detail page: writing, replying, liking, blocking and reporting. */
public class ReviewsTest extends ServerTest {

  /**
   * Runs before every test, so every detail page opens after DetailSession.startMlKit.
   */
  @Before
  public void startMlKit() {
    DetailSession.startMlKit();
  }
  /**
   * Game id shared by every test: it is passed to launch, addPlayTime and commentIds.
   */
  private static final String GAME = "103";

  /** The detail page of GAME on its review tab. */
  private GameDetailV3Activity reviews() {
    // A non-empty game name is the point at which the test treats the page as loaded; only then is
    // the review tab tapped, and idle lets its fragment attach before list() looks it up.
    Activity from = Robolectric.buildActivity(Activity.class).setup().get();
    GameDetailV3Activity.launch(from, GAME, null, "test");
    GameDetailV3Activity a = follow(from, GameDetailV3Activity.class);
    waitFor(() -> ((TextView) a.findViewById(R.id.game_detail_game_name)).getText().length() > 0);
    a.findViewById(R.id.tv_review_tab).performClick();
    DetailSession.idle();
    return a;
  }

  /** The review tab once its list shows {@code text}. */
  private GameDetailV3Activity reviewsShowing(String text) {
    GameDetailV3Activity a = reviews();
    // Waits on the text itself and not on a row count, so the list may hold other reviews too.
    waitFor(() -> shown(list(a), text));
    return a;
  }

  private static RecyclerView list(GameDetailV3Activity a) {
    // The list is looked up afresh on each call, so a lambda polled by waitFor always reads the
    // fragment's current view.
    return fragment(a, GameDetailReviewFragment.class).getView().findViewById(R.id.rv_review_list);
  }

  /** Whether some text under {@code v} (a list's rows included) contains {@code part}. */
  private static boolean shown(View v, String part) {
    // Returns true at the first text containing part; if v yields no text at all, it returns
    // false.
    for (String t : texts(v)) if (t.contains(part)) return true;
    return false;
  }

  /**
   * Logs in as {@code email} with 45 minutes played on GAME, posts a review through the dialog
   * (it closes on the server's 200) and returns the page, whose review list then shows it.
   */
  private GameDetailV3Activity writeReview(String email, String text) {
    // 45 minutes is over the threshold that reviewingNeedsHalfAnHourOfPlayAndSomeText shows, where
    // 30 minutes is enough.
    DetailSession.login(backend.server(), email);
    backend.server().addPlayTime(email, GAME, 45);
    GameDetailV3Activity a = reviews();
    // The write button lives in GameDetailContentFragment, not in the review fragment that holds
    // the list.
    fragment(a, GameDetailContentFragment.class).getView().findViewById(R.id.tv_review_post).performClick();
    DetailSession.idle();
    GameReviewDialog dialog = fragment(a, GameReviewDialog.class);
    assertNotNull("review dialog", dialog);
    ((EditText) dialog.getView().findViewById(R.id.et_review)).setText(text);
    dialog.getView().findViewById(R.id.tv_send).performClick();
    // Three waits in order: the success toast, the dialog leaving its host, then the list showing
    // the text; each comes after the server's 200.
    waitFor(() -> "Thanks for your review".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    waitFor(() -> !dialog.isAdded());
    waitFor(() -> shown(list(a), text));
    return a;
  }

  /** The row menu of the review showing {@code text} opened and {@code choice} tapped in it. */
  private static void rowMenu(GameDetailV3Activity a, String text, int choice) {
    View row = null;
    // The loop stops only when a row showing text is found, so callers must pass text that is on
    // the list.
    for (int i = 0; row == null; i++) if (shown(item(list(a), i), text)) row = item(list(a), i);
    row.findViewById(R.id.iv_more).performClick();
    // The popup most recently shown by the application is the menu that iv_more just opened;
    // choice is a view id inside that menu.
    android.widget.PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    assertNotNull("review menu", menu);
    menu.getContentView().findViewById(choice).performClick();
    DetailSession.idle();
  }

  @Test
  public void aReviewIsWrittenAndListed() {
    GameDetailV3Activity a = writeReview("critic@example.com", "Great quests and music");
    View row = item(list(a), 0);
    assertEquals("critic", ((TextView) row.findViewById(R.id.tv_review_item_name)).getText().toString());
  }

  @Test
  public void reviewingNeedsHalfAnHourOfPlayAndSomeText() {
    DetailSession.login(backend.server(), "new@example.com");
    GameDetailV3Activity a = reviews();
    View write = fragment(a, GameDetailContentFragment.class).getView().findViewById(R.id.tv_review_post);
    write.performClick();
    DetailSession.idle();
    assertNull("no dialog before 30 minutes of play", fragment(a, GameReviewDialog.class));
    assertNotNull(ShadowToast.getTextOfLatestToast());

    backend.server().addPlayTime("new@example.com", GAME, 30);
    a = reviews();
    fragment(a, GameDetailContentFragment.class).getView().findViewById(R.id.tv_review_post).performClick();
    DetailSession.idle();
    GameReviewDialog dialog = fragment(a, GameReviewDialog.class);
    ((EditText) dialog.getView().findViewById(R.id.et_review)).setText("   ");
    // Clears the toast from the play-time refusal, so the next assertion proves that the send
    // itself raised a new toast.
    ShadowToast.reset();
    dialog.getView().findViewById(R.id.tv_send).performClick();
    DetailSession.idle();
    assertNotNull("asks for text", ShadowToast.getTextOfLatestToast());
    assertTrue("dialog stays open", dialog.isAdded());
    // Nothing was posted, so the list yields no text.
    assertEquals(0, texts(list(a)).size());
  }

  @Test
  public void aReviewIsLikedAndRepliedToFromItsSheet() {
    // The critic's page is finished; fan then sees the review on a newly opened page.
    writeReview("critic@example.com", "Great quests and music").finish();
    DetailSession.login(backend.server(), "fan@example.com");
    GameDetailV3Activity a = reviewsShowing("Great quests and music");

    item(list(a), 0).performClick();
    DetailSession.idle();
    ReviewCommentBottomDialog sheet = fragment(a, ReviewCommentBottomDialog.class);
    assertNotNull("review sheet", sheet);
    View v = sheet.getView();
    v.findViewById(R.id.iv_review_like).performClick();
    // A like count of "1" shows the fan's single like was counted.
    waitFor(() -> "1".equals(((TextView) v.findViewById(R.id.tv_review_like)).getText().toString()));

    v.findViewById(R.id.v_bottom).performClick();
    DetailSession.idle();
    ReviewInputDialog input = fragment(a, ReviewInputDialog.class);
    assertNotNull("reply box", input);
    EditText box = input.getView().findViewById(R.id.et_reply_content);
    box.setText("Agreed, the soundtrack rocks");
    // Sending goes through the keyboard's send action on the box; no button is clicked.
    box.onEditorAction(EditorInfo.IME_ACTION_SEND);
    RecyclerView replies = v.findViewById(R.id.rv_review_comment);
    waitFor(() -> shown(replies, "Agreed, the soundtrack rocks"));

    // the page's own row follows: one like, one reply shown under the review
    waitFor(() -> shown(item(list(a), 0), "fan:Agreed, the soundtrack rocks"));
    View row = item(list(a), 0);
    assertEquals("1", ((TextView) row.findViewById(R.id.tv_review_item_like)).getText().toString());
    assertEquals("1", ((TextView) row.findViewById(R.id.tv_review_item_reply)).getText().toString());
  }

  @Test
  public void aBlockedReviewStaysHiddenAndAReportCarriesItsReason() {
    writeReview("troll@example.com", "Cheap coins at my shop").finish();
    // The id is read while the troll's review is the only one posted, so get(0) is that review; it
    // is then checked as the report's object_id.
    String spam = backend.server().commentIds(GAME).get(0);
    DetailSession.login(backend.server(), "mod@example.com");
    MutableLiveData<com.android.common.base.BaseRespose<?>> own = new MutableLiveData<>();
    new GameReviewRepository().comment(GAME, "8", "Fair and fun", (MutableLiveData) own);
    waitFor(() -> own.getValue() != null);
    GameDetailV3Activity a = reviewsShowing("Cheap coins at my shop");

    // report: the row's menu, a reason type and a description, sent on submit
    rowMenu(a, "Cheap coins at my shop", R.id.tv_review_popups_report);
    GameReviewReportDialog report = fragment(a, GameReviewReportDialog.class);
    assertNotNull("report dialog", report);
    RecyclerView types = report.getView().findViewById(R.id.rv_report_type);
    waitFor(() -> texts(types).contains("Offensive"));
    // Position 1 is the second reason type, and it is sent as type_id "2".
    item(types, 1).performClick();
    ((EditText) report.getView().findViewById(R.id.et_report_reason)).setText("Advertises a coin shop");
    report.getView().findViewById(R.id.tv_report_submit).performClick();
    waitFor(() -> !report.isAdded());
    // Each report is recorded as a map of the fields sent, and get(0) is the first report.
    Map<String, String> sent = backend.server().reports().get(0);
    assertEquals("2", sent.get("type_id"));
    assertEquals("Advertises a coin shop", sent.get("content"));
    assertEquals(spam, sent.get("object_id"));

    // block: the row's menu, confirmed; the review goes, and stays gone on the next visit
    rowMenu(a, "Cheap coins at my shop", R.id.tv_review_popups_shield);
    // The latest dialog is the block confirmation, and tv_sure confirms it.
    ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
    waitFor(() -> !shown(list(a), "Cheap coins at my shop"));
    a.finish();
    // A fresh page waits for mod's own review first, so the assertFalse runs on a loaded list
    // rather than on one still empty.
    GameDetailV3Activity again = reviewsShowing("Fair and fun");
    assertFalse(shown(list(again), "Cheap coins at my shop"));
  }

  @Test
  public void blankRepliesAndReportsAreNotSentAndGuestsAreAskedToLogIn() {
    writeReview("critic@example.com", "Solid puzzle design").finish();
    DetailSession.login(backend.server(), "fan@example.com");
    GameDetailV3Activity a = reviewsShowing("Solid puzzle design");

    item(list(a), 0).performClick();
    DetailSession.idle();
    ReviewCommentBottomDialog sheet = fragment(a, ReviewCommentBottomDialog.class);
    sheet.getView().findViewById(R.id.v_bottom).performClick();
    DetailSession.idle();
    ReviewInputDialog input = fragment(a, ReviewInputDialog.class);
    EditText box = input.getView().findViewById(R.id.et_reply_content);
    box.setText("  ");
    // A reply of spaces only is not sent, and the reply box stays attached.
    box.onEditorAction(EditorInfo.IME_ACTION_SEND);
    settle();
    assertTrue("reply box stays open", input.isAdded());
    // The sheet is dismissed so the page's row menu can be reached next.
    sheet.dismiss();
    DetailSession.idle();

    rowMenu(a, "Solid puzzle design", R.id.tv_review_popups_report);
    GameReviewReportDialog report = fragment(a, GameReviewReportDialog.class);
    RecyclerView types = report.getView().findViewById(R.id.rv_report_type);
    waitFor(() -> texts(types).contains("Spam"));
    // A reason type is picked but no description is typed, so submit is refused and the server
    // records no report.
    item(types, 0).performClick();
    report.getView().findViewById(R.id.tv_report_submit).performClick();
    settle();
    assertTrue("report stays open", report.isAdded());
    assertTrue(backend.server().reports().isEmpty());
    // A reply count of "0" on the page row confirms that the blank reply never went out.
    assertEquals("0", ((TextView) item(list(a), 0).findViewById(R.id.tv_review_item_reply)).getText().toString());
    a.finish();

    // a guest tapping like is sent to log in, and nothing is liked
    AccountScreens.startLoggedOut();
    GameDetailV3Activity guest = reviewsShowing("Solid puzzle design");
    item(list(guest), 0).findViewById(R.id.iv_review_item_like).performClick();
    DetailSession.idle();
    // getNextStartedActivity returns the next activity start that Robolectric recorded; here it
    // must be LoginTypeActivity.
    assertEquals(LoginTypeActivity.class.getName(),
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    // The like count stays "0" for the guest.
    assertEquals("0", ((TextView) item(list(guest), 0).findViewById(R.id.tv_review_item_like)).getText().toString());
  }
}
