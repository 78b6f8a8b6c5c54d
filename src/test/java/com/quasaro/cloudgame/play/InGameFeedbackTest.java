/*
 * Opens the Feedback tab of the in-game settings panel with the first problem type chosen. It
 * checks that a described problem is sent, confirmed by a "success" toast and cleared from the
 * form. It also checks that an empty description produces no toast at all.
 */
package com.quasaro.cloudgame.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.EditText;
import com.quasaro.cloudgame.R;
import com.quasaro.cloudgame.testing.DetailSession;
import com.quasaro.cloudgame.testing.InGameSession;
import com.quasaro.cloudgame.testing.ServerTest;
import com.quasaro.cloudgame.ui.activity.CloudGameActivity;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Feedback from the in-game settings panel (api/feedback/problem types, api/feedback/submit). */
public class InGameFeedbackTest extends ServerTest {
  private static final String EMAIL = "player@gmail.com";

  @Test
  public void feedbackIsSentAndTheFormEmptied() {
    View form = feedbackForm();
    EditText reason = form.findViewById(R.id.et_report_reason);
    reason.setText("The picture freezes after a minute");
    form.findViewById(R.id.tv_report_submit).performClick();
    DetailSession.waitFor(() -> "success".equals(ShadowToast.getTextOfLatestToast()));
    // Once the success toast appears, the reason field must have been emptied.
    assertEquals("", reason.getText().toString());
  }

  @Test
  public void feedbackWithoutADescriptionIsNotSent() {
    View form = feedbackForm();
    form.findViewById(R.id.tv_report_submit).performClick();
    DetailSession.settle();
    // The toast record was reset while opening the form, so a null latest toast shows that the
    // submit produced no reply.
    assertNull(ShadowToast.getTextOfLatestToast());
  }

  /** The Feedback tab of the play screen's settings panel, with the first problem type chosen. */
  private View feedbackForm() {
    CloudGameActivity game = InGameSession.play(backend.server(), EMAIL, "101");
    View panel = InGameSession.openSettings(game);
    InGameSession.tab(panel, "Feedback");
    DetailSession.item(panel.findViewById(R.id.rv_set_report_type), 0).performClick();
    // Reset after loading, so toasts shown while the game opens do not count against the checks.
    ShadowToast.reset();
    return panel;
  }
}
