/*
 * Declares the view handles and the bindable mVm slot for the fragment_time_interval_day_base
 * layout, together with static factories that inflate that layout or bind to it. Each handle is a
 * final field filled once in the constructor, so fragment code reads the views directly instead of
 * searching the tree. The layout provides separate year, month and day edit texts, each paired
 * with an input layout, plus a start-date field, two recycler views and a result card; this class
 * stores references to them and holds no logic about them. setVm is abstract, leaving a concrete
 * subclass to decide how a new TimeIntervalDayBaseViewModel triggers a rebind, while getVm returns
 * the stored field.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.tlbx.R;
import com.app.tlbx.ui.tools.engineering.timeinterval.daybase.TimeIntervalDayBaseViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentTimeIntervalDayBaseBinding extends ViewDataBinding {
  /**
   * There are eighteen view fields, all marked non-null and assigned once in the constructor.
   */
  @NonNull
  public final ImageView arrowImageView;

  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final RecyclerView calendarTypeRecyclerView;

  @NonNull
  public final TextView calendarTypeTextView;

  @NonNull
  public final TextInputEditText dayEditText;

  @NonNull
  public final TextInputLayout dayInputLayout;

  @NonNull
  public final TextInputEditText historyStartEditText;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final TextInputEditText monthEditText;

  @NonNull
  public final TextInputLayout monthInputLayout;

  @NonNull
  public final RecyclerView moveDateRecyclerView;

  @NonNull
  public final CardView resultCardView;

  @NonNull
  public final TextView resultTextView;

  @NonNull
  public final TextInputLayout startDateInputLayout;

  @NonNull
  public final Guideline vGuideEnd;

  @NonNull
  public final Guideline vGuideStart;

  @NonNull
  public final TextInputEditText yearEditText;

  @NonNull
  public final TextInputLayout yearInputLayout;

  /**
   * Null until setVm is called through a subclass; getVm returns it unchanged, so callers must
   * handle null.
   */
  @Bindable
  @Nullable
  protected TimeIntervalDayBaseViewModel mVm;

  /**
   * Arguments follow the field order and must be passed exactly in this order. Four
   * TextInputEditText, four TextInputLayout, two RecyclerView, two TextView and two Guideline
   * parameters share types, so a swapped pair would still compile but wire the wrong view.
   */
  protected FragmentTimeIntervalDayBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrowImageView, Barrier bottomBarrier,
      RecyclerView calendarTypeRecyclerView, TextView calendarTypeTextView,
      TextInputEditText dayEditText, TextInputLayout dayInputLayout,
      TextInputEditText historyStartEditText, ConstraintLayout mainConstraintLayout,
      TextInputEditText monthEditText, TextInputLayout monthInputLayout,
      RecyclerView moveDateRecyclerView, CardView resultCardView, TextView resultTextView,
      TextInputLayout startDateInputLayout, Guideline vGuideEnd, Guideline vGuideStart,
      TextInputEditText yearEditText, TextInputLayout yearInputLayout) {
    // The base class receives the binding component, the root and the observable-slot count before
    // any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImageView = arrowImageView;
    this.bottomBarrier = bottomBarrier;
    this.calendarTypeRecyclerView = calendarTypeRecyclerView;
    this.calendarTypeTextView = calendarTypeTextView;
    this.dayEditText = dayEditText;
    this.dayInputLayout = dayInputLayout;
    this.historyStartEditText = historyStartEditText;
    this.mainConstraintLayout = mainConstraintLayout;
    this.monthEditText = monthEditText;
    this.monthInputLayout = monthInputLayout;
    this.moveDateRecyclerView = moveDateRecyclerView;
    this.resultCardView = resultCardView;
    this.resultTextView = resultTextView;
    this.startDateInputLayout = startDateInputLayout;
    this.vGuideEnd = vGuideEnd;
    this.vGuideStart = vGuideStart;
    this.yearEditText = yearEditText;
    this.yearInputLayout = yearInputLayout;
  }

  /**
   * Abstract, so how a new or null model reaches the views is decided by the concrete subclass.
   */
  public abstract void setVm(@Nullable TimeIntervalDayBaseViewModel vm);

  @Nullable
  public TimeIntervalDayBaseViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component; with attachToRoot true the result's root is added to root,
   * with false root only supplies layout parameters.
   */
  @NonNull
  public static FragmentTimeIntervalDayBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the two-argument component variant, and both pass the
   * fixed fragment_time_interval_day_base id to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static FragmentTimeIntervalDayBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTimeIntervalDayBaseBinding>inflateInternal(inflater, R.layout.fragment_time_interval_day_base, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller places the root view itself.
   */
  @NonNull
  public static FragmentTimeIntervalDayBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTimeIntervalDayBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTimeIntervalDayBaseBinding>inflateInternal(inflater, R.layout.fragment_time_interval_day_base, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating; the cast assumes the view came from this layout.
   */
  public static FragmentTimeIntervalDayBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTimeIntervalDayBaseBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTimeIntervalDayBaseBinding)bind(component, view, R.layout.fragment_time_interval_day_base);
  }
}
