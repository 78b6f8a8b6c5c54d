/*
 * Maps the views of the game_set_screen_fragment layout to typed final fields so callers can reach
 * them without repeated lookups. Both inflate methods end in bind, and bind can also be called on
 * a view already inflated from that layout. bind finds every required child before the private
 * constructor runs, so a returned instance never holds a null view. The root must be a
 * NestedScrollView, and the fields never change after construction.
 */
package com.quasaro.gamebuttonsource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.gamebuttonsource.R;

/**
 * Each public field is assigned once by the constructor, and only bind calls the constructor.
 */
public final class GameSetScreenFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CheckBox cbGameSetFps;

  @NonNull
  public final CheckBox cbGameSetNetwork;

  /**
   * Group is a ConstraintLayout helper that refers to other views by id, so changing a Group's
   * visibility shows or hides all of its referenced views together.
   */
  @NonNull
  public final Group gGameSetScreenDefinition;

  @NonNull
  public final Group gGameSetStandbyTime;

  @NonNull
  public final Group gPhoneType;

  @NonNull
  public final AppCompatImageView ivGameSetStandbyTimeVip;

  /**
   * This is the same object as rootView: bind assigns it by casting the root instead of looking it
   * up by id.
   */
  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final RecyclerView rvGameSetNetwork;

  @NonNull
  public final RecyclerView rvGameSetScreenDefinition;

  @NonNull
  public final RecyclerView rvGameSetScreenVideoRatio;

  @NonNull
  public final TextView tvGameSetDefinitionTitle;

  @NonNull
  public final TextView tvGameSetRealTimeInformationTitle;

  @NonNull
  public final TextView tvGameSetStandbyTime;

  @NonNull
  public final AppCompatTextView tvGameSetStandbyTimeFirst;

  @NonNull
  public final AppCompatTextView tvGameSetStandbyTimeSecond;

  @NonNull
  public final TextView tvGameSetVideoRatioTitle;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument.
   */
  private GameSetScreenFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull CheckBox cbGameSetFps, @NonNull CheckBox cbGameSetNetwork,
      @NonNull Group gGameSetScreenDefinition, @NonNull Group gGameSetStandbyTime,
      @NonNull Group gPhoneType, @NonNull AppCompatImageView ivGameSetStandbyTimeVip,
      @NonNull NestedScrollView nsvContent, @NonNull RecyclerView rvGameSetNetwork,
      @NonNull RecyclerView rvGameSetScreenDefinition,
      @NonNull RecyclerView rvGameSetScreenVideoRatio,
      @NonNull TextView tvGameSetDefinitionTitle,
      @NonNull TextView tvGameSetRealTimeInformationTitle,
      @NonNull TextView tvGameSetStandbyTime,
      @NonNull AppCompatTextView tvGameSetStandbyTimeFirst,
      @NonNull AppCompatTextView tvGameSetStandbyTimeSecond,
      @NonNull TextView tvGameSetVideoRatioTitle) {
    this.rootView = rootView;
    this.cbGameSetFps = cbGameSetFps;
    this.cbGameSetNetwork = cbGameSetNetwork;
    this.gGameSetScreenDefinition = gGameSetScreenDefinition;
    this.gGameSetStandbyTime = gGameSetStandbyTime;
    this.gPhoneType = gPhoneType;
    this.ivGameSetStandbyTimeVip = ivGameSetStandbyTimeVip;
    this.nsvContent = nsvContent;
    this.rvGameSetNetwork = rvGameSetNetwork;
    this.rvGameSetScreenDefinition = rvGameSetScreenDefinition;
    this.rvGameSetScreenVideoRatio = rvGameSetScreenVideoRatio;
    this.tvGameSetDefinitionTitle = tvGameSetDefinitionTitle;
    this.tvGameSetRealTimeInformationTitle = tvGameSetRealTimeInformationTitle;
    this.tvGameSetStandbyTime = tvGameSetStandbyTime;
    this.tvGameSetStandbyTimeFirst = tvGameSetStandbyTimeFirst;
    this.tvGameSetStandbyTimeSecond = tvGameSetStandbyTimeSecond;
    this.tvGameSetVideoRatioTitle = tvGameSetVideoRatioTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static GameSetScreenFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent to build the root's layout params from, so
    // the container the caller later adds the root to decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameSetScreenFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, but attaching is always done by
    // addView below. When attachToParent is true the parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.game_set_screen_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameSetScreenFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the view
    // that was not found.
    int id;
    // Each step writes its id first and breaks on a null result, so the first missing view in this
    // order ends the search. For example, if cb_game_set_fps is found and cb_game_set_network is
    // not, id holds R.id.cb_game_set_network at the break, the later views are never looked up,
    // and the message names that resource.
    missingId: {
      id = R.id.cb_game_set_fps;
      CheckBox cbGameSetFps = ViewBindings.findChildViewById(rootView, id);
      if (cbGameSetFps == null) {
        break missingId;
      }

      id = R.id.cb_game_set_network;
      CheckBox cbGameSetNetwork = ViewBindings.findChildViewById(rootView, id);
      if (cbGameSetNetwork == null) {
        break missingId;
      }

      id = R.id.g_game_set_screen_definition;
      Group gGameSetScreenDefinition = ViewBindings.findChildViewById(rootView, id);
      if (gGameSetScreenDefinition == null) {
        break missingId;
      }

      id = R.id.g_game_set_standby_time;
      Group gGameSetStandbyTime = ViewBindings.findChildViewById(rootView, id);
      if (gGameSetStandbyTime == null) {
        break missingId;
      }

      id = R.id.g_phone_type;
      Group gPhoneType = ViewBindings.findChildViewById(rootView, id);
      if (gPhoneType == null) {
        break missingId;
      }

      id = R.id.iv_game_set_standby_time_vip;
      AppCompatImageView ivGameSetStandbyTimeVip = ViewBindings.findChildViewById(rootView, id);
      if (ivGameSetStandbyTimeVip == null) {
        break missingId;
      }

      // No lookup or null check is needed because the content view is the root itself.
      NestedScrollView nsvContent = (NestedScrollView) rootView;

      id = R.id.rv_game_set_network;
      RecyclerView rvGameSetNetwork = ViewBindings.findChildViewById(rootView, id);
      if (rvGameSetNetwork == null) {
        break missingId;
      }

      id = R.id.rv_game_set_screen_definition;
      RecyclerView rvGameSetScreenDefinition = ViewBindings.findChildViewById(rootView, id);
      if (rvGameSetScreenDefinition == null) {
        break missingId;
      }

      id = R.id.rv_game_set_screen_video_ratio;
      RecyclerView rvGameSetScreenVideoRatio = ViewBindings.findChildViewById(rootView, id);
      if (rvGameSetScreenVideoRatio == null) {
        break missingId;
      }

      id = R.id.tv_game_set_definition_title;
      TextView tvGameSetDefinitionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGameSetDefinitionTitle == null) {
        break missingId;
      }

      id = R.id.tv_game_set_real_time_information_title;
      TextView tvGameSetRealTimeInformationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGameSetRealTimeInformationTitle == null) {
        break missingId;
      }

      id = R.id.tv_game_set_standby_time;
      TextView tvGameSetStandbyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGameSetStandbyTime == null) {
        break missingId;
      }

      id = R.id.tv_game_set_standby_time_first;
      AppCompatTextView tvGameSetStandbyTimeFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvGameSetStandbyTimeFirst == null) {
        break missingId;
      }

      id = R.id.tv_game_set_standby_time_second;
      AppCompatTextView tvGameSetStandbyTimeSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvGameSetStandbyTimeSecond == null) {
        break missingId;
      }

      id = R.id.tv_game_set_video_ratio_title;
      TextView tvGameSetVideoRatioTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGameSetVideoRatioTitle == null) {
        break missingId;
      }

      return new GameSetScreenFragmentBinding((NestedScrollView) rootView, cbGameSetFps,
          cbGameSetNetwork, gGameSetScreenDefinition, gGameSetStandbyTime, gPhoneType,
          ivGameSetStandbyTimeVip, nsvContent, rvGameSetNetwork, rvGameSetScreenDefinition,
          rvGameSetScreenVideoRatio, tvGameSetDefinitionTitle, tvGameSetRealTimeInformationTitle,
          tvGameSetStandbyTime, tvGameSetStandbyTimeFirst, tvGameSetStandbyTimeSecond,
          tvGameSetVideoRatioTitle);
    }
    // Converts the numeric id to its resource name for a readable message, so a layout that does
    // not match fails here rather than on first use of a field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
