/*
 * Declares the typed view holder for the time schedule row: its ConstraintLayout, a main CardView,
 * TextViews for title, time, day and week day, and two Guidelines. It declares no bindable
 * variable, so nothing in the binding fills these views, and the code holding it writes to the
 * public fields directly. The static inflate and bind overloads all reach ViewDataBinding with
 * R.layout.item_time_schedule, passing the default binding component when none is given.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;

public abstract class ItemTimeScheduleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView dayTextView;

  @NonNull
  public final CardView mainCard;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final Guideline vGuideEnd;

  @NonNull
  public final Guideline vGuideStart;

  @NonNull
  public final TextView weekDayTextView;

  /**
   * The arguments come in alphabetical field order and are stored as final references that do not
   * change afterward.
   */
  protected ItemTimeScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, TextView dayTextView, CardView mainCard,
      TextView timeTextView, TextView titleTextView, Guideline vGuideEnd, Guideline vGuideStart,
      TextView weekDayTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.dayTextView = dayTextView;
    this.mainCard = mainCard;
    this.timeTextView = timeTextView;
    this.titleTextView = titleTextView;
    this.vGuideEnd = vGuideEnd;
    this.vGuideStart = vGuideStart;
    this.weekDayTextView = weekDayTextView;
  }

  @NonNull
  public static ItemTimeScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload that takes a component, passing the app-wide default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTimeScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the row is inflated without a root and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTimeScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Both deprecated overloads take the component as Object and hand the layout id to
    // inflateInternal, which builds the concrete binding.
    return ViewDataBinding.<ItemTimeScheduleBinding>inflateInternal(inflater, R.layout.item_time_schedule, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemTimeScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTimeScheduleBinding>inflateInternal(inflater, R.layout.item_time_schedule, root, attachToRoot, component);
  }

  public static ItemTimeScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTimeScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic result; view must be the root of an item_time_schedule layout.
    return (ItemTimeScheduleBinding)bind(component, view, R.layout.item_time_schedule);
  }
}
