/*
 * Exposes the two text views of the fragment_calendar_occasion layout as typed fields and carries
 * the CalendarViewModel bound to that layout. inflate builds a new view tree from the layout,
 * while bind wraps an existing one. Both hand the views to a subclass, which assigns the fields in
 * the constructor. setVm is left to that subclass, and getVm returns whatever it stored.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;
import com.app.tlbx.ui.tools.general.calendar.CalendarViewModel;

public abstract class FragmentCalendarOccasionBinding extends ViewDataBinding {
  @NonNull
  public final TextView holidayText;

  @NonNull
  public final TextView noneHolidayText;

  @Bindable
  protected CalendarViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the subclass shown
   * passes 0.
   */
  protected FragmentCalendarOccasionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView holidayText, TextView noneHolidayText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.holidayText = holidayText;
    this.noneHolidayText = noneHolidayText;
  }

  public abstract void setVm(@Nullable CalendarViewModel vm);

  @Nullable
  public CalendarViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentCalendarOccasionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component, so callers of this overload need none of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCalendarOccasionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCalendarOccasionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCalendarOccasionBinding>inflateInternal(inflater, R.layout.fragment_calendar_occasion, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCalendarOccasionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false, so the view is not
    // attached to any container.
    return ViewDataBinding.<FragmentCalendarOccasionBinding>inflateInternal(inflater, R.layout.fragment_calendar_occasion, null, false, component);
  }

  public static FragmentCalendarOccasionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCalendarOccasionBinding bind(@NonNull View view, @Nullable Object component) {
    // Unlike inflate, this reuses the given view tree and reads its existing children instead of
    // creating new views.
    return (FragmentCalendarOccasionBinding)bind(component, view, R.layout.fragment_calendar_occasion);
  }
}
