package com.quasaro.cloudgame;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.quasaro.cloudgame.backend.GameServer;
import com.quasaro.cloudgame.testing.GameServerRule;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * Not a test (surefire skips it: no *Test name, nested class): the "start" entry. It starts the
 * game-server stand-in, points C.BASE_URL at it, launches the manifest's LAUNCHER activity under
 * Robolectric with the real Application, lets the splash countdown run out, follows the activities
 * it starts, prints the Application, the activity reached and its view tree, and renders that
 * activity to target/start.png. Where the build does not hold yet, it says at which step it stops.
 *
 *   mvn -q test-compile exec:exec@start
 */
public final class Start {
  /** Named in AndroidManifest.xml: the Application and the LAUNCHER activity. */
  static final String APPLICATION = "com.quasaro.cloudgame.base.CatoApplication";
  static final String LAUNCHER = "com.quasaro.cato.ui.launch.CatoLaunchActivity";

  public static void main(String[] args) {
    // Robolectric resolves the Application before any step of the start runs, so the classes the
    // start needs are checked here first (loaded, not initialised).
    boolean missing = false;
    for (String cls : new String[] {"com.quasaro.cloudgame.C", APPLICATION, LAUNCHER}) {
      try {
        Class.forName(cls, false, Start.class.getClassLoader());
        System.out.println("found " + cls);
      } catch (ClassNotFoundException | LinkageError e) {
        System.out.println("START STOPS before launch: " + cls + " is not in the build (" + e + ")");
        missing = true;
      }
    }
    if (missing) System.exit(1);
    Result r = new JUnitCore().run(Launch.class);
    for (Failure f : r.getFailures()) {
      System.err.println(f.getTrace());
    }
    System.exit(r.wasSuccessful() ? 0 : 1);
  }

  @RunWith(RobolectricTestRunner.class)
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  @LazyApplication(LazyApplication.LazyLoad.ON)
  public static class Launch {
    @Test
    public void launch() throws Exception {
      try (GameServer server = GameServer.start()) {
        System.out.println("game server stand-in: " + server.baseUrl());
        step("point C.BASE_URL at the stand-in", () -> {
          GameServerRule.pointAppAt(server.baseUrl());
          GameServerRule.sealSessionsForApp(server);
          return null;
        });

        Application app = step("create the Application", RuntimeEnvironment::getApplication);
        System.out.println("application: " + app.getClass().getName());

        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (intent == null) intent = new Intent().setClassName(app, LAUNCHER);
        Activity activity = launch(intent);

        // The splash counts down 5 s; the server's answers arrive on OkHttp/Rx threads. Advance the
        // clock and let the main looper run, then follow each activity started, a few hops at most.
        for (int hop = 0; hop < 4; hop++) {
          settle(Duration.ofSeconds(6));
          Intent next = shadowOf(app).getNextStartedActivity();
          if (next == null) break;
          activity = launch(next);
        }
        settle(Duration.ofSeconds(2));
        System.out.println("activity reached: " + activity.getClass().getName());

        View root = activity.getWindow().getDecorView();
        dump(root, 0);
        render(root);
      }
    }

    private static Activity launch(Intent intent) throws Exception {
      String cls = intent.getComponent().getClassName();
      System.out.println("launching: " + cls);
      Class<? extends Activity> type =
          step("load " + cls, () -> Class.forName(cls).asSubclass(Activity.class));
      return step("start " + cls, () -> Robolectric.buildActivity(type, intent).setup().visible().get());
    }

    /** Runs the main looper for {@code span} of fake time, giving server answers real time to land. */
    private static void settle(Duration span) throws InterruptedException {
      for (long ms = 0; ms < span.toMillis(); ms += 250) {
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
      }
      Thread.sleep(200);
      shadowOf(Looper.getMainLooper()).idle();
    }

    private interface Step<T> {
      T run() throws Throwable;
    }

    /** Runs one step of the start; if it fails, says so plainly and ends the start there. */
    private static <T> T step(String what, Step<T> s) throws Exception {
      try {
        return s.run();
      } catch (Throwable t) {
        Throwable root = t;
        while (root.getCause() != null && root.getCause() != root) root = root.getCause();
        String msg = "START STOPS at \"" + what + "\": " + root;
        System.out.println(msg);
        throw new IllegalStateException(msg, t);
      }
    }

    private static void render(View root) throws Exception {
      int w = 480, h = 800;
      root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
          View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
      root.layout(0, 0, w, h);
      Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
      root.draw(new Canvas(bmp));
      File out = new File(System.getProperty("start.png", "target/start.png"));
      try (OutputStream os = new FileOutputStream(out)) {
        bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
      }
      System.out.println("rendered " + out.getAbsolutePath());
    }

    private static void dump(View v, int depth) {
      StringBuilder sb = new StringBuilder();
      for (int i = 0; i < depth; i++) sb.append("  ");
      sb.append(v.getClass().getSimpleName());
      if (v.getId() != View.NO_ID) {
        try {
          sb.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
        } catch (RuntimeException ignored) {
          // no name
        }
      }
      if (v instanceof TextView) sb.append(" \"").append(((TextView) v).getText()).append('"');
      if (v.getVisibility() != View.VISIBLE) sb.append(v.getVisibility() == View.GONE ? " (gone)" : " (invisible)");
      System.out.println(sb);
      if (v instanceof ViewGroup) {
        ViewGroup g = (ViewGroup) v;
        for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1);
      }
    }
  }
}
