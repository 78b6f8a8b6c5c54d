/*
 * Opens game 105's detail page from a blank host, taps its share button and picks share targets by
 * their position in the sheet's list. Copying the link, as a logged-in user, puts a link with
 * gid=105 on the clipboard and turns the "Share a game" task on the sign-in page to "Claim".
 * Picking position 3 raises a "not installed" toast, keeps the sheet open and starts nothing.
 */
package com.quasaro.cloudgame.detail;

import static com.quasaro.cloudgame.testing.DetailSession.follow;
import static com.quasaro.cloudgame.testing.DetailSession.fragment;
import static com.quasaro.cloudgame.testing.DetailSession.item;
import static com.quasaro.cloudgame.testing.DetailSession.settle;
import static com.quasaro.cloudgame.testing.DetailSession.texts;
import static com.quasaro.cloudgame.testing.DetailSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.quasaro.cato.dialog.share.ShareV2Dialog;
import com.quasaro.cato.ui.gamedetailv3.GameDetailV3Activity;
import com.quasaro.cato.ui.sign.SignInActivity;
import com.quasaro.cloudgame.R;
import com.quasaro.cloudgame.testing.DetailSession;
import com.quasaro.cloudgame.testing.ServerTest;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Sharing a game from its detail page, and the share task becoming claimable. */
public class ShareTest extends ServerTest {

  /** Opens game 105's detail page from {@code home} and taps its share button: the share sheet. */
  private static ShareV2Dialog shareSheet(Activity home) {
    // The name TextView turning non-empty marks the page as loaded before the share button is
    // tapped.
    GameDetailV3Activity.launch(home, "105", null, "test");
    GameDetailV3Activity a = follow(home, GameDetailV3Activity.class);
    waitFor(() -> ((TextView) a.findViewById(R.id.game_detail_game_name)).getText().length() > 0);
    a.findViewById(R.id.game_detail_share).performClick();
    settle();
    ShareV2Dialog share = fragment(a, ShareV2Dialog.class);
    assertNotNull("share sheet", share);
    return share;
  }

  @Test
  public void copyingTheGamesLinkEarnsTheShareTask() {
    DetailSession.login(backend.server(), "sharer@example.com");
    Activity home = Robolectric.buildActivity(Activity.class).setup().get();
    ShareV2Dialog share = shareSheet(home);
    RecyclerView targets = share.getView().findViewById(R.id.rv_list);
    // Position 6 in the sheet's target list is the copy-link entry; the test depends on the order
    // of the targets.
    View copy = item(targets, 6);
    copy.performClick();
    settle();

    ClipboardManager clip = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
    // Only the first item of the primary clip is read, and it must contain gid=105.
    assertTrue(clip.getPrimaryClip().getItemAt(0).getText().toString().contains("gid=105"));

    // The task page is launched from the same host, after the copy, so it loads the task state
    // that the copy produced.
    SignInActivity.launch(home, "test");
    SignInActivity tasks = follow(home, SignInActivity.class);
    waitFor(() -> DetailSession.shows(tasks, "Share a game"));
    RecyclerView rv = null;
    // Every RecyclerView under the decor view is scanned; the last one whose text includes "Share
    // a game" is kept.
    for (View v : DetailSession.views(tasks.getWindow().getDecorView(), RecyclerView.class)) {
      if (texts(v).contains("Share a game")) rv = (RecyclerView) v;
    }
    assertNotNull(rv);
    // Rows are walked by adapter position; the first row naming the task must show "Claim" in
    // tv_finish, and if no row names it the test fails.
    for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
      View row = item(rv, i);
      if (texts(row).contains("Share a game")) {
        assertEquals("Claim", ((TextView) row.findViewById(R.id.tv_finish)).getText().toString());
        return;
      }
    }
    throw new AssertionError("no share task row");
  }

  @Test
  public void sharingToAMissingAppSaysSoAndKeepsTheSheetOpen() {
    ShareV2Dialog share = shareSheet(Robolectric.buildActivity(Activity.class).setup().get());
    item(share.getView().findViewById(R.id.rv_list), 3).performClick(); // WhatsApp, not installed here
    settle();
    assertEquals("WhatsApp is not installed", String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
    assertTrue("sheet stays open", share.isAdded());
    // A null next started activity means the tap launched nothing.
    assertEquals(null, org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
  }
}
