/*
 * Declares the three views of the city distance layout and the slot for its view model, which a
 * concrete subclass fills through the abstract setViewModel. The constructor only stores the views
 * it receives, and getViewModel returns the last model stored, null before any.
 */
package com.app.tlbx.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.ui.tools.engineering.citydistance.CityDistanceViewModel;

/**
 * Holds the views of fragment_city_distance:
 * the origin and destination fields with their drop-downs and the calculate button.
 */
public abstract class FragmentCityDistanceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton calculateButton;
  @NonNull
  public final AutoCompleteTextView destinationInput;
  @NonNull
  public final AutoCompleteTextView originInput;

  /**
   * Set only through the subclass's setViewModel, which marks flag 0x4 and notifies property id
   * 18.
   */
  @Bindable
  protected CityDistanceViewModel mViewModel;

  protected FragmentCityDistanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton calculateButton, AutoCompleteTextView destinationInput, AutoCompleteTextView originInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calculateButton = calculateButton;
    this.destinationInput = destinationInput;
    this.originInput = originInput;
  }

  public abstract void setViewModel(@Nullable CityDistanceViewModel viewModel);

  @Nullable
  public CityDistanceViewModel getViewModel() {
    return mViewModel;
  }
}
