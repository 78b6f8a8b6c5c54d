package com.quasaro.cloudgame.play;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.quasaro.cloudgame.R;
import com.quasaro.cloudgame.module.cloud.CloudSdkManager;
import com.quasaro.cloudgame.testing.DetailSession;
import com.quasaro.cloudgame.testing.PlaySession;
import com.quasaro.cloudgame.testing.ServerTest;
import com.quasaro.cloudgame.ui.activity.CloudGameActivity;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Start a game from its detail page. */
public class StartGameTest extends ServerTest {

  @Test
  public void playOnDetailPageOpensTheGameScreen() {
    backend.server().setQueueAhead(0);
    CloudSdkManager.Companion.logout(); // the engine SDK not loaded yet, as at a fresh start
    Activity detail = PlaySession.openDetail(backend.server(), "player@gmail.com", "101");
    detail.findViewById(R.id.v_play).performClick();
    Intent next = PlaySession.waitForStart(CloudGameActivity.class);
    assertNotNull(next.getExtras());
    // the engine SDK asked for its token (api/jyapi/getToken) before any game ran, and loaded
    assertTrue(CloudSdkManager.Companion.isInit());
    assertFalse(ShadowToast.showedToast("No game running"));
  }

  @Test
  public void aSessionThatDoesNotDecryptEndsTheLoadingWithAMessage() {
    backend.server().setQueueAhead(0);
    Activity detail = PlaySession.openDetail(backend.server(), "player@gmail.com", "101");
    backend.server().setSessionSealer(plain -> plain); // the session comes back unsealed, so it decrypts to null
    detail.findViewById(R.id.v_play).performClick();
    DetailSession.waitFor(() -> ShadowToast.showedToast("error"));
    assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof QMUITipDialog && d.isShowing()));
  }
}
