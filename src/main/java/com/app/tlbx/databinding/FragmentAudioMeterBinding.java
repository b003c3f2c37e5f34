/*
 * Exposes the views of the audio meter layout (a line chart, a pointer speedometer, a start button
 * and two guidelines) as typed final fields. It also offers static entry points that either
 * inflate that layout or bind a view that is already inflated. Each short overload supplies
 * DataBindingUtil's default component and passes control to an overload with an explicit
 * component. That overload asks the base class to build the concrete binding for
 * R.layout.fragment_audio_meter and casts the result.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;
import com.github.anastr.speedviewlib.PointerSpeedometer;
import com.github.mikephil.charting.charts.LineChart;

public abstract class FragmentAudioMeterBinding extends ViewDataBinding {
  @NonNull
  public final LineChart audioChart;

  @NonNull
  public final PointerSpeedometer audioPointer;

  @NonNull
  public final AppCompatButton startButton;

  @NonNull
  public final Guideline vGuideEnd;

  @NonNull
  public final Guideline vGuideStart;

  /**
   * The subclass resolves and casts the views before they arrive here, so this constructor only
   * passes the component, root and observed-field count to the base class and stores each view.
   */
  protected FragmentAudioMeterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LineChart audioChart, PointerSpeedometer audioPointer, AppCompatButton startButton,
      Guideline vGuideEnd, Guideline vGuideStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioChart = audioChart;
    this.audioPointer = audioPointer;
    this.startButton = startButton;
    this.vGuideEnd = vGuideEnd;
    this.vGuideStart = vGuideStart;
  }

  /**
   * Uses the default component, so a component set as default through DataBindingUtil applies here
   * as well.
   */
  public static FragmentAudioMeterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAudioMeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAudioMeterBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAudioMeterBinding)bind(component, view, R.layout.fragment_audio_meter);
  }

  @Deprecated
  @NonNull
  public static FragmentAudioMeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentAudioMeterBinding)inflateInternal(inflater, R.layout.fragment_audio_meter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAudioMeterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAudioMeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the new hierarchy comes back unattached and its
    // root gets no parent layout params.
    return (FragmentAudioMeterBinding)inflateInternal(inflater, R.layout.fragment_audio_meter, null, false, component);
  }
}
