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
import com.quasaro.cloudgame.testing.DetailSession;
import com.quasaro.cloudgame.testing.ServerTest;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Job 42: the message centre, notices, messages and their detail page. */
public class MessagesTest extends ServerTest {

  private AllMessageActivity centre() {
    Activity me = Robolectric.buildActivity(Activity.class).setup().get();
    AllMessageActivity.launch(me);
    return follow(me, AllMessageActivity.class);
  }

  private View row(RecyclerView rv, int i) {
    return DetailSession.item(rv, i);
  }

  @Test
  public void aNoticeOpensOnTheNoticePage() {
    DetailSession.login(backend.server(), "reader@example.com");
    AllMessageActivity a = centre();
    RecyclerView boxes = a.findViewById(R.id.rv_all_message_list);
    waitFor(() -> texts(boxes).contains("Spring update"));
    row(boxes, 0).performClick();
    settle();

    NoticeActivity notices = follow(a, NoticeActivity.class);
    RecyclerView list = notices.findViewById(R.id.rv_notice_list);
    waitFor(() -> texts(list).contains("Spring update"));
    row(list, 0).performClick();
    settle();

    NoticeDetailActivity detail = follow(notices, NoticeDetailActivity.class);
    WebView page = detail.findViewById(R.id.wv_content);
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
    waitFor(() -> content.getText().toString().contains("60 free minutes"));
    assertEquals("Welcome", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
  }

  @Test
  public void withoutAnAccountTheCentreShowsTheServersRefusal() {
    AllMessageActivity a = centre();
    settle();
    assertEquals(View.VISIBLE, a.findViewById(R.id.g_failed).getVisibility());
    assertNotNull(ShadowToast.getTextOfLatestToast());
  }
}
