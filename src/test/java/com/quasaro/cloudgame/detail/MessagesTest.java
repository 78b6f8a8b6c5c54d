/*
 * Drives the message centre in Robolectric against the test backend, from a blank host activity
 * through each screen a row opens. Each test logs an account in, opens the centre, waits for text
 * the server supplies for that account, then taps a row and uses follow to get the activity it
 * started. The social tests first seed data through the app's own repositories, switching the
 * logged-in account between calls, so the reviewer's social box has a like and a reply to list.
 * The row positions tapped (0 notices, 1 messages, 2 social) follow the order the centre lists its
 * boxes in.
 */
package com.quasaro.cloudgame.detail;

import static com.quasaro.cloudgame.testing.DetailSession.follow;
import static com.quasaro.cloudgame.testing.DetailSession.settle;
import static com.quasaro.cloudgame.testing.DetailSession.texts;
import static com.quasaro.cloudgame.testing.DetailSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.quasaro.cato.ui.allmessage.AllMessageActivity;
import com.quasaro.cato.ui.message.MessageActivity;
import com.quasaro.cato.ui.notice.NoticeActivity;
import com.quasaro.cato.ui.noticedetail.NoticeDetailActivity;
import com.quasaro.cloudgame.C;
import com.quasaro.cloudgame.R;
import com.quasaro.cloudgame.testing.AccountScreens;
import com.quasaro.cloudgame.testing.DetailSession;
import com.quasaro.cloudgame.testing.ServerTest;
import androidx.lifecycle.MutableLiveData;
import com.quasaro.cato.dialog.review.GameReviewRepository;
import com.quasaro.cato.dialog.reviewcomment.ReviewCommentMsgDialog;
import com.quasaro.cato.dialog.reviewcomment.ReviewCommentRepository;
import com.quasaro.cato.ui.social.SocialActivity;
import com.quasaro.cato.ui.social.fragment.comment.SocialCommentFragment;
import com.quasaro.cato.ui.social.fragment.like.SocialLikeFragment;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * The message centre, notices, messages and their detail page, and the social box (likes
 * and replies on one's reviews). Tencent IM has no server here: nothing arrives through it.
 */
public class MessagesTest extends ServerTest {

  /**
   * Runs before every test, so every screen opened below finds DetailSession.startMlKit already
   * done.
   */
  @Before
  public void startMlKit() {
    DetailSession.startMlKit();
  }

  /**
   * A bare Activity is built only to serve as the context that AllMessageActivity.launch starts
   * from; follow then returns the AllMessageActivity launched from it, so the real screen is
   * driven and not one built by hand.
   */
  private AllMessageActivity centre() {
    Activity me = Robolectric.buildActivity(Activity.class).setup().get();
    AllMessageActivity.launch(me);
    return follow(me, AllMessageActivity.class);
  }

  /**
   * Thin wrapper over DetailSession.item, so that tests read row(list, i); i is an adapter
   * position.
   */
  private View row(RecyclerView rv, int i) {
    return DetailSession.item(rv, i);
  }

  @Test
  public void aNoticeOpensOnTheNoticePage() {
    DetailSession.login(backend.server(), "reader@example.com");
    AllMessageActivity a = centre();
    RecyclerView boxes = a.findViewById(R.id.rv_all_message_list);
    waitFor(() -> texts(boxes).contains("Spring update"));
    // Row 0 of the centre is the notice box; settle runs before follow picks up the NoticeActivity
    // that the click started.
    row(boxes, 0).performClick();
    settle();

    NoticeActivity notices = follow(a, NoticeActivity.class);
    RecyclerView list = notices.findViewById(R.id.rv_notice_list);
    waitFor(() -> texts(list).contains("Spring update"));
    row(list, 0).performClick();
    settle();

    NoticeDetailActivity detail = follow(notices, NoticeDetailActivity.class);
    WebView page = detail.findViewById(R.id.wv_content);
    // The expected URL is C.NOTICE_URL with "1" appended, so the server's first notice must carry
    // id 1; Robolectric's WebView shadow records the last URL passed to load.
    assertEquals(C.NOTICE_URL + "1", shadowOf(page).getLastLoadedUrl());
  }

  @Test
  public void aMessageIsReadInFull() {
    DetailSession.login(backend.server(), "newbie@example.com");
    AllMessageActivity a = centre();
    RecyclerView boxes = a.findViewById(R.id.rv_all_message_list);
    waitFor(() -> texts(boxes).contains("Welcome"));
    row(boxes, 1).performClick();
    settle();

    MessageActivity messages = follow(a, MessageActivity.class);
    RecyclerView list = messages.findViewById(R.id.rv_notice_list);
    waitFor(() -> texts(list).contains("Welcome"));
    row(list, 0).performClick();
    settle();

    NoticeDetailActivity detail = follow(messages, NoticeDetailActivity.class);
    TextView content = detail.findViewById(R.id.tv_content);
    // The body fills in after the page opens, so it is polled rather than read once.
    waitFor(() -> content.getText().toString().contains("60 free minutes"));
    assertEquals("Welcome", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
  }

  @Test
  public void withoutAnAccountTheCentreShowsTheServersRefusal() {
    AccountScreens.app();
    AccountScreens.startLoggedOut();
    AllMessageActivity a = centre();
    settle();
    assertEquals(View.VISIBLE, a.findViewById(R.id.g_failed).getVisibility());
    assertNotNull(ShadowToast.getTextOfLatestToast());
  }

  /**
   * critic@ reviews a game, fan@ likes it and replies, each through the app's own calls; then
   * critic@ is logged in. Returns the reply's text.
   */
  private String reviewLikedAndRepliedTo() {
    // The login changes three times: critic posts the review, fan likes it and replies, then
    // critic logs in again so the caller sees critic's social box.
    DetailSession.login(backend.server(), "critic@example.com");
    MutableLiveData<com.android.common.base.BaseRespose<?>> posted = new MutableLiveData<>();
    // The raw MutableLiveData cast lets a LiveData of BaseRespose<?> fit the repository's
    // parameter; only the arrival of a value is checked, not its content.
    new GameReviewRepository().comment("103", "8", "Great quests and music", (MutableLiveData) posted);
    waitFor(() -> posted.getValue() != null);
    // The review's id is read back from the server's store for "103", the same id passed to
    // comment above; the first id listed is taken.
    String id = backend.server().commentIds("103").get(0);
    DetailSession.login(backend.server(), "fan@example.com");
    MutableLiveData<com.quasaro.cloudgame.bean.GiveLikeRep> liked = new MutableLiveData<>();
    new ReviewCommentRepository().likeComment(id, -1, liked);
    MutableLiveData<com.android.common.base.BaseRespose<?>> replied = new MutableLiveData<>();
    new ReviewCommentRepository().replyComment(id, "Agreed, the soundtrack rocks", (MutableLiveData) replied);
    // The like and the reply are both started before this point and awaited together: waitFor
    // holds until each LiveData has a value.
    waitFor(() -> liked.getValue() != null && replied.getValue() != null);
    DetailSession.login(backend.server(), "critic@example.com");
    // Returns a literal that must match the reply text sent above; the two are kept in step by
    // hand.
    return "Agreed, the soundtrack rocks";
  }

  @Test
  public void theSocialBoxListsLikesAndRepliesAndOpensTheReview() {
    String reply = reviewLikedAndRepliedTo();
    AllMessageActivity a = centre();
    RecyclerView boxes = a.findViewById(R.id.rv_all_message_list);
    waitFor(() -> texts(boxes).contains("Social"));
    row(boxes, 2).performClick();
    settle();

    SocialActivity social = follow(a, SocialActivity.class);
    assertEquals("Social", ((TextView) social.findViewById(R.id.tv_subscription_title)).getText().toString());
    // Only the presence of a background drawable on tv_like is checked, not which drawable it is.
    assertNotNull("the opening Like tab is styled as selected", social.findViewById(R.id.tv_like).getBackground());
    RecyclerView likes = DetailSession.fragment(social, SocialLikeFragment.class).getView().findViewById(R.id.rv_social_list);
    waitFor(() -> texts(likes).contains("fan liked your review"));

    // Tapping tv_comment switches to the replies tab; SocialCommentFragment is looked up only
    // after settle.
    social.findViewById(R.id.tv_comment).performClick();
    settle();
    SocialCommentFragment comments = DetailSession.fragment(social, SocialCommentFragment.class);
    RecyclerView list = comments.getView().findViewById(R.id.rv_social_list);
    waitFor(() -> texts(list).contains("fan replied: " + reply));
    assertEquals("fan", ((TextView) row(list, 0).findViewById(R.id.tv_name)).getText().toString());

    // the notification opens the review it is about, with the reply under it
    row(list, 0).performClick();
    // DetailSession.idle runs between the click and the lookup, so that ReviewCommentMsgDialog is
    // found attached to SocialActivity.
    DetailSession.idle();
    ReviewCommentMsgDialog review = DetailSession.fragment(social, ReviewCommentMsgDialog.class);
    assertNotNull("review sheet", review);
    TextView content = review.getView().findViewById(R.id.tv_review_content);
    waitFor(() -> content.getText().toString().contains("Great quests and music"));
    RecyclerView replies = review.getView().findViewById(R.id.rv_review_comment);
    // texts(replies).toString() joins all row texts into one string, so a substring test covers
    // every row at once.
    waitFor(() -> texts(replies).toString().contains(reply));
  }

  @Test
  public void aSocialBoxWithNothingInItShowsItsEmptyState() {
    DetailSession.login(backend.server(), "quiet@example.com");
    Activity me = Robolectric.buildActivity(Activity.class).setup().get();
    SocialActivity.launch(me, "Social");
    SocialActivity social = follow(me, SocialActivity.class);
    SocialLikeFragment likes = DetailSession.fragment(social, SocialLikeFragment.class);
    waitFor(() -> DetailSession.showsEmpty(likes.getView()));
    // Once the empty state shows, the list yields no text at all, so its size is 0.
    assertEquals(0, texts(likes.getView().findViewById(R.id.rv_social_list)).size());
  }
}
