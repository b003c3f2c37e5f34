/*
 * Declares the binding for the status viewer layout, which holds its single RecyclerView. Its
 * static inflate and bind entry points both go through the default DataBindingComponent, and the
 * concrete subclass supplies the view lookup and rebind logic.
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
 * The status viewer: the statuses paged side by side.
 */
public abstract class FragmentShowWhatsAppStatusBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvStatusDetails;

  /**
   * Stores the list view the subclass found and passes the local field count through to
   * ViewDataBinding.
   */
  protected FragmentShowWhatsAppStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvStatusDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvStatusDetails = rvStatusDetails;
  }

  @NonNull
  public static FragmentShowWhatsAppStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates fragment_show_whats_app_status; with attachToRoot false, root only supplies layout
    // params.
    return ViewDataBinding.<FragmentShowWhatsAppStatusBinding>inflateInternal(inflater, R.layout.fragment_show_whats_app_status, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentShowWhatsAppStatusBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout; the cast assumes the view came from it.
    return (FragmentShowWhatsAppStatusBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_show_whats_app_status);
  }
}
