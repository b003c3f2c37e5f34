/*
 * Declares the drug row binding: three views kept as public fields, a bindable view model field
 * with an abstract setter, and static ways to inflate item_drug_info or bind an existing view. The
 * non-deprecated methods pass the default binding component to their deprecated counterparts,
 * which accept any component object.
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
import com.app.tlbx.ui.tools.health.drugstore.druginfolist.druginfoadapter.DrugInfoItemViewModel;

/**
 * A drug row of the drug list.
 */
public abstract class ItemDrugInfoBinding extends ViewDataBinding {
  @NonNull
  public final CardView bottomCardView;

  @NonNull
  public final TextView nameEnTextView;

  @NonNull
  public final TextView nameFaTextView;

  /**
   * Written only through setVm in the subclass; getVm returns it unchanged, and it is null until a
   * model is set.
   */
  @Bindable
  protected DrugInfoItemViewModel mVm;

  protected ItemDrugInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView bottomCardView, TextView nameEnTextView, TextView nameFaTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomCardView = bottomCardView;
    this.nameEnTextView = nameEnTextView;
    this.nameFaTextView = nameFaTextView;
  }

  /**
   * The implementation stores the model, marks both names dirty, announces the property change and
   * requests a rebind.
   */
  public abstract void setVm(@Nullable DrugInfoItemViewModel vm);

  @Nullable
  public DrugInfoItemViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemDrugInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDrugInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDrugInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDrugInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null; it is passed to ViewDataBinding.inflateInternal as given.
    return ViewDataBinding.<ItemDrugInfoBinding>inflateInternal(inflater, R.layout.item_drug_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemDrugInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDrugInfoBinding>inflateInternal(inflater, R.layout.item_drug_info, null, false, component);
  }

  @Deprecated
  public static ItemDrugInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_drug_info.
    return (ItemDrugInfoBinding)bind(component, view, R.layout.item_drug_info);
  }
}
