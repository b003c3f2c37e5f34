/*
 * Exposes the eleven text views of the calendar day-detail layout as public final fields, so
 * callers set their text directly instead of through bound expressions. A subclass maps the layout
 * and hands the views to the constructor, which only stores them. The static bind attaches this
 * type to a view that has already been inflated.
 */
package com.app.tlbx.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;

/**
 * Binding for R.layout.fragment_calendar_detail: the selected day in the Gregorian, Persian and Hijri calendars, and
 * its distance from the year's start and end. It declares no variable.
 */
public abstract class FragmentCalendarDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView gregorianDay;

  @NonNull
  public final TextView gregorianMonth;

  @NonNull
  public final TextView gregorianYear;

  @NonNull
  public final TextView persianDay;

  @NonNull
  public final TextView persianMonth;

  @NonNull
  public final TextView persianYear;

  @NonNull
  public final TextView hijriDay;

  @NonNull
  public final TextView hijriMonth;

  @NonNull
  public final TextView hijriYear;

  @NonNull
  public final TextView startOfYearDiff;

  @NonNull
  public final TextView endOfYearDiff;

  /**
   * Receives the views in the order the subclass casts them from its mapped array. The local field
   * count goes to the library base class as the number of observed fields, and the subclass passes
   * 0.
   */
  protected FragmentCalendarDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView gregorianDay, TextView gregorianMonth, TextView gregorianYear, TextView persianDay, TextView persianMonth, TextView persianYear, TextView hijriDay, TextView hijriMonth, TextView hijriYear, TextView startOfYearDiff, TextView endOfYearDiff) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gregorianDay = gregorianDay;
    this.gregorianMonth = gregorianMonth;
    this.gregorianYear = gregorianYear;
    this.persianDay = persianDay;
    this.persianMonth = persianMonth;
    this.persianYear = persianYear;
    this.hijriDay = hijriDay;
    this.hijriMonth = hijriMonth;
    this.hijriYear = hijriYear;
    this.startOfYearDiff = startOfYearDiff;
    this.endOfYearDiff = endOfYearDiff;
  }

  /**
   * Uses the default component set on DataBindingUtil and passes the layout id, so the library
   * resolves the binding class it maps to fragment_calendar_detail. The cast holds because that
   * class extends this one.
   */
  public static FragmentCalendarDetailBinding bind(@NonNull View view) {
    return (FragmentCalendarDetailBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_calendar_detail);
  }
}
