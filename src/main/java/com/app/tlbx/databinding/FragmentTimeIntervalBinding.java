/*
 * Declares the time-interval screen's binding, which holds the tab layout and the view pager and
 * has no view-model variable. The inflate overloads all reach inflateInternal with
 * R.layout.fragment_time_interval. bind attaches to a view of that layout that is already
 * inflated.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.app.tlbx.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentTimeIntervalBinding extends ViewDataBinding {

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Receives the tab layout and the pager already found in the inflated view.
   */
  protected FragmentTimeIntervalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentTimeIntervalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTimeIntervalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller adds the returned root to its container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTimeIntervalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTimeIntervalBinding>inflateInternal(inflater, R.layout.fragment_time_interval, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTimeIntervalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTimeIntervalBinding>inflateInternal(inflater, R.layout.fragment_time_interval, root, attachToRoot, component);
  }

  /**
   * The view must be the root of a fragment_time_interval layout.
   */
  public static FragmentTimeIntervalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated. Use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentTimeIntervalBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTimeIntervalBinding)bind(component, view, R.layout.fragment_time_interval);
  }
}
