/*
 * Declares the typed handle to the favorite-tools screen's inflated views and to its
 * FavoriteToolsViewModel variable, plus the static entry points that produce it from a layout
 * inflater or from an existing view. Each inflate overload without a component argument passes
 * DataBindingUtil's default component to its deprecated twin, which hands
 * R.layout.fragment_favorite_tools to ViewDataBinding.inflateInternal. The bind overloads go
 * through the base class's bind with the same layout id. A concrete subclass fills the view fields
 * through the protected constructor and implements setVm, while getVm only reads back mVm.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.tlbx.R;
import com.app.tlbx.ui.main.favorites.FavoriteToolsViewModel;

public abstract class FragmentFavoriteToolsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout buttonsConstraintLayout;

  @NonNull
  public final AppCompatButton editButton;

  @NonNull
  public final RecyclerView favoriteToolsRecyclerView;

  @NonNull
  public final Group noFavoriteToolsGroup;

  @NonNull
  public final AppCompatImageView noFavoriteToolsImageView;

  @NonNull
  public final TextView noFavoriteToolsTextView;

  @NonNull
  public final Group normalGroup;

  @NonNull
  public final AppCompatButton saveButton;

  /**
   * Assigned by the concrete setVm before it schedules a rebind, and read again at click time, so
   * getVm returns whatever model was set last, or null before any.
   */
  @Bindable
  protected FavoriteToolsViewModel mVm;

  /**
   * The views arrive already located and cast; _localFieldCount sizes the base class's table of
   * observed fields, and the favorite-tools subclass passes 3 for its three LiveData slots.
   */
  protected FragmentFavoriteToolsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout buttonsConstraintLayout, AppCompatButton editButton,
      RecyclerView favoriteToolsRecyclerView, Group noFavoriteToolsGroup,
      AppCompatImageView noFavoriteToolsImageView, TextView noFavoriteToolsTextView, Group normalGroup,
      AppCompatButton saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonsConstraintLayout = buttonsConstraintLayout;
    this.editButton = editButton;
    this.favoriteToolsRecyclerView = favoriteToolsRecyclerView;
    this.noFavoriteToolsGroup = noFavoriteToolsGroup;
    this.noFavoriteToolsImageView = noFavoriteToolsImageView;
    this.noFavoriteToolsTextView = noFavoriteToolsTextView;
    this.normalGroup = normalGroup;
    this.saveButton = saveButton;
  }

  public abstract void setVm(@Nullable FavoriteToolsViewModel vm);

  @Nullable
  public FavoriteToolsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentFavoriteToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is used here, so callers only need the parent and the attach decision.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFavoriteToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFavoriteToolsBinding>inflateInternal(inflater, R.layout.fragment_favorite_tools, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFavoriteToolsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the caller must add the returned root view to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFavoriteToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFavoriteToolsBinding>inflateInternal(inflater, R.layout.fragment_favorite_tools, null, false, component);
  }

  public static FragmentFavoriteToolsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFavoriteToolsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated fragment_favorite_tools layout.
    return (FragmentFavoriteToolsBinding)bind(component, view, R.layout.fragment_favorite_tools);
  }
}
