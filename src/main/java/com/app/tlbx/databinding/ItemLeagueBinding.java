/*
 * Holds final references to four views of the item_league layout: the title text, the all layout,
 * and the show-more text and image. It also offers static inflate and bind entry points. Every
 * overload ends in inflateInternal or the base bind with R.layout.item_league, and uses
 * DataBindingUtil's default component when none is passed.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;

public abstract class ItemLeagueBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout allLayout;

  @NonNull
  public final ImageView showMoreImageView;

  @NonNull
  public final TextView showMoreTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * _localFieldCount goes to ViewDataBinding; each view reference is assigned once here and never
   * changes.
   */
  protected ItemLeagueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout allLayout, ImageView showMoreImageView, TextView showMoreTextView,
      TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allLayout = allLayout;
    this.showMoreImageView = showMoreImageView;
    this.showMoreTextView = showMoreTextView;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static ItemLeagueBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the (inflater, component) overload, which inflates with no parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLeagueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, LayoutInflater adds the new view to root. When root is non-null, it
    // also supplies the layout params either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLeagueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLeagueBinding>inflateInternal(inflater, R.layout.item_league, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemLeagueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLeagueBinding>inflateInternal(inflater, R.layout.item_league, null, false, component);
  }

  /**
   * Use this for a view that already exists and was inflated from item_league.
   */
  public static ItemLeagueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLeagueBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view comes from item_league, because bind looks up the binding
    // registered for that layout id.
    return (ItemLeagueBinding)bind(component, view, R.layout.item_league);
  }
}
