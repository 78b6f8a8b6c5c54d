/*
 * Drives the language screen against the test server: it opens the screen from MainActivity, waits
 * for the server's list, taps a row and answers the confirmation dialog that the tap brings up.
 * Confirming must change the language CommonHelper reports to "zh". Cancelling must leave it as it
 * was read before the screen opened.
 */
package com.quasaro.cloudgame.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import androidx.recyclerview.widget.RecyclerView;
import com.quasaro.cato.ui.language.LanguageActivity;
import com.quasaro.cato.ui.main.MainActivity;
import com.quasaro.cloudgame.R;
import com.quasaro.cloudgame.testing.AppLauncher;
import com.quasaro.cloudgame.testing.ServerTest;
import com.quasaro.cloudgame.utils.CommonHelper;
import java.time.Duration;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The language list comes from the server; choosing one fetches its pack and switches. */
public class LanguageTest extends ServerTest {

  @Test
  public void choosingChineseConfirmsThenSwitches() {
    MainActivity main = AppLauncher.launchToMain().get();
    LanguageActivity.launch(main);
    LanguageActivity screen = AppLauncher.follow(LanguageActivity.class).get();
    RecyclerView list = screen.findViewById(R.id.rv_language_list);
    // The list is filled from the server after the screen starts, so row positions mean nothing
    // until the Chinese entry is shown.
    AppLauncher.await("the server's languages", () -> AppLauncher.shownTexts(list).contains("中文"));

    // Row 1 is taken to be the Chinese entry. The tap only asks for confirmation and does not
    // switch yet.
    AppLauncher.row(list, 1).performClick();
    Dialog ask = ShadowDialog.getLatestDialog();
    assertTrue(ask.isShowing());
    ask.findViewById(R.id.tv_sure).performClick();

    // The switch fetches the language's pack first, so it is waited for rather than asserted at
    // once.
    AppLauncher.await("the switch", () -> "zh".equals(CommonHelper.getLanguages()));
    // Lets work queued behind the switch run out before the test ends.
    AppLauncher.settle(Duration.ofMillis(500));
  }

  @Test
  public void cancellingTheQuestionKeepsTheLanguage() {
    MainActivity main = AppLauncher.launchToMain().get();
    String before = CommonHelper.getLanguages();
    LanguageActivity.launch(main);
    LanguageActivity screen = AppLauncher.follow(LanguageActivity.class).get();
    RecyclerView list = screen.findViewById(R.id.rv_language_list);
    AppLauncher.await("the server's languages", () -> AppLauncher.shownTexts(list).contains("中文"));

    // the row of the language not in use (the app keeps its language for the whole process)
    AppLauncher.row(list, "zh".equals(before) ? 0 : 1).performClick();
    ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
    // A full second gives a switch, had one been started, time to land, so the equality below is
    // meaningful.
    AppLauncher.settle(Duration.ofSeconds(1));
    assertEquals(before, CommonHelper.getLanguages());
  }
}
