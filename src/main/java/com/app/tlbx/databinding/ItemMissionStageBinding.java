/*
 * Declares the typed view handles for the item_mission_stage layout, covering its cards, frame,
 * icon, progress bar and three texts. It also declares the MissionStageViewModel variable the
 * layout binds, together with static inflate and bind entry points. setVm is left abstract for the
 * concrete binding, while getVm returns mVm, which is null until a model is set. The overloads
 * without a component fill in DataBindingUtil's default component and delegate to the ones that
 * take it. Those pass R.layout.item_mission_stage to ViewDataBinding.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;
import com.app.tlbx.ui.main.club.missions.missiondetail.MissionStageViewModel;

public abstract class ItemMissionStageBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardMissionStageDesc;

  @NonNull
  public final CardView cardMissionStageIcon;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imgMissionDetailsStagesIcon;

  @NonNull
  public final ConstraintLayout layoutMissionStageDesc;

  @NonNull
  public final ProgressBar missionStageProgressBar;

  @NonNull
  public final TextView txtMissionDetailProgressCounter;

  @NonNull
  public final TextView txtMissionStageDesc;

  @NonNull
  public final TextView txtMissionStageTitle;

  @Bindable
  protected MissionStageViewModel mVm;

  /**
   * Views arrive already resolved by the concrete binding and are only stored here;
   * _localFieldCount goes to ViewDataBinding as the number of observable slots.
   */
  protected ItemMissionStageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardMissionStageDesc, CardView cardMissionStageIcon, FrameLayout frameLayout,
      ImageView imgMissionDetailsStagesIcon, ConstraintLayout layoutMissionStageDesc,
      ProgressBar missionStageProgressBar, TextView txtMissionDetailProgressCounter,
      TextView txtMissionStageDesc, TextView txtMissionStageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardMissionStageDesc = cardMissionStageDesc;
    this.cardMissionStageIcon = cardMissionStageIcon;
    this.frameLayout = frameLayout;
    this.imgMissionDetailsStagesIcon = imgMissionDetailsStagesIcon;
    this.layoutMissionStageDesc = layoutMissionStageDesc;
    this.missionStageProgressBar = missionStageProgressBar;
    this.txtMissionDetailProgressCounter = txtMissionDetailProgressCounter;
    this.txtMissionStageDesc = txtMissionStageDesc;
    this.txtMissionStageTitle = txtMissionStageTitle;
  }

  /**
   * Abstract so the concrete binding can record a new model in its own dirty state; the parameter
   * may be null.
   */
  public abstract void setVm(@Nullable MissionStageViewModel vm);

  @Nullable
  public MissionStageViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemMissionStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params for the new root, and attachToRoot decides whether that
    // root is also added to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMissionStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMissionStageBinding>inflateInternal(inflater, R.layout.item_mission_stage, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMissionStageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMissionStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view comes back detached and without layout
    // params from a container.
    return ViewDataBinding.<ItemMissionStageBinding>inflateInternal(inflater, R.layout.item_mission_stage, null, false, component);
  }

  public static ItemMissionStageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMissionStageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so view is expected to be the root of an item_mission_stage
    // layout.
    return (ItemMissionStageBinding)bind(component, view, R.layout.item_mission_stage);
  }
}
