/*
 * Gives typed access to the views of the dialog_message_general layout. It builds that access
 * either by inflating the layout or by attaching to a view already inflated from it. Each public
 * inflate and bind overload without a component argument fills in DataBindingUtil's default
 * component and delegates to the matching deprecated overload, which passes the layout id to
 * ViewDataBinding. The view fields are final and set once in the constructor, so they refer to the
 * same views for the binding's whole lifetime.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;

/**
 * Abstract; a concrete instance comes back from inflateInternal or bind, and its constructor
 * receives each view already resolved from the layout.
 */
public abstract class DialogMessageGeneralBinding extends ViewDataBinding {
  @NonNull
  public final CardView dialogCardContainer;

  @NonNull
  public final TextView dialogTextViewDescription;

  @NonNull
  public final TextView dialogTextViewTitle;

  @NonNull
  public final ImageView imageStatus;

  @NonNull
  public final Guideline vGuideEnd;

  @NonNull
  public final Guideline vGuideStart;

  @NonNull
  public final View viewType;

  protected DialogMessageGeneralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView dialogCardContainer, TextView dialogTextViewDescription,
      TextView dialogTextViewTitle, ImageView imageStatus, Guideline vGuideEnd, Guideline vGuideStart,
      View viewType) {
    // _localFieldCount goes to ViewDataBinding unchanged; DialogMessageGeneralBindingImpl passes 0
    // because this layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogCardContainer = dialogCardContainer;
    this.dialogTextViewDescription = dialogTextViewDescription;
    this.dialogTextViewTitle = dialogTextViewTitle;
    this.imageStatus = imageStatus;
    this.vGuideEnd = vGuideEnd;
    this.vGuideStart = vGuideStart;
    this.viewType = viewType;
  }

  @NonNull
  public static DialogMessageGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogMessageGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Reuses an existing view tree instead of inflating a new one.
   */
  public static DialogMessageGeneralBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMessageGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMessageGeneralBinding>inflateInternal(inflater, R.layout.dialog_message_general, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogMessageGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the root view gets no parent layout parameters and stays
    // detached until the caller adds it.
    return ViewDataBinding.<DialogMessageGeneralBinding>inflateInternal(inflater, R.layout.dialog_message_general, null, false, component);
  }

  @Deprecated
  public static DialogMessageGeneralBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns a general binding type for the given
    // layout id.
    return (DialogMessageGeneralBinding)bind(component, view, R.layout.dialog_message_general);
  }
}
