/*
 * Gives typed access to the views of the item_language row, which are a constraint container, a
 * name text view and two guidelines. It also holds the bindable vm of type LanguageItemViewModel.
 * Bindings come from the static inflate and bind methods. Each short overload adds
 * DataBindingUtil's default component and delegates to a long form keyed on
 * R.layout.item_language. setVm is abstract, so a subclass decides how a new model updates the
 * row. getVm just returns the stored field.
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
import com.app.tlbx.ui.main.language.LanguageItemViewModel;

public abstract class ItemLanguageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemConstraintLayout;

  @NonNull
  public final TextView toolsNameTextView;

  @NonNull
  public final Guideline vGuideEnd;

  @NonNull
  public final Guideline vGuideStart;

  /**
   * Set through the subclass's setVm and read back by getVm. null is allowed.
   */
  @Bindable
  protected LanguageItemViewModel mVm;

  /**
   * The views arrive already found and cast by the subclass. Here they are only stored, and
   * _localFieldCount goes to ViewDataBinding.
   */
  protected ItemLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemConstraintLayout, TextView toolsNameTextView, Guideline vGuideEnd,
      Guideline vGuideStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemConstraintLayout = itemConstraintLayout;
    this.toolsNameTextView = toolsNameTextView;
    this.vGuideEnd = vGuideEnd;
    this.vGuideStart = vGuideStart;
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the tree is not added to
    // it.
    return ViewDataBinding.<ItemLanguageBinding>inflateInternal(inflater, R.layout.item_language, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root comes back with no parent, for the caller to attach.
    return ViewDataBinding.<ItemLanguageBinding>inflateInternal(inflater, R.layout.item_language, null, false, component);
  }

  public static ItemLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view was inflated from item_language.
    return (ItemLanguageBinding)bind(component, view, R.layout.item_language);
  }

  public abstract void setVm(@Nullable LanguageItemViewModel vm);

  @Nullable
  public LanguageItemViewModel getVm() {
    return mVm;
  }
}
