/*
 * Binds the item_emergency_call layout and exposes four views: a call icon, code and name
 * TextViews, and the surrounding card. It also holds the EmergencyCallViewModel assigned to mVm.
 * Callers either inflate a fresh view tree through the inflate overloads or attach to an existing
 * one through bind. Each path passes R.layout.item_emergency_call, and the overloads without a
 * component argument substitute DataBindingUtil's default component. Setting the view model is
 * left to a subclass through the abstract setVm.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;
import com.app.tlbx.ui.tools.pishkhan.emergencycalls.emergencycalladapter.EmergencyCallViewModel;

public abstract class ItemEmergencyCallBinding extends ViewDataBinding {
  @NonNull
  public final ImageView callImageView;

  @NonNull
  public final TextView codeTextView;

  @NonNull
  public final CardView itemCardView;

  @NonNull
  public final TextView nameTextView;

  @Bindable
  protected EmergencyCallViewModel mVm;

  /**
   * Field assignment order matches the parameters. codeTextView and nameTextView share a type, so
   * swapping them in a subclass call would still compile but fill the wrong views.
   */
  protected ItemEmergencyCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView callImageView, TextView codeTextView, CardView itemCardView, TextView nameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callImageView = callImageView;
    this.codeTextView = codeTextView;
    this.itemCardView = itemCardView;
    this.nameTextView = nameTextView;
  }

  public abstract void setVm(@Nullable EmergencyCallViewModel vm);

  @Nullable
  public EmergencyCallViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemEmergencyCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, which is null unless one was
    // registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEmergencyCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmergencyCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_emergency_call and returns the binding created for it. With
    // attachToRoot true the new views are also added to root.
    return ViewDataBinding.<ItemEmergencyCallBinding>inflateInternal(inflater, R.layout.item_emergency_call, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemEmergencyCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the layout's root params are not resolved against any container and
    // the view is never attached.
    return ViewDataBinding.<ItemEmergencyCallBinding>inflateInternal(inflater, R.layout.item_emergency_call, null, false, component);
  }

  public static ItemEmergencyCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEmergencyCallBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view instead of building a new tree. The cast assumes the view
    // came from item_emergency_call.
    return (ItemEmergencyCallBinding)bind(component, view, R.layout.item_emergency_call);
  }
}
