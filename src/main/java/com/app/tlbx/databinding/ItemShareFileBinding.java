/*
 * Holds typed references to the image, container and name text of the item_share_file layout,
 * together with the ShareFileItemViewModel bound to them. Static inflate and bind methods pass
 * DataBindingUtil's default component to deprecated overloads, which create the binding from
 * R.layout.item_share_file. A subclass implements setVm, and getVm returns the stored mVm.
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
import com.app.tlbx.ui.tools.general.filemanager.sharefile.adapter.ShareFileItemViewModel;

/**
 * Abstract because setVm has no body here. The three final view fields are set once by the
 * constructor and never reassigned.
 */
public abstract class ItemShareFileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout itemConstraintLayout;

  @NonNull
  public final AppCompatTextView toolsNameTextView;

  /**
   * Holds the model whose title and image fill the row. getVm returns null until setVm stores a
   * model.
   */
  @Bindable
  protected ShareFileItemViewModel mVm;

  /**
   * Arguments after _localFieldCount are stored into imageView, itemConstraintLayout and
   * toolsNameTextView in that order, so a caller that swaps them puts the wrong view in each
   * field.
   */
  protected ItemShareFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ConstraintLayout itemConstraintLayout,
      AppCompatTextView toolsNameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.itemConstraintLayout = itemConstraintLayout;
    this.toolsNameTextView = toolsNameTextView;
  }

  public abstract void setVm(@Nullable ShareFileItemViewModel vm);

  @Nullable
  public ShareFileItemViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemShareFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, through the overload that passes null and
   * false.
   */
  @NonNull
  public static ItemShareFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemShareFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShareFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_share_file, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemShareFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemShareFileBinding>inflateInternal(inflater, R.layout.item_share_file, null, false, component);
  }

  /**
   * Looks the binding up for view keyed by R.layout.item_share_file and casts it to this type.
   */
  @Deprecated
  public static ItemShareFileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemShareFileBinding)bind(component, view, R.layout.item_share_file);
  }
}
