/*
 * Binding for the fragment_persian_calendar_month layout that exposes its only identified view,
 * the monthDays RecyclerView. It declares no view-model variable, so it has no setVm or getVm. The
 * inflate overloads without a component use DataBindingUtil's default component and hand off to
 * the deprecated overloads, which inflate R.layout.fragment_persian_calendar_month. The bind
 * methods wrap a view already inflated from that layout.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.tlbx.R;

public abstract class FragmentPersianCalendarMonthBinding extends ViewDataBinding {
  /**
   * The single view field; callers attach an adapter and layout manager to it themselves.
   */
  @NonNull
  public final RecyclerView monthDays;

  /**
   * Stores the RecyclerView passed in by the concrete subclass.
   */
  protected FragmentPersianCalendarMonthBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView monthDays) {
    super(_bindingComponent, _root, _localFieldCount);
    this.monthDays = monthDays;
  }

  @NonNull
  public static FragmentPersianCalendarMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated view becomes a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPersianCalendarMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPersianCalendarMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPersianCalendarMonthBinding>inflateInternal(inflater, R.layout.fragment_persian_calendar_month, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPersianCalendarMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload, with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentPersianCalendarMonthBinding>inflateInternal(inflater, R.layout.fragment_persian_calendar_month, null, false, component);
  }

  /**
   * Uses the default component for a view from this layout.
   */
  public static FragmentPersianCalendarMonthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPersianCalendarMonthBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPersianCalendarMonthBinding)bind(component, view, R.layout.fragment_persian_calendar_month);
  }
}
