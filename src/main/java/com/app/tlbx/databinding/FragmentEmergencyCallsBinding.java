/*
 * Declares the typed view holder for the emergency-calls screen: each view the layout gives an id
 * becomes a final field, and the screen's view model sits in mVm for the concrete subclass to
 * bind. The static inflate overloads build the view tree from R.layout.fragment_emergency_calls
 * and return the binding attached to it. bind wraps a view already inflated from that layout, and
 * the overloads without a component pass DataBindingUtil's default component on.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.tlbx.R;
import com.app.tlbx.ui.tools.pishkhan.emergencycalls.EmergencyCallsViewModel;

public abstract class FragmentEmergencyCallsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView emergencyCallRecyclerView;

  @NonNull
  public final CardView searchCardView;

  @NonNull
  public final SearchView searchViewTools;

  @NonNull
  public final Guideline vGuideEnd;

  @NonNull
  public final Guideline vGuideStart;

  /**
   * Only the subclass's setVm assigns this field, so getVm returns null until a view model has
   * been set.
   */
  @Bindable
  protected EmergencyCallsViewModel mVm;

  protected FragmentEmergencyCallsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView emergencyCallRecyclerView, CardView searchCardView, SearchView searchViewTools,
      Guideline vGuideEnd, Guideline vGuideStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emergencyCallRecyclerView = emergencyCallRecyclerView;
    this.searchCardView = searchCardView;
    this.searchViewTools = searchViewTools;
    this.vGuideEnd = vGuideEnd;
    this.vGuideStart = vGuideStart;
  }

  public abstract void setVm(@Nullable EmergencyCallsViewModel vm);

  @Nullable
  public EmergencyCallsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentEmergencyCallsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned root view itself, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEmergencyCallsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEmergencyCallsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEmergencyCallsBinding>inflateInternal(inflater, R.layout.fragment_emergency_calls, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentEmergencyCallsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no layout parameters from a
    // parent.
    return ViewDataBinding.<FragmentEmergencyCallsBinding>inflateInternal(inflater, R.layout.fragment_emergency_calls, null, false, component);
  }

  public static FragmentEmergencyCallsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmergencyCallsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_emergency_calls layout for the cast to this type to
    // hold.
    return (FragmentEmergencyCallsBinding)bind(component, view, R.layout.fragment_emergency_calls);
  }
}
