/*
 * Holds the views of the item_result_new layout and the ResultViewModel bound to them, in the same
 * shape as the item_result binding but inflated from a different layout id. The inflate and bind
 * overloads without a component supply DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated overloads. Those call inflateInternal or bind with R.layout.item_result_new. The view
 * fields are fixed in the constructor. setVm is abstract, and getVm returns the mVm field.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;
import com.app.tlbx.ui.main.generalresult.adapter.ResultViewModel;

public abstract class ItemResultNewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemConstraintLayout;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final Guideline vGuideEnd;

  @NonNull
  public final Guideline vGuideStart;

  @NonNull
  public final TextView valueTextView;

  /**
   * The current model. It stays null until setVm is called and becomes null again if setVm
   * receives null.
   */
  @Bindable
  protected ResultViewModel mVm;

  /**
   * Views arrive in the order the subclass casts them from its bindings array. Swapping two
   * arguments of the same type, such as the two guidelines, would compile but attach the wrong
   * views.
   */
  protected ItemResultNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemConstraintLayout, TextView titleTextView, Guideline vGuideEnd,
      Guideline vGuideStart, TextView valueTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemConstraintLayout = itemConstraintLayout;
    this.titleTextView = titleTextView;
    this.vGuideEnd = vGuideEnd;
    this.vGuideStart = vGuideStart;
    this.valueTextView = valueTextView;
  }

  public abstract void setVm(@Nullable ResultViewModel vm);

  @Nullable
  public ResultViewModel getVm() {
    return mVm;
  }

  /**
   * When attachToRoot is false, root is used only for layout parameters, which suits list items
   * whose parent attaches them itself.
   */
  @NonNull
  public static ItemResultNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemResultNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemResultNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses item_result_new, so the root view created here belongs to that layout and not to
    // item_result.
    return ViewDataBinding.<ItemResultNewBinding>inflateInternal(inflater, R.layout.item_result_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemResultNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemResultNewBinding>inflateInternal(inflater, R.layout.item_result_new, null, false, component);
  }

  /**
   * Binds an existing view. The cast at the end fails if the view was not inflated from
   * item_result_new.
   */
  public static ItemResultNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemResultNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemResultNewBinding)bind(component, view, R.layout.item_result_new);
  }
}
