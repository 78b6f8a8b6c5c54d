package com.quasaro.cloudgame.testing;

import org.junit.Rule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * Base for the app's tests: Robolectric with the real Application, created only on first
 * use (RuntimeEnvironment.getApplication(), or launching an activity), after {@link #backend} has
 * pointed C.BASE_URL at the game-server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public abstract class ServerTest {
  @Rule public final GameServerRule backend = new GameServerRule();
}
