/*
 * Binds the item_exchange_rate_list layout and exposes eight views: a divider, three guidelines, a
 * change arrow image and three TextViews for name, price and change percentage. It also holds the
 * ExchangeRateItemViewModel assigned to mVm. ItemExchangeRateListBindingImpl, the subclass shown
 * here, fills only the three TextViews from observable fields on that view model. The other five
 * views are reachable only through these fields. Inflate and bind overloads all target
 * R.layout.item_exchange_rate_list and fall back to DataBindingUtil's default component when none
 * is given.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;
import com.app.tlbx.ui.tools.financial.exchangerate.ExchangeRateItemViewModel;

public abstract class ItemExchangeRateListBinding extends ViewDataBinding {
  /**
   * The divider and the three guidelines are never written by ItemExchangeRateListBindingImpl.
   * They are exposed only for direct access from code.
   */
  @NonNull
  public final View divider3;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final Guideline guideline7;

  /**
   * Not set by the binding pass, so any change to the arrow image must be made through this field
   * directly.
   */
  @NonNull
  public final ImageView imgChangeArrow;

  @NonNull
  public final TextView txtChangePercentage;

  @NonNull
  public final TextView txtExchangeName;

  @NonNull
  public final TextView txtExchangePrice;

  @Bindable
  protected ExchangeRateItemViewModel mVm;

  /**
   * Views arrive already cast from the subclass's binding array in parameter order. Swapping two
   * TextView arguments would compile but show text in the wrong place.
   */
  protected ItemExchangeRateListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider3, Guideline guideline5, Guideline guideline6, Guideline guideline7,
      ImageView imgChangeArrow, TextView txtChangePercentage, TextView txtExchangeName,
      TextView txtExchangePrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider3 = divider3;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.guideline7 = guideline7;
    this.imgChangeArrow = imgChangeArrow;
    this.txtChangePercentage = txtChangePercentage;
    this.txtExchangeName = txtExchangeName;
    this.txtExchangePrice = txtExchangePrice;
  }

  public abstract void setVm(@Nullable ExchangeRateItemViewModel vm);

  @Nullable
  public ExchangeRateItemViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemExchangeRateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemExchangeRateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExchangeRateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_exchange_rate_list and returns its binding. With attachToRoot true
    // the views are also added to root.
    return ViewDataBinding.<ItemExchangeRateListBinding>inflateInternal(inflater, R.layout.item_exchange_rate_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemExchangeRateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and never attaches, so the caller must add the returned root
    // itself.
    return ViewDataBinding.<ItemExchangeRateListBinding>inflateInternal(inflater, R.layout.item_exchange_rate_list, null, false, component);
  }

  public static ItemExchangeRateListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExchangeRateListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_exchange_rate_list instead of creating new views.
    return (ItemExchangeRateListBinding)bind(component, view, R.layout.item_exchange_rate_list);
  }
}
