/*
 * Gives typed access to the views of the mission reward bottom sheet, a button, a card, two texts
 * and two guidelines, and builds them by inflating R.layout.dialog_bottom_sheet_mission_reward or
 * by binding an existing view tree. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, and both bind overloads end in ViewDataBinding.bind. A missing
 * component is filled with DataBindingUtil.getDefaultComponent(). A concrete subclass collects the
 * views and passes them to the protected constructor, which stores them in final fields. No
 * bindable variables are declared.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;

public abstract class DialogBottomSheetMissionRewardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnMissionRewardBottomSheet;

  @NonNull
  public final CardView cardDollar;

  @NonNull
  public final TextView txtMissionRewardBottomSheetDesc;

  @NonNull
  public final TextView txtMissionRewardBottomSheetReward;

  @NonNull
  public final Guideline vGuideEnd;

  @NonNull
  public final Guideline vGuideStart;

  /**
   * Views arrive in parameter order. A subclass must pass the two TextViews and the two Guidelines
   * in exactly this order, because swapping two views of the same type passes every cast and
   * silently hands callers the wrong view.
   */
  protected DialogBottomSheetMissionRewardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnMissionRewardBottomSheet, CardView cardDollar,
      TextView txtMissionRewardBottomSheetDesc, TextView txtMissionRewardBottomSheetReward,
      Guideline vGuideEnd, Guideline vGuideStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMissionRewardBottomSheet = btnMissionRewardBottomSheet;
    this.cardDollar = cardDollar;
    this.txtMissionRewardBottomSheetDesc = txtMissionRewardBottomSheetDesc;
    this.txtMissionRewardBottomSheetReward = txtMissionRewardBottomSheetReward;
    this.vGuideEnd = vGuideEnd;
    this.vGuideStart = vGuideStart;
  }

  @NonNull
  public static DialogBottomSheetMissionRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBottomSheetMissionRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBottomSheetMissionRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, LayoutInflater adds the inflated view to root; with false, root only
    // supplies layout params.
    return ViewDataBinding.<DialogBottomSheetMissionRewardBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_mission_reward, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogBottomSheetMissionRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBottomSheetMissionRewardBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_mission_reward, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from this same layout.
   */
  public static DialogBottomSheetMissionRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomSheetMissionRewardBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogBottomSheetMissionRewardBinding)bind(component, view, R.layout.dialog_bottom_sheet_mission_reward);
  }
}
