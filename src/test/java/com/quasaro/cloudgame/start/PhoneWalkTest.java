package com.quasaro.cloudgame.start;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.quasaro.cato.ui.gamedetailv3.GameDetailV3Activity;
import com.quasaro.cato.ui.login.login.CatoLoginActivity;
import com.quasaro.cato.ui.login.logintype.LoginTypeActivity;
import com.quasaro.cato.ui.main.MainActivity;
import com.quasaro.cato.ui.search.SearchActivity;
import com.quasaro.cloudgame.R;
import com.quasaro.cloudgame.testing.AppLauncher;
import com.quasaro.cloudgame.testing.ServerTest;
import com.quasaro.cloudgame.testing.StoreSession;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The ways in from the start on a phone of 360x740 dp: the tabs, a list, a dialog and the sign-in,
 * each step a real touch. On every screen on the way, each control the code listens to has a size,
 * lies on the screen (or in a list or scroll view that does) and takes a touch at its centre.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class PhoneWalkTest extends ServerTest {

  @Test
  public void fromTheStartEveryControlOnTheWayHasASizeLiesOnTheScreenAndTakesATouch() {
    MainActivity main = AppLauncher.launchToMain().get();
    View window = main.getWindow().getDecorView();
    Set<String> faults = new LinkedHashSet<>();
    check("home", window, faults);

    touch(main.findViewById(R.id.tv_search));
    check("search", AppLauncher.follow(SearchActivity.class).get().getWindow().getDecorView(), faults);

    touch(((RecyclerView) main.findViewById(R.id.rv_vertical_scroll_banner)).getChildAt(0));
    check("game detail", AppLauncher.follow(GameDetailV3Activity.class).get().getWindow().getDecorView(), faults);

    touch(main.findViewById(R.id.iv_library));
    check("library", window, faults);

    touch(main.findViewById(R.id.iv_me));
    check("me", window, faults);

    touch(main.findViewById(R.id.tv_me_contact_us));
    View contact = ShadowDialog.getLatestDialog().getWindow().getDecorView();
    check("contact us", contact, faults);
    ShadowDialog.getLatestDialog().dismiss();

    touch(main.findViewById(R.id.tv_me_nickname));
    LoginTypeActivity picker = AppLauncher.follow(LoginTypeActivity.class).get();
    check("login picker", picker.getWindow().getDecorView(), faults);
    touch(picker.findViewById(R.id.iv_agreement));
    touch(picker.findViewById(R.id.v_login_email));
    check("e-mail login", AppLauncher.follow(CatoLoginActivity.class).get().getWindow().getDecorView(), faults);

    assertTrue(String.join("\n", faults), faults.isEmpty());
  }

  /** A user's tap: past the app's click debounce, a touch that must reach {@code v}, then the looper. */
  private static void touch(View v) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    View root = v.getRootView();
    Rect r = shown(v);
    View got = r.isEmpty() ? null : receiver(root, r.exactCenterX(), r.exactCenterY());
    assertTrue("a touch on " + name(v) + " reaches " + (got == null ? "nothing" : name(got)), within(got, v));
    long now = SystemClock.uptimeMillis();
    root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, r.exactCenterX(), r.exactCenterY(), 0));
    root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, r.exactCenterX(), r.exactCenterY(), 0));
    AppLauncher.settle(Duration.ofMillis(800));
    frame(root);
  }

  /** Draws {@code root} once, as a frame would: scrolls that a touch started (a pager's) move on in draw. */
  private static void frame(View root) {
    Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    bitmap.recycle();
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Each shown control of {@code window}: a size, a place on the screen, and a touch that reaches it. */
  private static void check(String screen, View window, Set<String> faults) {
    AppLauncher.settle(Duration.ofMillis(500));
    frame(window);
    List<View> controls = StoreSession.views(window, v -> v.isShown()
        && (v.hasOnClickListeners() || v instanceof EditText || v instanceof CompoundButton));
    for (View v : controls) {
      View scroller = scroller(v);
      Rect r = shown(v);
      if (v.getWidth() == 0 || v.getHeight() == 0) {
        faults.add(screen + ": " + name(v) + " is 0 px");
      } else if (r.isEmpty() || r.width() * r.height() * 5 < v.getWidth() * v.getHeight() * 4) {
        if (scroller == null) faults.add(screen + ": " + name(v) + " is off the screen");
      } else if (!reached(window, v, r)) {
        faults.add(screen + ": a touch on " + name(v) + " does not reach it");
      }
      View outer = scroller;
      while (outer != null && scroller(outer) != null) outer = scroller(outer);
      Rect or = outer == null ? null : shown(outer);
      if (or != null && (or.height() < outer.getHeight() || or.width() < outer.getWidth())) {
        faults.add(screen + ": " + name(outer) + ", which holds " + name(v) + ", runs off the screen");
      }
    }
  }

  /** Whether a touch at the centre, or near one of the corners, of what shows of {@code v} goes to it. */
  private static boolean reached(View window, View v, Rect r) {
    float[][] at = {{2, 2}, {1, 1}, {3, 1}, {1, 3}, {3, 3}};
    for (float[] p : at) {
      if (within(receiver(window, r.left + r.width() * p[0] / 4, r.top + r.height() * p[1] / 4), v)) return true;
    }
    return false;
  }

  /** Presses at (x, y), follows the views that took the press down to the last one, then cancels. */
  private static View receiver(View window, float x, float y) {
    long now = SystemClock.uptimeMillis();
    window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
    View got = window;
    try {
      Field first = ViewGroup.class.getDeclaredField("mFirstTouchTarget");
      first.setAccessible(true);
      for (Object target; got instanceof ViewGroup && (target = first.get(got)) != null; ) {
        Field child = target.getClass().getDeclaredField("child");
        child.setAccessible(true);
        got = (View) child.get(target);
      }
    } catch (ReflectiveOperationException e) {
      throw new AssertionError(e);
    }
    window.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_CANCEL, x, y, 0));
    return got;
  }

  /** Whether {@code got} is {@code v} or lies inside it. */
  private static boolean within(View got, View v) {
    for (View p = got; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
      if (p == v) return true;
    }
    return false;
  }

  /** What shows of {@code v} on its window, in the window's coordinates. */
  private static Rect shown(View v) {
    Rect r = new Rect();
    if (!v.isShown() || !v.getGlobalVisibleRect(r)) return new Rect();
    int[] screen = new int[2];
    int[] window = new int[2];
    v.getLocationOnScreen(screen);
    v.getLocationInWindow(window);
    r.offset(window[0] - screen[0], window[1] - screen[1]);
    return r;
  }

  private static View scroller(View v) {
    for (Object p = v.getParent(); p instanceof View; p = ((View) p).getParent()) {
      if (p instanceof ScrollView || p instanceof NestedScrollView || p instanceof HorizontalScrollView
          || p instanceof RecyclerView || p instanceof AbsListView || p instanceof ViewPager) {
        return (View) p;
      }
    }
    return null;
  }

  private static String name(View v) {
    String n = v.getClass().getSimpleName();
    if (v.getId() != View.NO_ID) {
      try {
        n = v.getResources().getResourceEntryName(v.getId());
      } catch (RuntimeException e) {
        // no name
      }
    }
    return n;
  }
}
