/*
 * Gives typed references to the five views of the fragment_luxmeter layout: a card, a LineChart, a
 * PointerSpeedometer and two guidelines. The layout declares no bindable variables, so there are
 * no setters or getters. All inflate and bind overloads end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id, defaulting the component to
 * DataBindingUtil.getDefaultComponent().
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;
import com.github.anastr.speedviewlib.PointerSpeedometer;
import com.github.mikephil.charting.charts.LineChart;

public abstract class FragmentLuxmeterBinding extends ViewDataBinding {
  @NonNull
  public final CardView aPercentageBCardView;

  @NonNull
  public final LineChart chart;

  @NonNull
  public final PointerSpeedometer pointerLuxMeter;

  @NonNull
  public final Guideline vGuideEnd;

  @NonNull
  public final Guideline vGuideStart;

  /**
   * Fields are assigned by name; the two Guideline arguments share a type, so swapping them would
   * still compile.
   */
  protected FragmentLuxmeterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView aPercentageBCardView, LineChart chart, PointerSpeedometer pointerLuxMeter,
      Guideline vGuideEnd, Guideline vGuideStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aPercentageBCardView = aPercentageBCardView;
    this.chart = chart;
    this.pointerLuxMeter = pointerLuxMeter;
    this.vGuideEnd = vGuideEnd;
    this.vGuideStart = vGuideStart;
  }

  @NonNull
  public static FragmentLuxmeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLuxmeterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, so the caller attaches getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentLuxmeterBinding bind(@NonNull View view) {
    // Binds an already inflated fragment_luxmeter root with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLuxmeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The three-argument inflate ends here; the layout id selects this binding.
    return ViewDataBinding.<FragmentLuxmeterBinding>inflateInternal(inflater, R.layout.fragment_luxmeter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLuxmeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLuxmeterBinding>inflateInternal(inflater, R.layout.fragment_luxmeter, null, false, component);
  }

  @Deprecated
  public static FragmentLuxmeterBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up through the component and this layout id and casts it to this type.
    return (FragmentLuxmeterBinding)bind(component, view, R.layout.fragment_luxmeter);
  }
}
