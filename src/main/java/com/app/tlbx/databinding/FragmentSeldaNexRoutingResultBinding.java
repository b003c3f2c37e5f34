/*
 * Declares the typed binding for the fragment_urban_transport_routing_result layout. It holds a
 * main group with a recycler view, a separate no-path group with an image and a text view, two
 * vertical guidelines, and the UrbanTransportRoutingResultViewModel variable. Its inflate and bind
 * factories defer to ViewDataBinding, which creates the concrete subclass that fills these fields
 * and implements setVm.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.tlbx.R;
import com.app.tlbx.ui.tools.map.urbantransport.routingresult.UrbanTransportRoutingResultViewModel;

public abstract class FragmentSeldaNexRoutingResultBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group sets visibility for all the views it references, so one call on
   * mainGroup or noPathGroup shows or hides that whole set.
   */
  @NonNull
  public final Group mainGroup;

  @NonNull
  public final RecyclerView metroFullLineRecyclerView;

  @NonNull
  public final AppCompatImageView noPathFoundImageView;

  @NonNull
  public final TextView noPathFoundTextView;

  @NonNull
  public final Group noPathGroup;

  @NonNull
  public final Guideline vGuideEnd;

  @NonNull
  public final Guideline vGuideStart;

  /**
   * Null until setVm in the subclass assigns it, and getVm just returns the field.
   */
  @Bindable
  protected UrbanTransportRoutingResultViewModel mVm;

  /**
   * Every view argument is stored in a final field, so the references cannot change after
   * construction.
   */
  protected FragmentSeldaNexRoutingResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group mainGroup, RecyclerView metroFullLineRecyclerView,
      AppCompatImageView noPathFoundImageView, TextView noPathFoundTextView, Group noPathGroup,
      Guideline vGuideEnd, Guideline vGuideStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainGroup = mainGroup;
    this.metroFullLineRecyclerView = metroFullLineRecyclerView;
    this.noPathFoundImageView = noPathFoundImageView;
    this.noPathFoundTextView = noPathFoundTextView;
    this.noPathGroup = noPathGroup;
    this.vGuideEnd = vGuideEnd;
    this.vGuideStart = vGuideStart;
  }

  public abstract void setVm(@Nullable UrbanTransportRoutingResultViewModel vm);

  @Nullable
  public UrbanTransportRoutingResultViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentSeldaNexRoutingResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in DataBindingUtil's default component, while the deprecated overloads below accept an
    // explicit one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSeldaNexRoutingResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSeldaNexRoutingResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSeldaNexRoutingResultBinding>inflateInternal(inflater, R.layout.fragment_urban_transport_routing_result, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSeldaNexRoutingResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the returned root has no container yet.
    return ViewDataBinding.<FragmentSeldaNexRoutingResultBinding>inflateInternal(inflater, R.layout.fragment_urban_transport_routing_result, null, false, component);
  }

  public static FragmentSeldaNexRoutingResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSeldaNexRoutingResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses the layout id to pick the generated binding for an already inflated view, then casts
    // the result to this type.
    return (FragmentSeldaNexRoutingResultBinding)bind(component, view, R.layout.fragment_urban_transport_routing_result);
  }
}
