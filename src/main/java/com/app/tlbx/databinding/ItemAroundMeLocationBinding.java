/*
 * Typed binding for a single-TextView row that shows one location. It keeps that TextView as a
 * final field. A static inflate creates the row through ViewDataBinding.inflateInternal with the
 * default binding component, which picks the matching binding class for the layout.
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

/**
 * Binding for R.layout.item_around_me_location, one found location of the search.
 */
public abstract class ItemAroundMeLocationBinding extends ViewDataBinding {
  @NonNull
  public final TextView locationText;

  /**
   * The TextView passed in is the row's only view; the other arguments go to ViewDataBinding
   * unchanged.
   */
  protected ItemAroundMeLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView locationText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.locationText = locationText;
  }

  @NonNull
  public static ItemAroundMeLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent; attachToRoot has the usual LayoutInflater
    // meaning for root.
    return ViewDataBinding.<ItemAroundMeLocationBinding>inflateInternal(inflater, R.layout.item_around_me_location,
        root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
