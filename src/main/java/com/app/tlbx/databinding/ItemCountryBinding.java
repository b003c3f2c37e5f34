/*
 * Declares the abstract binding for one country list item. It holds a root ConstraintLayout and
 * three text views for flag, name and dial code as final fields filled by the subclass
 * constructor. There is no bindable variable. Callers inflate item_country or bind an existing
 * view through the static methods, and the shorter overloads forward to the deprecated ones with
 * DataBindingUtil's default component.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;

public abstract class ItemCountryBinding extends ViewDataBinding {
  @NonNull
  public final TextView countryDialCodeTextView;

  @NonNull
  public final TextView countryFlagTextView;

  @NonNull
  public final TextView countryNameTextView;

  @NonNull
  public final ConstraintLayout itemConstraintLayout;

  /**
   * Views arrive as arguments in this fixed order; ItemCountryBindingImpl passes slot 3 as the
   * dial code view, slot 1 as the flag, slot 2 as the name and slot 0 as the root.
   */
  protected ItemCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countryDialCodeTextView, TextView countryFlagTextView, TextView countryNameTextView,
      ConstraintLayout itemConstraintLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryDialCodeTextView = countryDialCodeTextView;
    this.countryFlagTextView = countryFlagTextView;
    this.countryNameTextView = countryNameTextView;
    this.itemConstraintLayout = itemConstraintLayout;
  }

  /**
   * With attachToRoot false, root still supplies layout parameters for the inflated view, but the
   * view is not added to root.
   */
  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCountryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCountryBinding>inflateInternal(inflater, R.layout.item_country, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCountryBinding>inflateInternal(inflater, R.layout.item_country, null, false, component);
  }

  @Deprecated
  public static ItemCountryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCountryBinding)bind(component, view, R.layout.item_country);
  }
}
