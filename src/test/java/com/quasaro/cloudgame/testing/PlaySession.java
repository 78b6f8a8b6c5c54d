package com.quasaro.cloudgame.testing;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import com.quasaro.cloudgame.R;
import com.quasaro.cato.ui.gamedetailv3.GameDetailV3Activity;
import com.quasaro.cloudgame.backend.GameServer;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Steps the play tests share: log in, open a game's detail page, catch the next screen started. */
public final class PlaySession {
  private PlaySession() {}

  /** Logs in through the app's login calls and opens the detail page of {@code gameId} as the app does. */
  public static Activity openDetail(GameServer server, String email, String gameId) {
    DetailSession.login(server, email);
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    Activity from = Robolectric.buildActivity(Activity.class).setup().get();
    GameDetailV3Activity.launch(from, gameId, null, "test");
    Activity a = DetailSession.follow(from, GameDetailV3Activity.class);
    TextView name = a.findViewById(R.id.game_detail_game_name);
    DetailSession.waitFor(() -> name.getText().length() > 0);
    return a;
  }

  /** Waits for the app to start {@code type}; skips other starts on the way. */
  public static Intent waitForStart(Class<? extends Activity> type) {
    Intent[] got = new Intent[1];
    DetailSession.waitFor(() -> {
      Intent n = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
      if (n != null && n.getComponent().getClassName().equals(type.getName())) got[0] = n;
      return got[0] != null;
    });
    return got[0];
  }
}
