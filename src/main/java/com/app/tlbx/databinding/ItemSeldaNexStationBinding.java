/*
 * Abstract data binding for the station row, holding its colour strip and two text views, which a
 * subclass supplies from the inflated layout. Callers inflate it through the static factory and
 * then read the public view fields.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;

/**
 * Binding for R.layout.item_urban_transport_station, one station of a route.
 */
public abstract class ItemSeldaNexStationBinding extends ViewDataBinding {
  @NonNull
  public final View lineColorView;

  @NonNull
  public final TextView lineDirectionTextView;

  @NonNull
  public final TextView stationNameTextView;

  protected ItemSeldaNexStationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View lineColorView, TextView lineDirectionTextView, TextView stationNameTextView) {
    // The local field count is forwarded to ViewDataBinding, which sizes its observed-field slots
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.lineColorView = lineColorView;
    this.lineDirectionTextView = lineDirectionTextView;
    this.stationNameTextView = stationNameTextView;
  }

  @NonNull
  public static ItemSeldaNexStationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates item_urban_transport_station with the library's default binding component, so the
    // returned object is the binding the data binding library maps to that layout.
    return ViewDataBinding.<ItemSeldaNexStationBinding>inflateInternal(inflater, R.layout.item_urban_transport_station,
        root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
