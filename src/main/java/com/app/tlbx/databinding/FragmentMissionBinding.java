/*
 * Holds typed references to the views of the fragment_mission layout plus one bindable
 * MissionViewModel, and offers static factories that inflate that layout or wrap a view already
 * inflated from it. Each factory without a component argument passes
 * DataBindingUtil.getDefaultComponent() to a deprecated overload, which calls ViewDataBinding with
 * R.layout.fragment_mission. The view fields are final, so after construction only the model can
 * change, through setVm.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.tlbx.R;
import com.app.tlbx.ui.main.club.missions.MissionViewModel;

public abstract class FragmentMissionBinding extends ViewDataBinding {
  @NonNull
  public final Group favoriteToolsGroup;

  /**
   * A nested binding for an included layout, typed as LayoutLoadingBinding rather than a plain
   * View so that its own fields can be reached through it.
   */
  @NonNull
  public final LayoutLoadingBinding include;

  @NonNull
  public final LayoutMessageBinding messageLayout;

  @NonNull
  public final RecyclerView missionsRecyclerView;

  @NonNull
  public final Group noFavoriteToolsGroup;

  @NonNull
  public final ImageView noMissionImageView;

  @NonNull
  public final TextView noMissionTextView;

  @NonNull
  public final Guideline vGuideEnd;

  @NonNull
  public final Guideline vGuideStart;

  @Bindable
  protected MissionViewModel mVm;

  protected FragmentMissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group favoriteToolsGroup, LayoutLoadingBinding include, LayoutMessageBinding messageLayout,
      RecyclerView missionsRecyclerView, Group noFavoriteToolsGroup, ImageView noMissionImageView,
      TextView noMissionTextView, Guideline vGuideEnd, Guideline vGuideStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favoriteToolsGroup = favoriteToolsGroup;
    this.include = include;
    this.messageLayout = messageLayout;
    this.missionsRecyclerView = missionsRecyclerView;
    this.noFavoriteToolsGroup = noFavoriteToolsGroup;
    this.noMissionImageView = noMissionImageView;
    this.noMissionTextView = noMissionTextView;
    this.vGuideEnd = vGuideEnd;
    this.vGuideStart = vGuideStart;
  }

  /**
   * Abstract, so what assigning a model triggers is left to the concrete subclass; null is
   * allowed.
   */
  public abstract void setVm(@Nullable MissionViewModel vm);

  @Nullable
  public MissionViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; when false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMissionBinding>inflateInternal(inflater, R.layout.fragment_mission, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and gets no
    // parent-derived layout parameters.
    return ViewDataBinding.<FragmentMissionBinding>inflateInternal(inflater, R.layout.fragment_mission, null, false, component);
  }

  @Deprecated
  public static FragmentMissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from R.layout.fragment_mission; the layout id tells the
    // base class which binding to build.
    return (FragmentMissionBinding)bind(component, view, R.layout.fragment_mission);
  }
}
