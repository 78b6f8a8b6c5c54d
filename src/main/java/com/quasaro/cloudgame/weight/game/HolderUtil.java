package com.quasaro.cloudgame.weight.game;

import android.view.View;
import android.view.ViewGroup;

import com.quasaro.cloudgame.weight.game.custom.GameCustomLayout;

import java.util.ArrayList;

/**
 * View-tree helpers for the keyboards and the custom control layouts.
 */
public class HolderUtil {

    /**
     * Adds every leaf view (each key) under view to list, depth first, and returns list. A null view
     * adds nothing.
     */
    public static ArrayList<View> getSubView(View view, ArrayList<View> list) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                getSubView(group.getChildAt(i), list);
            }
        } else if (view != null) {
            list.add(view);
        }
        return list;
    }

    /**
     * Adds to list the custom controls (views that are {@link GameCustomLayout}) under root, without
     * looking inside a control, and returns list.
     */
    public static ArrayList<View> getRootLayoutView(ViewGroup root, ArrayList<View> list) {
        return getRootLayoutView(root, list, null);
    }

    /**
     * As {@link #getRootLayoutView(ViewGroup, ArrayList)}, skipping except and everything inside it.
     */
    public static ArrayList<View> getRootLayoutView(ViewGroup root, ArrayList<View> list, View except) {
        if (root == null) {
            return list;
        }
        for (int i = 0; i < root.getChildCount(); i++) {
            View child = root.getChildAt(i);
            if (child == except) {
                continue;
            }
            if (child instanceof GameCustomLayout) {
                list.add(child);
            } else if (child instanceof ViewGroup) {
                getRootLayoutView((ViewGroup) child, list, except);
            }
        }
        return list;
    }

    /**
     * Sets the view's layout width and height in pixels.
     */
    public static void setHolderSize(View view, int width, int height) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(width, height);
        } else {
            lp.width = width;
            lp.height = height;
        }
        view.setLayoutParams(lp);
    }
}
