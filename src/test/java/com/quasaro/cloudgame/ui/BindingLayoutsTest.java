/*
 * Collects every class whose name ends in Binding from the listed packages on the test class path,
 * gets a binding from each one by reflection, and gathers all failures into a single assertion.
 * For each class it uses the first available route: inflate(LayoutInflater), then
 * inflate(LayoutInflater, ViewGroup) with a FrameLayout parent, then inflating a layout whose name
 * is derived from the class name and passing it to bind. An exception thrown inside the binding's
 * own code is recorded and the loop moves on, so one run reports every bad binding. The test also
 * fails when no binding class is found at all.
 */
package com.quasaro.cloudgame.ui;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.test.core.app.ApplicationProvider;
import com.quasaro.cloudgame.R;
import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Every view-binding class in the build inflates its layout through its own inflate (or, for a
 * binding without one, binds the layout named after it): each view it looks up is there, with the
 * class it casts to.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingLayoutsTest {
  /**
   * These are slash-separated resource paths because ClassLoader.getResources looks them up that
   * way; bindingClasses turns them back into dotted package names.
   */
  private static final String[] PACKAGES = {
    "com/quasaro/cloudgame/databinding", "com/quasaro/gamebuttonsource/databinding",
    "com/android/common/databinding", "com/quasaro/catologinlibrary/databinding",
    "com/quasaro/catosourcelibrary/databinding", "com/quasaro/cloudgame/module/web"
  };

  @Test
  public void everyBindingInflatesItsLayout() throws Exception {
    // Inflating under AppTheme lets the theme attributes that the layouts refer to resolve.
    Context context = new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme);
    LayoutInflater inflater = LayoutInflater.from(context);
    List<String> failures = new ArrayList<>();
    int checked = 0;
    for (String name : bindingClasses()) {
      Class<?> binding = Class.forName(name);
      try {
        Object result;
        // Both lookups give null when the method is absent, so the branches below fall through in
        // order.
        Method inflate = method(binding, "inflate", LayoutInflater.class);
        Method inflateInto = method(binding, "inflate", LayoutInflater.class, android.view.ViewGroup.class);
        if (inflate != null) {
          result = inflate.invoke(null, inflater);
        } else if (inflateInto != null) { // <merge> layouts: the parent is the root
          result = inflateInto.invoke(null, inflater, new FrameLayout(context));
        } else { // no inflate: the layout named after the class, then bind
          String simple = binding.getSimpleName().replaceFirst("Binding$", "");
          // Example: ActivityMainBinding becomes ActivityMain, then Activity_Main, then
          // activity_main, because an underscore goes before each capital that follows a lowercase
          // letter or a digit.
          String layout = simple.replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase();
          int id = context.getResources().getIdentifier(layout, "layout", context.getPackageName());
          View root = inflater.inflate(id, null);
          result = binding.getMethod("bind", View.class).invoke(null, root);
        }
        // A binding that returns null counts as a failure even though nothing was thrown.
        if (result == null) {
          failures.add(name + ": null");
        }
        // Bindings that returned null are counted too, so checked covers every class that was
        // reached.
        checked++;
      } catch (InvocationTargetException e) {
        failures.add(name + ": " + e.getCause());
      }
    }
    // Without this check, an empty scan would pass with no failures.
    assertTrue("no binding classes found", checked > 0);
    assertTrue(failures.size() + " of " + checked + " bindings fail:\n" + String.join("\n", failures),
        failures.isEmpty());
  }

  private static Method method(Class<?> c, String name, Class<?>... params) {
    try {
      return c.getMethod(name, params);
    } catch (NoSuchMethodException e) {
      return null;
    }
  }

  private static List<String> bindingClasses() throws Exception {
    java.util.Set<String> out = new java.util.TreeSet<>();
    ClassLoader loader = BindingLayoutsTest.class.getClassLoader();
    for (String pkg : PACKAGES) {
      for (URL url : Collections.list(loader.getResources(pkg))) {
        // Only directories on disk can be listed; class path entries inside jars are skipped.
        if (!"file".equals(url.getProtocol())) {
          continue;
        }
        File[] files = new File(url.toURI()).listFiles();
        if (files == null) {
          continue;
        }
        for (File f : files) {
          String n = f.getName();
          // Only files directly inside the package directory are read; subpackages are not
          // searched. The TreeSet drops a class that appears under two roots and keeps the run
          // order stable.
          if (n.endsWith("Binding.class")) {
            out.add(pkg.replace('/', '.') + "." + n.substring(0, n.length() - ".class".length()));
          }
        }
      }
    }
    return new ArrayList<>(out);
  }
}
