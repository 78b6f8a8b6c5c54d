/*
 * Exercises the game-account assistant through the settings screen and inside a running game,
 * against the test server. Settings-side tests reach the account list through openAccounts or
 * accountsFrom, which tap the autofill entry and agree to its tip when it appears. openAdd then
 * opens the add/edit form and waits until its platform list holds two entries. In-game tests open
 * the keyboard dialog's autofill entry and read back the keys that the WhaleCloud singleton
 * recorded in sentKeys, turned into a string by typed. Before each test, forgetEarlierPlayers is
 * run.
 */
package com.quasaro.cloudgame.controls;

import static com.quasaro.cloudgame.testing.AccountScreens.app;
import static com.quasaro.cloudgame.testing.AccountScreens.openStarted;
import static com.quasaro.cloudgame.testing.AccountScreens.tap;
import static com.quasaro.cloudgame.testing.AccountScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.briteto.jyengine.WhaleCloud;
import com.quasaro.cato.dialog.account.AccountAssistantDialog;
import com.quasaro.cato.dialog.account.AccountAssistantEditDialog;
import com.quasaro.cato.dialog.gameaccouttip.GameAccountTipDialog;
import com.quasaro.cato.dialog.keyboard.GameInputKeyboardV2Dialog;
import com.quasaro.cato.ui.addaccount.AddAccountActivity;
import com.quasaro.cato.ui.gameaccout.GameAccountActivity;
import com.quasaro.cato.ui.set.SetActivity;
import com.quasaro.cloudgame.R;
import com.quasaro.cloudgame.testing.AccountScreens;
import com.quasaro.cloudgame.testing.ControlsSession;
import com.quasaro.cloudgame.testing.DetailSession;
import com.quasaro.cloudgame.testing.ServerTest;
import com.quasaro.cloudgame.ui.activity.CloudGameActivity;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * The game-account assistant (settings, "Game account autofill"): its tip, storing, editing,
 * deleting; in game, the keyboard's autofill types a stored account into the game.
 */
public class GameAccountTest extends ServerTest {

  @Before
  public void newPlayer() {
    ControlsSession.forgetEarlierPlayers();
  }

  @Test
  public void anAccountIsStoredEditedAndDeleted() {
    GameAccountActivity accounts = openAccounts("keeper@gmail.com");
    AddAccountActivity add = openAdd(accounts, accounts.findViewById(R.id.tv_add_account));
    // Platform item 1 is chosen, and the saved row must later show that platform's label.
    tap(DetailSession.item(add.findViewById(R.id.rv_platform_type), 1));
    type(add.findViewById(R.id.et_add_account), "hero01");
    type(add.findViewById(R.id.et_add_password), "s3cret");
    // Saving shows Saved and finishes the form; idle then lets the list screen refresh before its
    // first row is read.
    tap(add.findViewById(R.id.tv_save));
    assertEquals("Saved", AccountScreens.toast());
    assertTrue(add.isFinishing());
    DetailSession.idle();
    RecyclerView list = accounts.findViewById(R.id.rv_account_list);
    View row = DetailSession.item(list, 0);
    // On failure, the row's texts are printed as the assertion message.
    assertTrue(DetailSession.texts(row).toString(), DetailSession.texts(row).contains("hero01"));
    assertTrue(DetailSession.texts(row).contains("epic"));

    // A row's edit icon opens the same form, filled with the stored values including the password.
    AddAccountActivity edit = openAdd(accounts, row.findViewById(R.id.iv_edit));
    assertEquals("s3cret", ((TextView) edit.findViewById(R.id.et_add_password)).getText().toString());
    type(edit.findViewById(R.id.et_add_account), "hero02");
    tap(edit.findViewById(R.id.tv_save));
    DetailSession.idle();
    // Editing replaces the entry rather than adding one: still one row, with the new name and the
    // original platform.
    assertEquals(1, list.getAdapter().getItemCount());
    assertTrue(DetailSession.texts(DetailSession.item(list, 0)).contains("hero02"));
    assertTrue("editing keeps the platform", DetailSession.texts(DetailSession.item(list, 0)).contains("epic"));

    // Delete is confirmed through tv_sure in the latest shown dialog, and the list empties without
    // waiting.
    tap(DetailSession.item(list, 0).findViewById(R.id.iv_delete));
    tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
    assertEquals(0, list.getAdapter().getItemCount());
    // A fresh login and a reopened list show that the deletion was kept on the server, not only on
    // screen.
    accounts.finish();
    GameAccountActivity reopened = openAccounts("keeper@gmail.com");
    assertEquals(0, ((RecyclerView) reopened.findViewById(R.id.rv_account_list)).getAdapter().getItemCount());
  }

  @Test
  public void thePlayerWhoLogsInNextDoesNotSeeTheLastPlayersAccounts() {
    SetActivity settings = AccountScreens.logInFromSettings("first@gmail.com", "secret123");
    GameAccountActivity accounts = accountsFrom(settings);
    AddAccountActivity add = openAdd(accounts, accounts.findViewById(R.id.tv_add_account));
    tap(DetailSession.item(add.findViewById(R.id.rv_platform_type), 1));
    type(add.findViewById(R.id.et_add_account), "hero01");
    type(add.findViewById(R.id.et_add_password), "s3cret");
    tap(add.findViewById(R.id.tv_save));
    // Logout is confirmed in its dialog and awaited before the second account logs in.
    accounts.finish();
    tap(settings.findViewById(R.id.tv_logout));
    tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
    AccountScreens.await("logout", AccountScreens::loggedOut);

    GameAccountActivity next = accountsFrom(AccountScreens.logInFromSettings("second@gmail.com", "secret123"));
    // The second account's list starts empty even though the first stored an account in the same
    // app.
    assertEquals(0, ((RecyclerView) next.findViewById(R.id.rv_account_list)).getAdapter().getItemCount());
  }

  @Test
  public void theTipComesUntilAgreedAndBothFieldsAreNeeded() {
    DetailSession.login(backend.server(), "careful@gmail.com");
    SetActivity.launch(app());
    SetActivity settings = openStarted(SetActivity.class);
    tap(settings.findViewById(R.id.tv_game_accout_autofill));
    GameAccountTipDialog tip = DetailSession.fragment(settings, GameAccountTipDialog.class);
    // Cancelling the tip starts nothing, so settings has no next started activity.
    tap(tip.requireView().findViewById(R.id.tv_cancel));
    DetailSession.idle();
    assertNull(AccountScreens.nextStarted(settings));
    tap(settings.findViewById(R.id.tv_game_accout_autofill));
    tip = DetailSession.fragment(settings, GameAccountTipDialog.class);
    tap(tip.requireView().findViewById(R.id.tv_sure));
    // After agreeing once, the next tap starts GameAccountActivity directly, checked by the
    // started intent's class name.
    GameAccountActivity accounts = openStarted(GameAccountActivity.class);
    tap(settings.findViewById(R.id.tv_game_accout_autofill));
    assertEquals("agreed once: straight to the list",
        GameAccountActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());

    AddAccountActivity add = openAdd(accounts, accounts.findViewById(R.id.tv_add_account));
    // Save stays disabled while the password is only spaces and becomes enabled once both fields
    // hold text.
    View save = add.findViewById(R.id.tv_save);
    type(add.findViewById(R.id.et_add_account), "hero01");
    type(add.findViewById(R.id.et_add_password), "   ");
    assertFalse(save.isEnabled());
    type(add.findViewById(R.id.et_add_password), "pw");
    assertTrue(save.isEnabled());
  }

  @Test
  public void inGameAnAccountAddedAndPickedFromAutofillIsTypedIntoTheGame() {
    CloudGameActivity game = ControlsSession.openGame(backend.server(), "autofill@gmail.com");
    List<KeyEvent> engine = WhaleCloud.getInstance().sentKeys;
    // Cleared so typed only sees the keys from this flow.
    engine.clear();
    AccountAssistantDialog assistant = openAutofill(game);
    tap(assistant.requireView().findViewById(R.id.v_add));
    View form = DetailSession.fragment(game, AccountAssistantEditDialog.class).requireView();
    type(form.findViewById(R.id.et_account), "hero01");
    type(form.findViewById(R.id.et_password), "s3cret");
    tap(form.findViewById(R.id.tv_save));
    // virtual-key codes: a letter is its capital; tab, then enter after the password
    assertEquals("saving logs in at once", "HERO01\tS3CRET\r", typed(engine));
    engine.clear();

    // Reopening autofill lists the saved account; its login button types it again and closes the
    // assistant.
    assistant = openAutofill(game);
    View row = DetailSession.item(assistant.requireView().findViewById(R.id.rv_list), 0);
    assertTrue(DetailSession.texts(row).toString(), DetailSession.texts(row).contains("hero01"));
    tap(row.findViewById(R.id.tv_login));
    assertEquals("HERO01\tS3CRET\r", typed(engine));
    assertNull(DetailSession.fragment(game, AccountAssistantDialog.class));
  }

  /** The game's keyboard button, then its "Autofill" row (shown for a game on a platform): the account list. */
  private static AccountAssistantDialog openAutofill(CloudGameActivity game) {
    // The keyboard button is tapped through its cloud_game_icon_container child.
    tap(game.findViewById(R.id.iv_game_keyboard).findViewById(R.id.cloud_game_icon_container));
    View keyboard = DetailSession.fragment(game, GameInputKeyboardV2Dialog.class).requireView();
    View autofill = keyboard.findViewById(R.id.game_input_account_assistant);
    // Autofill is only visible for a game tied to a platform, and the message says why this test
    // game should offer it.
    assertEquals("a Steam game offers autofill", View.VISIBLE, autofill.getVisibility());
    tap(autofill);
    return DetailSession.fragment(game, AccountAssistantDialog.class);
  }

  /** The keys the engine got pressed (shift left out), once the typing thread has sent enter. */
  private static String typed(List<KeyEvent> sent) {
    // The wait ends on a key-down of code 13, the enter sent after the password.
    AccountScreens.await("enter sent", () -> sent.stream().anyMatch(k -> k.getKeyCode() == 13 && k.getAction() == KeyEvent.ACTION_DOWN));
    StringBuilder keys = new StringBuilder();
    for (KeyEvent k : sent) {
      // Each key-down other than 0x10 becomes one character, e.g. a key-down of 72 appends H;
      // key-ups are skipped.
      if (k.getAction() == KeyEvent.ACTION_DOWN && k.getKeyCode() != 0x10) keys.append((char) k.getKeyCode());
    }
    return keys.toString();
  }

  /** Logs in, opens Settings, "Game account autofill", agrees to its tip: the account list. */
  private GameAccountActivity openAccounts(String email) {
    DetailSession.login(backend.server(), email);
    SetActivity.launch(app());
    return accountsFrom(openStarted(SetActivity.class));
  }

  /** The settings' "Game account autofill", agreeing to its tip if it comes: the account list. */
  private static GameAccountActivity accountsFrom(SetActivity settings) {
    tap(settings.findViewById(R.id.tv_game_accout_autofill));
    GameAccountTipDialog tip = DetailSession.fragment(settings, GameAccountTipDialog.class);
    if (tip != null) tap(tip.requireView().findViewById(R.id.tv_sure));
    return openStarted(GameAccountActivity.class);
  }

  /** Taps {@code button} and opens the account form it starts, once the platforms have loaded. */
  private static AddAccountActivity openAdd(GameAccountActivity accounts, View button) {
    tap(button);
    AddAccountActivity add = DetailSession.follow(accounts, AddAccountActivity.class);
    RecyclerView platforms = add.findViewById(R.id.rv_platform_type);
    // The platform adapter must report exactly two items, so item 1 exists when tests tap it.
    DetailSession.waitFor(() -> platforms.getAdapter().getItemCount() == 2);
    return add;
  }
}
