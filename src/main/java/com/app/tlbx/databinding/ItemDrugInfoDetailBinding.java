/*
 * Holds the binding for the item_drug_info_detail layout. It keeps typed references to the bottom
 * card and the two name TextViews, and it keeps the DrugInfoDetailViewModel last stored in mVm.
 * The static inflate overloads create the view tree and the binding together. The bind overloads
 * wrap a view that is already inflated. Every overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_drug_info_detail, so this class and that layout must
 * list the same views.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;
import com.app.tlbx.ui.tools.health.drugstore.druginfo.druginfodetailadapter.DrugInfoDetailViewModel;

public abstract class ItemDrugInfoDetailBinding extends ViewDataBinding {
  @NonNull
  public final CardView bottomCardView;

  @NonNull
  public final TextView nameEnTextView;

  @NonNull
  public final TextView nameFaTextView;

  @Bindable
  protected DrugInfoDetailViewModel mVm;

  /**
   * A subclass passes in views it has already found in the inflated layout, matched by position.
   * _localFieldCount is the number of observable fields that subclass will watch.
   */
  protected ItemDrugInfoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView bottomCardView, TextView nameEnTextView, TextView nameFaTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomCardView = bottomCardView;
    this.nameEnTextView = nameEnTextView;
    this.nameFaTextView = nameFaTextView;
  }

  /**
   * The subclass supplies the storing and rebinding. This class only declares the setter.
   */
  public abstract void setVm(@Nullable DrugInfoDetailViewModel vm);

  @Nullable
  public DrugInfoDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemDrugInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless
    // DataBindingUtil.setDefaultComponent set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDrugInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDrugInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated views are added to root, and the returned binding still
    // points at the layout's own root view.
    return ViewDataBinding.<ItemDrugInfoDetailBinding>inflateInternal(inflater, R.layout.item_drug_info_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDrugInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDrugInfoDetailBinding>inflateInternal(inflater, R.layout.item_drug_info_detail, null, false, component);
  }

  public static ItemDrugInfoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDrugInfoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree instead of inflating a new one. The cast relies on the view
    // having been inflated from item_drug_info_detail.
    return (ItemDrugInfoDetailBinding)bind(component, view, R.layout.item_drug_info_detail);
  }
}
