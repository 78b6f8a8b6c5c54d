package com.quasaro.cloudgame.testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;
import com.android.common.base.BaseRespose;
import com.quasaro.cato.bean.CatoEMailLoginBean;
import com.quasaro.cato.manager.CatoLoginManager;
import com.quasaro.cato.ui.login.login.CatoLoginRepository;
import com.quasaro.cloudgame.backend.GameServer;
import com.quasaro.cloudgame.bean.UserAccountResponse;
import com.quasaro.cloudgame.module.login.entity.LoginEntity;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Steps the shared-managers tests (package ...shared) have in common. */
public final class SharedSession {
  private SharedSession() {}

  /**
   * Logs in as the login screen does: users/sendEmail, users/emailCodeLogin with the mailed code,
   * users/account, then CatoLoginManager.loginSuccess. Returns the token.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public static String login(GameServer server, String email) {
    RuntimeEnvironment.getApplication();
    CatoLoginRepository repo = new CatoLoginRepository();
    MutableLiveData<BaseRespose<?>> sent = new MutableLiveData<>();
    repo.sendEmail(email, "login", (MutableLiveData) sent);
    waitFor(() -> sent.getValue() != null, 5000);
    MutableLiveData<CatoEMailLoginBean> bean = new MutableLiveData<>();
    repo.emailCodeLogin(email, server.emailCode(email), "0", bean);
    waitFor(() -> bean.getValue() != null, 5000);
    LoginEntity entity = bean.getValue().getData();
    String token = entity.getAsUserToken();
    MutableLiveData<UserAccountResponse> account = new MutableLiveData<>();
    repo.getUserAccount(token, account);
    waitFor(() -> account.getValue() != null, 5000);
    CatoLoginManager.INSTANCE.loginSuccess(account.getValue().getData(), token, entity);
    idle();
    return token;
  }

  /** A plain AppCompat host for the app's dialog fragments, as a screen of the app holds them. */
  public static AppCompatActivity host() {
    RuntimeEnvironment.getApplication();
    return Robolectric.buildActivity(AppCompatActivity.class).setup().visible().get();
  }

  public static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Polls the main looper until {@code done} holds, up to {@code ms}. */
  public static void waitFor(BooleanSupplier done, long ms) {
    long end = System.currentTimeMillis() + ms;
    while (true) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
      if (done.getAsBoolean()) return;
      if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
      try {
        Thread.sleep(20);
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
      }
    }
  }
}
