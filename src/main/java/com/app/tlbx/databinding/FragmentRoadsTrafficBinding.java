/*
 * Binding type for the roads traffic layout, whose only referenced view is a PhotoView that shows
 * the map. It declares no bindable variables, so it serves purely for view lookup. The inflate and
 * bind overloads all reach inflateInternal or bind with R.layout.fragment_roads_traffic, and the
 * short forms add the default component.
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
import com.github.chrisbanes.photoview.PhotoView;

public abstract class FragmentRoadsTrafficBinding extends ViewDataBinding {
  @NonNull
  public final PhotoView mapPhotoView;

  /**
   * The single PhotoView is fixed at construction and never reassigned.
   */
  protected FragmentRoadsTrafficBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PhotoView mapPhotoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapPhotoView = mapPhotoView;
  }

  /**
   * Adds the view to root only when attachToRoot is true, and root may be null.
   */
  @NonNull
  public static FragmentRoadsTrafficBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached and without a parent.
   */
  @NonNull
  public static FragmentRoadsTrafficBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRoadsTrafficBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component, which may be null, reaches inflateInternal unchanged.
    return ViewDataBinding.<FragmentRoadsTrafficBinding>inflateInternal(inflater, R.layout.fragment_roads_traffic, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRoadsTrafficBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRoadsTrafficBinding>inflateInternal(inflater, R.layout.fragment_roads_traffic, null, false, component);
  }

  public static FragmentRoadsTrafficBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRoadsTrafficBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the generic binding for this layout to this type.
    return (FragmentRoadsTrafficBinding)bind(component, view, R.layout.fragment_roads_traffic);
  }
}
