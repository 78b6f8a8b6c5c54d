package com.quasaro.cloudgame.testing;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.quasaro.cato.ui.main.MainActivity;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ActivityReflector;

/**
 * Starts the app the way a user does: the manifest's launcher intent, the splash counting down on
 * the fake clock, then the activity the splash starts. Activities the app finishes are taken
 * through pause/stop/destroy, as the system would; answers that arrive on OkHttp/Rx threads are
 * waited for.
 */
public final class AppLauncher {
  private static final List<ActivityController<? extends Activity>> running = new ArrayList<>();

  private AppLauncher() {}

  /** Launcher activity, splash countdown, MainActivity with its first answers shown. */
  public static ActivityController<MainActivity> launchToMain() {
    running.clear();
    Application app = RuntimeEnvironment.getApplication();
    start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    settle(Duration.ofSeconds(6));
    ActivityController<MainActivity> main = follow(MainActivity.class);
    settle(Duration.ofSeconds(2));
    return main;
  }

  /** Creates, starts and resumes the activity of {@code intent}, as the system would. */
  public static ActivityController<? extends Activity> start(Intent intent) {
    try {
      Class<? extends Activity> type =
          Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
      ActivityController<? extends Activity> c = Robolectric.buildActivity(type, intent).setup().visible();
      running.add(c);
      return c;
    } catch (ClassNotFoundException e) {
      throw new AssertionError("no activity " + intent.getComponent(), e);
    }
  }

  /**
   * Starts the activities the app asked for, in order, until one of {@code type}; fails if the app
   * did not ask for one.
   */
  @SuppressWarnings("unchecked")
  public static <T extends Activity> ActivityController<T> follow(Class<T> type) {
    Intent next;
    while ((next = nextStarted()) != null) {
      if (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) {
        ActivityController<T> c = (ActivityController<T>) start(next);
        reap();
        return c;
      }
    }
    throw new AssertionError("the app did not start " + type.getSimpleName());
  }

  /** Waits until the app asks for an activity of {@code type}; returns all it asked for till then. */
  public static List<String> awaitStarted(Class<? extends Activity> type) {
    List<String> asked = new ArrayList<>();
    await("the app to start " + type.getSimpleName(), () -> {
      for (Intent i; (i = nextStarted()) != null; ) asked.add(i.getComponent().getClassName());
      return asked.contains(type.getName());
    });
    return asked;
  }

  /** The user leaves the app (home): every activity still open pauses and stops, as the system would. */
  public static void leaveApp() {
    for (Activity a : com.blankj.utilcode.util.ActivityUtils.getActivityList()) {
      ActivityReflector r = reflector(ActivityReflector.class, a);
      r.performPause();
      r.performStop(true, "leaveApp");
    }
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** The next activity the app asked for (not started), or null. */
  public static Intent nextStarted() {
    return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
  }

  /** Runs the main looper through {@code span} of fake time, letting server answers land. */
  public static void settle(Duration span) {
    for (long ms = 0; ms < span.toMillis(); ms += 250) {
      pause(30);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
    }
    pause(100);
    shadowOf(Looper.getMainLooper()).idle();
    reapFinished();
  }

  /** Idles the main looper until {@code done} holds (server answers arrive off the main thread). */
  public static void await(String what, BooleanSupplier done) {
    long end = System.currentTimeMillis() + 10_000;
    while (!done.getAsBoolean()) {
      if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
      pause(30);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
    reapFinished();
  }

  /**
   * Logs in through the app's e-mail login screen (as LoginTypeActivity opens it): types the
   * address and password, taps log in, and waits until the app holds the server's token.
   */
  public static void logIn(String email, String password) {
    com.quasaro.cato.ui.login.login.CatoLoginActivity.launch(RuntimeEnvironment.getApplication(), (String) null);
    Activity login = follow(com.quasaro.cato.ui.login.login.CatoLoginActivity.class).get();
    ((TextView) login.findViewById(com.quasaro.cloudgame.R.id.et_login_email)).setText(email);
    ((TextView) login.findViewById(com.quasaro.cloudgame.R.id.et_email_pwd)).setText(password);
    login.findViewById(com.quasaro.cloudgame.R.id.tv_email_login).performClick();
    await("the login", () -> com.quasaro.cloudgame.utils.CommonHelper.getUserToken() != null);
    settle(Duration.ofMillis(500));
  }

  /**
   * Texts of the TextViews shown under {@code root}, in tree order. A list is scrolled row by row,
   * so that every row it holds is read, not only those of the first screen.
   */
  public static List<String> shownTexts(View root) {
    List<String> out = new ArrayList<>();
    collect(root, out);
    return out;
  }

  /** Row {@code position} of a list, scrolled into view (to click it, as a user would). */
  public static View row(RecyclerView list, int position) {
    list.scrollToPosition(position);
    relayout(list);
    RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(position);
    if (h == null) throw new AssertionError("no row " + position);
    return h.itemView;
  }

  private static void relayout(View v) {
    v.measure(View.MeasureSpec.makeMeasureSpec(Math.max(v.getWidth(), 1080), View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(Math.max(v.getHeight(), 1920), View.MeasureSpec.EXACTLY));
    v.layout(v.getLeft(), v.getTop(), v.getLeft() + v.getMeasuredWidth(), v.getTop() + v.getMeasuredHeight());
  }

  private static void collect(View v, List<String> out) {
    if (!v.isShown()) return;
    if (v instanceof TextView) out.add(String.valueOf(((TextView) v).getText()));
    if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null) {
      RecyclerView list = (RecyclerView) v;
      for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
        RecyclerView.ViewHolder h;
        try {
          row(list, i);
          h = list.findViewHolderForAdapterPosition(i);
        } catch (AssertionError e) {
          continue;
        }
        collect(h.itemView, out);
      }
      list.scrollToPosition(0);
      return;
    }
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
    }
  }

  /**
   * Takes activities the app finished through pause, stop and destroy; not while an activity the
   * app asked for is still to start (it starts before the one it replaces stops).
   */
  private static void reapFinished() {
    if (shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null) reap();
  }

  private static void reap() {
    for (ActivityController<? extends Activity> c : new ArrayList<>(running)) {
      Activity a = c.get();
      if (a.isFinishing() && !a.isDestroyed()) {
        running.remove(c);
        c.pause().stop().destroy();
      }
    }
  }

  private static void pause(long ms) {
    try {
      Thread.sleep(ms);
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
    }
  }
}
