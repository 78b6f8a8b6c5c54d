package com.quasaro.cloudgame.testing;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.quasaro.cato.dialog.set.GameSetFragmentV2Dialog;
import com.quasaro.cloudgame.R;
import com.quasaro.cloudgame.backend.GameServer;
import com.quasaro.cloudgame.ui.activity.CloudGameActivity;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Steps the in-game tests share: a game started from its detail page, its play screen and settings panel. */
public final class InGameSession {
  private static final List<ActivityController<CloudGameActivity>> OPEN = new ArrayList<>();

  private InGameSession() {}

  /** Logs in, presses play on game {@code gameId}'s detail page and opens the play screen the app starts. */
  public static CloudGameActivity play(GameServer server, String email, String gameId) {
    server.setQueueAhead(0);
    Activity detail = PlaySession.openDetail(server, email, gameId);
    detail.findViewById(R.id.v_play).performClick();
    CloudGameActivity game = open(PlaySession.waitForStart(CloudGameActivity.class));
    DetailSession.settle();
    return game;
  }

  /**
   * Opens the play screen the app asked for. It registers on the process-wide EventBus and runs
   * timers that would outlive the test in Robolectric's shared sandbox: {@link #closeGames} (run by
   * GameServerRule after each test) destroys it as leaving the game would.
   */
  public static CloudGameActivity open(Intent start) {
    ActivityController<CloudGameActivity> game = Robolectric.buildActivity(CloudGameActivity.class, start);
    OPEN.add(game);
    return game.setup().visible().get();
  }

  static void closeGames() {
    for (ActivityController<CloudGameActivity> game : OPEN) {
      if (!game.get().isDestroyed()) game.pause().stop().destroy();
    }
    OPEN.clear();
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
