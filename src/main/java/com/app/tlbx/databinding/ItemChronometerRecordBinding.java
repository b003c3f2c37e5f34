/*
 * Declares the abstract binding for one chronometer record row. It holds three text views for
 * order, elapsed time and timing difference, plus a bindable ChronometerRecordViewModel in mVm.
 * The subclass implements setVm, which stores the model and schedules a rebind, while getVm
 * returns the stored reference, which is null before any set. Static inflate and bind methods
 * resolve to item_chronometer_record through ViewDataBinding and fill in the default component
 * when none is given.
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
import com.app.tlbx.ui.tools.engineering.chronometer.chronometerrecordAdapter.ChronometerRecordViewModel;

public abstract class ItemChronometerRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView orderTextView;

  @NonNull
  public final TextView timeElapsedTextView;

  @NonNull
  public final TextView timingDifferenceTextView;

  /**
   * Assigned by setVm in ItemChronometerRecordBindingImpl and read there by executeBindings to
   * pull the three observable strings.
   */
  @Bindable
  protected ChronometerRecordViewModel mVm;

  protected ItemChronometerRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView orderTextView, TextView timeElapsedTextView, TextView timingDifferenceTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderTextView = orderTextView;
    this.timeElapsedTextView = timeElapsedTextView;
    this.timingDifferenceTextView = timingDifferenceTextView;
  }

  /**
   * ItemChronometerRecordBindingImpl stores vm in mVm, marks its vm dirty bit, notifies the
   * property change and schedules a rebind, so the text views are not written during this call.
   */
  public abstract void setVm(@Nullable ChronometerRecordViewModel vm);

  @Nullable
  public ChronometerRecordViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemChronometerRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChronometerRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemChronometerRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChronometerRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChronometerRecordBinding>inflateInternal(inflater, R.layout.item_chronometer_record, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemChronometerRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChronometerRecordBinding>inflateInternal(inflater, R.layout.item_chronometer_record, null, false, component);
  }

  @Deprecated
  public static ItemChronometerRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChronometerRecordBinding)bind(component, view, R.layout.item_chronometer_record);
  }
}
