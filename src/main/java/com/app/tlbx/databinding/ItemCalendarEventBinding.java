/*
 * Holds typed references to the eight views of the item_calendar_event layout and the
 * CalendarEventViewModel bound to them, and offers static factories that either inflate that
 * layout or wrap a view already inflated from it. The overloads without a component argument fill
 * in DataBindingUtil's default component and forward to the component-taking overloads, which call
 * ViewDataBinding.inflateInternal or bind with R.layout.item_calendar_event.
 * ItemCalendarEventBindingImpl supplies setVm and the code that copies model values into the
 * views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;
import com.app.tlbx.ui.tools.general.calendar.adapter.event.CalendarEventViewModel;

public abstract class ItemCalendarEventBinding extends ViewDataBinding {
  @NonNull
  public final ImageView calendarIconImageView;

  @NonNull
  public final CardView colorCard;

  @NonNull
  public final ImageView deleteIconImageView;

  @NonNull
  public final TextView endTaskTimeTextView;

  @NonNull
  public final ConstraintLayout eventContainer;

  @NonNull
  public final ImageView notifIconImageView;

  @NonNull
  public final TextView startTaskTimeTextView;

  @NonNull
  public final TextView title;

  /**
   * Written by setVm in the subclass and read back by getVm; it may be null, in which case the
   * subclass writes null text and hides the alarm icon.
   */
  @Bindable
  protected CalendarEventViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass registers through
   * updateRegistration, four for the calendar event row; each view reference is stored once and
   * never reassigned.
   */
  protected ItemCalendarEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView calendarIconImageView, CardView colorCard, ImageView deleteIconImageView,
      TextView endTaskTimeTextView, ConstraintLayout eventContainer, ImageView notifIconImageView,
      TextView startTaskTimeTextView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarIconImageView = calendarIconImageView;
    this.colorCard = colorCard;
    this.deleteIconImageView = deleteIconImageView;
    this.endTaskTimeTextView = endTaskTimeTextView;
    this.eventContainer = eventContainer;
    this.notifIconImageView = notifIconImageView;
    this.startTaskTimeTextView = startTaskTimeTextView;
    this.title = title;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind; the views change only
   * when executeBindings later runs.
   */
  public abstract void setVm(@Nullable CalendarEventViewModel vm);

  @Nullable
  public CalendarEventViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemCalendarEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot behaves as in LayoutInflater: with false, root only supplies layout parameters
    // and the caller attaches the returned root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCalendarEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCalendarEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCalendarEventBinding>inflateInternal(inflater, R.layout.item_calendar_event, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCalendarEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false, so the root view gets
    // no layout parameters from a container.
    return ViewDataBinding.<ItemCalendarEventBinding>inflateInternal(inflater, R.layout.item_calendar_event, null, false, component);
  }

  public static ItemCalendarEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCalendarEventBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks the binding up for item_calendar_event, so the view is expected to be
    // that layout's root; the result is cast to this type.
    return (ItemCalendarEventBinding)bind(component, view, R.layout.item_calendar_event);
  }
}
