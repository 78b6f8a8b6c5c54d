/*
 * Keeps a bottom sheet's scrolling child in step with page changes of a ViewPager it holds.
 * setupViewPager walks up from the ViewPager to the first view whose CoordinatorLayout behavior is
 * a ViewPagerBottomSheetBehavior. If one is found, it registers a listener that asks that behavior
 * to invalidate its scrolling child after each page selection.
 */
package com.quasaro.cloudgame.module.game.behavior;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

public final class BottomSheetUtils {

  /** 给 ViewPager 注册一个滑动监听器，当 ViewPager 页面切换后，通知 BottomSheetBehaviour 重新计算滑动距离 */
  public static void setupViewPager(ViewPager viewPager) {
    // 找到包含ViewPager的BottomSheet
    View bottomSheet = findBottomSheetParent(viewPager);

    // With no such ancestor nothing is registered, so the call does nothing outside a bottom
    // sheet.
    if (bottomSheet != null) {
      viewPager.addOnPageChangeListener(new BottomSheetViewPagerListener(viewPager, bottomSheet));
    }
  }

  public static class BottomSheetViewPagerListener extends ViewPager.SimpleOnPageChangeListener {

    // 垂直滑动代理 ViewPager 的方法
    private final ViewPagerBottomSheetBehavior behavior;

    private final ViewPager viewPager;

    /**
     * Private, so instances come only from setupViewPager, after a matching bottom sheet has been
     * found.
     */
    private BottomSheetViewPagerListener(ViewPager viewPager, View bottomSheet) {
      this.viewPager = viewPager;
      behavior = ViewPagerBottomSheetBehavior.from(bottomSheet);
    }

    @Override
    public void onPageSelected(final int position) {
      // Invalidate the scrolling child once the selected page has been laid out.
      viewPager.post(behavior::invalidateScrollingChild);
    }
  }

  /** 找到 ViewPager 的容器（BottomSheet） */
  private static View findBottomSheetParent(View view) {
    View curView = view;
    while (curView != null) {
      final ViewGroup.LayoutParams params = curView.getLayoutParams();
      // The start view is tested first, so a ViewPager that is itself the bottom sheet is
      // returned.
      if (params instanceof CoordinatorLayout.LayoutParams
          && ((CoordinatorLayout.LayoutParams) params).getBehavior()
              instanceof ViewPagerBottomSheetBehavior) {

        return curView;
      }
      final ViewParent parent = curView.getParent();
      // The walk ends when a parent is not a View, as at the top of the hierarchy, and then
      // returns null.
      curView = parent instanceof View ? (View) parent : null;
    }
    return null;
  }
}
