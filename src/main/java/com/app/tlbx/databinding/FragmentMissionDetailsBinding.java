/*
 * Holds typed references to the views of the fragment_mission_details layout and two separate
 * bindable models, a MissionDetailsViewModel and a MissionStageViewModel. It also offers static
 * factories that inflate that layout or wrap a view already inflated from it. Factories without a
 * component argument pass DataBindingUtil.getDefaultComponent() to deprecated overloads, which
 * call ViewDataBinding with R.layout.fragment_mission_details. The view fields are final and set
 * once in the constructor, while each model is set or cleared through its own setter, setVm or
 * setStageVm.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.tlbx.R;
import com.app.tlbx.ui.main.club.missions.missiondetail.MissionDetailsViewModel;
import com.app.tlbx.ui.main.club.missions.missiondetail.MissionStageViewModel;
import com.app.tlbx.ui.main.widget.LoadableButton;

/**
 * Abstract, so instances come from inflate or bind, and callers read views through the public
 * fields instead of looking them up by id.
 */
public abstract class FragmentMissionDetailsBinding extends ViewDataBinding {
  /**
   * The active reward button and the start button are LoadableButton, while the inactive reward
   * button is a plain AppCompatButton, so only the first two expose LoadableButton's own methods.
   */
  @NonNull
  public final LoadableButton btnMissionDetailsGetRewardActive;

  @NonNull
  public final AppCompatButton btnMissionDetailsGetRewardInactive;

  @NonNull
  public final LoadableButton btnMissionDetailsStart;

  @NonNull
  public final ImageView coinImage;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final ImageView imageView7;

  /**
   * include and messageLayout are nested bindings of included layouts, typed LayoutLoadingBinding
   * and LayoutMessageBinding, so their inner views are reached through them rather than directly
   * from this class.
   */
  @NonNull
  public final LayoutLoadingBinding include;

  @NonNull
  public final ConstraintLayout layoutMissionDetailsCost;

  @NonNull
  public final ConstraintLayout layoutMissionDetailsStatus;

  @NonNull
  public final LinearLayout layoutRemainingFixedTime;

  @NonNull
  public final LayoutMessageBinding messageLayout;

  @NonNull
  public final TextView remainTimeTitle;

  @NonNull
  public final RecyclerView rvMissionDetailsStages;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView txtMissionDetailsCost;

  @NonNull
  public final TextView txtMissionDetailsCostTitle;

  @NonNull
  public final TextView txtMissionDetailsDesc;

  @NonNull
  public final TextView txtMissionDetailsRemainingTime;

  @NonNull
  public final TextView txtMissionDetailsReward;

  @NonNull
  public final TextView txtMissionDetailsStatus;

  @Bindable
  protected MissionStageViewModel mStageVm;

  @Bindable
  protected MissionDetailsViewModel mVm;

  /**
   * The first three arguments go to the ViewDataBinding constructor, and each remaining one is
   * stored as given in the final field of the same name. Many parameters share the type TextView,
   * so a caller that swaps two positions still compiles but wires the wrong views to the fields.
   */
  protected FragmentMissionDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LoadableButton btnMissionDetailsGetRewardActive,
      AppCompatButton btnMissionDetailsGetRewardInactive, LoadableButton btnMissionDetailsStart,
      ImageView coinImage, ConstraintLayout constraintLayout2, View divider4, View divider5,
      ImageView imageView7, LayoutLoadingBinding include, ConstraintLayout layoutMissionDetailsCost,
      ConstraintLayout layoutMissionDetailsStatus, LinearLayout layoutRemainingFixedTime,
      LayoutMessageBinding messageLayout, TextView remainTimeTitle,
      RecyclerView rvMissionDetailsStages, TextView textView10, TextView textView11,
      TextView textView12, TextView textView13, TextView textView6, TextView textView9,
      TextView txtMissionDetailsCost, TextView txtMissionDetailsCostTitle,
      TextView txtMissionDetailsDesc, TextView txtMissionDetailsRemainingTime,
      TextView txtMissionDetailsReward, TextView txtMissionDetailsStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMissionDetailsGetRewardActive = btnMissionDetailsGetRewardActive;
    this.btnMissionDetailsGetRewardInactive = btnMissionDetailsGetRewardInactive;
    this.btnMissionDetailsStart = btnMissionDetailsStart;
    this.coinImage = coinImage;
    this.constraintLayout2 = constraintLayout2;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.imageView7 = imageView7;
    this.include = include;
    this.layoutMissionDetailsCost = layoutMissionDetailsCost;
    this.layoutMissionDetailsStatus = layoutMissionDetailsStatus;
    this.layoutRemainingFixedTime = layoutRemainingFixedTime;
    this.messageLayout = messageLayout;
    this.remainTimeTitle = remainTimeTitle;
    this.rvMissionDetailsStages = rvMissionDetailsStages;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView6 = textView6;
    this.textView9 = textView9;
    this.txtMissionDetailsCost = txtMissionDetailsCost;
    this.txtMissionDetailsCostTitle = txtMissionDetailsCostTitle;
    this.txtMissionDetailsDesc = txtMissionDetailsDesc;
    this.txtMissionDetailsRemainingTime = txtMissionDetailsRemainingTime;
    this.txtMissionDetailsReward = txtMissionDetailsReward;
    this.txtMissionDetailsStatus = txtMissionDetailsStatus;
  }

  /**
   * Abstract like setVm; a null stage model is accepted.
   */
  public abstract void setStageVm(@Nullable MissionStageViewModel stageVm);

  @Nullable
  public MissionStageViewModel getStageVm() {
    return mStageVm;
  }

  /**
   * Sets the details model apart from the stage model; the concrete subclass decides what follows.
   */
  public abstract void setVm(@Nullable MissionDetailsViewModel vm);

  @Nullable
  public MissionDetailsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentMissionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the view is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMissionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the deprecated two-argument overload with the default component, which uses no
    // parent at all.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMissionDetailsBinding bind(@NonNull View view) {
    // Wraps an existing fragment_mission_details view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMissionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed here, so every inflate path produces a fragment_mission_details
    // hierarchy.
    return ViewDataBinding.<FragmentMissionDetailsBinding>inflateInternal(inflater, R.layout.fragment_mission_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMissionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root has no parent-derived layout parameters.
    return ViewDataBinding.<FragmentMissionDetailsBinding>inflateInternal(inflater, R.layout.fragment_mission_details, null, false, component);
  }

  @Deprecated
  public static FragmentMissionDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of R.layout.fragment_mission_details.
    return (FragmentMissionDetailsBinding)bind(component, view, R.layout.fragment_mission_details);
  }
}
