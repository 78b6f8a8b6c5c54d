package com.quasaro.cloudgame.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.lifecycle.MutableLiveData;
import com.quasaro.cato.bean.CatoEMailLoginBean;
import com.quasaro.cato.manager.CatoLoginManager;
import com.quasaro.cato.ui.login.login.CatoLoginRepository;
import com.quasaro.cloudgame.backend.GameServer;
import com.quasaro.cloudgame.bean.UserAccountResponse;
import com.quasaro.cloudgame.module.login.entity.LoginEntity;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Shared steps of the detail/search/community tests: login, launching, waiting for answers. */
public final class DetailSession {
  private DetailSession() {}

  /**
   * Logs in as the login screen does: users/sendEmail, users/emailCodeLogin with the mailed code,
   * users/account, then CatoLoginManager.loginSuccess.
   */
  public static String login(GameServer server, String email) {
    RuntimeEnvironment.getApplication();
    CatoLoginRepository repo = new CatoLoginRepository();
    MutableLiveData<com.android.common.base.BaseRespose<?>> sent = new MutableLiveData<>();
    repo.sendEmail(email, "login", (MutableLiveData) sent);
    waitFor(() -> sent.getValue() != null);
    MutableLiveData<CatoEMailLoginBean> bean = new MutableLiveData<>();
    repo.emailCodeLogin(email, server.emailCode(email), "0", bean);
    waitFor(() -> bean.getValue() != null);
    LoginEntity entity = bean.getValue().getData();
    String token = entity.getAsUserToken();
    MutableLiveData<UserAccountResponse> account = new MutableLiveData<>();
    repo.getUserAccount(token, account);
    waitFor(() -> account.getValue() != null);
    CatoLoginManager.INSTANCE.loginSuccess(account.getValue().getData(), token, entity);
    idle();
    // screens still open re-launch themselves for the new account; the test opens its own
    while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {}
    return token;
  }

  /**
   * On a device the manifest's MlKitInitProvider starts ML Kit before the Application; Robolectric
   * creates no content providers, so it is created here as the system would (the review sheets ask
   * ML Kit for the comment's language).
   */
  public static void startMlKit() {
    RuntimeEnvironment.getApplication();
    try {
      com.google.mlkit.common.sdkinternal.MlKitContext.getInstance(); // started earlier in this sandbox
    } catch (IllegalStateException notYet) {
      Robolectric.buildContentProvider(com.google.mlkit.common.internal.MlKitInitProvider.class).create();
    }
  }

  public static <T extends Activity> T launch(Class<T> type, Intent intent) {
    T a = Robolectric.buildActivity(type, intent).setup().visible().get();
    settle();
    return a;
  }

  /** The activity the app started last, launched as the app would. */
  @SuppressWarnings("unchecked")
  public static <T extends Activity> T follow(Activity from, Class<T> type) {
    Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    if (next == null) throw new AssertionError("no activity started from " + from.getClass().getSimpleName());
    if (!type.getName().equals(next.getComponent().getClassName())) {
      throw new AssertionError("started " + next.getComponent().getClassName() + ", not " + type.getName());
    }
    return launch(type, next);
  }

  /** The first fragment of {@code type} shown anywhere in the activity (child managers included), or null. */
  public static <T extends androidx.fragment.app.Fragment> T fragment(
      androidx.fragment.app.FragmentActivity a, Class<T> type) {
    return find(a.getSupportFragmentManager(), type);
  }

  private static <T> T find(androidx.fragment.app.FragmentManager fm, Class<T> type) {
    for (androidx.fragment.app.Fragment f : fm.getFragments()) {
      if (type.isInstance(f) && f.isAdded()) return type.cast(f);
      T inner = find(f.getChildFragmentManager(), type);
      if (inner != null) return inner;
    }
    return null;
  }

  /** Row {@code i} of a list, scrolled to the top of the list and bound. */
  public static View item(androidx.recyclerview.widget.RecyclerView rv, int i) {
    rv.scrollToPosition(i);
    layOut(rv);
    View v = rv.getLayoutManager().findViewByPosition(i);
    if (v == null) throw new AssertionError("no row " + i + " in " + texts(rv));
    return v;
  }

  /** The synthesised layouts give lists no size: lay one out at a phone's size. */
  private static void layOut(View rv) {
    rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
    rv.layout(0, 0, 480, 800);
  }

  /** The texts of every row of a list, in order. */
  private static void rows(androidx.recyclerview.widget.RecyclerView rv, List<String> out) {
    int n = rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    for (int i = 0; i < n; i++) {
      rv.scrollToPosition(i);
      layOut(rv);
      View v = rv.getLayoutManager().findViewByPosition(i);
      if (v != null) collect(v, out);
    }
    rv.scrollToPosition(0);
    layOut(rv);
  }

  public static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Lets server answers (OkHttp/Rx threads) land on the main looper: a short bounded wait. */
  public static void settle() {
    for (int i = 0; i < 8; i++) {
      sleep(40);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }
  }

  /** Polls the main looper until {@code done} holds, up to 20 s (a bound, not a wait: answers come from threads). */
  public static void waitFor(BooleanSupplier done) {
    long end = System.currentTimeMillis() + 20000;
    while (true) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
      if (done.getAsBoolean()) return;
      if (System.currentTimeMillis() > end) {
        throw new AssertionError("timed out waiting; on screen: " + shownNow());
      }
      sleep(20);
    }
  }

  private static List<String> shownNow() {
    Activity top = com.blankj.utilcode.util.ActivityUtils.getTopActivity();
    return top == null ? new ArrayList<>() : texts(top.getWindow().getDecorView());
  }

  /** Every shown TextView text under {@code root}. */
  public static List<String> texts(View root) {
    List<String> out = new ArrayList<>();
    collect(root, out);
    return out;
  }

  public static boolean shows(Activity a, String text) {
    for (String t : texts(a.getWindow().getDecorView())) if (t.contains(text)) return true;
    return false;
  }

  /** Whether the load page under {@code root} shows its "nothing here" state (EmptyManager.loadEmpty). */
  public static boolean showsEmpty(View root) {
    return root.findViewById(com.quasaro.cloudgame.R.id.g_empty).getVisibility() == View.VISIBLE
        && root.findViewById(com.quasaro.cloudgame.R.id.g_failed).getVisibility() == View.GONE
        && root.findViewById(com.quasaro.cloudgame.R.id.pb_loading).getVisibility() == View.GONE;
  }

  /** Every shown view of {@code type} under {@code root}. */
  public static <T extends View> List<T> views(View root, Class<T> type) {
    List<T> out = new ArrayList<>();
    if (root.getVisibility() != View.VISIBLE) return out;
    if (type.isInstance(root)) out.add(type.cast(root));
    if (root instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) root;
      for (int i = 0; i < g.getChildCount(); i++) out.addAll(views(g.getChildAt(i), type));
    }
    return out;
  }

  private static void collect(View v, List<String> out) {
    if (v.getVisibility() != View.VISIBLE) return;
    if (v instanceof androidx.recyclerview.widget.RecyclerView) {
      rows((androidx.recyclerview.widget.RecyclerView) v, out);
      return;
    }
    if (v instanceof TextView) out.add(String.valueOf(((TextView) v).getText()));
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
    }
  }

  private static void sleep(long ms) {
    try {
      Thread.sleep(ms);
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
    }
  }
}
