/*
 * Declares the four views of the one-time message sheet and the static ways to get a binding for
 * that layout. inflate builds a new view tree and bind attaches to an existing root; both return
 * the binding the library creates for R.layout.dialog_bottom_sheet_one_time_message.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;

/**
 * Binding for R.layout.dialog_bottom_sheet_one_time_message (the views OneTimeMessageBottomSheetDialog reads, no
 * variables).
 */
public abstract class DialogBottomSheetOneTimeMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  protected DialogBottomSheetOneTimeMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeButton, ImageView image, TextView message,
      TextView title) {
    // The superclass keeps the component, root and count of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.image = image;
    this.message = message;
    this.title = title;
  }

  @NonNull
  public static DialogBottomSheetOneTimeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the library's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomSheetOneTimeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library creates for it;
    // attachToRoot works as in LayoutInflater.inflate.
    return ViewDataBinding.<DialogBottomSheetOneTimeMessageBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_one_time_message, root, attachToRoot, component);
  }

  public static DialogBottomSheetOneTimeMessageBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; the cast relies on the library returning this
    // layout's binding.
    return (DialogBottomSheetOneTimeMessageBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_bottom_sheet_one_time_message);
  }
}
