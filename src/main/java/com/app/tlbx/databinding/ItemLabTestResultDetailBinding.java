/*
 * Gives typed access to the views of the item_lab_test_result_detail layout, which are a card
 * container and title and description text views. It also holds the bindable vm of type
 * LabTestResultDetailViewModel2. Bindings come from the static inflate and bind methods. Their
 * short overloads fill in DataBindingUtil's default component and delegate to the long forms keyed
 * on R.layout.item_lab_test_result_detail. setVm is abstract, so the subclass decides how a new
 * model reaches the views. getVm just returns the stored field.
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
import com.app.tlbx.ui.tools.health.labtestresult.labtestresultdetail.adapter.LabTestResultDetailViewModel2;

public abstract class ItemLabTestResultDetailBinding extends ViewDataBinding {
  @NonNull
  public final CardView bottomCardView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  /**
   * Written by the subclass's setVm. It may be null.
   */
  @Bindable
  protected LabTestResultDetailViewModel2 mVm;

  /**
   * Only stores the views the subclass located and passes _localFieldCount to ViewDataBinding.
   */
  protected ItemLabTestResultDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView bottomCardView, TextView description, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomCardView = bottomCardView;
    this.description = description;
    this.title = title;
  }

  @NonNull
  public static ItemLabTestResultDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLabTestResultDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLabTestResultDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or only uses root for layout
    // params.
    return ViewDataBinding.<ItemLabTestResultDetailBinding>inflateInternal(inflater, R.layout.item_lab_test_result_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemLabTestResultDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is returned with no parent, for the caller to attach.
    return ViewDataBinding.<ItemLabTestResultDetailBinding>inflateInternal(inflater, R.layout.item_lab_test_result_detail, null, false, component);
  }

  public static ItemLabTestResultDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLabTestResultDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view came from item_lab_test_result_detail.
    return (ItemLabTestResultDetailBinding)bind(component, view, R.layout.item_lab_test_result_detail);
  }

  public abstract void setVm(@Nullable LabTestResultDetailViewModel2 vm);

  @Nullable
  public LabTestResultDetailViewModel2 getVm() {
    return mVm;
  }
}
