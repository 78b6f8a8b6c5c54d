package com.quasaro.cloudgame.testing;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.quasaro.cato.dialog.set.GameSetFragmentV2Dialog;
import com.quasaro.cloudgame.R;
import com.quasaro.cloudgame.backend.GameServer;
import com.quasaro.cloudgame.ui.activity.CloudGameActivity;
import org.robolectric.Robolectric;

/** Steps the in-game job tests share: a game started from its detail page, its play screen and settings panel. */
public final class InGameSession {
  private InGameSession() {}

  /** Logs in, presses play on game {@code gameId}'s detail page and opens the play screen the app starts. */
  public static CloudGameActivity play(GameServer server, String email, String gameId) {
    server.setQueueAhead(0);
    Activity detail = PlaySession.openDetail(server, email, gameId);
    detail.findViewById(R.id.v_play).performClick();
    Intent next = PlaySession.waitForStart(CloudGameActivity.class);
    CloudGameActivity game = Robolectric.buildActivity(CloudGameActivity.class, next).setup().visible().get();
    DetailSession.settle();
    return game;
  }

  /** Taps the settings button of the play screen; returns the panel's root view, laid out. */
  public static View openSettings(CloudGameActivity game) {
    game.findViewById(R.id.iv_game_setting).performClick();
    GameSetFragmentV2Dialog[] panel = new GameSetFragmentV2Dialog[1];
    DetailSession.waitFor(() -> {
      panel[0] = (GameSetFragmentV2Dialog) game.getSupportFragmentManager().findFragmentByTag("GameSetFragmentDialog");
      return panel[0] != null && panel[0].getDialog() != null && panel[0].getDialog().isShowing();
    });
    View root = panel[0].getDialog().getWindow().getDecorView();
    layOut(root);
    return root;
  }

  /** Shows tab {@code title} of the settings panel (tapping its row in the tab list). */
  public static void tab(View panel, String title) {
    RecyclerView tabs = panel.findViewById(R.id.rv_game_set_tab);
    for (int i = 0; i < tabs.getAdapter().getItemCount(); i++) {
      View row = DetailSession.item(tabs, i);
      if (DetailSession.texts(row).contains(title)) {
        row.performClick();
        DetailSession.idle();
        layOut(panel);
        return;
      }
    }
    throw new AssertionError("no tab " + title + " in " + DetailSession.texts(tabs));
  }

  /** The synthesised layouts give a dialog no size: lay it out at a landscape phone's size. */
  public static void layOut(View root) {
    root.measure(View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY));
    root.layout(0, 0, 1600, 900);
    DetailSession.idle();
  }
}
