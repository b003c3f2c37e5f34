/*
 * Gives typed access to the views of the item_result layout and holds the ResultViewModel bound to
 * it. Every static inflate and bind method ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_result. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). The view fields are set once in the constructor and never
 * change. setVm is abstract, so storing the model and triggering a rebind are left to the
 * subclass, while getVm simply reads mVm back.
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

public abstract class ItemResultBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemConstraintLayout;

  @NonNull
  public final TextView titleTextView;

  /**
   * Guidelines only anchor constraints for other views and draw nothing, so this field and
   * vGuideStart are held for layout positions, not for content.
   */
  @NonNull
  public final Guideline vGuideEnd;

  @NonNull
  public final Guideline vGuideStart;

  @NonNull
  public final TextView valueTextView;

  /**
   * The model read by getVm. It is null until setVm stores one, and null again after setVm(null).
   */
  @Bindable
  protected ResultViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve. The subclass
   * passes the count of LiveData objects it watches.
   */
  protected ItemResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * With attachToRoot true and a non-null root, the inflated layout is added to root. With false,
   * root only supplies layout parameters.
   */
  @NonNull
  public static ItemResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated overloads hand the component straight to inflateInternal along with this
    // layout's id.
    return ViewDataBinding.<ItemResultBinding>inflateInternal(inflater, R.layout.item_result, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemResultBinding>inflateInternal(inflater, R.layout.item_result, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The result is cast to ItemResultBinding, so a view
   * inflated from a different layout fails the cast.
   */
  public static ItemResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemResultBinding)bind(component, view, R.layout.item_result);
  }
}
