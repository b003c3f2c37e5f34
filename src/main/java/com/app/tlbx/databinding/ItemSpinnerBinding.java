/*
 * Holds typed references to the image, container and name text of the item_spinner layout, along
 * with the SpinnerItemViewModel bound to them. The static inflate and bind methods pass
 * DataBindingUtil's default component to deprecated overloads, which create the binding from
 * R.layout.item_spinner. A subclass implements setVm, and getVm returns mVm.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;
import com.app.tlbx.ui.main.generalspinner.SpinnerItemViewModel;

/**
 * Abstract because setVm is left to a subclass. The three view fields are final and set once by
 * the constructor.
 */
public abstract class ItemSpinnerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout itemConstraintLayout;

  @NonNull
  public final AppCompatTextView toolsNameTextView;

  /**
   * Holds the model for this row. getVm returns null until a model has been stored.
   */
  @Bindable
  protected SpinnerItemViewModel mVm;

  /**
   * The views after _localFieldCount are stored as imageView, itemConstraintLayout and
   * toolsNameTextView in that order.
   */
  protected ItemSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ConstraintLayout itemConstraintLayout,
      AppCompatTextView toolsNameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.itemConstraintLayout = itemConstraintLayout;
    this.toolsNameTextView = toolsNameTextView;
  }

  public abstract void setVm(@Nullable SpinnerItemViewModel vm);

  @Nullable
  public SpinnerItemViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach, through the overload that passes null and false.
   */
  @NonNull
  public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSpinnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_spinner, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSpinnerBinding>inflateInternal(inflater, R.layout.item_spinner, null, false, component);
  }

  /**
   * Looks up the binding for view keyed by R.layout.item_spinner and casts it to this type.
   */
  @Deprecated
  public static ItemSpinnerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSpinnerBinding)bind(component, view, R.layout.item_spinner);
  }
}
