/*
 * Abstract data binding for the fragment_whatsapp_status_downloader layout that holds only view
 * references and declares no bindable variables, so it has no setters or getters. The fields cover
 * two status sections, each with an image, a text and a layout, two empty-page layouts with their
 * images, a RecyclerView, a guideline and the binding of an included loading layout. The short
 * static inflate and bind overloads add the default DataBindingUtil component and call the
 * deprecated overloads, which inflate or bind R.layout.fragment_whatsapp_status_downloader.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.tlbx.R;

public abstract class FragmentWhatsappStatusDownloaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emptyListImage1;

  @NonNull
  public final ImageView emptyListImage2;

  @NonNull
  public final ConstraintLayout emptyPageDownloads;

  @NonNull
  public final ConstraintLayout emptyPageFriends;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView imgStatusDownloads;

  @NonNull
  public final ImageView imgStatusFriends;

  @NonNull
  public final ConstraintLayout layoutStatusDownloads;

  @NonNull
  public final ConstraintLayout layoutStatusFriends;

  /**
   * Binding object of an included loading layout rather than a view; it is held in the same way as
   * the view fields.
   */
  @NonNull
  public final LayoutLoadingBinding loadingLayout;

  @NonNull
  public final RecyclerView rvStatus;

  /**
   * Declared as a ConstraintLayout; the name is kept as the layout gives it.
   */
  @NonNull
  public final ConstraintLayout swipeRefreshLayout;

  @NonNull
  public final TextView txtStatusDownloads;

  @NonNull
  public final TextView txtStatusFriends;

  @NonNull
  public final ConstraintLayout whatsAppStatusDownloaderFragment;

  /**
   * Passes the local field count to ViewDataBinding and stores each reference once; all of them
   * are final.
   */
  protected FragmentWhatsappStatusDownloaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView emptyListImage1, ImageView emptyListImage2,
      ConstraintLayout emptyPageDownloads, ConstraintLayout emptyPageFriends,
      Guideline guideline2, ImageView imgStatusDownloads, ImageView imgStatusFriends,
      ConstraintLayout layoutStatusDownloads, ConstraintLayout layoutStatusFriends,
      LayoutLoadingBinding loadingLayout, RecyclerView rvStatus,
      ConstraintLayout swipeRefreshLayout, TextView txtStatusDownloads, TextView txtStatusFriends,
      ConstraintLayout whatsAppStatusDownloaderFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyListImage1 = emptyListImage1;
    this.emptyListImage2 = emptyListImage2;
    this.emptyPageDownloads = emptyPageDownloads;
    this.emptyPageFriends = emptyPageFriends;
    this.guideline2 = guideline2;
    this.imgStatusDownloads = imgStatusDownloads;
    this.imgStatusFriends = imgStatusFriends;
    this.layoutStatusDownloads = layoutStatusDownloads;
    this.layoutStatusFriends = layoutStatusFriends;
    this.loadingLayout = loadingLayout;
    this.rvStatus = rvStatus;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtStatusDownloads = txtStatusDownloads;
    this.txtStatusFriends = txtStatusFriends;
    this.whatsAppStatusDownloaderFragment = whatsAppStatusDownloaderFragment;
  }

  @NonNull
  public static FragmentWhatsappStatusDownloaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWhatsappStatusDownloaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentWhatsappStatusDownloaderBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWhatsappStatusDownloaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id; attachToRoot decides whether the new view joins
    // root.
    return ViewDataBinding.<FragmentWhatsappStatusDownloaderBinding>inflateInternal(inflater, R.layout.fragment_whatsapp_status_downloader, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWhatsappStatusDownloaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the caller to add the returned root view to a
    // parent.
    return ViewDataBinding.<FragmentWhatsappStatusDownloaderBinding>inflateInternal(inflater, R.layout.fragment_whatsapp_status_downloader, null, false, component);
  }

  @Deprecated
  public static FragmentWhatsappStatusDownloaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view should be the root of an inflated fragment_whatsapp_status_downloader layout for this
    // cast to hold.
    return (FragmentWhatsappStatusDownloaderBinding)bind(component, view, R.layout.fragment_whatsapp_status_downloader);
  }
}
