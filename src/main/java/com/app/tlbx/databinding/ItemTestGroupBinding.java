/*
 * Declares the typed view holder for the test group card: a CardView, English and Persian name
 * TextViews, and the bindable TestGroupViewModel whose setter the generated subclass supplies.
 * Every static inflate and bind overload ends in ViewDataBinding with R.layout.item_test_group.
 * The overloads without a component use the default binding component.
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
import com.app.tlbx.ui.tools.health.labtestresult.labtestresultmain.adapter.TestGroupViewModel;

public abstract class ItemTestGroupBinding extends ViewDataBinding {
  @NonNull
  public final CardView bottomCardView;

  @NonNull
  public final TextView nameEnTextView;

  @NonNull
  public final TextView nameFaTextView;

  /**
   * Set by the subclass's setVm and read both while binding and when the card is clicked.
   */
  @Bindable
  protected TestGroupViewModel mVm;

  /**
   * The views arrive already cast and are kept in final fields, so they stay the same for the
   * binding's life.
   */
  protected ItemTestGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView bottomCardView, TextView nameEnTextView, TextView nameFaTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomCardView = bottomCardView;
    this.nameEnTextView = nameEnTextView;
    this.nameFaTextView = nameFaTextView;
  }

  public abstract void setVm(@Nullable TestGroupViewModel vm);

  @Nullable
  public TestGroupViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemTestGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTestGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the card is inflated unattached, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTestGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTestGroupBinding>inflateInternal(inflater, R.layout.item_test_group, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemTestGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTestGroupBinding>inflateInternal(inflater, R.layout.item_test_group, root, attachToRoot, component);
  }

  public static ItemTestGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTestGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_test_group layout.
    return (ItemTestGroupBinding)bind(component, view, R.layout.item_test_group);
  }
}
