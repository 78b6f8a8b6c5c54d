/*
 * Plays game 101 on the test backend and follows one session through. The stream start removes the
 * loading cover. Play time is charged as the main looper advances. Back with confirmation finishes
 * the screen and ends the session on the server. Collapsing from settings finishes the screen but
 * keeps the session. One minute of balance ends the session by itself.
 */
package com.quasaro.cloudgame.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import com.quasaro.cloudgame.R;
import com.quasaro.cloudgame.testing.DetailSession;
import com.quasaro.cloudgame.testing.InGameSession;
import com.quasaro.cloudgame.testing.ServerTest;
import com.quasaro.cloudgame.ui.activity.CloudGameActivity;
import java.time.Duration;
import org.junit.Test;

/** The play session on the engine stand-in: stream started, metered every 30 s, hang-up, exit. */
public class PlaySessionTest extends ServerTest {
  private static final String EMAIL = "player@gmail.com";

  @Test
  public void streamStartsPlayTimeIsMeteredAndBackExitsTheGame() {
    CloudGameActivity game = InGameSession.play(backend.server(), EMAIL, "101");
    // the engine reported the stream started: the loading cover is gone
    DetailSession.waitFor(() -> game.findViewById(R.id.loading).getVisibility() == View.GONE);
    // the keyboard button shows its title
    TextView keyboard = game.findViewById(R.id.iv_game_keyboard).findViewById(android.R.id.title);
    assertEquals("Keyboard", keyboard.getText().toString());
    assertEquals(View.VISIBLE, keyboard.getVisibility());

    View panel = InGameSession.openSettings(game);
    TextView left = panel.findViewById(R.id.tv_game_set_time);
    String before = left.getText().toString();
    // Minutes are read from the backend before the clock moves; 30 s of idle must cut exactly one,
    // for example 120 to 119.
    int minutes = remainingMinutes();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
    // A changed time label shows the app picked up the new balance before the backend is checked.
    DetailSession.waitFor(() -> !left.getText().toString().equals(before));
    assertEquals(minutes - 1, remainingMinutes());

    panel.findViewById(R.id.game_set_close).performClick();
    DetailSession.idle();
    game.getOnBackPressedDispatcher().onBackPressed();
    DetailSession.idle();
    // Back opens the quit confirmation tagged DIALOG_QUIT_OK_CANCEL, whose sure button quits.
    DialogFragment confirm = (DialogFragment) game.getSupportFragmentManager().findFragmentByTag("DIALOG_QUIT_OK_CANCEL");
    confirm.getDialog().findViewById(R.id.tv_sure).performClick();
    DetailSession.waitFor(game::isFinishing);
    // Quitting through the confirmation ends the session on the server, unlike game_set_back in
    // the next test.
    assertFalse(backend.server().inGame(EMAIL));
  }

  @Test
  public void collapsingFromTheSettingsPanelHangsUpAndKeepsTheGame() {
    CloudGameActivity game = InGameSession.play(backend.server(), EMAIL, "101");
    InGameSession.openSettings(game).findViewById(R.id.game_set_back).performClick();
    DetailSession.waitFor(game::isFinishing);
    assertTrue(backend.server().inGame(EMAIL));
  }

  @Test
  public void usedUpPlayTimeEndsTheSession() {
    DetailSession.login(backend.server(), EMAIL);
    // Login comes first so the account exists before its balance is set to one minute; the session
    // must then end on its own.
    backend.server().setPlayMinutes(EMAIL, 1);
    CloudGameActivity game = InGameSession.play(backend.server(), EMAIL, "101");
    DetailSession.waitFor(game::isFinishing);
    assertFalse(backend.server().inGame(EMAIL));
  }

  private int remainingMinutes() {
    // remain_times is read from the account map as a Number and narrowed with intValue, whatever
    // numeric type the map holds.
    return ((Number) backend.server().account(EMAIL).get("remain_times")).intValue();
  }
}
