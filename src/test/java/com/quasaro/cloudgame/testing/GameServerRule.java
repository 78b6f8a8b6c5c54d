package com.quasaro.cloudgame.testing;

import com.quasaro.cloudgame.C;
import com.quasaro.cloudgame.backend.GameServer;
import com.quasaro.cloudgame.tools.gametool.AESCBCUtil;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import org.junit.rules.ExternalResource;

/**
 * Runs the app against the game-server stand-in (stubs/backend {@link GameServer}): starts it on
 * 127.0.0.1 and points {@code C.BASE_URL} (and every C address built from it) there. The test
 * class must defer the Application ({@code @LazyApplication(ON)}, as {@link ServerTest} does), so
 * that nothing reads C.BASE_URL before this rule has set it.
 *
 * <p>One server per Robolectric sandbox: app statics such as the cached Retrofit live as long as
 * the sandbox and keep the first base URL, so later tests get the same server, emptied by reset().
 */
public final class GameServerRule extends ExternalResource {
  private static GameServer shared;

  @Override
  protected void before() throws Throwable {
    if (shared == null) {
      GameServer server = GameServer.start();
      pointAppAt(server.baseUrl());
      shared = server;
    } else {
      shared.reset();
    }
    sealSessionsForApp(shared);
  }

  @Override
  protected void after() {
    InGameSession.closeGames();
  }

  public GameServer server() {
    return shared;
  }

  /**
   * playGame's session ({@code data.result}) is encrypted by the server and decrypted by the app
   * with AESCBCUtil; the stand-in seals with its encrypt.
   */
  public static void sealSessionsForApp(GameServer server) {
    server.setSessionSealer(AESCBCUtil::encrypt);
  }

  /**
   * Sets C.BASE_URL to {@code url}, and every other public static C field that starts with the old
   * base URL (AD_AS, AD_RT, GOOGLE_LOGIN, the help pages ...) to the same path on {@code url}.
   */
  public static void pointAppAt(String url) throws ReflectiveOperationException {
    String old = C.BASE_URL;
    for (Field f : C.class.getFields()) {
      int m = f.getModifiers();
      if (!Modifier.isStatic(m) || Modifier.isFinal(m) || f.getType() != String.class) continue;
      String v = (String) f.get(null);
      if (v != null && old != null && v.startsWith(old)) f.set(null, url + v.substring(old.length()));
    }
    C.BASE_URL = url;
  }
}
