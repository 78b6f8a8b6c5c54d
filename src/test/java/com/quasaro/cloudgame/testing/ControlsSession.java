package com.quasaro.cloudgame.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.quasaro.cato.dialog.method.CatoMyMethodDialog;
import com.quasaro.cato.dialog.set.fragment.control.GameSetControlFragment;
import com.blankj.utilcode.util.SPUtils;
import com.quasaro.cloudgame.R;
import com.quasaro.cloudgame.backend.GameServer;
import com.quasaro.cloudgame.ui.activity.CloudGameActivity;
import com.quasaro.cloudgame.ui.activity.CustomGamePadLayoutActivity;
import com.quasaro.cloudgame.utils.CommonHelper;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Steps the control-layout tests share: the game screen, its "All method" list, the layout editor. */
public final class ControlsSession {
  private ControlsSession() {}

  /**
   * Preferences and statics outlive a test in Robolectric's sandbox, and the server's reset hands
   * out the same user ids again: forgets which tips an earlier test's player saw and the game
   * accounts it stored.
   */
  public static void forgetEarlierPlayers() {
    RuntimeEnvironment.getApplication();
    SPUtils prefs = SPUtils.getInstance();
    for (String key : new ArrayList<>(prefs.getAll().keySet())) {
      if (key.endsWith("control_tutorial_tip") || key.startsWith("game_account")) prefs.remove(key);
    }
    CommonHelper.updateGameAccount(null);
  }

  /** Logs in, starts game 101 from its detail page and opens the game screen the app started. */
  public static CloudGameActivity openGame(GameServer server, String email) {
    server.setQueueAhead(0);
    Activity detail = PlaySession.openDetail(server, email, "101");
    detail.findViewById(R.id.v_play).performClick();
    CloudGameActivity game = InGameSession.open(PlaySession.waitForStart(CloudGameActivity.class));
    DetailSession.settle();
    return game;
  }

  /** The in-game settings (opened with the gear if not up yet), control tab, "All method": the layout list. */
  public static CatoMyMethodDialog openMethods(CloudGameActivity game) {
    GameSetControlFragment control = DetailSession.fragment(game, GameSetControlFragment.class);
    if (control == null) {
      AccountScreens.tap(game.findViewById(R.id.iv_game_setting));
      DetailSession.settle();
      control = DetailSession.fragment(game, GameSetControlFragment.class);
    }
    AccountScreens.tap(control.requireView().findViewById(R.id.tv_game_set_control_all_method));
    DetailSession.settle();
    return DetailSession.fragment(game, CatoMyMethodDialog.class);
  }

  /** "Add" in the layout list, then "Gamepad": the editor the game starts, opened with its intent. */
  public static CustomGamePadLayoutActivity newGamepadLayout(CloudGameActivity game) {
    CatoMyMethodDialog methods = openMethods(game);
    AccountScreens.tap(methods.requireView().findViewById(R.id.v_my_method_add));
    AccountScreens.tap(shown(android.R.id.icon2).findViewById(android.R.id.icon2));
    Intent edit = shadowOf(game).getNextStartedActivity();
    return DetailSession.launch(CustomGamePadLayoutActivity.class, edit);
  }

  /** Taps the row named {@code name} in the layout list (either tab) and returns it. */
  public static View pick(CatoMyMethodDialog methods, String name) {
    DetailSession.waitFor(() -> DetailSession.texts(methods.requireView()).contains(name));
    for (RecyclerView rv : DetailSession.views(methods.requireView(), RecyclerView.class)) {
      int n = rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
      for (int i = 0; i < n; i++) {
        View row = DetailSession.item(rv, i);
        if (DetailSession.texts(row).contains(name)) {
          AccountScreens.tap(row);
          return row;
        }
      }
    }
    throw new AssertionError("no layout " + name + " in " + DetailSession.texts(methods.requireView()));
  }

  /** Save in the editor, the name typed into the name dialog, "Sure"; waits for the server's answer. */
  public static void save(Activity editor, int saveButton, String name) {
    save(editor.findViewById(saveButton), name);
  }

  /** The same through any button that asks for a layout's name (the list's rename). */
  public static void save(View button, String name) {
    AccountScreens.tap(button);
    Dialog nameDialog = shown(R.id.et_program_name);
    ((EditText) nameDialog.findViewById(R.id.et_program_name)).setText(name);
    AccountScreens.tap(nameDialog.findViewById(R.id.btn_sure));
    DetailSession.settle();
  }

  /** The showing dialog, latest first, that holds a view {@code id} (a first game's tutorial may pop up meanwhile). */
  private static Dialog shown(int id) {
    List<Dialog> dialogs = ShadowDialog.getShownDialogs();
    for (int i = dialogs.size() - 1; i >= 0; i--) {
      Dialog d = dialogs.get(i);
      if (d.isShowing() && d.findViewById(id) != null) return d;
    }
    throw new AssertionError("no dialog showing with view " + id);
  }

  /** Hands the closed editor's result back to the game screen that started it. */
  public static void returnTo(CloudGameActivity game, Activity editor) {
    shadowOf(game).receiveResult(editor.getIntent(), shadowOf(editor).getResultCode(),
        shadowOf(editor).getResultIntent());
    DetailSession.settle();
  }

  /** A finger down at the view's centre, moved by (dx, dy), lifted. */
  public static void drag(View v, float dx, float dy) {
    int[] at = new int[2];
    v.getLocationOnScreen(at);
    float x = at[0] + v.getWidth() / 2f;
    float y = at[1] + v.getHeight() / 2f;
    long t = SystemClock.uptimeMillis();
    touch(v, t, MotionEvent.ACTION_DOWN, x, y);
    touch(v, t, MotionEvent.ACTION_MOVE, x + dx / 2, y + dy / 2);
    touch(v, t, MotionEvent.ACTION_MOVE, x + dx, y + dy);
    touch(v, t, MotionEvent.ACTION_UP, x + dx, y + dy);
    DetailSession.idle();
  }

  /** One touch event (a finger down or up) on the view. */
  public static void touch(View v, long downTime, int action, float x, float y) {
    MotionEvent e = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0);
    v.dispatchTouchEvent(e);
    e.recycle();
  }
}
