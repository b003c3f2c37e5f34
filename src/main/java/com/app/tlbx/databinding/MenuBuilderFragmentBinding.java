/*
 * Holds the menu builder page's loading indicator, recycler view, tab strip, pager and
 * pull-to-refresh container as typed fields, with no binding variables. inflate creates the
 * menu_builder_fragment layout together with its binding through the default binding component,
 * and bind wraps a view already inflated from that layout.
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
 * Binding of menu_builder_fragment (the RecyclerView version of the menu builder page, with the views
 * MenuBuilderFragment reads).
 */
public abstract class MenuBuilderFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ProgressBar loadingView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView menuBuilderRecyclerView;

  @NonNull
  public final com.google.android.material.tabs.TabLayout menuBuilderTab;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 menuBuilderViewPager;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

  /**
   * Only stores the five views in the given order; the caller supplies them already looked up, and
   * localFieldCount is how many observables its subclass tracks.
   */
  protected MenuBuilderFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ProgressBar loadingView, androidx.recyclerview.widget.RecyclerView menuBuilderRecyclerView,
      com.google.android.material.tabs.TabLayout menuBuilderTab, androidx.viewpager2.widget.ViewPager2 menuBuilderViewPager,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.menuBuilderRecyclerView = menuBuilderRecyclerView;
    this.menuBuilderTab = menuBuilderTab;
    this.menuBuilderViewPager = menuBuilderViewPager;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static MenuBuilderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<MenuBuilderFragmentBinding>inflateInternal(inflater, R.layout.menu_builder_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing R.layout.menu_builder_fragment ties the lookup to that layout, so the view must have
   * been inflated from it.
   */
  public static MenuBuilderFragmentBinding bind(@NonNull View view) {
    return (MenuBuilderFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.menu_builder_fragment);
  }
}
