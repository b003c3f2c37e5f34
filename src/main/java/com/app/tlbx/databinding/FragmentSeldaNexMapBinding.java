/*
 * Declares the typed binding for the fragment_urban_transport_map layout. It holds the WebView
 * found in that layout and the UrbanTransportMapViewModel variable. Its static factories either
 * inflate the layout or bind an already inflated view. Every factory ends in ViewDataBinding,
 * which returns the concrete subclass that fills these fields and implements setVm.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;
import com.app.tlbx.ui.tools.map.urbantransport.map.UrbanTransportMapViewModel;

public abstract class FragmentSeldaNexMapBinding extends ViewDataBinding {
  @NonNull
  public final WebView mapWebView;

  /**
   * Set only through setVm in the subclass, and getVm just reads it back, so it stays null until a
   * view model is assigned.
   */
  @Bindable
  protected UrbanTransportMapViewModel mVm;

  protected FragmentSeldaNexMapBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebView mapWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapWebView = mapWebView;
  }

  public abstract void setVm(@Nullable UrbanTransportMapViewModel vm);

  @Nullable
  public UrbanTransportMapViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentSeldaNexMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The non-deprecated overloads pass the default binding component from DataBindingUtil, so
    // callers need not supply one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSeldaNexMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSeldaNexMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentSeldaNexMapBinding>inflateInternal(inflater, R.layout.fragment_urban_transport_map, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSeldaNexMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSeldaNexMapBinding>inflateInternal(inflater, R.layout.fragment_urban_transport_map, null, false, component);
  }

  public static FragmentSeldaNexMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSeldaNexMapBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which generated binding the call builds for the existing view, and the
    // result is cast to this type.
    return (FragmentSeldaNexMapBinding)bind(component, view, R.layout.fragment_urban_transport_map);
  }
}
