/*
 * Holds the force-update screen's five views, the title, message, subtitle and feature texts plus
 * the update button, and builds them from the activity_force_update_status layout. Both inflate
 * and bind go through the library with its default binding component, and the library picks the
 * concrete subclass for this layout id. No bindable variable is exposed, so callers only read or
 * set the views directly.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;

/**
 * Binding of activity_force_update_status.
 */
public abstract class ActivityForceUpdateStatusBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.TextView messageText;

  @NonNull
  public final android.widget.TextView subtitleText;

  @NonNull
  public final android.widget.TextView featuresText;

  @NonNull
  public final android.widget.Button updateButton;

  protected ActivityForceUpdateStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView titleText, android.widget.TextView messageText, android.widget.TextView subtitleText, android.widget.TextView featuresText, android.widget.Button updateButton) {
    // The local field count is how many observable fields the subclass watches; the subclass
    // passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.messageText = messageText;
    this.subtitleText = subtitleText;
    this.featuresText = featuresText;
    this.updateButton = updateButton;
  }

  @NonNull
  public static ActivityForceUpdateStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityForceUpdateStatusBinding>inflateInternal(inflater, R.layout.activity_force_update_status, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityForceUpdateStatusBinding bind(@NonNull View view) {
    // The library returns the general ViewDataBinding type, so the cast narrows it to this
    // layout's binding.
    return (ActivityForceUpdateStatusBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_force_update_status);
  }
}
