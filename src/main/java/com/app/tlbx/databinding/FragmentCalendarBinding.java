/*
 * Holds references to the calendar screen's views: the month title and its previous and next
 * arrows, the today button, a CalendarPager, a tab strip and a ViewPager2. The binding has no
 * variables and nothing to bind. inflate and bind build it from fragment_calendar through the
 * default binding component, and the subclass passes the found views to the constructor.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.app.tlbx.R;
import com.app.tlbx.ui.tools.general.calendar.month.CalendarPager;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for R.layout.fragment_calendar:
 * the month's title and arrows, today's button, the month, and the day's tabs. It declares no variable.
 */
public abstract class FragmentCalendarBinding extends ViewDataBinding {
  @NonNull
  public final CalendarPager calendarPager;

  @NonNull
  public final ViewPager2 calendarViewPager;

  @NonNull
  public final ImageView nextMonthButton;

  @NonNull
  public final ImageView previousMonthButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView todayButton;

  /**
   * _localFieldCount is the number of observed fields, and the only implementation passes 0.
   */
  protected FragmentCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarPager calendarPager, ViewPager2 calendarViewPager, ImageView nextMonthButton,
      ImageView previousMonthButton, TabLayout tabLayout, TextView titleText, TextView todayButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarPager = calendarPager;
    this.calendarViewPager = calendarViewPager;
    this.nextMonthButton = nextMonthButton;
    this.previousMonthButton = previousMonthButton;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.todayButton = todayButton;
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters, following LayoutInflater's
    // rule.
    return ViewDataBinding.<FragmentCalendarBinding>inflateInternal(inflater, R.layout.fragment_calendar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from fragment_calendar.
   */
  public static FragmentCalendarBinding bind(@NonNull View view) {
    return (FragmentCalendarBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_calendar);
  }
}
