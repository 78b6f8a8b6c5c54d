/*
 * Drives the custom control-layout flows end to end against the test server. Each test opens a
 * game with its own account and builds layouts in the gamepad or key/mouse editor. It saves them
 * and then works them through the in-game layout list, which can pick, use, edit, rename, delete
 * and search. The private helpers chain these steps: saveAndPick saves an editor, waits for it to
 * finish, returns to the game and selects the named row in the personal tab, and saveAndPickOldPad
 * feeds it a fresh gamepad editor. Results are read from views and toasts, and from what the
 * WhaleCloud singleton recorded as gamepad state or sent keys.
 */
package com.quasaro.cloudgame.controls;

import static com.quasaro.cloudgame.testing.AccountScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import com.briteto.jyengine.WhaleCloud;
import com.quasaro.cato.dialog.loading.GameLoadingDialog;
import com.quasaro.cato.dialog.method.CatoMyMethodDialog;
import com.quasaro.cato.dialog.tip.CatoBaseTipDialogV2;
import com.quasaro.cloudgame.R;
import com.quasaro.cloudgame.testing.AccountScreens;
import com.quasaro.cloudgame.testing.ControlsSession;
import com.quasaro.cloudgame.testing.DetailSession;
import com.quasaro.cloudgame.testing.ServerTest;
import com.quasaro.cloudgame.tools.gametool.dialog.GameKeyboardHandleDialog;
import com.quasaro.cloudgame.tools.gametool.dialog.GameMouseCombineDialog;
import com.quasaro.cloudgame.tools.gametool.dialog.GameMouseRockerDialog;
import com.quasaro.cloudgame.ui.activity.CloudGameActivity;
import com.quasaro.cloudgame.ui.activity.CustomGamePadLayoutActivity;
import com.quasaro.cloudgame.ui.activity.CustomKeyMouseLayoutActivity;
import com.quasaro.cloudgame.weight.game.custom.BaseRemovableRockerView;
import com.quasaro.cloudgame.weight.game.custom.TBBtnLayout;
import java.util.List;
import org.junit.Test;

/** Custom control layouts ("programs") made in the editor, kept on the server, chosen in game. */
public class CustomLayoutTest extends ServerTest {

  /**
   * Adds an X key, drags it, saves, then reopens the layout from the personal list to check that
   * the key kept its name and its moved position.
   */
  @Test
  public void aNewGamepadLayoutWithAnAddedMovedKeyIsSavedAndOpensAgainForEditing() {
    CloudGameActivity game = ControlsSession.openGame(backend.server(), "pad@gmail.com");
    CustomGamePadLayoutActivity editor = ControlsSession.newGamepadLayout(game);
    ViewGroup keys = keysOf(editor);
    // The key count before adding is kept so the new key can be found at index before, the slot
    // right after the existing children.
    int before = keys.getChildCount();

    tap(editor.findViewById(R.id.game_keyboard_custom_edit_handle));
    View handles = DetailSession.fragment(editor, GameKeyboardHandleDialog.class).requireView();
    // Two taps in the handle dialog add exactly one key, the X entry first and then
    // game_keyboard_edit_handle_empty, as the next assert checks.
    tap(handles.findViewById(R.id.game_keyboard_edit_handle_x));
    tap(handles.findViewById(R.id.game_keyboard_edit_handle_empty));
    assertEquals(before + 1, keys.getChildCount());
    View added = keys.getChildAt(before);
    // The expected position is taken before the drag, e.g. a key at left 100, top 200 must come
    // back at 140, 230 after dragging by (40, 30).
    int left = added.getLeft() + 40;
    int top = added.getTop() + 30;
    ControlsSession.drag(added, 40, 30);

    // The toast and isFinishing together show the save was accepted before the test goes back to
    // the game.
    ControlsSession.save(editor, R.id.game_keyboard_custom_edit_save, "My pad");
    AccountScreens.awaitToast("Layout added");
    assertTrue(editor.isFinishing());
    ControlsSession.returnTo(game, editor);

    // api/handleListV2 lists it under Personal; Edit fetches it (api/handleDetail) into the editor
    CatoMyMethodDialog methods = ControlsSession.openMethods(game);
    tap(methods.requireView().findViewById(R.id.rb_my_method_personal));
    ControlsSession.pick(methods, "My pad");
    tap(methods.requireView().findViewById(R.id.v_my_method_edit));
    // settle lets the Edit fetch finish before follow picks up the editor it started, so the
    // reopened keys are the loaded ones.
    DetailSession.settle();
    ViewGroup reopened = keysOf(DetailSession.follow(game, CustomGamePadLayoutActivity.class));
    assertEquals(before + 1, reopened.getChildCount());
    View moved = reopened.getChildAt(before);
    // The cast expects the reopened key to be a TBBtnLayout whose data carries the key name chosen
    // in the handle dialog.
    assertEquals("X", ((TBBtnLayout) moved).getViewData().getKeyboardName());
    assertEquals(left, moved.getLeft());
    assertEquals(top, moved.getTop());
  }

  /**
   * Saves two layouts in a row, then switches to the first one through Use and presses its X key
   * on the game screen.
   */
  @Test
  public void aChosenLayoutGoesOnTheGameScreenAndItsKeysReachTheEngine() {
    CloudGameActivity game = ControlsSession.openGame(backend.server(), "chooser@gmail.com");
    for (String name : new String[] {"Pad one", "Pad two"}) {
      CustomGamePadLayoutActivity editor = ControlsSession.newGamepadLayout(game);
      ControlsSession.save(editor, R.id.game_keyboard_custom_edit_save, name);
      AccountScreens.await("layout saved", editor::isFinishing);
      ControlsSession.returnTo(game, editor);
    }
    // The layout saved last is the current program, so after the loop Pad two is in use and
    // choosing Pad one is a real change.
    assertEquals("Pad two", CloudGameActivity.getCurrProgram(game).getProgramName());

    CatoMyMethodDialog methods = ControlsSession.openMethods(game);
    tap(methods.requireView().findViewById(R.id.rb_my_method_personal));
    ControlsSession.pick(methods, "Pad one");
    tap(methods.requireView().findViewById(R.id.v_my_method_use));
    AccountScreens.await("layout in use", () -> "Pad one".equals(CloudGameActivity.getCurrProgram(game).getProgramName()));
    // Use closes the layout list, so the dialog's fragment lookup returns null.
    assertNull(DetailSession.fragment(game, CatoMyMethodDialog.class));
    DetailSession.settle();

    TBBtnLayout x = null;
    // Every TBBtnLayout under the game's container is scanned, and if several are named X the last
    // one found is kept.
    for (TBBtnLayout k : DetailSession.views(game.findViewById(R.id.fly_layout_container), TBBtnLayout.class)) {
      if ("X".equals(k.getViewData().getKeyboardName())) x = k;
    }
    assertNotNull("no X key on the game screen", x);
    // DOWN and UP share one down time t, as a single gesture.
    long t = android.os.SystemClock.uptimeMillis();
    ControlsSession.touch(x, t, MotionEvent.ACTION_DOWN, 10, 10);
    // The mask test looks at one bit only, e.g. a button mask of 16385 & 16384 still gives 16384,
    // so other pressed buttons do not matter.
    assertEquals(16384, WhaleCloud.getInstance().lastGamepadStatus.buttons & 16384);
    ControlsSession.touch(x, t, MotionEvent.ACTION_UP, 10, 10);
    // After UP that same bit must be cleared in the engine's last gamepad status.
    assertEquals(0, WhaleCloud.getInstance().lastGamepadStatus.buttons & 16384);
  }

  /** Saves a new gamepad layout "Old pad" in the game and picks it in the layout list's personal tab. */
  private static CatoMyMethodDialog saveAndPickOldPad(CloudGameActivity game) {
    return saveAndPick(game, ControlsSession.newGamepadLayout(game), R.id.game_keyboard_custom_edit_save, "Old pad");
  }

  /** Saves the editor's layout under name, back in the game, and picks it in the layout list's personal tab. */
  private static CatoMyMethodDialog saveAndPick(CloudGameActivity game, android.app.Activity editor, int saveButton, String name) {
    ControlsSession.save(editor, saveButton, name);
    AccountScreens.await("layout saved", editor::isFinishing);
    ControlsSession.returnTo(game, editor);

    CatoMyMethodDialog methods = ControlsSession.openMethods(game);
    tap(methods.requireView().findViewById(R.id.rb_my_method_personal));
    ControlsSession.pick(methods, name);
    return methods;
  }

  @Test
  public void aDeletedLayoutLeavesTheList() {
    CloudGameActivity game = ControlsSession.openGame(backend.server(), "deleter@gmail.com");
    CatoMyMethodDialog methods = saveAndPickOldPad(game);
    // Delete only asks for confirmation; the request goes out from tv_sure, and the row leaves
    // asynchronously, hence the await.
    tap(methods.requireView().findViewById(R.id.v_my_method_delete));
    CatoBaseTipDialogV2 confirm = DetailSession.fragment(game, CatoBaseTipDialogV2.class);
    tap(confirm.requireView().findViewById(R.id.tv_sure));
    AccountScreens.await("row removed", () -> !DetailSession.texts(methods.requireView()).contains("Old pad"));

    // api/handleDel removed it on the server: a fresh list (api/handleListV2) no longer has it
    tap(methods.requireView().findViewById(R.id.iv_my_method_close));
    // A newly opened list is settled before reading, so the check sees the server's answer.
    CatoMyMethodDialog again = ControlsSession.openMethods(game);
    DetailSession.settle();
    assertFalse(DetailSession.texts(again.requireView()).contains("Old pad"));
  }

  @Test
  public void aRenamedLayoutStaysInTheGamesList() {
    CloudGameActivity game = ControlsSession.openGame(backend.server(), "renamer@gmail.com");
    CatoMyMethodDialog methods = saveAndPickOldPad(game);
    // The two-argument save is given the dialog's rename control and the new name, with no editor
    // involved.
    ControlsSession.save(methods.requireView().findViewById(R.id.v_my_method_rename), "New pad");

    // the rename sent only id and name: the layout keeps its game, so it stays in this game's list
    tap(methods.requireView().findViewById(R.id.iv_my_method_close));
    CatoMyMethodDialog again = ControlsSession.openMethods(game);
    tap(again.requireView().findViewById(R.id.rb_my_method_personal));
    // Picking New pad in a reopened personal tab shows the server lists the renamed layout under
    // this game, and the old name must be gone.
    ControlsSession.pick(again, "New pad");
    assertFalse(DetailSession.texts(again.requireView()).contains("Old pad"));
  }

  @Test
  public void aLayoutNeedsANameAndDeletingNeedsAChosenLayout() {
    CloudGameActivity game = ControlsSession.openGame(backend.server(), "rules@gmail.com");
    CustomGamePadLayoutActivity editor = ControlsSession.newGamepadLayout(game);
    // A name of only spaces is refused like an empty one: the toast appears and the editor stays
    // open.
    ControlsSession.save(editor, R.id.game_keyboard_custom_edit_save, "  ");
    assertEquals("Name your layout", AccountScreens.toast());
    assertFalse(editor.isFinishing());
    // The refused save leaves the editor open, so it is finished here by hand.
    editor.finish();

    CatoMyMethodDialog methods = ControlsSession.openMethods(game);
    tap(methods.requireView().findViewById(R.id.rb_my_method_personal));
    DetailSession.settle();
    // With nothing saved, both tabs show their empty placeholder, so No content appears exactly
    // twice.
    assertEquals("nothing saved: both lists empty", 2,
        java.util.Collections.frequency(DetailSession.texts(methods.requireView()), "No content"));
    // Delete with no row chosen only shows a toast and opens no confirmation dialog.
    tap(methods.requireView().findViewById(R.id.v_my_method_delete));
    assertEquals("Please select a control layout first", AccountScreens.toast());
    assertNull(DetailSession.fragment(game, CatoBaseTipDialogV2.class));
  }

  @Test
  public void aKeyboardLayoutWithNoKeysIsNotSavedAndLeavesNoLoadingUp() {
    CloudGameActivity game = ControlsSession.openGame(backend.server(), "nokeys@gmail.com");
    CustomKeyMouseLayoutActivity editor = newKeyMouseLayout(game);

    // the empty layout is refused before any request: the loading shown for the save must go again
    ControlsSession.save(editor, R.id.game_keyboard_mouse_edit_save, "No keys");
    assertFalse(editor.isFinishing());
    assertNull(DetailSession.fragment(editor, GameLoadingDialog.class));
  }

  @Test
  public void aLayoutDeletedWhileSearchingStaysGoneAfterTheSearch() {
    CloudGameActivity game = ControlsSession.openGame(backend.server(), "seeker@gmail.com");
    CatoMyMethodDialog methods = saveAndPickOldPad(game);
    android.widget.EditText search = methods.requireView().findViewById(R.id.et_my_method_search);
    // The search runs through the IME_ACTION_SEARCH editor action after the text is set.
    search.setText("Old");
    search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
    DetailSession.settle();
    // The row is deleted while the list is still filtered by the search.
    tap(methods.requireView().findViewById(R.id.v_my_method_delete));
    tap(DetailSession.fragment(game, CatoBaseTipDialogV2.class).requireView().findViewById(R.id.tv_sure));
    AccountScreens.await("row removed", () -> !DetailSession.texts(methods.requireView()).contains("Old pad"));

    // Clearing the search brings back the full list; the deleted row must not come back with it.
    search.setText("");
    DetailSession.settle();
    assertFalse(DetailSession.texts(methods.requireView()).contains("Old pad"));
  }

  /** Opens the in-game layout list's "add", keyboard mode: the key/mouse layout editor. */
  private static CustomKeyMouseLayoutActivity newKeyMouseLayout(CloudGameActivity game) {
    CatoMyMethodDialog methods = ControlsSession.openMethods(game);
    tap(methods.requireView().findViewById(R.id.v_my_method_add));
    // The mode chooser is found among all shown dialogs as the one holding android.R.id.icon1, and
    // the last match wins. With no match, modes stays null and the next line fails the test with a
    // NullPointerException.
    android.app.Dialog modes = null;
    for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
      if (d.isShowing() && d.findViewById(android.R.id.icon1) != null) modes = d;
    }
    tap(modes.findViewById(android.R.id.icon1));
    // The editor is launched from the intent the game recorded as its next started activity.
    return DetailSession.launch(CustomKeyMouseLayoutActivity.class, shadowOf(game).getNextStartedActivity());
  }

  @Test
  public void aComboOfTwoArrowKeysIsRefusedWithATipAndAddsNoKey() {
    CloudGameActivity game = ControlsSession.openGame(backend.server(), "arrows@gmail.com");
    CustomKeyMouseLayoutActivity editor = newKeyMouseLayout(game);
    ViewGroup keys = editor.findViewById(R.id.fly_layout_container);
    int before = keys.getChildCount();

    tap(editor.findViewById(R.id.game_keyboard_mouse_edit_combine));
    DetailSession.settle();
    View combo = DetailSession.fragment(editor, GameMouseCombineDialog.class).requireView();
    // Each arrow key gets a DOWN, then an UP with the same down time, to select it in the combo
    // dialog.
    for (int id : new int[] {R.id.btn_keyboard_up, R.id.btn_keyboard_left}) {
      long t = SystemClock.uptimeMillis();
      ControlsSession.touch(combo.findViewById(id), t, MotionEvent.ACTION_DOWN, 5, 5);
      ControlsSession.touch(combo.findViewById(id), t, MotionEvent.ACTION_UP, 5, 5);
    }
    tap(combo.findViewById(R.id.game_mouse_edit_combine_save));

    // arrow keys carry no key name in a combo: nothing to combine, the dialog stays with a tip
    assertEquals("Please select the keys to combine first", AccountScreens.toast());
    // The refused combo adds no child to the container, and the combine dialog stays up.
    assertEquals(before, keys.getChildCount());
    assertNotNull(DetailSession.fragment(editor, GameMouseCombineDialog.class));
  }

  @Test
  public void anArrowRockerLiftedRightAfterTurningDiagonalReleasesBothArrows() {
    CloudGameActivity game = ControlsSession.openGame(backend.server(), "rocker@gmail.com");
    CustomKeyMouseLayoutActivity editor = newKeyMouseLayout(game);
    tap(editor.findViewById(R.id.game_keyboard_mouse_edit_mouse_rocker));
    DetailSession.settle();
    GameMouseRockerDialog rockers = DetailSession.fragment(editor, GameMouseRockerDialog.class);
    // Adds the right-hand rocker; after saving and using the layout, exactly one rocker must be on
    // the game screen.
    tap(rockers.requireView().findViewById(R.id.game_mouse_edit_add_rocker_right));
    CatoMyMethodDialog methods = saveAndPick(game, editor, R.id.game_keyboard_mouse_edit_save, "Arrows");
    tap(methods.requireView().findViewById(R.id.v_my_method_use));
    AccountScreens.await("layout in use", () -> "Arrows".equals(CloudGameActivity.getCurrProgram(game).getProgramName()));
    DetailSession.settle();
    List<BaseRemovableRockerView> found =
        DetailSession.views(game.findViewById(R.id.fly_layout_container), BaseRemovableRockerView.class);
    assertEquals(1, found.size());
    BaseRemovableRockerView rocker = found.get(0);

    // sentKeys is the engine's list itself, cleared so only events from the touches below count.
    List<KeyEvent> engine = WhaleCloud.getInstance().sentKeys;
    engine.clear();
    // The touches hit the rocker's top centre and then its top-right corner, e.g. with a width of
    // 200, DOWN at (100, 0) and MOVE to (200, 0).
    float w = rocker.getWidth();
    long t = SystemClock.uptimeMillis();
    ControlsSession.touch(rocker, t, MotionEvent.ACTION_DOWN, w / 2, 0); // up: presses the up arrow
    ControlsSession.touch(rocker, t, MotionEvent.ACTION_MOVE, w, 0); // up-right: adds the right arrow
    ControlsSession.touch(rocker, t, MotionEvent.ACTION_UP, w, 0); // lifted at once
    // Key-ups can arrive after the touch call returns, so the right-arrow release (0x27) is
    // awaited.
    AccountScreens.await("right arrow released", () -> released(engine, 0x27));
    // By the time the right arrow's key-up has arrived, a key-up for 0x26 is also checked for.
    assertTrue("the up arrow stays held in the game", released(engine, 0x26));
  }

  /**
   * True once any key-up with this code was sent; presses, other codes and an empty list give
   * false.
   */
  private static boolean released(List<KeyEvent> sent, int keyCode) {
    return sent.stream().anyMatch(k -> k.getKeyCode() == keyCode && k.getAction() == KeyEvent.ACTION_UP);
  }

  /**
   * The keys sit in the first child of fly_layout_container, not in the container itself, and that
   * child is cast to ViewGroup.
   */
  private static ViewGroup keysOf(android.app.Activity editor) {
    return (ViewGroup) ((ViewGroup) editor.findViewById(R.id.fly_layout_container)).getChildAt(0);
  }
}
