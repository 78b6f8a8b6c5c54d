/*
 * Checks the control tutorial dialog over CloudGameActivity, both when opened from the in-game
 * control settings and when it appears by itself on a player's first game. The @Before hook clears
 * the earlier players, so each test's account gets a first game. ControlsSession opens a game for
 * that account on the test server, while DetailSession finds fragments, gathers a view's texts and
 * settles the main looper. The second test reopens the game with the first game's intent to show
 * that the tutorial does not return once dismissed.
 */
package com.quasaro.cloudgame.controls;

import static com.quasaro.cloudgame.testing.AccountScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;
import com.quasaro.cato.dialog.controltutorial.ControlTutorialDialog;
import com.quasaro.cato.dialog.set.fragment.control.GameSetControlFragment;
import com.quasaro.cloudgame.R;
import com.quasaro.cloudgame.testing.ControlsSession;
import com.quasaro.cloudgame.testing.DetailSession;
import com.quasaro.cloudgame.testing.InGameSession;
import com.quasaro.cloudgame.testing.ServerTest;
import com.quasaro.cloudgame.ui.activity.CloudGameActivity;
import java.util.List;
import org.junit.Before;
import org.junit.Test;

/** The control tutorial, from the in-game settings and on a player's first game. */
public class ControlTutorialTest extends ServerTest {

  @Before
  public void newPlayer() {
    ControlsSession.forgetEarlierPlayers();
  }

  @Test
  public void theTutorialFromTheSettingsWalksIntoItsFirstLessonAndSkips() {
    CloudGameActivity game = ControlsSession.openGame(backend.server(), "learner@gmail.com");
    // a first game shows it by itself (twice when the game's config lands just after the start)
    for (ControlTutorialDialog first; (first = DetailSession.fragment(game, ControlTutorialDialog.class)) != null; ) {
      tap(first.requireView().findViewById(R.id.tv_tutorial_skip));
      tap(first.requireView().findViewById(R.id.tv_tutorial_skip));
    }
    tap(game.findViewById(R.id.iv_game_setting));
    // Settling lets the settings open and attach their control fragment before the lookup below.
    DetailSession.settle();
    GameSetControlFragment control = DetailSession.fragment(game, GameSetControlFragment.class);
    tap(control.requireView().findViewById(R.id.tv_game_set_touch_tip));
    ControlTutorialDialog tutorial = DetailSession.fragment(game, ControlTutorialDialog.class);
    View page = tutorial.requireView();
    List<String> welcome = DetailSession.texts(page);
    assertTrue(welcome.toString(), welcome.contains("Welcome!") && welcome.contains("Start learning"));

    // Next leaves the welcome page and opens the first mouse lesson.
    tap(page.findViewById(R.id.tv_tutorial_next));
    List<String> lesson = DetailSession.texts(page);
    assertTrue(lesson.toString(), lesson.contains("Mouse mode 1/4") && lesson.contains("Slide to move, tap to click"));
    View mouse = page.findViewById(R.id.iv_tutorial_second_mouse);
    // The lesson's mouse stays hidden until the player touches the screen.
    assertEquals(View.GONE, mouse.getVisibility());
    long t = android.os.SystemClock.uptimeMillis();
    MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0);
    // The touch goes to the dialog itself, which has its own window over the game, rather than to
    // a view inside it.
    tutorial.requireDialog().dispatchTouchEvent(down);
    assertEquals("the first touch brings up the mouse", View.VISIBLE, mouse.getVisibility());

    // This skip closes the tutorial at once, with no first-skip hint, because this player has
    // already been through the first-game tutorial.
    tap(page.findViewById(R.id.tv_tutorial_skip));
    assertFalse(tutorial.isAdded());
  }

  @Test
  public void aFirstGameShowsTheTutorialUntilThePlayerSaysTheyKnowIt() {
    CloudGameActivity game = ControlsSession.openGame(backend.server(), "newcomer@gmail.com");
    ControlTutorialDialog tutorial = DetailSession.fragment(game, ControlTutorialDialog.class);
    assertNotNull("no tutorial on the first game", tutorial);
    View page = tutorial.requireView();
    tap(page.findViewById(R.id.tv_tutorial_skip));
    // A first skip in a first game does not close the tutorial; it only shows the hint about where
    // to find it again.
    assertEquals("the first skip only shows where to find it again",
        View.VISIBLE, page.findViewById(R.id.ly_tutorial_first_skip_tip).getVisibility());
    assertTrue(tutorial.isAdded());
    // The "know" button on the hint is what actually closes the tutorial.
    tap(page.findViewById(R.id.tv_tutorial_first_skip_know));
    assertFalse(tutorial.isAdded());

    // Reopening with the same intent starts a second game for the same player, and after settling,
    // no tutorial appears.
    CloudGameActivity again = InGameSession.open(game.getIntent());
    DetailSession.settle();
    assertNull(DetailSession.fragment(again, ControlTutorialDialog.class));
  }
}
