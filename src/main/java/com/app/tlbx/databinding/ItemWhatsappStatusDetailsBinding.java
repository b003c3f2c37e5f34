/*
 * Data binding base for item_whatsapp_status_details. It exposes the full-size image, its play
 * mark, and the delete and download Buttons. inflate and bind both go through ViewDataBinding with
 * the default DataBindingComponent and cast the binding it yields for this layout id.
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
 * One status shown full size, with its play mark and its save or delete button.
 */
public abstract class ItemWhatsappStatusDetailsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgShowStatus;

  @NonNull
  public final android.widget.Button imgShowStatusDelete;

  @NonNull
  public final android.widget.Button imgShowStatusDownload;

  @NonNull
  public final android.widget.ImageView imgShowStatusPlay;

  /**
   * Subclasses pass the views in this order: image, delete button, download button, play mark.
   * _localFieldCount goes to ViewDataBinding as the count of observed fields.
   */
  protected ItemWhatsappStatusDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgShowStatus, android.widget.Button imgShowStatusDelete, android.widget.Button imgShowStatusDownload, android.widget.ImageView imgShowStatusPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgShowStatus = imgShowStatus;
    this.imgShowStatusDelete = imgShowStatusDelete;
    this.imgShowStatusDownload = imgShowStatusDownload;
    this.imgShowStatusPlay = imgShowStatusPlay;
  }

  @NonNull
  public static ItemWhatsappStatusDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // A true attachToRoot needs a non-null root, as with LayoutInflater.
    return ViewDataBinding.<ItemWhatsappStatusDetailsBinding>inflateInternal(inflater, R.layout.item_whatsapp_status_details, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemWhatsappStatusDetailsBinding bind(@NonNull View view) {
    // view must be the root of an inflated item_whatsapp_status_details layout, or the cast fails.
    return (ItemWhatsappStatusDetailsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_whatsapp_status_details);
  }
}
