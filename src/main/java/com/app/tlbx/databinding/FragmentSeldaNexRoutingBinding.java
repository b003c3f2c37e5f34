/*
 * Declares the typed binding for the fragment_urban_transport_routing layout. It exposes the
 * origin and destination autocomplete inputs with their TextInputLayout wrappers, the routing
 * button, two vertical guidelines, and the UrbanTransportRoutingViewModel variable. The static
 * inflate and bind factories all end in ViewDataBinding, which builds the concrete subclass. That
 * subclass passes the located views to the constructor and implements setVm.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;
import com.app.tlbx.ui.tools.map.urbantransport.routing.UrbanTransportRoutingViewModel;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentSeldaNexRoutingBinding extends ViewDataBinding {
  @NonNull
  public final MaterialAutoCompleteTextView destinationTextInputEditText;

  @NonNull
  public final TextInputLayout destinationTextInputLayout;

  @NonNull
  public final MaterialAutoCompleteTextView originTextInputEditText;

  @NonNull
  public final TextInputLayout originTextInputLayout;

  @NonNull
  public final AppCompatButton routingButton;

  @NonNull
  public final Guideline vGuideEnd;

  @NonNull
  public final Guideline vGuideStart;

  /**
   * Stays null until the concrete subclass's setVm assigns it, and getVm only returns it.
   */
  @Bindable
  protected UrbanTransportRoutingViewModel mVm;

  /**
   * Receives every view already located in the inflated layout; the fields are final, so they are
   * fixed for the life of the binding.
   */
  protected FragmentSeldaNexRoutingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialAutoCompleteTextView destinationTextInputEditText,
      TextInputLayout destinationTextInputLayout,
      MaterialAutoCompleteTextView originTextInputEditText, TextInputLayout originTextInputLayout,
      AppCompatButton routingButton, Guideline vGuideEnd, Guideline vGuideStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.destinationTextInputEditText = destinationTextInputEditText;
    this.destinationTextInputLayout = destinationTextInputLayout;
    this.originTextInputEditText = originTextInputEditText;
    this.originTextInputLayout = originTextInputLayout;
    this.routingButton = routingButton;
    this.vGuideEnd = vGuideEnd;
    this.vGuideStart = vGuideStart;
  }

  public abstract void setVm(@Nullable UrbanTransportRoutingViewModel vm);

  @Nullable
  public UrbanTransportRoutingViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentSeldaNexRoutingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default component so callers need not pass one, and attachToParent
    // decides whether the inflated root is added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSeldaNexRoutingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSeldaNexRoutingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentSeldaNexRoutingBinding>inflateInternal(inflater, R.layout.fragment_urban_transport_routing, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSeldaNexRoutingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach set to false, the root is inflated detached, and the caller must
    // add it to a container.
    return ViewDataBinding.<FragmentSeldaNexRoutingBinding>inflateInternal(inflater, R.layout.fragment_urban_transport_routing, null, false, component);
  }

  public static FragmentSeldaNexRoutingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSeldaNexRoutingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which generated binding to build for an existing view,
    // and the result is cast to this type.
    return (FragmentSeldaNexRoutingBinding)bind(component, view, R.layout.fragment_urban_transport_routing);
  }
}
