/*
 * Binds the game_subcriptions_item layout: inflate builds the tree and passes it to bind, which
 * finds 13 child views by id and stores them in final fields. The first absent id ends the search
 * and is reported in a NullPointerException by its resource name. The root doubles as the
 * clContent field, so the layout's top view must be a ConstraintLayout.
 */
package com.quasaro.gamebuttonsource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.gamebuttonsource.R;

public final class GameSubcriptionsItemBinding implements ViewBinding {
  /**
   * Top view returned by getRoot; it is the same object as clContent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Taken from the root cast in bind, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout clContent;

  /**
   * A ConstraintLayout Layer helper; bind finds it like any other child and does not check which
   * views it references.
   */
  @NonNull
  public final Layer lTab;

  @NonNull
  public final NestedScrollView nsvContent;

  /**
   * Despite the tv prefix this is a WebView, so content goes through WebView methods such as
   * loadData, not setText.
   */
  @NonNull
  public final WebView tvContent;

  @NonNull
  public final TextView tvDayTime;

  @NonNull
  public final AppCompatTextView tvItemContentMore;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final AppCompatTextView tvSubscriptionsItemLastPrice;

  @NonNull
  public final AppCompatTextView tvTab;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBottom;

  @NonNull
  public final View vContent;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vSubLeft;

  /**
   * Private, so bind is the only caller, and it calls only once all 13 lookups have returned
   * non-null views.
   */
  private GameSubcriptionsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull Layer lTab, @NonNull NestedScrollView nsvContent,
      @NonNull WebView tvContent, @NonNull TextView tvDayTime,
      @NonNull AppCompatTextView tvItemContentMore, @NonNull TextView tvNum,
      @NonNull AppCompatTextView tvSubscriptionsItemLastPrice, @NonNull AppCompatTextView tvTab,
      @NonNull TextView tvTitle, @NonNull View vBottom, @NonNull View vContent, @NonNull View vLine,
      @NonNull View vSubLeft) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.lTab = lTab;
    this.nsvContent = nsvContent;
    this.tvContent = tvContent;
    this.tvDayTime = tvDayTime;
    this.tvItemContentMore = tvItemContentMore;
    this.tvNum = tvNum;
    this.tvSubscriptionsItemLastPrice = tvSubscriptionsItemLastPrice;
    this.tvTab = tvTab;
    this.tvTitle = tvTitle;
    this.vBottom = vBottom;
    this.vContent = vContent;
    this.vLine = vLine;
    this.vSubLeft = vSubLeft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's XML layout params are ignored and the tree is returned
   * unattached.
   */
  @NonNull
  public static GameSubcriptionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameSubcriptionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so inflate returns this layout's root,
    // not the parent, and bind receives the right view.
    View root = inflater.inflate(R.layout.game_subcriptions_item, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The passed view must be a ConstraintLayout whose descendants carry all 13 ids; a wrong root
   * type throws ClassCastException before any lookup.
   */
  @NonNull
  public static GameSubcriptionsItemBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block leaves id set to the view that was not found, which the code after
    // the block turns into the message.
    missingId: {
      // The root is reused as clContent, so no lookup can fail for it.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = R.id.l_tab;
      Layer lTab = ViewBindings.findChildViewById(rootView, id);
      if (lTab == null) {
        break missingId;
      }

      id = R.id.nsv_content;
      NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      // The variable's type sets the result type, so a view with tv_content that is not a WebView
      // throws ClassCastException here, not the missing-view error.
      WebView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_day_time;
      TextView tvDayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDayTime == null) {
        break missingId;
      }

      id = R.id.tv_item_content_more;
      AppCompatTextView tvItemContentMore = ViewBindings.findChildViewById(rootView, id);
      if (tvItemContentMore == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // Each lookup assigns id first, so a break here reports tv_subscriptions_item_last_price and
      // not the previous id.
      id = R.id.tv_subscriptions_item_last_price;
      AppCompatTextView tvSubscriptionsItemLastPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionsItemLastPrice == null) {
        break missingId;
      }

      id = R.id.tv_tab;
      AppCompatTextView tvTab = ViewBindings.findChildViewById(rootView, id);
      if (tvTab == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.v_content;
      View vContent = ViewBindings.findChildViewById(rootView, id);
      if (vContent == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_sub_left;
      View vSubLeft = ViewBindings.findChildViewById(rootView, id);
      if (vSubLeft == null) {
        break missingId;
      }

      // rootView is cast again and passed as both rootView and clContent.
      return new GameSubcriptionsItemBinding((ConstraintLayout) rootView, clContent, lTab,
          nsvContent, tvContent, tvDayTime, tvItemContentMore, tvNum, tvSubscriptionsItemLastPrice,
          tvTab, tvTitle, vBottom, vContent, vLine, vSubLeft);
    }
    // getResourceName turns the failing numeric id into its package:id/name text, for example one
    // ending in ":id/v_line" when vLine is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing view; later lookups never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
