/*
 * Holds the urban transport layout's list and two text views as public finals, plus the bindable
 * view model. A generated subclass fills them in from its constructor and then pushes view model
 * data into them.
 */
package com.app.tlbx.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.tlbx.ui.tools.map.urbantransport.main.UrbanTransportViewModel;

/**
 * Binding for R.layout.fragment_urban_transport.
 */
public abstract class FragmentSeldaNexBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView featureList;

  @NonNull
  public final TextView urbanTransportCityTextView;

  @NonNull
  public final TextView urbanTransportTypeTextView;

  @Bindable
  protected UrbanTransportViewModel mVm;

  /**
   * Takes views the subclass has already found. _localFieldCount sizes the base class's table of
   * observed fields.
   */
  protected FragmentSeldaNexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView featureList, TextView urbanTransportCityTextView, TextView urbanTransportTypeTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.featureList = featureList;
    this.urbanTransportCityTextView = urbanTransportCityTextView;
    this.urbanTransportTypeTextView = urbanTransportTypeTextView;
  }

  public abstract void setVm(@Nullable UrbanTransportViewModel vm);
}
