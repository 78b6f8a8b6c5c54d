package com.quasaro.cloudgame.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import app.googlepay.GooglePayManager;
import com.quasaro.cato.bean.CatoEMailLoginBean;
import com.quasaro.cato.manager.CatoLanguageDataManager;
import com.quasaro.cato.manager.CatoLoginManager;
import com.quasaro.cato.ui.login.login.CatoLoginRepository;
import com.quasaro.cloudgame.module.login.entity.LoginEntity;
import com.quasaro.cloudgame.utils.CommonHelper;
import com.quasaro.cloudgame.bean.UserAccountResponse;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Steps the store tests (package ...store) have in common. */
public final class StoreSession {
  public static final String PASSWORD = "secret123";

  private StoreSession() {}

  /**
   * Opens the app from its launcher and lets the splash run out to the main screen, as a user
   * starts it: the start-up calls store the version config (android mode) and the pay config.
   */
  public static Activity startApp() {
    // A new process: the billing singleton would otherwise outlive the previous test's Application.
    GooglePayManager.Companion.clearInstance();
    Application app = RuntimeEnvironment.getApplication();
    Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    Activity activity = open(intent);
    for (int hop = 0; hop < 4; hop++) {
      settle(6000);
      Intent next = shadowOf(app).getNextStartedActivity();
      if (next == null) break;
      activity = open(next);
    }
    // The main screen connects Play Billing off the main thread, then loads and keeps the goods.
    waitFor(() -> CommonHelper.INSTANCE.getGoodsTime() != null);
    settle(1000);
    return activity;
  }

  /**
   * Logs in with email and password as the login screen does: users/emailLogin, users/account,
   * then CatoLoginManager.loginSuccess. Returns the token.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public static String logIn(String email) {
    RuntimeEnvironment.getApplication();
    CatoLoginRepository repo = new CatoLoginRepository();
    MutableLiveData<CatoEMailLoginBean> bean = new MutableLiveData<>();
    repo.getCatoEmailLogin(email, PASSWORD, "0", bean);
    waitFor(() -> bean.getValue() != null);
    LoginEntity entity = bean.getValue().getData();
    String token = entity.getAsUserToken();
    MutableLiveData<UserAccountResponse> account = new MutableLiveData<>();
    repo.getUserAccount(token, account);
    waitFor(() -> account.getValue() != null);
    CatoLoginManager.INSTANCE.loginSuccess(account.getValue().getData(), token, entity);
    idle();
    return token;
  }

  /**
   * Builds and shows the activity an intent names, as the system would start it. On a device the
   * first layout pass follows onResume in the same main-thread turn, long before a network answer;
   * Robolectric's setup() idles the looper between resume and visible, so the local server's answer
   * (a few ms) could reach a pager's page before the pager has made it. Laying the window out
   * before onResume keeps the device's order.
   */
  @SuppressWarnings("unchecked")
  public static <T extends Activity> T open(Intent intent) {
    try {
      Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
      return Robolectric.buildActivity(type, intent).create().start().postCreate(null).visible().resume().get();
    } catch (ClassNotFoundException e) {
      throw new AssertionError(e);
    }
  }

  /** The next activity the app started, which must be of {@code type}; started as the system would. */
  public static <T extends Activity> T follow(Class<T> type) {
    Intent next = nextStarted(type);
    return open(next);
  }

  /** The next started intent for {@code type}, skipping other starts; fails if there is none. */
  public static Intent nextStarted(Class<? extends Activity> type) {
    Application app = RuntimeEnvironment.getApplication();
    Intent next;
    while ((next = shadowOf(app).getNextStartedActivity()) != null) {
      if (next.getComponent() != null && type.getName().equals(next.getComponent().getClassName())) return next;
    }
    throw new AssertionError("no start of " + type.getSimpleName());
  }

  /** Whether any start of {@code type} is pending (consumes the pending starts). */
  public static boolean started(Class<? extends Activity> type) {
    try {
      nextStarted(type);
      return true;
    } catch (AssertionError e) {
      return false;
    }
  }

  public static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Runs the main looper for {@code ms} of fake time, giving background answers real time to land. */
  public static void settle(long ms) {
    for (long t = 0; t < ms; t += 250) {
      sleep(30);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
    }
    idle();
  }

  /**
   * Play Billing reaches no store here: a query it cannot serve ends when its own request timeout
   * (28.5 s, posted on the main looper) fires, cancelling its reconnect attempts. Advances the clock
   * past it, so the app gets that answer now instead of after seconds of real time.
   */
  public static void letPlayBillingTimeOut() {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
  }

  /** Polls the main looper until {@code done} holds (DetailSession's bounded wait). */
  public static void waitFor(BooleanSupplier done) {
    DetailSession.waitFor(done);
  }

  private static void sleep(long ms) {
    try {
      Thread.sleep(ms);
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
    }
  }

  /** The app's text for a language key, as its screens read it. */
  public static String text(String key) {
    return CatoLanguageDataManager.INSTANCE.getLanguageHashMap(key);
  }

  public static String latestToast() {
    CharSequence t = ShadowToast.getTextOfLatestToast();
    return t == null ? null : t.toString();
  }

  /** Views under {@code root} (itself included) that match. */
  public static List<View> views(View root, Predicate<View> test) {
    List<View> out = new ArrayList<>();
    collect(root, test, out);
    return out;
  }

  private static void collect(View v, Predicate<View> test, List<View> out) {
    if (test.test(v)) out.add(v);
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), test, out);
    }
  }

  /**
   * The shown TextView whose text is {@code text}, or null. A list lays out only the rows that fit
   * its height, so each list is scrolled through its rows as a user would until one shows it.
   */
  public static TextView textView(View root, String text) {
    TextView found = laidOut(root, text);
    if (found != null) return found;
    for (View v : views(root, v -> v instanceof RecyclerView && v.isShown())) {
      RecyclerView list = (RecyclerView) v;
      int rows = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
      for (int i = 0; i < rows; i++) {
        list.scrollToPosition(i);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        found = laidOut(list, text);
        if (found != null) return found;
      }
    }
    return null;
  }

  private static TextView laidOut(View root, String text) {
    List<View> found = views(root, v -> v instanceof TextView && v.isShown()
        && text.equals(((TextView) v).getText().toString()));
    return found.isEmpty() ? null : (TextView) found.get(0);
  }

  /** The list row that shows {@code text}. */
  public static View row(View root, String text) {
    View row = textView(root, text);
    if (row == null) throw new AssertionError("no row shows " + text);
    while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
    return row;
  }

  public static boolean shows(View root, String text) {
    return textView(root, text) != null;
  }

  /** The first fragment of {@code type} in the activity, searched through child fragment managers. */
  public static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> type) {
    return find(activity.getSupportFragmentManager(), type);
  }

  private static <F extends Fragment> F find(FragmentManager fm, Class<F> type) {
    for (Fragment f : fm.getFragments()) {
      if (type.isInstance(f)) return type.cast(f);
      F inner = find(f.getChildFragmentManager(), type);
      if (inner != null) return inner;
    }
    return null;
  }

  /** The window of a shown dialog fragment. */
  public static View dialogView(DialogFragment dialog) {
    return dialog.getDialog().getWindow().getDecorView();
  }
}
