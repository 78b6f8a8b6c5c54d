/*
 * Plays game 101 through InGameSession, opens the in-game settings panel and checks how its
 * controls behave. It checks which changes reach the account's stored config on the backend, which
 * options a free account is refused, and how linked switches affect each other. The @Before clears
 * saved settings so each test starts from defaults. Two tests build GameSetFragmentDialog directly
 * with a proxy listener that records the names of the callbacks it receives. config() reads the
 * backend's stored config for the single test account, and drag moves a CustomSeekBar with one
 * synthetic touch and then draws it.
 */
package com.quasaro.cloudgame.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.test.platform.app.InstrumentationRegistry;
import com.quasaro.cato.dialog.set.GameSetFragmentDialog;
import com.quasaro.cato.dialog.set.fragment.screen.GameSetScreenFragment;
import com.quasaro.cato.dialog.tip.CatoBaseTipDialogV2;
import com.quasaro.cloudgame.R;
import com.quasaro.cloudgame.bean.GameCostResponse;
import com.quasaro.cloudgame.module.cloud.CloudGameSettingParams;
import com.quasaro.cloudgame.module.cloud.setting.GameSettingPrefUtils;
import com.quasaro.cloudgame.testing.DetailSession;
import com.quasaro.cloudgame.testing.InGameSession;
import com.quasaro.cloudgame.testing.ServerTest;
import com.quasaro.cloudgame.ui.activity.CloudGameActivity;
import com.quasaro.gamebuttonsource.view.CustomSeekBar;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The in-game settings panel; each change is saved to the account through users/saveUserConfig. */
public class GameSettingsTest extends ServerTest {
  private static final String EMAIL = "player@gmail.com";

  @Before
  public void defaultSettings() {
    // the settings file outlives a test in the sandbox's static prefs holder
    RuntimeEnvironment.getApplication();
    GameSettingPrefUtils.INSTANCE.clear();
  }

  @Test
  public void controlAndPictureChangesAreSavedToTheAccount() {
    CloudGameActivity game = InGameSession.play(backend.server(), EMAIL, "101");
    View panel = InGameSession.openSettings(game);

    CheckBox vibration = panel.findViewById(R.id.cb_game_set_vibration);
    // The starting state is read before clicking, because the expected saved value is the opposite
    // of it.
    boolean vibrating = vibration.isChecked();
    vibration.performClick();
    // 0.8 of the bar's width is expected to be saved as key_diaphaneity 80.
    drag(panel.findViewById(R.id.csb_game_set_mutual_opacity), 0.8f);
    DetailSession.item(panel.findViewById(R.id.rv_game_set_touch_method), 2).performClick(); // "Touch": mouse pointer

    InGameSession.tab(panel, "Screen");
    CheckBox network = panel.findViewById(R.id.cb_game_set_network);
    boolean showingNetwork = network.isChecked();
    network.performClick();
    DetailSession.item(panel.findViewById(R.id.rv_game_set_screen_definition), 0).performClick(); // 720P

    // each change is saved by its own request on the io pool, so they may land in any order
    Map<String, String> expected = Map.of("display_grade", "7", "key_shock", vibrating ? "0" : "1",
        "key_diaphaneity", "80", "mouse_left", "1", "show_network_info", showingNetwork ? "0" : "1");
    // containsAll on entries ignores any other keys in the config and keeps waiting until all five
    // pairs are present, whatever order the saves arrive in.
    DetailSession.waitFor(() -> config().entrySet().containsAll(expected.entrySet()));
    // Choosing the mouse-pointer touch method also shows the left/right mouse button on the game
    // screen.
    assertEquals(View.VISIBLE, game.findViewById(R.id.cloud_game_mouse_lr_btn).getVisibility());
  }

  @Test
  public void memberQualityAsksAFreeAccountToSubscribeAndSavesNothing() {
    CloudGameActivity game = InGameSession.play(backend.server(), EMAIL, "101");
    View panel = InGameSession.openSettings(game);
    InGameSession.tab(panel, "Screen");
    DetailSession.item(panel.findViewById(R.id.rv_game_set_screen_definition), 2).performClick(); // 1080P 60 fps
    DetailSession.settle();
    GameSetScreenFragment screen = DetailSession.fragment(game, GameSetScreenFragment.class);
    // The prompt for the member-only quality is the screen fragment's child tagged "repair";
    // display_grade must not become 10.
    assertNotNull(screen.getChildFragmentManager().findFragmentByTag("repair"));
    assertNotEquals("10", config().get("display_grade"));
  }

  @Test
  public void networkSwitchLeavesTheFrameRateDisplayAlone() {
    CloudGameActivity game = InGameSession.play(backend.server(), EMAIL, "101");
    View panel = InGameSession.openSettings(game);
    InGameSession.tab(panel, "Screen");
    CheckBox network = panel.findViewById(R.id.cb_game_set_network);
    CheckBox fps = panel.findViewById(R.id.cb_game_set_fps);
    // The fps box is first aligned with the network box, so both start out agreeing; toggling
    // network must then leave fps as it was.
    if (fps.isChecked() != network.isChecked()) fps.performClick();
    boolean showingFps = fps.isChecked();

    network.performClick();
    DetailSession.settle();
    // Both the saved preference and the checkbox must keep the fps value.
    assertEquals(showingFps, GameSettingPrefUtils.INSTANCE.getShowScreenQuality());
    assertEquals(showingFps, fps.isChecked());
  }

  @Test
  public void mouseButtonActionIsSavedAndBarredOnTheOtherSide() {
    CloudGameActivity game = InGameSession.play(backend.server(), EMAIL, "101");
    View panel = InGameSession.openSettings(game);
    panel.findViewById(R.id.rb_game_set_mouse_left_long_click).performClick();
    DetailSession.settle();
    // Long click on the left button is saved as action 2, and the same action is then disabled for
    // the right button.
    assertEquals(2, GameSettingPrefUtils.INSTANCE.getMouseLeftAction());
    assertFalse(panel.findViewById(R.id.rb_game_set_mouse_right_long_click).isEnabled());
  }

  @Test
  public void theFirstSettingsDialogShowsTheTimeLeftAndHandsCloseToItsListener() {
    CloudGameActivity game = InGameSession.play(backend.server(), EMAIL, "101");
    List<String> calls = new ArrayList<>();
    View panel = showFirstSettingsDialog(game, calls).getDialog().getWindow().getDecorView();
    // With remain_times 3600 given to the dialog, its time label must not be empty.
    assertNotEquals("", ((TextView) panel.findViewById(R.id.tv_game_set_time)).getText().toString());
    panel.findViewById(R.id.game_set_close).performClick();
    // closeSet is the listener method name the proxy recorded for the close button.
    assertTrue(calls.contains("closeSet"));
  }

  @Test
  public void aRestartWhoseSaveListArrivesAfterTheGameIsLeftClosesTheFirstSettingsDialog() {
    CloudGameActivity game = InGameSession.play(backend.server(), EMAIL, "101");
    GameSetFragmentDialog set = showFirstSettingsDialog(game, new ArrayList<>());
    set.getDialog().findViewById(R.id.game_set_repair).performClick();
    DetailSession.idle();
    CatoBaseTipDialogV2 confirm = (CatoBaseTipDialogV2) set.getChildFragmentManager().findFragmentByTag("repair");
    confirm.getDialog().findViewById(R.id.tv_sure).performClick();
    // Instance state is saved after the restart is confirmed, so the restart's reply is handled
    // after the game is left; the dialog must still be removed.
    InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(game, new Bundle()); // the game is left
    DetailSession.settle();
    assertFalse(set.isAdded());
  }

  /** Shows the first settings dialog on {@code game}, an hour left; its listener records the calls' names. */
  private GameSetFragmentDialog showFirstSettingsDialog(CloudGameActivity game, List<String> calls) {
    // The dynamic proxy implements every GameSetListener method at once. Each call appends the
    // method's name and returns null, which suits void or reference results.
    GameSetFragmentDialog.GameSetListener listener = (GameSetFragmentDialog.GameSetListener) Proxy.newProxyInstance(
        getClass().getClassLoader(), new Class<?>[] {GameSetFragmentDialog.GameSetListener.class},
        (proxy, method, args) -> {
          calls.add(method.getName());
          return null;
        });
    GameCostResponse.DataDTO cost = new GameCostResponse.DataDTO();
    cost.setRemain_times(3600);
    GameSetFragmentDialog set = GameSetFragmentDialog.Companion.newInstance();
    // The params name game 101 and carry the cost with an hour left; the other arguments are
    // empty, false or zero.
    set.setSetData(new CloudGameSettingParams("101", null, false, null, cost, false, ""), listener, null, 0, 0, null);
    set.show(game.getSupportFragmentManager(), "set");
    // Settling lets the dialog commit and inflate its views before the caller looks them up.
    DetailSession.settle();
    return set;
  }

  private Map<String, String> config() {
    return backend.server().userConfig(EMAIL);
  }

  /** Drags the seek bar's thumb to {@code fraction} of its width; the bar reports its value when drawn. */
  private static void drag(CustomSeekBar bar, float fraction) {
    long t = SystemClock.uptimeMillis();
    // One ACTION_MOVE at x = width × fraction places the thumb; for example, a 200 px bar with 0.8
    // gets x = 160, while y = 1 simply lands inside the bar.
    bar.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, bar.getWidth() * fraction, 1, 0));
    // The height is kept at least 1 because Bitmap.createBitmap rejects a zero height when the bar
    // has no measured height.
    Canvas canvas = new Canvas(Bitmap.createBitmap(bar.getWidth(), Math.max(1, bar.getHeight()), Bitmap.Config.ARGB_8888));
    bar.draw(canvas);
    bar.draw(canvas);
  }
}
