/*
 * Declares the view handles for the fragment_time_schedule layout, plus two bindable slots, mUi of
 * type TimeScheduleFragment and mVm of type TimeScheduleViewModel, and static factories that
 * inflate or bind the layout. The views include a MonthlyPager, a WeekView, a schedule
 * RecyclerView and an empty-state container with its own image and text. Each slot starts null,
 * has an abstract setter that a concrete subclass implements, and a getter that returns the stored
 * field. All view handles are final and filled once in the constructor, so code using them reads
 * fields instead of looking views up.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.tlbx.R;
import com.app.tlbx.ui.tools.general.timeschedule.TimeScheduleFragment;
import com.app.tlbx.ui.tools.general.timeschedule.TimeScheduleViewModel;
import com.app.tlbx.ui.tools.general.timeschedule.monthly.MonthlyPager;
import com.app.tlbx.ui.tools.general.timeschedule.utils.WeekView;
import com.google.android.material.card.MaterialCardView;

public abstract class FragmentTimeScheduleBinding extends ViewDataBinding {
  /**
   * There are thirteen view fields, all marked non-null and assigned once in the constructor.
   */
  @NonNull
  public final ConstraintLayout calendarContainer;

  @NonNull
  public final MonthlyPager calendarPager;

  @NonNull
  public final ImageView changeViewButton;

  @NonNull
  public final ConstraintLayout eventNotExistContainer;

  @NonNull
  public final MaterialCardView fab;

  @NonNull
  public final AppCompatTextView monthName;

  @NonNull
  public final ConstraintLayout monthlyConstraint;

  @NonNull
  public final ImageView noEventImageView;

  @NonNull
  public final TextView noEventTextView;

  @NonNull
  public final RecyclerView scheduleRecycler;

  @NonNull
  public final TextView todayButton;

  @NonNull
  public final ConstraintLayout toolbarLinear;

  @NonNull
  public final WeekView weekView;

  /**
   * Read by getUi and written by the subclass's setUi; it is null until set.
   */
  @Bindable
  @Nullable
  protected TimeScheduleFragment mUi;

  /**
   * Read by getVm and written by the subclass's setVm; it is null until set and separate from mUi.
   */
  @Bindable
  @Nullable
  protected TimeScheduleViewModel mVm;

  /**
   * Parameters follow the field order; four ConstraintLayout, two ImageView and two TextView
   * parameters share types, so the caller must keep this order or views end up in the wrong
   * fields.
   */
  protected FragmentTimeScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout calendarContainer, MonthlyPager calendarPager, ImageView changeViewButton,
      ConstraintLayout eventNotExistContainer, MaterialCardView fab, AppCompatTextView monthName,
      ConstraintLayout monthlyConstraint, ImageView noEventImageView, TextView noEventTextView,
      RecyclerView scheduleRecycler, TextView todayButton, ConstraintLayout toolbarLinear,
      WeekView weekView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarContainer = calendarContainer;
    this.calendarPager = calendarPager;
    this.changeViewButton = changeViewButton;
    this.eventNotExistContainer = eventNotExistContainer;
    this.fab = fab;
    this.monthName = monthName;
    this.monthlyConstraint = monthlyConstraint;
    this.noEventImageView = noEventImageView;
    this.noEventTextView = noEventTextView;
    this.scheduleRecycler = scheduleRecycler;
    this.todayButton = todayButton;
    this.toolbarLinear = toolbarLinear;
    this.weekView = weekView;
  }

  /**
   * Abstract, like setVm; a concrete subclass decides how each value reaches the layout.
   */
  public abstract void setUi(@Nullable TimeScheduleFragment ui);

  @Nullable
  public TimeScheduleFragment getUi() {
    return mUi;
  }

  public abstract void setVm(@Nullable TimeScheduleViewModel vm);

  @Nullable
  public TimeScheduleViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated tree is added to
   * root or root only supplies layout parameters.
   */
  @NonNull
  public static FragmentTimeScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload reaches inflateInternal with the fixed fragment_time_schedule id, so
   * all of them build the same view tree.
   */
  @Deprecated
  @NonNull
  public static FragmentTimeScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTimeScheduleBinding>inflateInternal(inflater, R.layout.fragment_time_schedule, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, leaving the caller to add the root view.
   */
  @NonNull
  public static FragmentTimeScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTimeScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTimeScheduleBinding>inflateInternal(inflater, R.layout.fragment_time_schedule, null, false, component);
  }

  /**
   * Wraps an already-inflated view; the cast assumes it was built from fragment_time_schedule.
   */
  public static FragmentTimeScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTimeScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTimeScheduleBinding)bind(component, view, R.layout.fragment_time_schedule);
  }
}
