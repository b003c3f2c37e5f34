/*
 * Gives typed access to the views of the fragment_calendar_events layout and holds the
 * CalendarViewModel that layout binds to. Callers get an instance from inflate, which builds a new
 * view tree, or from bind, which wraps a view tree that already exists. In both cases a subclass
 * fills the three view fields once in the constructor, and they never change after that. The view
 * model is written through the abstract setVm and read back through getVm.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.tlbx.R;
import com.app.tlbx.ui.tools.general.calendar.CalendarViewModel;

public abstract class FragmentCalendarEventsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addIcon;

  @NonNull
  public final TextView addNewEvent;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Protected so the subclass's setVm can write it. Java leaves it null until some subclass code
   * assigns it.
   */
  @Bindable
  protected CalendarViewModel mVm;

  protected FragmentCalendarEventsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addIcon, TextView addNewEvent, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addIcon = addIcon;
    this.addNewEvent = addNewEvent;
    this.recycler = recycler;
  }

  public abstract void setVm(@Nullable CalendarViewModel vm);

  @Nullable
  public CalendarViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentCalendarEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so this overload behaves like the four-argument
    // one called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCalendarEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCalendarEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCalendarEventsBinding>inflateInternal(inflater, R.layout.fragment_calendar_events, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCalendarEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and the
    // caller must add it to a container.
    return ViewDataBinding.<FragmentCalendarEventsBinding>inflateInternal(inflater, R.layout.fragment_calendar_events, null, false, component);
  }

  public static FragmentCalendarEventsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCalendarEventsBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps the given, already inflated view against the fragment_calendar_events layout and casts
    // the resulting base binding to this type.
    return (FragmentCalendarEventsBinding)bind(component, view, R.layout.fragment_calendar_events);
  }
}
