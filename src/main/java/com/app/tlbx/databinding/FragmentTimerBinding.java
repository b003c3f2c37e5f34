/*
 * Declares the abstract binding for the timer layout: public final references to its pickers,
 * labels, buttons, progress bar and view switchers, plus static factories. Every inflate and bind
 * overload ends in a ViewDataBinding call that carries the fragment_timer layout id; that call
 * builds the generated subclass and passes the views to the protected constructor. The overloads
 * without a component argument fill in DataBindingUtil's default component.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;

public abstract class FragmentTimerBinding extends ViewDataBinding {
  /**
   * Every field is non-null and final once construction succeeds; the subclass fills them from its
   * bindings array.
   */
  @NonNull
  public final NumberPicker hourNumberPicker;

  @NonNull
  public final TextView hourTextView;

  @NonNull
  public final TextView minuteHourColonTextView;

  @NonNull
  public final NumberPicker minuteNumberPicker;

  @NonNull
  public final TextView minuteTextView;

  @NonNull
  public final CardView numberPickerCardView;

  @NonNull
  public final ProgressBar remainedTimeProgressBar;

  @NonNull
  public final TextView remainedTimeTextView;

  @NonNull
  public final AppCompatButton resetButton;

  @NonNull
  public final AppCompatButton resumeButton;

  @NonNull
  public final TextView secondMinuteColonTextView;

  @NonNull
  public final NumberPicker secondNumberPicker;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final AppCompatButton startButton;

  @NonNull
  public final AppCompatButton stopButton;

  @NonNull
  public final ViewSwitcher stopResumeViewSwitcher;

  @NonNull
  public final ViewSwitcher viewSwitcher;

  /**
   * Views arrive in alphabetical field order, not layout order, so the subclass must cast each
   * bindings slot to the type at the same position here.
   */
  protected FragmentTimerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NumberPicker hourNumberPicker, TextView hourTextView, TextView minuteHourColonTextView,
      NumberPicker minuteNumberPicker, TextView minuteTextView, CardView numberPickerCardView,
      ProgressBar remainedTimeProgressBar, TextView remainedTimeTextView,
      AppCompatButton resetButton, AppCompatButton resumeButton,
      TextView secondMinuteColonTextView, NumberPicker secondNumberPicker,
      TextView secondTextView, AppCompatButton startButton, AppCompatButton stopButton,
      ViewSwitcher stopResumeViewSwitcher, ViewSwitcher viewSwitcher) {
    // _localFieldCount is how many observable fields the base class tracks for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.hourNumberPicker = hourNumberPicker;
    this.hourTextView = hourTextView;
    this.minuteHourColonTextView = minuteHourColonTextView;
    this.minuteNumberPicker = minuteNumberPicker;
    this.minuteTextView = minuteTextView;
    this.numberPickerCardView = numberPickerCardView;
    this.remainedTimeProgressBar = remainedTimeProgressBar;
    this.remainedTimeTextView = remainedTimeTextView;
    this.resetButton = resetButton;
    this.resumeButton = resumeButton;
    this.secondMinuteColonTextView = secondMinuteColonTextView;
    this.secondNumberPicker = secondNumberPicker;
    this.secondTextView = secondTextView;
    this.startButton = startButton;
    this.stopButton = stopButton;
    this.stopResumeViewSwitcher = stopResumeViewSwitcher;
    this.viewSwitcher = viewSwitcher;
  }

  @NonNull
  public static FragmentTimerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the layout's root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves attaching and sizing the root to the caller.
    return ViewDataBinding.<FragmentTimerBinding>inflateInternal(inflater, R.layout.fragment_timer, null, false, component);
  }

  @NonNull
  public static FragmentTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root as it is inflated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTimerBinding>inflateInternal(inflater, R.layout.fragment_timer, root, attachToRoot, component);
  }

  public static FragmentTimerBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_timer; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTimerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the matching generated binding; the cast holds only if the view really
    // comes from fragment_timer.
    return (FragmentTimerBinding)bind(component, view, R.layout.fragment_timer);
  }
}
