/*
 * Holds typed references to the card container and text view of the item_calendar_type layout,
 * which has no bound variable, and offers static factories that inflate that layout or wrap a view
 * already inflated from it. The overloads without a component use DataBindingUtil's default
 * component and forward to the component-taking ones, which pass R.layout.item_calendar_type to
 * inflateInternal or bind.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;
import com.google.android.material.card.MaterialCardView;

public abstract class ItemCalendarTypeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView typeCardContainer;

  @NonNull
  public final TextView typeTextView;

  /**
   * ItemCalendarTypeBindingImpl passes 0 for _localFieldCount because this row observes no fields.
   */
  protected ItemCalendarTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView typeCardContainer, TextView typeTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.typeCardContainer = typeCardContainer;
    this.typeTextView = typeTextView;
  }

  @NonNull
  public static ItemCalendarTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the caller adds the returned
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCalendarTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCalendarTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCalendarTypeBinding>inflateInternal(inflater, R.layout.item_calendar_type, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCalendarTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCalendarTypeBinding>inflateInternal(inflater, R.layout.item_calendar_type, null, false, component);
  }

  public static ItemCalendarTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCalendarTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an item_calendar_type layout; the looked-up binding is cast to this
    // type.
    return (ItemCalendarTypeBinding)bind(component, view, R.layout.item_calendar_type);
  }
}
