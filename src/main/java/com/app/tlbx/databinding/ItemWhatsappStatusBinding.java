/*
 * Data binding base for item_whatsapp_status. It exposes the status image and the play-mark
 * ImageViews. inflate and bind both use the default DataBindingComponent, let ViewDataBinding
 * create the binding for this layout id, and cast what it returns.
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
 * A row of the status list: the picture and, for a video, the play mark.
 */
public abstract class ItemWhatsappStatusBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgStatus;

  @NonNull
  public final android.widget.ImageView imgStatusPlay;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observed fields.
   */
  protected ItemWhatsappStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgStatus, android.widget.ImageView imgStatusPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgStatus = imgStatus;
    this.imgStatusPlay = imgStatusPlay;
  }

  @NonNull
  public static ItemWhatsappStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot true needs a non-null root.
    return ViewDataBinding.<ItemWhatsappStatusBinding>inflateInternal(inflater, R.layout.item_whatsapp_status, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemWhatsappStatusBinding bind(@NonNull View view) {
    // view must be the root of an inflated item_whatsapp_status layout; the cast holds only when
    // data binding maps that layout id to this type.
    return (ItemWhatsappStatusBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_whatsapp_status);
  }
}
