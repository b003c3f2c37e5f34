/*
 * Declares the speedometer layout's binding, storing the gauge, readings, labels, buttons and
 * guidelines that a concrete subclass finds. The view model field is @Bindable, and setting it is
 * left abstract. Callers read the view model back through getVm, and each view field is final and
 * set once in the constructor.
 */
package com.app.tlbx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.ui.tools.engineering.speedometer.SpeedometerViewModel;
import com.github.anastr.speedviewlib.PointerSpeedometer;

/**
 * Holds the views of fragment_speedometer: the gauge, the three readings with their labels, the start/stop and reset
 * buttons.
 */
public abstract class FragmentSpeedometerBinding extends ViewDataBinding {
  @NonNull
  public final CardView detailsCardView;
  @NonNull
  public final AppCompatTextView distance;
  @NonNull
  public final AppCompatTextView distanceText;
  @NonNull
  public final AppCompatTextView maxSpeed;
  @NonNull
  public final AppCompatTextView maxSpeedText;
  @NonNull
  public final PointerSpeedometer pointerSpeedometer;
  @NonNull
  public final AppCompatButton reset;
  @NonNull
  public final AppCompatTextView speedAverage;
  @NonNull
  public final AppCompatTextView speedAverageText;
  @NonNull
  public final AppCompatButton startOrStop;
  @NonNull
  public final Guideline vGuideEnd;
  @NonNull
  public final Guideline vGuideStart;

  /**
   * Holds the view model the concrete binding reads; it is only written by subclass code.
   */
  @Bindable
  protected SpeedometerViewModel mVm;

  protected FragmentSpeedometerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView detailsCardView, AppCompatTextView distance, AppCompatTextView distanceText,
      AppCompatTextView maxSpeed, AppCompatTextView maxSpeedText, PointerSpeedometer pointerSpeedometer,
      AppCompatButton reset, AppCompatTextView speedAverage, AppCompatTextView speedAverageText,
      AppCompatButton startOrStop, Guideline vGuideEnd, Guideline vGuideStart) {
    // Passes the local field count through; how many fields are observed is decided by the
    // subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.detailsCardView = detailsCardView;
    this.distance = distance;
    this.distanceText = distanceText;
    this.maxSpeed = maxSpeed;
    this.maxSpeedText = maxSpeedText;
    this.pointerSpeedometer = pointerSpeedometer;
    this.reset = reset;
    this.speedAverage = speedAverage;
    this.speedAverageText = speedAverageText;
    this.startOrStop = startOrStop;
    this.vGuideEnd = vGuideEnd;
    this.vGuideStart = vGuideStart;
  }

  /**
   * Each concrete binding decides how setting the view model updates the views.
   */
  public abstract void setVm(@Nullable SpeedometerViewModel vm);

  @Nullable
  public SpeedometerViewModel getVm() {
    // Returns the stored view model, which may be null.
    return mVm;
  }
}
