/*
 * Holds the views of the exchange rate layout as final fields, set once by the subclass
 * constructor from its mapped view array. No binding variable is declared, so the screen reads and
 * drives these views directly.
 */
package com.app.tlbx.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of fragment_exchange_rate: the
 * kind of rate (currency, coin, gold), the list of rates and the offline panel with its retry button.
 */
public abstract class FragmentExchangeRateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout noInternetLayout;

  @NonNull
  public final RadioButton radioCoin;

  @NonNull
  public final RadioButton radioCurrency;

  @NonNull
  public final RadioButton radioGold;

  @NonNull
  public final RadioGroup radioGroupExchangeType;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final RecyclerView rvExchangeList;

  /**
   * Parameters follow alphabetical field order, not layout order, so the subclass must pass each
   * mapped slot to the matching parameter.
   */
  protected FragmentExchangeRateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout noInternetLayout, RadioButton radioCoin, RadioButton radioCurrency, RadioButton radioGold,
      RadioGroup radioGroupExchangeType, Button retryButton, RecyclerView rvExchangeList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noInternetLayout = noInternetLayout;
    this.radioCoin = radioCoin;
    this.radioCurrency = radioCurrency;
    this.radioGold = radioGold;
    this.radioGroupExchangeType = radioGroupExchangeType;
    this.retryButton = retryButton;
    this.rvExchangeList = rvExchangeList;
  }
}
