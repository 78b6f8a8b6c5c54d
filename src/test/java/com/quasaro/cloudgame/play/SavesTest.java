/*
 * Covers one account's saves for game 101 on the backend. The in-game Saves tab lists saves and
 * deletes one after a confirmation. The detail page's save list renames a save through
 * CatoEditNameDialog, and an empty name is refused with the dialog left open. Recreating the
 * activity with that dialog open must not throw. A manual save from a free account opens a member
 * tip and stores nothing. editFirstSave is the shared path to the rename dialog, and confirm
 * presses a tip fragment's sure button.
 */
package com.quasaro.cloudgame.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.quasaro.cato.dialog.archives.GameArchiveDialog;
import com.quasaro.cato.dialog.set.fragment.archive.GameSetArchiveFragment;
import com.quasaro.cato.dialog.tip.CatoEditNameDialog;
import com.quasaro.cloudgame.R;
import com.quasaro.cloudgame.testing.DetailSession;
import com.quasaro.cloudgame.testing.InGameSession;
import com.quasaro.cloudgame.testing.PlaySession;
import com.quasaro.cloudgame.testing.ServerTest;
import com.quasaro.cloudgame.ui.activity.CloudGameActivity;
import java.util.Collections;
import org.junit.Test;

/** Game saves: the in-game list and delete, the remark from the game's save list, the manual save's rule. */
public class SavesTest extends ServerTest {
  private static final String EMAIL = "player@gmail.com";

  @Test
  public void inGameArchiveTabListsTheSavesAndDeletesOne() {
    DetailSession.login(backend.server(), EMAIL);
    backend.server().addSave(EMAIL, "101", "Before the boss");
    backend.server().addSave(EMAIL, "101", "Harbor run");
    // Both saves exist on the backend before play, so the tab has two names to list.
    CloudGameActivity game = InGameSession.play(backend.server(), EMAIL, "101");
    View panel = InGameSession.openSettings(game);
    InGameSession.tab(panel, "Saves");
    RecyclerView manual = panel.findViewById(R.id.rv_game_set_manual_archive_tip);
    // The list fills asynchronously, so the wait covers one name and the other is then checked
    // directly.
    DetailSession.waitFor(() -> DetailSession.texts(manual).contains("Harbor run"));
    assertTrue(DetailSession.texts(manual).contains("Before the boss"));

    // The first row is expected to be "Before the boss", the name that must vanish; only "Harbor
    // run" may remain on the backend.
    DetailSession.item(manual, 0).findViewById(R.id.tv_game_set_archive_delete).performClick();
    DetailSession.idle();
    GameSetArchiveFragment archives = DetailSession.fragment(game, GameSetArchiveFragment.class);
    // The delete prompt is a child of GameSetArchiveFragment tagged deleteArchive.
    confirm(archives.getChildFragmentManager().findFragmentByTag("deleteArchive"));
    DetailSession.waitFor(() -> !DetailSession.texts(manual).contains("Before the boss"));
    assertEquals(Collections.singletonList("Harbor run"), backend.server().saveNames(EMAIL));
  }

  @Test
  public void saveListOfTheDetailPageSetsASavesRemark() {
    CatoEditNameDialog edit = editFirstSave();
    EditText name = edit.getDialog().findViewById(R.id.et_program_name);
    name.setText("Final castle");
    edit.getDialog().findViewById(R.id.btn_sure).performClick();
    DetailSession.waitFor(() -> backend.server().saveNames(EMAIL).contains("Final castle"));
  }

  @Test
  public void anEmptyRemarkIsNotSent() {
    CatoEditNameDialog edit = editFirstSave();
    ((EditText) edit.getDialog().findViewById(R.id.et_program_name)).setText("");
    edit.getDialog().findViewById(R.id.btn_sure).performClick();
    DetailSession.settle();
    assertTrue(edit.getDialog().isShowing());
    // The refused rename leaves the dialog open and the backend's save name unchanged.
    assertEquals(Collections.singletonList("Before the boss"), backend.server().saveNames(EMAIL));
  }

  @Test
  public void recreatingTheScreenWithTheRemarkDialogOpenDoesNotCrash() {
    CatoEditNameDialog edit = editFirstSave();
    edit.requireActivity().recreate();
    // The test passes if idling after the recreate throws nothing.
    DetailSession.idle();
  }

  @Test
  public void manualSaveAsksAFreeAccountToSubscribe() {
    CloudGameActivity game = InGameSession.play(backend.server(), EMAIL, "101");
    View panel = InGameSession.openSettings(game);
    InGameSession.tab(panel, "Saves");
    panel.findViewById(R.id.tv_game_set_manual_upload).performClick();
    DetailSession.settle();
    GameSetArchiveFragment archives = DetailSession.fragment(game, GameSetArchiveFragment.class);
    assertNotNull(archives.getChildFragmentManager().findFragmentByTag("openMemberTip"));
    // The member tip is the archive fragment's child tagged openMemberTip, and the backend must
    // hold no save.
    assertTrue(backend.server().saveNames(EMAIL).isEmpty());
  }

  /** Opens game 101's save list from its detail page, turns on editing and taps the first save's edit button. */
  private CatoEditNameDialog editFirstSave() {
    DetailSession.login(backend.server(), EMAIL);
    backend.server().addSave(EMAIL, "101", "Before the boss");
    Activity detail = PlaySession.openDetail(backend.server(), EMAIL, "101");
    detail.findViewById(R.id.game_detail_bottom_archive).performClick();
    GameArchiveDialog[] list = new GameArchiveDialog[1];
    // The slot keeps the fragment found in the lambda; the wait needs both the fragment and its
    // dialog, since getDialog returns null until the dialog exists.
    DetailSession.waitFor(() -> (list[0] = DetailSession.fragment((FragmentActivity) detail, GameArchiveDialog.class)) != null
        && list[0].getDialog() != null);
    View sheet = list[0].getDialog().getWindow().getDecorView();
    InGameSession.layOut(sheet);
    RecyclerView saves = sheet.findViewById(R.id.rv_account);
    DetailSession.waitFor(() -> DetailSession.texts(saves).contains("Before the boss"));
    sheet.findViewById(R.id.tv_edit).performClick();
    DetailSession.item(saves, 0).findViewById(R.id.iv_archive_edit).performClick();
    DetailSession.idle();
    // The rename dialog is looked up under its class-name tag among the save list's child
    // fragments; assertNotNull fails early if the tap opened nothing.
    CatoEditNameDialog edit = (CatoEditNameDialog) list[0].getChildFragmentManager().findFragmentByTag("CatoEditNameDialog");
    assertNotNull(edit);
    return edit;
  }

  private static void confirm(Object tip) {
    ((DialogFragment) tip).getDialog().findViewById(R.id.tv_sure).performClick();
  }
}
