/*
 * Holds typed references to the views of the fragment_seismograph layout, including a custom
 * WheelView, text views and two radio buttons, and offers static inflate and bind factories. Every
 * factory ends in the inherited inflateInternal or bind call with R.layout.fragment_seismograph.
 * Those without a component argument supply DataBindingUtil.getDefaultComponent(). The final
 * fields are assigned once by the protected constructor from views a subclass has already found.
 */
package com.app.tlbx.legacy_features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.legacy_features.R;
import com.app.tlbx.legacy_features.seismograph.wheel.widget.WheelView;

public abstract class FragmentSeismographBinding extends ViewDataBinding {
  /**
   * Field names follow the layout ids as written, including WheellistView and lShowDate; all
   * fields are final and non-null.
   */
  @NonNull
  public final WheelView WheellistView;

  @NonNull
  public final AppCompatTextView calibrate;

  @NonNull
  public final LinearLayout detailsLinear;

  @NonNull
  public final LinearLayout lShowDate;

  @NonNull
  public final LinearLayout linl;

  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final AppCompatTextView reset;

  @NonNull
  public final TextView txG;

  @NonNull
  public final TextView txGm;

  @NonNull
  public final TextView txGp;

  @NonNull
  public final TextView txL;

  /**
   * Parameters follow field order. radioButton1 and radioButton2 share a type, as do the four tx
   * TextViews and the two AppCompatTextViews, so the compiler cannot catch a subclass passing them
   * swapped.
   */
  protected FragmentSeismographBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WheelView WheellistView, AppCompatTextView calibrate, LinearLayout detailsLinear,
      LinearLayout lShowDate, LinearLayout linl, RadioButton radioButton1, RadioButton radioButton2,
      AppCompatTextView reset, TextView txG, TextView txGm, TextView txGp, TextView txL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.WheellistView = WheellistView;
    this.calibrate = calibrate;
    this.detailsLinear = detailsLinear;
    this.lShowDate = lShowDate;
    this.linl = linl;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.reset = reset;
    this.txG = txG;
    this.txGm = txGm;
    this.txGp = txGp;
    this.txL = txL;
  }

  @Deprecated
  public static FragmentSeismographBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Deprecated route that casts the inherited bind result for this layout's id to this type.
    return (FragmentSeismographBinding)bind(component, view, R.layout.fragment_seismograph);
  }

  public static FragmentSeismographBinding bind(@NonNull View view) {
    // Same lookup, using the default component from DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSeismographBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated views are added to root or only take layout
    // parameters from it.
    return (FragmentSeismographBinding)inflateInternal(inflater, R.layout.fragment_seismograph, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSeismographBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false: the views come back detached from any parent.
    return (FragmentSeismographBinding)inflateInternal(inflater, R.layout.fragment_seismograph, null, false, component);
  }

  @NonNull
  public static FragmentSeismographBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSeismographBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
